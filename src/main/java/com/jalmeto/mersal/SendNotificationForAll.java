package com.jalmeto.mersal;

import android.support.v7.app.AppCompatActivity;

/**
 * The admin's notice to everyone.
 */
public class SendNotificationForAll extends AppCompatActivity {
}
