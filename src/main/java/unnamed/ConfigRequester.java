package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;

/**
 * Fetches the config list through the module's fetchConfig: ConfigResponseListener stores it, then
 * the caller gets the answer, or the error.
 */
public final class ConfigRequester {
    public static void request(IResponse response) {
        new AppInitModule().fetchConfig(new IResponse() {
            @Override
            public void onResponse(JSONObject answer) {
                ConfigResponseListener.INSTANCE.onResponse(answer);
                response.onResponse(answer);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                response.onErrorResponse(error);
            }
        });
    }
}
