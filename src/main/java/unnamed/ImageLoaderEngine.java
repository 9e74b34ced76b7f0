package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs image tasks: a distributor thread checks the disk cache for each task's image, then hands the
 * task to the executor for cached images or to the one that loads from the source.
 */
public class ImageLoaderEngine {
    private static final int THREAD_POOL_SIZE = 3;

    public final Configuration configuration;
    public final ExecutorService taskDistributor = Executors.newCachedThreadPool();
    public ExecutorService taskExecutor;
    public ExecutorService taskExecutorForCachedImages;

    public ImageLoaderEngine(Configuration configuration) {
        this.configuration = configuration;
    }

    public void submit(LoadAndDisplayImageTask task) {
        taskDistributor.execute(new CacheCheckRunnable(this, task));
    }

    /** Makes the executors on first use, and again after they were shut down. */
    public synchronized void initExecutorsIfNeed() {
        if (taskExecutor == null || taskExecutor.isShutdown()) {
            taskExecutor = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
        }
        if (taskExecutorForCachedImages == null || taskExecutorForCachedImages.isShutdown()) {
            taskExecutorForCachedImages = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
        }
    }

    public static final class Configuration {
        public final DiskCache diskCache;

        public Configuration(DiskCache diskCache) {
            this.diskCache = diskCache;
        }
    }

    /** Images stored in one folder, each under its uri's hash code. */
    public static final class DiskCache {
        private final File directory;

        public DiskCache(File directory) {
            this.directory = directory;
        }

        public File get(String uri) {
            return new File(directory, String.valueOf(uri.hashCode()));
        }
    }
}
