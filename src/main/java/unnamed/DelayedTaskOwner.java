package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Owns a DelayedTask: gives it a main-thread handler and a task that stops it, and hands in the
 * listener that hears when it completes.
 */
public class DelayedTaskOwner {
    public interface CompletionListener extends DelayedTask.Listener {
        void onComplete(int code);
    }

    public final DelayedTask delayedTask;

    public DelayedTaskOwner(CompletionListener listener) {
        delayedTask = new DelayedTask(listener);
        delayedTask.handler = new Handler(Looper.getMainLooper());
        delayedTask.task = delayedTask::stop;
    }

    /** The task stops itself after 500 ms, unless it was stopped before. */
    public void start() {
        DelayedTask.getHandler(delayedTask).postDelayed(DelayedTask.getTask(delayedTask), 500L);
    }
}
