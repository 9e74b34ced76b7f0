/*
 * Singleton that stores the SdkParams passed to init. getConfig returns null until init is called,
 * and the context argument is not kept.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the parameters the SDK was started with.
 */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private SdkParams config;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SdkParams config) {
        this.config = config;
    }

    public SdkParams getConfig() {
        return config;
    }
}
