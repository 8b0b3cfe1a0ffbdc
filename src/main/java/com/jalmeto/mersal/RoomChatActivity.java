/*
 * Shows the user's chat rooms as swipeable pages under a sliding tab strip, one page per room.
 * Rooms come from the "it" intent extra or, if that list is empty, from a JSON array saved under
 * "roomsss" in the "MyFilee" preferences. Each room's selector string picks one of the classes
 * ChatFragment1 to ChatFragment20, and the resulting Models fill the static data list that the
 * pager adapter is built over. EventBus handlers, active between onStart and onStop, react to
 * removal, leaving, music, incoming messages and the online-users request. The removal and leaving
 * handlers post value "0" through EnterRoom and keep data, RommsRecyclerAdapter.data, the pager
 * and the tabs in step.
 */
package com.jalmeto.mersal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.Model;
import com.jalmeto.mersal.Model.RoomsModel;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.BasemDatabaseAdapter;
import com.jalmeto.mersal.Widget.OnlineUsersDialog;
import com.jalmeto.mersal.Widget.SlidingTabLayout;
import com.jalmeto.mersal.control.RommsRecyclerAdapter;
import com.jalmeto.mersal.control.RoomViewPagerAdapter;
import com.jalmeto.mersal.events.LeaveGroup;
import com.jalmeto.mersal.events.MsgComing;
import com.jalmeto.mersal.events.MusicCome;
import com.jalmeto.mersal.events.MuteMusic;
import com.jalmeto.mersal.events.OpenMenue;
import com.jalmeto.mersal.events.TardEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class RoomChatActivity extends AppCompatActivity {
    /**
     * Static, so other classes can reach the pager without an instance; each onCreate replaces it,
     * so it points at the most recently created activity.
     */
    public static ViewPager pager;

    /**
     * One Model per room whose selector matched a fragment class, in page order. The adapter is
     * constructed over this list, and the handlers remove entries from it and then call
     * notifyDataSetChanged. onCreate replaces it with a new empty list.
     */
    public static ArrayList<Model> data;

    public static RoomViewPagerAdapter adapter;
    public static SlidingTabLayout tabs;

    public static ImageButton drawer_menu_btn;
    /**
     * Filled from the intent, then from stored JSON when the intent list is empty; its indexes
     * match data's only while no room has been skipped.
     */
    private ArrayList<RoomsModel> roomsModels;
    /**
     * pos is the page opened first, from the "pos" extra with 0 as the default; currentPage is
     * updated by the page listener on each selection.
     */
    int pos = 0, currentPage = 0;
    /**
     * Keyed by ChatFragment class number 1 to 20, not by page. It is created in onCreate after
     * super.onCreate, so fragments that reattach during super.onCreate find it null and are not
     * recorded.
     */
    SparseArray<Fragment> fragments;
    /**
     * Reused by each pass of the room loop; after the loop it holds the fragment built for the
     * last matching room.
     */
    Fragment fragment;
    String Res2;
    BasemDatabaseAdapter basemHelper;
    OnlineUsersDialog onlineUsersDialog;
    TextView ComingText;
    /**
     * At most one live player: each MusicCome event stops and releases the previous one before
     * creating the next.
     */
    MediaPlayer mediaplayer;
    String playMusic;

    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vistor_layout);
        data = new ArrayList<>();
        ComingText = (TextView) findViewById(R.id.TextView03);
        basemHelper = new BasemDatabaseAdapter(this);
        Res2 = getIntent().getStringExtra("Items");
        roomsModels = getIntent().getParcelableArrayListExtra("it");

        // The caller must supply the "it" extra, because size() is called on the result without a
        // null check.
        Log.e("Sizee", roomsModels.size() + "");
        String restoredText = getSharedPreferences("Data", MODE_PRIVATE).getString("json", "null");
        Log.e("Jsonnn", restoredText);
        Log.e("Doneee : Res", Res2 + " IS");
        // Fallback path, used only when the intent carried an empty room list.
        if (roomsModels.size() == 0) {
            prefs = getSharedPreferences("MyFilee", MODE_PRIVATE);
            restoredText = prefs.getString("roomsss", null);
            Log.e("Doneee : Json", restoredText + " S");
            if (restoredText != null) {
                try {

                    // Each element must have all five keys. A missing key throws JSONException and
                    // ends the loop, keeping the rooms already added: with three elements where
                    // the second lacks "welcome_msg", the log call on that element throws and only
                    // the first room is kept.
                    JSONArray array = new JSONArray(restoredText);
                    for (int i = 0; i < array.length(); i++) {
                        Log.e("welcome_msg", "" + array.getJSONObject(i).getString("welcome_msg"));
                        roomsModels.add(new RoomsModel(array.getJSONObject(i).getString("room_id"),
                                array.getJSONObject(i).getString("room_name"),
                                array.getJSONObject(i).getString("Fragment"),
                                array.getJSONObject(i).getString("role_id"),
                                array.getJSONObject(i).getString("welcome_msg")));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Runs on every pass through the fallback path, whether or not stored rooms were
            // found.
            Utils.SendSystemNotification2(RoomChatActivity.this, "تم الإتصال مع مرسال المحبة");
        }
        // Second check after the fallback: if no rooms came from either source, a toast is shown
        // and MainActivity is started, and onCreate then carries on with an empty list.
        if (roomsModels.size() == 0) {
            Toast.makeText(this, "انت غير مشترك في رومات", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MainActivity.class));
        }

        pos = getIntent().getIntExtra("pos", 0);

        fragments = new SparseArray<Fragment>();

        getSharedPreferences("Data", MODE_PRIVATE).getString("json", null);
        try {
            int i = 0;
            for (i = 0; i < roomsModels.size(); i++) {
                RoomsModel item = roomsModels.get(i);

                String id = item.getId();
                String room_name = item.getRoom_name();
                // The selector that picks the fragment class comes from getRole_id(), while
                // getRole() supplies the role passed into the Model.
                String Fragment = item.getRole_id();
                String role = item.getRole();
                String welcomeMsg = item.getWelcome_msg();

                Log.e("RCA::roomID", "room id is " + id);
                Log.e("RCA::WelcomeMsg", " is " + welcomeMsg);

                // Passed to the fragment through setArguments, so the framework keeps these values
                // when it recreates the fragment.
                Bundle args = new Bundle();
                args.putString("room_id", id);
                args.putString("room_name", room_name);
                args.putString("welcome_msg", welcomeMsg);
                args.putString("RoleId", String.valueOf(fragment));

                // Reset on each pass so a selector that matches none of "1" to "20" leaves null
                // and the room is skipped. The match is exact for digits: "7" gives ChatFragment7,
                // but "21" or " 7" match nothing. A null selector throws, and the catch below then
                // ends the loop.
                fragment = null;
                if (Fragment.equalsIgnoreCase("1")) {
                    fragment = new ChatFragment1();

                }
                if (Fragment.equalsIgnoreCase("2")) {
                    fragment = new ChatFragment2();

                }
                if (Fragment.equalsIgnoreCase("3")) {
                    fragment = new ChatFragment3();

                }
                if (Fragment.equalsIgnoreCase("4")) {
                    fragment = new ChatFragment4();

                }
                if (Fragment.equalsIgnoreCase("5")) {
                    fragment = new ChatFragment5();

                }
                if (Fragment.equalsIgnoreCase("6")) {
                    fragment = new ChatFragment6();

                }
                if (Fragment.equalsIgnoreCase("7")) {
                    fragment = new ChatFragment7();

                }
                if (Fragment.equalsIgnoreCase("8")) {
                    fragment = new ChatFragment8();

                }
                if (Fragment.equalsIgnoreCase("9")) {
                    fragment = new ChatFragment9();

                }
                if (Fragment.equalsIgnoreCase("10")) {
                    fragment = new ChatFragment10();

                }
                if (Fragment.equalsIgnoreCase("11")) {
                    fragment = new ChatFragment11();

                }
                if (Fragment.equalsIgnoreCase("12")) {
                    fragment = new ChatFragment12();

                }
                if (Fragment.equalsIgnoreCase("13")) {
                    fragment = new ChatFragment13();

                }
                if (Fragment.equalsIgnoreCase("14")) {
                    fragment = new ChatFragment14();

                }
                if (Fragment.equalsIgnoreCase("15")) {
                    fragment = new ChatFragment15();

                }
                if (Fragment.equalsIgnoreCase("16")) {
                    fragment = new ChatFragment16();

                }
                if (Fragment.equalsIgnoreCase("17")) {
                    fragment = new ChatFragment17();

                }
                if (Fragment.equalsIgnoreCase("18")) {
                    fragment = new ChatFragment18();

                }
                if (Fragment.equalsIgnoreCase("19")) {
                    fragment = new ChatFragment19();

                }
                if (Fragment.equalsIgnoreCase("20")) {
                    fragment = new ChatFragment20();

                }
                // A skipped room gets no Model and no page, so later rooms shift down by one in
                // data compared with roomsModels.
                if (fragment == null) continue;
                fragment.setArguments(args);
                // The id and room name are each passed twice, in the positions the Model
                // constructor takes.
                data.add(new Model(id, room_name, fragment, id, room_name,
                        role, welcomeMsg
                ));
            }

        } catch (Exception e) {
            // Any exception stops the loop; the pages built before it are still shown.
            e.printStackTrace();
        }
        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new RoomViewPagerAdapter(getSupportFragmentManager(), data);
        pager.setAdapter(adapter);
        // Keeps up to 20 pages on each side of the visible one alive, so with 21 rooms or fewer
        // every room's fragment stays instantiated while the user swipes.
        pager.setOffscreenPageLimit(20);

        // Assiging the Sliding Tab Layout View
        tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true, This makes the tabs Space Evenly in Available width

        // Setting Custom Color for the Scroll bar indicator of the Tab View
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });

        // The tab strip builds its tabs from the pager's adapter, so this call has to come after
        // setAdapter. The handlers call it again after the list shrinks so the tabs are rebuilt.
        tabs.setViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saves the selected index under "current" in the "Data" preferences; commit()
                // writes synchronously before returning.
                RoomChatActivity.this.getSharedPreferences("Data", MODE_PRIVATE).edit().putInt("current", position).commit();

                RoomChatActivity.this.currentPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager clamps an out-of-range index, so a "pos" past the last page opens the last
        // page.
        pager.setCurrentItem(pos);


    }

    /**
     * Hands s to the fragment on the visible page. Each branch asks the adapter for the item at
     * the current position, tests it against ChatFragment1 to ChatFragment20 in order and calls
     * that class's own SetUserIdFOrCopy, which is why each class needs its own cast. If the item
     * is none of these classes, nothing happens.
     */
    public void UserIdFOrCopy(String s) {
        if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment1) {

            ChatFragment1 fm = (ChatFragment1) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment2) {

            ChatFragment2 fm = (ChatFragment2) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment3) {

            ChatFragment3 fm = (ChatFragment3) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment4) {

            ChatFragment4 fm = (ChatFragment4) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment5) {

            ChatFragment5 fm = (ChatFragment5) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment6) {

            ChatFragment6 fm = (ChatFragment6) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment7) {

            ChatFragment7 fm = (ChatFragment7) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment8) {

            ChatFragment8 fm = (ChatFragment8) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment9) {

            ChatFragment9 fm = (ChatFragment9) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment10) {

            ChatFragment10 fm = (ChatFragment10) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment11) {

            ChatFragment11 fm = (ChatFragment11) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment12) {

            ChatFragment12 fm = (ChatFragment12) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment13) {

            ChatFragment13 fm = (ChatFragment13) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment14) {

            ChatFragment14 fm = (ChatFragment14) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment15) {

            ChatFragment15 fm = (ChatFragment15) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment16) {

            ChatFragment16 fm = (ChatFragment16) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment17) {

            ChatFragment17 fm = (ChatFragment17) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment18) {

            ChatFragment18 fm = (ChatFragment18) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment19) {

            ChatFragment19 fm = (ChatFragment19) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment20) {

            ChatFragment20 fm = (ChatFragment20) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.SetUserIdFOrCopy(s);
        }
    }

    public void setChatText(String s) {
        // Every '<' and '>' is removed before forwarding, so "<Ali>" becomes "Ali". The result
        // goes to the visible page's fragment by the same class-by-class dispatch as
        // UserIdFOrCopy.
        String cleanLink = s.replace("<", "");
        cleanLink = cleanLink.replace(">", "");
        Log.e("ROOMCHATACTIVITY", "trying to set name " + cleanLink);


        if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment1) {

            ChatFragment1 fm = (ChatFragment1) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment2) {

            ChatFragment2 fm = (ChatFragment2) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment3) {

            ChatFragment3 fm = (ChatFragment3) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment4) {

            ChatFragment4 fm = (ChatFragment4) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment5) {

            ChatFragment5 fm = (ChatFragment5) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment6) {

            ChatFragment6 fm = (ChatFragment6) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment7) {

            ChatFragment7 fm = (ChatFragment7) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment8) {

            ChatFragment8 fm = (ChatFragment8) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment9) {

            ChatFragment9 fm = (ChatFragment9) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment10) {

            ChatFragment10 fm = (ChatFragment10) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment11) {

            ChatFragment11 fm = (ChatFragment11) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment12) {

            ChatFragment12 fm = (ChatFragment12) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment13) {

            ChatFragment13 fm = (ChatFragment13) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment14) {

            ChatFragment14 fm = (ChatFragment14) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment15) {

            ChatFragment15 fm = (ChatFragment15) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment16) {

            ChatFragment16 fm = (ChatFragment16) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment17) {

            ChatFragment17 fm = (ChatFragment17) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment18) {

            ChatFragment18 fm = (ChatFragment18) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment19) {

            ChatFragment19 fm = (ChatFragment19) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        } else if (pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof ChatFragment20) {

            ChatFragment20 fm = (ChatFragment20) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

            fm.setChatText(cleanLink);
        }
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // The key is the class number, not the page index: a ChatFragment3 on page 0 is stored
        // under 3. Two rooms using the same class share one key, so the fragment attached later
        // replaces the earlier one. The null check covers fragments attached before onCreate
        // creates the map.
        if (fragment instanceof ChatFragment1 && fragments != null) {
            fragments.put(1, fragment);
        }

        if (fragment instanceof ChatFragment2 && fragments != null) {
            fragments.put(2, fragment);
        }
        if (fragment instanceof ChatFragment3 && fragments != null) {
            fragments.put(3, fragment);
        }
        if (fragment instanceof ChatFragment4 && fragments != null) {
            fragments.put(4, fragment);
        }
        if (fragment instanceof ChatFragment5 && fragments != null) {
            fragments.put(5, fragment);
        }
        if (fragment instanceof ChatFragment6 && fragments != null) {
            fragments.put(6, fragment);
        }
        if (fragment instanceof ChatFragment7 && fragments != null) {
            fragments.put(7, fragment);
        }
        if (fragment instanceof ChatFragment8 && fragments != null) {
            fragments.put(8, fragment);
        }
        if (fragment instanceof ChatFragment9 && fragments != null) {
            fragments.put(9, fragment);
        }
        if (fragment instanceof ChatFragment10 && fragments != null) {
            fragments.put(10, fragment);
        }
        if (fragment instanceof ChatFragment11 && fragments != null) {
            fragments.put(11, fragment);
        }
        if (fragment instanceof ChatFragment12 && fragments != null) {
            fragments.put(12, fragment);
        }
        if (fragment instanceof ChatFragment13 && fragments != null) {
            fragments.put(13, fragment);
        }
        if (fragment instanceof ChatFragment14 && fragments != null) {
            fragments.put(14, fragment);
        }
        if (fragment instanceof ChatFragment15 && fragments != null) {
            fragments.put(15, fragment);
        }
        if (fragment instanceof ChatFragment16 && fragments != null) {
            fragments.put(16, fragment);
        }
        if (fragment instanceof ChatFragment17 && fragments != null) {
            fragments.put(17, fragment);
        }
        if (fragment instanceof ChatFragment18 && fragments != null) {
            fragments.put(18, fragment);
        }
        if (fragment instanceof ChatFragment19 && fragments != null) {
            fragments.put(19, fragment);
        }
        if (fragment instanceof ChatFragment20 && fragments != null) {
            fragments.put(20, fragment);
        }
    }


    /**
     * Returns the fragment the pager holds for the page currently on screen.
     */
    public Fragment getCurrentFragment() {
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }


    /**
     * Handles being removed from a room. It clears the room's local rows and posts value "0" for
     * the room to the server. It then drops that room's page and closes the screen once no rooms
     * are left.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(TardEvent event) {
        Log.e("onSendSticker", "onSendSticker Called");
        String room_id = event.getRoomId();
        // The room's local database rows are deleted first; the server request below is only
        // queued, so the page removal that follows does not wait for it.
        basemHelper.DeleteSpeceficRows(room_id);
        SharedPreferences prefs = getSharedPreferences("Data", MODE_PRIVATE);
        prefs.getString("json", null);
        // The stored user id is posted with value "0" for the room named by the event.
        EnterRoom(room_id, prefs.getString("user_id", null), "0");
        if (data.size() != 0) {
            // Removal targets the page of the room the event carries, which need not be the one on
            // screen. Every Model with that id is removed, so duplicated rooms disappear together.
            int page = pager.getCurrentItem();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(room_id)) page = i;
            }
            // Example: with page ids [a, b, a] and room_id a, the loop above leaves page = 2,
            // every a is removed and data becomes [b].
            String id = data.get(page).getId();
            Iterator<Model> iter = data.listIterator();
            while (iter.hasNext()) {
                if (iter.next().getId().equals(id)) {
                    iter.remove();
                }
            }
            Log.e("Left Room", "data size is " + data.size());

            // RommsRecyclerAdapter.data is a separate static list removed by index: one entry goes
            // at page, even when several Models with that id were removed from data.
            RommsRecyclerAdapter.data.remove(page);

            // The adapter is notified first and the tabs are rebound afterwards, so the strip is
            // rebuilt from the shortened list.
            adapter.notifyDataSetChanged();
            tabs.setViewPager(pager);

            // Closing when no pages remain leaves no pager without an adapter item.
            if (data.size() == 0) {
                finish();
                Log.e("Left Room", "Removing Done");
            }
        } else {
            finish();
        }
        // The toast is shown whether the activity stays open or finishes.
        Toast.makeText(getApplicationContext(), "تم طردك من الغرفة ", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with the register call in onStart, so the @Subscribe handlers
        // only run while the activity is started; events posted while it is stopped are not
        // delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Posts room_id, user_id and value as form fields to Utils.Enter_room_Url through the shared
     * Volley queue. The response and any error are only logged, and the caller gets no result.
     */
    private void EnterRoom(final String room_id, final String userid, final String s) {

        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.Enter_room_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d("Enter_room_Url", response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting params to enter room url
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                params.put("value", s);
                return params;
            }

        };

        // With DefaultRetryPolicy, each retry's timeout is the previous timeout plus that timeout
        // times the backoff multiplier; with a multiplier of 1, a 60000 ms attempt is followed by
        // a 120000 ms one.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);


        AppController.getInstance().addToRequestQueue(strReq);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenOnlineUsers(OpenMenue menue) {
        Log.e("onSendSticker", "onSendSticker Called");


        // Needs at least one page, since data.get is called with the current index. Each event
        // builds a new dialog for the visible room's id and role id and replaces the stored
        // reference.
        onlineUsersDialog = new OnlineUsersDialog(RoomChatActivity.this, data.get(pager.getCurrentItem()).getId(), data.get(pager.getCurrentItem()).getRoleId());
        onlineUsersDialog.show();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveRoom(LeaveGroup group) {
        Log.e("onSendSticker", "Room Id : " + group.getRoomId());
        // Local rows and the server post use the room id from the event.
        basemHelper.DeleteSpeceficRows(group.getRoomId());

        SharedPreferences prefs = getSharedPreferences("Data", MODE_PRIVATE);
        prefs.getString("json", null);
        EnterRoom(group.getRoomId(), prefs.getString("user_id", null), "0");
        if (data.size() != 0) {
            // The Models removed are those that share the id of the page on screen.
            String id = data.get(pager.getCurrentItem()).getId();
            Iterator<Model> iter = data.listIterator();
            while (iter.hasNext()) {
                if (iter.next().getId().equals(id)) {
                    iter.remove();
                }
            }
            Log.e("Left Room", "data size is " + data.size());

            // The pager's current index is read before notifyDataSetChanged, so it is still the
            // index of the page that was just taken out of data.
            RommsRecyclerAdapter.data.remove(pager.getCurrentItem());

            adapter.notifyDataSetChanged();
            tabs.setViewPager(pager);

            if (data.size() == 0) {
                // The activity finishes once the last page is gone, and also when data was already
                // empty.
                finish();
                Log.e("Left Room", "Removing Done");
            }
        } else {
            finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicIsComming(MusicCome come) {
        Log.e("onSendSticker", "Music : " + come.getMusicURL());


        SharedPreferences preferences = this.getSharedPreferences("Data", MODE_PRIVATE);
        // Any stored value other than "enabled" turns playback off; the default is "enabled" when
        // nothing has been stored.
        playMusic = preferences.getString("playmusic", "enabled");
        // Stop runs before release so a playing stream ends first. After release the old object
        // can no longer be used, which is why the field is replaced below.
        if (mediaplayer != null && mediaplayer.isPlaying()) {
            mediaplayer.stop();
        }
        if (mediaplayer != null) {
            mediaplayer.release();
        }
        // A new MediaPlayer is created for every event, even when playback is disabled. The
        // previous instance is stopped and released.
        mediaplayer = new MediaPlayer();
        if (playMusic.equals("enabled")) {
            try {
                mediaplayer.setDataSource(come.getMusicURL());
                // prepareAsync() fetches a network URL off the main thread; playback starts once
                // this player is ready.
                mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mediaplayer.prepareAsync();
            } catch (IllegalArgumentException e) {
                // A failure in setDataSource is only printed: the new player stays idle and
                // nothing plays for this event.
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMuteMusic(MuteMusic music) {
        // Only stops playback without releasing. The stopped player is kept until the next
        // MusicCome event releases it.
        if (mediaplayer != null)
            mediaplayer.stop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgComming(MsgComing coming) {
        Log.e("onSendSticker", "msg : " + coming.getMsg());
        // The banner is shown with the top_bottom animation, and the same animation runs when it
        // is hidden.
        ComingText.setVisibility(View.VISIBLE);
        ComingText.startAnimation(AnimationUtils.loadAnimation(RoomChatActivity.this, R.anim.top_bottom));

        ComingText.setText("" + coming.getMsg());
        // The no-argument Handler uses the current thread's looper, which is the main thread here
        // because the subscription uses ThreadMode.MAIN. Each message schedules its own hide: if a
        // second message arrives 5 seconds after the first, the first timer hides the banner 4
        // seconds into the second message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ComingText.setVisibility(View.GONE);
                ComingText.startAnimation(AnimationUtils.loadAnimation(RoomChatActivity.this, R.anim.top_bottom));
            }
        }, 9000);
    }

}
