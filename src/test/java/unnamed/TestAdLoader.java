package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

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

    @Override
    public void loadAd() {
        loads++;
        TaskScheduler.post(() -> {
            if (positionId.isEmpty()) {
                adListener.onAdFailed("empty slot id");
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
