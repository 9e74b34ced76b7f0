package unnamed;

/**
 * Handles the nodes of a depth-first walk (≈ DFS.NodeHandler): whether to go into a node's
 * neighbours, the node after them, and the walk's result.
 */
public interface AdResultListener<N, R> {
    boolean shouldContinue(N node);

    void onResult(N node);

    R result();
}
