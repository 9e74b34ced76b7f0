package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.Supplier;

/** What the ad tests share: an event recorder, the app's side of a request, and a network's loader. */
public final class AdTestHelper {
    private AdTestHelper() {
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

    /** The loader LoaderRegistry gives, as the ad core does, for an item of a network the app registered. */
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
}
