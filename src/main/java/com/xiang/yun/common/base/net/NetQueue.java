package com.xiang.yun.common.base.net;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import unnamed.AppContextHolder;

/**
 * The one request queue the SDK's requests go through.
 */
public final class NetQueue {
    private static RequestQueue queue;

    public static synchronized RequestQueue get() {
        if (queue == null) {
            queue = Volley.newRequestQueue(AppContextHolder.getContext());
        }
        return queue;
    }
}
