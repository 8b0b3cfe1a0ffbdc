/*
 * Reads the current instance token on the service's worker thread and saves it under
 * "registration_id" in the private "Data" preferences. A null token leaves the stored value
 * untouched and is only logged.
 */
package com.jalmeto.mersal.fcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

public class RegistrationIntentService extends IntentService {
    public RegistrationIntentService() {
        // Names the worker thread that runs onHandleIntent.
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // getToken() returns null while no token has been generated yet.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Skipping null keeps an earlier stored token.
        if (refreshedToken != null) {
            storeRegistrationId(this, refreshedToken);
            Log.e("RegistrationIntentService", "Token is " + refreshedToken);
        } else {
            Log.e("RegistrationIntentService", "Token is Null !");

        }

    }

    private void storeRegistrationId(Context context, String refreshedToken) {
        // Same file and key as the refresh service, so either writer overwrites the other.
        SharedPreferences pref = getSharedPreferences("Data", 0);
        Log.e("registration_id", refreshedToken);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("registration_id", refreshedToken);
        editor.apply();


    }
}
