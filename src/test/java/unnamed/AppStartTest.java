/*
 * Robolectric end-to-end test of the app's start against a local BackendServer, with native
 * graphics so the home screen can be drawn to a PNG. The server starts before the application is
 * created, and its URL reaches the start's requests through the RequestHelper server system
 * property. After the class runs, queued requests are cancelled, the property is cleared and the
 * server is stopped. The test then checks the start's effects in turn: a stored nonzero long, the
 * four registered ad networks and the main activity class. It goes on to the fetched config, four
 * requests with exactly one daily report, and finally the visible home texts including the app
 * name.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.backend.BackendServer;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.home.HomeActivity;
import com.xiang.yun.common.base.net.NetQueue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app's start: README's start command runs this class. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * Ads are enabled with no positions. The stored config is compared with this exact string, so
     * the server must hand it back unchanged.
     */
    private static final String CONFIG = "{\"adDisabled\":false,\"adPositions\":{}}";
    private static BackendServer server;

    /** Up before the application starts, so the start's own requests reach it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start();
        server.setConfig(CONFIG);
        // Set in @BeforeClass because Robolectric creates the application for each test after this
        // point, so the start reads the property.
        System.setProperty(RequestHelper.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopBackend() {
        // Cancelling every queued request keeps any pending call from reaching the server once it
        // stops.
        NetQueue.get().cancelAll(request -> true);
        System.clearProperty(RequestHelper.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void appStart_runsTheStartStepsAndShowsHome() throws Exception {
        // The start has stored a nonzero long under this key; 0 is the default when the key is
        // absent.
        assertTrue(PrefsAccess.getLong("kfoatid_dkcvdffalsldf", 0L) != 0L);
        for (String network : new String[]{"csj", "baidu", "gdt", "kuaishou"}) {
            assertNotNull(AdSourceRegistry.getInstance().getConfig(network));
        }
        assertSame(HomeActivity.class, SdkManager.getInstance().getConfig().mainActivityClass());

        // the start task fetches the config; the delayed init asks for the review status, whose
        // tracked "" event is the day's first for SensorsTrackCallback: the daily report goes
        PlumbingTest.await(() -> CONFIG.equals(JsonConfigHelper.getConfig()));
        // Advancing the main looper 3 s lets the delayed init run and send its requests.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // await polls until the server has seen four requests. Of those with a path longer than
        // "/", exactly one parses to a daily report carrying packageName.
        PlumbingTest.await(() -> server.requests().size() == 4);
        assertEquals(1, server.requests().stream().filter(r -> r.path.length() > 1)
                .map(PlumbingTest::dailyReport).filter(r -> r.containsKey("packageName")).count());

        // the launcher shows the home screen: drawn to target/home.png, its texts printed
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; native graphics mode makes draw put
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and try-with-resources closes the stream
        // even if compress throws.
        File png = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(window, texts);
        System.out.println("Home screen (" + png.getAbsolutePath() + "): " + texts);
        assertTrue(texts.contains(activity.getString(R.string.app_name)));
    }

    /**
     * Depth-first walk in child index order that skips any view that is not VISIBLE together with
     * its whole subtree, so only texts a user could see are collected.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
