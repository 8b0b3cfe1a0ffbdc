/*
 * Tests private conversations. They open from the drawer or from a user's menu in a room, load
 * their history, and send text, stickers and a chosen text colour. Incoming pushes are handled by
 * what the system reports as the task's top activity: with main on top they post a notification,
 * and with the conversation screen on top they show in the open tab of their sender. Each stored
 * conversation gets its own tab and fragment class. Private chat can also be locked and unlocked
 * from the room menu and from settings. Helpers find the current tab's fragment, wait for an exact
 * row count, and fake the top activity.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PrivateChatTest extends MersalTestBase {

    @Before
    public void freshProcess() {
        // the open tabs' caller ids are static: a new process starts with none open
        PrivateFragment.senderId = "-1";
        // Each of the five fragment classes holds its own static caller id, so all five are reset,
        // or an id from an earlier test would carry over.
        PrivateFragment2.senderId = "-1";
        PrivateFragment3.senderId = "-1";
        PrivateFragment4.senderId = "-1";
        PrivateFragment5.senderId = "-1";
    }

    /** Taps a row of the drawer menu by its label and returns the screen it opens. */
    private static Activity drawer(Activity main, String label) {
        RecyclerView menu = main.findViewById(R.id.menu_recycler);
        // The menu's adapter may be set after the screen resumes, so this waits for it.
        waitFor(() -> menu.getAdapter() != null);
        // Laid out very tall so every row is a child; the loop walks the children, not adapter
        // positions.
        layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // A row matches only when its whole visible text, trimmed, equals the label.
            if (visibleTexts(row).trim().equals(label)) {
                row.findViewById(R.id.item_row).performClick();
                // Starts the screen the tap asked for, or returns null if it asked for none.
                return followStarted();
            }
        }
        // No row has that label.
        throw new AssertionError("no drawer row " + label);
    }

    /** In a room, opens the online list, taps the user at a position and the menu's private-chat row. */
    private static Activity privateFromUserMenu(RoomChatActivity room, int position) {
        // The pager is a static of RoomChatActivity; its first child is the page of the room just
        // entered.
        View page = RoomChatActivity.pager.getChildAt(0);
        // the list opens on a tap that finds it closed (the layout may start with it open)
        page.findViewById(R.id.onlinLinearBtn).performClick();
        // The button toggles the list, so a second tap is made only if the first one closed it.
        if (page.findViewById(R.id.onlineView).getVisibility() != View.VISIBLE) {
            page.findViewById(R.id.onlinLinearBtn).performClick();
        }
        RecyclerView online = page.findViewById(R.id.online_recycler);
        // Waits until the row at the given position exists.
        waitFor(() -> online.getAdapter() != null && online.getAdapter().getItemCount() > position);
        layout(online);
        // Tapping the row's menu item opens a dialog listing actions for that user.
        online.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_item).performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.per_recycler);
        layout(rows);
        // Row 2 of that dialog's list is the private-chat action that opens the conversation
        // screen.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.menu_item).performClick();
        return followStarted();
    }

    /** The fragment of the current tab. */
    private static Fragment currentFragment(Activity privates) {
        android.support.v4.view.ViewPager pager = privates.findViewById(R.id.viewpager);
        for (Fragment f : ((AppCompatActivity) privates).getSupportFragmentManager().getFragments()) {
            // The pager keeps neighbouring pages attached too, so the user-visible hint is what
            // picks out the shown one.
            if (f.getView() != null && f.getView().getParent() == pager && f.getUserVisibleHint()) return f;
        }
        throw new AssertionError("no page shown");
    }

    private static View currentPage(Activity privates) {
        return currentFragment(privates).getView();
    }

    /** The conversation rows of a page once the history has come, laid out, newest first. */
    private static RecyclerView rows(View page, int count) {
        RecyclerView chat = page.findViewById(R.id.listView1);
        // Waits for exactly count rows, so each caller also checks the history size. For example,
        // 2 before sending and 3 after.
        waitFor(() -> chat.getAdapter() != null && chat.getAdapter().getItemCount() == count);
        layout(chat);
        return chat;
    }

    private static String row(RecyclerView chat, int position) {
        // Trimmed because collect ends each text with a line break.
        return visibleTexts(chat.findViewHolderForAdapterPosition(position).itemView).trim();
    }

    /** Makes the server send a private message and returns the push it would hand to FCM for the receiver. */
    private static Map<String, String> privatePush(String from, String to, String text) {
        // An empty color_text, as a push without a chosen colour.
        post("private_chat", "sender_id", from, "receiver_id", to, "message", text, "color_text", "");
        List<Map<String, String>> pushes = server.pushesFor(to);
        // The newest push queued for the receiver is the one this message made.
        return pushes.get(pushes.size() - 1);
    }

    /** What the system reports as the top activity of the app's task. */
    private static void onTop(Class<? extends Activity> activity) {
        // A task whose top activity is the given class becomes the app's only task, so the app
        // reads it as what is showing.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(app(), activity);
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
    }

    private static Notification privateNotification() {
        // Private notifications are posted under id 0; null when none is posted.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    private static void send(View page, String text) {
        ((EditText) page.findViewById(R.id.chatText)).setText(text);
        // The send button reads the text field, so the text is set first.
        page.findViewById(R.id.buttonSend).performClick();
    }

    @Test
    public void drawerWithNoConversationShowsTheEmptyView() {
        Activity main = signIn("ali", "pass123");
        Activity privates = drawer(main, "محادثات خاصة");
        assertEquals(PrivateChatActivity.class, privates.getClass());
        // With no stored conversation, the empty view shows and the tab strip is hidden.
        assertEquals(View.VISIBLE, privates.findViewById(R.id.noresultLayout).getVisibility());
        assertEquals(View.GONE, privates.findViewById(R.id.tabs).getVisibility());
        assertTrue(visibleTexts(privates.getWindow().getDecorView()).contains("لا توجد محادثات خاصة"));
    }

    @Test
    public void userMenuOpensTheConversationWithItsHistoryAndSendsText() {
        Activity main = signIn("ali", "pass123");
        // Room at position 0, then the user at position 0 of its online list, who is sara by the
        // tab.
        Activity privates = privateFromUserMenu(enterRoom(main, 0), 0);
        TabLayout tabs = privates.findViewById(R.id.tabs);
        assertEquals(1, tabs.getTabCount());
        assertTrue(tabs.getTabAt(0).getText().toString().endsWith("sara"));
        View page = currentPage(privates);
        // Two history rows, with the newest at position 0.
        RecyclerView chat = rows(page, 2);
        assertEquals("<ali> أهلا سارة، كيف حالك؟", row(chat, 0));
        assertEquals("<sara> مرحبا علي", row(chat, 1));

        send(page, "hello sara");
        chat = rows(page, 3);
        // The sent text shows at once as the new row 0, making three.
        assertEquals("<ali> hello sara", row(chat, 0));
        waitFor(() -> !server.requests("private_chat").isEmpty());
        Map<String, String> sent = server.requests("private_chat").get(0);
        assertEquals("7", sent.get("sender_id"));
        assertEquals("8", sent.get("receiver_id"));
        assertEquals("hello sara", sent.get("message"));
        // No colour was chosen, and "-1" is what goes as color_text.
        assertEquals("-1", sent.get("color_text"));
        waitFor(() -> !server.pushesFor("8").isEmpty());
        assertEquals("hello sara", server.pushesFor("8").get(0).get("message"));

        // the conversation opened again has the message in its history
        privates.finish();
        Activity again = drawer(main, "محادثات خاصة");
        assertEquals("<ali> hello sara", row(rows(currentPage(again), 3), 0));
    }

    @Test
    public void stickersAreSentToTheConversationAndShown() {
        Activity privates = privateFromUserMenu(enterRoom(signIn("ali", "pass123"), 0), 0);
        View page = currentPage(privates);
        rows(page, 2);
        page.findViewById(R.id.emo).performClick();
        RecyclerView emojis = page.findViewById(R.id.data_recycler_emo);
        // The emoji button shows the panel holding the emoji list.
        assertEquals(View.VISIBLE, page.findViewById(R.id.data_recycler).getVisibility());
        layout(emojis);
        emojis.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon).performClick();
        RecyclerView chat = rows(page, 3);
        // A sticker row has only the sender label as text; the sticker shows as an image.
        assertEquals("<ali>", row(chat, 0));
        assertEquals(View.VISIBLE, chat.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iconemojie).getVisibility());

        // the stored-icon switch turns to the GIF picker
        page.findViewById(R.id.emo).performLongClick();
        page.findViewById(R.id.stored_icon).performClick();
        RecyclerView gifs = page.findViewById(R.id.data_recycler_emo2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.data_recycler2).getVisibility());
        layout(gifs);
        gifs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon).performClick();
        chat = rows(page, 4);
        assertEquals(View.VISIBLE, chat.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_faceicon).getVisibility());

        waitFor(() -> server.requests("private_chat").size() == 2);
        // The sticker is posted by its name as the message, with the user's access token.
        assertEquals("nadosha1", server.requests("private_chat").get(0).get("message"));
        assertEquals("tok7", server.requests("private_chat").get(0).get("access_token"));
        assertEquals("gify1", server.requests("private_chat").get(1).get("message"));
        assertEquals("8", server.requests("private_chat").get(1).get("receiver_id"));
    }

    @Test
    public void textColourChosenInTheColoursDialogGoesWithTheText() {
        Activity privates = privateFromUserMenu(enterRoom(signIn("ali", "pass123"), 0), 0);
        View page = currentPage(privates);
        rows(page, 2);
        // Waits for both the colour request and the colour button; that request carries ali's id 7
        // as room_id.
        waitFor(() -> !server.requests("get_color_room").isEmpty() && page.findViewById(R.id.textColorBtn).getVisibility() == View.VISIBLE);
        assertEquals("7", server.requests("get_color_room").get(server.requests("get_color_room").size() - 1).get("room_id"));
        page.findViewById(R.id.textColorBtn).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        assertTrue(colours.isShowing());
        // In this dialog the red button is hidden.
        assertEquals(View.GONE, colours.findViewById(R.id.redBtn).getVisibility());
        colours.findViewById(R.id.blueeBtn).performClick();
        // Choosing a colour closes the dialog.
        assertFalse(colours.isShowing());

        send(page, "blue words");
        RecyclerView chat = rows(page, 3);
        TextView text = chat.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.singleMessage);
        // The blue button's colour is applied to the row's text and posted as color_text, as the
        // same integer in decimal.
        assertEquals(-8072731, text.getCurrentTextColor());
        waitFor(() -> !server.requests("private_chat").isEmpty());
        assertEquals("-8072731", server.requests("private_chat").get(0).get("color_text"));
    }

    @Test
    public void aMessageToAUserWhoLockedPrivateChatShowsTheLockedToast() {
        // nour (room 2) has locked private chat
        Activity privates = privateFromUserMenu(enterRoom(signIn("ali", "pass123"), 1), 0);
        // The room at position 1 is the second room, where the first online user is nour.
        assertTrue(((TabLayout) privates.findViewById(R.id.tabs)).getTabAt(0).getText().toString().endsWith("nour"));
        View page = currentPage(privates);
        // This conversation has no history.
        rows(page, 0);
        send(page, "hello nour");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("تم قفل خاص من قبل المشترك , ولن يستطيع استقبال رسائلك", ShadowToast.getTextOfLatestToast());
        // The server sent no push to user 10, so the message was refused.
        assertTrue(server.pushesFor("10").isEmpty());
    }

    @Test
    public void aPrivatePushInTheBackgroundPostsTheNotificationThatOpensTheConversation() {
        signIn("ali", "pass123");
        // With main on top, the push counts as arriving in the background.
        onTop(MainActivity.class);
        deliver(privatePush("8", "7", "are you there"));
        Notification n = privateNotification();
        assertEquals("sara", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("are you there", n.extras.getString(Notification.EXTRA_TEXT));
        // Starting the notification's saved intent plays a tap on it.
        Activity privates = start(shadowOf(n.contentIntent).getSavedIntent());
        assertEquals(PrivateChatActivity.class, privates.getClass());
        assertEquals("sara", ((TabLayout) privates.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        // Two history rows plus the pushed message make three, with the message newest.
        assertEquals("<sara> are you there", row(rows(currentPage(privates), 3), 0));
    }

    @Test
    public void aPushShowsInTheOpenTabOfItsSenderAndOtherSendersGetATabAndANotification() {
        signIn("ali", "pass123");
        onTop(MainActivity.class);
        deliver(privatePush("8", "7", "first"));
        Activity privates = start(shadowOf(privateNotification().contentIntent).getSavedIntent());
        View page = currentPage(privates);
        rows(page, 3);
        ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Now the conversation screen is on top.
        onTop(PrivateChatActivity.class);

        deliver(privatePush("8", "7", "second"));
        // The push lands in the already open page, growing it from 3 to 4 rows.
        assertEquals("<sara> second", row(rows(page, 4), 0));
        assertNull(privateNotification());

        // boss has no open tab: his conversation is stored and notified, not shown in sara's tab
        deliver(privatePush("9", "7", "from boss"));
        // The page stays at 4 rows: boss's message did not go into sara's tab.
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.listView1)).getAdapter().getItemCount());
        assertEquals("from boss", privateNotification().extras.getString(Notification.EXTRA_TEXT));
        Activity again = start(shadowOf(privateNotification().contentIntent).getSavedIntent());
        TabLayout tabs = again.findViewById(R.id.tabs);
        // Boss's conversation becomes a second tab after sara's.
        assertEquals(2, tabs.getTabCount());
        assertEquals("boss", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void eachStoredConversationGetsItsOwnTabAndFragmentClass() {
        Activity main = signIn("ali", "pass123");
        onTop(MainActivity.class);
        // Three senders (8, 9 and 12) give three stored conversations, tabbed in that order.
        deliver(privatePush("8", "7", "one"));
        deliver(privatePush("9", "7", "two"));
        deliver(privatePush("12", "7", "three"));
        Activity privates = drawer(main, "محادثات خاصة");
        TabLayout tabs = privates.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("<sara> one", row(rows(currentPage(privates), 3), 0));
        assertEquals(PrivateFragment.class, currentFragment(privates).getClass());
        // Selecting a tab and idling lets the pager settle before the shown fragment is looked up.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(PrivateFragment2.class, currentFragment(privates).getClass());
        View second = currentPage(privates);
        assertEquals("<boss> two", row(rows(second, 1), 0));
        tabs.getTabAt(2).select();
        idle();
        assertEquals(PrivateFragment3.class, currentFragment(privates).getClass());
        View third = currentPage(privates);
        // This sender's row text has a line break between the name and the message.
        assertEquals("<ريم> \nthree", row(rows(third, 1), 0));

        // a message sent from the third tab goes to its own caller
        send(third, "hi reem");
        // The three pushes above were posted to private_chat too, so the app's send is the fourth
        // request, index 3.
        waitFor(() -> server.requests("private_chat").size() == 4);
        assertEquals("12", server.requests("private_chat").get(3).get("receiver_id"));
        assertEquals("hi reem", server.requests("private_chat").get(3).get("message"));
        // back to the first tab and again to the third: a push from its caller shows there once
        tabs.getTabAt(0).select();
        idle();
        tabs.getTabAt(2).select();
        idle();
        rows(currentPage(privates), 2);
        onTop(PrivateChatActivity.class);
        deliver(privatePush("12", "7", "again"));
        RecyclerView chat = rows(currentPage(privates), 3);
        // The push shows once, as the third row, above the message sent earlier.
        assertEquals("<ريم> \nagain", row(chat, 0));
        assertEquals("<ali> hi reem", row(chat, 1));
    }

    private static String privateMessaging() {
        // The preference key is read exactly as the app spells it.
        return app().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("privateMessanging", null);
    }

    /** A message sara sends to ali: the server's reply. */
    private static String saraWrites() {
        // The reply text shows whether the server treats ali's private chat as locked.
        return post("private_chat", "sender_id", "8", "receiver_id", "7", "message", "hi", "color_text", "");
    }

    @Test
    public void roomMenuLocksAndUnlocksPrivateChat() {
        RoomChatActivity room = enterRoom(signIn("ali", "pass123"), 0);
        View page = RoomChatActivity.pager.getChildAt(0);
        // The menu icon opens a dialog whose private-chat row reads as lock or unlock.
        page.findViewById(R.id.menueIconIV).performClick();
        TextView lock = ShadowDialog.getLatestDialog().findViewById(R.id.privateStatues);
        assertEquals("قفل خاص", lock.getText().toString());
        lock.performClick();
        // The new state is stored before the server answers.
        assertEquals("Notenabled", privateMessaging());
        // The toast comes only after the server's reply.
        waitFor(() -> room.getString(R.string.disableprivatechat).equals(ShadowToast.getTextOfLatestToast()));
        // Status 1 locks and status 0 unlocks, sent with ali's user id.
        assertEquals("1", server.requests("private_chat_status").get(0).get("status"));
        assertEquals("7", server.requests("private_chat_status").get(0).get("user_id"));
        assertTrue(saraWrites().contains("receiver colsed his private chat"));

        // The menu is reopened so its row is built from the new state.
        page.findViewById(R.id.menueIconIV).performClick();
        TextView unlock = ShadowDialog.getLatestDialog().findViewById(R.id.privateStatues);
        assertEquals("فتح خاص", unlock.getText().toString());
        unlock.performClick();
        assertEquals("enabled", privateMessaging());
        waitFor(() -> room.getString(R.string.enableprivatechat).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.requests("private_chat_status").get(1).get("status"));
        assertFalse(saraWrites().contains("colsed"));
    }

    @Test
    public void settingsScreenLocksAndUnlocksPrivateChat() {
        // The drawer row with this label opens the settings screen.
        Activity settings = drawer(signIn("ali", "pass123"), "المزيد");
        assertEquals(UpdateActivity.class, settings.getClass());
        View block = settings.findViewById(R.id.BlockPrivateBtn);
        View unblock = settings.findViewById(R.id.UnBlockPrivateBtn);
        // Only one of the two buttons shows at a time: at first only the lock button.
        assertEquals(View.GONE, unblock.getVisibility());
        block.performClick();
        // Tapping lock shows the unlock button.
        assertEquals(View.VISIBLE, unblock.getVisibility());
        assertEquals("Notenabled", privateMessaging());
        waitFor(() -> settings.getString(R.string.disableprivatechat).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.requests("private_chat_status").get(0).get("status"));
        assertTrue(saraWrites().contains("receiver colsed his private chat"));

        unblock.performClick();
        // Unlocking brings the lock button back.
        assertEquals(View.VISIBLE, block.getVisibility());
        assertEquals("enabled", privateMessaging());
        waitFor(() -> settings.getString(R.string.enableprivatechat).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.requests("private_chat_status").get(1).get("status"));
        assertFalse(saraWrites().contains("colsed"));
    }
}
