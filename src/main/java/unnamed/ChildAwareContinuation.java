/*
 * This scoped coroutine treats a ChildCancelledException raised by a child as already handled. Any
 * other child failure cancels it through cancelCoroutine. Construction and resumption of the
 * caller's continuation come from ResumableContinuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.jetbrains.annotations.NotNull;

/**
 * A [ResumableContinuation] that treats a {@link ChildCancelledException} from a child as handled.
 */
public final class ChildAwareContinuation<T> extends ResumableContinuation<T> {

    public ChildAwareContinuation(
            @NotNull CoroutineContext ctx,
            @NotNull Continuation<? super T> continuation) {
        super(ctx, continuation);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        // Returning true reports the failure as handled, so this kind of child cancellation does
        // not cancel this coroutine.
        if (cause instanceof ChildCancelledException) return true;
        return cancelCoroutine(cause);
    }
}
