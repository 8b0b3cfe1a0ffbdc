/*
 * Tests the menu that a long press on a chat row opens. A viewer enters a room, then publicFrom
 * delivers a public message as if from another user so that user's row appears. menuOnNewestRow
 * and tapRow then open the menu on the row at adapter position 0. The number of rows depends on
 * the viewer, 5 for ali, 13 for the room owner ريم and 14 for the admin boss, and tests address
 * rows by position. Results are checked through each reply's toast via assertToast and through the
 * server's room, colour and push records.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The user-action menu a long press on another user's row opens, and what each row does. */
public class UserActionMenuTest extends MersalTestBase {

    /** A room message from another user reaches this device, which puts the user's row on the page. */
    static void publicFrom(String senderId, String sender, String roomId, String photo) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "public");
        data.put("message", "مرحبا");
        data.put("sender", sender);
        data.put("room_id", roomId);
        data.put("sender_id", senderId);
        data.put("color", "-1");
        data.put("color_text", "-1");
        data.put("photo", photo);
        data.put("have_rainbow", "0");
        data.put("active_rainbow", "0");
        data.put("have_admin_style", "0");
        // The map is handed over as one incoming message; the row is expected on the page of the
        // room named in room_id.
        deliver(data);
    }


    /** The newest row on the room's page (the page adds rows at position 0). */
    static View newestRow(RoomChatActivity room) {
        // layout measures and lays out the list so position 0 has a view holder to return.
        RecyclerView chat = layout(room.findViewById(R.id.chat_recycler));
        return chat.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Long-presses the newest row of the page and returns the menu's rows. */
    static RecyclerView menuOnNewestRow(RoomChatActivity room) {
        newestRow(room).findViewById(R.id.container).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return layout(menu.findViewById(R.id.per_recycler));
    }

    /** Opens the menu on the newest row, taps a row and checks the menu closed. */
    static void tapRow(RoomChatActivity room, int row) {
        RecyclerView rows = menuOnNewestRow(room);
        Dialog menu = ShadowDialog.getLatestDialog();
        // Rows are tapped on their menu_item view, and the menu closing on that tap is part of the
        // check.
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.menu_item).performClick();
        assertFalse(menu.isShowing());
    }

    /** Waits for the reply to the count-th call of an endpoint to show a toast, and checks its text. */
    static void assertToast(String expected, String endpoint, int count) {
        // Waiting for the count-th request first keeps a toast from an earlier reply from being
        // taken for this one.
        waitFor(() -> server.requests(endpoint).size() >= count);
        try {
            waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }

    /** boss (admin) in room 1 with sara's row on the page. */
    static RoomChatActivity bossSeesSara() {
        // boss is the admin whose menu has 14 rows; sara is user 8 and posts into room 1.
        RoomChatActivity room = enterRoom(signIn("boss", "admin123"), 0);
        publicFrom("8", "sara", "1", "");
        return room;
    }

    @Test
    public void rowsFollowTheViewersRoomRole() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        publicFrom("8", "sara", "1", "");
        RecyclerView rows = menuOnNewestRow(room);
        // ali's menu has five rows, with the user's name at 0 and send points at 4.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertTrue(visibleTexts(rows.findViewHolderForAdapterPosition(0).itemView).contains("sara"));
        assertEquals(room.getString(R.string.send_points), visibleTexts(rows.findViewHolderForAdapterPosition(4).itemView).trim());
    }

    @Test
    public void aTapInTheRoomsOnlineListOpensTheMenuOnThatUser() {
        RoomChatActivity room = enterRoom(signIn("boss", "admin123"), 0);
        // Opens the online list, whose rows open the same menu through menu_item, with sara first.
        room.findViewById(R.id.onlinLinearBtn).performClick();
        RecyclerView online = room.findViewById(R.id.onlineView).findViewById(R.id.online_recycler);
        waitFor(() -> online.getAdapter() != null && online.getAdapter().getItemCount() > 0);
        layout(online).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_item).performClick();
        RecyclerView rows = layout(ShadowDialog.getLatestDialog().findViewById(R.id.per_recycler));
        assertEquals(14, rows.getAdapter().getItemCount());
        assertTrue(visibleTexts(rows.findViewHolderForAdapterPosition(0).itemView).contains("sara"));
        // Row 7 is star plus, as the star request naming user 8 shows.
        rows.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.menu_item).performClick();
        waitFor(() -> !server.requests("star").isEmpty());
        assertEquals("8", server.requests("star").get(0).get("user_id"));
    }

    @Test
    public void aRoomOwnerGetsTheModeratorRowsButNotBanFromAllRooms() {
        RoomChatActivity room = enterRoom(signIn("ريم", "reem123"), 16);
        // ريم enters at list position 16 and sara posts into room 19. The owner's menu has 13
        // rows, ending with unblock-send at 12, one fewer than boss's 14.
        publicFrom("8", "sara", "19", "");
        RecyclerView rows = menuOnNewestRow(room);
        assertEquals(13, rows.getAdapter().getItemCount());
        assertTrue(visibleTexts(rows.findViewHolderForAdapterPosition(0).itemView).startsWith("@"));
        assertEquals(room.getString(R.string.unblocksend), visibleTexts(rows.findViewHolderForAdapterPosition(12).itemView).trim());
    }

    @Test
    public void privateChatRowStoresTheConversationAndOpensPrivateChat() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        publicFrom("8", "sara", "1", "");
        // Row 2 opens a private chat and first stores a conversation whose calledid is sara's id,
        // 8.
        tapRow(room, 2);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), next.getComponent().getClassName());
        Cursor c = new com.jalmeto.mersal.Widget.PrivateDatabaseAdapter(app()).getData();
        assertTrue(c.moveToFirst());
        assertTrue(c.getString(c.getColumnIndexOrThrow("calledid")).equals("8"));
        c.close();
    }

    @Test
    public void starPlusAndMinusChangeTheStarTheRoomShows() throws JSONException {
        RoomChatActivity room = bossSeesSara();
        assertEquals(14, menuOnNewestRow(room).getAdapter().getItemCount());
        // The counting step left a menu open; dismissing it means tapRow's latest dialog is the
        // menu it opens itself.
        ShadowDialog.getLatestDialog().dismiss();
        // Rows 7 and 8 raise and lower the star: star_plus goes to 1, then back to 0, and the last
        // push to user 8 has type star.
        tapRow(room, 7);
        assertToast(room.getString(R.string.positive), "star", 1);
        assertEquals("1", inRoom("1", "8").getString("star_plus"));
        tapRow(room, 8);
        assertToast(room.getString(R.string.negative), "star", 2);
        assertEquals("0", inRoom("1", "8").getString("star_plus"));
        assertEquals("star", lastPushFor("8").get("type"));
    }

    @Test
    public void giveAndTakeAColourShowInTheUsersColours() throws JSONException {
        RoomChatActivity room = bossSeesSara();
        // Row 5 gives a colour through a dialog with white hidden; tapping red closes it once the
        // change_color reply comes.
        tapRow(room, 5);
        Dialog colours = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, colours.findViewById(R.id.whiteBtn).getVisibility());
        colours.findViewById(R.id.redBtn).performClick();
        assertToast("تم إعطاء اللون بنجاح", "change_color", 1);
        assertFalse(colours.isShowing());
        assertTrue(post("get_color_room", "user_id", "8", "room_id", "16").contains("-392960"));

        // Row 6 takes a colour: its dialog shows red once loaded while blue stays hidden, and
        // afterwards user 8 has no colours in room 1.
        tapRow(room, 6);
        Dialog take = ShadowDialog.getLatestDialog();
        waitFor(() -> take.findViewById(R.id.redBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, take.findViewById(R.id.blueeBtn).getVisibility());
        take.findViewById(R.id.redBtn).performClick();
        assertToast("تم سلب اللون بنجاح", "change_color", 2);
        assertEquals("{\"color_text\":[]}", post("get_color_room", "user_id", "8", "room_id", "1").replace(" ", ""));
        assertEquals("removecoloruser", lastPushFor("8").get("type"));
    }

    @Test
    public void kickTakesTheUserOutOfTheRoom() throws JSONException {
        RoomChatActivity room = bossSeesSara();
        // Row 9 kicks sara: she is gone from room 1, and the last push to user 8 carries her id.
        tapRow(room, 9);
        assertToast(room.getString(R.string.trd_done), "trd", 1);
        assertEquals(null, inRoom("1", "8"));
        assertEquals("8", lastPushFor("8").get("user_id"));
    }

    @Test
    public void banFromTheRoomKeepsTheUserOut() throws JSONException {
        RoomChatActivity room = bossSeesSara();
        // Row 10 bans sara from room 1. She is removed, and a later attempt to rejoin room 1 is
        // answered with banned.
        tapRow(room, 10);
        assertToast(room.getString(R.string.finish_ban), "add_block", 1);
        assertEquals(null, inRoom("1", "8"));
        assertFalse(roomFor("8", "1").getBoolean("block_user"));
        assertTrue(roomFor("8", "2").getBoolean("block_user"));
        assertTrue(post("rooms_users", "user_id", "8", "room_id", "1", "value", "1").contains("banned"));
    }

    @Test
    public void muteAndUnmuteInTheRoom() throws JSONException {
        RoomChatActivity room = bossSeesSara();
        // Rows 11 and 12 mute and then unmute. block_status goes to 1 and sara's public_chat post
        // is answered muted. The second block_user_room request then sends status 0.
        tapRow(room, 11);
        assertToast(room.getString(R.string.finish_habg), "block_user_room", 1);
        assertEquals("1", inRoom("1", "8").getString("block_status"));
        assertTrue(post("public_chat", "access_token", "tok8", "room_id", "1", "message", "x").contains("muted"));
        tapRow(room, 12);
        assertToast(room.getString(R.string.finish_habg2), "block_user_room", 2);
        assertEquals("0", inRoom("1", "8").getString("block_status"));
        assertEquals("0", server.requests("block_user_room").get(1).get("status"));
    }

    @Test
    public void banFromAllRoomsClosesEveryRoom() throws JSONException {
        RoomChatActivity room = bossSeesSara();
        // Row 13, which ريم's 13-row owner menu does not reach, bans sara from all rooms and
        // removes her from room 1.
        tapRow(room, 13);
        assertToast(room.getString(R.string.finish_ban), "ban_all", 1);
        assertFalse(roomFor("8", "2").getBoolean("block_user2"));
        assertEquals(null, inRoom("1", "8"));
    }
}
