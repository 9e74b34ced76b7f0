package unnamed;

/** A type made not-null from a type that may be null (≈ DefinitelyNotNullTypeMarker). */
public interface DefinitelyNotNullTypeRef extends SimpleTypeRef {
}
