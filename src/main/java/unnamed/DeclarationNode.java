package unnamed;

/** A declaration (≈ DeclarationDescriptor); only named as a supertype. */
public interface DeclarationNode {
}
