package unnamed;

import android.util.Log;

/**
 * Hands back the app's hidden strings as they are given: the texts stay hidden.
 */
public final class AdLog {
    private static final String TAG = "AdLog";

    public static String decode(String text) {
        return text;
    }

    public static String text(String text) {
        return text;
    }

    public static String prefix(String text) {
        return text;
    }

    public static String getString(String text) {
        return text;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
