/*
 * A styled text tip placed over an activity's content. prepare sets its text and click action,
 * show adds it at the top-end corner, and dismiss removes it, after which show can add it again.
 */
package com.lorvaria.cleaner.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvaria.cleaner.R;

/**
 * A small tip shown over the activity while its ad shows.
 */
public class AdTipView extends TextView {

    public AdTipView(Activity activity) {
        super(activity);
        setBackgroundResource(R.color.ad_tip_background);
        setTextColor(ContextCompat.getColor(activity, R.color.ad_tip_text));
        // 8dp in pixels, e.g. 16 at density 2; the vertical padding is half of that.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    public void prepare(Activity activity, View.OnClickListener onClick, String text) {
        setText(text);
        setOnClickListener(onClick);
    }

    /** Adds the tip at the top of the activity's content, once. */
    public void show(Activity activity) {
        // A view that already has a parent cannot be added again, so a second show does nothing.
        if (getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The gravity takes effect because the content view is a FrameLayout in standard activity
        // windows.
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
