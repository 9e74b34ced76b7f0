package com.xiang.yun.major.adcore.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.wang.avi.AVLoadingIndicatorView;
import com.xiang.yun.component.views.CommonPullToRefreshWebView;

import unnamed.WebViewRefreshTask;

/**
 * The SDK's web page: a pull-to-refresh web view with a loading indicator over it until the page
 * has loaded.
 */
public class XYSdkWebView extends FrameLayout {
    public boolean loadFinished;
    public boolean refreshFinished;
    public final CommonPullToRefreshWebView pullToRefreshView;
    public final AVLoadingIndicatorView loadingView;
    /** The loaded URL, under which the load is tracked. */
    public String trackingKey;
    /** Run, when set, each time a page has loaded. */
    public Runnable onLoadFinished;

    public XYSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullToRefreshView = new CommonPullToRefreshWebView(context);
        loadingView = new AVLoadingIndicatorView(context, null);
        addView(pullToRefreshView);
        addView(loadingView);
        pullToRefreshView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                post(new WebViewRefreshTask(XYSdkWebView.this));
            }
        });
    }

    public void loadUrl(String url) {
        trackingKey = url;
        loadFinished = false;
        refreshFinished = false;
        pullToRefreshView.refreshing = true;
        updateLoadState();
        pullToRefreshView.webView.loadUrl(url);
    }

    public void updateLoadState() {
        loadingView.setVisibility(loadFinished ? GONE : VISIBLE);
    }

    public void notifyLoadFinished() {
        if (onLoadFinished != null) {
            onLoadFinished.run();
        }
    }
}
