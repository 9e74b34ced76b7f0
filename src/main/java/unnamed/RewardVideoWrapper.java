/*
 * Wraps one rewarded-video ad from the TTAdSdk library behind the BaseAd contract so the rest of
 * the program can load, show and track it. loadAd asks the SDK's ad-native object for an ad built
 * from buildAdSlot; on success the ad is stored in rewardVideoAd, and an interaction listener is
 * built and attached that turns SDK show, click, close, completion, error, skip and reward events
 * into calls on adListener, adCallback, adEventTracker, AdManager and AdReporter. showAd depends
 * on that load: it does nothing until rewardVideoAd is set, then registers cacheKey with AdManager
 * before opening the video. The rewardGranted flag is shared by the reward branches so each
 * wrapper reports at most one finished reward.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Holds the state of one rewarded-video load and show cycle: the SDK ad object, the listener
 * attached to it, a per-instance cache key and the reward-once flag. The inherited fields
 * (adListener, adCallback, adEventTracker, application, positionId, sceneKey, slotKey) come from
 * BaseAd and AdLoader.
 */
public class RewardVideoWrapper
extends BaseAd {
    /**
     * Null until onRewardVideoAdLoad runs; showAd and onVideoError check for null before using it,
     * while getAdInfo reflects on it directly.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Built once per successful load inside onRewardVideoAdLoad and attached twice: right after
     * the load and again in showAd before the video opens.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    /**
     * Flipped from false to true by compareAndSet in onRewardArrived; nothing in this class sets
     * it back, so a second valid reward callback on the same wrapper does not reach onRewardFinish
     * again.
     */
    public final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    /**
     * Key handed to AdManager.register in showAd and later queried with isCached in onAdShow and
     * onVideoError, so the same string must be used at both points.
     */
    public String cacheKey;
    /**
     * Secondary keys registered alongside cacheKey in showAd; the constructor puts exactly one
     * entry in it.
     */
    public ArrayList<String> extraKeys;

    /**
     * Passes all collaborators to BaseAd first, so inherited fields such as positionId and
     * adListener are set before any load or show.
     */
    public RewardVideoWrapper(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
        // Appending hashCode() to the position type gives each wrapper its own key, so two
        // wrappers for the same position type register separate AdManager entries unless their
        // hash codes collide.
        this.cacheKey = AdLog.decode("") + positionConfigItem.getAdPositionType() + this.hashCode();
        this.extraKeys = new ArrayList<>();
        this.extraKeys.add(AdLog.decode(""));
    }

    /**
     * Static readers like this one return a field of the given wrapper unchanged; the anonymous
     * SDK listeners below use them to reach the outer instance's state.
     */
    public static String cacheKeyOf(RewardVideoWrapper wrapper) {
        String cacheKey = wrapper.cacheKey;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return cacheKey;
    }

    /**
     * Returns whatever the load callback last stored, so it is null before onRewardVideoAdLoad has
     * run.
     */
    public static TTRewardVideoAd rewardVideoAdOf(RewardVideoWrapper wrapper) {
        TTRewardVideoAd rewardVideoAd = wrapper.rewardVideoAd;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rewardVideoAd;
    }

    public static String positionIdOf(RewardVideoWrapper wrapper) {
        String positionId = wrapper.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    /**
     * Reads sceneKey from BaseAd; onVideoComplete calls it and discards the result.
     */
    public static String trackingTagOf(RewardVideoWrapper wrapper) {
        String trackingTag = wrapper.sceneKey;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return trackingTag;
    }

    /**
     * Reads slotKey, the last constructor argument.
     */
    public static String sourceIdOf(RewardVideoWrapper wrapper) {
        String sourceId = wrapper.slotKey;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return sourceId;
    }

    public static AdEventListener adListenerOf(RewardVideoWrapper wrapper) {
        AdEventListener adListener = wrapper.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    /**
     * Same read as adListenerOf; onRewardArrived uses it to obtain the listener it then casts to
     * ExtendedAdEventListener after an instanceof check.
     */
    public static AdEventListener adListenerForReward(RewardVideoWrapper wrapper) {
        AdEventListener adListener = wrapper.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    /**
     * The Application from BaseAd is what AdReporter.getInstance is keyed on in the show,
     * completion and error callbacks.
     */
    public static Application applicationOf(RewardVideoWrapper wrapper) {
        Application application = wrapper.application;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return application;
    }

    public static String positionIdForShow(RewardVideoWrapper wrapper) {
        String positionId = wrapper.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    /**
     * Starts an asynchronous load; the result arrives through one of the SDK callbacks below, not
     * as a return value, and the method returns before any of them runs.
     */
    @Override
    public void loadAd() {
        // buildAdSlot is also used by getBiddingToken, so the bidding token and the load describe
        // the same slot.
        this.getAdNative().loadRewardVideoAd(this.buildAdSlot(), new TTAdNative.RewardVideoAdListener(){

            // The cached-with-ad callback takes no action; the wrapper reaches its loaded state
            // only through onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onError(int code, String message) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                RewardVideoWrapper.this.getClass().getSimpleName();
                AdLog.decode("");
                RewardVideoWrapper.positionIdOf(RewardVideoWrapper.this);
                AdLog.decode("");
                RewardVideoWrapper.sourceIdOf(RewardVideoWrapper.this);
                AdLog.decode("");
                AdLog.decode("");
                RewardVideoWrapper.this.onLoadFailure();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                RewardVideoWrapper.this.reportLoadError(new StringBuilder().append(code).append(AdLog.decode("")).append(message).toString());
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                RewardVideoWrapper.this.getClass().getSimpleName();
                AdLog.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                AdLog.decode("");
                int loopIndex = 0;
                for (int i = 0; i < 10; i++) {}
                // Must come before the rewardVideoAdOf calls that follow, which read this field
                // back and would otherwise hit null.
                RewardVideoWrapper.this.rewardVideoAd = tTRewardVideoAd;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                RewardVideoWrapper.this.setMediaExtra(RewardVideoWrapper.rewardVideoAdOf(RewardVideoWrapper.this).getMediaExtraInfo());
                RewardVideoWrapper.rewardVideoAdOf(RewardVideoWrapper.this).setDownloadListener(new AdDownloadListener());
                // The listener is created per loaded ad and closes over the outer wrapper, so
                // every event it receives is routed through this wrapper's adListener and tracker.
                RewardVideoWrapper.this.rewardListener = new TTRewardVideoAd.RewardAdInteractionListener(){

                    @Override
                    public void onAdShow() {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdLog.decode("");
                        RewardVideoWrapper.positionIdForShow(RewardVideoWrapper.this);
                        AdLog.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        // Asks AdManager about the key registered in showAd; since showAd
                        // registers before calling showRewardVideoAd, the key is already known to
                        // AdManager when this runs after a normal show.
                        boolean cached = AdManager.getInstance().isCached(RewardVideoWrapper.cacheKeyOf(RewardVideoWrapper.this));
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        RewardVideoWrapper.this.adEventTracker.setCached(cached);
                        AdManager adManager = AdManager.getInstance();
                        String adKeyName = AdLog.decode("");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // The tracker's own key is looked up under a decoded name, separate from
                        // the cacheKey lookup just above.
                        boolean adValid = adManager.contains(adKeyName, RewardVideoWrapper.this.adEventTracker.getTrackKey());
                        for (int i = 0; i < 10; i++) {}
                        RewardVideoWrapper.this.adEventTracker.setContained(adValid);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        if (RewardVideoWrapper.this.adListener != null) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            RewardVideoWrapper.this.adListener.onAdShowed();
                        }
                        AdReporter reporter = AdReporter.getInstance(RewardVideoWrapper.applicationOf(RewardVideoWrapper.this));
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        if (RewardVideoWrapper.this.adCallback != null) {
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            RewardVideoWrapper.this.adCallback.onAdShown();
                        }
                        reporter.reportShow();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        AdLog.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        if (RewardVideoWrapper.this.adListener != null) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            RewardVideoWrapper.this.adEventTracker.updateState(AdManager.getInstance().getState());
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            RewardVideoWrapper.this.adListener.onAdClicked();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        RewardVideoWrapper.this.getClass().getSimpleName();
                        AdLog.decode("");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        if (RewardVideoWrapper.this.adListener != null) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            RewardVideoWrapper.this.adListener.onAdClosing();
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            RewardVideoWrapper.this.adEventTracker.updateState(AdManager.getInstance().getState());
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            RewardVideoWrapper.this.adListener.onAdClosed();
                        }
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onVideoComplete() {
                        RewardVideoWrapper.trackingTagOf(RewardVideoWrapper.this);
                        RewardVideoWrapper.this.getClass().getSimpleName();
                        AdLog.decode("");
                        if (RewardVideoWrapper.adListenerOf(RewardVideoWrapper.this) != null) {
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            RewardVideoWrapper.this.adListener.onVideoFinish();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdReporter.getInstance(RewardVideoWrapper.this.application).reportVideoComplete();
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onVideoError() {
                        AdManager.getInstance().isCached(RewardVideoWrapper.cacheKeyOf(RewardVideoWrapper.this));
                        int loopIndex = 0;
                        for (int i = 0; i < 10; i++) {}
                        RewardVideoWrapper.this.getClass().getSimpleName();
                        AdLog.decode("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdLog.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdReporter.getInstance(RewardVideoWrapper.this.application).reportVideoComplete();
                        // Short-circuits when no ad is stored, so getExpirationTimestamp is never
                        // called on null; with an expiration timestamp of 1000 and a current time
                        // of 1500, expired is true and the suffix is appended, while at 900 it is
                        // false and an empty string is appended.
                        boolean expired = RewardVideoWrapper.rewardVideoAdOf(RewardVideoWrapper.this) != null && System.currentTimeMillis() > RewardVideoWrapper.rewardVideoAdOf(RewardVideoWrapper.this).getExpirationTimestamp();
                        RewardVideoWrapper.this.notifyVideoError(new StringBuilder().append(AdLog.decode("")).append(expired ? AdLog.decode("") : "").toString());
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        // Viewing the wrapper as its AdLoader base only to read adListener; the
                        // instance is the same object.
                        AdLoader loader = RewardVideoWrapper.this;
                        String errorMessage = AdLog.decode("");
                        AdEventListener listener = loader.adListener;
                        if (listener != null) {
                            // Extended listeners get a structured ErrorInfo with code -500 and a
                            // decoded message; plain listeners only get onAdShowFailed with no
                            // details.
                            if (listener instanceof ExtendedAdEventListener) {
                                ((ExtendedAdEventListener) listener).onAdShowError(new ErrorInfo(-500, errorMessage));
                            } else {
                                listener.onAdShowFailed();
                            }
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        for (; loopIndex < 10; loopIndex++) {}
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                        int errorCode = bundle.getInt(AdLog.decode(""));
                        String errorMessage = bundle.getString(AdLog.decode(""));
                        bundle.getString(AdLog.decode(""));
                        bundle.getInt(AdLog.decode(""));
                        bundle.getFloat(AdLog.decode(""));
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        AdLog.decode("");
                        AdLog.decode("");
                        AdLog.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        AdLog.decode("");
                        int loopIndex = 0;
                        for (int i = 0; i < 10; i++) {}
                        AdLog.decode("");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // An invalid reward reaches the listener only if it implements
                        // ExtendedAdEventListener; a plain AdEventListener gets no call at all for
                        // a failed reward.
                        if (!isRewardValid) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            AdLog.decode("");
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            AdLog.decode("");
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            if (RewardVideoWrapper.this.adListener instanceof ExtendedAdEventListener) {
                                ExtendedAdEventListener listenerWrapper = (ExtendedAdEventListener) RewardVideoWrapper.adListenerForReward(RewardVideoWrapper.this);
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                listenerWrapper.onRewardFailed(new ErrorInfo(errorCode, errorMessage));
                            }
                        } else if (rewardType == 0) {
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            AdLog.decode("");
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            AdLog.decode("");
                            for (int i = 0; i < 10; i++) {}
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            if (RewardVideoWrapper.this.adListener != null) {
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                // compareAndSet makes the first valid reward win; for example, two
                                // onRewardArrived calls with isRewardValid true produce one
                                // onRewardFinish, since the second finds the flag already true. If
                                // adListener is null the flag is left false, so a later callback
                                // with a listener set can still report.
                                if (RewardVideoWrapper.this.rewardGranted.compareAndSet(false, true)) {
                                    for (; loopIndex < 10; loopIndex++) {}
                                    RewardVideoWrapper.this.adListener.onRewardFinish();
                                }
                            }
                        } else {
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            if (RewardVideoWrapper.this.adListener != null) {
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                if (RewardVideoWrapper.this.rewardGranted.compareAndSet(false, true)) {
                                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("code to eat roast chicken");
                                    }
                                    RewardVideoWrapper.this.adListener.onRewardFinish();
                                }
                            }
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdLog.decode("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        if (RewardVideoWrapper.this.adListener != null) {
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            RewardVideoWrapper.this.adListener.onSkippedVideo();
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                };
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TTRewardVideoAd loadedAd = RewardVideoWrapper.rewardVideoAdOf(RewardVideoWrapper.this);
                TTRewardVideoAd.RewardAdInteractionListener listener = RewardVideoWrapper.this.rewardListener;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                // Attaching here means events are routed even if the ad is shown through the SDK
                // object directly rather than through showAd.
                loadedAd.setRewardAdInteractionListener(listener);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (RewardVideoWrapper.this.adListener != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // onAdLoaded is the last step, so a listener that calls showAd from inside it
                    // finds rewardVideoAd and rewardListener already set.
                    RewardVideoWrapper.this.adListener.onAdLoaded();
                }
                for (; loopIndex < 10; loopIndex++) {}
            }

            @Override
            public void onRewardVideoCached() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns true in every state, including before any ad has loaded; showAd carries its own null
     * check on rewardVideoAd.
     */
    @Override
    public boolean isReady() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    /**
     * Pulls a JSONObject out of the SDK ad by reflecting through three nested fields named by the
     * strings passed to field(); a missing field or a value of another type surfaces as a
     * Throwable to the caller, which the signature declares.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        JSONObject rewardInfo = (JSONObject) ReflectUtils.reflect(this.rewardVideoAd).field("").field("").field("").get();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rewardInfo;
    }

    /**
     * Shows only when an ad is stored and an Activity is given; otherwise nothing is registered
     * and nothing is shown. The listener is attached again, then cacheKey and extraKeys are
     * registered with AdManager, and the video is opened last so onAdShow can find that
     * registration.
     */
    @Override
    public void showAd(Activity activity) {
        if (this.rewardVideoAd != null && activity != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(this.rewardListener);
            AdManager.getInstance().register(this.cacheKey, this.extraKeys);
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Requests a bidding token from the SDK's ad manager for the slot from buildAdSlot, passing
     * true and 7 as given; the token is returned to the caller unchanged.
     */
    @Override
    public String getBiddingToken() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot(), true, 7);
        for (int i = 0; i < 10; i++) {}
        return biddingToken;
    }
}
