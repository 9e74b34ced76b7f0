// Stand-in for Baidu's native ad response: plain texts naming the stand-in and the ad place id, no real ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Titles, texts and image URLs here are built from the ad place id, while Baidu's NativeResponse
 * gives those the server sent for the ad.
 */
public class NativeResponse {
    private final String adPlaceId;
    private final int actionType;
    private AdInteractionListener listener;
    private boolean exposed;
    public boolean impressed;

    NativeResponse(String adPlaceId, int actionType) {
        this.adPlaceId = adPlaceId;
        this.actionType = actionType;
    }

    public int getAdActionType() {
        return actionType;
    }

    public String getTitle() {
        return "Stand-in ad for " + adPlaceId;
    }

    public String getDesc() {
        return "Stand-in native ad of place " + adPlaceId;
    }

    public String getBrandName() {
        return "Stand-in " + adPlaceId;
    }

    public String getIconUrl() {
        return "stub://baidu/" + adPlaceId + "/icon";
    }

    public String getImageUrl() {
        return "stub://baidu/" + adPlaceId + "/image";
    }

    public List<String> getMultiPicUrls() {
        return Arrays.asList(getImageUrl() + "1", getImageUrl() + "2", getImageUrl() + "3");
    }

    public String getBaiduLogoUrl() {
        return "stub://baidu/" + adPlaceId + "/logo";
    }

    /** Clicks report onAdClick; the container on a window reports onADExposed once. */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        View.OnClickListener click = v -> listener.onAdClick();
        for (View view : clickViews) {
            view.setOnClickListener(click);
        }
        for (View view : creativeViews) {
            view.setOnClickListener(click);
        }
        if (container == null) {
            return;
        }
        // Exposure is reported once the container runs posted work, whether it is visible or not,
        // while Baidu's SDK reports it when the ad view is actually shown.
        container.post(this::expose);
    }

    /** Records the impression, and the exposure if not yet reported. */
    public void recordImpression(View view) {
        impressed = true;
        if (listener != null) {
            expose();
        }
    }

    private void expose() {
        if (!exposed) {
            exposed = true;
            listener.onADExposed();
        }
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onAdClick();

        void onAdUnionClick();

        void onADStatusChanged();

        void onADExposureFailed(int reason);
    }
}
