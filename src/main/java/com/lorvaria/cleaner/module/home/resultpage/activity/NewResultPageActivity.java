package com.lorvaria.cleaner.module.home.resultpage.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdHandler;
import unnamed.AdListenerBase;
import unnamed.BaiduNativeLoader;
import unnamed.BaseAd;
import unnamed.BidResultHolder;
import unnamed.ResultAdRenderFactory;

/**
 * The result page: the boost result above a container for the result ad.
 */
public class NewResultPageActivity extends AppCompatActivity {
    /** The app's ad position of the result page's native ad. */
    public static final String AD_POSITION = "result_page_native";
    public AdHandler adHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_result_page);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.result_container, new BoostResultFlowAdFragment())
                    .commitNow();
        }
        adHandler = new AdHandler(this, AD_POSITION, null, new ResultAdListener());
        adHandler.load();
    }

    /** Renders the loaded native ad into the ad container with the result page's render. */
    void showNativeAd() {
        AdLoader loader = adHandler.getCurrentLoader();
        BidResultHolder<?> ad = loader instanceof BaiduNativeLoader ? ((BaiduNativeLoader) loader).nativeAd
                : loader instanceof BaseAd ? ((BaseAd) loader).bidResultHolder : null;
        if (ad == null) {
            return;
        }
        ViewGroup container = findViewById(R.id.result_ad_container);
        ResultAdRenderFactory.instance.getNativeAdRender(adHandler.getAdType(), this, container, ad).render(ad);
    }

    /** The result ad's events: a loaded ad is rendered; its show and clicks are counted by the handler. */
    private class ResultAdListener extends AdListenerBase {
        @Override
        public void onAdLoaded() {
            showNativeAd();
        }
    }
}
