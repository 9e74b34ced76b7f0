package unnamed;

import java.nio.ByteBuffer;

/** A sink whose calls return it as a ByteSink (≈ Guava's Hasher). */
public interface ByteSink extends ByteSinkChain {
    ByteSink putAllBytes(byte[] bytes);

    ByteSink putBytes(byte[] bytes, int off, int len);

    ByteSink putInt(int value);

    ByteSink putLong(long value);

    ByteSink putChar(char value);

    ByteSink putBuffer(ByteBuffer bytes);
}
