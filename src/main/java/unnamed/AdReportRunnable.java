/*
 * Runnable that logs load details when both the wrapper's handler and loader are set: the source
 * type, the request-start and loaded times, the handler's sequence and the position id. It then
 * tells the wrapper's load listener that the ad loaded.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdReportRunnable implements Runnable {
    public final AdWrapper adController;

    @Override
    public final void run() {
        AdLoader loader = this.adController.getLoader();
        XYAdHandler handler = this.adController.adHandler;
        // Logging is skipped if either the handler or the loader is null, but the listener
        // callback below still runs.
        if (!(handler == null || loader == null)) {
            handler.log(AdLog.prefix("") + loader.getSourceConfig().getSourceType());
            AdLogHelper.appendAndLog(new StringBuilder().append(AdLog.prefix("")),
                    loader.adRequestBeginTime, handler);
            AdLogHelper.appendAndLog(new StringBuilder().append(AdLog.prefix("")),
                    loader.adLoadedTime, handler);
            handler.log(AdLog.prefix("")
                    + handler.getSequence());
            handler.log(AdLog.prefix("") + loader.positionId);
        }
        AdLog.prefix("");
        AdLog.prefix("");
        // The listener is read when the task runs, not at construction, so one attached after
        // scheduling is still notified.
        AdLoadStateCallback listener = this.adController.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public AdReportRunnable(AdWrapper adWrapper) {
        this.adController = adWrapper;
    }
}
