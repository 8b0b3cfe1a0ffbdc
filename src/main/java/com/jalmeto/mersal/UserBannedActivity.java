package com.jalmeto.mersal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The banned users of the rooms, for the admin.
 */
public class UserBannedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_banned);
    }
}
