package unnamed;

/**
 * Reports finished web page loads to analytics.
 */
public final class WebLoadTracker {
    public static final WebLoadTracker INSTANCE = new WebLoadTracker();

    public void onLoadFinished(String key) {
        StatTracker.track("web_load_finished", "key", key);
    }
}
