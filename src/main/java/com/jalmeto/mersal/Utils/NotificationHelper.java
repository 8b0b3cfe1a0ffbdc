/*
 * Wraps a Context to register three notification channels on construction and to create
 * Notification.Builder objects for them, on Android O and later. The constructor must run first,
 * because it creates the channels that every builder refers to by id. notify() then posts a built
 * notification through a NotificationManager that is fetched lazily. getSystemNotification also
 * resets the static data list, saves its JSON form to the "Data" preferences and packs it into the
 * tap intent, using itemListToJsonConvert. The other two builders take a PendingIntent from the
 * caller, and both post on channel two.
 */
package com.jalmeto.mersal.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.jalmeto.mersal.LoginActivity;
import com.jalmeto.mersal.Model.RoomsModel;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.RoomChatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper extends ContextWrapper {

    /**
     * The channel ids are the keys the builders pass to Notification.Builder; the NAME constants
     * are the labels shown in the system's notification settings.
     */
    public static final String CHANNEL_ONE_ID = "com.jalmeto.mersal.ONE";
    public static final String CHANNEL_ONE_NAME = "Channel One";
    public static final String CHANNEL_TWO_ID = "com.jalmeto.mersal.TWO";
    public static final String CHANNEL_TWO_NAME = "Channel Two";
    public static final String CHANNEL_Three_ID = "com.jalmeto.mersal.Three";
    public static final String CHANNEL_Three_NAME = "Channel Three";
    /**
     * Same Context that was passed to the constructor; it is used to build intents and to write
     * preferences.
     */
    Context context;

    /**
     * Only valid on API 26 and up, because it creates NotificationChannel objects straight away.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public NotificationHelper(Context base) {
        super(base);
        context = base;
        createChannels();

    }

    /**
     * Static, so it is shared by every instance; getSystemNotification replaces it with a new
     * empty list on each call.
     */
    public static ArrayList<RoomsModel> data;

    /**
     * Registers channel one at high importance and channels two and three at default importance.
     * The system keeps a channel's importance once the channel exists, so re-registering on every
     * construction does not reset the user's settings. For the same reason, changing the
     * importance here does not reach installs that already have the channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannels() {

        // create android channel
        NotificationChannel androidChannel = new NotificationChannel(CHANNEL_ONE_ID,
                CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
        // Sets whether notifications posted to this channel should display notification lights
        androidChannel.enableLights(true);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        androidChannel.setLightColor(Color.RED);
        // Only channel one shows a launcher badge; channels two and three turn it off.
        androidChannel.setShowBadge(true);
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        getManager().createNotificationChannel(androidChannel);

        // create security channel
        NotificationChannel securityChannel = new NotificationChannel(CHANNEL_TWO_ID,
                CHANNEL_TWO_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        // Sets whether notifications posted to this channel should display notification lights
        securityChannel.enableLights(false);
        // Sets whether notification posted to this channel should vibrate.
        securityChannel.enableVibration(true);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        securityChannel.setLightColor(Color.RED);
        securityChannel.setShowBadge(false);

        getManager().createNotificationChannel(securityChannel);
        // create copy channel
        NotificationChannel copyChannel = new NotificationChannel(CHANNEL_Three_ID,
                CHANNEL_Three_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        // Sets whether notifications posted to this channel should display notification lights
        copyChannel.enableLights(false);
        // Sets whether notification posted to this channel should vibrate.
        copyChannel.enableVibration(true);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        copyChannel.setLightColor(Color.GREEN);
        copyChannel.setShowBadge(false);

        getManager().createNotificationChannel(copyChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getSystemNotification(String title, String body) {
        // The list is always empty at this point, so the saved JSON and the Items extra are both
        // the string [] and the it extra is an empty list.
        data = new ArrayList<>();
        // commit() writes synchronously, so the preference is stored before the intent is built.
        context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit()
                .putString("json", itemListToJsonConvert(data)).commit();
        Intent resultIntent;
        // Only a body equal to the fixed Arabic "not connected" text opens LoginActivity; any
        // other body opens RoomChatActivity.
        if (body.equals("غير متصل")) {
            resultIntent = new Intent(context, LoginActivity.class);
        } else {
            resultIntent = new Intent(context, RoomChatActivity.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resultIntent.putExtra("Items", itemListToJsonConvert(data));
            resultIntent.putParcelableArrayListExtra("it", data);
        }
        // Request code 250 with FLAG_UPDATE_CURRENT means a later PendingIntent for the same
        // activity overwrites this one's extras instead of adding a second one; Utils uses the
        // same code.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context, 250,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        // Posted on channel one and marked ongoing. Of the two setAutoCancel calls, the later true
        // is the value the builder keeps, so tapping dismisses the notification.
        return new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder sendPrivaateNotification(String title, String body, PendingIntent pendingIntent) {
        // Grouped as Chat, with the ticker built as title, a colon, then body.
        return new Notification.Builder(getApplicationContext(), CHANNEL_TWO_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setGroup("Chat")
                .setTicker(title+":"+body)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder sendCopyNotification(String title, String body, PendingIntent pendingIntent) {
        // Same shape as the private builder on channel two, but grouped as System and with only
        // the body as ticker.
        return new Notification.Builder(getApplicationContext(), CHANNEL_TWO_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setGroup("System")
                .setTicker(body)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true);
    }


    /**
     * Builds the notification and posts it under id, replacing any earlier one with that id; below
     * API 16 nothing is posted, since build() does not exist there.
     */
    public void notify(int id, Notification.Builder notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getManager().notify(id, notification.build());
        }
    }

    private NotificationManager notifManager;


    /**
     * Fetches the NotificationManager once and caches it in notifManager; createChannels reaches
     * this from the constructor before any other use.
     */
    private NotificationManager getManager() {
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notifManager;
    }

    /**
     * Turns each room into an object with room_id, room_name, Fragment (from getRole_id) and
     * role_id (from getRole), and returns the array as text. An empty list gives [] and a null
     * list throws on size(). A room whose put fails is left out after its stack trace is printed.
     */
    public static String itemListToJsonConvert(ArrayList<RoomsModel> itemList) {
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();

        for (int i = 0; i < itemList.size(); i++) {
            jsonObject = new JSONObject();


            try {
                jsonObject.put("room_id", itemList.get(i).getId());
                jsonObject.put("room_name", itemList.get(i).getRoom_name());
                jsonObject.put("Fragment", itemList.get(i).getRole_id());
                jsonObject.put("role_id", itemList.get(i).getRole());
                array.put(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        return array.toString();
    }

}
