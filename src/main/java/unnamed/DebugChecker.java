/*
 * Reports whether the build is debuggable, from the held context's ApplicationInfo flags.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether the running build is debuggable.
 */
public final class DebugChecker {
    public static boolean isDebug() {
        Context context = AppContextHolder.getContext();
        // With no context held yet, the answer is false.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
