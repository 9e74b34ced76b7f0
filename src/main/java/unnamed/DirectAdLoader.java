package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * The loader for the SDK's own direct ads. No direct ad is served here, so its load fails.
 */
public class DirectAdLoader extends AdLoader {
    public DirectAdLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener adListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adListener, adCallback, slotKey);
    }

    @Override
    public void loadAd() {
        reportLoadError("no direct ad for " + positionId);
    }

    @Override
    public void showAd(Activity activity) {
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }
}
