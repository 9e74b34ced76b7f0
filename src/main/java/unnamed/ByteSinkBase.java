package unnamed;

/** The base of the byte sinks (≈ Guava's AbstractHasher). */
public abstract class ByteSinkBase implements ByteSink {
}
