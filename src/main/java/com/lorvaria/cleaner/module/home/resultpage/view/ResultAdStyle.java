/*
 * Fills a fresh copy of layout_result_ad from one ad's data and swaps it in as the container's
 * only child. It then registers the whole ad view and its button as the ad's click views. Icon and
 * images are not loaded here: those views get only their URLs as tags, and the images show a
 * placeholder colour.
 */
package com.lorvaria.cleaner.module.home.resultpage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.xiang.yun.component.views.style.INativeAdRender;

import java.util.Arrays;

import unnamed.BidResultHolder;

/**
 * The result page's native ad: title, description, icon, images, brand, button and the network's
 * logo in the container it is given. An image view's tag is the URL of the image it stands for.
 */
public class ResultAdStyle implements INativeAdRender {
    private final Context context;
    private final ViewGroup container;

    public ResultAdStyle(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void render(BidResultHolder<?> ad) {
        // Clearing first means a second render replaces the old ad instead of stacking under it.
        container.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_result_ad, container, false);
        ((TextView) view.findViewById(R.id.result_ad_title)).setText(ad.getTitle());
        ((TextView) view.findViewById(R.id.result_ad_desc)).setText(ad.getDesc());
        ((TextView) view.findViewById(R.id.result_ad_brand)).setText(ad.getBrandName());
        TextView button = view.findViewById(R.id.result_ad_button);
        button.setText(ad.getButtonText());
        view.findViewById(R.id.result_ad_icon).setTag(ad.getIconUrl());
        ViewGroup images = view.findViewById(R.id.result_ad_images);
        // Each URL gets its own view with width 0 and weight 1, so the images share the row
        // equally; three URLs, for example, give each a third.
        for (String url : ad.getImageUrls()) {
            ImageView image = new ImageView(context);
            image.setImageResource(R.color.result_ad_image);
            image.setTag(url);
            images.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        ((ImageView) view.findViewById(R.id.result_ad_logo)).setImageResource(ad.getLogoResId());
        container.addView(view);
        // Registered after the view is in the container, with both the whole ad and the button as
        // click targets.
        ad.registerClickViews(container, Arrays.asList(view, button));
    }
}
