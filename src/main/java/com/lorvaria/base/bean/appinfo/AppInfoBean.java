package com.lorvaria.base.bean.appinfo;

import java.util.Locale;

/**
 * An installed app and the space it takes.
 */
public class AppInfoBean {
    private final String packageName;
    private final long appSize;

    public AppInfoBean(String packageName, long appSize) {
        this.packageName = packageName;
        this.appSize = appSize;
    }

    public String getPackageName() {
        return packageName;
    }

    /** The size in MB with one decimal, e.g. "12.5MB". */
    public String getAppSizeString() {
        return String.format(Locale.US, "%.1fMB", appSize / 1024f / 1024f);
    }
}
