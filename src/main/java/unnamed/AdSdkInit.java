/*
 * Registers one config for each network in AdSourceRegistry, where AdPositionBase looks them up by
 * the item's platform.
 */
package unnamed;

import android.app.Application;

/**
 * Sets up the ad networks the app's loaders serve.
 */
public final class AdSdkInit {
    public static final AdSdkInit instance = new AdSdkInit();

    public void init(Application application) {
        // An item whose platform has no config registered here gets no loader.
        AdSourceRegistry registry = AdSourceRegistry.getInstance();
        registry.register(new AdConfig("csj"));
        registry.register(new AdConfig("baidu"));
        registry.register(new AdConfig("gdt"));
        registry.register(new AdConfig("kuaishou"));
    }
}
