// Stand-in for Pangle's reward video ad: it plays no real video; it expires an hour after its load.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private final long expirationTimestamp = System.currentTimeMillis() + 3_600_000L;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return slot.mediaExtraInfo();
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays it all at once; the reward carries the slot's user id and media extra. */
    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                shown = true;
                listener.onAdShow();
                listener.onVideoComplete();
                Bundle reward = new Bundle();
                reward.putString("user_id", slot.userId);
                reward.putString("media_extra", slot.mediaExtra);
                listener.onRewardArrived(true, 0, reward);
                listener.onAdClose();
            }
        });
    }

    /** Stand-in only: the user taps the shown ad. */
    public void click() {
        if (shown) {
            new Handler(Looper.getMainLooper()).post(listener::onAdVideoBarClick);
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage);

        void onSkippedVideo();
    }
}
