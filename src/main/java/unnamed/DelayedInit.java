/*
 * A Runnable that asks AppInitModule for the application's review status when run. It is also that
 * request's Volley listener, logging the answer together with its first-launch flag, or logging
 * the error.
 */
package unnamed;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;

/**
 * The part of the start that waits: asks for the app's review status and logs the answer.
 */
public class DelayedInit implements Runnable, IResponse {
    /**
     * Read only by the success log line.
     */
    private final boolean isFirstLaunch;
    private final Application application;

    public DelayedInit(boolean isFirstLaunch, Application application) {
        this.isFirstLaunch = isFirstLaunch;
        this.application = application;
    }

    @Override
    public void run() {
        // Passing this instance as the listener ties the answer back to this instance's flag.
        new AppInitModule().requestReviewStatus(application, this);
    }

    @Override
    public void onResponse(JSONObject answer) {
        AdLog.log("review status (first launch " + isFirstLaunch + "): " + answer);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdLog.log("review status failed: " + error);
    }
}
