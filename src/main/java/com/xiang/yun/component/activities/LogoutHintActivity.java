package com.xiang.yun.component.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;

import unnamed.LogoutClickListener;

/**
 * Asks whether to log out. Confirming answers RESULT_OK to the screen that asked, which logs out.
 */
public class LogoutHintActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_hint);
        findViewById(R.id.logout_confirm).setOnClickListener(new LogoutClickListener(this));
    }

    public void confirmLogout() {
        setResult(RESULT_OK);
        finish();
    }
}
