package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * A network's native ad as the app renders it: its texts and images, and the views that take its
 * clicks. Exposure and clicks reach the listener.
 */
public abstract class BidResultHolder<T> {
    public final T response;
    public final AdEventListener eventListener;
    public List<String> imageUrls;
    private boolean exposed;

    public BidResultHolder(T response, AdEventListener eventListener) {
        this.response = response;
        this.eventListener = eventListener;
    }

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    public abstract String getBrandName();

    public abstract String getButtonText();

    public abstract boolean isDownloadAd();

    public abstract void registerClickViews(ViewGroup container, List<View> clickViews);

    public void registerClickView(ViewGroup container, View clickView) {
        registerClickViews(container, Collections.singletonList(clickView));
    }

    /** The network's logo, 0 when it has none. */
    public int getLogoResId() {
        return 0;
    }

    public String getBaiduLogoUrl() {
        return null;
    }

    /** A view the network renders itself, null when the app renders the ad. */
    public View getAdView() {
        return null;
    }

    public void onAdShown() {
    }

    /** The ad was seen: the listener hears it once. */
    public void trackExposure() {
        if (!exposed) {
            exposed = true;
            if (eventListener != null) {
                eventListener.onAdShowed();
            }
        }
    }

    public void trackClick() {
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }
}
