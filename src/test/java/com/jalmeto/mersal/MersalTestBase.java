package com.jalmeto.mersal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.android.volley.RequestQueue;
import com.google.firebase.messaging.RemoteMessage;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.fcm.FirebaseMessagingService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.MersalServer;

/**
 * Runs the app under Robolectric against the stand-in server, started once in this JVM and
 * pointed at by the mersal.endpoint setting before the app reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTextToast.class)
public abstract class MersalTestBase {
    protected static MersalServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = MersalServer.start(0);
            System.setProperty("mersal.endpoint", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** Requests the app's Volley queue holds that have not finished yet. */
    private static final AtomicInteger pending = new AtomicInteger();

    /**
     * Each test is a fresh start of the app, but this JVM keeps the app's statics: the screens of
     * earlier tests stay subscribed to the default EventBus, so each test gets a new one.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        server.reset();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        pending.set(0);
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.decrementAndGet();
            }
        });
    }

    /** Lets the requests a test left running end, so that none reaches the next test's server. */
    @After
    public void finishRequests() {
        try {
            waitForRequests();
        } catch (AssertionError stillRunning) {
            // a request that never ends is the test's own business
        }
        AppController.getInstance().getRequestQueue().stop();
    }

    /** Runs the main looper until the replies to all the app's requests have been handled. */
    protected static void waitForRequests() {
        waitFor(() -> pending.get() <= 0);
    }

    /** From the launcher, signs in on the sign-in screen and returns the screen that opens. */
    protected static Activity signIn(String name, String password) {
        launch();
        Activity login = followStarted();
        ((EditText) login.findViewById(R.id.user_name)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return followStarted();
    }

    /** The app's preferences "Data", where it keeps the signed-in user. */
    protected static SharedPreferences data() {
        return app().getSharedPreferences("Data", Context.MODE_PRIVATE);
    }

    /** Lays a view out on a phone-wide, very tall screen, so that every row of a list is bound. */
    protected static <V extends View> V layout(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 100000);
        return v;
    }

    /** Plays the push host: hands a data message to the app's push service. */
    protected static void deliver(Map<String, String> data) {
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage("server", data));
        idle();
    }

    /** On the main screen, waits for the room list from the server and returns it, laid out. */
    protected static RecyclerView roomList(Activity main) {
        RecyclerView rooms = main.findViewById(R.id.online_recycler);
        waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0);
        return layout(rooms);
    }

    /** Taps the room at a position of the main screen's list and returns the room screen it opens. */
    protected static RoomChatActivity enterRoom(Activity main, int position) {
        RecyclerView rooms = roomList(main);
        rooms.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_item).performClick();
        return (RoomChatActivity) followStarted();
    }

    /** POSTs a form to the stand-in server, as the app does, and returns the reply. */
    protected static String post(String endpoint, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(URLEncoder.encode(keysAndValues[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/admin/service/" + endpoint).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user the server knows by this access token. */
    protected static JSONObject user(String token) throws JSONException {
        return new JSONObject(post("userByAccessToken", "access_token", token));
    }

    /** The row of a user in a room's online list, as the server answers it, or null. */
    protected static JSONObject inRoom(String roomId, String userId) throws JSONException {
        return withId(post("cruuntly_users", "room_id", roomId), userId);
    }

    /** A room as the server lists it for a user, or null. */
    protected static JSONObject roomFor(String userId, String roomId) throws JSONException {
        return withId(post("rooms", "user_id", userId), roomId);
    }

    private static JSONObject withId(String list, String id) throws JSONException {
        JSONArray all = new JSONArray(list);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) return all.getJSONObject(i);
        }
        return null;
    }

    /** The newest push the server sent to a user's device. */
    protected static Map<String, String> lastPushFor(String userId) {
        List<Map<String, String>> pushes = server.pushesFor(userId);
        return pushes.get(pushes.size() - 1);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the manifest marks MAIN/LAUNCHER, as Android starts it. */
    protected static Activity launch() {
        // the phone this runs on: its IMEI and SIM, which the sign-in reads
        TelephonyManager phone = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("356938035643809");
        shadowOf(phone).setSimSerialNumber("8944500102198304826");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app(), found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(main);
    }

    /** Builds the activity of an intent and brings it to the resumed state. */
    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            runStartedServices();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the services the app started, as Android runs them. */
    @SuppressWarnings("unchecked")
    protected static void runStartedServices() throws ClassNotFoundException {
        for (Intent i = shadowOf(app()).getNextStartedService(); i != null; i = shadowOf(app()).getNextStartedService()) {
            Class<?> cls = Class.forName(i.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(cls)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) cls, i).create().handleIntent().destroy();
            } else {
                Robolectric.buildService((Class<? extends Service>) cls, i).create().startCommand(0, 1);
            }
        }
    }

    /** Starts the next activity the app asked for, or returns null when it asked for none. */
    protected static Activity followStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as replies from the server come in. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The texts of the visible text views under a view. */
    protected static String visibleTexts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
