package unnamed;

/** Takes primitive values as bytes (≈ Guava's PrimitiveSink); each call returns the sink. */
public interface ByteSinkChain {
    ByteSinkChain putBytes(byte[] bytes);

    ByteSinkChain putIntChain(int value);

    ByteSinkChain putLongChain(long value);
}
