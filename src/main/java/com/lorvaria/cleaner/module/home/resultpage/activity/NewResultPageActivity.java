package com.lorvaria.cleaner.module.home.resultpage.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;

/**
 * The result page: the boost result above a container for the result ad.
 */
public class NewResultPageActivity extends AppCompatActivity {
    public static boolean nativeAdFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_result_page);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.result_container, new BoostResultFlowAdFragment())
                    .commitNow();
        }
    }
}
