package unnamed;

/** A type parameter (≈ TypeParameterMarker). */
public interface TypeParameterRef {
}
