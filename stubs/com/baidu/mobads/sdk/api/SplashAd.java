// Stand-in for Baidu's splash ad: loads when the ad place id is non-empty and shows no real ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.HashMap;

public class SplashAd {
    private final String adPlaceId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private boolean loaded;
    private boolean shown;
    public boolean destroyed;
    public String winEcpm;
    public String lossCode;
    public HashMap<String, Object> lossInfo;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void load() {
        // No request is made here: only an empty ad place id fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("stand-in: empty ad place id");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /** Presents and dismisses at once; does nothing before a load or after destroy. */
    public void show(ViewGroup container) {
        if (!loaded || destroyed) {
            return;
        }
        // Present and dismissed come back to back here, while Baidu's splash ad stays in the
        // container until it is skipped or its countdown ends.
        new Handler(Looper.getMainLooper()).post(() -> {
            shown = true;
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    /** Stand-in only: the user taps the shown ad. */
    public void click() {
        if (shown) {
            new Handler(Looper.getMainLooper()).post(listener::onAdClick);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public String getECPMLevel() {
        return RequestParameters.ecpmLevel(parameters);
    }

    public void biddingSuccess(String ecpm) {
        winEcpm = ecpm;
    }

    public void biddingFail(String code, HashMap<String, Object> info) {
        lossCode = code;
        lossInfo = info;
    }
}
