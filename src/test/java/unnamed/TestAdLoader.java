package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A network loader double: it loads on the next main-looper turn (an empty slot id fails) and its
 * show reports the ad shown. Slot "nofill" can't fill.
 */
public class TestAdLoader extends AdLoader {
    public static final String SOURCE = "test-net";
    public static final List<TestAdLoader> created = new ArrayList<>();
    public int loads;
    public int shows;

    public TestAdLoader(Context context, AdConfig config, PositionConfigBean.PositionConfigItem item,
                        AdEventListener listener, AdCallback callback, String positionId) {
        super(context, config, item, listener, callback, positionId);
        created.add(this);
    }

    /** Registers the source and this loader for ad type 1, and forgets the loaders made before. */
    public static void install() {
        AdSourceRegistry.getInstance().register(new AdConfig(SOURCE));
        LoaderRegistry.INSTANCE.register(SOURCE, 1, TestAdLoader::new);
        created.clear();
    }

    /** A listener that records the names of the events it gets. */
    public static AdEventListener recorder(List<String> events) {
        return (AdEventListener) Proxy.newProxyInstance(AdEventListener.class.getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                });
    }

    /** The app's side of a request: the supplier's container; onAdShown is recorded as "callback.onAdShown". */
    public static AdCallback callback(Supplier<ViewGroup> container, List<String> events) {
        return new AdCallback() {
            @Override
            public ViewGroup getAdContainer() {
                return container.get();
            }

            @Override
            public void onAdShown() {
                events.add("callback.onAdShown");
            }
        };
    }

    /** The loader LoaderRegistry gives, as the ad core does, for an item of the registered network. */
    @SuppressWarnings("unchecked")
    public static <T extends AdLoader> T create(Context context, String platform, int adType, String adId,
                                                AdEventListener listener, AdCallback callback) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adPlatform = platform;
        item.adType = adType;
        item.adId = adId;
        return (T) LoaderRegistry.INSTANCE.createLoader(context, AdSourceRegistry.getInstance().getConfig(platform),
                item, listener, callback, "p1");
    }

    @Override
    public void loadAd() {
        loads++;
        TaskScheduler.post(() -> {
            if (positionId.isEmpty()) {
                reportLoadError("empty slot id");
            } else {
                adListener.onAdLoaded();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        shows++;
        adListener.onAdShowed();
    }

    @Override
    public boolean isFillable() {
        return !"nofill".equals(positionId);
    }
}
