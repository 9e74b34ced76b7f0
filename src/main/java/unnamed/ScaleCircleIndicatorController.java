/*
 * Draws three circles in a row, each scaled by its entry in scales. Three looping animators drive
 * those scales, shrinking each circle to 0.3 and back. The animators write into the shared scales
 * array and request a redraw, so draw uses the latest values. Increasing start delays make the
 * pulse travel from left to right.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * 缩放小圆圈指示器
 */
public class ScaleCircleIndicatorController extends BaseIndicatorController{
    public float[] scales = new float[]{1, 1, 1};
    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // Three diameters plus two gaps fill the shorter side. For example, a 100x60 view gives r
        // = (60 - 8) / 6 ≈ 8.67.
        float radius = (Math.min(getWidth(), getHeight()) - circleSpacing * 2) / 6;
        // x is the centre of the first circle, one diameter plus one gap left of the view centre,
        // which puts the middle circle exactly at the centre.
        float x = getWidth()/2 - (radius * 2 + circleSpacing);
        float y = getHeight()/2;
        for (int i = 0; i < 3; i++) {
            // save and restore keep each circle's translate and scale from carrying over into the
            // next circle.
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0,0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        int[] delays = new int[]{120, 240, 360};
        final int index = 0;
        for (int i = index; i < 3; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(1, 0.3f, 1);
            animator.setDuration(750);
            // repeat forever
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // Delays of 120, 240 and 360 ms offset the three 750 ms cycles from one another.
            animator.setStartDelay(delays[i]);
            final int finalI = i;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[finalI] = (float) animation.getAnimatedValue();
                    // Requesting a redraw on every frame lets draw pick up the new scale.
                    ScaleCircleIndicatorController.this.target.postInvalidate();
                }
            });
            animator.start();
            animators.add(animator);
        }
        return animators;
    }
}
