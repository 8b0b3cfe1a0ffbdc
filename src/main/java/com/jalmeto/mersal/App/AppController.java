/*
 * Keeps the app-wide state: the application instance, set in onCreate and returned by getInstance,
 * and one Volley queue that addToRequestQueue feeds. The two static chat hooks only set a flag.
 */
package com.jalmeto.mersal.App;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the app-wide Volley request queue and whether a chat screen is shown.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private static boolean chatVisible;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, so getInstance returns null until the platform has created the application.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // The queue is made on the first request, from the application context rather than an
        // activity's.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public static void activityChatResumed() {
        chatVisible = true;
    }

    public static void activityChatPaused() {
        chatVisible = false;
    }
}
