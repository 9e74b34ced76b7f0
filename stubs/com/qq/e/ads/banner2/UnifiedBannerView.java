// Stand-in for GDT's banner view: an empty view that loads when the position id is non-empty and shows no real ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

/**
 * Loads with no network request: loadAD succeeds on the main thread for any non-empty position id,
 * and the banner stays empty.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final String token;
    private final UnifiedBannerADListener listener;
    private boolean loaded;
    private boolean exposed;
    public boolean destroyed;
    public int winPrice = -1;
    public int lossPrice = -1;
    public String lossAdnId;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> extra, String token) {
        super(activity);
        this.posId = posId;
        this.token = token;
        this.listener = listener;
        setOnClickListener(v -> {
            if (loaded && !destroyed) {
                listener.onADClicked();
            }
        });
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(400, "stand-in: empty position id"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            if (isAttachedToWindow()) {
                expose();
            }
        });
    }

    /** A loaded banner reports onADExposure once, when first on a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            expose();
        }
    }

    private void expose() {
        if (!exposed && !destroyed) {
            exposed = true;
            listener.onADExposure();
        }
    }

    /** Stand-in only: the user closes the banner. */
    public void close() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        listener.onADClosed();
    }

    /**
     * Ignores the interval, where GDT's view refreshes the banner on it.
     */
    public void setRefresh(int seconds) {
    }

    /** The bidding token when it is a whole number, else -1 (no price). */
    public int getECPM() {
        return token != null && token.matches("\\d{1,9}") ? Integer.parseInt(token) : -1;
    }

    public String getECPMLevel() {
        return getECPM() < 0 ? "" : String.valueOf(getECPM());
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.singletonMap("pos_id", posId);
    }

    public void sendWinNotification(int price) {
        // Only records the price, where GDT's view reports it to its server.
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
        lossAdnId = adnId;
    }

    public void destroy() {
        destroyed = true;
    }
}
