package com.blizzard.tool.network.response;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;

/**
 * Gets the answer of a request to the app's backend, parsed as a JSON object, or its error.
 */
public interface IResponse extends Response.Listener<JSONObject>, Response.ErrorListener {
}
