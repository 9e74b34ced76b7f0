package unnamed;

/** A Java type with bounds; only named as a supertype. */
public interface JavaTypeBounds {
}
