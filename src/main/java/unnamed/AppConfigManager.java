package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's run-time configuration: debug switches, network ids and the encoding of
 * reported data.
 */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public static boolean isToastEnabled() {
        return DebugChecker.isDebug();
    }

    /** Reported data travels as Base64 of its UTF-8 text. */
    public static String encodeData(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public boolean isDebug() {
        return DebugChecker.isDebug();
    }

    public String getBaiduAppId() {
        return AdLog.decode("");
    }
}
