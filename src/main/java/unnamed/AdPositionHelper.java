package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public final class AdPositionHelper {
    /** Shows the position's ready loader; does nothing when the position has no ad ready. */
    public static void showPosition(AdPositionTask task, Activity activity, int param) {
        if (!task.isAdReady()) {
            return;
        }
        AdLoader loader = task.findLoader(true);
        if (loader != null) {
            loader.showAd(activity);
        } else if (task.controller != null) {
            task.controller.showAd(activity, param);
        }
    }
}
