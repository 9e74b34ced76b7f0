/*
 * Builds the fastjson object of device and app fields that the daily report carries.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;

/**
 * The device and app facts the daily report carries.
 */
public final class DeviceInfo {
    public static JSONObject collect(Application application) {
        JSONObject info = new JSONObject();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        // An int API level, for example 33 on Android 13, not the release name.
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("packageName", application.getPackageName());
        return info;
    }
}
