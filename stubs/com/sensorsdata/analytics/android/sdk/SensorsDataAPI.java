// Stand-in for the Sensors Data analytics SDK: it sends nothing anywhere. Each tracked event goes to
// the registered callback, as the SDK does before it stores an event.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private SensorsDataTrackEventCallBack callBack;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
        this.callBack = callBack;
    }

    public void track(String event, JSONObject properties) {
        if (callBack != null) {
            callBack.onTrackEvent(event, properties);
        }
    }
}
