package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.ReflectUtils;
import com.blizzard.toolmodularui.bean.ModularInner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Small helpers the decompiled code calls: string builders, reflection steps and log lines.
 */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder that starts with the number's text, as in {@code code + ": " + message}. */
    public static StringBuilder newBuilder(int start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    public static ReflectUtils reflectField(String name, ReflectUtils reflect) {
        return reflect.field(name);
    }

    public static Object reflectValue(String name, ReflectUtils reflect) {
        return reflect.field(name).get();
    }

    public static void report(String event, String key, String value, String extra) {
        Log.d(TAG, event + " " + key + "=" + value + " " + extra);
    }

    /** Logs the event and answers the time it was logged at. */
    public static long logEventToReal(String event, String message) {
        Log.d(TAG, event + " " + message);
        return System.currentTimeMillis();
    }

    /** Hands a clicked modular entry and its position to the list's callback. */
    public static Object dispatchItemClick(ModularInner inner, int position, Function2<ModularInner, Integer, Unit> callback) {
        return callback.invoke(inner, position);
    }

    /** The launch config's key-value table of the given name. */
    public static LaunchConfig.SpTable getSpTable(String name, String argName, String defaultName) {
        return new LaunchConfig.SpTable(name);
    }
}
