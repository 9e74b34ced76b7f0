package unnamed;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;

/**
 * The start-up task: stamps the launch time, fetches the config list (ConfigResponseListener stores
 * it) and logs the outcome.
 */
public class AppInitTask implements Runnable, IResponse {
    private final Application application;

    public AppInitTask(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        CinemaTimeStamp.saveTimestamp();
        new AppInitModule().handleResponse(this);
    }

    @Override
    public void onResponse(JSONObject answer) {
        AdLog.log("config fetched for " + application.getPackageName());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdLog.log("config fetch failed: " + error);
    }
}
