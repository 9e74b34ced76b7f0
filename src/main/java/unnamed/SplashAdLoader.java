/*
 * Loads, shows and bids on a splash ad through the SDK's SplashAd, adapting its callbacks to the
 * shared loader base class. loadAd builds a screen-sized request and attaches one listener, whose
 * callbacks report price and load, show, click, close and failure events to adListener. The
 * splashAd field is the state shared by loadAd, those callbacks, showAd, getRawAd, onBiddingFail
 * and onDestroy, so loadAd must run before showAd. Bidding works in two steps: the price is
 * reported when the ad is cached, and the result is sent back on show (success) or through
 * onBiddingFail (loss).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;

public class SplashAdLoader extends BaseAdLoader {
    /**
     * Null until loadAd creates it; onDestroy and onBiddingFail check for null, but showAd and
     * getRawAd do not, so they need a prior loadAd.
     */
    public SplashAd splashAd;

    public SplashAdLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionItem, AdEventListener listener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionItem, listener, adCallback, slotKey);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the SDK ad is released; the null check covers a loader
        // destroyed before loadAd ever ran.
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder requestBuilder = createRequestBuilder();
        // Height and width come from the current configuration in dp, so the request asks for a
        // full-screen creative sized to the device.
        requestBuilder.setHeight(context.getResources().getConfiguration().screenHeightDp);
        requestBuilder.setWidth(context.getResources().getConfiguration().screenWidthDp);
        requestBuilder.addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        requestBuilder.addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        requestBuilder.addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        // The application context is passed instead of an activity, so the SDK ad does not hold on
        // to the calling screen.
        splashAd = new SplashAd(context.getApplicationContext(), positionId, requestBuilder.build(), new SplashInteractionListener() {
            @Override
            public void onAdPresent() {
                String logTag = SplashAdLoader.this.logTag;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (adListener != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    adListener.onAdShowed();
                }
                // The null check guards against a present callback that arrives after releaseAd or
                // onDestroy has cleared or destroyed the ad.
                if (splashAd != null) {
                    String bidTag = SplashAdLoader.this.logTag;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringDecoder.decode("");
                    sourceConfig.getSourceType();
                    StringDecoder.decode("");
                    String unitId = SplashAdLoader.this.positionId;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringDecoder.decode("");
                    splashAd.getECPMLevel();
                    // report the win at the ad's own ECPM level
                    splashAd.biddingSuccess(splashAd.getECPMLevel());
                }

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onADLoaded() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdDismissed() {
                String logTag = SplashAdLoader.this.logTag;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onLpClosed() {
                String logTag = SplashAdLoader.this.logTag;
                for (int i = 0; i < 10; i++) {
                }
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdCacheSuccess() {
                String logTag = SplashAdLoader.this.logTag;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringDecoder.decode("");
                if (isBiddingSupported()) {
                    double newPrice = convertEcpm(splashAd.getECPMLevel());
                    reportEcpm(newPrice);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                for (int i = 0; i < 10; i++) {
                }
                if (adListener != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    adListener.onAdLoaded();
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdCacheFailed() {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdClick() {
                String logTag = SplashAdLoader.this.logTag;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {
                }
                if (adListener != null) {
                    for (int i = 0; i < 10; i++) {
                    }
                    adListener.onAdClicked();
                }
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onAdFailed(String reason) {
                String logTag = SplashAdLoader.this.logTag;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                StringDecoder.decode("");
                reportLoadError(reason);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                releaseAd();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        // Loading is asynchronous; loadAd returns at once, and success or failure arrives later
        // through the listener attached above.
        splashAd.load();
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public Object getRawAd() throws Throwable {
        Object rawAd = ReflectUtils.reflect(splashAd).field("").field(StringDecoder.decode("")).get();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rawAd;
    }

    @Override
    public void onBiddingFail(AdLoader winnerLoader) {
        super.onBiddingFail(winnerLoader);
        if (splashAd != null) {
            String expId = biddingFailCode();
            HashMap<String, Object> map = buildBiddingFailInfo(winnerLoader);
            StringDecoder.decode("");
            sourceConfig.getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            map.toString();
            splashAd.biddingFail(expId, map);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    public boolean isBiddingSupported() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    public AdSourceType getSourceType() {
        for (int i=0;i<10;i++) {

        }

        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        if (adCallback.getAdContainer() == null) {
            String tip = StringDecoder.decode("");
            if (AppConfigManager.isToastEnabled()) {
                Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // The container is read a second time here, so it must still be non-null; splashAd must
        // already have been set by loadAd.
        splashAd.show(adCallback.getAdContainer());
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
