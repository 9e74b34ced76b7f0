/*
 * Click handler for the logout hint screen: it calls confirmLogout on the activity first, then
 * reports the click to the analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiang.yun.component.activities.LogoutHintActivity;

public final class LogoutClickListener implements View.OnClickListener {

    public final LogoutHintActivity activity;

    public LogoutClickListener(LogoutHintActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.confirmLogout();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
