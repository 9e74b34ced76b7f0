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
        BaseAd this$0 = this.baseAd;
        String it = (String) obj;
        Objects.requireNonNull(this$0);
        AdLog.decode("");
    }
}
