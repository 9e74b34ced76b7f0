// Stand-in for AVLoadingIndicatorView 1.x's BaseIndicatorController (not on Maven Central; its
// target field is obfuscated): draws on a target view and runs the animations it creates.
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import unnamed.BaseTween;

public abstract class BaseIndicatorController {
    /** The view the indicator draws on. */
    public View oOOO00OO;
    private List<BaseTween> animators;

    public void setTarget(View target) {
        oOOO00OO = target;
    }

    public int getWidth() {
        return oOOO00OO.getWidth();
    }

    public int getHeight() {
        return oOOO00OO.getHeight();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<BaseTween> createAnimation();

    public void initAnimation() {
        animators = createAnimation();
    }

    public void endAnimation() {
        if (animators != null) {
            for (BaseTween animator : animators) animator.cancel();
            animators = null;
        }
    }
}
