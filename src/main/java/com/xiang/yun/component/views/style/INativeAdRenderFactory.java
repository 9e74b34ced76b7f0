package com.xiang.yun.component.views.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.BidResultHolder;

/**
 * Gives the render that shows a native ad of the given style in the container.
 */
public interface INativeAdRenderFactory {
    INativeAdRender getNativeAdRender(int adStyle, Context context, ViewGroup container, BidResultHolder<?> ad);
}
