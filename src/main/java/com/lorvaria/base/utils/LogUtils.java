package com.lorvaria.base.utils;

import unnamed.AdLog;

/**
 * The app's debug log.
 */
public final class LogUtils {
    public static void logd(String message) {
        AdLog.log(message);
    }
}
