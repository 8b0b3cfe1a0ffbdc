/*
 * Exercises gifts and point transfers from the user-action menu in a room, using helpers shared
 * from UserActionMenuTest. publicFrom is called with the other user's id before tapRow opens a
 * menu row, and assertToast checks the outcome toast together with the named server request.
 * Balances are read back from the server by token, so each test checks on both sides whether
 * points moved.
 */
package com.jalmeto.mersal;

import static com.jalmeto.mersal.UserActionMenuTest.assertToast;
import static com.jalmeto.mersal.UserActionMenuTest.publicFrom;
import static com.jalmeto.mersal.UserActionMenuTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Gifts (PrizesDialog) and points (SendPointsDialog) from the user-action menu. */
public class GiftsAndPointsTest extends MersalTestBase {

    /**
     * Reads the user's current points from the server as an int.
     */
    static int points(String token) throws JSONException {
        return user(token).getInt("points");
    }

    /** The gift catalogue the menu's gift row opens, once the server has answered. */
    static RecyclerView giftsFromMenu(RoomChatActivity room) {
        // Menu row 3 opens the gift dialog. Its grid gets an adapter only after the catalogue
        // arrives, so the wait comes before layout.
        tapRow(room, 3);
        Dialog gifts = ShadowDialog.getLatestDialog();
        RecyclerView grid = gifts.findViewById(R.id.data_recycler_prizes);
        waitFor(() -> grid.getAdapter() != null);
        return layout(grid);
    }

    @Test
    public void aGiftMovesThePointsAndShowsWhatIsLeft() throws JSONException {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        publicFrom("8", "sara", "1", "");
        RecyclerView grid = giftsFromMenu(room);
        // The catalogue has five gifts, and the dialog shows the sender's 500 points. The first
        // gift moves 10 points: the sender goes from 500 to 490 and the receiver from 30 to 40.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("500", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.userPointsTV)).getText().toString());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon).performClick();
        assertToast("تم بنجاح", "send_gift", 1);
        String left = null;
        // The remaining-points toast has a custom view, so the test scans every shown toast and
        // keeps the text of the last one that has a HelloTv.
        for (Toast t : org.robolectric.Shadows.shadowOf(app()).getShownToasts()) {
            TextView hello = t.getView() == null ? null : t.getView().findViewById(R.id.HelloTv);
            if (hello != null) left = hello.getText().toString();
        }
        assertEquals("نقاطك المتبقية 490", left);
        assertEquals(490, points("tok7"));
        assertEquals(40, points("tok8"));
        assertTrue(post("get_user_gifts", "user_id", "8").contains("rose.png"));
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefused() throws JSONException {
        RoomChatActivity room = enterRoom(signIn("sara", "sara123"), 0);
        publicFrom("7", "ali", "1", "");
        RecyclerView grid = giftsFromMenu(room);
        // The gift at position 2 costs more than the 30 points the sender holds, so no points move
        // on either side.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.icon).performClick();
        assertToast("لا يوجد لديك نقاط كافية للشراء", "send_gift", 1);
        assertEquals(30, points("tok8"));
        assertEquals(500, points("tok7"));
    }

    @Test
    public void sendPointsMovesThePoints() throws JSONException {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        publicFrom("8", "sara", "1", "");
        // Menu row 4 opens the send-points dialog. Its balance fills in from the server, so the
        // test waits for 500 before typing an amount.
        tapRow(room, 4);
        Dialog send = ShadowDialog.getLatestDialog();
        waitFor(() -> ((TextView) send.findViewById(R.id.userPointsTV)).getText().toString().equals("500"));
        ((EditText) send.findViewById(R.id.et_points)).setText("50");
        send.findViewById(R.id.update_subscriptionTV).performClick();
        assertToast("تم ارسال النقاط بنجاح", "send_points", 1);
        assertFalse(send.isShowing());
        // Sending 50 takes the sender from 500 to 450 and the receiver from 30 to 80, and the
        // dialog closes on success.
        assertEquals(450, points("tok7"));
        assertEquals(80, points("tok8"));
    }

    @Test
    public void sendPointsRefusesNothingUnderTwentyAndAShortBalance() throws JSONException {
        RoomChatActivity room = enterRoom(signIn("sara", "sara123"), 0);
        publicFrom("7", "ali", "1", "");
        tapRow(room, 4);
        Dialog send = ShadowDialog.getLatestDialog();
        EditText amount = send.findViewById(R.id.et_points);
        // An empty amount sets an error. 19 is below the minimum of 20 and is refused locally with
        // no request. 31 passes that check but exceeds the 30 held, so the server refuses it and
        // the dialog stays open.
        send.findViewById(R.id.update_subscriptionTV).performClick();
        assertNotNull(amount.getError());
        amount.setText("19");
        send.findViewById(R.id.update_subscriptionTV).performClick();
        assertEquals("لا يمكن ارسال اقل من 20 نقطة", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(server.requests("send_points").isEmpty());
        amount.setText("31");
        send.findViewById(R.id.update_subscriptionTV).performClick();
        assertToast("لا يوجد لديك نقاط كافية", "send_points", 1);
        assertTrue(send.isShowing());
        assertEquals(30, points("tok8"));
    }
}
