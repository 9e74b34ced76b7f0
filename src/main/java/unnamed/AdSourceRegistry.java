package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad sources the app has set up, by source type. The app's ad SDK init registers each one.
 */
public class AdSourceRegistry {
    private static final AdSourceRegistry INSTANCE = new AdSourceRegistry();
    private final Map<String, AdConfig> configs = new HashMap<>();

    public static AdSourceRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(AdConfig config) {
        configs.put(config.getSourceType(), config);
    }

    public synchronized AdConfig getConfig(String sourceType) {
        return configs.get(sourceType);
    }
}
