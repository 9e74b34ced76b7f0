package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Keeps the config list the backend sends and answers the switches in it.
 */
public final class JsonConfigHelper {
    private static final String KEY_CONFIG_LIST = "configList";

    public static void saveConfig(String configList) {
        PrefsAccess.putString(KEY_CONFIG_LIST, configList);
    }

    public static String getConfig() {
        return PrefsAccess.getString(KEY_CONFIG_LIST, null);
    }

    /** Ads are off only when the stored config says so with "adDisabled": true. */
    public static boolean isAdDisabled(String configList) {
        if (configList == null || configList.isEmpty()) {
            return false;
        }
        JSONObject config = JSON.parseObject(configList);
        return config != null && config.getBooleanValue("adDisabled");
    }
}
