/*
 * Collects app-wide static helpers: full server URLs built once from a configurable endpoint, an
 * email check, font and toast styling, system notifications, a device address lookup, JSON and
 * SHA-1 helpers, and file locations on external storage. The notification methods share id 3, so
 * each new system notification replaces the previous one and CancelSystemNotification removes
 * whichever is showing. On Android O and later, SendSystemNotification2 hands off to
 * NotificationHelper and keeps the last helper in a static field. Below O it builds the same
 * notification inline with NotificationCompat.
 */
package com.jalmeto.mersal.Utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmeto.mersal.LoginActivity;
import com.jalmeto.mersal.MainActivity;
import com.jalmeto.mersal.Model.RoomsModel;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.RoomChatActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * File names that getFilename and getHashFileName join onto their folders.
     */
    public static String FileName = "neverDeleteIt.txt";
    public static String HashFileName = "bin.txt";
    public static String failedkash = "zduemdxzeowmmfsmeqs";
    /**
     * Signature permission (declared in the manifest) that the DISPLAY_MESSAGE receivers require of
     * a sender, so only this app's own broadcasts reach the chat pages.
     */
    public static final String DISPLAY_MESSAGE_PERMISSION = "com.jalmeto.mersal.permission.DISPLAY_MESSAGE";

    /**
     * Read from the mersal.endpoint system property once, when the class loads. Every URL below is
     * concatenated at that moment, so assigning endpoint later does not change them. Urls.ENDPOINT
     * reads the same property separately.
     */
    public static String endpoint = System.getProperty("mersal.endpoint", "https://app-backend.example/");
    /**
     * Ends with a slash, so a song file name can be appended directly.
     */
    public static String music_files_path = endpoint + "admin/assets/uploads/songs/";
    public static String LoginUrl = endpoint + "admin/service/login";
    public static String RegisterUrl = endpoint + "admin/service/register";
    public static String onlineUrl = endpoint + "admin/service/mk_online";
    public static String Users_onlineUrl = endpoint + "admin/service/users_online";
    public static String Rooms_onlineUrl = endpoint + "admin/service/rooms";
    public static String update_bg = endpoint + "admin/service/update_background";
    public static String buy_golden_name = endpoint + "admin/service/buy_golden_name";
    public static String change_golden_status = endpoint + "admin/service/changeGoldenNameStatues";
    public static String have_golden_name = endpoint + "admin/service/isHaveGoldenName";
    public static String banned_packages = endpoint + "admin/service/getBannedApplications";
    public static String getColorsUrl = endpoint + "admin/service/get_color_room";
    public static String signout = endpoint + "admin/service/remove_all_rooms_users";
    public static String UpdateUrl = endpoint + "admin/service/edit_data";
    public static String banUrl = endpoint + "admin/service/add_block";
    public static String banAllRoomsUrl = endpoint + "admin/service/ban_all";
    public static String blockSend = endpoint + "admin/service/block_user_room";
    public static String ChangePrivateStatus = endpoint + "admin/service/private_chat_status";
    public static String banuserUrl = endpoint + "admin/service/users_ban";
    public static String StarUrl = endpoint + "admin/service/star";
    public static String AddColorUrl = endpoint + "admin/service/change_color";
    public static String Enter_room_Url = endpoint + "admin/service/rooms_users";
    public static String users_room_Url = endpoint + "admin/service/cruuntly_users";
    public static String PrivateChat_Url = endpoint + "admin/service/private_chat";
    public static String PublicChat_Url = endpoint + "admin/service/public_chat";
    public static String PrevChat_Url = endpoint + "admin/service/last_msgs";
    public static String notification_Url = endpoint + "admin/service/notification";
    public static String user_call_Url = endpoint + "admin/service/user_call";
    public static String public_chat_Url = endpoint + "admin/service/last_public_chat";
    public static String elmwkleen = endpoint + "admin/service/intertawkel";
    public static String ColorUrl = endpoint + "admin/service/color";
    public static String trdUrl = endpoint + "admin/service/trd";
    public static String promotionsUrl = endpoint + "admin/service/get_last_promotions";
    public static String nameCopied = endpoint + "admin/service/set_copyname";
    public static String NotiforAll = endpoint + "admin/service/sendmesaageonline";
    public static String UnblockingUrl = endpoint + "admin/service/unblock";
    public static boolean playing;
    public static String loadMusicsURL = endpoint + "admin/service/songs";
    public static String playMusicUrl = endpoint + "admin/service/song_notification";
    public static String updatePhoto = endpoint + "admin/service/edit_photo";
    public static String getAllPrizes = endpoint + "admin/service/gifts";
    /**
     * Ends with a slash, so a gift image file name can be appended directly.
     */
    public static String GiftsImagesuRL = endpoint + "admin/assets/uploads/gifts/";
    public static String getUserPrizes = endpoint + "admin/service/get_user_gifts";
    /**
     * Same paths as Urls.SEND_GIFT and Urls.SEND_POINTS, here written as full URLs.
     */
    public static String sendGiftUrl = endpoint + "admin/service/send_gift";
    public static String SendPoints = endpoint + "admin/service/send_points";
    public static String getUserData = endpoint + "admin/service/userByAccessToken";// by access token
    public static String BuyPoints = endpoint + "admin/service/buy_points";
    public static String FreePoints= endpoint + "admin/service/addFreeCoins";

    public static String CreateRoom = endpoint + "admin/service/create_room";
    public static String UpdateSubscription = endpoint + "admin/service/update_room_subscription";
    public static String UpdateWelcomeMsg = endpoint + "admin/service/UpdateWelcomeMsg";
    public static String UserBannedList = endpoint + "admin/service/block_users_room";


    public static boolean isEmailValid(String email) {
        boolean isValid = false;
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Loads the font from assets on every call; createFromAsset throws if that path is missing
     * from the APK.
     */
    public static void FonTChange(Context con, TextView t) {
        t.setTypeface(Typeface.createFromAsset(con.getAssets(), "fonts/Arabic_Fonts_Dec_2014.ttf"));
    }

    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date currentTime = calendar.getTime();
        // Day, abbreviated month name and four-digit year; the month name follows the device's
        // default locale.
        String pattern = "dd-MMM-yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String formatted = simpleDateFormat.format(currentTime);

        return formatted;
    }

    public static void FonTChange(Context con, Button t) {
        t.setTypeface(Typeface.createFromAsset(con.getAssets(), "fonts/Arabic_Fonts_Dec_2014.ttf"));
    }

    /**
     * Restyles the default toast by assuming its view is a LinearLayout whose first child is the
     * message TextView; any other layout throws ClassCastException here.
     */
    public static void ToastCustom(Context con, String msg) {
        Toast toast = Toast.makeText(con, msg, Toast.LENGTH_SHORT);
        LinearLayout layout = (LinearLayout) toast.getView();
        TextView tv = (TextView) layout.getChildAt(0);
        tv.setTextSize(15);
        tv.setTypeface(Typeface.createFromAsset(con.getAssets(), "fonts/Arabic_Fonts_Dec_2014.ttf"));
        toast.show();
    }

    /**
     * Replaced with a new NotificationHelper on every call to SendSystemNotification2 on Android O
     * and later.
     */
    public static NotificationHelper notificationHelper;

    /**
     * Posts an ongoing notification under id 3. Tapping it opens LoginActivity when msg is the
     * Arabic "not connected" text and MainActivity otherwise.
     */
    public static void SendSystemNotification(Context context, String msg) {
        PendingIntent resultPendingIntent;
        Intent resultIntent;
        if (msg.equals("غير متصل")) {
            resultIntent = new Intent(context, LoginActivity.class);
            resultPendingIntent = PendingIntent.getActivity(
                    context, 250,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );

        } else {
            resultIntent = new Intent(context, MainActivity.class);
            resultPendingIntent = PendingIntent.getActivity(
                    context, 250,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );

        }
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(context)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("مرسال المحبة")
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(msg))
                .setGroup("System")
                .setAutoCancel(true)
                .setOngoing(true)
                .setTicker(msg)
                .setContentText(msg).build();
        // Adding FLAG_NO_CLEAR after build() keeps the notification through a clear-all. It stays
        // until it is tapped, since auto-cancel is on, or until CancelSystemNotification runs.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        mNotifyMgr.notify(3, notification);

    }

    public static ArrayList<RoomsModel> data;

    /**
     * Returns the first non-loopback address in interface enumeration order, which may be an IPv6
     * or link-local address. It returns an empty string when there is none or when the lookup
     * throws.
     */
    public static String getMobileIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String ip = addr.getHostAddress();
                        return ip;
                    }
                }
            }
        } catch (Exception ex) {
        } // exceptions are ignored
        return "";
    }
    /**
     * Version-split twin of SendSystemNotification; for ordinary messages it opens
     * RoomChatActivity instead of MainActivity.
     */
    public static void SendSystemNotification2(Context context, String msg) {
        PendingIntent resultPendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(context);
            Notification.Builder nb = notificationHelper.getSystemNotification("Mersal",msg);
            if (nb != null) {
                notificationHelper.notify(3, nb);
            }
        } else {
            // Mirrors NotificationHelper.getSystemNotification: the list is always empty, so [] is
            // saved under json in the Data preferences and sent as the Items extra.
            data = new ArrayList<>();
            context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit()
                    .putString("json", itemListToJsonConvert(data)).commit();
            Intent resultIntent;
            if (msg.equals("غير متصل")) {
                resultIntent = new Intent(context, LoginActivity.class);
            } else {
                resultIntent = new Intent(context, RoomChatActivity.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resultIntent.putExtra("Items", itemListToJsonConvert(data));
                resultIntent.putParcelableArrayListExtra("it", data);
            }
            // Uses the same request code 250 as the other notification paths, so
            // FLAG_UPDATE_CURRENT overwrites the extras of any pending tap intent for the same
            // activity.
            resultPendingIntent = PendingIntent.getActivity(
                    context, 250,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Unlike the O path, auto-cancel stays false here. Together with ongoing and
            // FLAG_NO_CLEAR, this keeps the notification after a tap until
            // CancelSystemNotification removes it.
            Notification notification = new NotificationCompat.Builder(context)
                    .setContentIntent(resultPendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("مرسال المحبة")
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(msg))
                    .setGroup("System")
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setTicker(msg)
                    .setContentText(msg).build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            mNotifyMgr.notify(3, notification);
        }

    }

    /**
     * Cancels id 3, the id that every system notification method here posts under.
     */
    public static void CancelSystemNotification(Context context) {
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(3);
    }

    /**
     * Walks the text by code point, stepping by Character.charCount so a surrogate pair counts
     * once, and returns true at the first one between 0x0600 and 0x06E0. An empty string gives
     * false, and letters from other Arabic blocks, such as 0x0750, do not count.
     */
    public static boolean isProbablyArabic(String text) {
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            i += Character.charCount(c);
        }
        return false;
    }

    /**
     * Same serialization as NotificationHelper.itemListToJsonConvert; the unqualified call in
     * SendSystemNotification2 resolves to this copy.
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

    /**
     * Hashes the UTF-8 bytes with SHA-1 and returns 40 lowercase hex characters.
     */
    public static String makeSHA1Hash(String input)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("SHA1");
        md.reset();
        byte[] buffer = input.getBytes("UTF-8");
        md.update(buffer);
        byte[] digest = md.digest();

        String hexStr = "";
        for (int i = 0; i < digest.length; i++) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, which
            // keeps the zero pad: byte 0x0a gives 266, then 10a, then 0a.
            hexStr +=  Integer.toString( ( digest[i] & 0xff ) + 0x100, 16).substring( 1 );
        }
        return hexStr;
    }

    /**
     * Points at bin.txt inside DCIM on external storage. The folder is created if it is absent,
     * but the file itself is not, and the result of mkdirs is not checked.
     */
    public static File getHashFileName() {
        File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "DCIM");

        if (!root.exists()) {
            root.mkdirs();
        }
        return new File(root, HashFileName);
    }
    /**
     * Same pattern for FileName, in a folder named android at the external storage root.
     */
    public static File getFilename() {
        File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "android");

        if (!root.exists()) {
            root.mkdirs();
        }
        return new File(root, FileName);
    }


}
