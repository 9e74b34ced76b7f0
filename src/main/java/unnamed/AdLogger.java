package unnamed;

import android.util.Log;

/**
 * Log lines of the ad SDK, and the launch config's key-value table.
 */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    public static void report(String event, String key, String value, String extra) {
        Log.d(TAG, event + " " + key + "=" + value + " " + extra);
    }

    /** Logs the event and answers the time it was logged at. */
    public static long logEventToReal(String event, String message) {
        Log.d(TAG, event + " " + message);
        return System.currentTimeMillis();
    }

    /** The launch config's key-value table of the given name. */
    public static LaunchConfig.SpTable getSpTable(String name, String argName, String defaultName) {
        return new LaunchConfig.SpTable(name);
    }
}
