package com.xiang.yun.common.base.services;

/**
 * The user service; ErrorCallback tells its caller of a request's error.
 */
public interface IUserService {
    interface ErrorCallback {
        void onError(String message);
    }
}
