/*
 * Turns Firebase Cloud Messaging data payloads into in-app effects for a chat app, choosing the
 * effect from the payload's "type" value. onMessageReceived copies the known keys into a Bundle
 * and then runs one branch per type. Chat and room events become DISPLAY_MESSAGE broadcasts
 * limited to this app's package through displayMessageOnScreen. Gifts, points, songs and fire
 * events are posted on the default EventBus, and some types post system notifications through the
 * two sendNotification overloads or sendPlainNotification. Routing depends on isAppIsInBackground,
 * on getCurrentActivity (the top activity's class name) and on the static senderId fields of the
 * five private-chat fragments, while the "Data" SharedPreferences supply the local user's id and
 * username and take one text-colour write.
 */
package com.jalmeto.mersal.fcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.jalmeto.mersal.MainActivity;
import com.jalmeto.mersal.Model.RoomsModel;
import com.jalmeto.mersal.PrivateChatActivity;
import com.jalmeto.mersal.PrivateFragment;
import com.jalmeto.mersal.PrivateFragment2;
import com.jalmeto.mersal.PrivateFragment3;
import com.jalmeto.mersal.PrivateFragment4;
import com.jalmeto.mersal.PrivateFragment5;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.RoomChatActivity;
import com.jalmeto.mersal.Utils.NotificationHelper;
import com.jalmeto.mersal.Widget.BasemDatabaseAdapter;
import com.jalmeto.mersal.Widget.PrivateDatabaseAdapter;
import com.jalmeto.mersal.events.MsgComing;
import com.jalmeto.mersal.events.MusicCome;
import com.jalmeto.mersal.events.TardEvent;
import com.jalmeto.mersal.events.giftComing;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {


    /**
     * Recreated for every private message, so it only holds the adapter of the latest one;
     * insertData records the sender id and title before the message is routed.
     */
    PrivateDatabaseAdapter privateDatabaseAdapter;
    /**
     * Used only as the PendingIntent request code. Every call uses 100 with FLAG_UPDATE_CURRENT,
     * so notifications that open the same activity share one PendingIntent, and the latest call's
     * extras replace those of earlier notifications still on screen.
     */
    int NOTIFICATION_ID = 100;
    /**
     * Only the removecoloruser branch assigns these, to write "text_color" into the "Data"
     * preferences.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Assigned a fresh helper for each Android O or newer notification and used only within the
     * call that creates it.
     */
    NotificationHelper notificationHelper;


    BasemDatabaseAdapter basemHelper;


    /**
     * Runs once for each data message. The branches are separate if statements that compare "type"
     * case-insensitively against distinct literals, so at most one branch acts per message, and an
     * unknown type passes through all of them with no effect.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String from = remoteMessage.getFrom();
        Map data = remoteMessage.getData();
        Log.e("Firebase Service", "called");

        Iterator it = data.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pairs = (Map.Entry) it.next();
            String key = (String) pairs.getKey();
            String value = (String) pairs.getValue();

        }
        // Computed once before branching. Only the star and auth branches read it, to add a
        // notification when no foreground process of this app is found.
        boolean background = isAppIsInBackground(this);
        // Keys missing from the payload are stored as null, so later getString calls return null
        // rather than throwing.
        Bundle bundle = new Bundle();
        bundle.putString("type", (String) data.get("type"));
        bundle.putString("message", (String) data.get("message"));
        bundle.putString("room_id", (String) data.get("room_id"));
        bundle.putString("sender", (String) data.get("sender"));
        bundle.putString("sender_id", (String) data.get("sender_id"));
        bundle.putString("from_user", (String) data.get("from_user"));
        bundle.putString("message_call", (String) data.get("message_call"));
        bundle.putString("title", (String) data.get("title"));
        bundle.putString("msg", (String) data.get("msg"));
        bundle.putString("color", (String) data.get("color"));
        bundle.putString("sender_name", (String) data.get("sender_name"));
        bundle.putString("username", (String) data.get("username"));
        bundle.putString("color_text", (String) data.get("color_text"));
        bundle.putString("room_name", (String) data.get("room_name"));
        bundle.putString("photo", (String) data.get("photo"));

        // for active rainbow.
        bundle.putString("have_rainbow", (String) data.get("have_rainbow"));
        bundle.putString("active_rainbow", (String) data.get("active_rainbow"));
        bundle.putString("have_admin_style", (String) data.get("have_admin_style"));

        String msggType = (String) data.get("type");
        String type = (String) data.get("type");
        // Private chat: the sender is saved locally first. The message is shown in place only when
        // the private chat screen is on top and one of its five fragments is open on this same
        // sender; otherwise a notification with id 0 is posted, except for a null sender id as
        // noted below.
        if (type.equalsIgnoreCase("private")) {
            String message = bundle.getString("message");
            String name = bundle.getString("title");
            String color = bundle.getString("color");
            String sender_id2 = bundle.getString("sender_id");

            String room_id = bundle.getString("room_id");
            String colorT = bundle.getString("color_text");
            String photo = bundle.getString("photo");

            privateDatabaseAdapter = new PrivateDatabaseAdapter(FirebaseMessagingService.this);
            privateDatabaseAdapter.insertData(sender_id2, name);
            Log.e("NNNNNNN:MessageColor", "Is :" + photo);

            // getCurrentActivity falls back to the RoomChatActivity name when it cannot read the
            // task, so a failed lookup lands in the notification path below.
            if (getCurrentActivity().equals("com.jalmeto.mersal.PrivateChatActivity")) {

                // No fragment holds a sender, so the screen is open but no conversation is active;
                // notify instead of broadcasting.
                if ((PrivateFragment.senderId == null) && (PrivateFragment2.senderId == null) && (PrivateFragment3.senderId == null) && (PrivateFragment4.senderId == null) && (PrivateFragment5.senderId == null)) {
                    sendNotification(message, name, type, color, sender_id2);
                } else {

                    // Example: fragments 1 and 3 hold senders "7" and "12". A message from "12" is
                    // broadcast and one from "9" becomes a notification. With a null sender id
                    // nothing is shown or notified.
                    if (sender_id2 != null) {
                        if ((sender_id2.equals(PrivateFragment.senderId)) ||
                                (sender_id2.equals(PrivateFragment2.senderId))
                                || (sender_id2.equals(PrivateFragment3.senderId))
                                || (sender_id2.equals(PrivateFragment4.senderId))
                                || (sender_id2.equals(PrivateFragment5.senderId))) {
                            // The sender title is prefixed to the text. The rainbow and
                            // admin-style flags are fixed at "0" because the private broadcast
                            // does not carry them.
                            displayMessageOnScreen(getApplicationContext(), name + " " + message, type, color, sender_id2, room_id, colorT, photo, "0", "0");
                        } else {
                            sendNotification(message, name, type, color, sender_id2);
                        }
                    }


                }
            } else {

                sendNotification(message, name, type, color, sender_id2);
                Log.e("PrivateFCM : ", "4");
            }

        }
        // Public room messages are always broadcast and never notified from here, whether or not
        // the app is in the foreground.
        if (type.equalsIgnoreCase("public")) {
            String msg = bundle.getString("message");
            String name = bundle.getString("sender");
            String room = bundle.getString("room_id");
            String color = bundle.getString("color");
            String sender_id2 = bundle.getString("sender_id");

            String room_id = bundle.getString("room_id");
            String colorT = bundle.getString("color_text");
            String photo = bundle.getString("photo");
            String have_rainbow = bundle.getString("have_rainbow");
            String active_rainbow = bundle.getString("active_rainbow");
            String have_admin_style = bundle.getString("have_admin_style");
            Log.e("NNNNNNN:active_rainbow", "Is :" + active_rainbow);

            Log.e("FM", "Public Message _______________");
            // active_rainbow goes into the haveRainbow parameter, which displayMessageOnScreen
            // puts under the "active_rainbow" extra.
            displayMessageOnScreen(getApplicationContext(), name + " " + msg, type, color, sender_id2, room_id, colorT, photo, active_rainbow, have_admin_style);
        }
        // Gift events skip the broadcast. Listeners get one giftComing event with all six fields,
        // then a MsgComing event carrying an Arabic sentence built from the sender name, gift name
        // and receiver name.
        if (type.equalsIgnoreCase("gift")) {
            String sender_name = (String) data.get("sender");
            String receiver_name = (String) data.get("receiver");
            String room_id = (String) data.get("room_id");
            String receiver_id = (String) data.get("receiver_id");
            String gifURL = (String) data.get("gift_url");
            String gifName = (String) data.get("gift_name");

            giftComing giftC = new giftComing(sender_name, receiver_name, room_id, receiver_id, gifURL, gifName);
            EventBus.getDefault().post(giftC);
            String msg = "ارسل " + sender_name + " " + gifName + " الي " + receiver_name;
            MsgComing msgComing = new MsgComing(msg);
            EventBus.getDefault().post(msgComing);

        }
        // Only a MsgComing text is posted. points is inserted as received, so a payload of "50"
        // shows those digits unchanged.
        if (type.equalsIgnoreCase("send_points")) {
            String sender_name = (String) data.get("sender_name");
            String sender_id = (String) data.get("receiver_id");
            String receiver_name = (String) data.get("receiver_name");
            String receiver_id = (String) data.get("receiver_id");
            String points = (String) data.get("points");

            String msg = "ارسل " + sender_name + " " + points + " نقاط الي  " + receiver_name;
            MsgComing msgComing = new MsgComing(msg);
            EventBus.getDefault().post(msgComing);

        }

        // The null colour and the empty text colour and photo do not reach receivers, since the
        // unblock broadcast carries only message, type, sender_id and room_id.
        if (type.equalsIgnoreCase("unblock")) {
            String msg = bundle.getString("message");
            String title = bundle.getString("title");
            String color = bundle.getString("color");
            String sender_id2 = bundle.getString("sender_id");
            String room_id = bundle.getString("room_id");

            displayMessageOnScreen(getApplicationContext(), msg, type,
                    null, sender_id2, room_id, "", "", "0", "0");

        }
        // Always broadcast; the background check only adds a notification attempt through the
        // four-argument sendNotification.
        if (type.equalsIgnoreCase("star")) {
            String msg = bundle.getString("message");
            String title = bundle.getString("title");
            String color = bundle.getString("color");
            String sender_id2 = bundle.getString("sender_id");
            String room_id = bundle.getString("room_id");

            displayMessageOnScreen(getApplicationContext(), msg, type,
                    null, sender_id2, room_id, "", "", "0", "0");

            if (background) {

                sendNotification(msg, title, type, color);
            }

        }
        // The line is built here rather than taken from "message": sender_name, a fixed Arabic
        // phrase, then the target username, with no spaces added between them. sender_id is sent
        // as "0".
        if (type.equalsIgnoreCase("coloruser")) {
            String msg = bundle.getString("message");
            String title = bundle.getString("title");
            String name = bundle.getString("username");
            String sender_name = bundle.getString("sender_name");
            String room_id = bundle.getString("room_id");

            displayMessageOnScreen(getApplicationContext(), sender_name + "قام بإعطاء لون إلي" + name, type,
                    null, "0", room_id, "", "", "0", "0");

        }
        if (type.equalsIgnoreCase("removecoloruser")) {
            String msg = bundle.getString("message");
            String title = bundle.getString("title");
            String name = bundle.getString("username");
            String sender_name = bundle.getString("sender_name");
            String room_id = bundle.getString("room_id");
            //Change Color of textview Without Open Activity
            String username = getApplicationContext().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");
            // Only the device whose stored username equals the target resets its own text colour.
            // When no username was saved, the default "Me" is compared.
            if (name.equals(username)) {
                sharedPreferences = getApplicationContext().getSharedPreferences("Data", Context.MODE_PRIVATE);
                editor = sharedPreferences.edit();
                // The thirteenth entry of R.array.rainbow is stored as the decimal string of its
                // int value. commit writes synchronously, so the preference is in place before the
                // broadcast below goes out.
                int[] rainbow = getApplicationContext().getResources().getIntArray(R.array.rainbow);
                String[] colorHexText = {
                        String.valueOf(rainbow[12])
                };
                editor.putString("text_color", colorHexText[0]);
                editor.commit();
            }

            // Broadcast to every device, whoever's colour was removed.
            displayMessageOnScreen(getApplicationContext(), sender_name + "سلب لون من" + name, type,
                    null, "0", room_id, "", "", "0", "0");

        }
        // Call requests only notify, with id 2, and tapping opens RoomChatActivity with an empty
        // "it" room list.
        if (type.equalsIgnoreCase("user_call")) {
            String msg = bundle.getString("message_call");
            String title = bundle.getString("from_user");
            String color = bundle.getString("color");
            String roomId = bundle.getString("room_id");

            sendNotification(msg, title, type, color);
        }
        // Fire events are broadcast to all receivers with no sender id, using the payload's room
        // id.
        if (type.equalsIgnoreCase("fire")) {
            String msg = bundle.getString("msg");
            String title = bundle.getString("room_id");
            String color = bundle.getString("sender_id");
            String color2 = bundle.getString("color");
            String userId = (String) data.get("user_id");
            String room_id = bundle.getString("room_id");

            Log.e("NNNNNS", "outer : Firedid is " + userId + "\n msg is : " + msg);

            displayMessageOnScreen(getApplicationContext(), msg, type,
                    null, null, room_id, "", "", "0", "0");

            // Only the device whose stored user_id matches the payload's user_id also posts a
            // TardEvent. The null check covers a device with no saved id.
            String user_id = getApplicationContext().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null);
            if (user_id != null && user_id.equals(userId)) {
                TardEvent tardEvent = new TardEvent(room_id, userId);
                EventBus.getDefault().post(tardEvent);
            }

        }
        // Auth messages are broadcast. When the app is in the background, the five-argument
        // overload also posts notification id 1, which opens RoomChatActivity.
        if (type.equalsIgnoreCase("auth")) {
            String msgType = bundle.getString("message");
            String title = bundle.getString("title");
            String color = bundle.getString("color");
            String sender_id2 = bundle.getString("sender_id");
            String room_id = bundle.getString("room_id");

            displayMessageOnScreen(getApplicationContext(), msgType, type,
                    null, sender_id2, room_id, "", "", "0", "0");
            if (background) {
                sendNotification(msgType, title, type, color, sender_id2);
            }
        }
        if (type.equalsIgnoreCase("tawkel")) {
            String msgType = bundle.getString("message");
            String room_id = bundle.getString("room_id");
            // Here the sender id comes from the payload's "user_id" key, not from "sender_id".
            String sender_id2 = (String) data.get("user_id");
            displayMessageOnScreen(getApplicationContext(), msgType, type,
                    null, sender_id2, room_id, "", "", "0", "0");
        }
        if (type.equalsIgnoreCase("block_user_from_room")) {
            String blocked_user = (String) data.get("blocked_user");
            String manager = (String) data.get("manager");
            String status = (String) data.get("status");
            String room_id = (String) data.get("room_id");

            String msg = "";
            // Status "1" means blocking and any other value unblocking. For example, manager "A",
            // blocked_user "B" and status "1" give "A Blocking B".
            if (status.equals("1")) {
                msg = manager + " Blocking " + blocked_user;
            } else {
                msg = manager + " Unblocking " + blocked_user;
            }

            displayMessageOnScreen(getApplicationContext(), msg, type,
                    null, null, room_id, "", "", "0", "0");


        }

        // Sent only as a plain notification. Its title joins the caller's title, a fixed Arabic
        // phrase and the room name, and its body is "title:message".
        if (type.equalsIgnoreCase("copyname")) {
            String msg = bundle.getString("message");
            String title = bundle.getString("title");
            String room_Name = bundle.getString("room_name");

            Log.e("copymessIs:", title + ":" + room_Name + ":" + msg);

            sendPlainNotification(title + " يناديك في غرفة " + room_Name, title + ":" + msg);
        }


        if (type.equalsIgnoreCase("adminnoty")) {

            // Admin notices use a fixed Arabic title and the payload's message as the body.
            sendPlainNotification("إدارة مرسال", bundle.getString("message"));
        }
        if (type.equalsIgnoreCase("listen_song")) {

            String room_id =  (String) data.get("room_id");
            String song_name =  (String) data.get("song_name");
            String song_url =  (String) data.get("song_url");
            String user =  (String) data.get("user");

            Log.e("SongURL", song_url);
            // The MusicCome event is posted on every device. The notification below is added only
            // while the room or music screen is on top, and a failed top-activity lookup also
            // counts, since it reports RoomChatActivity.
            MusicCome musicCome = new MusicCome(song_name, user, song_url, room_id);
            EventBus.getDefault().post(musicCome);

            if (getCurrentActivity().equals("com.jalmeto.mersal.RoomChatActivity") || getCurrentActivity().equals("com.jalmeto.mersal.PlayMusicActivity")) {
                sendPlainNotification("موسيقي مرسال", user + " قام بتشغيل " + song_name);

            }
        }
        if (type.equalsIgnoreCase("block")) {
            String msg = bundle.getString("message");
            String title = bundle.getString("title");
            String color = bundle.getString("color");
            String room_Name = bundle.getString("sender_name");
            String room_id = bundle.getString("room_id");
            String user_id = (String) data.get("user_id");

            // Block notices act only when the payload names a user_id; without one, nothing at all
            // happens for this type.
            if (user_id != null) {
                String user_idS = null;
                user_idS = getApplicationContext().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null);
                // Only the blocked user's own device can be moved out; other devices go straight
                // to the broadcast.
                if (user_id.equals(user_idS)) {


                    // The blocked user is moved out only when the room screen is on top. Elsewhere
                    // they only get the broadcast line.
                    if (getCurrentActivity().equals("com.jalmeto.mersal.RoomChatActivity")) {


                        // NEW_TASK is needed to start an activity from a service context, and
                        // together with CLEAR_TASK it discards the existing task so Back cannot
                        // return to the room.
                        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(mainIntent);

                        Log.e("NNNNNS", "current act");
                        // The notification text comes from the raw "title" and "msg" payload keys,
                        // not from the "message" value used in the broadcast.
                        sendPlainNotification((String) data.get("title"), (String) data.get("msg"));
                    }


                }

                // The broadcast line is prefixed with the payload's sender_name value and sent
                // without a sender id.
                displayMessageOnScreen(getApplicationContext(), room_Name + " " + msg, type,
                        color, null, room_id, "", "", "0", "0");
            }


        }


    }


    /**
     * Four-argument variant without a sender id. The notification id depends on type (private 0,
     * auth 1, public and user_call 2), so a newer notification of the same type replaces the older
     * one instead of stacking. Other types build a PendingIntent but post nothing.
     */
    private void sendNotification(String messageBody, String title, String type, String color) {
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent in;
        // For the private type, the tap target is PrivateChatActivity with the title and text
        // under "namee" and "msge". All other types open RoomChatActivity with an empty "it" list.
        if (type.equalsIgnoreCase("private")) {


            in = new Intent(this, PrivateChatActivity.class);
            Bundle b = new Bundle();
            b.putString("namee", title);
            b.putString("msge", messageBody);
            b.putString("color", color);
            in.putExtras(b);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        } else {
            in = new Intent(this, RoomChatActivity.class);
            in.putParcelableArrayListExtra("it", new ArrayList<RoomsModel>());

        }
        // Built before the type checks, so it exists even when no branch below posts.
        PendingIntent contentintent = PendingIntent.getActivity(this, NOTIFICATION_ID, in, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Only this branch sets the default notification sound explicitly.
        if (type.equalsIgnoreCase("private")) {


            NotificationCompat.Builder v = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setGroup("Chat")
                    .setContentText(messageBody)
                    .setSound(soundUri);
            v.setContentIntent(contentintent);

            mNotifyMgr.notify(0, v.build());


        }
        if (type.equalsIgnoreCase("auth")) {

            NotificationCompat.Builder v = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setGroup("System")
                    .setAutoCancel(true)
                    .setContentText(messageBody);

            v.setContentIntent(contentintent);

            mNotifyMgr.notify(1, v.build());


        }


        // Id 2 is also used by sendPlainNotification before Android O and by the public branch of
        // the five-argument overload, so each of these replaces the others.
        if (type.equalsIgnoreCase("public") || type.equalsIgnoreCase("user_call")) {
            NotificationCompat.Builder v = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setGroup("System")
                    .setAutoCancel(true)
                    .setContentText(messageBody);

            v.setContentIntent(contentintent);

            mNotifyMgr.notify(2, v.build());


        }

    }

    /**
     * Posts a notification whose tap opens MainActivity, after vibrating for 800 ms on every
     * Android version. In this class it is called for copyname, adminnoty, listen_song and block.
     */
    private void sendPlainNotification(String title, String messageBody) {
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent in;


            in = new Intent(this, MainActivity.class);

        Vibrator vv = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        vv.vibrate(800);

        // Used only by the pre-O builder below; the Android O path does not pass it to the helper.
        PendingIntent contentintent = PendingIntent.getActivity(this, NOTIFICATION_ID, in, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // From Android O on, the helper builds the notification, which is posted with id 19. If
        // the helper returns no builder, nothing is posted, although the vibration has already
        // happened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(this);
            Notification.Builder nb = notificationHelper.getSystemNotification(title,
                    messageBody);
            if (nb != null)   {
                notificationHelper.notify(19, nb);
            }
        }else{


            NotificationCompat.Builder v = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setGroup("System")
                    .setAutoCancel(true)
                    .setTicker(messageBody)
                    .setContentText(messageBody);

            v.setContentIntent(contentintent);

            // Id 2 is shared with public and user_call notifications, so the newest of them
            // replaces the others.
            mNotifyMgr.notify(2, v.build());

        }

    }

    /**
     * Five-argument variant used by the private and auth branches. It adds sender_id to the
     * private tap intent and splits the private and copyname cases by Android version. Ids are 0
     * for private and copyname, 1 for auth and 2 for public.
     */
    private void sendNotification(String messageBody, String title, String type, String color, String sender_id) {
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent in;
        if (type.equalsIgnoreCase("private")) {


            in = new Intent(this, PrivateChatActivity.class);
            Bundle b = new Bundle();
            b.putString("namee", title);
            b.putString("msge", messageBody);
            b.putString("color", color);
            b.putString("sender_id", sender_id);
            in.putExtras(b);
            // SINGLE_TOP lets a PrivateChatActivity already at the top receive this intent through
            // onNewIntent instead of starting a new instance.
            in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);


        } else {
            in = new Intent(this, RoomChatActivity.class);
            in.putParcelableArrayListExtra("it", new ArrayList<RoomsModel>());

        }
        PendingIntent contentintent = PendingIntent.getActivity(this, NOTIFICATION_ID, in, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (type.equalsIgnoreCase("private")) {

            // On Android O and newer, the helper builds the notification with the content intent,
            // and it is posted with id 0; a null builder skips posting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationHelper = new NotificationHelper(this);
                Notification.Builder nb = notificationHelper.sendPrivaateNotification(title,
                        messageBody, contentintent);
                if (nb != null) {
                    notificationHelper.notify(0, nb);
                }
            } else {

                NotificationCompat.Builder v = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setAutoCancel(true)
                        .setGroup("Chat")
                        .setTicker(title + ":" + messageBody)
                        .setContentText(messageBody)
                        .setSound(soundUri);
                v.setContentIntent(contentintent);

                mNotifyMgr.notify(0, v.build());

            }



        }
        // Shares id 0 with private messages, so a copyname notification and a private one replace
        // each other.
        if (type.equalsIgnoreCase("copyname")) {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationHelper = new NotificationHelper(this);
                Notification.Builder nb = notificationHelper.sendCopyNotification(title,
                        messageBody, contentintent);
                if (nb != null) {
                    notificationHelper.notify(0, nb);
                }
            } else {

                NotificationCompat.Builder v = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setAutoCancel(true)
                        .setTicker(messageBody)
                        .setGroup("System")
                        .setContentText(messageBody)
                        .setSound(soundUri);

                v.setContentIntent(contentintent);

                mNotifyMgr.notify(0, v.build());



            }



        }
        // auth and public use the compat builder on every Android version, unlike private and
        // copyname above.
        if (type.equalsIgnoreCase("auth")) {

            NotificationCompat.Builder v = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setGroup("System")
                    .setAutoCancel(true)
                    .setContentText(messageBody);

            v.setContentIntent(contentintent);

            mNotifyMgr.notify(1, v.build());


        }


        if (type.equalsIgnoreCase("public")) {
            NotificationCompat.Builder v = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setGroup("System")
                    .setAutoCancel(true)
                    .setContentText(messageBody);

            v.setContentIntent(contentintent);

            mNotifyMgr.notify(2, v.build());


        }

    }

    /**
     * Sends one DISPLAY_MESSAGE broadcast per call, limited by setPackage to receivers inside this
     * app. Each type picks its own extras. colorText and photo travel only for private and public,
     * the two style flags only for public, and colour only for private, public, block, tawkel,
     * block_user_from_room and copyname. A type not listed here sends nothing.
     */
    void displayMessageOnScreen(Context context, String message, String type, String color,
                                String sender_id, String room_id, String colorT, String photo, String haveRainbow, String haveAdminStyle) {
        Log.e("FirebaseMessaging", "displayMessageOnScreen Called");
        if (type.equalsIgnoreCase("private")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            // Private broadcasts put the text under "Msg", while every other type uses "message",
            // so receivers must read the key that matches the type.
            intent.putExtra("Msg", message);
            Log.e("FFDFDDFDD", message);
            intent.putExtra("type", type);
            intent.putExtra("color", color);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);
            intent.putExtra("colorText", colorT);
            intent.putExtra("photo", photo);

            context.sendBroadcast(intent);
        }

        if (type.equalsIgnoreCase("public")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("color", color);
            intent.putExtra("sender_id", sender_id);
            Log.e("NNNN:sendProdcast",sender_id);
            intent.putExtra("room_id", room_id);
            intent.putExtra("colorText", colorT);
            intent.putExtra("photo", photo);
             // for active rainbow
            intent.putExtra("active_rainbow", haveRainbow);
            intent.putExtra("have_admin_style", haveAdminStyle);



            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("star")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("coloruser")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("removecoloruser")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);
            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("user_call")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("unblock")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("fire")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);
            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("auth")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("block")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("color", color);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("tawkel")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("color", color);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("block_user_from_room")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("color", color);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }
        if (type.equalsIgnoreCase("copyname")) {
            Intent intent = new Intent("com.jalmeto.mersal.DISPLAY_MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("color", color);
            intent.putExtra("sender_id", sender_id);
            intent.putExtra("room_id", room_id);


            context.sendBroadcast(intent);
        }

    }

    /**
     * Returns false when it finds this app in the foreground, and true otherwise. On API 21 and
     * newer it scans running processes at IMPORTANCE_FOREGROUND for this package in their pkgList.
     * On older versions it checks whether the top activity of the most recent task belongs to this
     * package.
     */
    private boolean isAppIsInBackground(Context context) {


        boolean isInbackground = true;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)

        {
            ActivityManager m = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

            // A match only clears the flag and the loop keeps going, so one foreground process
            // listing this package is enough.
            for (ActivityManager.RunningAppProcessInfo processInfo : m.getRunningAppProcesses()) {

                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInbackground = false;
                        }
                    }
                }

            }
        } else {
            List<ActivityManager.RunningTaskInfo> taskInfo = null;

            ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

            // getRunningTasks(1) returns at most the most recent task, which is read at index 0.
            taskInfo = am.getRunningTasks(1);


            ComponentName componentInfo = taskInfo.get(0).topActivity;

            if (componentInfo.getPackageName().equals(context.getPackageName())) {

                isInbackground = false;

            }


        }

        return isInbackground;
    }

    /**
     * Returns the fully qualified class name of the top activity of the first task returned:
     * getRunningTasks before Android M, getAppTasks from M on. Any exception, such as an empty
     * task list, yields the RoomChatActivity name. Callers then treat the room screen as on top:
     * private messages notify, songs notify, and a blocked user is sent to MainActivity.
     */
    private String getCurrentActivity() {
        String currenActivity = "com.jalmeto.mersal.RoomChatActivity";
        try {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                currenActivity = ((ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE))
                        .getRunningTasks(1).get(0).topActivity.getClassName();
            } else {
                ActivityManager.AppTask task = ((ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE)).
                        getAppTasks().get(0);
                currenActivity = task.getTaskInfo().topActivity.getClassName();
            }
        } catch (Exception ex) {
            currenActivity = "com.jalmeto.mersal.RoomChatActivity";
        }

        return currenActivity;
    }

    /**
     * Returns null for every argument.
     */
    private Intent getIntent(int i) {
        return null;
    }


}
