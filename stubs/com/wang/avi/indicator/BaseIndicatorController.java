// Stand-in for AVLoadingIndicatorView 1.x's BaseIndicatorController (not on Maven Central): draws
// on a target view and runs the animations it creates.
package com.wang.avi.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class BaseIndicatorController {
    /** The view the indicator draws on. */
    public View target;
    private List<Animator> animators;

    public void setTarget(View target) {
        this.target = target;
    }

    public int getWidth() {
        return target.getWidth();
    }

    public int getHeight() {
        return target.getHeight();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimation();

    public void initAnimation() {
        animators = createAnimation();
    }

    public void endAnimation() {
        if (animators != null) {
            for (Animator animator : animators) animator.cancel();
            animators = null;
        }
    }
}
