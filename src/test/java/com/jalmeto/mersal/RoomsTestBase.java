package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.test.platform.app.InstrumentationRegistry;

/**
 * Helpers for the tests of the main screen and the room screens. Screens a test leaves started
 * are stopped after it, so the room screens and pages they register on the app-wide event bus do
 * not answer events in later tests.
 */
public abstract class RoomsTestBase extends MersalTestBase {

    /**
     * Linked set: screens close in the order they started, and a screen restarted several times is
     * held once.
     */
    private final Set<Activity> started = new LinkedHashSet<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityStarted(Activity a) { started.add(a); }
        // A stop removes the screen, so only screens still started at the end are closed.
        @Override public void onActivityStopped(Activity a) { started.remove(a); }
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    };

    @Before
    public void trackScreens() {
        app().registerActivityLifecycleCallbacks(tracker);
    }

    @After
    public void stopScreens() {
        // Copied first: close stops the screen, and its callback removes it from the set during
        // the loop.
        for (Activity a : new ArrayList<>(started)) close(a);
        // Unregistered after closing, so those stops still update the set.
        app().unregisterActivityLifecycleCallbacks(tracker);
    }

    /** Leaves a screen as the back key does: it finishes, stops and is destroyed. */
    protected static void close(Activity a) {
        // finish comes before the lifecycle calls, so the screen reports isFinishing during pause,
        // stop and destroy.
        a.finish();
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
        i.callActivityOnDestroy(a);
        // Runs what the screen posted while going down before the caller continues.
        idle();
    }

    /** From the room list's buy button to the form, past the rules. */
    protected static Activity openForm(Activity main) {
        roomList(main);
        main.findViewById(R.id.buy_room).performClick();
        Activity buy = followStarted();
        assertEquals(BuyRoomActivity.class, buy.getClass());
        // The form stays hidden until the rules are accepted.
        assertEquals(View.GONE, buy.findViewById(R.id.creator_layout).getVisibility());
        buy.findViewById(R.id.accept_rules_check).performClick();
        assertEquals(View.GONE, buy.findViewById(R.id.rules_layout).getVisibility());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.creator_layout).getVisibility());
        return buy;
    }

    protected static void fill(Activity buy, String name, String welcome) {
        ((EditText) buy.findViewById(R.id.room_name)).setText(name);
        ((EditText) buy.findViewById(R.id.welcome_msg)).setText(welcome);
        buy.findViewById(R.id.create_room).performClick();
    }

    /** The user count the server gives for a room, as the room list gets it. */
    protected static String usersIn(String roomId) {
        try {
            JSONObject room = roomFor("7", roomId);
            // null when the server lists no such room for user "7"; any parse error fails the
            // test.
            return room == null ? null : room.getString("num_of_users");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
