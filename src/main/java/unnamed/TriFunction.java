package unnamed;

/**
 * Takes a file filter's choice: the size range in bytes and the earliest time, each null when not
 * chosen.
 */
public interface TriFunction {
    void invoke(Long minSize, Long maxSize, Long startTime);
}
