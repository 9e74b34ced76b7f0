/*
 * Static read and write helpers over one private SharedPreferences file named sp_table_config,
 * reached through the app context. Writes use apply, so they are queued in memory and saved in the
 * background. The long and int getters return the default when the stored value has another type;
 * the boolean and string getters do not catch that case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one key-value store.
 */
public final class PrefsAccess {
    /**
     * Looked up again on every call, so AppContextHolder must already hold a context.
     */
    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("sp_table_config", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        try {
            return prefs().getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // the key holds another kind of value: hidden keys are all ""
        }
    }

    public static int getInt(String key, int defValue) {
        try {
            return prefs().getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // the key holds another kind of value: hidden keys are all ""
        }
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
