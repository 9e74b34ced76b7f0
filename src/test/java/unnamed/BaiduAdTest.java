/*
 * Drives the Baidu ad loaders for full-screen video, splash, reward video and native ads through
 * load, show, click, bidding-loss reporting and release under Robolectric. Listener and callback
 * events are recorded by name in one shared list. Each test builds a loader through AdTestHelper
 * from a slot id and an ad-type number. It then calls loadAd and showAd and drains the main looper
 * with idle, so that queued callbacks have run before the event list is compared. A loader given a
 * bid of 35 plays the winner passed to onBiddingFail, and an empty slot id checks that a failed
 * load reports onAdFailed alone. The result-page test saves a JSON config, opens the page and
 * checks that the native ad's fields land in its views.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdTest {
    private Activity activity;
    private ViewGroup container;
    /**
     * The recorder listener and the callback both append here, so a single list shows both streams
     * in arrival order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can host views and be
        // handed to showAd.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container is not attached to the activity. The callback's supplier reads this field
        // each time it is asked, so reassigning it later changes what an already-built loader
        // sees.
        container = new FrameLayout(activity);
    }

    private static void idle() {
        // Runs every task queued on the main looper. Loader callbacks posted there fire only after
        // this call, so asserting without it would miss events.
        shadowOf(getMainLooper()).idle();
    }

    /** The Baidu loader LoaderRegistry gives for the slot and ad type; its events go to `events`. */
    private <T extends BaseAdLoader> T loader(String slot, int adType) {
        // The type parameter is inferred from the assignment target, so asking for the wrong
        // loader class fails with a ClassCastException at the call site.
        return AdTestHelper.create(activity, "baidu", adType, slot, AdTestHelper.recorder(events),
                AdTestHelper.callback(() -> container, events));
    }

    /** A loader that won the bidding at 35. */
    private BaseAdLoader winner() {
        BaseAdLoader winner = loader("w1", 4);
        // This 35.0 is the price the losing ad must report. The tests expect it back as the "ecpm"
        // entry of the loss info.
        winner.positionConfigItem.thirdEcpm = 35.0;
        return winner;
    }

    private BaseAdLoader assertEmptySlotFails(int adType) {
        // Clears earlier events so that the list holds only the outcome of this one load.
        events.clear();
        BaseAdLoader empty = loader("", adType);
        empty.loadAd();
        idle();
        // A single entry: a failed load must not also produce onAdLoaded or onAdShowed.
        assertEquals(asList("onAdFailed"), events);
        return empty;
    }

    @Test
    public void baiduFullVideo_loadsShowsAndReportsBidding() {
        FullVideoAdImpl ad = loader("f1", 4);
        ad.loadAd();
        idle();
        assertEquals(asList("onAdLoaded"), events);
        // The load leaves the third-party ecpm at 0.0, and after the show that zero is expected to
        // reach the video ad as the win price string "0".
        assertEquals(0.0, ad.positionConfigItem.getThirdEcpm(), 0);
        ad.showAd(activity);
        idle();
        ad.videoAd.click();
        idle();
        // Showed, video finish and closed all arrive while the show runs. Clicked comes last
        // because click() is only called once that sequence has finished.
        assertEquals(asList("onAdLoaded", "onAdShowed", "onVideoFinish", "onAdClosed", "onAdClicked"), events);
        assertEquals("0", ad.videoAd.winEcpm);

        // Losing to a higher bid must report price as the loss reason and pass on the winner's
        // ecpm.
        ad.onBiddingFail(winner());
        assertEquals(BaseAdLoader.LOSS_REASON_PRICE, ad.videoAd.lossCode);
        assertEquals(35.0, ad.videoAd.lossInfo.get("ecpm"));
        // getRawAd is expected to throw for this loader; any Throwable type satisfies the
        // assertion.
        assertThrows(Throwable.class, ad::getRawAd);
        assertEmptySlotFails(4);
    }

    @Test
    public void baiduSplash_loadsShowsInTheContainerReportsBiddingAndReleases() {
        SplashAdLoader ad = loader("s1", 2);
        ad.loadAd();
        idle();
        assertEquals(0.0, ad.positionConfigItem.getThirdEcpm(), 0);
        ad.showAd(activity);
        idle();
        ad.splashAd.click();
        idle();
        assertEquals(asList("onAdLoaded", "onAdShowed", "onAdClosed", "onAdClicked"), events);
        assertEquals("0", ad.splashAd.winEcpm);

        ad.onBiddingFail(winner());
        assertEquals(BaseAdLoader.LOSS_REASON_PRICE, ad.splashAd.lossCode);
        // The loss info names the winner's platform under "adn"; it is "baidu" here because
        // winner() is itself a Baidu loader.
        assertEquals("baidu", ad.splashAd.lossInfo.get("adn"));
        // onDestroy must release the underlying splash ad, which shows up as its destroyed flag.
        ad.onDestroy();
        assertTrue(ad.splashAd.destroyed);
        assertThrows(Throwable.class, ad::getRawAd);

        // no container: nothing is shown; a failed load lets the splash go
        SplashAdLoader noContainer = loader("s2", 2);
        noContainer.loadAd();
        idle();
        // The container is cleared after the load but before the show. The supplier now yields
        // null, so showAd has nowhere to place the splash and must emit no event at all.
        container = null;
        events.clear();
        noContainer.showAd(activity);
        idle();
        assertTrue(events.isEmpty());
        // The helper returns the loader whose load failed; the cast lets the test check that a
        // failed splash load destroys its ad.
        assertTrue(((SplashAdLoader) assertEmptySlotFails(2)).splashAd.destroyed);
    }

    @Test
    public void baiduRewardVideo_loadsShowsRewardsAndReportsBidding() {
        BaiduRewardVideoLoader ad = loader("r1", 5);
        ad.loadAd();
        idle();
        assertEquals(0.0, ad.positionConfigItem.getThirdEcpm(), 0);
        ad.showAd(activity);
        idle();
        assertEquals(asList("onAdLoaded", "onAdShowed", "onVideoFinish", "onRewardFinish", "onAdClosing", "onAdClosed"), events);
        assertEquals("0", ad.rewardVideoAd.winEcpm);

        ad.onBiddingFail(winner());
        assertEquals(BaseAdLoader.LOSS_REASON_PRICE, ad.rewardVideoAd.lossCode);
        assertEquals(35.0, ad.rewardVideoAd.lossInfo.get("ecpm"));
        assertThrows(Throwable.class, ad::getRawAd);
        assertEmptySlotFails(5);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void resultPage_rendersTheBaiduNativeAd_reportsExposureAndClick() {
        // Saves a config with one ad position for the result page that holds a single Baidu native
        // item, so the page's handler builds a BaiduNativeLoader.
        JsonConfigHelper.saveConfig("{adPositions:{" + NewResultPageActivity.AD_POSITION
                + ":{adType:1,items:[{adPlatform:'baidu',adId:'n1',adType:1}]}}}");
        NewResultPageActivity page = Robolectric.buildActivity(NewResultPageActivity.class).setup().get();
        // Lets the page's ad load and render finish before the views are read.
        idle();
        BaiduNativeLoader loader = (BaiduNativeLoader) page.adHandler.getCurrentLoader();
        NativeResponse response = loader.nativeAd.response;
        assertEquals(response.getTitle(), text(page, R.id.result_ad_title));
        assertEquals(response.getDesc(), text(page, R.id.result_ad_desc));
        assertEquals(response.getBrandName(), text(page, R.id.result_ad_brand));
        assertEquals(page.getString(R.string.baidu_ad_btn_ad_detail), text(page, R.id.result_ad_button));
        // The icon and image views carry their URLs as tags, so the test compares tags rather than
        // decoded bitmaps.
        assertEquals(response.getIconUrl(), page.findViewById(R.id.result_ad_icon).getTag());
        ViewGroup images = page.findViewById(R.id.result_ad_images);
        assertEquals(1, images.getChildCount());
        assertEquals(response.getImageUrl(), images.getChildAt(0).getTag());
        ImageView logo = page.findViewById(R.id.result_ad_logo);
        // The logo is identified by the resource id its drawable was created from.
        assertEquals(R.mipmap.xysdk_module_baidu_ad_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // the exposure reached the handler: the loader counts as shown
        assertTrue(response.impressed);
        assertTrue(loader.isShown());

        // The recorder is attached only after rendering, so the list captures the click and
        // nothing earlier.
        page.adHandler.setAdListener(AdTestHelper.recorder(events));
        page.findViewById(R.id.result_ad_button).performClick();
        assertEquals(asList("onAdClicked"), events);
    }

    @Test
    public void baiduNativeAd_downloadAdTakesTheDownloadText() {
        List<NativeResponse> responses = new ArrayList<>();
        // The request adds the extra action_type "2", and the test then expects the first returned
        // response to be a download ad.
        new BaiduNativeManager(activity, "n2").loadFeedAd(new RequestParameters.Builder().addExtra("action_type", "2").build(),
                new BaiduNativeManager.FeedAdListener() {
                    @Override
                    public void onNativeLoad(List<NativeResponse> loaded) {
                        responses.addAll(loaded);
                    }

                    @Override
                    public void onNativeFail(int code, String message) {
                    }
                });
        idle();
        BaiduNativeAdWrapper ad = new BaiduNativeAdWrapper(responses.get(0), null);
        assertTrue(ad.isDownloadAd());
        // Download ads take the download button text instead of the ad-detail text used on the
        // result page.
        assertEquals(activity.getString(R.string.baidu_ad_btn_ad_download), ad.getButtonText());
    }
}
