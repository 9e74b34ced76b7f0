/*
 * Robolectric tests of HomeActivity's guide mask and of HomeFragment's refresh, with event names
 * collected through a track callback registered before the activity is built. Setting guideMask to
 * false hides guideView without tracking; setting it to true shows the view and tracks "Mask". A
 * string posted on LiveDataBus under REFRESH_KEY makes the fragment stamp lastTime and update
 * home_status. A second post within 3 s changes neither.
 */
package com.lorvaria.cleaner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.home.fragment.HomeFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveDataBus;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final List<String> events = new ArrayList<>();
    private HomeActivity activity;

    @Before
    public void setUp() {
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> events.add(event));
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeMask_trueShowsGuideAndTracks() {
        activity.guideMask.setValue(false);
        assertEquals(View.GONE, activity.guideView.getVisibility());
        assertFalse(events.contains("Mask"));

        activity.guideMask.setValue(true);
        assertEquals(View.VISIBLE, activity.guideView.getVisibility());
        assertTrue(events.contains("Mask"));
    }

    @Test
    public void homeRefresh_postedStringRefreshesAtMostOnceIn3s() {
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        TextView status = activity.findViewById(R.id.home_status);

        // The checks follow without idling the looper, so the fragment's observer has already run
        // by the time postString returns.
        LiveDataBus.postString(HomeFragment.REFRESH_KEY, "cleaned");
        long refreshed = fragment.lastTime;
        assertTrue(refreshed > 0);
        assertTrue(status.getText().toString().startsWith("Refreshed at"));

        // Clearing the text lets the next check tell whether the second post wrote to it again.
        status.setText("");
        LiveDataBus.postString(HomeFragment.REFRESH_KEY, "cleaned again");
        assertEquals(refreshed, fragment.lastTime);
        assertEquals("", status.getText().toString());
    }
}
