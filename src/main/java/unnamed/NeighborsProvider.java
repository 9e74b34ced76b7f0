package unnamed;

/** The neighbours of a node in a depth-first walk (≈ DFS.Neighbors). */
public interface NeighborsProvider {
    Iterable getSupertypes(Object node);
}
