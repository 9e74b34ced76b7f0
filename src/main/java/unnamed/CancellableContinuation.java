package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A continuation that its parent job's cancellation resumes with the cause (≈ kotlinx's
 * CancellableContinuationImpl, for its parent handle). {@code resumeMode} 1 is cancellable, 2 also
 * reusable.
 */
public class CancellableContinuation<T> {
    public final Continuation<T> delegate;
    public final int resumeMode;
    private DisposableHandle parentHandle;

    public CancellableContinuation(Continuation<T> delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    /** Has {@code parent} cancel this continuation when it starts cancelling. */
    public void installParentHandle(Job parent) {
        parentHandle = parent.invokeOnCompletion(true, true, new ChildContinuation(parent, this));
    }

    public Throwable getCancellationCause(Job parent) {
        return parent.getCancellationException();
    }

    /** Resumes the delegate with {@code cause}. */
    public void cancel(Throwable cause) {
        delegate.resumeWith(ResultKt.createFailure(cause));
    }

    public void detachFromParent() {
        if (parentHandle != null) {
            parentHandle.dispose();
            parentHandle = null;
        }
    }
}
