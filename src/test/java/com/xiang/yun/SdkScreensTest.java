/*
 * Robolectric tests of screens and views from the ad SDK package, each hosted in a fresh
 * HomeActivity, with tracked event names collected into events. They cover the logout hint's
 * confirm button, the scale-circle loading indicator driven frame by frame, the SDK web view's
 * load-finished handling and the debug tool's copy item view.
 */
package com.xiang.yun;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.lorvaria.base.BaseScreensTest;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.home.HomeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.wang.avi.AVLoadingIndicatorView;
import com.xiang.yun.component.activities.LogoutHintActivity;
import com.xiang.yun.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xiang.yun.debugtools.view.CopyItemView;
import com.xiang.yun.major.adcore.web.XYSdkWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScaleCircleIndicatorController;

@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {
    private final List<String> events = new ArrayList<>();
    private HomeActivity host;

    @Before
    public void setUp() {
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> events.add(event));
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void logoutHint_confirmLogsOut() {
        LogoutHintActivity hint = Robolectric.buildActivity(LogoutHintActivity.class).setup().get();
        hint.findViewById(R.id.logout_confirm).performClick();
        // Confirming must set RESULT_OK and finish the activity; shadowOf reads back the result
        // code the activity set.
        assertEquals(Activity.RESULT_OK, shadowOf(hint).getResultCode());
        assertTrue(hint.isFinishing());
    }

    @Test
    public void loadingIndicator_circlesScaleInTurnAndRedraw() {
        // With the choreographer paused, frames only advance through frames(n), so the test alone
        // decides how far the animation has moved.
        ShadowChoreographer.setPaused(true);
        AVLoadingIndicatorView view = new AVLoadingIndicatorView(host, null);
        host.setContentView(view);
        ScaleCircleIndicatorController indicator = (ScaleCircleIndicatorController) view.indicatorController;
        // Clearing the flag after setContentView means a later wasInvalidated can only come from
        // the animation's redraws.
        shadowOf(view).clearWasInvalidated();

        // The circles start in turn. After 200 ms only circle 0 is below scale 1, after 350 ms
        // circle 1 is, and after 500 ms circle 2 is. So circle 1 starts between 200 and 350 ms,
        // and circle 2 between 350 and 500 ms.
        BaseScreensTest.frames(200);
        assertTrue(indicator.scales[0] < 1f);
        assertEquals(1f, indicator.scales[1], 0f);
        assertTrue(shadowOf(view).wasInvalidated());
        BaseScreensTest.frames(150);
        assertTrue(indicator.scales[1] < 1f);
        assertEquals(1f, indicator.scales[2], 0f);
        BaseScreensTest.frames(150);
        assertTrue(indicator.scales[2] < 1f);
    }

    @Test
    public void webViewLoadFinished_marksLoadedEndsRefreshAndTracks() {
        XYSdkWebView web = new XYSdkWebView(host, null);
        host.setContentView(web);
        List<String> notified = new ArrayList<>();
        web.onLoadFinished = () -> notified.add(web.trackingKey);
        // Makes the shadow web view fire the client's start and finish callbacks on the next load,
        // so the loadUrl below behaves like a successful page load.
        shadowOf(web.pullToRefreshView.webView).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl("about:blank");
        // Right after loadUrl, before the looper runs, the loading view shows and the
        // pull-to-refresh view is refreshing.
        assertEquals(View.VISIBLE, web.loadingView.getVisibility());
        assertTrue(web.pullToRefreshView.refreshing);

        // Idling delivers the finish callback. It sets both flags, stops refreshing, hides the
        // loading view and calls onLoadFinished once with trackingKey, which equals the loaded URL
        // here.
        shadowOf(getMainLooper()).idle();
        assertTrue(web.loadFinished);
        assertTrue(web.refreshFinished);
        assertFalse(web.pullToRefreshView.refreshing);
        assertEquals(View.GONE, web.loadingView.getVisibility());
        assertEquals(List.of("about:blank"), notified);
        assertTrue(events.contains("web_load_finished"));
    }

    @Test
    public void copyItem_showsTitleAndValueOfItsSetting() {
        CopyItemView view = new CopyItemView(host, null);
        // The title and value shown come from the SettingCopy wrapped inside the copy item.
        view.setData(new DebugModelItemCopyFac.DebugModelItemCopy(
                new DebugModelItemCopyFac.DebugModelItemCopy.SettingCopy("Channel", "store")));
        assertEquals("Channel", view.titleText.getText().toString());
        assertEquals("store", view.valueText.getText().toString());
    }
}
