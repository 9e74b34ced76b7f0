package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ScanFinishRunnable;

/**
 * Shown when the junk scan is done; a second after it is attached the scan view finishes and
 * leaves the screen.
 */
public class NewJunkScanFinishView extends TextView {
    public NewJunkScanFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        postDelayed(new ScanFinishRunnable(this), 1000L);
    }

    public void onScanFinished() {
        setVisibility(GONE);
    }
}
