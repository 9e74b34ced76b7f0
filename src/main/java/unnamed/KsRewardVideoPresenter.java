/*
 * Wraps a KsRewardVideoAd reward video for the shared reward-loader base class. loadAd registers
 * an AdLoadCallback holding this presenter, and nothing in this class assigns rewardVideoAd, so it
 * must be set elsewhere before showAd does anything. showAd installs an interaction listener that
 * forwards playback events to adListener and updates adEventTracker. It then builds a portrait
 * play config that honours soundFlag, registers cacheKey with pageList in AdManager, and starts
 * playback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class KsRewardVideoPresenter extends AbstractRewardLoader {

    public String cacheKey;
    public KsRewardVideoAd rewardVideoAd;
    public ArrayList<String> pageList;

    public KsRewardVideoPresenter(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener,
                                  AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adListener, adCallback, slotKey);

        // cacheKey ends with hashCode(), so presenters for the same position type get distinct
        // keys unless their hash codes collide.
        cacheKey = AdLog.getString("") + positionConfigItem.getAdPositionType() + hashCode();
        pageList = new ArrayList<>();
        // pageList holds a single entry and is what showAd registers under cacheKey.
        pageList.add(AdLog.getString(""));
    }

    @Override
    public boolean isReady() {
        // Readiness is not checked here; showAd does its own null and isAdEnable checks instead.
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // reads the ad info from a field of the ad object by reflection
        Field jsonObjField = rewardVideoAd.getClass().getDeclaredField(AdLog.getString(""));
        // Needed because the named field is declared on the ad's class and may not be public. A
        // missing field, a null rewardVideoAd or a non-AdInfo value throws and propagates through
        // throws Throwable.
        jsonObjField.setAccessible(true);
        AdInfo jsonObj = (AdInfo) jsonObjField.get(rewardVideoAd);
        return jsonObj;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void loadAd() {
        // The load result is handled by the callback, which keeps a reference to this presenter.
        registerAdLoader(new AdLoadCallback(this));
    }

    @Override
    public void showAd(Activity activity) {
        // When the ad is null, not enabled, or there is no activity, the show is skipped and no
        // listener callback fires.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            // The listener is installed before showRewardVideoAd so that no early playback events
            // are missed.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AdLog.getString("");
                    if (adListener != null) {
                        // The tracker is refreshed with AdManager's current state before the click
                        // is forwarded.
                        adEventTracker.updateState(AdManager.getInstance().getState());
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    AdLog.getString("");
                    if (adListener != null) {
                        adEventTracker.updateState(AdManager.getInstance().getState());
                        // A dismissal is reported as closing and then closed, in that order.
                        adListener.onAdClosing();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int errorCode, int extra) {
                    // The result of isCached is discarded here.
                    AdManager.getInstance().isCached(cacheKey);
                    AdLog.getString("");
                    AdLog.getString("");
                    // The message is errorCode, then a separator, then extra; errorCode 2 and
                    // extra 5 give "2", the separator, then "5".
                    String msg = new StringBuilder().append(errorCode).append(AdLog.getString("")).append(extra).toString();
                    KsRewardVideoPresenter.this.recordShowError(msg);
                    String errorMsg = AdLog.getString("") + extra;
                    AdEventListener listener = KsRewardVideoPresenter.this.adListener;
                    if (listener != null) {
                        // Extended listeners get the code and message in an ErrorInfo, while plain
                        // listeners only get onAdShowFailed with no details.
                        if (listener instanceof ExtendedAdEventListener) {
                            ((ExtendedAdEventListener) listener).onAdShowError(new ErrorInfo(errorCode, errorMsg));
                        } else {
                            listener.onAdShowFailed();
                        }
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    AdLog.getString("");
                    // Before onAdShowed, the tracker records whether cacheKey is cached and
                    // whether its own track key is contained in AdManager.
                    boolean isCache = AdManager.getInstance().isCached(cacheKey);
                    adEventTracker.setCached(isCache);
                    boolean isContain = AdManager.getInstance().contains(AdLog.getString(""), adEventTracker.getTrackKey());
                    AdEventTracker playStatus = adEventTracker;
                    playStatus.setContained(isContain);
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AdLog.getString("");
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long duration) {
                    AdLog.getString("");
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onRewardVerify() {
                    AdLog.getString("");
                    if (adListener != null) {
                        adListener.onRewardFinish();
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStep) {
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    AdLog.getString("");
                    // Only extra reward type 1 is forwarded, and only to an
                    // ExtendedAdEventListener; other types reach no listener.
                    if (extraRewardType == 1) {
                        if (adListener != null) {
                            if (adListener instanceof ExtendedAdEventListener) {
                                ((ExtendedAdEventListener) adListener).onExtraReward(new ExtraRewardEvent());
                            }
                        }
                    } else {
                        AdLog.getString("");
                        AdLog.getString("");
                    }
                }
            });

            KsVideoPlayConfig rewardConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // A soundFlag of 0 keeps the SDK default, 1 turns sound off, and any other nonzero
            // value turns it on.
            if (soundFlag != 0) {
                rewardConfig.setVideoSoundEnable(!(soundFlag == 1));
            }

            // Registration happens just before playback, so cacheKey is already known to AdManager
            // when onVideoPlayStart checks isCached.
            AdManager.getInstance().register(cacheKey, pageList);
            rewardVideoAd.showRewardVideoAd(activity, rewardConfig);
        }
    }
}
