/*
 * Holds a listener together with a handler and a runnable, which other code reads through the
 * static getters. stop releases the listener: it reports completion with the value 500, logs, and
 * then clears the listener.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

public class DelayedTask {
    public interface Listener {
    }

    public Handler handler;
    public Runnable task;
    public Listener listener;

    public DelayedTask(Listener listener) {
        this.listener = listener;
    }

    private void release() {
        if (listener == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        ((DelayedTaskOwner.CompletionListener) listener).onComplete(500);
        // Reached only after the cast to DelayedTaskOwner.CompletionListener succeeds; a listener
        // of another type throws ClassCastException there and stays set.
        AdLog.log("");
        // Clearing the listener makes any later stop return early, so onComplete runs at most once
        // per instance.
        listener = null;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static Listener getListener(DelayedTask delayedTask) {
        Listener listener = delayedTask.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static Handler getHandler(DelayedTask delayedTask) {
        Handler handler = delayedTask.handler;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return handler;
    }

    public static Runnable getTask(DelayedTask delayedTask) {
        Runnable task = delayedTask.task;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return task;
    }

    public void stop() {
        release();
    }
}
