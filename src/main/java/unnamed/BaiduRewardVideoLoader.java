/*
 * Loads and shows a Baidu rewarded video through the SDK's RewardVideoAd and turns its callbacks
 * into calls on the shared adListener. loadAd creates the SDK object with an anonymous listener,
 * configures it and starts the request. A successful load reports the eCPM and then signals
 * onAdLoaded; a failed load or failed material download reports an error and calls releaseAd.
 * showAd plays the stored rewardVideoAd, so loadAd must have run first. The bidding result goes
 * back to the SDK in two places: biddingSuccess when the ad is shown, and biddingFail when
 * onBiddingFail is called for a lost auction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Bidding-capable loader for the reward-video source type; each SDK event is forwarded only while
 * adListener is non-null.
 */
public class BaiduRewardVideoLoader extends BaseAdLoader {


    /**
     * Null until loadAd runs, and replaced by a new SDK object on every loadAd call; showAd,
     * onAdShow, onAdLoaded, onBiddingFail and getRawAd all read it.
     */
    public RewardVideoAd rewardVideoAd;

    /**
     * Static accessor used by onRewardVerify; returns the same adListener field as getAdListener.
     */
    public static AdEventListener getListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baiduRewardVideoLoader.adListener;
    }
    /**
     * Returns the current SDK object, or null before loadAd; onAdLoaded reads the eCPM level
     * through it.
     */
    public static RewardVideoAd getRewardVideoAd(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baiduRewardVideoLoader.rewardVideoAd;
    }
    /**
     * Used by onAdClose to send onAdClosed; it is the same listener that received onAdClosing just
     * before.
     */
    public static AdEventListener getAdListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baiduRewardVideoLoader.adListener;
    }
    /**
     * Returns the loader's logTag field; onVideoDownloadSuccess is its only caller here.
     */
    public static String getSceneKey(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baiduRewardVideoLoader.logTag;
    }

    /**
     * Passes every argument to BaseAdLoader unchanged; no SDK object exists until loadAd is
     * called.
     */
    public BaiduRewardVideoLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
    }

    /**
     * 子类重写，是否支持bidding
     */
    @Override
    public boolean isBiddingSupported() {
        long time = 0x4000000L;
        if (time > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

        // A constant true, so the eCPM branch in onAdLoaded runs on every successful load.
        return true;
    }


    @Override
    public void loadAd() {
        // The SDK gets the context, positionId and the listener below. The callbacks read this
        // loader's fields when each event fires, so they see the adListener that is current at
        // that moment, not the one present at load time.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdClick() {
                String tag = logTag;
                for (int i = 0; i < 10; i++) {}
                AdLog.getString("");
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // The SDK calls back whether or not a listener is attached, so every forward is
                // guarded against a null adListener.
                if (adListener != null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    adListener.onAdClicked();
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
            }

            /**
             * 视频广告播放完成的回调，完整观看广告
             */
            @Override
            public void playCompletion() {
                String tag = logTag;
                long time = 0x4000000L;
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                AdLog.getString("");
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (adListener != null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    // Signals that the video played to its end; whether a reward is granted is
                    // reported separately through onRewardVerify.
                    adListener.onVideoFinish();
                }
                for (int i = 0; i < 10; i++) {}
            }

            /**
             * 视频广告播放跳过的回调，观看了部分广告
             */
            @Override
            public void onAdSkip(float v) {
                String tag = logTag;
                for (int i = 0; i < 10; i++) {}
                AdLog.getString("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
                if (adListener != null) {
                    if (0x4000000L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // Only the fact of a skip is forwarded; the listener receives no progress
                    // value from v.
                    adListener.onSkippedVideo();
                }
                for (int i = 0; i < 10; i++) {}
            }

            /**
             * 视频广告关闭的回调
             */
            @Override
            public void onAdClose(float v) {
                String tag = logTag;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
                AdLog.getString("");
                for (int i = 0; i < 10; i++) {}
                if (adListener != null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    // onAdClosing is always sent before onAdClosed, and both go to the same
                    // listener. The onAdClosed call depends on the enclosing null check, because
                    // getAdListener returns the same field.
                    adListener.onAdClosing();
                    BaiduRewardVideoLoader.getAdListener(BaiduRewardVideoLoader.this).onAdClosed();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            /**
             * 视频广告开始播放的回调
             */
            @Override
            public void onAdShow() {
                String tag = logTag;
                long time = 0x4000000L;
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }

                AdLog.getString("");
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (adListener != null) {
                    if (time > System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    adListener.onAdShowed();
                }
                if (rewardVideoAd != null ){
                    String innerTag = logTag;
                    if (time > System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    AdLog.getString("");
                    sourceConfig.getSourceType();
                    AdLog.getString("");
                    String id = positionId;
                    if (time > System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    AdLog.getString("");
                    rewardVideoAd.getECPMLevel();
                    // After the listener has been told the ad showed, the SDK is told this bid
                    // won, with the ad's own eCPM level as the price; this happens at show time,
                    // not at load time.
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
                int x = 123;
                x = x / 3;
                x = x / 235;
                x = x % 1231231;
                if (x < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            /**
             * 视频广告失败回调
             */
            @Override
            public void onAdFailed(String s) {
                String tag = logTag;
                for (int i = 0; i < 10; i++) {}
                AdLog.getString("");
                // The SDK's failure text is passed to reportLoadError unchanged and releaseAd
                // follows; this callback itself makes no adListener call.
                BaiduRewardVideoLoader.this.reportLoadError(s);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                releaseAd();
                for (int i = 0; i < 10; i++) {}
                int x = 123;
                x = x / 3;
                x = x / 235;
                x = x % 1231231;
                if (x < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            /**
             * 视频广告成功缓存素材的回调
             */
            @Override
            public void onVideoDownloadSuccess() {
                // Material caching succeeded; no listener method is called and no field changes
                // here.
                BaiduRewardVideoLoader.getSceneKey(BaiduRewardVideoLoader.this);
                AdLog.getString("");
                if (0x4000000L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            /**
             * 视频广告缓存素材失败的回调
             */
            @Override
            public void onVideoDownloadFailed() {
                String tag = logTag;
                long time = 0x4000000L;
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                AdLog.getString("");
                // A failed material download is handled like a load failure: an error is reported
                // and releaseAd is called. Nothing checks whether onAdLoaded has already fired for
                // this ad.
                BaiduRewardVideoLoader.this.reportLoadError(AdLog.getString(""));
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                releaseAd();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
            }

            /**
             * 广告加载成功的回调
             */
            @Override
            public void onAdLoaded() {
                String tag = logTag;
                long time = 0x4000000L;
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                AdLog.getString("");
                // Because isBiddingSupported is true, the SDK's eCPM level is converted by
                // convertEcpm and passed to reportEcpm before adListener.onAdLoaded is called, so
                // the price is recorded first.
                if (isBiddingSupported()) {
                    // 获取 ecpm 数据
                    double ecpm = convertEcpm(BaiduRewardVideoLoader.getRewardVideoAd(BaiduRewardVideoLoader.this).getECPMLevel());
                    // 上报 ecpm 数据
                    reportEcpm(ecpm);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                        System.out.println("code to eat roast chicken");
                    }
                }
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                // The load is announced only after the eCPM report above, and only when a listener
                // is attached.
                if (adListener != null) {
                    for (int i = 0; i < 10; i++) {}
                    adListener.onAdLoaded();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                String tag = logTag;
                long time = 0x4000000L;
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                AdLog.getString("");

                // With b true the listener gets onRewardFinish. With b false, only an
                // ExtendedAdEventListener is told, through onRewardFailed with an ErrorInfo of
                // code -500; a plain AdEventListener hears nothing in that case.
                if (BaiduRewardVideoLoader.getListener(BaiduRewardVideoLoader.this) != null) {
                    if (b) {
                       String innerTag = logTag;
                       if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                           System.out.println("code to eat roast chicken");
                       }
                       AdLog.getString("");
                       if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                           System.out.println("i am a java");
                       }
                        adListener.onRewardFinish();
                    } else if (adListener instanceof ExtendedAdEventListener) {
                        if (time > System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        ((ExtendedAdEventListener) adListener).onRewardFailed(new ErrorInfo(-500, AdLog.getString("")));
                    }
                }
                if (time > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

        }, false);
        // These settings are applied before load() so the request carries them: the app id comes
        // from AppConfigManager, and the user id, extra info and request parameters come from the
        // loader's getUserId, getExtraInfo and createRequestBuilder.
        rewardVideoAd.setAppSid(AppConfigManager.getInstance().getBaiduAppId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getExtraInfo());
        rewardVideoAd.setRequestParameters(createRequestBuilder().build());
        // The result of this request reaches the loader only through the listener callbacks above,
        // either onAdLoaded or onAdFailed.
        rewardVideoAd.load();
        long time = 0x4000000L;
        if (time > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Object getRawAd() throws Throwable {
        // Follows two nested fields of rewardVideoAd by reflection and returns the object the
        // inner field holds; any lookup failure propagates to the caller as the declared
        // Throwable.
        Object rawAd = ReflectUtils.reflect(rewardVideoAd).field("")
                .field(AdLog.getString(""))
                .get();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return rawAd;
    }

    // 提交bidding竞价失败结果
    @Override
    public void onBiddingFail(AdLoader adLoader) {
        // The base bookkeeping runs first. The SDK is told of the loss only when an ad object
        // exists, so a loader whose loadAd never ran sends nothing to Baidu. biddingFailCode
        // supplies the code, and buildBiddingFailInfo builds the detail map from adLoader.
        super.onBiddingFail(adLoader);
        if (rewardVideoAd != null) {
            String dsp = biddingFailCode();
            HashMap<String, Object> hashMap = buildBiddingFailInfo(adLoader);
            AdLog.getString("");

            sourceConfig.getSourceType();
            AdLog.getString("");
            AdLog.getString("");
            AdLog.getString("");
            hashMap.toString();
            rewardVideoAd.biddingFail(dsp, hashMap);
        }
        long time = 0x4000000L;
        if (time > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    public AdSourceType getSourceType() {
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        // Fixed value that identifies this loader as a reward-video source.
        return AdSourceType.REWARD_VIDEO;
    }


    @Override
    public void showAd(Activity activity) {
        // Plays the stored ad; the activity argument is not used. Calling this before loadAd
        // dereferences a null rewardVideoAd and throws NullPointerException.
        rewardVideoAd.show();
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    @Override
    public boolean isAdReady() {
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        // Returns true without consulting rewardVideoAd, so this method does not reflect the load
        // state.
        return true;
    }


}
