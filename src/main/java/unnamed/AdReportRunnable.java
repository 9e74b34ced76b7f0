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
            handler.OOOOOO0(AdLog.prefix("") + loader.OooOo().getSourceType());
            AdLogHelper.appendAndLog(new StringBuilder().append(AdLog.prefix("")),
                    loader.ooOoOOOo, this.adController.adHandler);
            AdLogHelper.appendAndLog(new StringBuilder().append(AdLog.prefix("")),
                    loader.o00O0OOo, this.adController.adHandler);
            this.adController.adHandler.OOOOOO0(AdLog.prefix("")
                    + this.adController.adHandler.OOoOO0());
            this.adController.adHandler.OOOOOO0(AdLog.prefix("") + loader.positionId);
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
