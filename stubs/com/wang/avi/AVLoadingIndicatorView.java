// Stand-in for AVLoadingIndicatorView 1.x (not on Maven Central): the view that draws its
// indicator, the default ball-pulse one (ScaleCircleIndicatorController), while it is attached.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.wang.avi.indicator.BaseIndicatorController;

import unnamed.ScaleCircleIndicatorController;

/**
 * Ignores attrs: the indicator is always ball-pulse and the paint gray, where the library reads
 * both from XML attributes.
 */
public class AVLoadingIndicatorView extends View {
    public final BaseIndicatorController indicatorController = new ScaleCircleIndicatorController();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        indicatorController.setTarget(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        indicatorController.initAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        indicatorController.endAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        indicatorController.draw(canvas, paint);
    }
}
