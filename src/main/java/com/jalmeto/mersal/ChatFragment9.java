/*
 * Runs one public chat room screen. onCreateView inflates the layout, reads the user's settings
 * from the "Data" preferences and wires the emoji, text color, menu and online user controls. It
 * then fills the chat list from the local database through getData and ShowDataOnScreen. New
 * messages come from three paths: sendChatMessage for typed text, mHandleMessageReceiver for
 * broadcast intents, and EventBus subscribers for messages, stickers, color changes and gifts;
 * each puts a ChatMessage at index 0 of Message and notifies chatArrayAdapter. Server calls are
 * Volley POST requests on the shared AppController queue, and the receiver stays registered from
 * onCreateView to onDestroyView while EventBus delivery lasts from onStart to onStop.
 */
package com.jalmeto.mersal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.BasemEmojies;
import com.jalmeto.mersal.Model.ChatMessage;
import com.jalmeto.mersal.Model.GroupModel;
import com.jalmeto.mersal.Model.MyColor;
import com.jalmeto.mersal.Model.MyImageLoader;
import com.jalmeto.mersal.Model.RoomsModels;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.BasemDatabaseAdapter;
import com.jalmeto.mersal.Widget.ColorsDialog;
import com.jalmeto.mersal.Widget.MenueDialog;
import com.jalmeto.mersal.Widget.ProgressDialog;
import com.jalmeto.mersal.control.EmotionRecyclerAdapter;
import com.jalmeto.mersal.control.GifsRecyclerAdapter;
import com.jalmeto.mersal.control.OnlineUserRecyclerAdapter;
import com.jalmeto.mersal.control.Public_Chat_Adapter9;
import com.jalmeto.mersal.events.HaveColors;
import com.jalmeto.mersal.events.PublicMessageRecive;
import com.jalmeto.mersal.events.StickersEvent;
import com.jalmeto.mersal.events.giftComing;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields mp, myImageLoader and layoutManager2 are shared by every instance of this
 * fragment. Each onCreateView replaces layoutManager2 and myImageLoader, so anything reading them
 * statically gets the objects of the most recently built view.
 */
public class ChatFragment9 extends Fragment {
    private static final String TAG = "ChatActivity";
    // UI references.
    public static MediaPlayer mp;
    public static MyImageLoader myImageLoader;
    /**
     * Reversed manager of the chat list; every insert path scrolls it to position 0 so the newest
     * message stays in view.
     */
    static public LinearLayoutManager layoutManager2;
    TextView RoomNameTV, SenderNameTV, ReciverNameTV;
    ImageView GiftImageView, WhiteBtn, GreenBtn, RedBtn, YelloBtn, BlueBtn, PinkBtn;
    LinearLayout GiftLayout;
    BasemEmojies basemEmojies;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    RecyclerView emotionRecyvler, facesRecycler;
    RecyclerView.LayoutManager layoutManager, faceslayoutManager;
    LinearLayout emotionslayout, ColorsLayout, faceslayout;
    SharedPreferences sharedPreferences;
    /**
     * CurrentActivate and AdminStyle start as "0" and are overwritten from preferences in
     * onCreateView; they are attached to every message this user sends or sticker this user posts.
     */
    String RoleIdd, Userid, Username, WhiteValue, GreenValue, RedValue, BlueValue, YelloValue, PinkValue, CurrentActivate = "0", AdminStyle = "0";
    String ColorYellow;
    Public_Chat_Adapter9 chatArrayAdapter;
    RecyclerView chatRecycler;
    ColorsDialog colorsDialog;
    MenueDialog menueDialog;
    // *********online user*****
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    RecyclerView data_recycler;
    ImageButton ColorsBtn;
    LinearLayout SettingBtn, OnlineView, ChangeIconsLayout, ShowOnlineBtn;
    ArrayList<RoomsModels> items;
    InputMethodManager imm;
    /**
     * storedEmojeType mirrors the "emoje_type" preference: 0 shows the emo button, any other value
     * shows the faces button. SenderSize is the chat text size parsed from the "text" preference.
     */
    int storedEmojeType, SenderColor, SenderSize;
    /**
     * UserIdFOrCopy is set through SetUserIdFOrCopy and reset to null by nameCopied's response; a
     * sent message starting with ':' triggers nameCopied only while it is non-null.
     */
    String UserIdFOrCopy, HelloMessage, MyColor, UserPhoto;
    private ImageButton emo, faces, storedIC;
    /**
     * Set true in onResume and false in onPause.
     */
    boolean Check;
    private String roomname, roomID;
    private ImageButton buttonSend;
    private EditText chatText;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Backing list of chatArrayAdapter, shared by reference: code here changes the list first and
     * then notifies the adapter. Index 0 holds the newest message.
     */
    ArrayList<ChatMessage> Message;
    ArrayList<GroupModel> data;
    BasemDatabaseAdapter basemHelper;
    SharedPreferences.Editor editor;
    /**
     * Argument keys read in onCreateView for the room name and room id.
     */
    private static String ROOM_NAME = "room_name";
    private static String ROOM_ID = "room_id";
    /**
     * Replaced with a fresh list on each successful getColors or getColorOfUser response.
     */
    ArrayList<MyColor> myColors;

    /**
     * Assigns the view fields that every listener, EventBus handler, broadcast handler and network
     * callback below reads, so those paths rely on this method having run. The emoji panels, their
     * adapters, Username and MyColor are set only when arguments are present.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.room_activity_chat2, container, false);
        buttonSend = (ImageButton) root.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) root.findViewById(R.id.stored_icon);
        emo = (ImageButton) root.findViewById(R.id.emo);
        faces = (ImageButton) root.findViewById(R.id.faces);
        chatRecycler = (RecyclerView) root.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);
        // Reverse layout with stack from end draws index 0 at the bottom edge. Inserting at 0 and
        // scrolling to 0 therefore keeps the newest message next to the input box.
        layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha is on a 0 to 255 scale, so 90 leaves the list background about a third opaque.
        chatRecycler.getBackground().setAlpha(90);
        // Falls back to the yellow color resource when no "color" preference has been saved.
        SenderColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The size is stored as a string and parsed here; with nothing saved it is 15, and a
        // stored value that is not a whole number makes Integer.valueOf throw
        // NumberFormatException.
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<ChatMessage>();
        basemHelper = new BasemDatabaseAdapter(getActivity());
        ColorsBtn = (ImageButton) root.findViewById(R.id.textColorBtn);
        SettingBtn = (LinearLayout) root.findViewById(R.id.menueIconIV);
        ChangeIconsLayout = (LinearLayout) root.findViewById(R.id.change_icons_layout);
        ShowOnlineBtn = (LinearLayout) root.findViewById(R.id.onlinLinearBtn);
        OnlineView = (LinearLayout) root.findViewById(R.id.onlineView);
        RoomNameTV = (TextView) root.findViewById(R.id.roomnameTV);
        GiftImageView = (ImageView) root.findViewById(R.id.giftIV);
        GiftLayout = (LinearLayout) root.findViewById(R.id.giftLayout);
        SenderNameTV = (TextView) root.findViewById(R.id.senderNameTV);
        ReciverNameTV = (TextView) root.findViewById(R.id.reciverNameTV);
        // Read once per view; later changes to these preferences reach sent messages only after
        // the view is rebuilt.
        CurrentActivate = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");
        ColorsLayout = (LinearLayout) root.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) root.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) root.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) root.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) root.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) root.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) root.findViewById(R.id.pinkBtn);

        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Each button value is a color int from the rainbow array at a fixed index, kept as a
        // decimal string, the same form the color buttons write to "text_color".
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);

        // Decides which of the two emoji buttons is shown and which icon storedIC starts with.
        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");
        if (storedEmojeType == 0) {
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            faces.setVisibility(View.GONE);
        } else {
            emo.setVisibility(View.GONE);
            faces.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }

        UserPhoto = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "");
        // *********register broadcast************
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
        // Arguments are expected here: RoleIdd is dereferenced unconditionally further down, and
        // the emotionslayout and faceslayout panels assigned in this block are used by the touch
        // and click listeners.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            Userid = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
            // Requested once the room id is known, so the server's color list for this user and
            // room can decide whether ColorsBtn is shown.
            getColors();

            Username = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) root.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) root.findViewById(R.id.data_recycler_emo2);
            // Both sticker grids use five columns; each adapter gets the room, user and role.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies = new BasemEmojies();
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout = (LinearLayout) root.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) root.findViewById(R.id.data_recycler2);
            // Uses the same rainbow default as sendChatMessage, so a user who never picked a color
            // gets one consistent value.
            MyColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }

        myImageLoader = new MyImageLoader(getActivity(), 0, 0);

        // ****online who
        recyclerView = (RecyclerView) root.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Color stored with this user's own messages when SendMessage's request succeeds.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);
        // The adapter gets the Message list itself, which is why the insert paths add to Message
        // and then call notifyItemInserted rather than handing items to the adapter.
        chatArrayAdapter = new Public_Chat_Adapter9(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);

        // A new adapter over an empty list starts empty, so history is loaded here; onResume loads
        // it again on every resume.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }

        chatText = (EditText) root.findViewById(R.id.chatText);
        // Tapping the input closes the emoji panel, faces panel and icon chooser. Returning false
        // leaves the touch unconsumed, so the EditText still takes focus and opens the keyboard.
        chatText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (emotionslayout.getVisibility() == View.VISIBLE)
                    emotionslayout.setVisibility(View.GONE);
                if (faceslayout.getVisibility() == View.VISIBLE)
                    faceslayout.setVisibility(View.GONE);
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE)
                    ChangeIconsLayout.setVisibility(View.GONE);
                return false;
            }
        });
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on the key-down of Enter. sendChatMessage always returns true, so that
                // key-down is consumed even when the box is empty and nothing is sent; other keys
                // and the key-up pass through.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });

        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the panel toggles so the panel does not appear
                // with the keyboard covering it.
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), 2);
                }

                // Three cases: emoji panel open closes it; faces panel open switches to the emoji
                // panel; neither open opens the emoji panel. The faces button below mirrors this
                // with the roles swapped.
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);

                } else if (faceslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.VISIBLE);
                    faceslayout.setVisibility(View.GONE);

                } else {
                    emotionslayout.setVisibility(View.VISIBLE);

                }
            }
        });

        // Shows the chooser that swaps emoji types. Returning false leaves the long press
        // unconsumed, so when the finger lifts the click listener also runs and toggles the emoji
        // panel.
        emo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                storedIC.setImageResource(R.drawable.emotion_icon2);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });

        faces.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                storedIC.setImageResource(R.drawable.emotion_icon);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });

        // Flips the stored type and persists it. Example: with type 0 it writes 1, hides emo,
        // shows faces and opens the faces panel; with type 1 the reverse. commit writes
        // synchronously, so the choice holds for the next onCreateView.
        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storedEmojeType == 0) {
                    editor.putInt("emoje_type", 1);
                    storedEmojeType = 1;
                    emo.setVisibility(View.GONE);
                    faces.setVisibility(View.VISIBLE);
                    editor.commit();
                    faceslayout.setVisibility(View.VISIBLE);
                    emotionslayout.setVisibility(View.GONE);
                } else {
                    editor.putInt("emoje_type", 0);
                    storedEmojeType = 0;
                    emo.setVisibility(View.VISIBLE);
                    faces.setVisibility(View.GONE);
                    editor.commit();
                    faceslayout.setVisibility(View.GONE);
                    emotionslayout.setVisibility(View.VISIBLE);
                }
                ChangeIconsLayout.setVisibility(View.GONE);
            }
        });

        // Mirror of the emo click with the faces panel taking the emoji panel's place.
        faces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), 2);
                }
                if (faceslayout.getVisibility() == View.VISIBLE) {
                    faceslayout.setVisibility(View.GONE);
                } else if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                    faceslayout.setVisibility(View.VISIBLE);
                } else {
                    faceslayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Closes the icon chooser, keyboard and emoji panel, toggles the color panel and then asks
        // the server which colors this user may pick. The request is made both when the panel
        // opens and when it closes.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE)
                    ChangeIconsLayout.setVisibility(View.GONE);

                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), 2);
                }

                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }

                if (ColorsLayout.getVisibility() == View.VISIBLE) {
                    ColorsLayout.setVisibility(View.GONE);
                } else {
                    ColorsLayout.setVisibility(View.VISIBLE);
                }

                // Five buttons are hidden before the request and only getColorOfUser's response
                // shows them again when their color matches. WhiteBtn is not hidden here, so it
                // stays on offer whatever the server returns.
                BlueBtn.setVisibility(View.GONE);
                RedBtn.setVisibility(View.GONE);
                YelloBtn.setVisibility(View.GONE);
                GreenBtn.setVisibility(View.GONE);
                PinkBtn.setVisibility(View.GONE);

                getColorOfUser();
            }
        });

        // Writes the same string that getColorOfUser matches to show BlueBtn; the other buttons
        // write their rainbow values. sendChatMessage reads "text_color" on every send, so a pick
        // applies to the very next message.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        GreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("text_color", GreenValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        PinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("text_color", PinkValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        YelloBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("text_color", YelloValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        RedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("text_color", RedValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        WhiteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("text_color", WhiteValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });


        // The boolean from sendChatMessage is ignored here; the key listener is the only caller
        // that uses it.
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendChatMessage();
            }
        });


        // getTawkeels is requested only when the role is not "1"; its response is only logged.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
        }

        // A fresh dialog is built on each tap from the room id and role.
        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menueDialog = new MenueDialog(getActivity(), roomID, RoleIdd);
                if (menueDialog.isShowing()) {
                    menueDialog.dismiss();
                } else {
                    menueDialog.show();
                }
            }
        });
        // Closing the online list makes no request; opening it reloads the user list through
        // RoomsUsers before showing the view.
        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeIconsLayout.setVisibility(View.GONE);
                if (OnlineView.getVisibility() == View.VISIBLE) {
                    OnlineView.setVisibility(View.GONE);
                } else {
                    RoomsUsers(roomID);
                    OnlineView.setVisibility(View.VISIBLE);
                }
            }
        });

        return root;
    }

    /**
     * Clears the flag set by onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        Check = false;
    }

    /**
     * Each resume reports the user as online with "1" and the stored registration id, then reloads
     * history from the database when the view has already built its adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null));
        Log.e("Showww", "OnResume");
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();

        }
    }

    /**
     * Reads the rows for roomID from the local database through basemHelper.getData, taking each
     * column by name. A null cursor gives an empty list.
     */
    public List<GroupModel> getData() {
        List<GroupModel> modelList = new ArrayList<>();
        Cursor cursor = basemHelper.getData(roomID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String senderID = cursor.getString(cursor.getColumnIndex("senderid"));
                String msg = cursor.getString(cursor.getColumnIndex("message"));
                String senderName = cursor.getString(cursor.getColumnIndex("sendername"));
                String role = cursor.getString(cursor.getColumnIndex("role"));
                String msgDaTE = cursor.getString(cursor.getColumnIndex("msgdate"));
                String senderColor = cursor.getString(cursor.getColumnIndex("sendercolor"));
                String romID = cursor.getString(cursor.getColumnIndex("roomId"));
                String photo = cursor.getString(cursor.getColumnIndex("photooo"));
                String activeRainbow = cursor.getString(cursor.getColumnIndex("activate_rainbow"));
                String adminStyle = cursor.getString(cursor.getColumnIndex("have_admin_style"));

                // String concatenation turns a database NULL in these two columns into the
                // four-letter text "null", so GroupModel never receives a null for them.
                GroupModel model = new GroupModel(senderID, msg, senderName, role, msgDaTE, senderColor, photo, "" + activeRainbow, "" + adminStyle);
                modelList.add(model);
            }
            // The cursor is closed only after the whole loop has read it.
            cursor.close();
        }
        return modelList;
    }

    /**
     * Rebuilds the chat list from the database. It clears the adapter, then inserts each row at
     * index 0, so rows A, B, C in cursor order end up as C, B, A at the front of Message and A is
     * drawn at the top.
     */
    private void ShowDataOnScreen() {
        final List<GroupModel> models = getData();

        chatArrayAdapter.clear();
        for (int i = 0; i < models.size(); i++) {
            Log.e("Sresad", getData().get(0).getActivate_rainbow() + "");
            // Rows whose sender id matches the stored user id, ignoring case, are shown as this
            // user's own: flagged true, named with the stored username and colored with
            // SenderColor. Other rows keep the stored sender name and color.
            if (models.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null))) {
                // Adding to an empty list puts the item at index 0 too, so both branches leave the
                // new row at position 0.
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(models.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", models.get(i).getMsg(), true, String.valueOf(SenderColor), "", models.get(i).getPhoto(), models.get(i).getActivate_rainbow(), models.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });

                } else {
                    Message.add(new ChatMessage(models.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", models.get(i).getMsg(), true, String.valueOf(SenderColor), "", models.get(i).getPhoto(), models.get(i).getActivate_rainbow(), models.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });

                }

            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(models.get(i).getSenderid(), "<" + models.get(i).getSender_name() + ">", models.get(i).getMsg(), false, models.get(i).getColor(), "", models.get(i).getPhoto(), models.get(i).getActivate_rainbow(), models.get(i).getAdmin_style()));

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });

                } else {
                    Message.add(new ChatMessage(models.get(i).getSenderid(), "<" + models.get(i).getSender_name() + ">", models.get(i).getMsg(), false, models.get(i).getColor(), "", models.get(i).getPhoto(), models.get(i).getActivate_rainbow(), models.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }

            }

        }
        // Brings the bottom of the list, where index 0 is drawn, into view after the rebuild.
        layoutManager2.scrollToPosition(0);

    }

    /**
     * Adds the typed text to the list as this user's message, optionally starts nameCopied, posts
     * the text with SendMessage and clears the box. It always returns true, even when the box was
     * empty and nothing happened.
     */
    private boolean sendChatMessage() {
        String myColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));

        // The empty check also guards the charAt(0) call below, which would otherwise throw on an
        // empty string.
        if (!chatText.getText().toString().isEmpty()) {
            if (Message.size() >= 1) {
                // The local copy uses SenderColor as the sender color, the stored "text_color" as
                // the text color, and the stored photo, CurrentActivate and AdminStyle.
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }

            layoutManager2.scrollToPosition(0);
            // A message starting with ':' also calls nameCopied, but only while SetUserIdFOrCopy
            // has left an id in UserIdFOrCopy.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null)
                    nameCopied(chatText.getText().toString());
            }
            Log.e("ColorTextWhenSend", myColor);
            // The room id posted here is read from the "id" argument. chatText is cleared only
            // after this call because every step above reads its text.
            SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getArguments().getString("id", null), chatText.getText().toString(), myColor, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
            chatText.setText("");
        }

        return true;
    }

    /**
     * Posts one message with its text color and access token. On success the message is also
     * written to the local database so ShowDataOnScreen shows it later; on failure only a log line
     * is written and the copy already in the list stays.
     */
    private void SendMessage(String sender_id, String room_id, String message, String ColorText, String accessToken) {

        StringRequest request = new StringRequest(Request.Method.POST, Utils.PublicChat_Url, new Response.Listener<String>() {

            public void onResponse(String response) {
                Log.d("SendMessage", response);

                // The stored date column gets the literal "msgdate", and the color is ColorYellow
                // rather than the chosen text color.
                basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID, UserPhoto, CurrentActivate, AdminStyle);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: "+error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("color_text", ColorText);
                params.put("access_token", accessToken);

                return params;
            }

        };
        // Gives 60 000 ms for the first attempt and allows one retry; with the default backoff
        // multiplier of 1 the retry's timeout grows to 60 000 + 60 000 = 120 000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Posts the room and user ids; the response is only written to the log.
     */
    private void getTawkeels(final String room_id, final String userid) {

        StringRequest request = new StringRequest(Request.Method.POST, Utils.elmwkleen, new Response.Listener<String>() {
            String senderid;

            public void onResponse(String response) {
                Log.d("elmwkleen", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: "+error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                return params;
            }

        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Turns off Volley's cache for this request, so each call goes to the server.
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request);
    }


    /**
     * Also called directly by mHandleMessageReceiver, not only through EventBus. Messages for any
     * other room are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive PublicMessageRecive) {
        Log.e("onSend:Message",PublicMessageRecive.getChatMessage().getActiveRainbow()+"");
        if (PublicMessageRecive.getRoomId().equals(roomID)) {
            if (Message.size() >= 1) {
                Message.add(0, PublicMessageRecive.getChatMessage());
                // runOnUiThread is reached only while the fragment is attached; the list itself is
                // updated either way.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });

                }
            } else {
                Message.add(PublicMessageRecive.getChatMessage());
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });

                }
            }
            // Scrolls so the newly inserted index 0 is visible.
            layoutManager2.scrollToPosition(0);

        }
    }

    /**
     * Shows a sticker in this room as this user's own message, using the stored user id, username
     * and photo with the sticker code as text; the event's sender fields are only read into
     * locals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent stickersEvent) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomId = stickersEvent.getRoomId();
        String senderName = stickersEvent.getSenderName();
        String senderId = stickersEvent.getSenderId();
        String code = stickersEvent.getCode();
        String roleId = stickersEvent.getRoleId();
        // Both sticker panels are closed before the message is added, so the list is not covered
        // by them.
        if (roomId.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE)
                emotionslayout.setVisibility(View.GONE);

            if (faceslayout.getVisibility() == View.VISIBLE)
                faceslayout.setVisibility(View.GONE);

            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }

            layoutManager2.scrollToPosition(0);

        }


    }

    /**
     * Posts the ':' message with the id in UserIdFOrCopy and shows one of two toasts depending on
     * the returned status.
     */
    private void nameCopied(final String Mess) {

        StringRequest request = new StringRequest(Request.Method.POST, Utils.nameCopied, new Response.Listener<String>() {

            public void onResponse(String response) {
                Log.d("nameCopied", response);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // The response is expected as a JSON array whose first object carries
                    // "status".
                    JSONObject object = jsonArray.getJSONObject(0);
                    String status = object.getString("status");

                    if (status.equals("user_is_off")) {
                        Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");
                    } else {
                        Utils.ToastCustom(getActivity(), "تم نسخ الإسم");
                    }

                    UserIdFOrCopy = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The id is cleared after a reply whether or not it could be parsed, so the next
                // ':' message needs a new SetUserIdFOrCopy call. After a network error it stays
                // set.
                UserIdFOrCopy = null;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: "+error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams when it builds the request body, so the fields read here
                // are taken at dispatch time rather than when nameCopied was called.
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                return params;
            }

        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Paired with the register call in onStart, so subscribers here receive events only while the
     * fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered again by the next onCreateView (the pager rebuilds its pages), so it goes here.
        getActivity().unregisterReceiver(mHandleMessageReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Stores the id that sendChatMessage needs before a ':' message triggers nameCopied.
     */
    public void SetUserIdFOrCopy(String userID) {
        UserIdFOrCopy = userID;
    }

    /**
     * chatText is assigned in onCreateView, so this works only once the view has been built.
     */
    public void setChatText(String name) {
        chatText.setText(name);
    }

    /**
     * Fetches the colors this user has in this room. ColorsBtn is shown when the list is non-empty
     * and hidden when it is empty; on a parse error its visibility stays unchanged.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        StringRequest request = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new Response.Listener<String>() {

            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject result = new JSONObject(response);
                    JSONArray array = result.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String color = object.getString("color_user");
                            Log.e("MyColorrrrr", color);
                            MyColor myColor = new MyColor(color);
                            myColors.add(myColor);
                        }
                        ColorsBtn.setVisibility(View.VISIBLE);
                    } else {
                        ColorsBtn.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: "+error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);

                return params;
            }

        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Uses the same endpoint as getColors but turns the list into button visibility: each returned
     * string is compared with five fixed strings and each match shows its button. Strings that
     * match none are ignored.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        StringRequest request = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new Response.Listener<String>() {

            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject result = new JSONObject(response);
                    JSONArray array = result.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String color = object.getString("color_user");
                        Log.e("MyColorrrrr", color);
                        MyColor myColor = new MyColor(color);
                        myColors.add(myColor);
                    }

                    if (myColors != null) {
                        for (int i = 0; i < myColors.size(); i++) {

                            if (myColors.get(i).getColorText().equals("-392960")) {
                                RedBtn.setVisibility(View.VISIBLE);
                            }

                            if (myColors.get(i).getColorText().equals("-595054")) {
                                YelloBtn.setVisibility(View.VISIBLE);
                            }

                            if (myColors.get(i).getColorText().equals("-156672")) {
                                PinkBtn.setVisibility(View.VISIBLE);
                            }

                            if (myColors.get(i).getColorText().equals("-7222412")) {
                                GreenBtn.setVisibility(View.VISIBLE);
                            }

                            if (myColors.get(i).getColorText().equals("-8072731")) {
                                BlueBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", Userid);
                params.put("room_id", roomID);

                return params;
            }

        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Posted by mHandleMessageReceiver for "coloruser" and "removecoloruser" messages; re-running
     * getColors updates ColorsBtn after the user's colors change. The event's room id is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors HaveColor) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomId = HaveColor.getRoomId();
        getColors();
    }

    /**
     * Fetches the users in a room and shows them in the online list with one
     * OnlineUserRecyclerAdapter per response.
     */
    private void RoomsUsers(final String room_id) {

        StringRequest request = new StringRequest(Request.Method.POST, Utils.users_room_Url, new Response.Listener<String>() {

            public void onResponse(String response) {
                Log.d("users_room_Url", response);
                progressBar.setVisibility(View.GONE);
                try {
                    // Cleared first so reopening the list does not repeat users. A parse error
                    // partway leaves the users read so far, and the adapter is still built from
                    // them.
                    items.clear();
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);

                        String userId = object.getString("id");
                        String username = object.getString("username");
                        String roleId = object.getString("role_id");
                        String starPlus = object.getString("star_plus");
                        String color = object.getString("color");
                        String blockStatus = object.getString("block_status");
                        String background = object.getString("background");

                        String haveRainbow = object.getString("have_raibow");
                        String havePurple = object.getString("have_purble");
                        String haveGolden = object.getString("have_golden");
                        String haveAdminStyle = object.getString("have_admin_style");
                        String activeRainbow = object.getString("active_raibow");

                        Boolean rainbow = false;
                        Boolean purple = false;
                        Boolean golden = false;
                        Boolean adminStyle = false;

                        // Each style is active only when owned and selected by active_raibow: "1"
                        // rainbow, "2" purple, "3" golden. Example: have_raibow "1", have_purble
                        // "1", active_raibow "2" gives only purple, so at most one of the three is
                        // true per user.
                        if (haveRainbow.equals("1") && activeRainbow.equals("1")) {
                            rainbow = true;
                        }

                        if (havePurple.equals("1") && activeRainbow.equals("2")) {
                            purple = true;
                        }

                        if (haveGolden.equals("1") && activeRainbow.equals("3")) {
                            golden = true;
                        }

                        if (haveAdminStyle.equals("1")) {
                            adminStyle = true;
                        }

                        items.add(new RoomsModels(userId, username, roleId, starPlus, color, blockStatus, background, rainbow, purple, golden, adminStyle));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If building the adapter with SenderSize throws, it is built again with size 15.
                try {
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, SenderSize, SenderColor, room_id);
                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                } catch (Exception e) {
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, 15, SenderColor, room_id);
                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            // A failed request hides the progress bar and leaves the current list and adapter as
            // they were.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: "+error.getMessage());
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    // Receives chat messages broadcast to the app; a message without a room id falls back to the handling in the catch block
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                // Reads every field from the intent extras by key; a missing key gives null.
                @Override
                public void onReceive(Context context, Intent intent) {
                    String newMessage = intent.getExtras().getString("message");
                    String type = intent.getExtras().getString("type");
                    String color = intent.getExtras().getString("color");
                    String senderID = intent.getExtras().getString("sender_id");
                    String RoomID = intent.getExtras().getString("room_id");
                    String colorText = intent.getExtras().getString("colorText");
                    String photo = intent.getExtras().getString("photo");
                    String activeRainbow = intent.getExtras().getString("active_rainbow");
                    String adminStyle = intent.getExtras().getString("have_admin_style");
                    Log.e("NNNNNNN:adminStyle","Is :"+adminStyle);

                    // Only "private" messages are skipped; every other type goes through the
                    // handling below.
                    if (!type.equalsIgnoreCase("private")) {
                        try {
                            // Only messages for this room are added to the list and, for "public",
                            // to the database.
                            if (RoomID.equals(roomID))
                            {

                                if (type.equalsIgnoreCase("public")) {
                                    // The text before the first space is the sender name. Example:
                                    // "Ali hello there" gives name "Ali" and message "hello
                                    // there"; with no space, Math.max turns -1 into 0, so the name
                                    // is "" and the message is the whole text.
                                    String name = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                    String msg = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                    Log.e("NNNNGetter : 2", senderID + name + " " + msg);
                                    OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderID, "<" + name + ">", msg, false, color, colorText, photo, activeRainbow, adminStyle), RoomID));
                                    // Public messages are stored with role "1" and the literal
                                    // "msgdate" as their date.
                                    basemHelper.insertData(senderID, msg, "msgdate", name, "1", color, RoomID, photo, activeRainbow, adminStyle);

                                } else if (type.equalsIgnoreCase("coloruser") || type.equalsIgnoreCase("removecoloruser")) {
                                    // Color grants and removals first trigger a color refresh
                                    // through EventBus, then show the message with its type as the
                                    // sender label.
                                    EventBus.getDefault().post(new HaveColors(RoomID));
                                    OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderID, type, newMessage, false, color, colorText, photo, activeRainbow, adminStyle), RoomID));


                                } else {
                                    OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderID, type, newMessage, false, color, colorText, photo, activeRainbow, adminStyle), RoomID));

                                }

                            }

                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                            }
                        } catch (Exception ex) {
                            // The catch path goes on only when the message had no room id; any
                            // exception on a message that had one ends handling here.
                            if (RoomID != null) {
                                return;
                            }
                            if (type.equalsIgnoreCase("public")) {
                                String name = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                String msg = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                Log.e("NNNNGetter : 2 EX", senderID + name + " " + msg);
                                basemHelper.insertData(senderID, msg, "msgdate", name, "1", color, RoomID, photo, activeRainbow, adminStyle);
                                OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderID, "<" + name + ">", msg, false, color, colorText, photo, activeRainbow, adminStyle), RoomID));

                            } else if (type.equalsIgnoreCase("coloruser") || type.equalsIgnoreCase("removecoloruser")) {
                                EventBus.getDefault().post(new HaveColors(RoomID));
                                OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderID, type, newMessage, false, color, colorText, photo, activeRainbow, adminStyle), RoomID));

                            } else {
                                OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderID, type, newMessage, false, color, colorText, photo, activeRainbow, adminStyle), RoomID));

                            }

                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                            }
                        }
                    }
                }
            };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing GiftComing) {
        Log.e("ongiftComing", "onGiftComing");
        // Shows the animation only for gifts sent in this room.
        if (GiftComing.getRoomId().equals(roomID)) {
            Log.e("ongiftComing:url", "" + GiftComing.getGiftUrl());
            // Ion loads the gift image from its URL into the image view.
            Ion.with(GiftImageView).load(GiftComing.getGiftUrl());
            SenderNameTV.setText(GiftComing.getSenderName() + " أرسل");
            ReciverNameTV.setText("إلي "+GiftComing.getReciverName());

            GiftLayout.setVisibility(View.VISIBLE);
            final Animation animationFade = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation animationBounce = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);

            GiftLayout.startAnimation(animationFade);

            // Releases the previous player before a new one is created, so overlapping gifts do
            // not hold several players.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            // After 9000 ms the sound stops, the exit animation starts and the gift layout is
            // hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(animationBounce);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);
        }
    }
}
