/*
 * Drives the scan result screen's ad flow under Robolectric, saving an ad config before each
 * launch: first one usable slot, then one with an empty ad id. It checks that back, an ad click
 * and a failed show each finish the screen, and that a failed load sets the flag but leaves the
 * screen open until back is pressed.
 */
package com.image.scanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonConfigHelper;

@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {

    /** The scan result position with one GDT reward video slot. */
    private static void saveConfig(String adId) {
        // Stores a config with a single item under the screen's ad position; the id passed in is
        // the only part that changes between calls.
        JsonConfigHelper.saveConfig("{adPositions:{'" + ScanResultActivity.AD_POSITION + "':{adType:5,"
                + "items:[{adPlatform:'gdt',adId:'" + adId + "',adType:5}]}}}");
    }

    private static ScanResultActivity start() {
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void scanAd_closeClickAndShowFailureFinish_failureSetsFlag() {
        saveConfig("g1");
        ScanResultActivity closed = start();
        assertFalse(closed.isFinishing());
        closed.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(closed.isFinishing());

        // the stand-ins report a click after the close, so the click comes from the network's side here
        ScanResultActivity clicked = start();
        // The click is fired straight on the current loader's listener, and that alone is expected
        // to finish the screen.
        clicked.adHandler.getCurrentLoader().adListener.onAdClicked();
        assertTrue(clicked.isFinishing());

        // leaving before the network answered: the load lands, then the show fails
        ScanResultActivity showFailed = Robolectric.buildActivity(ScanResultActivity.class).setup().get();
        // Unlike start(), there is no idle after setup, so back arrives before the load has
        // completed.
        showFailed.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(showFailed.adLoadFailed);
        assertTrue(showFailed.isFinishing());

        // An empty ad id is expected to fail the load, setting the flag while the screen stays
        // open until back is pressed.
        saveConfig("");
        ScanResultActivity failed = start();
        assertTrue(failed.adLoadFailed);
        assertFalse(failed.isFinishing());
        failed.onBackPressed();
        assertTrue(failed.isFinishing());
    }
}
