package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.jetbrains.annotations.NotNull;

/**
 * A [ResumableContinuation] that treats a {@link ChildCancelledException} from a child as handled.
 */
public final class ChildAwareContinuation<T> extends ResumableContinuation<T> {

    public ChildAwareContinuation(
            @NotNull ExecutionContext ctx,
            @NotNull ContinuationState<? super T> continuation) {
        super(ctx, continuation);
    }

    @Override
    public boolean cancelOnChild(@NotNull Throwable cause) {
        if (cause instanceof ChildCancelledException) return true;
        return handleCancel(cause);
    }
}
