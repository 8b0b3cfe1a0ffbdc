/*
 * Drives the admin's drawer jobs end to end under Robolectric against the test server. Each one
 * signs in as the admin, taps a drawer entry, types the password into the dialog that entry opens,
 * and follows the started activity to its list. The helpers have to run in that order, because
 * each one reads whatever the step before it produced: the latest dialog or the next started
 * activity. The tests then check the screen (rows, toasts, a playing MediaPlayer) and what the
 * server recorded through server.requests and server.pushesFor.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmeto.mersal.control.SongsAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The admin's drawer jobs: banned users, a notice to everyone, music for a room. */
public class AdminTest extends MersalTestBase {

    /** Taps the drawer entry with this label on the main screen. */
    private static void tapMenu(Activity main, String label) {
        // Lays the drawer list out first, since rows can be read as children only once they are
        // laid out. The label must match exactly, and the click goes to the row's item_row view,
        // not the label.
        RecyclerView menu = main.findViewById(R.id.menu_recycler);
        layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_txt)).getText().toString().equals(label)) {
                row.findViewById(R.id.item_row).performClick();
                return;
            }
        }
        // The error lists the labels that were visible, so a renamed or missing entry shows what
        // the drawer did offer.
        throw new AssertionError("no menu entry " + label + " in " + visibleTexts(menu));
    }

    /** Types a password into the password dialog the drawer opened and presses its button. */
    private static void enterPassword(String password) {
        // Works on the most recently shown dialog, so it must be called right after the tap that
        // opened the password dialog. The password goes into the field whose id is user_name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.user_name)).setText(password);
        dialog.findViewById(R.id.update).performClick();
    }

    /** From sign-in as the admin, through the drawer entry and the password, to the list it opens. */
    private static RecyclerView openList(String label, String password) {
        // The admin's sign-in password is the same value the drawer dialogs accept; the
        // banned-list test checks that it arrives at the server as secpath.
        Activity main = signIn("boss", "admin123");
        tapMenu(main, label);
        enterPassword(password);
        Activity screen = followStarted();
        return screen.findViewById(R.id.contacts_rec_view);
    }

    /**
     * Waits until the adapter is set and holds exactly the expected row count, then lays the list
     * out so its rows can be read. A different count keeps waiting rather than failing at once.
     */
    private static RecyclerView loaded(RecyclerView list, int rows) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(list);
        return list;
    }

    /**
     * Reads SongsAdapter's mediaplayer field by reflection, since the test has no other handle on
     * the player. f.get(null) works only because the field is static; it gives null while no song
     * has been started.
     */
    private static MediaPlayer songPlayer() throws Exception {
        Field f = SongsAdapter.class.getDeclaredField("mediaplayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(null);
    }

    @Test
    public void bannedUsersAreListedAndUnbanRemovesTheRow() {
        // The fixture has one banned user in the list.
        RecyclerView list = loaded(openList("المحظورين", "admin123"), 1);
        assertTrue(visibleTexts(list).contains("khaled\nالشباب"));
        assertEquals("admin123", server.requests("block_users_room").get(0).get("secpath"));

        // Unbanning the row sends unblock with sender 9, user 13 and room 3, and the row goes once
        // the reply lands. The direct post afterwards checks that the server's list is empty too.
        list.getChildAt(0).findViewById(R.id.removebane).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        Map<String, String> sent = server.requests("unblock").get(0);
        assertEquals("9", sent.get("sender_id"));
        assertEquals("13", sent.get("user_id"));
        assertEquals("3", sent.get("room_id"));
        assertEquals("[]", post("block_users_room", "user_id", "9", "secpath", "admin123"));
    }

    @Test
    public void twoUnbansTappedBeforeEitherReplyRemoveBothRows() {
        // A second ban is added straight on the server, so the list loads two rows. Both unbans
        // are tapped before either reply arrives, and both rows must still go.
        post("add_block", "user_id", "8", "sender_id", "9", "room_id", "1", "access_token", "tok9");
        RecyclerView list = loaded(openList("المحظورين", "admin123"), 2);
        list.getChildAt(0).findViewById(R.id.removebane).performClick();
        list.getChildAt(1).findViewById(R.id.removebane).performClick();
        waitFor(() -> server.requests("unblock").size() == 2 && list.getAdapter().getItemCount() == 0);
        assertEquals("[]", post("block_users_room", "user_id", "9", "secpath", "admin123"));
    }

    @Test
    public void noticeToEveryoneReachesTheOnlineUsers() {
        // The notice entry opens SendNotificationForAll with no password dialog. An empty text
        // gets a toast and nothing reaches sendmesaageonline; a filled one ends as the latest push
        // to user 8, of type adminnoty and carrying the text.
        Activity main = signIn("boss", "admin123");
        tapMenu(main, "اشعار للجميع");
        Activity screen = followStarted();
        assertEquals(SendNotificationForAll.class, screen.getClass());
        screen.findViewById(R.id.send_notification).performClick();
        assertEquals("اكتب نص الاشعار", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(server.requests("sendmesaageonline").isEmpty());
        ((EditText) screen.findViewById(R.id.notification_text)).setText("صيانة الليلة");
        screen.findViewById(R.id.send_notification).performClick();
        waitFor(() -> "تم ارسال الاشعار للجميع".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, String>> toSara = server.pushesFor("8");
        assertEquals("adminnoty", toSara.get(toSara.size() - 1).get("type"));
        assertEquals("صيانة الليلة", toSara.get(toSara.size() - 1).get("message"));
    }

    @Test
    public void playingASongNotifiesTheRoomAndPlaysItHere() throws Exception {
        // ShadowMediaPlayer needs media info registered for the exact URL (1000 ms long, no
        // preparation delay), or the player cannot prepare it.
        String url = "http://media.example/admin/assets/uploads/songs/morning.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        RecyclerView list = loaded(openList("تشغيل موسيقي", "admin123"), 3);
        assertTrue(visibleTexts(list).contains("أغنية الصباح"));

        // Playing the first of three songs both asks the server to notify the room and starts the
        // static player. The two waits are separate because either can finish first.
        list.getChildAt(0).findViewById(R.id.playMusicBtn).performClick();
        waitFor(() -> !server.requests("song_notification").isEmpty());
        waitFor(() -> {
            try {
                MediaPlayer p = songPlayer();
                return p != null && p.isPlaying();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Map<String, String> sent = server.requests("song_notification").get(0);
        assertEquals("admin123", sent.get("secpath"));
        assertEquals(url, sent.get("song_url"));
        List<Map<String, String>> toSara = server.pushesFor("8");
        assertEquals("listen_song", toSara.get(toSara.size() - 1).get("type"));
    }

    /**
     * An empty password is caught in the dialog with a toast and starts nothing. A wrong one is
     * sent, so the banned screen opens, but the server refuses it: no adapter is set and the
     * progress layout ends hidden.
     */
    @Test
    public void emptyPasswordStaysInTheDialogAndAWrongOneIsRefusedByTheServer() throws Exception {
        Activity main = signIn("boss", "admin123");
        tapMenu(main, "المحظورين");
        enterPassword("");
        assertEquals("ادخل الرقم السري", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // the banned list with a wrong password: refused, no rows
        enterPassword("wrong");
        Activity banned = followStarted();
        waitFor(() -> "تعذر تحميل قائمة المحظورين".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = banned.findViewById(R.id.contacts_rec_view);
        assertNull(list.getAdapter());
        assertEquals(View.GONE, banned.findViewById(R.id.progress_layout).getVisibility());

        // a song with a wrong password: refused, nothing plays
        Field player = SongsAdapter.class.getDeclaredField("mediaplayer");
        player.setAccessible(true);
        player.set(null, null);
        tapMenu(main, "تشغيل موسيقي");
        enterPassword("wrong");
        // The song list still loads all three rows under a wrong password; only the play request
        // is refused.
        RecyclerView songs = loaded(((Activity) followStarted()).findViewById(R.id.contacts_rec_view), 3);
        songs.getChildAt(0).findViewById(R.id.playMusicBtn).performClick();
        // The latest dialog after the tap is the progress dialog. Once it closes the request has
        // been answered, and the refusal leaves no player and no listen_song push to user 8.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertTrue(!server.requests("song_notification").isEmpty());
        assertNull(songPlayer());
        assertTrue(server.pushesFor("8").stream().noneMatch(p -> "listen_song".equals(p.get("type"))));
    }
}
