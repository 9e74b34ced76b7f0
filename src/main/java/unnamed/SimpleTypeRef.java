package unnamed;

/** A type that is not flexible (≈ SimpleTypeMarker). */
public interface SimpleTypeRef extends KotlinTypeRef {
}
