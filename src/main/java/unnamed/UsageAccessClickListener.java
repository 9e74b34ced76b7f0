/*
 * Click handler that records a stat event and opens the system usage-access settings screen from
 * the fragment. It then reports the click to the analytics tracker.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class UsageAccessClickListener implements View.OnClickListener {
    public final BoostResultFlowAdFragment fragment;

    public UsageAccessClickListener(BoostResultFlowAdFragment boostResultFlowAdFragment) {
        this.fragment = boostResultFlowAdFragment;
    }

    @Override
    public final void onClick(View view) {
        StatTracker.track("手机加速权限页", "开启超级加速模式");
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any exception from launching, such as no activity handling the intent, is printed and
        // swallowed. The click tracking below therefore still runs.
        try {
            this.fragment.startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
