/*
 * Wraps the ad handler base class so that every event listener given to it is replaced by a
 * DelegatingAdListener, which forwards each callback to the caller's listener only when one was
 * supplied. The wrapper is kept in wrappedListener and overwritten on each setAdListener call.
 * Loading first checks the app config and skips the request when ads are disabled; otherwise it
 * starts the base load and then calls trackMGet. Showing passes straight to the base class.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.Nullable;

import com.lorvaria.base.CommonApp;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * 自己的AdHandler,用于包装XYAdHandler
 */
public class AdHandler extends XYAdHandler {

    /**
     * The wrapper built by the most recent setAdListener call; both constructors call
     * setAdListener, so it is set once construction finishes.
     */
    public DelegatingAdListener wrappedListener;

    /**
     * 构造函数
     *
     * @param activity 当前的activity信息
     * @param adUnitId sdk广告位信息AD_UNIT_ID
     *
     */
    public AdHandler(Activity activity, String adUnitId) {
        // No result callback or event listener reaches the base class here; setAdListener(null)
        // still installs a wrapper, but that wrapper has no listener to forward callbacks to.
        super(activity, new XYAdRequest(adUnitId), null, null);
        setAdListener(null);
    }

    /**
     * 构造函数
     *
     * @param activity             当前的activity信息
     * @param adUnitId             sdk广告位信息AD_UNIT_ID
     * @param adCallback           自己的请求结果监听
     * @param adEventListener 广告事件监听
     */
    public AdHandler(Activity activity, String adUnitId, AdCallback adCallback, AdEventListener adEventListener) {
        // The raw listener goes to the base constructor, then setAdListener hands the base class a
        // wrapper around that same listener.
        super(activity, new XYAdRequest(adUnitId), adCallback, adEventListener);
        setAdListener(adEventListener);
    }

    /**
     * Wraps whatever is passed, null included, and stores the wrapper in wrappedListener before
     * giving it to the base class.
     */
    @Override
    public void setAdListener(AdEventListener mAdEventListener) {
        super.setAdListener(wrappedListener = new DelegatingAdListener(mAdEventListener));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 启动广告系统请求广告
     */
    @Override
    public void load() {
        // When the config marks ads as disabled, the method returns without calling the base load
        // or trackMGet, so nothing is requested.
        if (JsonConfigHelper.isAdDisabled(CommonApp.getInstance().getConfig())) {
            // 没有广告
            for (int i = 0; i < 10; i++) {}
            return;
        }
        super.load();
        // Reached only after the base load has been started, so it never runs while ads are
        // disabled.
        trackMGet();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void show(Activity mActivity) {
        super.show(mActivity);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 将回调转发给外部监听,外部监听为空时忽略
     */
    public static class DelegatingAdListener implements AdEventListener {

        /**
         * The delegate may be null; each callback below checks it before forwarding, and
         * onAdFailed passes its message through unchanged.
         */
        public DelegatingAdListener(AdEventListener delegate) {
            this.delegate = delegate;
        }

        public final AdEventListener delegate;

        @Override
        public void onAdShowed() {
            if (delegate != null) {
                delegate.onAdShowed();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdShowFailed() {
            if (delegate != null) {
                delegate.onAdShowFailed();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onRewardFinish() {
            if (delegate != null) {
                delegate.onRewardFinish();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onVideoFinish() {
            if (delegate != null) {
                delegate.onVideoFinish();
            }
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onSkippedVideo() {
            if (delegate != null) {
                delegate.onSkippedVideo();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onAdLoaded() {
            if (delegate != null) {
                delegate.onAdLoaded();
            }
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onAdClicked() {
            if (delegate != null) {
                delegate.onAdClicked();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdFailed(@Nullable String s) {
            if (delegate != null) {
                delegate.onAdFailed(s);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onAdClosed() {
            if (delegate != null) {
                delegate.onAdClosed();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (delegate != null) {
                delegate.onStimulateSuccess();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

}
