package com.elravo.filemanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar showing the space each document type takes: seven coloured segments side by side, their
 * widths set by the owner once the bar's width is known from its layout.
 */
public class SpaceView extends View {
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFFE53935, 0xFF8E24AA,
            0xFF00ACC1, 0xFF6D4C41};

    private final Paint paint = new Paint();
    public Integer viewWidth;
    public float firstSegmentWidth;
    public float secondSegmentWidth;
    public float thirdSegmentWidth;
    public float fourthSegmentWidth;
    public float fifthSegmentWidth;
    public float sixthSegmentWidth;
    public float seventhSegmentWidth;

    public SpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] widths = {firstSegmentWidth, secondSegmentWidth, thirdSegmentWidth, fourthSegmentWidth,
                fifthSegmentWidth, sixthSegmentWidth, seventhSegmentWidth};
        float left = 0;
        for (int i = 0; i < widths.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(left, 0, left + widths[i], getHeight(), paint);
            left += widths[i];
        }
    }
}
