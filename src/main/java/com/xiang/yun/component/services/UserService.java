package com.xiang.yun.component.services;

import com.android.volley.toolbox.StringRequest;
import com.xiang.yun.common.base.net.NetQueue;
import com.xiang.yun.common.base.services.IUserService;

/**
 * Sends the user's requests; a request's error reaches the caller's ErrorCallback.
 */
public class UserService implements IUserService {
    public void request(String url, ErrorCallback callback) {
        UserService$RequestListener listener = new UserService$RequestListener(callback);
        NetQueue.get().add(new StringRequest(url, response -> { }, listener::onFail));
    }
}
