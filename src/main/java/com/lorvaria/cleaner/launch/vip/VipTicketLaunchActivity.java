package com.lorvaria.cleaner.launch.vip;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The VIP ticket screen.
 */
public class VipTicketLaunchActivity extends AppCompatActivity {
}
