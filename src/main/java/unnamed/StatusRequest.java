/*
 * Logs the server's answer to the app-open report, or the network error if the request failed;
 * neither path retries or passes the result on.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;

/**
 * The answer to the app-open report: logged.
 */
public class StatusRequest implements IResponse {
    @Override
    public void onResponse(JSONObject answer) {
        AdLog.log("app open reported: " + answer);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdLog.log("app open report failed: " + error);
    }
}
