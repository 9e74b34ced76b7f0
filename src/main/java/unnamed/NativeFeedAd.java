/*
 * Loads one native feed ad through TTAdNative, wraps it in a NativeAdWrapper stored as
 * bidResultHolder, and then tells the listener it loaded. buildAdSlot is shared by loadAd and
 * getBiddingToken, so the token request and the load describe the same slot. release destroys the
 * loaded ad before the base cleanup runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeFeedAd extends BaseAd {

    public TTNativeAd nativeAd;

    public NativeFeedAd(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
    }

    @Override
    public void loadAd() {
        AdSlot buildAdSlot = buildAdSlot();
        getAdNative().loadNativeAd(buildAdSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // An empty result counts as a failure, and the return keeps list.get(0) from being
                // reached.
                if (list.isEmpty()) {
                    NativeFeedAd.this.onLoadFailure();
                    NativeFeedAd.this.reportLoadError(AdLog.decode(""));
                    return;
                }
                // Only the first ad is used, which matches the ad count of 1 requested in
                // buildAdSlot.
                NativeFeedAd.this.nativeAd = list.get(0);
                NativeFeedAd.this.setMediaExtra(NativeFeedAd.this.nativeAd.getMediaExtraInfo());
                NativeFeedAd nativeFeedAd = NativeFeedAd.this;
                nativeFeedAd.bidResultHolder = new NativeAdWrapper(nativeFeedAd.nativeAd, NativeFeedAd.this.adListener, NativeFeedAd.this);
                if (NativeFeedAd.this.adListener != null) {
                    NativeFeedAd.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int i, String str) {
                NativeFeedAd.this.onLoadFailure();
                // Joins the numeric error code and the message into one error string.
                NativeFeedAd.this.reportLoadError(new StringBuilder().append(i).append(AdLog.decode("")).append(str).toString());
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        showNativeAd();
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return (JSONObject) ReflectUtils.reflect(this.nativeAd).field("").field("").field("").get();
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
    }

    public final AdSlot buildAdSlot() {
        // Requests images sized 600 by 257 and native ad type 1.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.positionId).setSupportDeepLink(true).setImageAcceptedSize(600, 257).setNativeAdType(1);
        builder.setAdCount(1);
        // withBid is added only when a bid id exists, so a load without bidding sends a plain
        // request.
        if (!TextUtils.isEmpty(this.bidId)) {
            builder.withBid(this.bidId);
        }
        // Subclass or base hook that can adjust the builder after the defaults are set.
        configureAdSlot(builder);
        return builder.build();
    }

    @Override
    public void release() {
        // The field is null if no ad ever loaded, so the check avoids a crash.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.release();
    }
}
