package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AppContextHelper {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The application when one is given, otherwise the context the app holds. */
    public static Context resolve(Application application) {
        return application != null ? application : AppContextHolder.getContext();
    }
}
