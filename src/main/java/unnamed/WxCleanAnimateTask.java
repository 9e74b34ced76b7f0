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
        WxCleanMiniFragment this_run = this.fragment;
        String str = WxCleanMiniFragment.TAG;
        Intrinsics.checkNotNullParameter(this_run, "");
        StatTracker.track(AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""));
        StatTracker.track(AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""));
        for (int i = 0; i < 10; i++) {}
        StatTracker.track(AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""), AdLog.text(""));
        for (int i = 0; i < 10; i++) {}
        // random size between 2000 and 5000 MB, in bytes
        long size = RangesKt.random(new IntRange(2000, 5000), Random.Default) * 1024 * 1024L;
        this_run.getAnimator1().setStartDelay(this_run.delay);
        ObjectAnimator animator1 = this_run.getAnimator1();
        animator1.setDuration(2 * this_run.delay);
        this_run.getAnimator2().setDuration(2 * this_run.delay);
        this_run.getAnimator1().setStartDelay(2 * this_run.delay);
        this_run.getAnimator2().setStartDelay(1 * this_run.delay);
        this_run.getAnimator1().start();
        this_run.getAnimator2().start();
        this_run.getAnimator2().addListener(new WxCleanAnimListener(size, this_run));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public WxCleanAnimateTask(WxCleanMiniFragment wxCleanMiniFragment) {
        this.fragment = wxCleanMiniFragment;
    }
}
