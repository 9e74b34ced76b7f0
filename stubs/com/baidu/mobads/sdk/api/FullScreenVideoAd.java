// Stand-in for Baidu's full-screen video ad: loads when the ad place id is non-empty and plays no real video.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public class FullScreenVideoAd {
    final String adPlaceId;
    final FullScreenVideoAdListener listener;
    private RequestParameters parameters;
    private boolean loaded;
    private boolean shown;
    public String winEcpm;
    public String lossCode;
    public HashMap<String, Object> lossInfo;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("stand-in: empty ad place id");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /** Plays it all at once; does nothing before a load. */
    public void show() {
        if (!loaded) {
            return;
        }
        // One posted task fires show, completion and close at play scale 1; onAdSkip is never
        // called.
        new Handler(Looper.getMainLooper()).post(() -> {
            shown = true;
            listener.onAdShow();
            listener.playCompletion();
            onPlayed();
            listener.onAdClose(1f);
        });
    }

    void onPlayed() {
    }

    /** Stand-in only: the user taps the shown ad. */
    public void click() {
        if (shown) {
            new Handler(Looper.getMainLooper()).post(listener::onAdClick);
        }
    }

    /**
     * Returns the request's "ecpm" extra, else "0", not a price from the loaded ad as in Baidu's
     * SDK.
     */
    public String getECPMLevel() {
        return RequestParameters.ecpmLevel(parameters);
    }

    /**
     * Only stores the price, while Baidu's SDK reports the bidding outcome.
     */
    public void biddingSuccess(String ecpm) {
        winEcpm = ecpm;
    }

    public void biddingFail(String code, HashMap<String, Object> info) {
        lossCode = code;
        lossInfo = info;
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onAdLoaded();

        void playCompletion();

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
