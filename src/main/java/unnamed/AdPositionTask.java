/*
 * Decides whether an ad position has an ad ready to show, and hands display to AdPositionHelper.
 * The constructor builds one log line from the position name, placement id and position id, after
 * the base class sets them. isAdReady asks findLoader(true) first. If no loader is found, it falls
 * back to the controller. With neither, it answers false.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdPositionTask extends AdPositionBase {
    public AdPositionTask(AdPositionConfig positionConfig, PositionConfigBean bean) {
        super(positionConfig, bean);
        // The super call must run first, since positionName and positionId are read here. The
        // built text is kept in logText.
        StringBuilder sb = new StringBuilder();
        sb.append(AdLog.prefix(""));
        sb.append(this.positionName);
        sb.append(AdLog.prefix(""));
        sb.append(positionConfig.getPlacementId());
        sb.append(AdLog.prefix(""));
        sb.append(this.positionId);
        sb.append(AdLog.prefix(""));
        this.logText = sb.toString();
    }

    @Override
    public boolean isAdReady() {
        AdLoader findLoader = findLoader(true);
        int i = 0;
        if (findLoader != null) {
            // Ready when the loader is idle, not failed and not yet shown, or when it is disabled
            // and AdLoaderChecker rejects it. Either case returns true without loading anything.
            if (!findLoader.isLoading() && !findLoader.isLoadFailed() && !findLoader.isShown()
                    || !findLoader.enabled && !AdLoaderChecker.isValid(findLoader)) {
                if (67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
            // The next loader is chosen by whether the current one was shown. If one exists, the
            // current loader is reloaded, the next is started, and readiness is asked again by
            // recursion on the new loader state.
            AdLoader findNextLoader = findNextLoader(findLoader.isShown());
            if (findNextLoader != null) {
                AdLog.prefix("");
                this.logBuilder.append(AdLog.prefix(""));
                loadAd(findLoader, true);
                startLoader(findNextLoader);
                boolean z = isAdReady();
                for (; i < 10; i++) {
                }
                return z;
            }
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        } else if (this.controller != null) {
            boolean z = this.controller.isAdReady();
            for (; i < 10; i++) {
            }
            return z;
        }

        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int param) {
        // Display is delegated with this position, the activity and the caller's param unchanged.
        AdPositionHelper.showPosition(this, activity, param);


        for (int j = 0; j < 10; j++) {
        }
    }


    @Override
    public boolean canShow() {
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

        return false;
    }
}
