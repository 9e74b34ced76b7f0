/*
 * Volley response listener bound to a BaseAd. On each response it only requires the ad to be
 * non-null and calls AdLog.decode, without reading the response object.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class StringResponseListener implements Response.Listener {

    public final BaseAd baseAd;

    public StringResponseListener(BaseAd baseAd) {
        this.baseAd = baseAd;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        BaseAd baseAd = this.baseAd;
        Objects.requireNonNull(baseAd);
        AdLog.decode("");
    }
}
