/*
 * Checks the main screen's room list against the rooms the server returns for each account,
 * reading bound rows by adapter position after roomList has laid the list out. Rooms are
 * identified by the text in city_name, so names and serverRoom look them up by display name, not
 * by id. Server state after an action is read back over plain HTTP through post, user and
 * serverRoom, apart from what the app shows. The last two tests drive MainActivity's lifecycle by
 * hand through an ActivityController, to place server replies before resume or after the screen is
 * closed.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalmeto.mersal.Widget.UpdateSubscriptionDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The room list on the main screen: rooms, counts, the marquee, the device guard and renewal. */
public class RoomListTest extends RoomsTestBase {

    private static View row(RecyclerView rooms, int position) {
        // This returns null for a position without a bound holder, so callers use it only on a
        // list laid out by roomList.
        return rooms.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(RecyclerView rooms) {
        List<String> out = new ArrayList<>();
        // Names follow adapter order, so an index found here is also a row position.
        for (int i = 0; i < rooms.getAdapter().getItemCount(); i++) out.add(text(row(rooms, i), R.id.city_name));
        return out;
    }

    private static JSONObject serverRoom(String userId, String name) throws Exception {
        // This matches the server's room list for a user on the room field and returns null when
        // no room has that name.
        JSONArray all = new JSONArray(post("rooms", "user_id", userId));
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("room").equals(name)) return all.getJSONObject(i);
        }
        return null;
    }

    @Test
    public void roomsShowWithTheirUserCountsTheWelcomeMarqueeAndTheWarningOnlyInGrace() {
        Activity main = signIn("ali", "pass123");
        RecyclerView rooms = roomList(main);
        // The counts in the number field come from the server's reply: 3, 2 and 0 for rows 0, 1
        // and 3.
        assertEquals(18, rooms.getAdapter().getItemCount());
        assertEquals("الغرفة العامة", text(row(rooms, 0), R.id.city_name));
        assertEquals("3", text(row(rooms, 0), R.id.number));
        assertEquals("2", text(row(rooms, 1), R.id.number));
        assertEquals("0", text(row(rooms, 3), R.id.number));
        assertEquals("أهلا بكم في مرسال المحبة", ((TextView) main.findViewById(R.id.TextView03)).getText().toString());
        // Across all 18 rows, the warning icon must be visible on the one room in grace and GONE
        // on every other room.
        for (int i = 0; i < 18; i++) {
            boolean grace = text(row(rooms, i), R.id.city_name).equals("غرفة سارة");
            assertEquals(grace ? View.VISIBLE : View.GONE, row(rooms, i).findViewById(R.id.warning).getVisibility());
        }
    }

    @Test
    public void aRoomTheUserIsBannedFromIsNotListed() {
        List<String> khaled = names(roomList(signIn("khaled", "khaled123")));
        // This account gets 17 rooms, the 18 seen by the first account minus the one it is banned
        // from.
        assertEquals(17, khaled.size());
        assertFalse(khaled.contains("الشباب"));
        assertTrue(khaled.contains("الأصدقاء"));
    }

    @Test
    public void warningIconOpensRenewalWithTheBalanceAndRenewsUntilPointsRunOut() throws Exception {
        Activity main = signIn("ali", "pass123");
        RecyclerView rooms = roomList(main);
        // The grace room is found by name, so the test does not depend on its position in the
        // list.
        int grace = names(rooms).indexOf("غرفة سارة");
        row(rooms, grace).findViewById(R.id.warning).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateSubscriptionDialog);
        TextView balance = dialog.findViewById(R.id.userPointsTV);
        // The balance is filled in after a server reply, so the test waits for it rather than
        // reading it at once.
        waitFor(() -> balance.getText().toString().equals("500"));
        assertTrue(((TextView) dialog.findViewById(R.id.warningText)).getText().toString().contains("2024-01-01"));
        dialog.findViewById(R.id.update_subscriptionTV).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("تم تجديد الاشتراك بنجاح", ShadowToast.getTextOfLatestToast());
        // The points go from 500 to 200, so one renewal costs 300, and the server now lists the
        // room as active.
        assertEquals("200", user("tok7").getString("points"));
        assertEquals("active", serverRoom("7", "غرفة سارة").getString("status"));

        // 200 points are less than a renewal costs: the dialog stays and says so
        row(rooms, grace).findViewById(R.id.warning).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.update_subscriptionTV).performClick();
        // The wait needs both the second renewal request and the refusal toast, so that the toast
        // is checked only after the server has answered this attempt.
        waitFor(() -> server.requests("update_room_subscription").size() == 2 && "عفوا لا يوجد لديك نقاط كافية للتجديد".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isShowing());
        // Points still at 200 show that the server refused the renewal, not only the app.
        assertEquals("200", user("tok7").getString("points"));
    }

    @Test
    public void anUnknownUserOrMissingDeviceFilesSendTheUserBackToSignIn() {
        Activity main = signIn("ali", "pass123");
        roomList(main);
        close(main);
        SharedPreferences data = app().getSharedPreferences("Data", Context.MODE_PRIVATE);

        // the server does not know the saved user: its message is shown and sign-in opens
        data.edit().putString("user_id", "99").commit();
        launch();
        Activity unknown = followStarted();
        assertEquals(MainActivity.class, unknown.getClass());
        // Here the main screen must wait for the server's reply before it finishes, shows the
        // message and opens sign-in.
        waitFor(unknown::isFinishing);
        assertEquals("انتهت الجلسة، سجل الدخول من جديد", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        close(unknown);

        // the device files written at sign-in are gone: the saved user is dropped and sign-in opens
        data.edit().putString("user_id", "7").commit();
        // here the files are on internal storage (no external storage is mounted)
        assertTrue(data.getBoolean("isinternal", false));
        // delete returns true only if the file existed, which proves that sign-in wrote it to
        // internal storage.
        assertTrue(app().getFileStreamPath("newtextfile.txt").delete());
        launch();
        Activity again = followStarted();
        assertEquals(MainActivity.class, again.getClass());
        // Unlike the unknown-user case, the screen finishes at once without waiting for a server
        // reply, because the check here is local.
        assertTrue(again.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(data.getString("user_id", null));
    }

    @Test
    public void roomsThatArriveBeforeTheMainScreenResumesShowOnceItDoes() {
        close(signIn("ali", "pass123"));
        launch();
        // The main screen is built from the launcher's queued intent and taken through create and
        // start but not resume. It is then left to receive the rooms reply before resume is
        // called.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(app()).getNextStartedActivity()).create().start();
        RecyclerView rooms = main.get().findViewById(R.id.online_recycler);
        waitFor(() -> rooms.getAdapter() != null);
        main.resume();
        assertEquals(18, roomList(main.get()).getAdapter().getItemCount());
    }

    @Test
    public void aSessionEndThatComesAfterTheUserLeftTheMainScreenIsDropped() {
        close(signIn("ali", "pass123"));
        data().edit().putString("user_id", "99").commit();
        launch();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(app()).getNextStartedActivity()).create().start();
        close(main.get());
        waitForRequests();
        // Exactly two rooms requests are expected, one for each main screen created. The reply
        // that arrives after the screen is closed must not add another.
        assertEquals(2, server.requests("rooms").size());
    }
}
