/*
 * Robolectric tests of the ad core: AdHandler loading through the factory and passing events on,
 * the gates in AdLoaderFactory.requestAd, AdPositionTask falling back across items, and the
 * log-and-notify step after a load. Configs are either saved as JSON through saveConfig and item,
 * or built directly with params, configItem and data for the factory tests. setUp gives each test
 * an activity whose content is an empty FrameLayout used as the ad container. It also installs a
 * track callback that stores each event's code joined with its state, which the gate tests read
 * back. The main looper is idled after each load or show so the loaders' posted results arrive
 * before the assertions.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdCoreTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();
    private final List<String> tracked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> {
            // optString gives "" for a missing key, so an event carrying only code 501 is stored
            // as "501".
            tracked.add(properties.optString("code") + properties.optString("state"));
            return true;
        });
    }

    /** The stored config list with position p1 (ecpm limit 10) and the given items. */
    static void saveConfig(String items) {
        // items is inserted as raw JSON, so callers pass one or more comma-joined item objects.
        JsonConfigHelper.saveConfig("{adPositions:{p1:{positionId:'p1',adType:5,ecpmLimit:10,items:[" + items + "]}}}");
    }

    /** A Pangle reward video item; the stand-in fails an empty slot id. */
    static String item(String adId) {
        return "{adPlatform:'csj',adId:'" + adId + "',adType:5}";
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void adHandler_loadsThroughFactoryAndPassesEveryEventOn() {
        // The three items are tried in order: an unknown platform, a csj item with an empty id,
        // and s5 with thirdEcpm 20 and show-count key k capped at 5.
        saveConfig("{adPlatform:'unknown-net',adId:'x',adType:5}," + item("") + ","
                + "{adPlatform:'csj',adId:'s5',adType:5,thirdEcpm:20,recordShowCountKey:'k',maxShowCount:5}");
        AdHandler handler = new AdHandler(activity, "p1", AdTestHelper.callback(() -> container, events),
                AdTestHelper.recorder(events));
        handler.load();
        idle();
        // the unknown network gives no loader and the empty slot fails: the third item loads
        RewardVideoWrapper loader = (RewardVideoWrapper) handler.getCurrentLoader();
        assertEquals("s5", loader.positionId);

        handler.show(activity);
        idle();
        loader.rewardVideoAd.click();
        idle();
        loader.adListener.onStimulateSuccess();
        loader.adListener.onSkippedVideo();
        // Events are recorded in arrival order. The show's own sequence through onAdClosed
        // completes during the first idle, so the click and the two listener calls made by hand
        // come after it.
        assertEquals(asList("onAdLoaded", "onAdShowed", "callback.onAdShown", "onVideoFinish", "onRewardFinish",
                "onAdClosed", "onAdClicked", "onStimulateSuccess", "onSkippedVideo"), events);
        // The shown item named recordShowCountKey k, so its single show raised k's count to 1.
        assertEquals(1, ShowCounterHolder.getInstance().counter.getCount("k"));
    }

    @Test
    public void adHandler_nullListenerIgnored_failuresReported() {
        saveConfig(item("s5"));
        // With a null callback and listener, loading and showing still complete, as the loader's
        // shown flag confirms.
        AdHandler silent = new AdHandler(activity, "p1", null, null);
        silent.load();
        idle();
        silent.show(activity);
        idle();
        assertTrue(silent.getCurrentLoader().shown);

        // A position missing from the config has nothing to show, so the only event the recorder
        // gets is onAdShowFailed.
        new AdHandler(activity, "no-such-position", null, AdTestHelper.recorder(events)).show(activity);
        assertEquals(asList("onAdShowFailed"), events);
    }

    private static AdLoaderFactory.LoadParams params(XYAdHandler handler, PositionConfigBean bean) {
        AdLoaderFactory.LoadParams params = new AdLoaderFactory.LoadParams();
        // The context and the handler both come from the same XYAdHandler, which lets the loader
        // be tied back to it through loadRecord.
        params.context = handler.getActivity();
        params.sourceKey = "key";
        params.config = bean;
        params.handler = handler;
        return params;
    }

    private static PositionConfigBean.PositionConfigItem configItem(String platform, String adId, int adType, Double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adPlatform = platform;
        item.adId = adId;
        item.adType = adType;
        item.thirdEcpm = ecpm;
        return item;
    }

    private static AdRequestContext.AdRequestData data() {
        AdRequestContext.AdRequestData data = new AdRequestContext.AdRequestData();
        // Non-default values, so the test can see priority and sequence copied onto the loader and
        // its statistics bean.
        data.priority = 3;
        data.sequence = 7;
        return data;
    }

    @Test
    public void requestAd_givesTheLoaderWithItsSetup() {
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("p1"), null, null);
        // A csj item of type 1 under a BasicAdCondition with no blocked ids yields a NativeFeedAd.
        AdLoader loader = AdLoaderFactory.requestAd(params(handler, new PositionConfigBean()),
                configItem("csj", "s1", 1, null), data(), new BasicAdCondition()).loader;
        assertTrue(loader instanceof NativeFeedAd);
        // The loader carries its setup from the request: the handler's hash, source key "key",
        // priority 3, sequence 7, the handler's display info as listener and p1 as slot key.
        assertEquals(handler.hashCode(), loader.loadRecord.handlerId);
        assertEquals("key", loader.sourceKey);
        assertEquals(3, loader.priority);
        assertEquals(7, loader.getStatisticsAdBean().sequence);
        assertSame(handler.getDisplayInfo(), loader.adListener);
        assertEquals("p1", loader.slotKey);
    }

    @Test
    public void requestAd_gates() {
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("p1"), null, null);
        PositionConfigBean bean = new PositionConfigBean();
        AdLoaderFactory.LoadParams params = params(handler, bean);
        // An unknown platform, then a csj item of type 2, each give no loader; they track "501"
        // and then "502", with an empty state.
        assertNull(AdLoaderFactory.requestAd(params, configItem("unknown-net", "s1", 1, null), data(), null).loader);
        assertNull(AdLoaderFactory.requestAd(params, configItem("csj", "s1", 2, null), data(), null).loader);
        assertEquals(asList("501", "502"), tracked);

        BasicAdCondition condition = new BasicAdCondition();
        condition.blockedAdIds.add("s1");
        // Listing s1 in blockedAdIds marks the result as blocked.
        assertTrue(AdLoaderFactory.requestAd(params, configItem("csj", "s1", 1, null), data(), condition).blocked);

        // In cache mode with handler ecpm 5.0, an item at 3.0 is refused with a message naming s1,
        // while an item at 8.0 gets a loader.
        handler.mode = XYAdHandler.MODE_CACHE;
        handler.ecpm = 5.0;
        AdLoaderFactory.LoadResult cached = AdLoaderFactory.requestAd(params, configItem("csj", "s1", 1, 3.0), data(), null);
        assertNull(cached.loader);
        assertTrue(cached.message.contains("s1"));
        assertTrue(AdLoaderFactory.requestAd(params, configItem("csj", "s1", 1, 8.0), data(), null).loader != null);
        // Back to normal mode so the cache-mode ecpm gate does not affect the show-count checks
        // below.
        handler.mode = XYAdHandler.MODE_NORMAL;

        // With ecpmLimit 10 and an item at ecpm 20 capped at one show, the first request returns a
        // loader marked showCountTracked. After one increment of k the cap is reached, so the same
        // item returns no loader and tracks "4" as the third entry.
        bean.ecpmLimit = 10;
        PositionConfigBean.PositionConfigItem capped = configItem("csj", "s1", 1, 20.0);
        capped.recordShowCountKey = "k";
        capped.maxShowCount = 1;
        assertTrue(AdLoaderFactory.requestAd(params, capped, data(), null).loader.showCountTracked);
        ShowCounterHolder.getInstance().counter.increment("k");
        assertNull(AdLoaderFactory.requestAd(params, capped, data(), null).loader);
        assertEquals("4", tracked.get(2));
    }

    @Test
    public void adPosition_loadsItsItems_readyAsTheNetworkAnswers() {
        PositionConfigBean bean = JSON.parseObject("{positionId:'p1',items:[" + item("") + "," + item("a") + ","
                + item("b") + "]}", PositionConfigBean.class);
        // The task creates one loader per item, three here, and starts loading straight away;
        // current is the index of the item in use.
        AdPositionTask task = new AdPositionTask(new AdPositionConfig("placement"), bean);
        assertEquals(3, task.loaders.size());
        idle();
        // the empty slot failed and the next item took over: its ad loaded
        assertEquals(1, task.current);
        assertTrue(task.isAdReady());

        // shown, it is used up: it loads again while the next item starts, not ready until that loads
        task.showAd(activity, 0);
        idle();
        assertFalse(task.isAdReady());
        assertEquals(2, task.current);
        idle();
        assertTrue(task.isAdReady());
        // The task reports ready while canShow is false, so readiness and permission to show are
        // checked separately.
        assertFalse(task.canShow());

        AdPositionTask empty = new AdPositionTask(new AdPositionConfig("placement"), new PositionConfigBean());
        // A task with no items defers to its controller, so it is ready because task is.
        empty.controller = task;
        assertTrue(empty.isAdReady());
    }

    @Test
    public void loadStateRunnables_logTheLoaderAndNotify() {
        saveConfig(item("s1"));
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("p1"), null, null);
        List<String> notified = new ArrayList<>();
        // Both listeners run once the load finishes: the handler's wrapper first, then the csj
        // source config.
        handler.adWrapper.listener = () -> notified.add("handler");
        AdSourceRegistry.getInstance().getConfig("csj").listener = () -> notified.add("source");
        handler.load();
        idle();
        assertEquals(asList("handler", "source"), notified);
        boolean logged = false;
        // The load step logs the position and slot id under the AdLog tag; any one matching entry
        // passes the check.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdLog")) {
            logged |= item.msg.equals("p1 s1");
        }
        assertTrue(logged);
    }
}
