package unnamed;

/**
 * Runs after the daily report went out: logs that the day is reported.
 */
public final class DailyReportTask implements Runnable {
    public static final DailyReportTask INSTANCE = new DailyReportTask();

    @Override
    public void run() {
        AdLog.log("daily report done");
    }
}
