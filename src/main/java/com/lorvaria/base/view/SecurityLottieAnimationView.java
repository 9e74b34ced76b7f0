/*
 * A Lottie animation view that plays only on Android O and later, and discards exceptions thrown
 * by the base class's playback, resume, cancel and composition calls. Below O, playAnimation does
 * nothing. addAnimatorListener then schedules one synthetic end event after 3500 ms through
 * TaskScheduler instead of registering the listener, so code waiting for the end still moves on.
 * On O and later the listener goes straight into the drawable animator's listener list. Below O
 * the view also cancels its animation when detached from its window.
 */
package com.lorvaria.base.view;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import unnamed.TaskScheduler;

public class SecurityLottieAnimationView extends LottieAnimationView {

    public SecurityLottieAnimationView(Context context) {
        super(context);
    }

    public SecurityLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addAnimatorListener(Animator.AnimatorListener listener) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Appends to the drawable animator's listener list directly, bypassing the base
                // addAnimatorListener.
                lottieDrawable.animator.listeners.add(listener);
            } else {
                // Below Android O the animation is not played, so report its end after a delay
                TaskScheduler.postDelayed(() -> fireFakeAnimationEnd(listener),
                        3500L);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Passes a stub Animator whose getters report zero delay, zero duration and not running, and
     * whose setters do nothing. setDuration returns null rather than the stub. Only onAnimationEnd
     * is called, so the listener sees an end with no start.
     */
    private void fireFakeAnimationEnd(Animator.AnimatorListener listener) {
        listener.onAnimationEnd(new Animator() {
            @Override
            public long getStartDelay() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return 0;
            }

            @Override
            public void setStartDelay(long startDelay) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public Animator setDuration(long duration) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return null;
            }

            @Override
            public long getDuration() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return 0;
            }

            @Override
            public void setInterpolator(TimeInterpolator value) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public boolean isRunning() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    @MainThread
    public void playAnimation() {
        // Playback only happens on Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An exception inside base playback is caught and dropped, so callers get no signal
            // that playback failed.
            try {
                super.playAnimation();
            } catch (Exception e) {
                e.getMessage();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void resumeAnimation() {
        try {
            super.resumeAnimation();
        } catch (Exception e) {
            e.getMessage();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void cancelAnimation() {
        try {
            super.cancelAnimation();
        } catch (Exception e) {
            e.getMessage();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void setComposition(@NonNull LottieComposition composition) {
        try {
            super.setComposition(composition);
        } catch (Exception e) {
            e.getMessage();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Below O, cancelAnimation also runs when the view leaves its window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            cancelAnimation();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
