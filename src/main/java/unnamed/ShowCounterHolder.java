/*
 * Keeps per-key counts in the preferences store under a fixed prefix, so counts outlive the
 * process. The holder is a lazily built singleton that exposes one counter.
 */
package unnamed;

/**
 * Counts the shows of each show-count key, kept in the app's store.
 */
public class ShowCounterHolder {
    private static ShowCounterHolder instance;
    public final ShowCounter counter = new ShowCounter();

    public static synchronized ShowCounterHolder getInstance() {
        if (instance == null) {
            instance = new ShowCounterHolder();
        }
        return instance;
    }

    public static class ShowCounter {
        private static final String PREFIX = "ad_show_count_";

        public int getCount(String key) {
            return PrefsAccess.getInt(PREFIX + key, 0);
        }

        public void increment(String key) {
            // A key never counted reads as 0, so its first increment stores 1.
            PrefsAccess.putInt(PREFIX + key, getCount(key) + 1);
        }
    }
}
