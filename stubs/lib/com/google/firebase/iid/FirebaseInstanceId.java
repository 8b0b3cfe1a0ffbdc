/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid 17.x), which no package
 * registry here serves. It is not Firebase's code and talks to no server: it only hands out a
 * registration token, made once per install and kept in the application's SharedPreferences
 * "firebase_iid", so the app's token code (fcm/FirebaseInstanceIDService,
 * fcm/RegistrationIntentService) has something to store and send.
 */
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS_NAME = "firebase_iid";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId sInstance;

    /**
     * Token used when no Application can be found (plain JVM code); it lasts for the process.
     */
    private String mProcessToken;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    /**
     * Returns this install's token, creating and saving it on first use. Never null.
     */
    public synchronized String getToken() {
        Application application = currentApplication();
        if (application == null) {
            if (mProcessToken == null) {
                mProcessToken = newToken();
            }
            return mProcessToken;
        }

        SharedPreferences prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = newToken();
            // commit, not apply: a second caller in another component must read the same token.
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    private static String newToken() {
        // Firebase's own token comes from its servers and may be null until registration ends;
        // this one is made locally, at once.
        return "stand-in-iid:" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The running Application, reached through the hidden ActivityThread.currentApplication(),
     * because callers give getInstance() no Context. Null when there is none.
     */
    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object application = activityThread.getMethod("currentApplication").invoke(null);
            return (Application) application;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
