/*
 * Runnable that reports three tracking events, picks a random size, and then starts the fragment's
 * icon-rotation and size fade-in animations, with timings derived from the fragment's delay. The
 * size and fragment go to a WxCleanAnimListener attached to the fade-in animator, which receives
 * that animator's callbacks.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.lorvaria.cleaner.wxclean.WxCleanMiniFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class WxCleanAnimateTask implements Runnable {
    public final WxCleanMiniFragment fragment;

    @Override
    public final void run() {
        WxCleanMiniFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        StatTracker.track(AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""));
        StatTracker.track(AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""));
        for (int i = 0; i < 10; i++) {}
        StatTracker.track(AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""));
        for (int i = 0; i < 10; i++) {}
        // random size between 2000 and 5000 MB, in bytes
        long size = RangesKt.random(new IntRange(2000, 5000), Random.Default) * 1024 * 1024L;
        fragment.getIconRotation().setStartDelay(fragment.delay);
        ObjectAnimator iconRotation = fragment.getIconRotation();
        iconRotation.setDuration(2 * fragment.delay);
        fragment.getSizeFadeIn().setDuration(2 * fragment.delay);
        // This call replaces the start delay set earlier, so rotation waits twice the delay while
        // the fade-in waits one delay. For example, a delay of 500 starts the fade-in at 500 ms
        // and the rotation at 1000 ms, each lasting 1000 ms.
        fragment.getIconRotation().setStartDelay(2 * fragment.delay);
        fragment.getSizeFadeIn().setStartDelay(fragment.delay);
        fragment.getIconRotation().start();
        fragment.getSizeFadeIn().start();
        fragment.getSizeFadeIn().addListener(new WxCleanAnimListener(size, fragment));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public WxCleanAnimateTask(WxCleanMiniFragment wxCleanMiniFragment) {
        this.fragment = wxCleanMiniFragment;
    }
}
