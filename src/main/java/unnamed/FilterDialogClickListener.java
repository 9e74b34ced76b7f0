/*
 * Click handler for the filter dialog's confirm action. It turns the selected size and time
 * options into a byte range and a start timestamp, passes them to the dialog's onFilterSelected
 * callback, then dismisses the dialog. Options are matched by string equality against the dialog's
 * labels, and a null among the three values means that criterion was not set. If neither list has
 * a selection, a toast is shown and the dialog stays open. Both exits record the click with the
 * analytics helper.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elravo.filemanager.dialog.FilterDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final FilterDialog dialog;

    public FilterDialogClickListener(FilterDialog filterDialog) {
        this.dialog = filterDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, AdLog.decode(""));
        // The value -1 means no selection in an adapter; at least one of the two lists must have a
        // choice.
        if (dialog.getTimeAdapter().getSelectedPosition() == -1 && dialog.getSizeAdapter().getSelectedPosition() == -1) {
            ToastUtils.showShort(AdLog.decode(""), new Object[0]);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int sizePosition = dialog.getSizeAdapter().getSelectedPosition();
        Long startTime = null;
        Long minSize;
        Long maxSize;
        // size range in bytes for the selected size option
        if (sizePosition != -1) {
            // An unrecognised label falls to the last branch and leaves both bounds null.
            String sizeOption = dialog.sizeOptions.get(dialog.getSizeAdapter().getSelectedPosition());
            if (Intrinsics.areEqual(sizeOption, dialog.sizeUnder1M)) {
                minSize = 0L;
                // The bounds are built from 1 MiB = 1024 × 1024 = 1048576 bytes, so this range
                // ends one byte short of 1 MiB.
                maxSize = 1048575L;
            } else if (Intrinsics.areEqual(sizeOption, dialog.size1To5M)) {
                minSize = 1048576L;
                // 5242880 is 5 × 1048576 and 10485760 is 10 × 1048576.
                maxSize = 5242880L;
            } else if (Intrinsics.areEqual(sizeOption, dialog.size5To10M)) {
                minSize = 5242880L;
                maxSize = 10485760L;
            } else if (Intrinsics.areEqual(sizeOption, dialog.sizeOver10M)) {
                minSize = 10485760L;
                // Long.MAX_VALUE serves as an open upper bound.
                maxSize = Long.MAX_VALUE;
            } else {
                minSize = null;
                maxSize = null;
            }
        } else {
            minSize = null;
            maxSize = null;
        }
        // start of today, shifted back by the selected number of days
        if (dialog.getTimeAdapter().getSelectedPosition() != -1) {
            String timeOption = dialog.timeOptions.get(dialog.getTimeAdapter().getSelectedPosition());
            if (Intrinsics.areEqual(timeOption, dialog.timeToday)) {
                // Hour, minute and second are cleared in the default time zone but milliseconds
                // are not, so the start lies within one second after local midnight.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                startTime = Long.valueOf(timeInMillis);
            } else if (Intrinsics.areEqual(timeOption, dialog.timeWithin3Days)) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // The start moves back from today's midnight by three times dayMillis; the 7- and
                // 30-day options below do the same with their own factors.
                startTime = Long.valueOf(timeInMillis - dialog.dayMillis * 3);
            } else if (Intrinsics.areEqual(timeOption, dialog.timeWithin7Days)) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                startTime = Long.valueOf(timeInMillis - dialog.dayMillis * 7);
            } else if (Intrinsics.areEqual(timeOption, dialog.timeWithin30Days)) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                startTime = Long.valueOf(timeInMillis - dialog.dayMillis * 30);
            }
        }
        // The callback is optional; when it is unset, the dialog still dismisses without reporting
        // the filter.
        Function3<Long, Long, Long, Unit> callback = dialog.onFilterSelected;
        if (callback != null) {
            callback.invoke(minSize, maxSize, startTime);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
