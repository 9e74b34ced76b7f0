/*
 * Covers shared base screens under Robolectric: the permission guide started from a home screen,
 * the ripple button on a result page and the payment success dialog. Each test gets a new host and
 * records tracked event names and permission results in lists that the asserts read. The guide is
 * driven by feeding its last permission request back into onRequestPermissionsResult.
 */
package com.lorvaria.base;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.TextView;

import com.lorvaria.base.dialog.PaySuccessDialog;
import com.lorvaria.base.utils.permission.PermissionGuideActivity;
import com.lorvaria.base.view.RippleButtonView;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    /**
     * Names of tracked events, recorded through the callback set in setUp; only the dialog test
     * reads them.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Each grant result the guide reports, in order, so a second, unwanted report would show up as
     * an extra entry.
     */
    private final List<Boolean> results = new ArrayList<>();
    private HomeActivity host;

    @Before
    public void setUp() {
        // Set before the host is built, so events tracked from then on are recorded.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> events.add(event));
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void startGuide() {
        PermissionGuideActivity.startPermissionGuide(host, "Allow the camera",
                new ArrayList<>(Collections.singletonList(CAMERA)), (granted, permissions) -> results.add(granted));
    }

    private PermissionGuideActivity openGuide() {
        startGuide();
        // startGuide only records an intent on the host's shadow, and that intent is then used to
        // build and start the guide activity.
        return Robolectric.buildActivity(PermissionGuideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void answer(PermissionGuideActivity guide, int grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        // Replays the guide's own request code and permissions with one grant result for the
        // single permission.
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
    }

    @Test
    public void permissionGuide_showsMessageAsksReportsOnceAndCloses() {
        PermissionGuideActivity guide = openGuide();
        assertEquals("Allow the camera", ((TextView) guide.findViewById(R.id.text)).getText().toString());
        assertArrayEquals(new String[]{CAMERA}, shadowOf(guide).getLastRequestedPermission().requestedPermissions);

        // Answering twice checks that the guide reports only once: results must hold a single
        // true.
        answer(guide, PERMISSION_GRANTED);
        answer(guide, PERMISSION_GRANTED);
        assertEquals(Collections.singletonList(true), results);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void permissionGuide_allGrantedCallsBackAtOnceWithoutScreen() {
        // With the permission already granted, the guide is expected to call back at once and
        // start no activity.
        shadowOf(host.getApplication()).grantPermissions(CAMERA);
        startGuide();
        assertEquals(Collections.singletonList(true), results);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void permissionGuide_denialReportsNotGrantedAndCloses() {
        PermissionGuideActivity guide = openGuide();
        answer(guide, PERMISSION_DENIED);
        assertEquals(Collections.singletonList(false), results);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void permissionGuide_touchOutsideCloses() {
        PermissionGuideActivity guide = openGuide();
        // A touch outside the window is expected to close the guide without any report.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(guide.isFinishing());
        assertTrue(results.isEmpty());
    }

    /** Lets the clock run frame by frame (the choreographer is paused). */
    public static void frames(long millis) {
        // Advances in 16 ms steps; a span that is not a multiple of 16 rounds up, so 1400 ms runs
        // 88 steps, which is 1408 ms.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void rippleButton_labelColourAndLoopingRippleFromAsset() {
        // Set before the page is built, so the ripple animation is timed only by frames() steps
        // from its start.
        ShadowChoreographer.setPaused(true);
        NewResultPageActivity page = Robolectric.buildActivity(NewResultPageActivity.class).setup().get();
        RippleButtonView button = page.findViewById(com.lorvaria.cleaner.R.id.boost_usage_access);
        assertEquals("Turn on super boost", button.getTvBtn().getText().toString());
        assertEquals(Color.WHITE, button.getTvBtn().getCurrentTextColor());

        List<String> seen = new ArrayList<>();
        button.rippleAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                seen.add("repeat");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                seen.add("cancel");
            }
        });
        // The asset runs frames 0..45 at 30 fps: 1.5 s a pass, over and over.
        frames(1400);
        // At 1408 ms the first 1500 ms pass has not ended, so there is no repeat yet.
        assertTrue(seen.isEmpty());
        // Another 1008 ms reaches 2416 ms: one pass has ended and the second has not, so there is
        // exactly one repeat.
        frames(1000);
        assertEquals(Collections.singletonList("repeat"), seen);
        // The cancel event is expected in the list right after the repeat, as soon as
        // cancelAnimation returns.
        button.rippleAnimation.cancelAnimation();
        assertEquals("cancel", seen.get(1));

        // Built straight from attributes, the view takes its label from rbv_text and its colour
        // from rbv_text_color; #FF0000 equals Color.RED.
        RippleButtonView red = new RippleButtonView(page, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rbv_text, "Go").addAttribute(R.attr.rbv_text_color, "#FF0000").build());
        assertEquals("Go", red.getTvBtn().getText().toString());
        assertEquals(Color.RED, red.getTvBtn().getCurrentTextColor());
    }

    @Test
    public void paySuccessDialog_iKnowTracksAndDismisses() {
        PaySuccessDialog dialog = new PaySuccessDialog(host);
        dialog.show();
        // The button is expected both to dismiss the dialog and to track the pop_click event.
        dialog.findViewById(R.id.pay_success_know).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(events.contains("pop_click"));
    }
}
