package com.xiang.yun.component.views.style;

import unnamed.BidResultHolder;

/**
 * Shows a native ad's texts and images in the app's own views and hands its click views to the ad.
 */
public interface INativeAdRender {
    void render(BidResultHolder<?> ad);
}
