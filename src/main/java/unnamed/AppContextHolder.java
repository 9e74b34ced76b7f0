package unnamed;

import android.content.Context;

/**
 * Holds the application context once the app has started.
 */
public final class AppContextHolder {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
