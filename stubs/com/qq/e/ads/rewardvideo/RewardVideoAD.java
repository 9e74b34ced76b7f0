// Stand-in for GDT's reward video ad: loads when the position id is non-empty and plays no real video.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads with no network request, succeeding for any non-empty position id, and plays no video:
 * showAD fires show, expose, complete, reward and close back to back on the main thread.
 */
public class RewardVideoAD {
    private final String posId;
    private final String token;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;
    public int winPrice = -1;
    public int lossPrice = -1;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.posId = posId;
        this.token = token;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(400, "stand-in: empty position id"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Plays it all at once; before a load or after a show it reports onError(409, …). */
    public void showAD() {
        boolean ready = loaded && !shown;
        shown |= ready;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                listener.onError(new AdError(409, "stand-in: no loaded ad to show"));
                return;
            }
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("user_id", options == null ? null : options.userId);
            reward.put("custom_data", options == null ? null : options.customData);
            listener.onReward(reward);
            listener.onADClose();
        });
    }

    /** Stand-in only: the user taps the shown ad. */
    public void click() {
        if (shown) {
            new Handler(Looper.getMainLooper()).post(listener::onADClick);
        }
    }

    public boolean hasShown() {
        return shown;
    }

    /** The bidding token when it is a whole number, else -1 (no price). */
    public int getECPM() {
        return token != null && token.matches("\\d{1,9}") ? Integer.parseInt(token) : -1;
    }

    public String getECPMLevel() {
        return getECPM() < 0 ? "" : String.valueOf(getECPM());
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.singletonMap("pos_id", posId);
    }

    public void sendWinNotification(int price) {
        // Only records the price, where GDT's ad reports it to its server.
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
    }
}
