package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumableContinuation<T> extends BaseCoroutine<T>
        implements CallStackFrame {

    @JvmField
    public final @NotNull ContinuationState<T> continuation;

    public ResumableContinuation(
            @NotNull ExecutionContext ctx,
            @NotNull ContinuationState<? super T> continuation) {
        super(ctx, true);
        this.continuation = (ContinuationState<T>) continuation;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public void cancelResume(@Nullable Object cause) {
        ContinuationState<T> continuationCancellable = KotlinHelpers.intercepted(continuation);
        DispatchedResume.resumeCancellableWith(continuationCancellable, StateHelper.recoverResult(cause, continuation), null, 2);
    }

    @Override
    public void resumeUndispatched(@Nullable Object result) {
        continuation.resumeWith(StateHelper.recoverResult(result, continuation));
    }


}
