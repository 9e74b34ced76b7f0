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
        FilterDialog this_apply = this.dialog;
        Intrinsics.checkNotNullParameter(this_apply, AdLog.decode(""));
        if (this_apply.getTimeAdapter().getSelectedPosition() == -1 && this_apply.getSizeAdapter().getSelectedPosition() == -1) {
            ToastUtils.showShort(AdLog.decode(""), new Object[0]);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int sizePosition = this_apply.getSizeAdapter().getSelectedPosition();
        Long startTime = null;
        Long minSize;
        Long maxSize;
        // size range in bytes for the selected size option
        if (sizePosition != -1) {
            String str = this_apply.sizeOptions.get(this_apply.getSizeAdapter().getSelectedPosition());
            if (Intrinsics.areEqual(str, this_apply.sizeUnder1M)) {
                minSize = 0L;
                maxSize = 1048575L;
            } else if (Intrinsics.areEqual(str, this_apply.size1To5M)) {
                minSize = 1048576L;
                maxSize = 5242880L;
            } else if (Intrinsics.areEqual(str, this_apply.size5To10M)) {
                minSize = 5242880L;
                maxSize = 10485760L;
            } else if (Intrinsics.areEqual(str, this_apply.sizeOver10M)) {
                minSize = 10485760L;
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
        if (this_apply.getTimeAdapter().getSelectedPosition() != -1) {
            String str2 = this_apply.timeOptions.get(this_apply.getTimeAdapter().getSelectedPosition());
            if (Intrinsics.areEqual(str2, this_apply.timeToday)) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                long timeInMillis = calendar.getTimeInMillis();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                startTime = Long.valueOf(timeInMillis);
            } else if (Intrinsics.areEqual(str2, this_apply.timeWithin3Days)) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(11, 0);
                calendar2.set(12, 0);
                calendar2.set(13, 0);
                long timeInMillis = calendar2.getTimeInMillis();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                startTime = Long.valueOf(timeInMillis - this_apply.dayMillis * 3);
            } else if (Intrinsics.areEqual(str2, this_apply.timeWithin7Days)) {
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(11, 0);
                calendar3.set(12, 0);
                calendar3.set(13, 0);
                long timeInMillis = calendar3.getTimeInMillis();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                startTime = Long.valueOf(timeInMillis - this_apply.dayMillis * 7);
            } else if (Intrinsics.areEqual(str2, this_apply.timeWithin30Days)) {
                Calendar calendar4 = Calendar.getInstance();
                calendar4.set(11, 0);
                calendar4.set(12, 0);
                calendar4.set(13, 0);
                long timeInMillis = calendar4.getTimeInMillis();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                startTime = Long.valueOf(timeInMillis - this_apply.dayMillis * 30);
            }
        }
        Function3<Long, Long, Long, Unit> callback = this_apply.onFilterSelected;
        if (callback != null) {
            callback.invoke(minSize, maxSize, startTime);
        }
        this_apply.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
