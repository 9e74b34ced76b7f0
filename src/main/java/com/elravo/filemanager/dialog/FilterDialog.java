/*
 * Builds a dialog with two single-choice lists, each backed by its own FilterOptionAdapter. The
 * option texts come from string resources and go into fixed-order lists, so a selected position
 * maps to exactly one option: size 0 is under 1M through size 3, over 10M; time 0 is today through
 * time 3, within 30 days. The confirm button gets a FilterDialogClickListener built on this
 * dialog, and the two getters expose the adapters whose selected positions hold the choice.
 */
package com.elravo.filemanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.elravo.filemanager.adapter.FilterOptionAdapter;
import com.lorvaria.cleaner.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.FilterDialogClickListener;

/**
 * Lets the user pick a time and a size option; its confirm button hands the choice to
 * onFilterSelected.
 */
public class FilterDialog extends Dialog {
    /**
     * One day in milliseconds, 86,400,000.
     */
    public final long dayMillis = DateUtils.DAY_IN_MILLIS;
    public final String sizeUnder1M;
    public final String size1To5M;
    public final String size5To10M;
    public final String sizeOver10M;
    public final String timeToday;
    public final String timeWithin3Days;
    public final String timeWithin7Days;
    public final String timeWithin30Days;
    public final List<String> sizeOptions;
    public final List<String> timeOptions;
    private final FilterOptionAdapter sizeAdapter;
    private final FilterOptionAdapter timeAdapter;
    public Function3<Long, Long, Long, Unit> onFilterSelected;

    public FilterDialog(Context context) {
        super(context);
        sizeUnder1M = context.getString(R.string.filter_size_under_1m);
        size1To5M = context.getString(R.string.filter_size_1_to_5m);
        size5To10M = context.getString(R.string.filter_size_5_to_10m);
        sizeOver10M = context.getString(R.string.filter_size_over_10m);
        timeToday = context.getString(R.string.filter_time_today);
        timeWithin3Days = context.getString(R.string.filter_time_3_days);
        timeWithin7Days = context.getString(R.string.filter_time_7_days);
        timeWithin30Days = context.getString(R.string.filter_time_30_days);
        // Arrays.asList gives fixed-size lists: options can be read but not added or removed.
        sizeOptions = Arrays.asList(sizeUnder1M, size1To5M, size5To10M, sizeOver10M);
        timeOptions = Arrays.asList(timeToday, timeWithin3Days, timeWithin7Days, timeWithin30Days);
        sizeAdapter = new FilterOptionAdapter(sizeOptions);
        timeAdapter = new FilterOptionAdapter(timeOptions);
        // setContentView must come before the findViewById calls below, or they return null.
        setContentView(R.layout.dialog_filter);
        ((RecyclerView) findViewById(R.id.filter_time_list)).setAdapter(timeAdapter);
        ((RecyclerView) findViewById(R.id.filter_size_list)).setAdapter(sizeAdapter);
        // The listener gets this dialog, through which both adapters and onFilterSelected are
        // reachable.
        findViewById(R.id.filter_confirm).setOnClickListener(new FilterDialogClickListener(this));
    }

    /**
     * Each adapter's getSelectedPosition is -1 until the user clicks an option in that list.
     */
    public FilterOptionAdapter getTimeAdapter() {
        return timeAdapter;
    }

    public FilterOptionAdapter getSizeAdapter() {
        return sizeAdapter;
    }
}
