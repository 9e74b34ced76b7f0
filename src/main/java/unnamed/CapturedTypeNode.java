package unnamed;

/** A captured type (≈ CapturedType). */
public interface CapturedTypeNode {
}
