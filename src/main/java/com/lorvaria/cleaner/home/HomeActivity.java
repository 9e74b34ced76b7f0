/*
 * Sets the home layout and adds HomeFragment into home_container on first creation. It then feeds
 * guideMask values to a HomeMaskObserver that holds this activity and its guideView.
 */
package com.lorvaria.cleaner.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.guideview.HomeStartGuideView;
import com.lorvaria.home.fragment.HomeFragment;

import unnamed.HomeMaskObserver;

/**
 * The launcher: hosts the home fragment and the start guide mask.
 */
public class HomeActivity extends AppCompatActivity {
    public HomeStartGuideView guideView;
    /** Whether the start guide mask is to be shown. */
    public final MutableLiveData<Boolean> guideMask = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        guideView = findViewById(R.id.guide_view);
        // On recreation the fragment manager restores HomeFragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_container, new HomeFragment())
                    .commitNow();
        }
        // guideMask starts with no value, so the observer runs only once something sets it.
        guideMask.observe(this, new HomeMaskObserver(this));
    }
}
