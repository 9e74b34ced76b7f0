package unnamed;

/** A type constructor (≈ TypeConstructorMarker). */
public interface TypeConstructorRef {
}
