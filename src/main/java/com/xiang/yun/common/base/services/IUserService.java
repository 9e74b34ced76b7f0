package com.xiang.yun.common.base.services;

/**
 * The user service: sends the user's requests and tells the caller of their errors.
 */
public interface IUserService {
    void request(String url, ErrorCallback callback);

    interface ErrorCallback {
        void onError(String message);
    }
}
