package com.xiang.yun.common.base.net;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * The server answered with an error status; the status is the error code.
 */
public class StarbabaServerError extends VolleyError {
    public StarbabaServerError(NetworkResponse response) {
        super(response);
    }

    public int getErrorCode() {
        return networkResponse.statusCode;
    }
}
