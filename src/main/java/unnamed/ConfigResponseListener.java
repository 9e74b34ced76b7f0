/*
 * Shared singleton Volley listener that saves the response's configList string through
 * JsonConfigHelper. The response must be a fastjson JSONObject, or the cast throws.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;

public final class ConfigResponseListener implements Response.Listener {
    public static final ConfigResponseListener INSTANCE = new ConfigResponseListener();

    @Override
    public final void onResponse(Object obj) {
        JsonConfigHelper.saveConfig(((JSONObject) obj).getString("configList"));



        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
