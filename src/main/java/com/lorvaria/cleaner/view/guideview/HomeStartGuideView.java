package com.lorvaria.cleaner.view.guideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The mask that guides a user over the home screen; hidden until shown.
 */
public class HomeStartGuideView extends View {
    public HomeStartGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
