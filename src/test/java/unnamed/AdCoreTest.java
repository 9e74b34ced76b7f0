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
    private static final String NET = TestAdLoader.SOURCE;
    private Activity activity;
    private final List<String> events = new ArrayList<>();
    private final List<String> tracked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestAdLoader.install();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> {
            tracked.add(properties.optString("code") + properties.optString("state"));
            return true;
        });
    }

    /** The stored config list with position p1 (ecpm limit 10) and the given items. */
    static void saveConfig(boolean adDisabled, String items) {
        JsonConfigHelper.saveConfig("{adDisabled:" + adDisabled
                + ",adPositions:{p1:{positionId:'p1',adType:1,ecpmLimit:10,items:[" + items + "]}}}");
    }

    static String item(String platform, String adId) {
        return "{adPlatform:'" + platform + "',adId:'" + adId + "',adType:1}";
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void b1_adHandler_loadsThroughFactoryAndPassesEveryEventOn() {
        saveConfig(false, item("unknown-net", "x") + "," + item(NET, "") + ","
                + "{adPlatform:'" + NET + "',adId:'s1',adType:1,thirdEcpm:20,recordShowCountKey:'k',maxShowCount:5}");
        AdHandler handler = new AdHandler(activity, "p1", null, TestAdLoader.recorder(events));
        handler.load();
        idle();
        // the unknown network gives no loader and the empty slot fails: the third item loads
        assertEquals(2, TestAdLoader.created.size());
        assertEquals("s1", handler.oO0OOoo0().positionId);

        handler.show(activity);
        AdEventListener network = handler.oO0OOoo0().adListener;
        network.onAdClicked();
        network.onVideoFinish();
        network.onRewardFinish();
        network.onStimulateSuccess();
        network.onSkippedVideo();
        network.onAdClosed();
        assertEquals(asList("onAdLoaded", "onAdShowed", "onAdClicked", "onVideoFinish", "onRewardFinish",
                "onStimulateSuccess", "onSkippedVideo", "onAdClosed"), events);
        assertEquals(1, ShowCounterHolder.getInstance().counter.getCount("k"));
    }

    @Test
    public void b1_adHandler_disabledLoadsNothing_nullListenerIgnored_failuresReported() {
        saveConfig(true, item(NET, "s1"));
        new AdHandler(activity, "p1", null, TestAdLoader.recorder(events)).load();
        idle();
        assertTrue(TestAdLoader.created.isEmpty());
        assertTrue(events.isEmpty());

        saveConfig(false, item(NET, "s1"));
        AdHandler silent = new AdHandler(activity, "p1", null, null);
        silent.load();
        idle();
        silent.show(activity);
        assertTrue(TestAdLoader.created.get(0).shown);

        saveConfig(false, item(NET, ""));
        AdHandler failing = new AdHandler(activity, "p1", null, TestAdLoader.recorder(events));
        failing.load();
        idle();
        new AdHandler(activity, "no-such-position", null, TestAdLoader.recorder(events)).show(activity);
        assertEquals(asList("onAdFailed", "onAdShowFailed"), events);
    }

    private static AdLoaderFactory.LoadParams params(XYAdHandler handler, PositionConfigBean bean) {
        AdLoaderFactory.LoadParams params = new AdLoaderFactory.LoadParams();
        params.context = handler.oO0O0ooO();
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
        data.priority = 3;
        data.sequence = 7;
        return data;
    }

    @Test
    public void b3_requestAd_givesTheLoaderWithItsSetup() {
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("p1"), null, null);
        AdLoader loader = AdLoaderFactory.requestAd(params(handler, new PositionConfigBean()),
                configItem(NET, "s1", 1, null), data(), new BasicAdCondition()).loader;
        assertTrue(loader instanceof TestAdLoader);
        assertEquals("", loader.loadRecord.stage);
        assertEquals(handler.hashCode(), loader.loadRecord.handlerId);
        assertEquals("key", loader.sourceKey);
        assertEquals(3, loader.priority);
        assertEquals(7, loader.getStatisticsAdBean().sequence);
        assertSame(handler.getDisplayInfo(), loader.adListener);
        assertEquals("p1", loader.O000O);
    }

    @Test
    public void b3_requestAd_gates() {
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("p1"), null, null);
        PositionConfigBean bean = new PositionConfigBean();
        AdLoaderFactory.LoadParams params = params(handler, bean);
        assertNull(AdLoaderFactory.requestAd(params, configItem("unknown-net", "s1", 1, null), data(), null).loader);
        assertNull(AdLoaderFactory.requestAd(params, configItem(NET, "s1", 2, null), data(), null).loader);
        assertEquals(asList("501", "502"), tracked);

        BasicAdCondition condition = new BasicAdCondition();
        condition.blockedAdIds.add("s1");
        assertTrue(AdLoaderFactory.requestAd(params, configItem(NET, "s1", 1, null), data(), condition).blocked);

        handler.mode = XYAdHandler.MODE_CACHE;
        handler.ecpm = 5.0;
        AdLoaderFactory.LoadResult cached = AdLoaderFactory.requestAd(params, configItem(NET, "s1", 1, 3.0), data(), null);
        assertNull(cached.loader);
        assertTrue(cached.message.contains("s1"));
        assertTrue(AdLoaderFactory.requestAd(params, configItem(NET, "s1", 1, 8.0), data(), null).loader != null);
        handler.mode = XYAdHandler.MODE_NORMAL;

        params.mustFill = true;
        assertNull(AdLoaderFactory.requestAd(params, configItem(NET, "nofill", 1, null), data(), null).loader);
        assertFalse(TestAdLoader.created.get(TestAdLoader.created.size() - 1).o0Oooo);
        assertEquals("508", tracked.get(2));
        params.mustFill = false;

        bean.ecpmLimit = 10;
        PositionConfigBean.PositionConfigItem capped = configItem(NET, "s1", 1, 20.0);
        capped.recordShowCountKey = "k";
        capped.maxShowCount = 1;
        assertTrue(AdLoaderFactory.requestAd(params, capped, data(), null).loader.showCountTracked);
        ShowCounterHolder.getInstance().counter.increment("k");
        assertNull(AdLoaderFactory.requestAd(params, capped, data(), null).loader);
        assertEquals("4", tracked.get(3));
    }

    @Test
    public void b4_adPosition_readyLoaderOrTheNextOneStarts() {
        PositionConfigBean bean = new PositionConfigBean();
        AdPositionTask task = new AdPositionTask(new AdPositionConfig("placement"), bean);
        assertFalse(task.isAdReady());
        AdEventListener listener = TestAdLoader.recorder(events);
        TestAdLoader first = new TestAdLoader(activity, new AdConfig(NET), configItem(NET, "a", 1, null), listener, null, "p1");
        TestAdLoader second = new TestAdLoader(activity, new AdConfig(NET), configItem(NET, "b", 1, null), listener, null, "p1");
        task.loaders.addAll(asList(first, second));
        assertTrue(task.isAdReady());

        // the first ad is used up: it loads again, the second starts and is not ready while loading
        first.shown = true;
        assertFalse(task.isAdReady());
        assertEquals(1, task.current);
        assertEquals(1, first.loads);
        assertEquals(1, second.loads);
        second.loading = false;
        task.showAd(activity, 0);
        assertEquals(1, second.shows);
        assertFalse(task.canShow());

        AdPositionTask empty = new AdPositionTask(new AdPositionConfig("placement"), bean);
        empty.controller = task;
        assertTrue(empty.isAdReady());
    }

    @Test
    public void b7_loadStateRunnables_logTheLoaderAndNotify() {
        saveConfig(false, item(NET, "s1"));
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("p1"), null, null);
        List<String> notified = new ArrayList<>();
        handler.adWrapper.listener = () -> notified.add("handler");
        AdSourceRegistry.getInstance().getConfig(NET).listener = () -> notified.add("source");
        handler.load();
        idle();
        idle();
        assertEquals(asList("handler", "source"), notified);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdLog")) {
            logged |= item.msg.equals("p1 s1");
        }
        assertTrue(logged);
    }
}
