package unnamed;

import android.app.Application;
import android.content.Intent;

public final class ProcessLauncher {
    /** Starts the app's launch screen in a new task. */
    public static void launch(Application application) {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent != null) {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
