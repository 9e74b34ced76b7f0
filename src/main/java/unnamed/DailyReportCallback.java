/*
 * Volley listener for the daily report request that only logs, either a success line with the
 * app's package name and the backend's JSON, or the error.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;

/**
 * The answer to the daily report: logged.
 */
public class DailyReportCallback implements IResponse {
    /**
     * Used only to read the application's package name for the success log.
     */
    private final DailyReportManager manager;

    public DailyReportCallback(DailyReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(JSONObject answer) {
        AdLog.log("daily report of " + manager.application.getPackageName() + " sent: " + answer);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdLog.log("daily report failed: " + error);
    }
}
