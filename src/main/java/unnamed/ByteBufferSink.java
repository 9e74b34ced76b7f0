/*
 * Abstract byte sink that turns primitive values into bytes through an 8-byte little-endian
 * scratch buffer. Each primitive put writes into that buffer. flushBytes then passes exactly that
 * many bytes, from the array's start, to the subclass's writeBytes and clears the buffer. Byte
 * arrays and ByteBuffers skip the scratch buffer and go straight to writeBytes or writeByte, which
 * subclasses supply.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Chars;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

@CanIgnoreReturnValue
public abstract class ByteBufferSink extends ByteSinkBase {
    public final ByteBuffer buffer;

    public abstract void writeByte(byte b);

    public abstract void writeBytes(byte[] bytes, int off, int len);

    public ByteBufferSink() {
        // Eight bytes fit the widest value written, a long. Little-endian order fixes the layout,
        // so putInt(1) writes 01 00 00 00.
        this.buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public ByteSink putAllBytes(byte[] value) {
        Objects.requireNonNull(value);
        writeBytes(value, 0, value.length);
        return this;
    }

    @Override
    public ByteSink putBytes(byte[] value, int off, int len) {
        // Out-of-range off or len is rejected before anything is written. For example, off 2 and
        // len 5 on a 6-byte array gives end 7, which exceeds 6 and throws.
        Preconditions.checkPositionIndexes(off, off + len, value.length);
        writeBytes(value, off, len);
        return this;
    }

    @Override
    public ByteSinkChain putBytes(byte[] value) {
        putAllBytes(value);
        return this;
    }
    
    @Override
    public ByteSink putInt(int value) {
        this.buffer.putInt(value);
        return flushBytes(Ints.BYTES);
    }

    @Override
    public ByteSinkChain putIntChain(int value) {
        this.buffer.putInt(value);
        return flushBytes(Ints.BYTES);
    }


    @Override
    public ByteSink putLong(long value) {
        this.buffer.putLong(value);
        return flushBytes(Longs.BYTES);
    }

    @Override
    public ByteSinkChain putLongChain(long value) {
        this.buffer.putLong(value);
        return flushBytes(Longs.BYTES);
    }


    @Override
    public ByteSink putChar(char value) {
        this.buffer.putChar(value);
        return flushBytes(Chars.BYTES);
    }

    @Override
    public ByteSink putBuffer(ByteBuffer buffer) {
        writeBuffer(buffer);
        return this;
    }

    /**
     * The finally clause clears the scratch buffer even if writeBytes throws. The next put
     * therefore starts at position 0 instead of overflowing past 8 bytes.
     */
    public final ByteSink flushBytes(int bytes) {
        try {
            writeBytes(this.buffer.array(), 0, bytes);
            return this;
        } finally {
            ((Buffer)this.buffer).clear();
        }
    }

    /**
     * Drains from completely: on return, from's position equals its limit.
     */
    public void writeBuffer(ByteBuffer from) {
        // An array-backed buffer is written in one call. Its start is shifted by arrayOffset,
        // because position counts from the buffer's own start, not the array's.
        if (from.hasArray()) {
            byte[] bytes = from.array();
            int arrayOffset = from.arrayOffset();
            writeBytes(bytes, from.position() + arrayOffset, from.remaining());
            ((Buffer)from).position(from.limit());
            return;
        }
        // A buffer without an accessible array is copied one byte at a time with get(), counting
        // remaining down to zero.
        int cnt = from.remaining();
        do {
            int cnt2 = cnt - 1;
            if (cnt > 0) {
                writeByte(from.get());
                cnt = cnt2;
            } else {
                return;
            }
        } while (1 != 0);
    }

}
