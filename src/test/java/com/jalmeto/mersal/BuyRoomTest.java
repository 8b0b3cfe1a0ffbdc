/*
 * Buys rooms through the create-room form, using openForm and fill from RoomsTestBase, and checks
 * the result both on screen and on the server. A successful buy finishes the form, toasts a
 * renewal date thirty days from today, lowers the buyer's points, and opens the main screen with
 * the new room listed last. Refused input leaves the form open, starts nothing and leaves the
 * balance as it was.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Buying a room from the room list. */
public class BuyRoomTest extends RoomsTestBase {

    @Test
    public void aRoomIsCreatedForItsPointsAndListedWithItsWelcome() throws Exception {
        Activity buy = openForm(signIn("ريم", "reem123"));
        fill(buy, "غرفة الأحلام", "أهلا بالحالمين");
        waitFor(() -> buy.isFinishing());
        // LocalDate.toString gives the yyyy-MM-dd form that the toast carries, so the expected
        // date is computed from today rather than fixed.
        String closeDate = LocalDate.now().plusDays(30).toString();
        assertEquals("تم انشاء الغرفة بنجاح ميعاد التجديد " + closeDate, ShadowToast.getTextOfLatestToast());
        assertEquals("3000", user("tok12").getString("points"));
        // the main screen it opens lists the new room, owned by her
        Activity main = followStarted();
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView rooms = roomList(main);
        // The eighteen fixture rooms plus the new one give 19, putting the new room at position
        // 18. On the server the buyer's role in it is 3.
        assertEquals(19, rooms.getAdapter().getItemCount());
        assertEquals("غرفة الأحلام", ((TextView) rooms.findViewHolderForAdapterPosition(18).itemView.findViewById(R.id.city_name)).getText().toString());
        JSONArray all = new JSONArray(post("rooms", "user_id", "12"));
        assertEquals("3", all.getJSONObject(18).getString("role"));
        assertEquals("أهلا بالحالمين", all.getJSONObject(18).getString("welcome_msg"));
    }

    @Test
    public void emptyFieldsAreRefusedAndTooFewPointsShowTheMessage() throws Exception {
        // Each empty field sets an error on its EditText and sends nothing. Only with both filled
        // does create_room go out, and then the 500 points held by token tok7 are too few: the
        // form stays, no screen starts and the room count stays at 18.
        Activity buy = openForm(signIn("ali", "pass123"));
        fill(buy, "", "مرحبا");
        assertNotNull(((EditText) buy.findViewById(R.id.room_name)).getError());
        fill(buy, "غرفة علي", "");
        assertNotNull(((EditText) buy.findViewById(R.id.welcome_msg)).getError());
        idle();
        assertTrue(server.requests("create_room").isEmpty());

        fill(buy, "غرفة علي", "مرحبا");
        waitFor(() -> "لا يوجد لديك نقاط كافية".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("tok7", server.requests("create_room").get(0).get("access_token"));
        assertFalse(buy.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("500", user("tok7").getString("points"));
        assertEquals(18, new JSONArray(post("rooms", "user_id", "7")).length());
    }
}
