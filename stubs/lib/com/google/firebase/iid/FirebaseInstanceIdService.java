/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (firebase-iid 17.x), which no
 * package registry here serves. It is a plain Service and not Firebase's code: nothing calls
 * onTokenRefresh by itself, since there is no push service to refresh a token. A test can start
 * the app's subclass and call onTokenRefresh directly.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /**
     * Called when the token changes. Does nothing here; subclasses read the new token from
     * FirebaseInstanceId.getInstance().getToken().
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
