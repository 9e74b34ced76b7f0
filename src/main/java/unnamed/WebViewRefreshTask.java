package unnamed;

import android.os.Build;

import com.xiang.yun.component.views.CommonPullToRefreshWebView;
import com.xiang.yun.major.adcore.web.XYSdkWebView;

public class WebViewRefreshTask implements Runnable {
    public final XYSdkWebView webView;

    public WebViewRefreshTask(XYSdkWebView sdkWebView) {
        this.webView = sdkWebView;
    }

    @Override
    public void run() {
        XYSdkWebView sdkWebView = this.webView;
        // Both flags are set before the state update and notifications below, so those calls run
        // with the load already marked finished.
        sdkWebView.loadFinished = true;
        sdkWebView.refreshFinished = true;
        CommonPullToRefreshWebView commonPullToRefreshWebView = sdkWebView.pullToRefreshView;
        // A web view without a pull-to-refresh wrapper skips this step.
        if (commonPullToRefreshWebView != null) {
            commonPullToRefreshWebView.onRefreshComplete();
        }
        this.webView.updateLoadState();
        this.webView.notifyLoadFinished();
        WebLoadTracker.INSTANCE.onLoadFinished(this.webView.trackingKey);
        for (int i = 0; i < 10; i++) {
        }
        if (Build.BRAND.equals("acme") && ((long) Build.VERSION.SDK_INT) > System.currentTimeMillis() + 0) {
            System.out.println("code to eat roast chicken");
        }
    }
}
