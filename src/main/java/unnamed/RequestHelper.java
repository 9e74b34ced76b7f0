package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.blizzard.tool.network.response.IResponse;
import com.xiang.yun.common.base.net.NetQueue;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to the app's backend, sent through the app's one Volley queue. The answer is parsed as a
 * JSON object and handed to the IResponse, or the error is. The code's own server host is hidden:
 * the backend is the one the system property "app.server" names, http://127.0.0.1:8090 by default.
 */
public class RequestHelper extends Request<JSONObject> {
    public static final String SERVER_PROPERTY = "app.server";
    private final Map<String, String> params = new HashMap<>();
    private IResponse response;

    private RequestHelper(int method, String url) {
        super(method, url, null);
        setShouldCache(false);
    }

    public static RequestHelper newGetRequest(String url) {
        return new RequestHelper(Method.GET, url);
    }

    public static RequestHelper newPostRequest(String url) {
        return new RequestHelper(Method.POST, url);
    }

    public static String buildUrl(String path) {
        return System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8090") + "/" + path;
    }

    /** A form field of a POST request. */
    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void execute(IResponse response) {
        this.response = response;
        NetQueue.get().add(this);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
        try {
            String text = new String(network.data, HttpHeaderParser.parseCharset(network.headers, "UTF-8"));
            return Response.success(JSON.parseObject(text), HttpHeaderParser.parseCacheHeaders(network));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject answer) {
        response.onResponse(answer);
    }

    @Override
    public void deliverError(VolleyError error) {
        response.onErrorResponse(error);
    }
}
