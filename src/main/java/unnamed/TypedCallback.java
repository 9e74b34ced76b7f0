/*
 * Generic marker interface with type parameter N and no methods.
 */
package unnamed;

public interface TypedCallback<N> {
}
