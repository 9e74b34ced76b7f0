// Stand-in for the Sensors Data analytics SDK's event callback (the SDK is not to be had here).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {
    /** Sees each tracked event before it is kept; false drops it. */
    boolean onTrackEvent(String event, JSONObject properties);
}
