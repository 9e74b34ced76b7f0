package unnamed;

/**
 * A callback that takes the values its caller hands it (a predicate's item, a list's position, or a
 * clicked item and its position).
 */
public interface ModularCallback<P, R> {
    R invoke(P... args);
}
