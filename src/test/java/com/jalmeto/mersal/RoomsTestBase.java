package com.jalmeto.mersal;

import android.app.Activity;
import android.app.Instrumentation;

import org.json.JSONArray;

import androidx.test.platform.app.InstrumentationRegistry;

/** Helpers for the tests of the main screen and the room screens. */
public abstract class RoomsTestBase extends MersalTestBase {

    /** Leaves a screen as the back key does: it finishes, stops and is destroyed. */
    protected static void close(Activity a) {
        a.finish();
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
        i.callActivityOnDestroy(a);
        idle();
    }

    /** The user count the server gives for a room, as the room list gets it. */
    protected static String usersIn(String roomId) {
        try {
            JSONArray all = new JSONArray(post("rooms", "user_id", "7"));
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("id").equals(roomId)) return all.getJSONObject(i).getString("num_of_users");
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
