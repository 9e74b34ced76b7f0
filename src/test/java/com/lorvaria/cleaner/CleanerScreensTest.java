/*
 * Robolectric tests for cleaner screens hosted in a HomeActivity. Each test builds a view,
 * fragment or activity, then drives the main looper with idle or idleFor so posted runnables and
 * animator delays run. It then checks visibility, texts, started intents or tracked analytics
 * events. setUp registers a track callback that appends every event name to events and builds a
 * fresh host before each test. showApps and size support the uninstall-list tests: showApps
 * inflates the confirm layout and fills an AppListHolder with apps of 1 MB, 2 MB and so on, and
 * size reads a row's size text.
 */
package com.lorvaria.cleaner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view.NewJunkScanFinishView;
import com.lorvaria.cleaner.module.home.newfunction.view.BottomProgressView;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.wxclean.WxCleanMiniFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppListHolder;

@RunWith(RobolectricTestRunner.class)
public class CleanerScreensTest {
    private final List<String> events = new ArrayList<>();
    private HomeActivity host;

    @Before
    public void setUp() {
        // The callback is registered before the host is built, so events tracked while
        // HomeActivity starts also land in the list.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> events.add(event));
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * idleFor moves the paused main looper's clock forward by millis and runs everything due by
     * then. idle(0) runs only what is already due, such as work posted during setup.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void boostUsageAccess_opensSettingsAndTracks() {
        NewResultPageActivity page = Robolectric.buildActivity(NewResultPageActivity.class).setup().get();
        page.findViewById(R.id.boost_usage_access).performClick();
        // getNextStartedActivity returns the intent the click passed to startActivity, so its
        // action shows that the usage-access settings screen was requested.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        assertTrue(events.contains("手机加速权限页"));
    }

    @Test
    public void wxCleanCard_animatorsRunWithDelaysThenShowSize() {
        WxCleanMiniFragment card = new WxCleanMiniFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.home_container, card).commitNow();
        // Running the queued work first lets the fragment create its animators before they are
        // read.
        idle(0);
        // Delays are checked as multiples of the card's own delay field, so the test holds
        // whatever value it has. With delay 300, the icon rotation waits 600 ms, and the size
        // fade-in waits 300 ms and runs for 600 ms.
        assertEquals(2 * card.delay, card.getIconRotation().getStartDelay());
        assertEquals(card.delay, card.getSizeFadeIn().getStartDelay());
        assertEquals(2 * card.delay, card.getSizeFadeIn().getDuration());
        // The size text has the form "<n>MB to clean". Stripping the suffix leaves n, which must
        // lie in 2000..5000 inclusive; any other text makes parseInt throw.
        int mb = Integer.parseInt(card.sizeView.getText().toString().replace("MB to clean", ""));
        assertTrue(mb >= 2000 && mb <= 5000);
    }

    @Test
    public void junkScanFinish_postedRunnableFinishesView() {
        NewJunkScanFinishView view = new NewJunkScanFinishView(host, null);
        host.setContentView(view);
        // After 500 ms the view is still visible, and by 1100 ms in total it is gone. So the
        // runnable it posted on creation fires somewhere between those two points.
        idle(500);
        assertEquals(View.VISIBLE, view.getVisibility());
        idle(600);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void bottomProgress_secondLineTurnsWhite() {
        BottomProgressView view = new BottomProgressView(host, null);
        host.setContentView(view);
        idle(0);
        // The second line's background must be a ColorDrawable, or the cast throws before the
        // colour is compared.
        assertEquals(Color.WHITE, ((ColorDrawable) view.findCachedViewById(R.id.item_line2).getBackground()).getColor());
    }

    private AppListHolder showApps(int count) {
        View root = LayoutInflater.from(host).inflate(R.layout.layout_uninstall_confirm, null);
        host.setContentView(root);
        AppListHolder holder = new AppListHolder(root);
        List<AppInfoBean> apps = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // App i is i * 1024 * 1024 bytes, so app1 shows as 1.0MB and app2 as 2.0MB. The
            // trailing L makes the last multiplication long.
            apps.add(new AppInfoBean("app" + i, i * 1024 * 1024L));
        }
        holder.setAppList(apps);
        // Idling lets any updates the holder posted run before the caller reads its views.
        idle(0);
        return holder;
    }

    private static String size(View row) {
        // Reads the item_size text of one row, whether the row sits in the list or in the fixed
        // row container.
        return ((TextView) row.findViewById(R.id.item_size)).getText().toString();
    }

    @Test
    public void uninstallList_moreThanThreeScrollsWithHintUntilEnd() {
        AppListHolder holder = showApps(5);
        assertEquals("Total 1.0MB", holder.totalSizeView.getText().toString());
        assertEquals(5, holder.recyclerView.getAdapter().getItemCount());
        // With more than three apps, all five go into the recycler and the hint shows. Scrolling
        // 1000 px reaches the end, which hides both the hint and the more view.
        assertEquals(View.VISIBLE, holder.hintView.getVisibility());

        holder.recyclerView.scrollBy(0, 1000);
        assertEquals(View.GONE, holder.hintView.getVisibility());
        assertEquals(View.GONE, holder.moreView.getVisibility());
    }

    @Test
    public void uninstallList_oneOrTwoAppsShowRowsAndHideList() {
        AppListHolder holder = showApps(2);
        // With one or two apps the recycler is hidden, and the rows go into itemContainer in list
        // order, so child 0 is app1.
        assertEquals(View.GONE, holder.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, holder.itemContainer.getVisibility());
        assertEquals("1.0MB", size(holder.itemContainer.getChildAt(0)));
        assertEquals("2.0MB", size(holder.itemContainer.getChildAt(1)));
        assertEquals(View.GONE, holder.hintView.getVisibility());

        // A second showApps inflates a new layout and holder. With one app, the second row stays
        // in the container but is hidden.
        holder = showApps(1);
        assertEquals("1.0MB", size(holder.itemContainer.getChildAt(0)));
        assertEquals(View.GONE, holder.itemContainer.getChildAt(1).getVisibility());
        assertEquals(View.GONE, holder.moreView.getVisibility());
    }
}
