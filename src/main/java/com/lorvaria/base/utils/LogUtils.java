package com.lorvaria.base.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    public static void logd(String message) {
        Log.d(TAG, message);
    }
}
