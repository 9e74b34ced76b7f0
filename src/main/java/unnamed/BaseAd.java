package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.common.base.net.NetQueue;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.Map;

/**
 * The base of the Pangle (CSJ) loaders: the ad loader, the slot settings every request carries,
 * the load failure, the native ad a native or feed load gives, and the ad's report request.
 */
public abstract class BaseAd extends AdLoader {
    public final Application application;
    /** The log tag of the Pangle loaders. */
    public final String sceneKey = AdLog.decode("");
    /** The bid a server bidding won; the slot loads it when set. */
    public String bidId;
    public boolean supportRenderControl;
    /** The native ad of a native or feed load. */
    public NativeAdWrapper bidResultHolder;
    /** What the loaded ad says about itself (getMediaExtraInfo). */
    public Map<String, Object> mediaExtraInfo;

    public BaseAd(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                  AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
        this.application = (Application) context.getApplicationContext();
    }

    /** The network's raw ad data (its JSON). */
    public abstract Object getAdInfo() throws Throwable;

    /** The token the network gives for a server bidding on this slot. */
    public abstract String getBiddingToken();

    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** The slot of a video load; the native, feed and full-screen loaders build their own. */
    public AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId).setSupportDeepLink(true).setOrientation(1);
        if (!TextUtils.isEmpty(bidId)) {
            builder.withBid(bidId);
        }
        configureAdSlot(builder);
        return builder.build();
    }

    /** What every slot carries: the user and the extra data a reward verification gets back. */
    public void configureAdSlot(AdSlot.Builder builder) {
        builder.setUserID(getUserId()).setMediaExtra(getExtraInfo());
    }

    public void setMediaExtra(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    /** A load failed: what it left is released. */
    public void onLoadFailure() {
        markLoadFailed();
        release();
    }

    public void notifyVideoError(String message) {
        AdLog.log(sceneKey + positionId + message);
    }

    /** Shows the native ad in the app's container: the container takes its clicks and exposure. */
    public void showNativeAd() {
        ViewGroup container = adCallback == null ? null : adCallback.getAdContainer();
        if (bidResultHolder != null && container != null) {
            bidResultHolder.registerClickView(container, container);
        }
    }

    public void release() {
        bidResultHolder = null;
    }

    /** The kind of full-screen ad the loader serves; null for the others. */
    public AdSourceType getAdType() {
        return null;
    }

    public boolean isReady() {
        return bidResultHolder != null;
    }

    /** Sends the ad's report request to the url; StringResponseListener takes the answer. */
    public Request<String> report(String url) {
        return NetQueue.get().add(new StringRequest(url, new StringResponseListener(this),
                error -> AdLog.log(sceneKey + url + error)));
    }
}
