/*
 * Loads and shows a full-screen video ad through the SDK's FullScreenVideoAd and relays its
 * callbacks to the AdEventListener. loadAd builds the ad with an anonymous listener, applies
 * request parameters and starts loading. Listeners hear onAdLoaded only after the video download
 * succeeds, and eCPM is reported at that point. Either failure callback reports the error and then
 * releases the ad. Bidding results go back to the SDK object: success when the ad is shown,
 * failure through onBiddingFail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

public class FullVideoAdImpl extends BaseAdLoader {
    /**
     * Assigned only in loadAd, so showAd and getRawAd need loadAd to have run first.
     */
    public FullScreenVideoAd videoAd;

    public FullVideoAdImpl(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
    }

    @Override
    public void loadAd() {
        this.videoAd = new FullScreenVideoAd(this.context, this.positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                AdEventListener adEventListener = FullVideoAdImpl.this.adListener;
                if (adEventListener != null) {
                    adEventListener.onAdShowed();
                }
                // Guards the callback against the ad having been cleared before it fires.
                if (FullVideoAdImpl.this.videoAd != null) {
                    // A shown ad is treated as a won bid, confirmed with its own eCPM level.
                    FullVideoAdImpl.this.videoAd.biddingSuccess(FullVideoAdImpl.this.videoAd.getECPMLevel());
                }
            }

            @Override
            public void onAdClick() {
                AdEventListener adEventListener = FullVideoAdImpl.this.adListener;
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float f) {
                AdEventListener adEventListener = FullVideoAdImpl.this.adListener;
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String str) {
                // The error is reported before release so reporting still has the ad's state.
                FullVideoAdImpl.this.reportLoadError(str);
                FullVideoAdImpl.this.releaseAd();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void playCompletion() {
                AdEventListener adEventListener = FullVideoAdImpl.this.adListener;
                if (adEventListener != null) {
                    adEventListener.onVideoFinish();
                }
            }

            @Override
            public void onAdSkip(float f) {
                AdEventListener adEventListener = FullVideoAdImpl.this.adListener;
                if (adEventListener != null) {
                    adEventListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // Always true for this class, so every successful download reports the converted
                // eCPM before listeners hear onAdLoaded.
                if (FullVideoAdImpl.this.isBiddingSupported()) {
                    double ecpm = FullVideoAdImpl.this.convertEcpm(FullVideoAdImpl.this.videoAd.getECPMLevel());
                    FullVideoAdImpl.this.reportEcpm(ecpm);
                }
                AdEventListener adEventListener = FullVideoAdImpl.this.adListener;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                FullVideoAdImpl.this.reportLoadError(AdLog.decode(""));
                FullVideoAdImpl.this.releaseAd();
            }
        }, false);
        // Request parameters must be set before load, or the request goes out without them.
        this.videoAd.setRequestParameters(createRequestBuilder().build());
        this.videoAd.load();
    }

    @Override
    public void onBiddingFail(AdLoader adLoader) {
        // Base bookkeeping runs first, then the SDK ad is told it lost, with a code and details
        // built from the winning loader.
        super.onBiddingFail(adLoader);
        if (this.videoAd != null) {
            this.videoAd.biddingFail(biddingFailCode(), buildBiddingFailInfo(adLoader));
        }
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        this.videoAd.show();
    }

    @Override
    public Object getRawAd() throws Throwable {
        // Reads a nested field by reflection and throws if the field chain is missing.
        return ReflectUtils.reflect(this.videoAd).field("").field(AdLog.decode("")).get();
    }
}
