package unnamed;

import com.android.volley.VolleyError;

/**
 * Told when a request fails.
 */
public interface NetRequestCallback {
    void onFail(VolleyError error);
}
