/*
 * Click handler for the payment-success dialog: it records a pop_click event with pop_title and
 * ck_module values, dismisses the dialog, then reports the click to the auto-track helper.
 */
package unnamed;

import android.view.View;

import com.lorvaria.base.dialog.PaySuccessDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PaySuccessClickListener implements View.OnClickListener {

    public final PaySuccessDialog dialog;

    public PaySuccessClickListener(PaySuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StatTracker.track("pop_click", "pop_title", "\u652f\u4ed8\u6210\u529f", "ck_module", "\u6211\u77e5\u9053\u4e86");
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
