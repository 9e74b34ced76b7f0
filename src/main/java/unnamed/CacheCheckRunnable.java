package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;

/**
 * {@linkplain Runnable} that hands the task to the executor for cached images when its image
 * is already in the disk cache, otherwise to the regular task executor.
 */
public class CacheCheckRunnable implements Runnable {

    public final ImageLoaderEngine engine;
    public final LoadAndDisplayImageTask task;

    public CacheCheckRunnable(ImageLoaderEngine engine, LoadAndDisplayImageTask task) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        File file = engine.configuration.diskCache.get(task.uri);
        boolean cachedOnDisk = file != null && file.exists();
        engine.initExecutorsIfNeed();
        if (cachedOnDisk) {
            engine.taskExecutorForCachedImages.execute(task);
        } else {
            engine.taskExecutor.execute(task);
        }
    }
}
