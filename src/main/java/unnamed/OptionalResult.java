package unnamed;

/**
 * A request's result: a value, or EMPTY.
 */
public final class OptionalResult<T> {
    public static final OptionalResult EMPTY = new OptionalResult<>(null);

    private final T value;

    public OptionalResult(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
