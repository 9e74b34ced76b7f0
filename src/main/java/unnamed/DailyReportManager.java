package unnamed;

import android.app.Application;

/**
 * Sends the daily report for the application; SensorsTrackCallback makes the one instance.
 */
public class DailyReportManager {
    public static volatile DailyReportManager instance;
    public final Application application;

    public DailyReportManager(Application application) {
        this.application = application;
    }
}
