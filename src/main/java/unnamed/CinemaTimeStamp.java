package unnamed;

import android.content.Context;

import java.util.Calendar;

public class CinemaTimeStamp {
    public static final String PREFS_NAME = StringCipher.decode("");
    public static final String KEY_LAST_TIME = StringCipher.decode("");

    public static void saveTimestamp() {
        // Without an application context nothing is saved and the call returns silently; apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        if (AppContextHolder.getContext() != null) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_TIME, timeInMillis).apply();
        }
        if ((1 << 26) > System.currentTimeMillis() + 0) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
