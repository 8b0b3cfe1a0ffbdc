/*
 * Whenever the instance token refreshes, reads the current token and writes it under
 * "registration_id" in the private "Data" preferences, replacing any earlier value.
 */
package com.jalmeto.mersal.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Reads the token at once so the stored value tracks each refresh.
        storeRegistrationId(this, FirebaseInstanceId.getInstance().getToken());

    }

    private void storeRegistrationId(Context context, String refreshedToken) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences pref = getSharedPreferences("Data", 0);
        Log.e("registration_id", refreshedToken);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("registration_id", refreshedToken);
        // apply() writes to disk in the background.
        editor.apply();
    }

}
