/*
 * Adapts one rewarded-video ad from the com.qq.e SDK to the shared adapter base class. loadAd
 * builds the RewardVideoAD with an anonymous listener, attaches server-side verification options
 * and starts the load. The SDK callbacks then drive state: onADLoad marks the adapter loaded once
 * and copies eCPM and extra info, onError handles failures before and after a load differently,
 * and the show, click, reward, complete and close events go on to adListener. showAd shows the ad
 * at most once per adapter, registering adKey with AdManager first so onADShow can look it up. Bid
 * results go back through notifyWin and notifyLoss, and getExtraInfo2 reads a JSON object out of
 * the ad's internals by reflection.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each adapter instance owns exactly one SDK ad object, so a new load needs a new adapter.
 * rewardLoaded and showRequested split the lifecycle into its load and show halves.
 */
public class RewardVideoAdapter extends BaseAdAdapter {
    /**
     * Stays null until loadAd runs. showAd, notifyWin and notifyLoss check for null, but onADLoad
     * and getRewardInfo dereference it directly, so those paths assume loadAd has already run.
     */
    public RewardVideoAD rewardVideoAd;
    /**
     * Unique per instance because hashCode is appended. It is the key showAd registers with
     * AdManager and that onADShow and onError later query with isCached.
     */
    public String adKey;
    /**
     * Filled with four entries in the constructor and handed to AdManager together with adKey when
     * the ad is shown.
     */
    public ArrayList<String> trackingTags;
    /**
     * Set by the first onADLoad and never cleared here. Later onADLoad calls are ignored because
     * of it, and onError uses it to tell a failure after a successful load from a load failure.
     */
    public boolean rewardLoaded = false;
    /**
     * Set just before showAD and never reset in this class, so every later showAd call on the same
     * adapter does nothing.
     */
    public boolean showRequested = false;

    public RewardVideoAdapter(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, item, listener, adCallback, slotKey);
        // The position type and the hash are appended as text to a decoded prefix. For example,
        // type 3 and hash 12345 append "312345", so two adapters for the same position type still
        // get different keys.
        this.adKey = AdLog.decode("") + item.getAdPositionType() + this.hashCode();
        this.trackingTags = new ArrayList<>();
        this.trackingTags.add(AdLog.decode(""));
        this.trackingTags.add(AdLog.decode(""));
        this.trackingTags.add(AdLog.decode(""));
        this.trackingTags.add(AdLog.decode(""));
    }

    @Override
    public boolean isReady() {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return true;
    }

    @Override
    public boolean canShow() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return true;
    }

    @Override
    public boolean canExpose()

    {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // A repeat call lands here and has no effect besides decoding a log string.
        if (this.showRequested) {
            AdLog.decode("");
            int i = 0;
            for (i = 0; i < 10; ++i) {
                ;
            }
        } else {
            // If loadAd never ran, nothing happens and showRequested stays false, so a later call
            // after loading can still show the ad.
            if (this.rewardVideoAd != null) {
                // hasShown stops the adapter from displaying an ad the SDK already displayed. The
                // flag is set first, so any further showAd call takes the early branch.
                if (!this.rewardVideoAd.hasShown()) {
                    this.showRequested = true;
                    // Registration has to come before showAD. onADShow queries AdManager.isCached
                    // with this same adKey, and the tracker's cached state comes from that answer.
                    AdManager.getInstance().register(this.adKey, this.trackingTags);
                    this.rewardVideoAd.showAD();
                } else {
                    AdLog.decode("");
                }
            }


            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }


        }
    }

    @Override
    public void notifyWin() {
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd.sendWinNotification(this.winPrice);
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    @Override
    public void notifyLoss(String adnId, int price) {
        if (this.rewardVideoAd != null) {
            AdLog.decode("");
            this.sourceConfig.getSourceType();
            AdLog.decode("");
            AdLog.decode("");
            AdLog.decode("");
            this.rewardVideoAd.sendLossNotification(price, 1, adnId);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @Override
    public Object getExtraInfo2() throws Throwable {
        JSONObject info = this.getRewardInfo();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return info;
    }

    @Override
    public void loadAd() {
        // Every callback reads adapter fields through RewardVideoAdapter.this, so each one acts on
        // the state of the adapter that started the load.
        RewardVideoADListener listener = new RewardVideoADListener() {
            @Override
            public void onADShow() {
                String adId;
                adId = RewardVideoAdapter.this.positionId;

                int h = 0;
                for (h = 0; h < 10; ++h) {
                    ;
                }

                RewardVideoAdapter.this.toString();
                AdLog.decode("");
                String placementCode = RewardVideoAdapter.this.positionId;

                for (h = 0; h < 10; ++h) {
                    ;
                }

                AdLog.decode("");
                String appId = RewardVideoAdapter.this.positionId;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                AdManager manager = AdManager.getInstance();

                String adKey = RewardVideoAdapter.this.adKey;

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                // Looks up the key that showAd registered just before showAD. The result is stored
                // on the tracker as its cached state.
                boolean shown = manager.isCached(adKey);
                AdEventTracker tracker = RewardVideoAdapter.this.adEventTracker;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

                tracker.setCached(shown);
                AdManager exposeManager = AdManager.getInstance();

                String uniqueReqId = AdLog.decode("");
                AdEventTracker priceTracker = RewardVideoAdapter.this.adEventTracker;

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                // Checks whether the tracker's own key is held under a request id, and stores the
                // answer on the tracker as its contained state.
                boolean exposed = exposeManager.contains(uniqueReqId, priceTracker.getTrackKey());
                AdEventTracker exposeTracker = RewardVideoAdapter.this.adEventTracker;

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                exposeTracker.setContained(exposed);
                AdEventListener adListener = RewardVideoAdapter.this.adListener;

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                // The null check reads adListener directly, and the call goes through
                // getAdListener, which returns the same field.
                if (adListener != null) {
                    RewardVideoAdapter.getAdListener(RewardVideoAdapter.this).onAdShowed();
                }

                String brand = Build.BRAND;

                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

            }

            @Override
            public void onReward(Map<String, Object> map) {
                String adId = RewardVideoAdapter.getAdIdForClose(RewardVideoAdapter.this);
                RewardVideoAdapter.this.toString();

                AdLog.decode("");
                String value = String.valueOf(map.get(AdLog.decode("")));

                adId = RewardVideoAdapter.getAdIdForLog(RewardVideoAdapter.this);

                String message = RewardVideoAdapter.this.toString() + value;
                AdEventListener adListener = RewardVideoAdapter.this.adListener;
                int i = 0;
                for (i = 0; i < 10; ++i) {
                    ;
                }


                if (adListener != null) {
                    AdEventListener rewardListener = RewardVideoAdapter.this.adListener;

                    for (i = 0; i < 10; ++i) {
                        ;
                    }

                    // Fires only when a listener is attached. Without one, the reward callback has
                    // no effect on adapter state.
                    rewardListener.onRewardFinish();
                }

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onADExpose() {
                String posId = RewardVideoAdapter.this.positionId;

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                RewardVideoAdapter.this.toString();
                AdLog.decode("");
                String placementCode = RewardVideoAdapter.this.positionId;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

                AdLog.decode("");
                String appId = RewardVideoAdapter.this.positionId;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }

            @Override
            public void onVideoCached() {
                String adId = RewardVideoAdapter.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                RewardVideoAdapter.this.toString();
                AdLog.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }

            @Override
            public void onADClick() {

                RewardVideoAdapter.getAdIdForClick(RewardVideoAdapter.this);
                AdLog.decode("");
                AdEventListener adListener = RewardVideoAdapter.this.adListener;
                int i = 0;

                for (i = 0; i < 10; ++i) {
                    ;
                }

                if (adListener != null) {
                    AdEventTracker tracker = RewardVideoAdapter.this.adEventTracker;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    tracker.updateState(AdManager.getInstance().getState());
                    AdEventListener clickListener = RewardVideoAdapter.this.adListener;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    clickListener.onAdClicked();
                }

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

            }

            @Override
            public void onVideoComplete() {
                String adId = RewardVideoAdapter.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                RewardVideoAdapter.this.toString();
                AdLog.decode("");
                AdEventListener adListener = RewardVideoAdapter.this.adListener;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                if (adListener != null) {
                    AdEventListener completeListener = RewardVideoAdapter.this.adListener;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                    completeListener.onVideoFinish();
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            @Override
            public void onADClose() {
                String adId = RewardVideoAdapter.this.positionId;
                int i = 0;
                for (i = 0; i < 10; ++i) {
                    ;
                }

                RewardVideoAdapter.this.toString();
                AdLog.decode("");

                AdEventListener adListener = RewardVideoAdapter.this.adListener;

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                if (adListener != null) {
                    AdEventListener closeListener = RewardVideoAdapter.this.adListener;

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    closeListener.onAdClosing();
                    AdEventTracker tracker = RewardVideoAdapter.this.adEventTracker;

                    for (i = 0; i < 10; ++i) {
                        ;
                    }

                    // Because the refresh sits between the two callbacks, work triggered by
                    // onAdClosing runs before the tracker update and work in onAdClosed runs after
                    // it.
                    tracker.updateState(AdManager.getInstance().getState());
                    closeListener = RewardVideoAdapter.this.adListener;

                    for (i = 0; i < 10; ++i) {
                        ;
                    }

                    closeListener.onAdClosed();
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            @Override
            public void onError(AdError error) {
                String errorMsg;
                int errorCode;
                if (error != null) {
                    errorCode = error.getErrorCode();
                    errorMsg = error.getErrorMsg();
                } else {
                    errorMsg = "";
                    errorCode = 500;
                }

                String adId = RewardVideoAdapter.this.positionId;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                RewardVideoAdapter.this.toString();
                AdLog.decode("");
                String placementCode = RewardVideoAdapter.this.positionId;

                int i = 0;
                for (i = 0; i < 10; ++i) {
                    ;
                }

                AdLog.decode("");
                String appId = RewardVideoAdapter.this.positionId;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                AdLog.decode("");
                if (error != null) {
                    // A successful onADLoad means this is a later failure, such as during display.
                    // The error text is stored and the code is reported, and the adapter is not
                    // marked as failed to load.
                    if (RewardVideoAdapter.isRewardLoaded(RewardVideoAdapter.this)) {
                        AdManager manager = AdManager.getInstance();
                        String adKey = RewardVideoAdapter.this.adKey;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                        manager.isCached(adKey);

                        // The message joins code and text with a decoded separator. For example,
                        // code 7 with message "x" becomes "7", then the separator, then "x".
                        RewardVideoAdapter.this.setErrorMessage(error.getErrorCode() + AdLog.decode("") + error.getErrorMsg());
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                        RewardVideoAdapter.this.reportErrorCode(errorCode, errorMsg);
                    } else {
                        // With no successful load yet, three steps run in this order: record the
                        // failure, report a load error with the joined message, then mark the load
                        // as failed.
                        RewardVideoAdapter.this.recordFailure("", 0, 3);
                        RewardVideoAdapter.this.reportLoadError(error.getErrorCode() + AdLog.decode("") + error.getErrorMsg());
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                        RewardVideoAdapter.this.markLoadFailed();
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT
                        ) {
                            System.out.println("code to eat roast chicken");
                        }


                    }
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }

            @Override
            public void onADLoad() {
                String adId = RewardVideoAdapter.this.positionId;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                RewardVideoAdapter.this.toString();
                AdLog.decode("");
                String placementCode = RewardVideoAdapter.getPlacementCode(RewardVideoAdapter.this);
                AdLog.decode("");
                String appId = RewardVideoAdapter.this.positionId;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    System.out.println("code to eat roast chicken");
                }

                // A repeated load callback falls into this branch and changes nothing.
                if (RewardVideoAdapter.isRewardLoaded(RewardVideoAdapter.this)) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                } else {
                    RewardVideoAdapter.this.rewardLoaded = true;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    // Both values are read from the SDK ad at load time. getECPM and getECPMLevel
                    // are passed to setEcpm together.
                    RewardVideoAdapter.this.setEcpm(RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).getECPM(), RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                    RewardVideoAdapter.this.setExtraInfo(RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).getExtraInfo());
                    RewardVideoAdapter.this.loaded = true;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    AdEventListener adListener = RewardVideoAdapter.this.adListener;

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    if (adListener != null) {
                        AdEventListener loadListener = RewardVideoAdapter.getAdListener(RewardVideoAdapter.this);

                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                        loadListener.onAdLoaded();
                    }

                }
                int i = 0;
                for (i = 0; i < 10; ++i) {
                    ;
                }
            }
        };
        // The SDK ad is given the application context rather than the caller's context. The cast
        // assumes getApplicationContext returns an Application.
        Application application = (Application) this.context.getApplicationContext();
        String posId = this.positionId;
        String token = this.dataParam;
        Boolean volumeOn = null;
        int soundFlag = this.soundFlag;
        // 0 leaves the SDK default, 1 turns the volume off, anything else turns it on
        if (soundFlag != 0) {
            boolean enabled = false;
            if (soundFlag == 1) {
                enabled = true;
            }

            // Tracing the negation: soundFlag 1 sets enabled to true, which flips to false, so
            // volumeOn is false. Any other non-zero value, such as 2, leaves enabled false, which
            // flips to true.
            enabled = !enabled;
            volumeOn = enabled;
        }

        // Which constructor is used depends on whether a token exists. Without a token, volume is
        // passed only when a choice was made. With a token, the five-argument form needs a volume,
        // so a soundFlag of 0 becomes true and the SDK default does not apply.
        if (TextUtils.isEmpty(token)) {
            if (volumeOn == null) {
                this.rewardVideoAd = new RewardVideoAD(application, posId, listener);
            } else {
                this.rewardVideoAd = new RewardVideoAD(application, posId, listener, volumeOn);
            }
        } else if (volumeOn != null) {
            this.rewardVideoAd = new RewardVideoAD(application, posId, listener, volumeOn, token);
        } else {
            this.rewardVideoAd = new RewardVideoAD(application, posId, listener, true, token);
        }

        // The user id and extra info are attached before loadAD. That way the verification options
        // are already in place when the load starts.
        ServerSideVerificationOptions options = (new ServerSideVerificationOptions.Builder()).setUserId(this.getUserId()).setCustomData(this.getExtraInfo()).build();
        this.rewardVideoAd.setServerSideVerificationOptions(options);
        // Returns before the load finishes. State changes happen later in onADLoad or onError.
        this.rewardVideoAd.loadAD();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Returns positionId unchanged. onReward uses it in place of a direct field read.
     */
    public static String getAdIdForLog(RewardVideoAdapter adapter) {
        String adId = adapter.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adId;
    }

    /**
     * Reads the flag that onADLoad and onError use to tell a first load from later events.
     */
    public static boolean isRewardLoaded(RewardVideoAdapter adapter) {
        boolean rewardLoaded = adapter.rewardLoaded;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rewardLoaded;
    }

    /**
     * Returns the adListener field as is, which may be null. Callers check that field first.
     */
    public static AdEventListener getAdListener(RewardVideoAdapter adapter) {
        AdEventListener adEventListener = adapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener;
    }

    /**
     * Returns the ad object, which is null before loadAD. onADLoad calls it three times, relying
     * on the ad having been created.
     */
    public static RewardVideoAD getRewardVideoAd(RewardVideoAdapter adapter) {
        RewardVideoAD ad = adapter.rewardVideoAd;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return ad;
    }

    /**
     * Returns positionId. onADLoad calls it and does not use the result.
     */
    public static String getPlacementCode(RewardVideoAdapter adapter) {
        String placementCode = adapter.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return placementCode;
    }

    /**
     * Returns positionId. onADClick calls it and discards the result.
     */
    public static String getAdIdForClick(RewardVideoAdapter adapter) {
        String adId = adapter.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adId;
    }

    /**
     * Returns positionId. It gives onReward its initial adId.
     */
    public static String getAdIdForClose(RewardVideoAdapter adapter) {
        String adId = adapter.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adId;
    }

    // Walks the ad's internal objects by reflection down to a JSON object
    public JSONObject getRewardInfo() throws Throwable {
        // Reads four fields in a chain. The first is looked up on the ad's class two levels up,
        // the next two on each object's own class, and the last on the superclass of the innermost
        // object. A null anywhere in the chain, including an ad that was never loaded, throws a
        // NullPointerException. A last value that is not a JSONObject throws a ClassCastException.
        RewardVideoAD ad = this.rewardVideoAd;
        Object outer = ReflectionUtil.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), AdLog.decode(""));
        Object middle = ReflectionUtil.getFieldValue(outer, outer.getClass(), AdLog.decode(""));
        Object inner = ReflectionUtil.getFieldValue(middle, middle.getClass(), AdLog.decode(""));
        JSONObject info = (JSONObject) ReflectionUtil.getFieldValue(inner, inner.getClass().getSuperclass(), AdLog.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return info;
    }


}
