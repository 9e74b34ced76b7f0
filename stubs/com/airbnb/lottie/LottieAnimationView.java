// Stand-in for Lottie's LottieAnimationView (its used members are obfuscated here): a view that
// drives a ValueAnimator over the composition's frame range. It renders nothing of the JSON.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.LottieComposition;

public class LottieAnimationView extends View {
    /** The drawable whose animator plays the frames. */
    protected final LottieDrawable o0O00o = new LottieDrawable();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** addAnimatorListener */
    public void oOOO00OO(Animator.AnimatorListener listener) {
        o0O00o.ooOoo0oO.OooO0.add(listener);
    }

    /** playAnimation */
    public void ooOoo0oO() {
        o0O00o.ooOoo0oO.start();
    }

    /** resumeAnimation */
    public void OooO0() {
        o0O00o.ooOoo0oO.resume();
    }

    /** cancelAnimation */
    public void oo0Oo0O0() {
        o0O00o.ooOoo0oO.cancel();
    }

    public void setComposition(LottieComposition composition) {
        o0O00o.ooOoo0oO.setFloatValues(composition.startFrame, composition.endFrame);
        o0O00o.ooOoo0oO.setDuration(composition.getDuration());
    }

    public void setRepeatCount(int count) {
        o0O00o.ooOoo0oO.setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        o0O00o.ooOoo0oO.setRepeatMode(mode);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (o0O00o.ooOoo0oO.isRunning()) {
            oo0Oo0O0();
        }
    }
}
