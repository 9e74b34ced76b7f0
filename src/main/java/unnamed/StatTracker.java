package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends an event to analytics. The values after the event name are its properties, key then value;
 * a last value without a key is kept under "value".
 */
public final class StatTracker {
    public static void track(String event, String... keyValues) {
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                if (i + 1 < keyValues.length) {
                    properties.put(keyValues[i], keyValues[i + 1]);
                } else {
                    properties.put("value", keyValues[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
