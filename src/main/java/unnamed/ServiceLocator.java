/*
 * Keeps one process-wide map from name to object behind a single eagerly built instance, and both
 * methods synchronize on that instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The services the app's modules registered, by name.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Map<String, Object> services = new HashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String name, Object service) {
        // Registering a name already taken replaces the old service, and an unknown name reads
        // back as null.
        services.put(name, service);
    }

    public synchronized Object getAnyService(String name) {
        return services.get(name);
    }
}
