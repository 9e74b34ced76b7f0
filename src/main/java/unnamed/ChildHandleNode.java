package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * A handler that {@code job} runs, with the cause, once it starts cancelling (≈ JobCancellingNode);
 * it is registered through {@code Job.invokeOnCompletion(true, true, handler)}.
 */
public abstract class ChildHandleNode<J extends Job> implements Function1 {
    public final J job;

    protected ChildHandleNode(J job) {
        this.job = job;
    }

    public abstract void resumeChild(Throwable cause);
}
