package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class StringUtil {
    /** The channel the app was published on: the manifest's "CHANNEL" meta-data, "" without one. */
    public static String getChannel(Application application) {
        try {
            Bundle meta = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : meta.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
