package com.xiang.yun.component.views;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * A web view in a frame that is refreshing until onRefreshComplete.
 */
public class CommonPullToRefreshWebView extends FrameLayout {
    public final WebView webView;
    public boolean refreshing;

    public CommonPullToRefreshWebView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
    }

    public void onRefreshComplete() {
        refreshing = false;
    }
}
