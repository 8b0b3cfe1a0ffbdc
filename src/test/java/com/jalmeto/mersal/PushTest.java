/*
 * Exercises the push token and the system notifications by feeding data messages straight into the
 * app's push service, then reading the posted notifications back from the shadow
 * NotificationManager by id. push turns alternating key and value arguments into the message map.
 * notification fails the test when no notification holds an id. tapIntent recovers the intent
 * saved in a notification's PendingIntent, so that a test can check the screen a tap opens or
 * start it.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.jalmeto.mersal.fcm.FirebaseInstanceIDService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** The push token and the system notifications. */
public class PushTest extends MersalTestBase {

    /** Hands a data message to the app's push service, as the push host does. */
    private static void push(String... keysAndValues) {
        Map<String, String> d = new HashMap<>();
        // Arguments pair up as key then value. An odd count throws ArrayIndexOutOfBoundsException,
        // and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) d.put(keysAndValues[i], keysAndValues[i + 1]);
        deliver(d);
    }

    private static Notification notification(int id) {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again under the same id replaces the earlier notification, so this reads
        // whatever was posted last with that id.
        Notification n = shadowOf(nm).getNotification(id);
        assertNotNull("no notification " + id, n);
        return n;
    }

    private static Intent tapIntent(Notification n) {
        // This reads the intent saved inside the PendingIntent without sending it; the caller
        // decides whether to start it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static String title(Notification n) {
        // String.valueOf turns a missing title into the text "null" instead of throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void theLaunchersTokenIsSentOnSignInAndARefreshStoresItAgain() {
        signIn("ali", "pass123");
        // The token that FirebaseInstanceId reports must be both the value stored under
        // registration_id and the device_id of the first online report.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, data().getString("registration_id", null));
        waitFor(() -> !server.requests("mk_online").isEmpty());
        assertEquals(token, server.requests("mk_online").get(0).get("device_id"));

        data().edit().remove("registration_id").commit();
        // After the stored token is removed, a refresh must write the current token back under the
        // same key.
        Robolectric.buildService(FirebaseInstanceIDService.class).create().get().onTokenRefresh();
        assertEquals(token, data().getString("registration_id", null));
    }

    @Test
    public void signInPostsTheOngoingConnectedNotificationWhichOpensTheRooms() {
        signIn("ali", "pass123");
        // Id 3 holds the connected notification; it must carry the ongoing flag, and its tap opens
        // the room screen.
        Notification connected = notification(3);
        assertTrue((connected.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("تم الإتصال مع مرسال المحبة", String.valueOf(connected.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Activity opened = start(tapIntent(connected));
        assertEquals(RoomChatActivity.class, opened.getClass());
    }

    @Test
    public void pushesPostNotificationsThatOpenTheScreensTheCodeNames() {
        signIn("ali", "pass123");
        // Clearing the queue of started activities lets later checks see only what the pushes
        // themselves start.
        shadowOf(app()).clearNextStartedActivities();

        push("type", "private", "message", "مرحبا", "title", "sara", "sender_id", "8", "room_id", "0", "color", "-1");
        Notification priv = notification(0);
        assertEquals("sara", title(priv));
        // A private push posts under id 0, and its tap opens the private chat with sender_id
        // carried as an extra.
        assertEquals(PrivateChatActivity.class.getName(), tapIntent(priv).getComponent().getClassName());
        assertEquals("8", tapIntent(priv).getStringExtra("sender_id"));

        push("type", "copyname", "message", "تعال", "title", "sara", "room_name", "الأصدقاء");
        // The copyname title combines the message's title with room_name. Id 19 is shared with
        // adminnoty and block, so each is checked right after its own push, before the next push
        // replaces it.
        assertEquals("sara يناديك في غرفة الأصدقاء", title(notification(19)));

        // A user_call uses the keys message_call and from_user rather than message and title, and
        // posts under id 2.
        push("type", "user_call", "message_call", "تعال إلى الغرفة", "from_user", "boss", "room_id", "1", "color", "-1");
        Notification call = notification(2);
        assertEquals("boss", title(call));
        assertEquals(RoomChatActivity.class.getName(), tapIntent(call).getComponent().getClassName());

        push("type", "adminnoty", "message", "صيانة الليلة");
        assertEquals("إدارة مرسال", title(notification(19)));

        // in the background, "auth" notifies; its tap opens the rooms without crashing
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // The process list becomes a single entry for the app's own package, marked
        // IMPORTANCE_CACHED. A check of the app's importance then finds it not in the foreground.
        ActivityManager.RunningAppProcessInfo cached = new ActivityManager.RunningAppProcessInfo(app().getPackageName(), 1, new String[]{app().getPackageName()});
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(java.util.Collections.singletonList(cached));
        push("type", "auth", "message", "تمت ترقيتك", "title", "مرسال", "sender_id", "9", "room_id", "1", "color", "-1");
        Notification auth = notification(1);
        assertEquals("مرسال", title(auth));
        assertEquals(RoomChatActivity.class, start(tapIntent(auth)).getClass());
        // Starting the tap's screen may queue further starts, so the queue is cleared again before
        // the block check.
        shadowOf(app()).clearNextStartedActivities();

        // "block" aimed at this user sends them to the main screen and notifies them
        push("type", "block", "user_id", "7", "message", "حظر ali", "title", "مرسال", "msg", "تم حظرك",
                "color", "-1", "sender_name", "boss", "room_id", "1");
        // user_id 7 matches the signed-in account, which is why the block push is expected to
        // start the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("مرسال", title(notification(19)));
    }
}
