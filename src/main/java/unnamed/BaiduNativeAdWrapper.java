/*
 * Adapts a Baidu NativeResponse to the BidResultHolder contract, so shared ad code can read the
 * title, description, icon, images, brand and button text without calling the Baidu SDK directly.
 * Most getters read straight from the wrapped response. getImageUrls builds its list once and
 * caches it in the inherited imageUrls field. registerClickViews hands the views to the SDK and
 * forwards its exposure and click callbacks to the inherited trackExposure and trackClick.
 * registerClickView can wrap a single view and reuse that path.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.xiang.yun.major.adunit.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAdWrapper extends BidResultHolder<NativeResponse> {

    public BaiduNativeAdWrapper(NativeResponse nativeResponse, AdEventListener eventListener) {
        super(nativeResponse, eventListener);
    }

    @Override
    public boolean isDownloadAd() {
        // Only action type 2 yields true; any other value, including an unknown one, counts as not
        // a download ad.
        boolean isDownload = response.getAdActionType() == 2;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isDownload;
    }

    @Override
    public String getButtonText() {
        // The label comes from string resources, so it follows isDownloadAd and resolves through
        // the app's resources for the current configuration.
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String text = AppContextHolder.getContext().getResources().getString(resId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return text;
    }

    @Override
    public int getLogoResId() {
        int logoResId = R.mipmap.xysdk_module_baidu_ad_logo;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return logoResId;
    }

    @Override
    public String getIconUrl() {
        String iconUrl = response.getIconUrl();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built on the first call only; later calls return that same cached list even
        // if the response changes.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            // A main image takes priority, and the multi-picture list is used only when there is
            // none. The result therefore holds one URL, several URLs, or none: it is empty but
            // never null.
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        List<String> urls = imageUrls;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return urls;
    }

    @Override
    public View getAdView() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // This wrapper supplies no ready-made view, so callers always get null here.
        return null;
    }

    @Override
    public String getBaiduLogoUrl() {
        String baiduLogoUrl = response.getBaiduLogoUrl();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return baiduLogoUrl;
    }

    @Override
    public void registerClickView(@NonNull ViewGroup container, @NonNull View clickView) {
        boolean hasMethod = false;
        try {
            // Uses reflection to look for a method declared on BidResultHolder that takes a
            // ViewGroup and a List, named by the AdLog.text result. A failed lookup only prints
            // the stack trace.
            BidResultHolder.class.getDeclaredMethod(AdLog.text(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // Only when that method is absent is the single view wrapped in a one-element list and
        // registered through registerClickViews. When it exists, nothing is registered here.
        if (!hasMethod) {
            AdLog.text("");
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(container, clickViews);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String getBrandName() {
        String brandName = response.getBrandName();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return brandName;
    }


    @Override
    public void onAdShown() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    public String getTitle() {
        String title = response.getTitle();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return title;
    }

    @Override
    public String getDesc() {
        String desc = response.getDesc();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return desc;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // With no response, or with a null or empty click list, no SDK listener is attached and no
        // exposure or click is ever tracked.
        if (null != response && null != clickViews && clickViews.size() > 0) {

            ViewGroup validContainer = null;

            // without a container, fall back to the first click view or its parent
            if (null == container) {
                View firstClickView = clickViews.get(0);
                if (firstClickView instanceof ViewGroup) {
                    validContainer = (ViewGroup) firstClickView;
                } else if (firstClickView.getParent() != null) {
                    // A first view that is not a ViewGroup and has no parent leaves validContainer
                    // null, and null is then passed to the SDK.
                    validContainer = (ViewGroup) firstClickView.getParent();
                }
            } else {
                validContainer = container;
            }
            // This effectively final copy is needed because the anonymous listener below captures
            // it.
            ViewGroup _finalValidContainer = validContainer;
            // The same click list fills both of the SDK's view-list arguments.
            response.registerViewForInteraction(validContainer, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    AdLog.text("");
                    for (int i = 0; i < 10; i++) {}
                    // On exposure, the impression is recorded against the resolved container
                    // before it is reported through the inherited trackExposure.
                    response.recordImpression(_finalValidContainer);
                    trackExposure();
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onAdClick() {
                    AdLog.text("");
                    // Only this callback reports a click. Union clicks, status changes and
                    // exposure failures are not passed on.
                    trackClick();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onAdUnionClick() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onADStatusChanged() {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    for (int j = 0; j < 10; j++) {}
                }
            });
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
