/*
 * Tests the Pangle (csj) loaders for native feed, Toutiao feed, full-screen video and reward video
 * through load, show, click, bidding token and release. Each test first checks that an empty slot
 * fails, then that a real slot loads with onAdLoaded alone, clearing the shared event list between
 * phases. Show sequences interleave recorder events with callback events prefixed "callback.", and
 * clicks come after the show has finished. Further tests cover a feed load that returns no ads,
 * rendering a csj native ad on the result page, and report() sending one request to a local
 * backend.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lorvaria.backend.BackendServer;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PangleAdTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();
    /**
     * Built before setUp runs; the lambda reads container lazily, so it sees the container setUp
     * attaches as the content view.
     */
    private final AdCallback callback = AdTestHelper.callback(() -> container, events);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The loader the ad core gets for a csj item of the ad type and slot. */
    private <T extends AdLoader> T create(int adType, String adId) {
        // "csj" is the platform key the registry maps to these loaders.
        return AdTestHelper.create(activity, "csj", adType, adId, AdTestHelper.recorder(events), callback);
    }

    /** An empty slot id makes the stand-in answer with an error, which reaches the listener. */
    private void assertEmptySlotFails(int adType) {
        create(adType, "").loadAd();
        idle();
        assertEquals(singletonList("onAdFailed"), events);
        events.clear();
    }

    /**
     * Expects exactly one onAdLoaded and then clears the list, so the show assertions see only
     * show events.
     */
    private void assertLoads(AdLoader loader) {
        loader.loadAd();
        idle();
        assertEquals(singletonList("onAdLoaded"), events);
        events.clear();
    }

    @Test
    public void nativeFeedAd_loadsShowsAndReleases() {
        assertEmptySlotFails(1);
        NativeFeedAd loader = create(1, "s1");
        assertLoads(loader);

        loader.showAd(activity);
        idle();
        // Clicking the container itself is expected to count as an ad click.
        container.performClick();
        assertEquals(asList("onAdShowed", "onAdClicked"), events);
        // The bidding token is compared as a whole string.
        assertEquals("stand-in-token:s1:false:1", loader.getBiddingToken());
        assertThrows(Throwable.class, loader::getAdInfo);
        // release must destroy the underlying native ad.
        loader.release();
        assertTrue(loader.nativeAd.destroyed);
    }

    @Test
    public void toutiaoFeedLoader_loadsShowsAndReleases() {
        assertEmptySlotFails(6);
        ToutiaoFeedLoader loader = create(6, "s6");
        assertLoads(loader);
        assertFalse(loader.bidResultHolder.isDownloadAd());

        loader.showAd(activity);
        idle();
        container.performClick();
        assertEquals(asList("onAdShowed", "onAdClicked"), events);
        assertEquals("stand-in-token:s6:false:5", loader.getBiddingToken());
        assertThrows(Throwable.class, loader::getAdInfo);
        // Held before release so the destroyed flag is checked on the same feed ad object the
        // loader used.
        TTFeedAd feedAd = loader.feedAd;
        loader.release();
        assertTrue(feedAd.destroyed);

        // a load that answers with no ad fails
        events.clear();
        new ToutiaoFeedLoader(activity, AdSourceRegistry.getInstance().getConfig("csj"), loader.positionConfigItem,
                AdTestHelper.recorder(events), callback, "p1") {
            @Override
            public TTAdNative getAdNative() {
                // The proxy answers every call by treating the second argument as the feed
                // listener and handing it an empty list. It does so at once, so no idle is needed
                // before the failure check.
                return (TTAdNative) Proxy.newProxyInstance(TTAdNative.class.getClassLoader(), new Class<?>[]{TTAdNative.class},
                        (proxy, method, args) -> {
                            ((TTAdNative.FeedAdListener) args[1]).onFeedAdLoad(new ArrayList<>());
                            return null;
                        });
            }
        }.loadAd();
        assertEquals(singletonList("onAdFailed"), events);
    }

    @Test
    public void fullScreenVideoAdLoader_loadsAndShowsInOrder() {
        assertEmptySlotFails(4);
        FullScreenVideoAdLoader loader = create(4, "s4");
        assertLoads(loader);

        loader.showAd(activity);
        idle();
        TTFullScreenVideoAd ad = loader.fullScreenVideoAd;
        ad.click();
        idle();
        // Callback events, prefixed "callback.", are interleaved with the listener's events in the
        // order they fire.
        assertEquals(asList("onAdShowed", "callback.onAdShown", "onVideoFinish", "onAdClosing", "onAdClosed",
                "onAdClicked"), events);
        assertEquals("stand-in-token:s4:true:8", loader.getBiddingToken());
        assertThrows(Throwable.class, loader::getAdInfo);
    }

    @Test
    public void rewardVideoWrapper_loadsShowsAndRewardsOnce() {
        assertEmptySlotFails(5);
        RewardVideoWrapper loader = create(5, "s5");
        assertLoads(loader);

        loader.showAd(activity);
        idle();
        TTRewardVideoAd ad = loader.rewardVideoAd;
        ad.click();
        idle();
        assertEquals(asList("onAdShowed", "callback.onAdShown", "onVideoFinish", "onRewardFinish", "onAdClosing",
                "onAdClosed", "onAdClicked"), events);
        assertTrue(loader.adEventTracker.cached);
        // The tracker's state is expected to equal the loader's cache key after the show.
        assertEquals(loader.cacheKey, loader.adEventTracker.state);

        // a second reward of the same ad is not passed on
        events.clear();
        loader.rewardListener.onRewardArrived(true, 0, new Bundle());
        // a rejected reward reaches only a listener that takes it: the recorder is a plain one
        loader.rewardListener.onRewardArrived(false, 0, new Bundle());
        assertTrue(events.isEmpty());
        assertEquals("stand-in-token:s5:true:7", loader.getBiddingToken());
        assertThrows(Throwable.class, loader::getAdInfo);
    }

    @Test
    public void resultPage_rendersTheCsjNativeAd() {
        // One result-page position with a single csj native item, so the page's handler builds a
        // NativeFeedAd.
        JsonConfigHelper.saveConfig("{adPositions:{" + NewResultPageActivity.AD_POSITION
                + ":{adType:1,items:[{adPlatform:'csj',adId:'n1',adType:1}]}}}");
        NewResultPageActivity page = Robolectric.buildActivity(NewResultPageActivity.class).setup().get();
        idle();
        NativeFeedAd loader = (NativeFeedAd) page.adHandler.getCurrentLoader();
        assertEquals(loader.nativeAd.getTitle(), ((TextView) page.findViewById(R.id.result_ad_title)).getText().toString());
        // the exposure reached the handler: the loader counts as shown
        assertTrue(loader.isShown());
    }

    @Test
    public void adReport_reachesTheBackend() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            // The explicit type argument is needed because a chained call gives create no target
            // type to infer T from.
            this.<RewardVideoWrapper>create(5, "s5").report(server.url() + "/report");
            // report sends its request asynchronously, so the test polls until the backend has
            // logged exactly one request.
            PlumbingTest.await(() -> server.requests().size() == 1);
            assertEquals("/report", server.requests().get(0).path);
        } finally {
            server.stop();
        }
    }
}
