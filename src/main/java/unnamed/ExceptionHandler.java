package unnamed;

/** A dispatched continuation that can put off a cancellation while it is reused (≈ DispatchedContinuation). */
public interface ExceptionHandler {
    boolean handleCancellation(Throwable cause);
}
