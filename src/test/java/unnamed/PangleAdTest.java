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

import com.android.volley.Request;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sun.net.httpserver.HttpServer;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PangleAdTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();
    private final AdCallback callback = TestAdLoader.callback(() -> container, events);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSourceRegistry.getInstance().register(new AdConfig("csj"));
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The loader the ad core gets for a csj item of the ad type and slot. */
    private <T extends AdLoader> T create(int adType, String adId) {
        return TestAdLoader.create(activity, "csj", adType, adId, TestAdLoader.recorder(events), callback);
    }

    /** An empty slot id makes the stand-in answer with an error, which reaches the listener. */
    private void assertEmptySlotFails(int adType) {
        create(adType, "").loadAd();
        idle();
        assertEquals(singletonList("onAdFailed"), events);
        events.clear();
    }

    private void assertLoads(AdLoader loader) {
        loader.loadAd();
        idle();
        assertEquals(singletonList("onAdLoaded"), events);
        events.clear();
    }

    /** B1 through a network: the handler's config gives the csj reward loader, whose events reach the caller. */
    @Test
    public void b1_adHandler_csjRewardVideoReachesListener() {
        JsonConfigHelper.saveConfig("{adPositions:{p1:{positionId:'p1',adType:5,"
                + "items:[{adPlatform:'csj',adId:'s5',adType:5}]}}}");
        AdHandler handler = new AdHandler(activity, "p1", callback, TestAdLoader.recorder(events));
        handler.load();
        idle();
        RewardVideoWrapper loader = (RewardVideoWrapper) handler.oO0OOoo0();
        handler.show(activity);
        idle();
        loader.rewardVideoAd.click();
        idle();
        assertEquals(asList("onAdLoaded", "onAdShowed", "callback.onAdShown", "onVideoFinish", "onRewardFinish",
                "onAdClosed", "onAdClicked"), events);
    }

    @Test
    public void b5_nativeFeedAd_loadsShowsAndReleases() {
        assertEmptySlotFails(1);
        NativeFeedAd loader = create(1, "s1");
        assertLoads(loader);
        assertEquals("Stand-in ad 1 of slot s1", loader.bidResultHolder.getTitle());

        loader.showAd(activity);
        idle();
        container.performClick();
        assertEquals(asList("onAdShowed", "onAdClicked"), events);
        assertEquals("stand-in-token:s1:false:1", loader.getBiddingToken());
        assertThrows(Throwable.class, loader::getAdInfo);
        loader.release();
        assertTrue(loader.nativeAd.destroyed);
    }

    @Test
    public void b5_toutiaoFeedLoader_loadsShowsAndReleases() {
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
        TTFeedAd feedAd = loader.feedAd;
        loader.release();
        assertTrue(feedAd.destroyed);
    }

    @Test
    public void b5_fullScreenVideoAdLoader_loadsAndShowsInOrder() {
        assertEmptySlotFails(4);
        FullScreenVideoAdLoader loader = create(4, "s4");
        assertLoads(loader);

        loader.showAd(activity);
        idle();
        TTFullScreenVideoAd ad = loader.fullScreenVideoAd;
        ad.click();
        idle();
        assertEquals(asList("onAdShowed", "callback.onAdShown", "onVideoFinish", "onAdClosing", "onAdClosed",
                "onAdClicked"), events);
        assertEquals("stand-in-token:s4:true:8", loader.getBiddingToken());
        assertThrows(Throwable.class, loader::getAdInfo);
    }

    @Test
    public void b5_rewardVideoWrapper_loadsShowsAndRewardsOnce() {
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
        assertEquals(loader.cacheKey, loader.adEventTracker.state);

        // a second reward of the same ad is not passed on
        events.clear();
        loader.rewardListener.onRewardArrived(true, 0, new Bundle());
        assertTrue(events.isEmpty());
        assertEquals("stand-in-token:s5:true:7", loader.getBiddingToken());
        assertThrows(Throwable.class, loader::getAdInfo);
    }

    @Test
    public void e4_adReport_answerReachesStringResponseListener() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> paths = new ArrayList<>();
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = "ok".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Request<String> request;
        try {
            request = this.<RewardVideoWrapper>create(5, "s5").report("http://127.0.0.1:" + server.getAddress().getPort() + "/report");
            ShadowPausedLooper looper = Shadow.extract(getMainLooper());
            long end = System.currentTimeMillis() + 10_000;
            while (!request.hasHadResponseDelivered() && System.currentTimeMillis() < end) {
                looper.poll(100);
                looper.idle();
            }
            idle();
        } finally {
            server.stop(0);
        }
        assertEquals(singletonList("/report"), paths);
        assertTrue(request.hasHadResponseDelivered());
    }
}
