/*
 * Tests both ways of signing out from the main screen after the user has entered room 4 and closed
 * it. That leaves the room's count at one and notification 3 posted. The drawer exit clears the
 * saved user_id and the notification, finishes the screen and sends remove_all_rooms_users. The
 * back-key dialog makes the same server call and clears the notification but keeps user_id, so the
 * launcher opens MainActivity again.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Signing out: from the drawer's exit entry and from the back key's exit dialog. */
public class SignOutTest extends RoomsTestBase {

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void drawerExitLeavesEveryRoomClearsTheSavedUserAndCloses() {
        Activity main = signIn("ali", "pass123");
        close(enterRoom(main, 3));
        // Entering at list position 3 joins room 4; the count reaching 1 shows the join took
        // effect before the exit is tried.
        waitFor(() -> "1".equals(usersIn("4")));
        assertNotNull(shadowOf(notifications()).getNotification(3));

        RecyclerView menu = main.findViewById(R.id.menu_recycler);
        // Measure and layout make the adapter bind its rows, so position 3, the exit entry, has a
        // view holder.
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 4000);
        View exit = menu.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("خروج", ((TextView) exit.findViewById(R.id.item_txt)).getText().toString());
        exit.findViewById(R.id.item_row).performClick();
        assertTrue(main.isFinishing());
        assertNull(data().getString("user_id", null));
        assertNull(shadowOf(notifications()).getNotification(3));
        waitFor(() -> !server.requests("remove_all_rooms_users").isEmpty());
        assertEquals(Map.of("user_id", "7"), server.requests("remove_all_rooms_users").get(0));
        // The count only drops back to 0 after the server handles remove_all_rooms_users, so this
        // waits instead of asserting at once.
        waitFor(() -> "0".equals(usersIn("4")));
    }

    @Test
    public void backKeyExitDialogLeavesEveryRoomAndClosesOnTheReplyKeepingTheUser() {
        Activity main = signIn("ali", "pass123");
        close(enterRoom(main, 3));
        waitFor(() -> "1".equals(usersIn("4")));

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Checked right after the tap, while finishing the screen is awaited below, after the
        // reply.
        assertEquals("0", app().getSharedPreferences("MyFilee", Context.MODE_PRIVATE).getString("roomsss", null));
        assertNull(shadowOf(notifications()).getNotification(3));
        waitFor(main::isFinishing);
        assertEquals(Map.of("user_id", "7"), server.requests("remove_all_rooms_users").get(0));
        assertEquals("0", usersIn("4"));
        // this way the user stays signed in: the launcher opens the main screen again
        assertEquals("7", data().getString("user_id", null));
        launch();
        assertEquals(MainActivity.class, followStarted().getClass());
    }
}
