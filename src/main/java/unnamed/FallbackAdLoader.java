/*
 * An AdLoader for a source or ad type that has no real loader. Loading reports an error naming
 * both the source type and the ad type, and showing tells the listener that the show failed. It
 * holds no ad and keeps no state of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * The loader for a network or ad type the app has no loader for: it loads nothing.
 */
public class FallbackAdLoader extends AdLoader {
    public FallbackAdLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdEventListener adListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adListener, adCallback, slotKey);
    }

    @Override
    public void loadAd() {
        // Both values go into the message, so the log shows which source and ad type have no
        // loader.
        reportLoadError("unsupported ad source " + sourceConfig.getSourceType()
                + " type " + positionConfigItem.getAdType());
    }

    @Override
    public void showAd(Activity activity) {
        // The listener may be null; a show call then does nothing.
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }
}
