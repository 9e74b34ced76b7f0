package unnamed;

/** A type, only named as a return type. */
public interface TypeRef {
}
