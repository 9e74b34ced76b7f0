/*
 * Robolectric tests of VideoAdWorker's status machine and its queued showing; the status is read
 * through VideoAdCallback.getStatus on the worker's adListener. Each test saves a config for
 * position p1 with one reward video item and builds a worker whose listener appends event names to
 * events. Each test then idles the main looper so load and show results arrive. An empty slot id
 * makes the load fail, which the first test uses to reach LOADFAIL before saving a working id and
 * showing again. The close event also records whether the tip view is still attached at that
 * moment.
 */
package com.lorvaria.cleaner.ad;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListenerBase;
import unnamed.JsonConfigHelper;

@RunWith(RobolectricTestRunner.class)
public class VideoAdWorkerTest {
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Position p1 with one Pangle reward video slot; the stand-in fails an empty slot id. */
    private static void saveConfig(String adId) {
        // The id is concatenated inside single quotes, so an id containing a quote would break the
        // JSON.
        JsonConfigHelper.saveConfig("{adPositions:{p1:{items:[{adPlatform:'csj',adId:'" + adId + "',adType:5}]}}}");
    }

    private static void idle() {
        // Runs everything queued on the main looper, including work posted while it runs.
        shadowOf(getMainLooper()).idle();
    }

    private VideoAdWorker.STATUS_VIDEO_AD status(VideoAdWorker worker) {
        return VideoAdWorker.VideoAdCallback.getStatus(worker.adListener);
    }

    /** A worker whose listener records the events, and on close whether the tip view is still up. */
    private VideoAdWorker worker() {
        VideoAdWorker worker = new VideoAdWorker(activity, "p1");
        worker.setAdListener(new AdListenerBase() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String message) {
                events.add("failed");
            }

            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdClosed() {
                // worker is captured from the enclosing method, so this reads the listener's
                // tipView at close time. "tip true" means the tip was still attached to a parent.
                events.add("closed, tip " + (worker.adListener.tipView.getParent() != null));
            }
        });
        return worker;
    }

    @Test
    public void videoAdWorker_showBeforeLoadQueuesAndShows() {
        saveConfig("");
        VideoAdWorker worker = worker();
        // Both shows happen before any load result arrives, so the status stays LOADING and
        // nothing is shown yet.
        worker.show(activity);
        worker.show(activity);
        assertEquals(VideoAdWorker.STATUS_VIDEO_AD.LOADING, status(worker));
        idle();
        // the load failed: LOADFAIL, and the next show loads again, then shows the loaded ad
        assertEquals(VideoAdWorker.STATUS_VIDEO_AD.LOADFAIL, status(worker));
        saveConfig("s5");
        worker.show(activity);
        idle();
        // The first load fails once; the third show then loads and plays the ad. The tip is still
        // attached when the ad closes and detached afterwards.
        assertEquals(asList("failed", "loaded", "showed", "closed, tip true"), events);
        assertNull(worker.adListener.tipView.getParent());

        // the video finished: CLOSE
        assertEquals(VideoAdWorker.STATUS_VIDEO_AD.CLOSE, status(worker));

        // a show that fails marks LOADFAIL
        worker.getCurrentLoader().adListener.onAdShowFailed();
        assertEquals(VideoAdWorker.STATUS_VIDEO_AD.LOADFAIL, status(worker));
    }

    @Test
    public void videoAdWorker_loadedShowsAtOnce() {
        saveConfig("s5");
        VideoAdWorker worker = worker();
        // load alone reaches LOADED. The later show reuses that same loader, so assertSame shows
        // no second load took place and no failed event appears.
        worker.load();
        idle();
        assertEquals(VideoAdWorker.STATUS_VIDEO_AD.LOADED, status(worker));
        AdLoader loaded = worker.getCurrentLoader();
        worker.show(activity);
        idle();
        assertSame(loaded, worker.getCurrentLoader());
        assertEquals(asList("loaded", "showed", "closed, tip true"), events);
    }
}
