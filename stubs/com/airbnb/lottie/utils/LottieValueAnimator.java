// Stand-in for Lottie's LottieValueAnimator: a ValueAnimator that tells each listener in its own
// set of start, end, cancel and repeat.
package com.airbnb.lottie.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LottieValueAnimator extends ValueAnimator {
    public final Set<Animator.AnimatorListener> listeners = new CopyOnWriteArraySet<>();

    public LottieValueAnimator() {
        // Events reach the set only through this one ValueAnimator listener; calling addListener
        // skips the set, whereas Lottie's addListener adds to it.
        addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (AnimatorListener listener : listeners) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (AnimatorListener listener : listeners) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (AnimatorListener listener : listeners) listener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                for (AnimatorListener listener : listeners) listener.onAnimationRepeat(animation);
            }
        });
    }
}
