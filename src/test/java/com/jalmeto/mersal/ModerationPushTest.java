/*
 * Tests how ali's device reacts to moderation pushes. Each test signs ali in and enters the first
 * room, then posts a moderator action to the server as the second client with token tok9. It then
 * replays only the pushes the server queued for user 7 since a remembered count through the app's
 * push service. The tests check the room's newest row, the "Data" preferences, toasts, activity
 * starts and notifications. The count returned by deliver(int) must be carried forward so that no
 * push is handed over twice.
 */
package com.jalmeto.mersal;

import static com.jalmeto.mersal.UserActionMenuTest.newestRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * What ali's device does with the pushes the server sends when a moderator (boss, acting as its own
 * client) stars, colours, kicks, bans or mutes ali in room 1.
 */
public class ModerationPushTest extends MersalTestBase {

    /** Hands ali's device the pushes the server has queued for ali since the given count. */
    static int deliver(int from) {
        // User id 7 is ali, as the sign-in tests store it.
        List<Map<String, String>> all = server.pushesFor("7");
        // The base deliver(Map) builds the push service, hands over the message and idles the
        // looper, once per new push.
        for (int i = from; i < all.size(); i++) deliver(all.get(i));
        // Returned so the next call starts after these. For example, with 3 pushes seen and 1 new,
        // deliver(3) hands over index 3 and returns 4.
        return all.size();
    }

    static RoomChatActivity aliInRoom1() {
        // Position 0 of the main screen's room list is the room these tests call room 1.
        return enterRoom(signIn("ali", "pass123"), 0);
    }

    @Test
    public void starAndColourPushesShowInTheRoomAndTakingAColourResetsTheTextColour() {
        RoomChatActivity room = aliInRoom1();
        // Taken after sign-in and entering, so the pushes those caused are not replayed as
        // moderation pushes.
        int seen = server.pushesFor("7").size();
        post("star", "access_token", "tok9", "user_role_id", "9", "user_id", "7", "value", "1", "room_id", "1");
        seen = deliver(seen);
        assertTrue(visibleTexts(newestRow(room)).contains("boss أعطى نجمة إلى ali"));

        // Count before the colour push, so the wait further down only passes on a get_color_room
        // request that push caused.
        int colourChecks = server.requests("get_color_room").size();
        post("change_color", "access_token", "tok9", "sender_id", "9", "user_id", "7", "color", "-392960", "room_id", "1", "msg", "ColorBlue", "status", "add");
        seen = deliver(seen);
        assertTrue(visibleTexts(newestRow(room)).contains("bossقام بإعطاء لون إليali"));
        waitFor(() -> server.requests("get_color_room").size() > colourChecks);

        // commit() writes at once, so the text colour is stored before the remove push is handled.
        room.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("text_color", "-392960").commit();
        post("change_color", "access_token", "tok9", "sender_id", "9", "user_id", "7", "color", "-392960", "room_id", "1", "msg", "ColorBlue", "status", "remove");
        deliver(seen);
        assertTrue(visibleTexts(newestRow(room)).contains("bossسلب لون منali"));
        // After the colour is taken away, the stored text colour is "-1".
        assertEquals("-1", room.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", null));
    }

    @Test
    public void aKickTakesTheUserOutOfTheRoom() {
        RoomChatActivity room = aliInRoom1();
        int seen = server.pushesFor("7").size();
        post("trd", "access_token", "tok9", "sender_id", "9", "user_id", "7", "room_id", "1");
        deliver(seen);
        // Waits for a rooms_users request with value 0, which the app sends while taking ali out
        // of the room.
        waitFor(() -> server.requests("rooms_users").stream().anyMatch(r -> "0".equals(r.get("value"))));
        assertEquals("تم طردك من الغرفة ", ShadowToast.getTextOfLatestToast());
        // The room screen finishes itself rather than being left open.
        assertTrue(room.isFinishing());
    }

    @Test
    public void aBanShowsInTheRoomAndSendsTheBannedUserToTheMainScreenOnce() {
        RoomChatActivity room = aliInRoom1();
        int seen = server.pushesFor("7").size();
        // The first ban is of user 8, not ali, so it only adds a row and starts no activity.
        post("add_block", "access_token", "tok9", "sender_id", "9", "user_id", "8", "room_id", "1");
        seen = deliver(seen);
        assertTrue(visibleTexts(newestRow(room)).contains("boss حظر sara"));
        assertNull(shadowOf(app()).getNextStartedActivity());

        post("add_block", "access_token", "tok9", "sender_id", "9", "user_id", "7", "room_id", "1");
        deliver(seen);
        Intent main = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main is started with CLEAR_TASK, so the room screen does not stay beneath it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Only one start was asked for.
        assertNull(shadowOf(app()).getNextStartedActivity());
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The ban notification is posted under id 19, with the room's name in its text.
        assertEquals("تم حظرك من الغرفة الغرفة العامة", shadowOf(nm).getNotification(19).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void muteAndUnmutePushesShowWhoDidIt() {
        RoomChatActivity room = aliInRoom1();
        int seen = server.pushesFor("7").size();
        // Status 1 mutes and status 0 unmutes. Here the moderator goes in as manager_id, not
        // sender_id.
        post("block_user_room", "access_token", "tok9", "manager_id", "9", "user_id", "7", "room_id", "1", "status", "1");
        seen = deliver(seen);
        assertTrue(visibleTexts(newestRow(room)).contains("boss Blocking ali"));
        post("block_user_room", "access_token", "tok9", "manager_id", "9", "user_id", "7", "room_id", "1", "status", "0");
        deliver(seen);
        assertTrue(visibleTexts(newestRow(room)).contains("boss Unblocking ali"));
    }
}
