package com.lorvaria.cleaner.launch.vip;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The VIP ticket screen.
 */
public class VipTicketLaunchActivity extends AppCompatActivity {
    /** How the screen was last started; read when the config arrives. */
    public static int launchState;
}
