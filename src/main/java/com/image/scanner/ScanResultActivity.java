package com.image.scanner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AdHandler;
import unnamed.ScanAdListener;

/**
 * The scan result page. It loads its ad on start and shows it when the user leaves; the ad's
 * click, close or show failure finishes the page (ScanAdListener).
 */
public class ScanResultActivity extends AppCompatActivity {
    /** The page's ad position: ScanAdListener logs its events under it. */
    public static final String AD_POSITION = "30022";

    public AdHandler adHandler;
    /** Set when the ad failed to load: leaving then shows nothing. */
    public boolean adLoadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHandler = new AdHandler(this, AD_POSITION, null, new ScanAdListener(this));
        adHandler.load();
    }

    @Override
    public void onBackPressed() {
        if (adLoadFailed) {
            super.onBackPressed();
        } else {
            adHandler.show(this);
        }
    }
}
