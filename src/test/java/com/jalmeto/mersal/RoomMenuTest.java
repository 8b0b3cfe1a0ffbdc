/*
 * Drives the room screen's menu dialog through each of its rows in turn. Each step reopens the
 * menu with openMenu, taps one row and checks what the tap caused: a started activity, a request
 * the server recorded, the saved data or a toast. A MuteListener is on the default EventBus only
 * during the music steps. It shows that muting posts one MuteMusic event and unmuting posts none.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.jalmeto.mersal.events.MuteMusic;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The room menu (MenueDialog) opened from the room page's menu icon. */
public class RoomMenuTest extends MersalTestBase {

    /** Counts the MuteMusic events posted, as RoomChatActivity's subscriber receives them. */
    public static class MuteListener {
        final List<MuteMusic> got = new ArrayList<>();

        @Subscribe
        public void on(MuteMusic m) {
            got.add(m);
        }
    }

    /**
     * The test reopens the menu before each row it taps and takes the newest dialog ShadowDialog
     * recorded, so no step works on a dialog an earlier tap may have closed.
     */
    private static Dialog openMenu(RoomChatActivity room) {
        room.findViewById(R.id.menueIconIV).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return menu;
    }

    private static String label(Dialog menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensSettingsTogglesPrivateChatAndMusicAndLeaves() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);

        // The online row starts the settings screen; getNextStartedActivity takes that intent off
        // Robolectric's queue of started activities.
        openMenu(room).findViewById(R.id.OnlineTV).performClick();
        assertEquals(UpdateActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        Dialog menu = openMenu(room);
        assertEquals("قفل خاص", label(menu, R.id.privateStatues));
        // Tapping the private-lock row sends status 1 and saves Notenabled under
        // privateMessanging. The disable toast shows once the reply is handled, so that check
        // waits.
        menu.findViewById(R.id.privateStatues).performClick();
        waitFor(() -> !server.requests("private_chat_status").isEmpty());
        assertEquals("1", server.requests("private_chat_status").get(0).get("status"));
        assertEquals("Notenabled", data().getString("privateMessanging", null));
        waitFor(() -> room.getString(R.string.disableprivatechat).equals(ShadowToast.getTextOfLatestToast()));

        MuteListener listener = new MuteListener();
        // The listener is removed in finally, even when an assertion fails, so it never counts
        // events in later tests that share the default bus.
        EventBus.getDefault().register(listener);
        try {
            menu = openMenu(room);
            assertEquals("كتم موسيقي", label(menu, R.id.mute));
            menu.findViewById(R.id.mute).performClick();
            assertEquals("Notenabled", data().getString("playmusic", null));
            assertEquals(1, listener.got.size());
            // After muting, the row's label reads play-music, so the second tap unmutes: playmusic
            // goes back to enabled and the count stays at 1.
            menu = openMenu(room);
            assertEquals("تشغيل الموسيقي", label(menu, R.id.mute));
            menu.findViewById(R.id.mute).performClick();
            assertEquals("enabled", data().getString("playmusic", null));
            assertEquals(1, listener.got.size());
        } finally {
            EventBus.getDefault().unregister(listener);
        }

        // Leaving is confirmed by a rooms_users request with value 0; anyMatch looks past any
        // other rooms_users calls recorded in the test.
        openMenu(room).findViewById(R.id.leaveTV).performClick();
        waitFor(() -> !server.requests("rooms_users").isEmpty()
                && server.requests("rooms_users").stream().anyMatch(p -> "0".equals(p.get("value"))));
    }
}
