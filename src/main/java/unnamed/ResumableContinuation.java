/*
 * This scoped coroutine wraps a caller's continuation and hands its final outcome back to it.
 * afterCompletion intercepts the continuation and resumes it through its dispatcher with
 * cancellation support. afterResume resumes the same continuation directly on the current thread.
 * Both convert the completion state with recoverResult, so a failure state reaches the caller as a
 * failed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumableContinuation<T> extends BaseCoroutine<T>
        implements CoroutineStackFrame {

    @JvmField
    public final @NotNull Continuation<T> continuation;

    public ResumableContinuation(
            @NotNull CoroutineContext ctx,
            @NotNull Continuation<? super T> continuation) {
        super(ctx, true);
        // The cast only narrows the declared receiver type; the continuation is resumed with
        // recovered T results.
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterCompletion(@Nullable Object cause) {
        Continuation<T> continuationCancellable = IntrinsicsKt.intercepted(continuation);
        DispatchedContinuationKt.resumeCancellableWith(continuationCancellable, CompletionStateKt.recoverResult(cause, continuation));
    }

    @Override
    public void afterResume(@Nullable Object result) {
        continuation.resumeWith(CompletionStateKt.recoverResult(result, continuation));
    }


}
