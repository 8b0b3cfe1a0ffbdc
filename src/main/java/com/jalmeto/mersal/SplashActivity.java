package com.jalmeto.mersal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalmeto.mersal.control.MenuRecyclerAdapter;
import com.jalmeto.mersal.fcm.RegistrationIntentService;

/**
 * The launcher: asks for the push token, then opens the main screen when a user is signed in,
 * else the sign-in screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token service is started but not waited for; the next screen opens at once.
        startService(new Intent(this, RegistrationIntentService.class));
        // A stored user_id is the sign-in test; no server check is made here.
        String userId = getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
        startActivity(new Intent(this, userId != null ? MainActivity.class : LoginActivity.class));
        // Finished so that Back from the next screen does not return to the splash.
        finish();
    }

    /**
     * Reports the user online ("1", with the push token) or offline ("0").
     */
    public static void MakeOnline(String userId, String value, String regId) {
        // Forwarded unchanged; the value "1" or "0" is passed through as given.
        MenuRecyclerAdapter.MakeOnline(userId, value, regId);
    }
}
