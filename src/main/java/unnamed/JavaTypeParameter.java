package unnamed;

/** A Java type parameter; only named as an element type. */
public interface JavaTypeParameter {
}
