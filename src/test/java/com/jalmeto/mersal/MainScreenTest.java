/*
 * Drives the signed-in main screen through the base's helpers: sign in, then work the toolbar's
 * navigation icon, the drawer's entry list and the activity lifecycle while the server records
 * each request. Drawer entries are found by their visible label: tap reads every label from the
 * laid-out menu and clicks the row at the matching index, so menu must be called before labels or
 * tap. Started screens are checked by popping the shadow's queue of started activities. Presence
 * is checked through the recorded mk_online requests, whose value the tests expect to be 1 after
 * resume and 0 after back or home.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalmeto.mersal.Widget.EditDataDialog;
import com.jalmeto.mersal.Widget.EditDataDialog2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The main screen: the drawer by role, its entries, and presence. */
public class MainScreenTest extends RoomsTestBase {

    /** Lets the drawer slide to its end: frames pass and the screen is drawn, as the drawer moves only while drawn. */
    private static void settle(Activity main) {
        // Sixty rounds of 20 ms give 1200 ms of looper time, each followed by a draw onto an
        // off-screen bitmap the size of the decor view. The decor view must already be laid out,
        // because Bitmap.createBitmap throws on a zero width or height.
        View screen = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(canvas);
        }
    }

    /**
     * Takes the toolbar's first ImageButton child as the navigation icon, since the tests reach it
     * by type rather than by id; the test fails if the toolbar has no such child.
     */
    private static View navIcon(Activity main) {
        Toolbar bar = main.findViewById(R.id.tool_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) return bar.getChildAt(i);
        }
        throw new AssertionError("no navigation icon");
    }

    /** The drawer's entries, laid out. */
    private static RecyclerView menu(Activity main) {
        RecyclerView menu = main.findViewById(R.id.menu_recycler);
        // An exact 800 by 4000 size makes the RecyclerView bind a view holder for each entry it
        // places on screen. A position left unbound would make findViewHolderForAdapterPosition
        // return null, and labels or tap would then throw.
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 4000);
        return menu;
    }

    private static List<String> labels(RecyclerView menu) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // The labels come from item_txt in adapter order, so the list can be compared directly
            // with an expected order of entries.
            out.add(((TextView) menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_txt)).getText().toString());
        }
        return out;
    }

    private static void tap(RecyclerView menu, String label) {
        List<String> l = labels(menu);
        // The click goes to item_row inside the bound row; a label that is not in the list gives
        // index -1.
        menu.findViewHolderForAdapterPosition(l.indexOf(label)).itemView.findViewById(R.id.item_row).performClick();
    }

    @Test
    public void toolbarIconTogglesTheDrawerWhoseUserEntriesOpenTheirScreens() {
        Activity main = signIn("ali", "pass123");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer starts closed, and each click is followed by settle because the drawer
        // reaches its open or closed state only after its slide has run.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        navIcon(main).performClick();
        settle(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        navIcon(main).performClick();
        settle(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        RecyclerView menu = menu(main);
        // This account sees four entries; the admin test below expects three more between the
        // third entry and the exit entry.
        assertEquals(List.of("الرئيسيه", "محادثات خاصة", "المزيد", "خروج"), labels(menu));
        tap(menu, "محادثات خاصة");
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // started by the tap just before it.
        assertEquals(PrivateChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(menu, "المزيد");
        assertEquals(UpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(menu, "الرئيسيه");
        // This entry starts no activity. Instead it reloads the rooms, so a second rooms request
        // joins the one made at sign-in, and the content area holds a RoomFragment again.
        idle();
        // the room list is loaded again into the content area
        waitFor(() -> server.requests("rooms").size() == 2);
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.content) instanceof RoomFragment);
    }

    @Test
    public void adminAndObserverGetTheirOwnMenus() {
        Activity main = signIn("boss", "admin123");
        RecyclerView menu = menu(main);
        assertEquals(List.of("الرئيسيه", "محادثات خاصة", "المزيد", "المحظورين", "اشعار للجميع", "تشغيل موسيقي", "خروج"), labels(menu));
        tap(menu, "اشعار للجميع");
        assertEquals(SendNotificationForAll.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(menu, "المحظورين");
        // Two of the extra entries open dialogs instead of screens. Each is dismissed before the
        // next tap so that only one dialog is up at a time.
        assertTrue(ShadowDialog.getLatestDialog() instanceof EditDataDialog);
        ShadowDialog.getLatestDialog().dismiss();
        tap(menu, "تشغيل موسيقي");
        assertTrue(ShadowDialog.getLatestDialog() instanceof EditDataDialog2);
        ShadowDialog.getLatestDialog().dismiss();
        main.finish();

        // Clearing Data drops the saved user, so that the next signIn's launch lands on the
        // sign-in screen again.
        app().getSharedPreferences("Data", Context.MODE_PRIVATE).edit().clear().commit();
        Activity observer = signIn("raqib", "watch123");
        // The observer account gets the same four entries as the ordinary account, not the admin's
        // seven.
        assertEquals(List.of("الرئيسيه", "محادثات خاصة", "المزيد", "خروج"), labels(menu(observer)));
    }

    @Test
    public void resumeReportsOnlineWithThePushTokenAndBackReportsOffline() {
        Activity main = signIn("raqib", "watch123");
        String token = app().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null);
        // The test waits for at least two online reports, then checks every report sent so far,
        // not only the first. Each must carry this user's id, value 1 and the push token stored
        // under registration_id.
        waitFor(() -> server.requests("mk_online").size() >= 2);
        for (Map<String, String> sent : server.requests("mk_online")) {
            assertEquals("11", sent.get("user_id"));
            assertEquals("1", sent.get("value"));
            assertEquals(token, sent.get("device_id"));
        }
        main.onBackPressed();
        waitFor(() -> server.requests("mk_online").stream().anyMatch(sent -> "0".equals(sent.get("value"))));
        Map<String, String> offline = server.requests("mk_online").stream().filter(sent -> "0".equals(sent.get("value"))).findFirst().get();
        assertEquals("11", offline.get("user_id"));
        // The offline report carries a single space as device_id instead of the token.
        assertEquals(" ", offline.get("device_id"));
        // the exit dialog is up; "no" keeps the user signed in on the main screen
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertFalse(main.isFinishing());
        // A null here means that answering no started no other screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeReportsOfflineButOpeningAnotherScreenOfTheAppDoesNot() {
        Activity main = signIn("raqib", "watch123");
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        // from Android 5 the task list holds only the app's own task, topped by its screen in front
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), RoomChatActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        // The first pause happens with another screen of the app on top, and the test expects it
        // to send no offline report. The resume in between makes the second pause follow a resume.
        i.callActivityOnPause(main);
        i.callActivityOnResume(main);
        // With the main screen itself on top, as after pressing home, the next pause is expected
        // to report offline.
        task.topActivity = new ComponentName(app(), MainActivity.class);
        i.callActivityOnPause(main);
        waitForRequests();
        // An offline count of exactly one shows that the first pause sent none.
        assertEquals(1, server.requests("mk_online").stream().filter(sent -> "0".equals(sent.get("value"))).count());
    }
}
