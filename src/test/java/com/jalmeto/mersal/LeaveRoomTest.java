/*
 * Leaves rooms through the menu dialog of the page shown and checks the pager, the rooms_users
 * reports to the server and the screen after each leave. Removing one page of two keeps the screen
 * open; removing the last one finishes it.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.jalmeto.mersal.Widget.MenueDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Leaving a room from its menu: the page goes, the server is told, the screen closes when none is left. */
public class LeaveRoomTest extends RoomsTestBase {


    /** Opens the room menu of the page shown and taps "leave". */
    private static void leaveShownRoom(RoomChatActivity room) {
        // Works on the page currently shown: opens its menu icon, checks that the dialog is a
        // MenueDialog and taps leave. The idle call then lets the resulting changes run.
        ViewPager pager = room.findViewById(R.id.pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        page.getView().findViewById(R.id.menueIconIV).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof MenueDialog);
        menu.findViewById(R.id.leaveTV).performClick();
        idle();
    }

    @Test
    public void leavingDropsThePageTellsTheServerAndClosesWhenNoRoomIsLeft() throws Exception {
        Activity main = signIn("ali", "pass123");
        // Rows 4 and 5 are room ids 5 and 6. Entering both leaves two pages, with the second one
        // shown.
        close(enterRoom(main, 4));
        RoomChatActivity room = enterRoom(main, 5);
        waitFor(() -> server.requests("rooms_users").size() == 2);
        assertEquals("1", usersIn("6"));
        ViewPager pager = room.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());

        // Leaving the shown room drops its page and leaves the first room's page at index 0 with
        // the screen still open. The report for room 6 carries value 0, so that room's count falls
        // to 0 while room 5 stays at 1.
        leaveShownRoom(room);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("السهر", pager.getAdapter().getPageTitle(0).toString());
        assertFalse(room.isFinishing());
        waitFor(() -> server.requests("rooms_users").size() == 3);
        assertEquals(Map.of("room_id", "6", "user_id", "7", "value", "0"), server.requests("rooms_users").get(2));
        assertEquals("0", usersIn("6"));
        assertEquals("1", usersIn("5"));
        Fragment left = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals("#السهر", ((TextView) left.getView().findViewById(R.id.roomnameTV)).getText().toString());

        // With the last page gone the activity finishes, and room 5's count also falls to 0.
        leaveShownRoom(room);
        assertTrue(room.isFinishing());
        waitFor(() -> server.requests("rooms_users").size() == 4);
        assertEquals("0", usersIn("5"));
    }
}
