/*
 * Drives a chat room screen end to end under Robolectric. Each test signs a user in, enters a room
 * by its place in the room list, then works the page through clicks, key events and server pushes,
 * checking the rows drawn, the requests the fake server recorded, the local history store and
 * static page lists. Other users act by posting to the fake server, and the test then delivers the
 * push recorded for one user id to this device, so each post must come before its deliver.
 * Requests and database writes finish asynchronously, so many checks poll with waitFor instead of
 * asserting at once.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.hanks.htextview.rainbow.RainbowTextView;
import com.jalmeto.mersal.Widget.BasemDatabaseAdapter;
import com.jalmeto.mersal.control.RommsRecyclerAdapter;
import com.jalmeto.mersal.extendedtextview.AnimatedGradientTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** A room page (ChatFragmentN in RoomChatActivity): sending, stickers, pushes, online users, colours. */
public class RoomChatTest extends MersalTestBase {

    // ------------------------------------------------------------------ helpers

    private static RecyclerView chat(Activity room) {
        RecyclerView chat = room.findViewById(R.id.chat_recycler);
        // Laying out on every call creates view holders for the rows now in the adapter; without
        // it findViewHolderForAdapterPosition returns null for rows added since the last pass.
        layout(chat);
        return chat;
    }

    /** The newest row first (the list is laid out reversed). */
    private static View row(Activity room, int fromNewest) {
        // Fails with a NullPointerException if the position has no holder after layout, so callers
        // ask only for rows that exist.
        return chat(room).findViewHolderForAdapterPosition(fromNewest).itemView;
    }

    private static String rows(Activity room) {
        // Tests below compare against one text per row, each ending in a newline, e.g. "<sara>
        // أهلا علي\n" for a page holding a single message.
        return visibleTexts(chat(room));
    }

    private static void send(Activity room, String text) {
        ((EditText) room.findViewById(R.id.chatText)).setText(text);
        // The click handler reads the input when clicked, so passing an empty string tests the
        // empty-input path.
        room.findViewById(R.id.buttonSend).performClick();
    }

    /** Back from a room screen to the room list. */
    private static void back(Activity room) {
        room.onBackPressed();
        // Pause, stop and destroy are called by hand, in the order the platform uses, and then
        // idle runs work they posted; static page lists kept by the activity outlive this destroy.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(room);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(room);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(room);
        idle();
    }

    /** The user leaves the room screen for a moment and comes back to it. */
    private static void pauseAndResume(Activity room) {
        // Stop is skipped, so only the pause and resume paths run; tests use the resume to see
        // what the page rebuilds from stored history.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(room);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(room);
        idle();
    }

    private static int storedRows(String roomId) {
        // A new adapter on the application context counts the history rows for one room id, such
        // as "1"; try-with-resources closes the cursor even when the count throws.
        try (Cursor c = new BasemDatabaseAdapter(app()).getData(roomId)) {
            return c.getCount();
        }
    }

    private static RecyclerView openOnlineList(Activity room) {
        // The button toggles the panel, so a second call on an open panel would close it instead.
        room.findViewById(R.id.onlinLinearBtn).performClick();
        RecyclerView list = room.findViewById(R.id.online_recycler);
        // The list's adapter is attached only after the online-users request returns, hence the
        // wait before layout.
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        return list;
    }

    private static View onlineRow(RecyclerView list, String name) {
        // Rows are matched on user_name text even where that view is hidden, because styled names
        // keep their plain text there; every row must be laid out or the holder lookup fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) v.findViewById(R.id.user_name)).getText().toString().equals(name)) {
                return v;
            }
        }
        // An AssertionError, not null, so the failing test names the missing user.
        throw new AssertionError("no row for " + name);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void aSentMessageIsEchoedPostedAndShownAgainFromHistoryOnResume() {
        // Position 0 is room "1" and ali is user 7, as the request fields checked below show.
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        send(room, "مرحبا بالجميع");
        // The row is added locally at once, as "<name> text", before the server answers.
        assertTrue(rows(room).contains("<ali> مرحبا بالجميع"));
        assertEquals("", ((EditText) room.findViewById(R.id.chatText)).getText().toString());
        // A stored history row shows the send went through.
        waitFor(() -> storedRows("1") == 1);

        EditText input = room.findViewById(R.id.chatText);
        input.setText("كيف الحال");
        // Only the key-down event is sent; it alone must trigger a send.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both sends must reach the server and both rows must be stored before the fields are
        // read.
        waitFor(() -> server.requests("public_chat").size() == 2 && storedRows("1") == 2);

        // The first recorded request carries ali's id, room, text and token.
        Map<String, String> sent = server.requests("public_chat").get(0);
        assertEquals("7", sent.get("sender_id"));
        assertEquals("1", sent.get("room_id"));
        assertEquals("مرحبا بالجميع", sent.get("message"));
        assertEquals("tok7", sent.get("access_token"));
        assertEquals("كيف الحال", server.requests("public_chat").get(1).get("message"));
        // Sara, user 8 and in the same room, receives the second text as a push.
        assertEquals("كيف الحال", lastPushFor("8").get("message"));
        // A plain member's entry sends no intertawkel request, unlike the moderator test below.
        assertTrue(server.requests("intertawkel").isEmpty());

        pauseAndResume(room);
        // After resume the page holds exactly the two stored messages, not the echoes plus the
        // history.
        assertEquals(2, chat(room).getAdapter().getItemCount());
        String shown = rows(room);
        // Newest first: the later text appears before the earlier one in the rows' text.
        assertTrue(shown, shown.indexOf("<ali> كيف الحال") < shown.indexOf("<ali> مرحبا بالجميع"));
    }

    @Test
    public void anEmptyInputSendsNothingAndARefusedMessageIsNotKeptInHistory() {
        // khaled is muted in room 2 (second in the list)
        RoomChatActivity room = enterRoom(signIn("khaled", "khaled123"), 1);
        // Nothing typed: the click adds no row.
        room.findViewById(R.id.buttonSend).performClick();
        assertEquals(0, chat(room).getAdapter().getItemCount());

        send(room, "هل تسمعونني");
        // The echo shows even though the server will refuse the message.
        assertTrue(rows(room).contains("<khaled> هل تسمعونني"));
        // the server refuses it (Volley tries a 403 twice)
        waitFor(() -> server.requests("public_chat").size() == 2);
        // No public push reaches nour, user 10, in the same room.
        assertTrue(server.pushesFor("10").stream().noneMatch(p -> "public".equals(p.get("type"))));
        pauseAndResume(room);
        // The refused message was never stored, so resuming rebuilds an empty page and the echo is
        // gone.
        assertEquals(0, storedRows("2"));
        assertEquals(0, chat(room).getAdapter().getItemCount());
    }

    @Test
    public void emojiAndGifStickersAreSentThroughPublicChatAndDrawnAsImages() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        View emojiPanel = room.findViewById(R.id.data_recycler);
        View gifPanel = room.findViewById(R.id.data_recycler2);
        assertEquals(View.GONE, emojiPanel.getVisibility());
        room.findViewById(R.id.emo).performClick();
        assertEquals(View.VISIBLE, emojiPanel.getVisibility());
        RecyclerView emojis = room.findViewById(R.id.data_recycler_emo);
        layout(emojis);
        // The emoji at index 7 sends "nadosha8" (checked below): the code is the index plus one.
        emojis.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.icon).performClick();
        // Choosing an emoji closes the panel.
        assertEquals(View.GONE, emojiPanel.getVisibility());
        View emojiRow = row(room, 0);
        assertEquals(View.VISIBLE, emojiRow.findViewById(R.id.iconemojie).getVisibility());
        // The sender's own row draws the emoji image rather than its code text.
        assertEquals(R.drawable.love, shadowOf(((ImageView) emojiRow.findViewById(R.id.iconemojie)).getDrawable()).getCreatedFromResId());
        waitFor(() -> storedRows("1") == 1);

        // a long press on the emoji button offers the switch to the GIF picker
        room.findViewById(R.id.emo).performLongClick();
        // The long press shows a choice layout; stored_icon switches to the GIF panel.
        assertEquals(View.VISIBLE, room.findViewById(R.id.change_icons_layout).getVisibility());
        room.findViewById(R.id.stored_icon).performClick();
        assertEquals(View.VISIBLE, gifPanel.getVisibility());
        // The faces view shows together with the GIF panel.
        assertEquals(View.VISIBLE, room.findViewById(R.id.faces).getVisibility());
        RecyclerView gifs = room.findViewById(R.id.data_recycler_emo2);
        layout(gifs);
        // The GIF at index 2 sends "gify3", again index plus one.
        gifs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.icon).performClick();
        assertEquals(View.GONE, gifPanel.getVisibility());
        // GIF rows use their own image view, ic_faceicon.
        assertEquals(View.VISIBLE, row(room, 0).findViewById(R.id.ic_faceicon).getVisibility());

        waitFor(() -> server.requests("public_chat").size() == 2 && storedRows("1") == 2);
        // Stickers travel as ordinary public_chat messages, in the order they were picked.
        assertEquals("nadosha8", server.requests("public_chat").get(0).get("message"));
        assertEquals("gify3", server.requests("public_chat").get(1).get("message"));
        assertEquals("gify3", lastPushFor("8").get("message"));

        // the twentieth emoji shows as its image in the sender's own row, not as its code
        room.findViewById(R.id.emo).performClick();
        // layout returns the list, so the holder lookup chains onto it; index 19 sends "nadosha20"
        // under the same rule.
        layout(emojis).findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.icon).performClick();
        assertEquals(View.VISIBLE, row(room, 0).findViewById(R.id.iconemojie).getVisibility());
        // The code must not appear in the message text view.
        assertFalse(((TextView) row(room, 0).findViewById(R.id.singleMessage)).getText().toString().contains("nadosha20"));
    }

    @Test
    public void publicMessagesAndNoticesPushedToARoomShowOnItsPage() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        // Sara posts to room 1; the fake server records a push for each member, and ali's is
        // delivered here.
        post("public_chat", "sender_id", "8", "room_id", "1", "message", "أهلا علي", "access_token", "tok8");
        deliver(lastPushFor("7"));
        assertTrue(rows(room).startsWith("<sara> أهلا علي"));
        // Incoming public messages are written to history as they arrive.
        assertEquals(1, storedRows("1"));

        // Boss, user 9, gives sara a star, which reaches this page as a notice row.
        post("star", "user_role_id", "9", "access_token", "tok9", "user_id", "8", "room_id", "1", "value", "1");
        deliver(lastPushFor("7"));
        TextView notice = row(room, 0).findViewById(R.id.singleMessage);
        assertEquals("boss أعطى نجمة إلى sara", notice.getText().toString());
        // Notices use the primary colour and hide the photo view that message rows use.
        assertEquals(room.getResources().getColor(R.color.colorPrimary), notice.getCurrentTextColor());
        assertEquals(View.GONE, row(room, 0).findViewById(R.id.addPhotoImage).getVisibility());

        pauseAndResume(room);
        // After resume only the chat message returns: notices are never stored, so history
        // rebuilds without the star notice.
        assertEquals("<sara> أهلا علي\n", rows(room));
    }

    @Test
    public void pushesForAnotherRoomAndPrivatePushesStayOffThisPage() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        // nour, in room 2, gets the message sara sends there; the same push on this page's device
        post("public_chat", "sender_id", "8", "room_id", "2", "message", "في غرفة أخرى", "access_token", "tok8");
        // Nour's push, meant for a room-2 page, is handed to this room-1 page.
        deliver(lastPushFor("10"));
        post("send_gift", "access_token", "tok9", "receiver_id", "10", "gift_id", "1", "room_id", "2");
        deliver(lastPushFor("10"));
        // A gift to room 2 does not show this page's gift overlay.
        assertEquals(View.GONE, room.findViewById(R.id.giftLayout).getVisibility());
        post("private_chat", "sender_id", "8", "receiver_id", "7", "message", "سر", "color_text", "-1");
        // A private message to ali goes elsewhere than the room page.
        deliver(lastPushFor("7"));

        assertEquals(0, chat(room).getAdapter().getItemCount());
        assertEquals(0, storedRows("1"));
        // Neither room's history gains a row from these pushes.
        assertEquals(0, storedRows("2"));
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The private message shows as a system notification with id 0.
        assertNotNull(shadowOf(nm).getNotification(0));
    }

    @Test
    public void giftAndPointsPushesShowTheOverlayAndTheBanner() {
        // Every media source reports a 3000 ms length, so the shadow player can prepare and play
        // the gift sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        View overlay = room.findViewById(R.id.giftLayout);
        TextView banner = room.findViewById(R.id.TextView03);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());

        // A gift from boss to ali in this room.
        post("send_gift", "access_token", "tok9", "receiver_id", "7", "gift_id", "2", "room_id", "1");
        deliver(lastPushFor("7"));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The overlay holds the sender and receiver texts on separate lines.
        assertEquals("boss أرسل\nإلي ali\n", visibleTexts(overlay));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner names the gift and both users.
        assertEquals("ارسل boss قلب الي ali", banner.getText().toString());
        // Nine seconds of main-looper time run the delayed callbacks that hide the overlay and
        // banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());

        // Points from sara show the banner alone; the text is compared exactly, spaces included.
        post("send_points", "access_token", "tok8", "receiver_id", "7", "points", "20");
        deliver(lastPushFor("7"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("ارسل sara 20 نقاط الي  ali", banner.getText().toString());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void aSongPushPlaysInTheRoomScreenOnlyWhileMusicIsEnabled() {
        // A length of 180000 ms keeps the song playing for the whole test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        String url = "http://media.example/admin/assets/uploads/songs/morning.mp3";
        // The push names room 15 and this page is room 1, yet the song still plays.
        post("song_notification", "user_id", "9", "secpath", "admin123", "room_id", "15", "song_name", "أغنية الصباح", "song_url", url);
        deliver(lastPushFor("7"));
        assertTrue(room.mediaplayer.isPlaying());
        // The player is a field on the activity, read directly; its source must be the pushed
        // song's address.
        assertEquals(DataSource.toDataSource(url), shadowOf(room.mediaplayer).getDataSource());

        // the room menu mutes the music: playing stops, and a later song is not played
        room.findViewById(R.id.menueIconIV).performClick();
        // The menu opened by the icon is the latest dialog.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.mute).performClick();
        // Muting stops the current song at once.
        assertFalse(room.mediaplayer.isPlaying());
        // The same song push, delivered again, now does not start playback.
        deliver(lastPushFor("7"));
        assertFalse(room.mediaplayer.isPlaying());
    }

    @Test
    public void aKickPushRemovesTheKickedUsersPageAndOnlyShowsTheNoticeToOthers() {
        Activity main = signIn("ali", "pass123");
        RoomChatActivity room = enterRoom(main, 0);
        // Boss kicks sara, who is not this device's user.
        post("trd", "access_token", "tok9", "sender_id", "9", "user_id", "8", "room_id", "1");
        deliver(lastPushFor("7"));
        // Others only see the kick as a notice row.
        assertEquals("boss طرد sara\n", rows(room));
        // The static page list still holds this room's page.
        assertEquals(1, RoomChatActivity.data.size());

        // Now ali himself is kicked from room 1.
        post("trd", "access_token", "tok9", "sender_id", "9", "user_id", "7", "room_id", "1");
        deliver(lastPushFor("7"));
        assertTrue(room.isFinishing());
        // His page is removed and the activity finishes, leaving the static list empty.
        assertEquals(0, RoomChatActivity.data.size());
        assertEquals("تم طردك من الغرفة ", ShadowToast.getTextOfLatestToast());
        waitFor(() -> server.requests("rooms_users").size() == 2);
        // The second rooms_users request carries value "0" for his departure.
        assertEquals("0", server.requests("rooms_users").get(1).get("value"));
        // The room's history is deleted with the page.
        assertEquals(0, storedRows("1"));
    }

    @Test
    public void aKickFromARoomNotOnScreenRemovesThatRoomsPage() {
        Activity main = signIn("ali", "pass123");
        // Going back leaves room 1's page in the static list, so entering room 2 adds a second
        // page.
        back(enterRoom(main, 0));
        RoomChatActivity rooms = enterRoom(main, 1);
        assertEquals(2, RoomChatActivity.data.size());
        // The pager shows room 2, the second page.
        assertEquals(1, RoomChatActivity.pager.getCurrentItem());

        // Kicking ali from room 1, the page not on screen, must not close the activity.
        post("trd", "access_token", "tok9", "sender_id", "9", "user_id", "7", "room_id", "1");
        deliver(lastPushFor("7"));
        assertFalse(rooms.isFinishing());
        assertEquals(1, RoomChatActivity.data.size());
        // Room 2's page moves to index 0 in the page list.
        assertEquals("2", RoomChatActivity.data.get(0).getId());
        assertEquals(1, RommsRecyclerAdapter.data.size());
        // The room list adapter's static data drops room 1 too.
        assertEquals("2", RommsRecyclerAdapter.data.get(0).getId());

        // the page left is rebuilt; a message to its room still shows and is stored once
        post("public_chat", "sender_id", "10", "room_id", "2", "message", "ما زلت هنا", "access_token", "tok10");
        // Nour's message to room 2 reaches the rebuilt page through ali's push.
        deliver(lastPushFor("7"));
        assertEquals("<nour> ما زلت هنا\n", rows(rooms));
        // Exactly one stored row: the rebuilt page does not store the message twice.
        assertEquals(1, storedRows("2"));
    }

    @Test
    public void aModeratorsPageAnnouncesTheDelegationAndTheNoticeIsDrawnInGold() {
        // Boss, user 9, enters room 1 as moderator.
        RoomChatActivity room = enterRoom(signIn("boss", "admin123"), 0);
        // Entering sends an intertawkel request with the room and user ids.
        waitFor(() -> !server.requests("intertawkel").isEmpty());
        assertEquals("1", server.requests("intertawkel").get(0).get("room_id"));
        assertEquals("9", server.requests("intertawkel").get(0).get("user_id"));
        // The server pushes the announcement back to boss himself.
        deliver(lastPushFor("9"));
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        // Delivering it rebroadcasts an intent whose sender_id is boss's id.
        assertEquals("9", sent.get(sent.size() - 1).getStringExtra("sender_id"));
        TextView notice = row(room, 0).findViewById(R.id.singleMessage);
        assertEquals("دخل المشرف boss", notice.getText().toString());
        // The notice is painted with a bitmap shader rather than a flat colour.
        assertTrue(notice.getPaint().getShader() instanceof BitmapShader);
    }

    @Test
    public void styledNamesShowInTheirOwnViewsInRows() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        // Boss's message is drawn in the styled admin view instead of the plain one.
        post("public_chat", "sender_id", "9", "room_id", "1", "message", "تحية الإدارة", "access_token", "tok9");
        deliver(lastPushFor("7"));
        View admin = row(room, 0);
        AnimatedGradientTextView adminName = admin.findViewById(R.id.admintextTV);
        assertEquals(View.VISIBLE, adminName.getVisibility());
        assertEquals(View.GONE, admin.findViewById(R.id.singleMessage).getVisibility());
        assertEquals("<boss> تحية الإدارة", adminName.getText().toString());
        // The admin name uses a linear gradient.
        Shader gradient = adminName.getPaint().getShader();
        assertTrue(gradient instanceof LinearGradient);
        Matrix before = new Matrix();
        gradient.getLocalMatrix(before);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Matrix after = new Matrix();
        gradient.getLocalMatrix(after);
        // After 500 ms of looper time the gradient's matrix has moved, so the gradient is animated
        // and not fixed.
        assertFalse(before.equals(after));

        // a holder that showed the styled row shows a notice in the plain view, and is not left
        // centred for the next regular row
        RecyclerView.Adapter adapter = chat(room).getAdapter();
        // A fresh holder of the styled row's view type is bound to boss's row, then reused for a
        // notice, the way the list recycles holders.
        RecyclerView.ViewHolder reused = adapter.createViewHolder(chat(room), adapter.getItemViewType(0));
        adapter.bindViewHolder(reused, 0);
        post("star", "user_role_id", "9", "access_token", "tok9", "user_id", "8", "room_id", "1", "value", "1");
        deliver(lastPushFor("7"));
        // After the star notice the notice is at position 0, so rebinding must switch the holder
        // back to the plain view.
        adapter.bindViewHolder(reused, 0);
        TextView notice = reused.itemView.findViewById(R.id.singleMessage);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.admintextTV).getVisibility());
        assertEquals("boss أعطى نجمة إلى sara", notice.getText().toString());
        adapter.bindViewHolder(reused, 1);
        // Rebinding to a regular row must give the same gravity as a freshly bound row, not a
        // centred one left from the notice.
        assertEquals(((TextView) row(room, 1).findViewById(R.id.singleMessage)).getGravity(), notice.getGravity());

        // User 12's messages use the rainbow view.
        post("public_chat", "sender_id", "12", "room_id", "1", "message", "مساء الخير", "access_token", "tok12");
        deliver(lastPushFor("7"));
        assertEquals(View.VISIBLE, row(room, 0).findViewById(R.id.rainbowsingleMessage).getVisibility());
        assertTrue(row(room, 0).findViewById(R.id.rainbowsingleMessage) instanceof RainbowTextView);

        // After user 12's golden status changes, the next message uses the golden view and the
        // rainbow view is hidden.
        post("changeGoldenNameStatues", "access_token", "tok12", "new_statues", "3");
        post("public_chat", "sender_id", "12", "room_id", "1", "message", "بالذهبي", "access_token", "tok12");
        deliver(lastPushFor("7"));
        AnimatedGradientTextView golden = row(room, 0).findViewById(R.id.goldentextTV);
        assertEquals(View.VISIBLE, golden.getVisibility());
        assertEquals(View.GONE, row(room, 0).findViewById(R.id.rainbowsingleMessage).getVisibility());
        // The golden name also uses a linear gradient.
        assertTrue(golden.getPaint().getShader() instanceof LinearGradient);
    }

    @Test
    public void theOnlineListShowsSignsStarsStylesAndBackgroundsAndATapOpensTheUserMenu() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        View panel = room.findViewById(R.id.onlineView);
        assertEquals(View.GONE, panel.getVisibility());
        RecyclerView list = openOnlineList(room);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Opening the panel sends cruuntly_users with this room's id.
        assertEquals("1", server.requests("cruuntly_users").get(0).get("room_id"));
        // Four users are online in room 1.
        assertEquals(4, list.getAdapter().getItemCount());

        View boss = onlineRow(list, "boss");
        // open_chat holds the role sign: "~" for boss, empty for sara.
        assertEquals("~", ((TextView) boss.findViewById(R.id.open_chat)).getText().toString());
        assertEquals(View.VISIBLE, boss.findViewById(R.id.admintextTV).getVisibility());
        assertTrue(((TextView) boss.findViewById(R.id.admintextTV)).getPaint().getShader() instanceof LinearGradient);
        assertEquals(View.GONE, boss.findViewById(R.id.user_name).getVisibility());
        // The star view shows for reem but not for boss.
        assertEquals(View.GONE, boss.findViewById(R.id.star).getVisibility());

        View reem = onlineRow(list, "ريم");
        assertEquals(View.VISIBLE, reem.findViewById(R.id.rainbow_user_name).getVisibility());
        assertEquals(View.VISIBLE, reem.findViewById(R.id.star).getVisibility());
        // Reem's row has the green_label background and its row view hidden; sara's has no
        // background.
        assertEquals(R.drawable.green_label, shadowOf(reem.findViewById(R.id.menu_item).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, reem.findViewById(R.id.row).getVisibility());

        View sara = onlineRow(list, "sara");
        assertEquals("", ((TextView) sara.findViewById(R.id.open_chat)).getText().toString());
        assertEquals(View.VISIBLE, sara.findViewById(R.id.user_name).getVisibility());
        assertNull(sara.findViewById(R.id.menu_item).getBackground());

        // the menu is headed by the tapped user's name and role sign, whichever row was bound last
        boss.findViewById(R.id.menu_item).performClick();
        // Tapping a user's row opens the action menu dialog.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        RecyclerView actions = menu.findViewById(R.id.per_recycler);
        layout(actions);
        // The first row heads the menu with sign and name joined, "~boss".
        assertTrue(visibleTexts(actions).startsWith("~boss\n"));

        // A second click on the same button hides the panel.
        room.findViewById(R.id.onlinLinearBtn).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void aPickedTextColourColoursLaterMessages() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        View button = room.findViewById(R.id.textColorBtn);
        // The colour button shows only once the first get_color_room reply arrives.
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertEquals("1", server.requests("get_color_room").get(0).get("room_id"));
        View colours = room.findViewById(R.id.colorsLayout);
        assertEquals(View.GONE, colours.getVisibility());
        button.performClick();
        assertEquals(View.VISIBLE, colours.getVisibility());
        waitFor(() -> room.findViewById(R.id.blueeBtn).getVisibility() == View.VISIBLE);
        // Opening the colour panel sends a second get_color_room for the room.
        assertEquals("1", server.requests("get_color_room").get(1).get("room_id"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.whiteBtn).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.redBtn).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.yelloBtn).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.greenBtn).getVisibility());
        // Only the colours the reply grants get visible buttons; the rest stay hidden.
        assertEquals(View.GONE, room.findViewById(R.id.pinkBtn).getVisibility());

        // Picking a colour closes the panel.
        room.findViewById(R.id.blueeBtn).performClick();
        assertEquals(View.GONE, colours.getVisibility());
        send(room, "بالأزرق");
        // The sender's own row is drawn in the colour's integer value.
        assertEquals(-8072731, ((TextView) row(room, 0).findViewById(R.id.singleMessage)).getCurrentTextColor());
        waitFor(() -> !server.requests("public_chat").isEmpty());
        // The same integer is sent as a string in color_text and reaches other members in their
        // push.
        assertEquals("-8072731", server.requests("public_chat").get(0).get("color_text"));
        assertEquals("-8072731", lastPushFor("8").get("color_text"));
    }

    @Test
    public void aColourGivenInTheRoomShowsTheColourButtonAndItsColour() {
        RoomChatActivity room = enterRoom(signIn("sara", "sara123"), 0);
        // Sara's first reply grants no colour, so after idling the button stays hidden.
        waitFor(() -> !server.requests("get_color_room").isEmpty());
        idle();
        View button = room.findViewById(R.id.textColorBtn);
        assertEquals(View.GONE, button.getVisibility());

        // Boss grants sara a colour in this room, with an add status.
        post("change_color", "access_token", "tok9", "sender_id", "9", "user_id", "8", "color", "-7222412",
                "room_id", "1", "msg", "ColorBlue", "status", "add");
        deliver(lastPushFor("8"));
        TextView notice = row(room, 0).findViewById(R.id.singleMessage);
        // The notice text is compared exactly, without spaces around the names, and is drawn in
        // orange.
        assertEquals("bossقام بإعطاء لون إليsara", notice.getText().toString());
        assertEquals(room.getResources().getColor(R.color.orange), notice.getCurrentTextColor());
        // The grant leads to a new colour request, after which the button appears.
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        waitFor(() -> room.findViewById(R.id.greenBtn).getVisibility() == View.VISIBLE);
        // The panel shows the newly granted button and not the one from the other test.
        assertEquals(View.GONE, room.findViewById(R.id.blueeBtn).getVisibility());
    }

    @Test
    public void copyNameToReplyCallsTheUserAndTellsWhenTheUserIsOff() {
        // raqib (offline) is in the room too
        post("rooms_users", "user_id", "11", "room_id", "1", "value", "1");
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        EditText input = room.findViewById(R.id.chatText);

        RecyclerView list = openOnlineList(room);
        onlineRow(list, "sara").findViewById(R.id.menu_item).performClick();
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.per_recycler);
        layout(actions);
        // The second action in the menu copies the name, putting ":sara " into the input.
        actions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item).performClick();
        assertEquals(":sara ", input.getText().toString());
        input.append("تعالي");
        // A text starting with the copied name goes to set_copyname as well as public chat.
        room.findViewById(R.id.buttonSend).performClick();
        // The toast confirms the copy once the server answers.
        waitFor(() -> "تم نسخ الإسم".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> call = server.requests("set_copyname").get(0);
        assertEquals("8", call.get("user_id"));
        assertEquals("1", call.get("room_id"));
        assertEquals("7", call.get("sender_id"));
        // The full text, name prefix included, is sent.
        assertEquals(":sara تعالي", call.get("message"));
        // Sara receives a copyname push titled with the caller's name.
        assertTrue(server.pushesFor("8").stream().anyMatch(p -> p.get("type").equals("copyname") && p.get("title").equals("ali")));
        // The caller's own row is coloured gold.
        assertEquals(room.getResources().getColor(R.color.gold), ((TextView) row(room, 0).findViewById(R.id.singleMessage)).getCurrentTextColor());
        waitFor(() -> !server.requests("public_chat").isEmpty());
        // The same text is also posted to public_chat.
        assertEquals(":sara تعالي", server.requests("public_chat").get(0).get("message"));

        onlineRow(list, "raqib").findViewById(R.id.menu_item).performClick();
        actions = ShadowDialog.getLatestDialog().findViewById(R.id.per_recycler);
        layout(actions);
        // The same action for raqib copies his name in turn.
        actions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item).performClick();
        room.findViewById(R.id.buttonSend).performClick();
        // For an offline user the server's reply leads to the "not available" toast.
        waitFor(() -> server.requests("set_copyname").size() == 2 && "هذا العضو غير متاح حاليا".equals(ShadowToast.getTextOfLatestToast()));
        // The second set_copyname request targets raqib's id.
        assertEquals("11", server.requests("set_copyname").get(1).get("user_id"));

        // a text starting with ':' but no name copied calls nobody
        send(room, ":لا أحد");
        // The text still goes out as a public message.
        waitFor(() -> server.requests("public_chat").size() == 3);
        // No set_copyname request is made, since no name was copied.
        assertEquals(2, server.requests("set_copyname").size());
    }
}
