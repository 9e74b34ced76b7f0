package unnamed;

import android.content.Context;

/**
 * Holds the SDK's context and the parameters it was started with.
 */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private Context context;
    private SdkParams config;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SdkParams config) {
        this.context = context;
        this.config = config;
    }

    public SdkParams getConfig() {
        return config;
    }
}
