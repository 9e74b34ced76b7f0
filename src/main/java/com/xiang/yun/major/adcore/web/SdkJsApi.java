package com.xiang.yun.major.adcore.web;

import android.webkit.JavascriptInterface;

import com.android.volley.toolbox.StringRequest;
import com.xiang.yun.common.base.net.NetQueue;

import org.json.JSONObject;

import unnamed.ErrorResponseListener;
import wendu.dsbridge.CompletionHandler;

/**
 * The API a web page calls through the JS bridge.
 */
public class SdkJsApi {
    /** Gets args.url and completes with the answer, or with {"msg":…, "status":0} on an error. */
    @JavascriptInterface
    public void request(Object args, CompletionHandler<String> handler) {
        String url = ((JSONObject) args).optString("url");
        NetQueue.get().add(new StringRequest(url, handler::complete, new ErrorResponseListener(handler)));
    }
}
