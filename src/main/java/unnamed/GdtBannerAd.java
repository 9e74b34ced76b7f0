/*
 * Adapts the ad SDK's unified banner view to the BaseAdAdapter contract. loadAd must run first. It
 * builds the banner with a listener that sends receive, exposure, click and close events to
 * adListener and records price and extra info on success, then starts the request. After that,
 * showAd attaches the view to the callback's container and ties the view's lifetime to it.
 * notifyWin and notifyLoss pass bidding outcomes to the view, and destroyBanner releases it. The
 * bannerView field is the shared state, and showAd, notifyWin, notifyLoss and destroyBanner skip
 * their work while it is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtBannerAd extends BaseAdAdapter {

    /**
     * Created only by loadAd and null before that; destroyBanner destroys the view but does not
     * clear this reference.
     */
    public UnifiedBannerView bannerView;
    /**
     * Set once the first no-ad callback has been handled and never reset here, so a failure is
     * recorded and reported at most once per adapter instance.
     */
    public boolean loadFailed;

    public GdtBannerAd(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
    }

    @Override
    public void destroyBanner() {

        super.destroyBanner();

        AdLog.decode("");
        if (bannerView != null) {
            bannerView.destroy();
        }

    }

    @Override
    public void notifyLoss(String adnId, int lossPrice) {

        if (bannerView != null) {
            AdLog.decode("");
            sourceConfig.getSourceType();

            AdLog.decode("");
            AdLog.decode("");
            AdLog.decode("");

            // Sends the competitor's price, the fixed value 1 and the competitor's id to the SDK.
            bannerView.sendLossNotification(lossPrice, 1, adnId);
        }

    }

    @Override
    public Object getExtraInfo2() throws Throwable {

        // Walks the SDK's internal objects by reflection down to the ad's JSON data.
        Object sdkAdInfo = ReflectionUtil.getFieldValue(bannerView, bannerView.getClass(), AdLog.decode(""));
        // Each step reads one named field, looked up on the object's own class or on a superclass
        // one or two levels up. The chain therefore depends on the SDK's internal class layout and
        // on every intermediate value being non-null.
        Object canvasDomain = ReflectionUtil.getFieldValue(sdkAdInfo, sdkAdInfo.getClass().getSuperclass().getSuperclass(), AdLog.decode(""));
        Object cAd = ReflectionUtil.getFieldValue(canvasDomain, canvasDomain.getClass(), AdLog.decode(""));
        Object canvasEntry = ReflectionUtil.getFieldValue(cAd, cAd.getClass(), AdLog.decode(""));
        Object canvasMobileAd = ReflectionUtil.getFieldValue(canvasEntry, canvasEntry.getClass().getSuperclass(), AdLog.decode(""));
        Object canvasWebView = ReflectionUtil.getFieldValue(canvasMobileAd, canvasMobileAd.getClass(), AdLog.decode(""));
        Object cSEntry = ReflectionUtil.getFieldValue(canvasWebView, canvasWebView.getClass(), AdLog.decode(""));
        Object csEntry = ReflectionUtil.getFieldValue(cSEntry, cSEntry.getClass(), AdLog.decode(""));

        Object advertisement = ReflectionUtil.getFieldValue(csEntry, csEntry.getClass().getSuperclass(), AdLog.decode(""));

        // The last field in the chain is cast to JSONObject and becomes the method's result.
        JSONObject jsonObject = (JSONObject) ReflectionUtil.getFieldValue(advertisement, advertisement.getClass().getSuperclass(), AdLog.decode(""));

        return jsonObject;

    }

    @Override
    public void notifyWin() {

        if (bannerView != null) {
            // winPrice comes from the base class and is passed through unchanged.
            bannerView.sendWinNotification(winPrice);
        }

    }

    @Override
    public void showAd(Activity activity) {

        if (bannerView != null && adCallback != null && adCallback.getAdContainer() != null) {
            // addView throws IllegalStateException for a view that already has a parent, so a
            // second showAd call leaves the attached banner alone.
            if (bannerView.getParent() == null) {
                adCallback.getAdContainer().addView(bannerView);
                // Registers destroyBanner to run with the container's lifecycle, so the banner is
                // released along with its container.
                LoaderRegistry.INSTANCE.bindLifecycle(adCallback.getAdContainer(), bannerView, () -> {
                    destroyBanner();
                });
            }
        }

    }

    @Override
    public void loadAd() {

        // The banner view needs an Activity, so without one the load fails at once, is reported,
        // and in debug builds also shows a toast with the position id.
        if (getActivity() == null) {
            String error = AdLog.decode("");
            markLoadFailed();
            reportLoadError(error);

            if (AppConfigManager.getInstance().isDebug()) {
                Toast.makeText(context, AdLog.decode("") + positionId + " " + error, Toast.LENGTH_SHORT).show();
            }

            return;
        }

        UnifiedBannerADListener unifiedBannerADListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {

                // Price and extra info are stored before onAdLoaded fires, so listeners already
                // see them when notified.
                setEcpm(bannerView.getECPM(), bannerView.getECPMLevel());

                setExtraInfo(bannerView.getExtraInfo());

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }

            @Override
            public void onNoAD(AdError adError) {

                AdLog.decode("");
                adError.getErrorCode();

                // The SDK may report no-ad more than once; the flag lets only the first call
                // record and report the failure.
                if (!loadFailed) {
                    recordFailure("", 0, 3);
                    markLoadFailed();

                    reportLoadError(adError.getErrorCode() + AdLog.decode("") + adError.getErrorMsg());
                    loadFailed = true;
                }

            }

            @Override
            public void onADClosed() {

                if (adListener != null) {
                    adListener.onAdClosed();
                }

            }

            @Override
            public void onADExposure() {

                if (adListener != null) {
                    adListener.onAdShowed();
                }

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClicked() {

                if (adListener != null) {
                    adListener.onAdClicked();
                }

            }
        };

        Activity activity = getActivity();

        // TextUtils.isEmpty treats both null and "" as empty, so the five-argument constructor is
        // used only for real data.
        if (TextUtils.isEmpty(dataParam)) {
            bannerView = new UnifiedBannerView(activity, positionId, unifiedBannerADListener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, unifiedBannerADListener, null, dataParam);
        }

        bannerView.setRefresh(0);
        // Configuration must come before loadAD, which starts the request; its outcome arrives
        // later through the listener built above.
        bannerView.loadAD();
    }

    @Override
    public boolean isReady() {
        // Returns true whether or not the load succeeded or the view exists.
        return true;
    }

}
