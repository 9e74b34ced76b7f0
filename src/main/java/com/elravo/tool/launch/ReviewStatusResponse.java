/*
 * Wraps a caller's IResponse and forwards both the parsed JSON answer and the Volley error to it
 * unchanged.
 */
package com.elravo.tool.launch;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;

/**
 * Hands the review status answer, or its error, to the caller's response.
 */
public final class ReviewStatusResponse implements IResponse {
    /**
     * Must be non-null: both callbacks call it without a check.
     */
    private final IResponse response;

    public ReviewStatusResponse(IResponse response) {
        this.response = response;
    }

    @Override
    public void onResponse(JSONObject answer) {
        response.onResponse(answer);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        response.onErrorResponse(error);
    }
}
