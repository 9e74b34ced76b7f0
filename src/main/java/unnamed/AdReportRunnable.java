package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdReportRunnable implements Runnable {
    public final AdWrapper adController;

    @Override
    public final void run() {
        AdLoader loader = this.adController.getLoader();
        XYAdHandler handler = this.adController.adHandler;
        if (!(handler == null || loader == null)) {
            handler.log(AdLog.prefix("") + loader.getSourceConfig().getSourceType());
            AdLogHelper.appendAndLog(new StringBuilder().append(AdLog.prefix("")),
                    loader.adRequestBeginTime, this.adController.adHandler);
            AdLogHelper.appendAndLog(new StringBuilder().append(AdLog.prefix("")),
                    loader.adLoadedTime, this.adController.adHandler);
            this.adController.adHandler.log(AdLog.prefix("")
                    + this.adController.adHandler.getSequence());
            this.adController.adHandler.log(AdLog.prefix("") + loader.positionId);
        }
        AdLog.prefix("");
        AdLog.prefix("");
        AdLoadStateCallback listener = this.adController.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public AdReportRunnable(AdWrapper adWrapper) {
        this.adController = adWrapper;
    }
}
