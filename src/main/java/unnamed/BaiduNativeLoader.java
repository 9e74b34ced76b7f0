/*
 * Each loadAd sends a new feed request built from the base loader's request builder. The listener
 * turns Baidu's answer either into nativeAd followed by onAdLoaded, or into a load error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.List;

/**
 * Baidu's native (feed) ad: loads one response and holds it as a BaiduNativeAdWrapper, which the
 * app renders in its own views.
 */
public class BaiduNativeLoader extends BaseAdLoader {
    public BaiduNativeAdWrapper nativeAd;

    public BaiduNativeLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
    }

    @Override
    public void loadAd() {
        new BaiduNativeManager(context, positionId).loadFeedAd(createRequestBuilder().build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                // A null or empty answer counts as a failed load.
                if (responses == null || responses.isEmpty()) {
                    reportLoadError("no native ad");
                    return;
                }
                // Only the first response is kept, and each later load replaces nativeAd.
                nativeAd = new BaiduNativeAdWrapper(responses.get(0), adListener);
                // The listener may be absent; the ad is still stored.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                // Code and message are joined by a space, so code 3 with "no fill" gives "3 no
                // fill".
                reportLoadError(code + " " + message);
            }
        });
    }

    /** The app shows a native ad by rendering nativeAd; its exposure reports the show. */
    @Override
    public void showAd(Activity activity) {
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.NATIVE;
    }

    @Override
    public Object getRawAd() {
        // The raw Baidu response, or null until a load has succeeded.
        return nativeAd == null ? null : nativeAd.response;
    }
}
