package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates each network's loader from the source type of its AdConfig and the ad type of the item.
 */
public final class LoaderRegistry {
    public static final LoaderRegistry INSTANCE = new LoaderRegistry();

    private final Map<String, Factory> factories = new HashMap<>();

    private LoaderRegistry() {
        // One line per network loader: register(<source type>, <ad type>, SomeLoader::new);
        register("baidu", 1, BaiduNativeLoader::new);
        register("baidu", 2, SplashAdLoader::new);
        register("baidu", 4, FullVideoAdImpl::new);
        register("baidu", 5, BaiduRewardVideoLoader::new);
        register("csj", 1, NativeFeedAd::new);
        register("csj", 6, ToutiaoFeedLoader::new);
        register("csj", 4, FullScreenVideoAdLoader::new);
        register("csj", 5, RewardVideoWrapper::new);
        register("gdt", 3, GdtBannerAd::new);
        register("gdt", 5, RewardVideoAdapter::new);
        register("kuaishou", 5, KsRewardVideoPresenter::new);
    }

    public interface Factory {
        AdLoader create(Context context, AdConfig config, PositionConfigBean.PositionConfigItem item,
                        AdEventListener listener, AdCallback callback, String slotKey);
    }

    public synchronized void register(String sourceType, int adType, Factory factory) {
        factories.put(sourceType + "/" + adType, factory);
    }

    /** The loader for the item, or null when no network loader serves its source and ad type. */
    public synchronized AdLoader createLoader(Context context, AdConfig config, PositionConfigBean.PositionConfigItem item,
                                              AdEventListener listener, AdCallback callback, String slotKey) {
        Factory factory = factories.get(config.getSourceType() + "/" + item.getAdType());
        return factory == null ? null : factory.create(context, config, item, listener, callback, slotKey);
    }

    /** Takes the view out of the container and runs onRelease when the container leaves its window. */
    public void bindLifecycle(ViewGroup container, View view, Runnable onRelease) {
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                container.removeOnAttachStateChangeListener(this);
                container.removeView(view);
                onRelease.run();
            }
        });
    }
}
