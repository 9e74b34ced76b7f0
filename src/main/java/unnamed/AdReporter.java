/*
 * A lazily created singleton forwards each report to StatTracker as a fixed named event.
 */
package unnamed;

import android.app.Application;

/**
 * Reports full-screen ad shows and finished videos to analytics.
 */
public final class AdReporter {
    private static AdReporter instance;

    /**
     * Synchronized so that concurrent first calls create only one instance; the application
     * argument is not kept.
     */
    public static synchronized AdReporter getInstance(Application application) {
        if (instance == null) {
            instance = new AdReporter();
        }
        return instance;
    }

    public void reportShow() {
        StatTracker.track("ad_show");
    }

    public void reportVideoComplete() {
        StatTracker.track("ad_video_complete");
    }
}
