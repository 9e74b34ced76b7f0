package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorvaria.backend.BackendServer;
import com.lorvaria.cleaner.home.HomeActivity;
import com.xiang.yun.common.base.net.NetQueue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String CONFIG = "{\"adDisabled\":false,\"adPositions\":{}}";
    private static BackendServer server;

    /** Up before the application starts, so the start's own requests reach it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        server.setConfig(CONFIG);
        System.setProperty(RequestHelper.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopBackend() {
        NetQueue.get().cancelAll(request -> true);
        System.clearProperty(RequestHelper.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void a1_appStart_runsTheStartStepsAndReportsToTheBackend() throws Exception {
        assertTrue(PrefsAccess.getLong("kfoatid_dkcvdffalsldf", 0L) != 0L);
        for (String network : new String[]{"csj", "baidu", "gdt", "kuaishou"}) {
            assertNotNull(AdSourceRegistry.getInstance().getConfig(network));
        }
        assertSame(HomeActivity.class, SdkManager.getInstance().getConfig().mainActivityClass());

        // the start task fetches the config; the delayed init asks for the review status, whose
        // tracked "" event is the day's first for SensorsTrackCallback: the daily report goes
        PlumbingTest.await(() -> CONFIG.equals(JsonConfigHelper.getConfig()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        PlumbingTest.await(() -> server.requests().size() == 4);
        assertEquals(1, server.requests().stream().filter(r -> r.path.length() > 1)
                .map(PlumbingTest::dailyReport).filter(r -> r.containsKey("packageName")).count());
    }
}
