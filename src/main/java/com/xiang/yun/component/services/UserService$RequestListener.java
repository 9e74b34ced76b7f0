package com.xiang.yun.component.services;

import com.android.volley.VolleyError;
import com.xiang.yun.common.base.services.IUserService;

import unnamed.NetRequestCallback;
import unnamed.TaskScheduler;
import unnamed.VolleyErrorNotifier;

/**
 * UserService's request listener: a failure's message goes to the caller's ErrorCallback.
 */
public class UserService$RequestListener implements NetRequestCallback {
    public final IUserService.ErrorCallback val$callback;

    public UserService$RequestListener(IUserService.ErrorCallback callback) {
        this.val$callback = callback;
    }

    @Override
    public void onFail(VolleyError error) {
        TaskScheduler.post(new VolleyErrorNotifier(this, error));
    }
}
