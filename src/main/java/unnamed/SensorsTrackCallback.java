/*
 * Hooks the analytics SDK's track-event callback to send a once-a-day device report. When one of
 * two specific events is tracked and the stored day-of-year differs from today's, it creates the
 * shared DailyReportManager if needed, sends a GET request carrying encoded device info and the
 * product id, schedules DailyReportTask, and stores today's day. Every event returns true, so
 * tracking itself is never blocked.
 */
package unnamed;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;

import java.util.Calendar;

import org.json.JSONObject;

public class SensorsTrackCallback implements SensorsDataTrackEventCallBack {
    public final Application application;

    public SensorsTrackCallback(Application application) {
        this.application = application;
    }

    @Override
    public boolean onTrackEvent(String event, JSONObject properties) {
        if (event.equals(AdLog.decode("")) || event.equals(AdLog.decode(""))) {

            // Today's DAY_OF_YEAR (1 to 366) is compared with the stored value, which defaults to
            // 0, so the first tracked event after install always sends.
            if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != PrefsAccess.getInt(AdLog.decode(""), 0)) {

                Application application = this.application;
                // Double-checked creation under the class lock, so concurrent events share one
                // DailyReportManager.
                if (DailyReportManager.instance == null) {
                    synchronized (DailyReportManager.class) {
                        if (DailyReportManager.instance == null) {
                            DailyReportManager.instance = new DailyReportManager(application);
                        }
                    }
                }
                DailyReportManager manager = DailyReportManager.instance;
                // Request failures are only printed; the task is still scheduled and the day still
                // stored, so no retry happens that day.
                try {
                    RequestHelper.newGetRequest(RequestHelper.buildUrl(AdLog.decode(""))
                            + AdLog.decode("") + AppConfigManager
                            .encodeData(DeviceInfo.collect(manager.application).toString())
                            + AdLog.decode("") + SdkManager.getInstance().getConfig().getPrdId())
                            .execute(new DailyReportCallback(manager));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // DailyReportTask runs after 300 ms on TaskScheduler.
                TaskScheduler.postDelayed(DailyReportTask.INSTANCE, 300L);

                PrefsAccess.putInt(AdLog.decode(""), Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
            }
        }
        return true;
    }
}
