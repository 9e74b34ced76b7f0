package com.lorvaria.cleaner.ad;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonConfigHelper;
import unnamed.TestAdLoader;

@RunWith(RobolectricTestRunner.class)
public class VideoAdWorkerTest {
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestAdLoader.install();
        JsonConfigHelper.saveConfig("{adPositions:{p1:{items:[{adPlatform:'" + TestAdLoader.SOURCE + "',adId:'s1',adType:1}]}}}");
    }

    private VideoAdWorker.STATUS_VIDEO_AD status(VideoAdWorker worker) {
        return VideoAdWorker.VideoAdCallback.getStatus(worker.adListener);
    }

    private TestAdLoader last() {
        return TestAdLoader.created.get(TestAdLoader.created.size() - 1);
    }

    @Test
    public void b2_videoAdWorker_showBeforeLoadQueuesAndShows() {
        VideoAdWorker worker = new VideoAdWorker(activity, "p1");
        worker.setAdListener(TestAdLoader.recorder(events));
        worker.show(activity);
        worker.show(activity);
        assertEquals(VideoAdWorker.STATUS_VIDEO_AD.LOADING, status(worker));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, TestAdLoader.created.size());
        assertEquals(1, last().loads);
        assertEquals(1, last().shows);
        assertEquals(asList("onAdLoaded", "onAdShowed"), events);
        assertNotNull(worker.adListener.tipView.getParent());

        // loaded: shows at once
        worker.show(activity);
        assertEquals(2, last().shows);

        // the video finishes (CLOSE) and the ad closes: the tip goes, the next show reloads
        last().adListener.onVideoFinish();
        last().adListener.onAdClosed();
        assertEquals(VideoAdWorker.STATUS_VIDEO_AD.CLOSE, status(worker));
        assertNull(worker.adListener.tipView.getParent());
        worker.show(activity);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, TestAdLoader.created.size());
        assertEquals(1, last().shows);

        // a show that fails marks LOADFAIL: the next show reloads
        last().adListener.onAdShowFailed();
        assertEquals(VideoAdWorker.STATUS_VIDEO_AD.LOADFAIL, status(worker));
        worker.show(activity);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, TestAdLoader.created.size());
    }
}
