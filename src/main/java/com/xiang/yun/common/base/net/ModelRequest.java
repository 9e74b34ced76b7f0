package com.xiang.yun.common.base.net;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import unnamed.ModelErrorListener;
import unnamed.OptionalResult;
import unnamed.ResultCallback;

/**
 * Gets a JSON answer read into a model of the given type and hands it to the callback; an error
 * status from the server becomes a StarbabaServerError.
 */
public final class ModelRequest {
    public static void send(String url, Class<? extends BaseModel> responseClass, ResultCallback callback) {
        NetQueue.get().add(new StringRequest(url,
                response -> callback.accept(new OptionalResult<>(JSON.parseObject(response, responseClass))),
                new ModelErrorListener(responseClass, callback)) {
            @Override
            protected VolleyError parseNetworkError(VolleyError error) {
                return error.networkResponse == null ? error : new StarbabaServerError(error.networkResponse);
            }
        });
    }
}
