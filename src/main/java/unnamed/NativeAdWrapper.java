/*
 * Adapts a Pangle TTNativeAd to the app's ad model. Title, description, brand and icon come
 * straight from the ad, and image URLs are copied once and cached. The button label depends on
 * whether the ad downloads an app. Clicks and shows that Pangle reports for the registered views
 * go to the base class's trackClick and trackExposure.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A Pangle native (or feed) ad as the app renders it; its exposure and clicks reach the listener.
 */
public class NativeAdWrapper extends BidResultHolder<TTNativeAd> {
    /** Pangle's interaction type of an ad that downloads an app. */
    private static final int INTERACTION_DOWNLOAD = 4;
    /**
     * Used here only for its context, to read the button label strings.
     */
    public final BaseAd loader;

    public NativeAdWrapper(TTNativeAd nativeAd, AdEventListener eventListener, BaseAd loader) {
        super(nativeAd, eventListener);
        this.loader = loader;
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public String getDesc() {
        return response.getDescription();
    }

    @Override
    public String getIconUrl() {
        TTImage icon = response.getIcon();
        // A null icon gives a null URL instead of failing.
        return icon == null ? null : icon.getImageUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built on the first call and then reused, so every later call returns the
        // same list object without reading the ad again.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            for (TTImage image : response.getImageList()) {
                imageUrls.add(image.getImageUrl());
            }
        }
        return imageUrls;
    }

    @Override
    public String getBrandName() {
        return response.getSource();
    }

    @Override
    public boolean isDownloadAd() {
        return response.getInteractionType() == INTERACTION_DOWNLOAD;
    }

    @Override
    public String getButtonText() {
        return loader.context.getString(isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public void registerClickViews(ViewGroup container, List<View> clickViews) {
        // The creative view list is passed empty; both click callbacks count as one click each.
        response.registerViewForInteraction(container, clickViews, new ArrayList<>(), new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                trackClick();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                trackClick();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                trackExposure();
            }
        });
    }
}
