/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging 17.x),
 * which no package registry here serves. It is a plain Service and not Firebase's code: no push
 * host delivers messages to it. Whoever plays the push host (a test, a run) builds the app's
 * fcm.FirebaseMessagingService, e.g. with Robolectric's buildService, and calls
 * onMessageReceived with a RemoteMessage it made.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Called for each message delivered. Does nothing here; the app's subclass handles it.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
