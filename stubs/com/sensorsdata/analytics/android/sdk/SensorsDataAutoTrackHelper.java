// Stand-in for the Sensors Data analytics SDK's click tracking: a click becomes a "view_click" event
// with the view's id name and, for a text view, its text.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        JSONObject properties = new JSONObject();
        try {
            if (view != null && view.getId() != View.NO_ID) {
                properties.put("view_id", view.getResources().getResourceEntryName(view.getId()));
            }
            if (view instanceof TextView) {
                properties.put("view_text", ((TextView) view).getText().toString());
            }
        } catch (JSONException | android.content.res.Resources.NotFoundException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("view_click", properties);
    }
}
