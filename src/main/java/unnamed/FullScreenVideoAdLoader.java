/*
 * Loads and shows a full-screen video ad through the TTAdSdk library. loadAd builds an AdSlot with
 * buildAdSlot and asks getAdNative() for an ad. On success it stores the ad, copies its media
 * extra info, and builds adInteractionListener, which forwards show, click, skip, completion and
 * close events to adListener, adCallback and AdReporter. On error it marks the load as failed and
 * reports the SDK code and message. showAd plays the stored ad only after a successful load, and
 * the static accessors let the anonymous SDK callbacks read and write the loader's inherited
 * state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Full-screen video variant of BaseAd; positionId, bidId, application, adListener and adCallback
 * come from the base class and are read here at callback time, not copied at construction.
 */
public class FullScreenVideoAdLoader extends BaseAd {
    /**
     * Built fresh on every successful load; it stays null until then, so showAd can only attach a
     * real listener after onFullScreenVideoAdLoad has run.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener adInteractionListener;
    /**
     * Set only inside onFullScreenVideoAdLoad; while it is null, showAd does nothing and getAdInfo
     * has no object to reflect on.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * All arguments go straight to BaseAd; nothing is loaded until loadAd is called.
     */
    public FullScreenVideoAdLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, listener, adCallback, slotKey);
    }

    /**
     * Returns the stored ad, or null if no load has succeeded yet; onFullScreenVideoAdLoad calls
     * it only after setFullScreenVideoAd, so there it is never null.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdLoader loader) {
        TTFullScreenVideoAd ad = loader.fullScreenVideoAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ad;
    }

    /**
     * Delegates to BaseAd.onLoadFailure; the error callback runs it before callReportError, so
     * failure state is set before the message is reported.
     */
    public static void callHandleLoadFailed(FullScreenVideoAdLoader loader) {
        loader.onLoadFailure();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns positionId, the same code id that buildAdSlot sends to the SDK.
     */
    public static String getPositionIdOnLoad(FullScreenVideoAdLoader loader) {
        String positionId = loader.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    /**
     * Supplies the Application that AdReporter.getInstance needs when a show is reported.
     */
    public static Application getApplicationOnShow(FullScreenVideoAdLoader loader) {
        Application application = loader.application;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return application;
    }

    /**
     * May return null; the load callback checks adListener before calling onAdLoaded on this
     * result.
     */
    public static AdEventListener getListenerOnLoad(FullScreenVideoAdLoader loader) {
        AdEventListener listener = loader.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Writes the field and returns the same ad so the caller can chain on it.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdLoader loader, TTFullScreenVideoAd ad) {
        loader.fullScreenVideoAd = ad;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ad;
    }

    /**
     * Same value as getPositionIdOnLoad: the positionId field.
     */
    public static String getCodeIdOnLoad(FullScreenVideoAdLoader loader) {
        String codeId = loader.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return codeId;
    }

    /**
     * Used for click forwarding only after adListener was found non-null.
     */
    public static AdEventListener getListenerOnClick(FullScreenVideoAdLoader loader) {
        AdEventListener listener = loader.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Passes the already combined "code, separator, message" text to BaseAd.reportLoadError.
     */
    public static void callReportError(FullScreenVideoAdLoader loader, String message) {
        loader.reportLoadError(message);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns positionId for the error path; the result is not stored by the caller.
     */
    public static String getCodeIdOnError(FullScreenVideoAdLoader loader) {
        String codeId = loader.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return codeId;
    }

    /**
     * Its null result decides whether onSkippedVideo is forwarded at all.
     */
    public static AdEventListener getListenerOnSkip(FullScreenVideoAdLoader loader) {
        AdEventListener listener = loader.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Supplies the Application for reporting video completion.
     */
    public static Application getApplicationOnComplete(FullScreenVideoAdLoader loader) {
        Application application = loader.application;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return application;
    }

    @Override
    public AdSourceType getAdType() {
        AdSourceType result = AdSourceType.FULL_VIDEO;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        JSONObject object = (JSONObject) ReflectUtils.reflect(this.fullScreenVideoAd)
                .field("").field("").field("").get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return object;
    }

    @Override
    public void showAd(Activity activity) {
        TTFullScreenVideoAd ttFullScreenVideoAd = this.fullScreenVideoAd;
        if (ttFullScreenVideoAd != null && activity != null) {
            ttFullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.adInteractionListener);
            // Shows under the GAME_GIFT_BONUS scene with no custom scene text.
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public String getBiddingToken() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return biddingToken;
    }

    /**
     * Every request uses a 500 by 500 express size with deep links on and orientation 1.
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.positionId).setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true).setOrientation(1);
        // A bid id is added only when bidId is neither null nor empty; without one the slot is a
        // plain non-bidding request.
        if (!TextUtils.isEmpty(this.bidId)) {
            builder.withBid(this.bidId);
        }
        // The subclass hook runs after the defaults are set, so it receives them already on the
        // builder.
        configureAdSlot(builder);
        AdSlot adSlot = builder.build();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adSlot;
    }

    @Override
    public boolean isReady() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    @Override
    public void loadAd() {
        AdSlot buildAdSlot = buildAdSlot();
        getAdNative().loadFullScreenVideoAd(buildAdSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String str) {
                String positionId = FullScreenVideoAdLoader.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                toString();
                AdLog.decode("");
                String adUnitId = FullScreenVideoAdLoader.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                AdLog.decode("");
                FullScreenVideoAdLoader.getCodeIdOnError(FullScreenVideoAdLoader.this);
                AdLog.decode("");
                AdLog.decode("");
                FullScreenVideoAdLoader.callHandleLoadFailed(FullScreenVideoAdLoader.this);
                FullScreenVideoAdLoader.callReportError(FullScreenVideoAdLoader.this,
                        new StringBuilder().append(code).append(AdLog.decode("")).append(str).toString());
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                FullScreenVideoAdLoader.getPositionIdOnLoad(FullScreenVideoAdLoader.this);
                toString();
                AdLog.decode("");
                String adUnitId = FullScreenVideoAdLoader.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                AdLog.decode("");
                FullScreenVideoAdLoader.getCodeIdOnLoad(FullScreenVideoAdLoader.this);
                FullScreenVideoAdLoader.setFullScreenVideoAd(FullScreenVideoAdLoader.this, ad);
                FullScreenVideoAdLoader loader = FullScreenVideoAdLoader.this;
                // The ad's media extra info is copied to the loader right after storing, before
                // any listener is told of the load.
                loader.setMediaExtra(FullScreenVideoAdLoader.getFullScreenVideoAd(loader).getMediaExtraInfo());
                FullScreenVideoAdLoader.getFullScreenVideoAd(FullScreenVideoAdLoader.this).setDownloadListener(new AdDownloadListener());
                // Built per load so its callbacks read the loader's current adListener and
                // adCallback when each event happens.
                FullScreenVideoAdLoader.this.adInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        String positionId = FullScreenVideoAdLoader.this.positionId;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdLog.decode("");
                        AdEventListener listener = FullScreenVideoAdLoader.this.adListener;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        if (listener != null) {
                            AdEventListener closingListener = FullScreenVideoAdLoader.this.adListener;
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            closingListener.onAdClosing();
                            AdEventListener closedListener = FullScreenVideoAdLoader.this.adListener;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            closedListener.onAdClosed();
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        String positionId = FullScreenVideoAdLoader.this.positionId;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        AdLog.decode("");
                        String adUnitId = FullScreenVideoAdLoader.this.positionId;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdLog.decode("");
                        String codeId = FullScreenVideoAdLoader.this.positionId;
                        int i = 0;
                        for (int j = 0; j < 10; j++) {
                        }
                        AdEventListener listener = FullScreenVideoAdLoader.this.adListener;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        if (listener != null) {
                            AdEventListener showListener = FullScreenVideoAdLoader.this.adListener;
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            showListener.onAdShowed();
                        }
                        AdReporter reporter = AdReporter.getInstance(FullScreenVideoAdLoader.getApplicationOnShow(FullScreenVideoAdLoader.this));
                        AdCallback adCallback = FullScreenVideoAdLoader.this.adCallback;
                        for (int j = 0; j < 10; j++) {
                        }
                        if (adCallback != null) {
                            AdCallback showCallback = FullScreenVideoAdLoader.this.adCallback;
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            showCallback.onAdShown();
                        }
                        reporter.reportShow();
                        for (; i < 10; i++) {
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String positionId = FullScreenVideoAdLoader.this.positionId;
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        AdLog.decode("");
                        AdEventListener listener = FullScreenVideoAdLoader.this.adListener;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        if (listener != null) {
                            FullScreenVideoAdLoader.getListenerOnClick(FullScreenVideoAdLoader.this).onAdClicked();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        String positionId = FullScreenVideoAdLoader.this.positionId;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdLog.decode("");
                        if (FullScreenVideoAdLoader.getListenerOnSkip(FullScreenVideoAdLoader.this) != null) {
                            AdEventListener listener = FullScreenVideoAdLoader.this.adListener;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            listener.onSkippedVideo();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        String positionId = FullScreenVideoAdLoader.this.positionId;
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        AdLog.decode("");
                        AdEventListener listener = FullScreenVideoAdLoader.this.adListener;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        if (listener != null) {
                            AdEventListener completeListener = FullScreenVideoAdLoader.this.adListener;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            completeListener.onVideoFinish();
                        }
                        AdReporter.getInstance(FullScreenVideoAdLoader.getApplicationOnComplete(FullScreenVideoAdLoader.this)).reportVideoComplete();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                };
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TTFullScreenVideoAd loadedAd = FullScreenVideoAdLoader.getFullScreenVideoAd(FullScreenVideoAdLoader.this);
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = FullScreenVideoAdLoader.this.adInteractionListener;
                String brand = Build.BRAND;
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // Attached here right after building; showAd attaches the same listener again
                // before each show.
                loadedAd.setFullScreenVideoAdInteractionListener(interactionListener);
                AdEventListener listener = FullScreenVideoAdLoader.this.adListener;
                long currentTimeMillis = System.currentTimeMillis();
                long sdkInt = Build.VERSION.SDK_INT;
                if (currentTimeMillis < sdkInt) {
                    System.out.println("i am a java");
                }
                if (listener != null) {
                    // The load is announced last, only when adListener is non-null.
                    FullScreenVideoAdLoader.getListenerOnLoad(FullScreenVideoAdLoader.this).onAdLoaded();
                }
                if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                String positionId = FullScreenVideoAdLoader.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                toString();
                AdLog.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
