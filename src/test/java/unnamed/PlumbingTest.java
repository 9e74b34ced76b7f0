/*
 * Robolectric tests of the app's plumbing: stored launch settings and their daily reset, the
 * LiveData event bus, the config fetch and reports sent over Volley, the daily analytics report,
 * the root check, a stored timestamp, a delayed task and a message handler. Each test gets a
 * BackendServer started in setUp, whose URL reaches RequestHelper through a system property;
 * tearDown cancels queued requests before stopping it. Network tests wait with await, which sleeps
 * and drains the main looper in turns, so posted deliveries get to run. The recorder turns each
 * answer or error into one string in answers, so a test can check both the order and the content
 * of what came back.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;
import com.lorvaria.backend.BackendServer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xiang.yun.common.base.net.NetQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PlumbingTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppInitModule module = new AppInitModule();
    private final List<String> answers = new ArrayList<>();
    /**
     * Keeps only each answer's configList value; error.networkResponse is read without a null
     * check, so only errors that carry an HTTP status, like the 500 below, can be recorded.
     */
    private final IResponse recorder = new IResponse() {
        @Override
        public void onResponse(JSONObject answer) {
            answers.add(answer.getString("configList"));
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            answers.add("error " + error.networkResponse.statusCode);
        }
    };

    @Before
    public void setUp() throws Exception {
        idle(); // the start's own config fetch goes to no server
        server = BackendServer.start();
        // buildUrl reads the property on each call, so every request built after this line goes to
        // this test's server.
        System.setProperty(RequestHelper.SERVER_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        // Dropping every queued request, the predicate accepting all, keeps one test's late
        // request from reaching the next test's server or recorder.
        NetQueue.get().cancelAll(request -> true);
        // With the property gone, buildUrl falls back to its default host.
        System.clearProperty(RequestHelper.SERVER_PROPERTY);
        server.stop();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lets Volley's threads and the main looper run until done holds (20 s at most). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 20 ms give the 20 s cap; the assert after the loop fails the test if done
        // never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The daily report carries the device facts, encoded, as its path. */
    static JSONObject dailyReport(BackendServer.Received request) {
        // substring(1) drops the path's leading slash; the rest is Base64 of UTF-8 JSON text.
        return JSONObject.parseObject(new String(Base64.getDecoder().decode(request.path.substring(1)), StandardCharsets.UTF_8));
    }

    @Test
    public void launchConfig_stampsFirstRunAndResetsOnceADay() {
        LaunchConfig config = LaunchConfig.INSTANCE;
        // The app's start has already stamped both keys with the same first-run time.
        long first = PrefsAccess.getLong("kfoat_dkqweqfkdkdf", 0L);
        assertTrue(first != 0L);
        assertEquals(first, PrefsAccess.getLong("kfoatid_dkcvdffalsldf", 0L));
        config.setArriveResultPage(4);
        config.setWallpaper(true);
        config.setResidentNotificationNum(2);
        // A second run on the same day leaves the settings as they are.
        LaunchConfig.runDailyInit();
        assertEquals(4, config.getArriveResultPage());

        // Moving the daily stamp one day back makes the next run reset the three settings, keep
        // the first-run stamp and move the daily stamp forward again.
        PrefsAccess.putLong("kfoatid_dkcvdffalsldf", first - 24 * 3600_000L);
        LaunchConfig.runDailyInit();
        assertEquals(0, config.getArriveResultPage());
        assertFalse(config.isWallpaper());
        assertEquals(0, config.getResidentNotificationNum());
        assertEquals(first, PrefsAccess.getLong("kfoat_dkqweqfkdkdf", 0L));
        assertTrue(PrefsAccess.getLong("kfoatid_dkcvdffalsldf", 0L) >= first);

        config.setAutoBoostTime(7L);
        // The value is read back through a table opened under an unrelated name, so what this
        // checks does not hang on the name given.
        assertEquals(7L, new LaunchConfig.SpTable("any").getLong("KEY_AUTO_BOOST_TIME", 0L));
        int photos = config.getImageRestorationPhotoNum();
        assertTrue(photos >= 20 && photos <= 500);
        // The photo count falls in 20..500 and is kept, so a second read gives the same number.
        assertEquals(photos, config.getImageRestorationPhotoNum());
    }

    @Test
    public void liveDataBus_deliversLaterPostsOnMainThreadWithOrWithoutOwner() throws Exception {
        List<Object> got = new ArrayList<>();
        // With a null owner the observer stays for the whole test; the lambda tags each value with
        // the thread it arrived on.
        LiveDataBus.LiveDataBusHolder.INSTANCE.observe("a3-int", Integer.class, null,
                value -> got.add(value + (Looper.myLooper() == getMainLooper() ? " main" : " other")));
        LiveDataBus.postInt("a3-int", 1);
        // A post from a background thread still reaches the observer on the main looper, once idle
        // runs, giving "2 main".
        Thread thread = new Thread(() -> LiveDataBus.postInt("a3-int", 2));
        thread.start();
        thread.join();
        idle();

        ActivityController<FragmentActivity> owner = Robolectric.buildActivity(FragmentActivity.class).setup();
        LiveDataBus.observeString("a3-string", owner.get(), got::add);
        LiveDataBus.postString("a3-string", "live");
        owner.destroy();
        // Posted after the owner is destroyed, so it is not delivered.
        LiveDataBus.postString("a3-string", "gone");
        idle();
        assertEquals(asList("1 main", "2 main", "live"), got);

        List<Object> late = new ArrayList<>();
        // New observers get none of the earlier posts: late stays empty until "later" is posted.
        LiveDataBus.LiveDataBusHolder.INSTANCE.observe("a3-int", Integer.class, null, late::add);
        LiveDataBus.observeString("a3-string", Robolectric.buildActivity(FragmentActivity.class).setup().get(), late::add);
        idle();
        assertTrue(late.isEmpty());
        LiveDataBus.postString("a3-string", "later");
        idle();
        assertEquals(asList("later"), late);
    }

    private static String config(boolean adDisabled) {
        // One position p1 of ad type 5 with a single item; adDisabled is the switch the test
        // flips.
        return "{adDisabled:" + adDisabled + ",adPositions:{p1:{positionId:'p1',adType:5,items:["
                + AdCoreTest.item("s5") + "]}}}";
    }

    @Test
    public void configFetch_storesTheConfigListThatSwitchesAds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        server.setConfig(config(true));
        // handleResponse stores the fetched config as well as passing it to the recorder; with
        // adDisabled true, load leaves no current loader.
        module.handleResponse(recorder);
        await(() -> answers.size() == 1);
        assertEquals(config(true), JsonConfigHelper.getConfig());
        AdHandler disabled = new AdHandler(activity, "p1");
        disabled.load();
        idle();
        assertNull(disabled.getCurrentLoader());

        server.setConfig(config(false));
        module.handleResponse(recorder);
        await(() -> answers.size() == 2);
        AdHandler enabled = new AdHandler(activity, "p1");
        enabled.load();
        idle();
        // With ads enabled, the same position gets a reward video loader.
        assertTrue(enabled.getCurrentLoader() instanceof RewardVideoWrapper);

        // fetchConfig only hands the answer on
        server.setConfig("{}");
        module.fetchConfig(recorder);
        await(() -> answers.size() == 3);
        assertEquals(asList(config(true), config(false), "{}"), answers);
        // The stored config is still the second one, since fetchConfig stores nothing.
        assertEquals(config(false), JsonConfigHelper.getConfig());
    }

    @Test
    public void reports_reachTheBackendOncePer12Hours_answerOrErrorToTheResponse() throws Exception {
        module.reportAppOpen(); // the start reported already
        // Moving the stamp back 13 h, past the 12 h window, lets the next reportAppOpen reach the
        // server.
        PrefsAccess.putLong("", PrefsAccess.getLong("", 0L) - 13 * 3600_000L);
        module.reportAppOpen();
        module.reportLaunch(); // its hidden key is "" too: the app-open stamp holds it back
        module.reportEvent(app, true, "home", false, recorder);
        // The app-open GET, the daily report GET and the event POST arrive in no fixed order,
        // hence the sort below.
        await(() -> answers.size() == 1 && server.requests().size() == 3);
        List<String> got = new ArrayList<>();
        for (BackendServer.Received request : server.requests()) {
            // Only the daily report has a path longer than "/".
            got.add(request.method + (request.path.length() > 1 ? " daily" : " /"));
        }
        got.sort(null);
        // reportEvent tracks a "" event: that is the day's first, so the daily report goes too
        assertEquals(asList("GET /", "GET daily", "POST /"), got);
        BackendServer.Received post = server.requests().stream().filter(r -> r.method.equals("POST")).findFirst().get();
        // Splitting on "=" and "&" puts the first field's value at index 1; it is URL-decoded,
        // then Base64-decoded below.
        String data = URLDecoder.decode(post.body.split("[=&]")[1], "UTF-8");
        // its four values all go under the hidden key "": the last one stays
        assertEquals("{\"\":1}", new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8));

        server.failWith(500);
        module.requestReviewStatus(app, recorder);
        await(() -> answers.size() == 2);
        assertEquals("error 500", answers.get(1));
        // Four requests show the failed request did reach the server.
        assertEquals(4, server.requests().size());

        // 12 h on, reportLaunch goes
        PrefsAccess.putLong("", PrefsAccess.getLong("", 0L) - 13 * 3600_000L);
        module.reportLaunch();
        await(() -> server.requests().size() == 5);
    }

    @Test
    public void dailyReport_firstMatchingEventOfTheDaySendsOneReport() throws Exception {
        // The "other" event sends nothing; only the matching one sends a report and stores today's
        // day of the year.
        SensorsDataAPI.sharedInstance().track("other", new org.json.JSONObject());
        SensorsDataAPI.sharedInstance().track("", new org.json.JSONObject());
        await(() -> server.requests().size() == 1);
        assertEquals(app.getPackageName(), dailyReport(server.requests().get(0)).getString("packageName"));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), PrefsAccess.getInt("", 0));

        // A second matching event on the same day sends no report: once the fetch's answer is in,
        // the server has seen just the report and the fetch.
        assertTrue(new SensorsTrackCallback(app).onTrackEvent("", new org.json.JSONObject()));
        module.fetchConfig(recorder);
        await(() -> answers.size() == 1);
        assertEquals(2, server.requests().size());
    }

    @Test
    public void rootCheck_trueWhenToldOtherwiseTheFailingCommandSaysNo() {
        RootChecker.checkRoot(true);
        assertTrue(RootChecker.rootDetected);
        // With false the answer comes from running a command, which fails here, so no root is
        // found.
        RootChecker.checkRoot(false);
        assertFalse(RootChecker.rootDetected);
    }

    @Test
    public void cinemaTimeStamp_storesTheTimeOnlyWithAContext() {
        SharedPreferences prefs = app.getSharedPreferences(CinemaTimeStamp.PREFS_NAME, 0);
        long before = Calendar.getInstance().getTimeInMillis();
        CinemaTimeStamp.saveTimestamp();
        long saved = prefs.getLong(CinemaTimeStamp.KEY_LAST_TIME, 0L);
        // The stored time falls between the readings taken just before and just after the call.
        assertTrue(saved >= before && saved <= Calendar.getInstance().getTimeInMillis());

        prefs.edit().clear().commit();
        AppContextHolder.context = null;
        try {
            CinemaTimeStamp.saveTimestamp();
        } finally {
            // The context is put back even if the call throws, so later tests still have it.
            AppContextHolder.context = app;
        }
        // Without a context the call writes nothing.
        assertFalse(prefs.contains(CinemaTimeStamp.KEY_LAST_TIME));
    }

    @Test
    public void delayedTask_completesOnceThroughItsOwner() {
        List<Integer> got = new ArrayList<>();
        DelayedTaskOwner owner = new DelayedTaskOwner(got::add);
        owner.start();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(got.isEmpty());
        // The task fires after exactly 500 ms, not at 499, and hands its delay of 500 to the
        // callback.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        owner.delayedTask.stop();
        assertEquals(asList(500), got);
    }

    @Test
    public void listMessage_updatesTheItemsAndSendsTheList() {
        List<String> delivered = new ArrayList<>();
        MessageHandler handler = new MessageHandler(message -> delivered.add(message.what + " " + message.obj));
        handler.postItems(new ArrayList<>(asList("a", "b")));
        idle();
        assertEquals(asList("a", "b"), handler.items);
        // After the looper runs, the handler holds the items and has sent one message with what
        // 20701 and the list as its obj.
        assertEquals(asList("20701 [a, b]"), delivered);
    }
}
