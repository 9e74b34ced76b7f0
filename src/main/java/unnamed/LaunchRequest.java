/*
 * Handles the backend's answer to a launch report: a parsed JSON answer or a Volley error is only
 * written to the ad log, and nothing more happens.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;

/**
 * The answer to the launch report: logged.
 */
public class LaunchRequest implements IResponse {
    @Override
    public void onResponse(JSONObject answer) {
        AdLog.log("launch reported: " + answer);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdLog.log("launch report failed: " + error);
    }
}
