package unnamed;

/** A type argument (≈ TypeArgumentMarker). */
public interface TypeArgumentRef {
}
