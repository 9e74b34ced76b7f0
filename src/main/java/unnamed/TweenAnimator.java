package unnamed;

import android.animation.ValueAnimator;

/**
 * A float animation whose repeat count and start delay are set through its fields before start().
 */
public class TweenAnimator extends BaseTween {
    public interface UpdateListener {
        void onAnimationUpdate(TweenAnimator animation);
    }

    public int repeatCount;
    public long startDelay;
    private final ValueAnimator animator;

    private TweenAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    public static TweenAnimator ofFloat(float... values) {
        return new TweenAnimator(ValueAnimator.ofFloat(values));
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void addUpdateListener(UpdateListener listener) {
        animator.addUpdateListener(animation -> listener.onAnimationUpdate(this));
    }

    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }

    public void start() {
        animator.setRepeatCount(repeatCount);
        animator.setStartDelay(startDelay);
        animator.start();
    }

    @Override
    public void cancel() {
        animator.cancel();
    }
}
