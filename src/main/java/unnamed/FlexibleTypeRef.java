package unnamed;

/** A type with a lower and an upper bound (≈ FlexibleTypeMarker). */
public interface FlexibleTypeRef extends KotlinTypeRef {
}
