package com.xiang.yun.component.services;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.xiang.yun.common.base.net.NetQueue;
import com.xiang.yun.common.base.services.IUserService;

import unnamed.NetRequestCallback;
import unnamed.TaskScheduler;
import unnamed.VolleyErrorNotifier;

/**
 * Sends the user's requests; a request's error reaches the caller's ErrorCallback.
 */
public class UserService implements IUserService {
    public void request(String url, ErrorCallback callback) {
        RequestListener listener = new RequestListener(callback);
        NetQueue.get().add(new StringRequest(url, response -> { }, listener::onFail));
    }

    /**
     * UserService's request listener: a failure's message goes to the caller's ErrorCallback.
     */
    public static class RequestListener implements NetRequestCallback {
        public final IUserService.ErrorCallback callback;

        public RequestListener(IUserService.ErrorCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFail(VolleyError error) {
            TaskScheduler.post(new VolleyErrorNotifier(this, error));
        }
    }
}
