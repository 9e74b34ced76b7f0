package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * Sends a loader's statistics: a result code with its message, or a state mark.
 */
public final class StatisticsReporter {
    public static final String EVENT = "ad_statistics";

    public static void report(AdLoader.StatisticsAdBean bean, int code, String message) {
        StatTracker.track(EVENT, "sourceKey", bean.sourceKey, "code", String.valueOf(code), "message", message);
    }

    public static void mark(AdLoader.StatisticsAdBean bean, int state) {
        bean.state = state;
        StatTracker.track(EVENT, "sourceKey", bean.sourceKey, "state", String.valueOf(state));
    }
}
