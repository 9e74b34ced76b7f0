package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * A handler's load state: when its loader has loaded, the loader is logged and the listener told,
 * on the main thread.
 */
public class AdWrapper {
    public final XYAdHandler adHandler;
    public AdLoadStateCallback listener;

    public AdWrapper(XYAdHandler adHandler) {
        this.adHandler = adHandler;
    }

    public AdLoader getLoader() {
        return adHandler.getCurrentLoader();
    }

    public void notifyLoaded() {
        TaskScheduler.post(new AdReportRunnable(this));
    }
}
