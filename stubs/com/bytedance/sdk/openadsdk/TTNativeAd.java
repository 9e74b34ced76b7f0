// Stand-in for Pangle's native ad: plain texts naming the stand-in and its slot, no real ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TTNativeAd {
    private final AdSlot slot;
    private final int index;
    private boolean exposed;
    public boolean destroyed;

    TTNativeAd(AdSlot slot, int index) {
        this.slot = slot;
        this.index = index;
    }

    /**
     * Texts, images and interaction type are made from the slot and index here, while Pangle's
     * come from the served ad.
     */
    public String getTitle() {
        return "Stand-in ad " + (index + 1) + " of slot " + slot.codeId;
    }

    public String getDescription() {
        return "Stand-in native ad of slot " + slot.codeId;
    }

    public String getSource() {
        return "Stand-in " + slot.codeId;
    }

    public TTImage getIcon() {
        return new TTImage("stub://pangle/" + slot.codeId + "/" + index + "/icon");
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage("stub://pangle/" + slot.codeId + "/" + index + "/image"));
    }

    /** The ads of one load alternate 3 (landing page) and 4 (download). */
    public int getInteractionType() {
        return index % 2 == 0 ? 3 : 4;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return slot.mediaExtraInfo();
    }

    /** Clicks report onAdClicked / onAdCreativeClick; the container on a window reports onAdShow once. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        // onAdShow fires once the container runs posted work, visible or not, while Pangle reports
        // it when the view is shown.
        container.post(() -> {
            if (!exposed && !destroyed) {
                exposed = true;
                listener.onAdShow(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
