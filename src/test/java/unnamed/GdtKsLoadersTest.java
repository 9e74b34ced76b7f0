/*
 * Runs the GDT banner and reward-video loaders and the Kuaishou reward-video loader through the
 * same steps the app uses: save a position config, let a handler load it, then show, click and
 * close. Events from the recorder listener and the shared callback are collected in order. Each
 * test first checks that an unusable ad id yields only onAdFailed, then clears the list and
 * exercises a working id. Loaders made straight from the registry with a dataParam of "35" check
 * that notifyWin and notifyLoss pass their prices through to the SDK object.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GdtKsLoadersTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();
    /**
     * Built during field initialisation, before setUp runs. The lambda reads container lazily, so
     * it sees the container created in setUp.
     */
    private final AdCallback callback = AdTestHelper.callback(() -> container, events);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // Making the container the content view attaches it to a window. The banner release check
        // depends on later detaching it.
        activity.setContentView(container);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** A handler for position p1 with one item, loaded the way the app loads it. */
    private AdLoader load(String platform, int adType, String adId) {
        // Position p1 holds a single item; the same adType is written on both the position and the
        // item.
        JsonConfigHelper.saveConfig("{adPositions:{p1:{positionId:'p1',adType:" + adType + ",items:[{adPlatform:'"
                + platform + "',adId:'" + adId + "',adType:" + adType + "}]}}}");
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("p1"), callback, AdTestHelper.recorder(events));
        // The handler loads asynchronously, so the idle that follows must run before the current
        // loader is read.
        handler.load();
        idle();
        return handler.getCurrentLoader();
    }

    /** A loader straight from the registry, reporting to the recorder. */
    private AdLoader create(String platform, int adType, String adId) {
        return AdTestHelper.create(activity, platform, adType, adId, AdTestHelper.recorder(events), callback);
    }

    @Test
    public void gdtBanner_loadsShowsInItsContainerAndReleases() throws Throwable {
        // An empty ad id must fail the load, and only onAdFailed is expected.
        load("gdt", 3, "");
        assertEquals(asList("onAdFailed"), events);
        events.clear();

        GdtBannerAd banner = (GdtBannerAd) load("gdt", 3, "g3");
        banner.showAd(activity);
        UnifiedBannerView view = banner.bannerView;
        // The banner view is placed directly inside the container supplied by the callback.
        assertSame(container, view.getParent());
        view.performClick();
        view.close();
        assertEquals(asList("onAdLoaded", "onAdShowed", "onAdClicked", "onAdClosed"), events);
        // the container leaving the window releases the banner
        ((ViewGroup) container.getParent()).removeView(container);
        assertTrue(view.destroyed);
        // getExtraInfo2 is expected to throw for this loader.
        assertThrows(Throwable.class, banner::getExtraInfo2);

        GdtBannerAd bidding = (GdtBannerAd) create("gdt", 3, "g3");
        // dataParam "35" is the bid that notifyWin later reports as the win price. notifyLoss
        // passes on the winner's adn id and its price of 40.
        bidding.dataParam = "35";
        bidding.loadAd();
        idle();
        bidding.notifyWin();
        bidding.notifyLoss("adn", 40);
        assertEquals(35, bidding.bannerView.winPrice);
        assertEquals(40, bidding.bannerView.lossPrice);
        assertEquals("adn", bidding.bannerView.lossAdnId);
    }

    @Test
    public void gdtRewardVideo_loadsShowsInOrderBidsAndFailsCleanly() throws Throwable {
        load("gdt", 5, "");
        assertEquals(asList("onAdFailed"), events);
        events.clear();

        RewardVideoAdapter reward = (RewardVideoAdapter) load("gdt", 5, "g5");
        reward.showAd(activity);
        idle();
        reward.rewardVideoAd.click();
        idle();
        assertEquals(asList("onAdLoaded", "onAdShowed", "onVideoFinish", "onRewardFinish", "onAdClosing",
                "onAdClosed", "onAdClicked"), events);
        // After a full show the reward ad is expected to be marked as cached in the event tracker.
        assertTrue(reward.adEventTracker.cached);
        assertThrows(Throwable.class, reward::getExtraInfo2);
        events.clear();

        // shown before the network answered: the load lands, then the show fails
        RewardVideoAdapter early = (RewardVideoAdapter) create("gdt", 5, "g5");
        early.dataParam = "35";
        early.loadAd();
        early.showAd(activity);
        idle();
        assertEquals(asList("onAdLoaded", "onAdShowFailed"), events);
        early.notifyWin();
        early.notifyLoss("adn", 40);
        assertEquals(35, early.rewardVideoAd.winPrice);
        assertEquals(40, early.rewardVideoAd.lossPrice);
    }

    @Test
    public void ksRewardVideo_loadsAndShowsInOrder() {
        // The Kuaishou id "0" is expected to fail just as an empty id does for GDT.
        load("kuaishou", 5, "0");
        assertEquals(asList("onAdFailed"), events);
        events.clear();

        KsRewardVideoPresenter reward = (KsRewardVideoPresenter) load("kuaishou", 5, "7");
        reward.showAd(activity);
        idle();
        reward.rewardVideoAd.click();
        idle();
        assertEquals(asList("onAdLoaded", "onAdShowed", "onVideoFinish", "onRewardFinish", "onAdClosing",
                "onAdClosed", "onAdClicked"), events);
        assertTrue(reward.adEventTracker.cached);
        // getAdInfo is expected to throw for this presenter.
        assertThrows(Throwable.class, reward::getAdInfo);
    }
}
