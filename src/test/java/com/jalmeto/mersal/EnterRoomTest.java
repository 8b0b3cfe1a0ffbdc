/*
 * Enters rooms by tapping rows of the room list and inspects the RoomChatActivity that opens: the
 * welcome toast, the rooms_users report to the server, the tabs over its ViewPager and the
 * fragment at each page. Pages accumulate across entries. After a room is closed and another is
 * entered from the same main screen, the earlier page stays first, and the new one is added after
 * it and selected. The last test buys rooms up to twenty and walks every page, tying each position
 * to its numbered fragment and chat adapter class.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Entering rooms from the list: the server is told, the welcome shows, the room pager gets the page. */
public class EnterRoomTest extends RoomsTestBase {

    /**
     * The tab container's first child holds one TextView per tab, in pager order.
     */
    private static List<String> tabTitles(RoomChatActivity room) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) room.findViewById(R.id.tabs)).getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) out.add(((TextView) strip.getChildAt(i)).getText().toString());
        return out;
    }

    /**
     * Asks the pager's own adapter for the item at that index, which is how the test reaches the
     * fragment behind a page.
     */
    private static Fragment page(RoomChatActivity room, int index) {
        ViewPager pager = room.findViewById(R.id.pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /**
     * The welcome toast uses a custom view, so its text is read from HelloTv; getTextOfLatestToast
     * is not used for it.
     */
    private static String welcomeToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.HelloTv)).getText().toString();
    }


    @Test
    public void enteringRoomsTellsTheServerShowsTheWelcomeAndAddsAndShowsEachRoomsPage() throws Exception {
        Activity main = signIn("ali", "pass123");
        // Row 3 is room id 4. Entering reports user 7 with value 1, which brings that room's count
        // to 1.
        RoomChatActivity first = enterRoom(main, 3);
        assertEquals("وقت المرح", welcomeToast());
        waitFor(() -> !server.requests("rooms_users").isEmpty());
        assertEquals(Map.of("room_id", "4", "user_id", "7", "value", "1"), server.requests("rooms_users").get(0));
        assertEquals("1", usersIn("4"));
        ViewPager pager = first.findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(List.of("المرح"), tabTitles(first));
        assertTrue(page(first, 0) instanceof ChatFragment4);
        assertEquals("#المرح", ((TextView) page(first, 0).getView().findViewById(R.id.roomnameTV)).getText().toString());

        // back on the list, a second room: its page is added after the first and shown
        close(first);
        // Row 0 is room id 1. Its page lands at index 1 and becomes current.
        RoomChatActivity second = enterRoom(main, 0);
        assertEquals("مرحبا بك في الغرفة العامة", welcomeToast());
        ViewPager pager2 = second.findViewById(R.id.pager);
        assertEquals(List.of("المرح", "الغرفة العامة"), tabTitles(second));
        assertEquals(1, pager2.getCurrentItem());
        assertTrue(page(second, 1) instanceof ChatFragment1);
        // tabs share the row evenly; a tap on a tab selects its page
        View tab0 = ((ViewGroup) ((ViewGroup) second.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(0);
        // A weight of 1 on each tab is what spreads the tabs evenly across the row.
        assertEquals(1f, ((LinearLayout.LayoutParams) tab0.getLayoutParams()).weight, 0f);
        tab0.performClick();
        assertEquals(0, pager2.getCurrentItem());
        assertTrue(tab0.isSelected());
        // the indicator under the selected tab is drawn in the colorizer's colour
        View tabs = second.findViewById(R.id.tabs);
        // Draws the tab view into a bitmap and samples the bottom pixel row under the middle of
        // tab 0, where the selected tab's indicator is drawn.
        Bitmap drawn = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
        tabs.draw(new Canvas(drawn));
        assertEquals(second.getResources().getColor(R.color.tabsScrollColor), drawn.getPixel(tab0.getLeft() + tab0.getWidth() / 2, tabs.getHeight() - 1));
        waitFor(() -> server.requests("rooms_users").size() == 2);
        assertEquals("4", usersIn("1"));
    }

    @Test
    public void theAdminsRoomIsRefusedToAPlainUser() {
        Activity main = signIn("ali", "pass123");
        RecyclerView rooms = roomList(main);
        // Position 15 is the admins' room. Tapping it as a plain user toasts a refusal, starts no
        // screen and sends no rooms_users report.
        View row = rooms.findViewHolderForAdapterPosition(15).itemView;
        assertEquals("الإداره~", ((TextView) row.findViewById(R.id.city_name)).getText().toString());
        row.findViewById(R.id.view_item).performClick();
        assertEquals("ناسف هذة الغرفة مخصصة فقط للمديرين", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        idle();
        assertTrue(server.requests("rooms_users").isEmpty());
    }

    @Test
    public void anAdminBuysTheLastTwoRoomsAndEachOfTheTwentyRoomPagesOpens() throws Exception {
        // the admin, who may enter the admins' room too, buys the two rooms the eighteen leave room for
        Activity main = signIn("boss", "admin123");
        // Each buy is followed by taking the freshly started main screen, so the next form opens
        // from the current list.
        for (String name : new String[] {"الصباح", "المساء"}) {
            Activity buy = openForm(main);
            fill(buy, name, "أهلا");
            waitFor(buy::isFinishing);
            main = followStarted();
        }
        // a third is refused: the app has no twenty-first page
        Activity third = openForm(main);
        fill(third, "الظهيرة", "أهلا");
        waitFor(() -> "لا يوجد لديك نقاط كافية".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(third.isFinishing());
        close(third);
        assertEquals(20, roomList(main).getAdapter().getItemCount());
        JSONArray listed = new JSONArray(post("rooms", "user_id", "9"));
        // For each of the 20 rows, entering must put the page at index i out of i+1 pages and use
        // ChatFragment(i+1). The chat adapter class is Public_Chat_Adapter with no number for the
        // first room and i+1 after it: row 4, for example, gets ChatFragment5 and
        // Public_Chat_Adapter5.
        for (int i = 0; i < 20; i++) {
            String name = ((TextView) roomList(main).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.city_name)).getText().toString();
            // The toast count is taken before entering, so a welcome of "null" shows as a count
            // that does not rise.
            int toasts = ShadowToast.shownToastCount();
            RoomChatActivity room = enterRoom(main, i);
            // a room whose welcome is "null" enters without a toast
            String welcome = listed.getJSONObject(i).getString("welcome_msg");
            assertEquals(welcome.equals("null") ? toasts : toasts + 1, ShadowToast.shownToastCount());
            if (!welcome.equals("null")) assertEquals(welcome, welcomeToast());
            ViewPager pager = room.findViewById(R.id.pager);
            assertEquals(i + 1, pager.getAdapter().getCount());
            assertEquals(i, pager.getCurrentItem());
            Fragment page = page(room, i);
            assertEquals("ChatFragment" + (i + 1), page.getClass().getSimpleName());
            View v = page.getView();
            assertNotNull(v);
            assertEquals("#" + name, ((TextView) v.findViewById(R.id.roomnameTV)).getText().toString());
            RecyclerView chat = v.findViewById(R.id.chat_recycler);
            assertEquals("Public_Chat_Adapter" + (i == 0 ? "" : String.valueOf(i + 1)), chat.getAdapter().getClass().getSimpleName());
            close(room);
        }
    }
}
