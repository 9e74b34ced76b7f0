package com.lorvaria.cleaner.module.home.newfunction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;

import unnamed.BottomProgressRunnable;

/**
 * The progress line at the bottom of a feature page; its second part lights up once it is shown.
 */
public class BottomProgressView extends FrameLayout {
    private final SparseArray<View> viewCache = new SparseArray<>();

    public BottomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_progress, this);
        post(new BottomProgressRunnable(this));
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
