// Stand-in for Lottie's LottieAnimationView (Lottie keeps the drawable's animator listeners, which
// the app's subclass reaches, private): a view that drives a ValueAnimator over the composition's
// frame range. It renders nothing of the JSON.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LottieAnimationView extends View {
    /** The drawable whose animator plays the frames. */
    protected final LottieDrawable lottieDrawable = new LottieDrawable();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        lottieDrawable.animator.listeners.add(listener);
    }

    public void playAnimation() {
        lottieDrawable.animator.start();
    }

    public void resumeAnimation() {
        lottieDrawable.animator.resume();
    }

    public void cancelAnimation() {
        lottieDrawable.animator.cancel();
    }

    public void setComposition(LottieComposition composition) {
        lottieDrawable.animator.setFloatValues(composition.startFrame, composition.endFrame);
        lottieDrawable.animator.setDuration(composition.getDuration());
    }

    public void setRepeatCount(int count) {
        lottieDrawable.animator.setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        lottieDrawable.animator.setRepeatMode(mode);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lottieDrawable.animator.isRunning()) {
            cancelAnimation();
        }
    }
}
