package unnamed;

import java.util.zip.Checksum;

/** A byte sink that feeds a checksum, such as CRC32 (≈ Guava's ChecksumHasher). */
public final class ChecksumSink extends ByteBufferSink {
    private final Checksum checksum;

    public ChecksumSink(Checksum checksum) {
        this.checksum = checksum;
    }

    @Override
    public void writeByte(byte b) {
        checksum.update(b);
    }

    @Override
    public void writeBytes(byte[] bytes, int off, int len) {
        checksum.update(bytes, off, len);
    }

    public long getValue() {
        return checksum.getValue();
    }
}
