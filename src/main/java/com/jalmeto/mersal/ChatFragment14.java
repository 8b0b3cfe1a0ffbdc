/*
 * Shows one chat room's public message stream and the controls around it: the text input, the
 * emoji and animated-face pickers, a text colour palette and an online-users panel. onCreateView
 * wires the views and loads earlier messages from the local database through getData and
 * ShowDataOnScreen. New messages come in through the DISPLAY_MESSAGE broadcast receiver or through
 * EventBus events, and each path puts a ChatMessage at index 0 of the shared Message list and
 * notifies position 0. Outgoing text is shown at once, then posted with Volley, and a database row
 * is written only when the server answers. The receiver is registered from onCreateView to
 * onDestroyView, and EventBus from onStart to onStop.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter14;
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
 * Fragment holding one room's chat. Most of its state comes from the arguments bundle and from the
 * "Data" shared preferences, which supply user id, username, access token, photo URL, chosen text
 * colour and picker type.
 */
public class ChatFragment14 extends Fragment {
    /**
     * Editor over the "Data" preferences. The picker toggle and the colour buttons write
     * emoje_type and text_color through it, using commit so the value is on disk before the next
     * read.
     */
    SharedPreferences.Editor editor;
    private ImageButton storedIC;
    /**
     * Picker mode read from "emoje_type": 0 shows the emoji button and hides the faces button, and
     * any other value does the reverse.
     */
    int storedEmojeType;
    /**
     * Argument key for the display name of the room.
     */
    private static String ROOM_NAME = "room_name";
    ImageButton ColorsBtn;
    LinearLayout ColorsLayout;
    private static final String TAG = "ChatActivity";
    /**
     * Argument key for the room id that every incoming broadcast and event is compared against.
     * Outgoing messages instead take the room id from the "id" argument.
     */
    private static String ROOM_ID = "room_id";
    /**
     * Room filter: broadcasts, PublicMessageRecive, StickersEvent and giftComing events for any
     * other room are ignored.
     */
    private String roomID;
    RecyclerView data_recycler;
    /**
     * Field list used only by the size checks in the receiver; getData builds and returns its own
     * separate local list.
     */
    ArrayList<GroupModel> data;
    BasemDatabaseAdapter basemHelper;
    SharedPreferences sharedPreferences;
    String RoleIdd;
    LinearLayout ShowOnlineBtn;
    LinearLayout OnlineView;
    TextView RoomNameTV;
    private RecyclerView.Adapter mAdapter;
    RecyclerView recyclerView;
    ArrayList<RoomsModels> items;
    /**
     * Static, so it is replaced each time any instance runs onCreateView.
     */
    public static MyImageLoader myImageLoader;
    //online chat......
    RecyclerView chatRecycler;
    private ImageButton buttonSend;
    private EditText chatText;
    /**
     * Adapter given the Message list itself, so every change to Message must be followed by a
     * notify call on this adapter.
     */
    Public_Chat_Adapter14 chatArrayAdapter;
    /**
     * Static and reversed, so index 0 is drawn at the bottom of the list; any instance's
     * onCreateView replaces it.
     */
    public static LinearLayoutManager layoutManager2;
    /**
     * Own name colour and text size read from preferences; SenderSize is also passed to the
     * online-users adapter.
     */
    int SenderSize, SenderColor;
    /**
     * Messages newest first: every path inserts at index 0, and the reversed layout shows that
     * item at the bottom.
     */
    ArrayList<ChatMessage> Message;
    ProgressDialog progressDialog;
    private String roomname;
    String HelloMessage;

    /**
     * Target user for a ':'-prefixed message; set through SetUserIdFOrCopy and cleared when
     * nameCopied gets a response.
     */
    String UserIdFOrCopy;
    ProgressBar progressBar;
    /**
     * True between onResume and onPause; it is only ever written in this class.
     */
    boolean Check;
    String Userid;
    InputMethodManager imm;
    private RecyclerView.LayoutManager mLayoutManager;

    //emojeies
    LinearLayout emotionslayout;
    RecyclerView emotionRecyvler;
    RecyclerView.LayoutManager layoutManager;
    EmotionRecyclerAdapter adapter;
    BasemEmojies basemEmojies;
    private ImageButton emo;
    String Username;

    //Face
    LinearLayout faceslayout;
    RecyclerView facesRecycler;
    RecyclerView.LayoutManager faceslayoutManager;
    GifsRecyclerAdapter adapter2;
    private ImageButton FaceTV;

    //Texts Colors
    String MyColor;
    ColorsDialog colorsDialog;
    /**
     * Colours the server allows for this user, rebuilt from scratch on each getColors or
     * getColorOfUser response.
     */
    ArrayList<MyColor> myColors;
    String ColorYellow;
    LinearLayout SettingBtn;
    MenueDialog menueDialog;
    /**
     * Static player shared by all instances; onGiftComming releases the previous one before making
     * a new one.
     */
    public static MediaPlayer mp;
    TextView ReciverNameTV, SenderNameTV;
    //Animation
    ImageView GiftImageView;
    LinearLayout GiftLayout, ChangeIconsLayout;
    ImageView WhiteBtn, BlueBtn, RedBtn, YelloBtn, GreenBtn, PinkBtn;
    /**
     * Decimal strings of resource colour ints, stored as-is into text_color when a palette button
     * is tapped.
     */
    String WhiteValue, BlueValue, RedValue, YelloValue, GreenValue, PinkValue;
    String UserPhoto;
    /**
     * Style flags copied from preferences into every ChatMessage and database row that this user
     * sends.
     */
    String CurrentActivate = "0",AdminStyle="0";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the room layout; the rest of the method only finds views, reads preferences and
        // attaches listeners, and sends network requests only for the colour check, the
        // getTawkeels call and the online list.
        View view = inflater.inflate(R.layout.room_activity_chat2, container, false);
        //online buttons
        buttonSend = (ImageButton) view.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) view.findViewById(R.id.stored_icon);
        emo = (ImageButton) view.findViewById(R.id.emo);
        FaceTV = (ImageButton) view.findViewById(R.id.faces);
        chatRecycler = (RecyclerView) view.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);
        // Reverse layout with stack-from-end puts item 0 at the bottom. Prepending the newest
        // message at index 0 and scrolling to 0 therefore keeps the latest line in view, as in a
        // normal chat.
        layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha runs 0 to 255, so 90 leaves the chat background about a third opaque.
        chatRecycler.getBackground().setAlpha(90);
        SenderColor = getActivity().getSharedPreferences("Data", 0).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The "text" preference is stored as a string; the default "15" parses to 15, and a
        // non-numeric stored value makes Integer.valueOf throw NumberFormatException here.
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", 0).getString("text", "15"));
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        Message = new ArrayList<>();
        basemHelper = new BasemDatabaseAdapter(getActivity());
        ColorsBtn = (ImageButton) view.findViewById(R.id.textColorBtn);
        SettingBtn = (LinearLayout) view.findViewById(R.id.menueIconIV);
        ChangeIconsLayout = (LinearLayout) view.findViewById(R.id.change_icons_layout);
        ShowOnlineBtn = (LinearLayout) view.findViewById(R.id.onlinLinearBtn);
        OnlineView = (LinearLayout) view.findViewById(R.id.onlineView);
        RoomNameTV = (TextView) view.findViewById(R.id.roomnameTV);
        GiftImageView = (ImageView) view.findViewById(R.id.giftIV);
        GiftLayout = (LinearLayout) view.findViewById(R.id.giftLayout);

        SenderNameTV = (TextView) view.findViewById(R.id.senderNameTV);
        ReciverNameTV = (TextView) view.findViewById(R.id.reciverNameTV);
        CurrentActivate = getActivity().getSharedPreferences("Data", 0).getString("current_activate", "0");
        AdminStyle  = getActivity().getSharedPreferences("Data", 0).getString("current_admin_style", "0");
        ColorsLayout = (LinearLayout) view.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) view.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) view.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) view.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) view.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) view.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) view.findViewById(R.id.pinkBtn);
        sharedPreferences = getActivity().getSharedPreferences("Data", getContext().MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Six palette values are taken from indexes 12 to 17 of R.array.rainbow; the array must
        // have at least 18 entries or this throws ArrayIndexOutOfBoundsException.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);

        storedEmojeType = getActivity().getSharedPreferences("Data", 0).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");
        // Sets up the picker buttons from the saved mode, so the choice made with storedIC
        // survives a rebuild of the view.
        if (storedEmojeType == 0) {
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        } else {
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }
        UserPhoto = getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "");
        // Only broadcasts with this action from senders that hold Utils.DISPLAY_MESSAGE_PERMISSION
        // reach the receiver; with a null handler onReceive runs on the main thread.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter(
                "com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
        // Room id, role, user id and both picker layouts are set only inside this block. The
        // listeners below and the RoleIdd check further down dereference them, so the fragment
        // must be created with arguments.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            Userid = getActivity().getSharedPreferences("Data", 0).getString("user_id", null);
            // Sends its request now; its response later shows or hides ColorsBtn depending on
            // whether the server returns any colours.
            getColors();
            Username = getActivity().getSharedPreferences("Data", 0).getString("username", "Me");
            emotionRecyvler = (RecyclerView) view.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) view.findViewById(R.id.data_recycler_emo2);
            // Both pickers use a five-column grid, so 12 icons fill two full rows and two icons of
            // a third.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies = new BasemEmojies();
            // The picker adapters get the room, user and role values so a tapped icon can be
            // attributed to this user in this room.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(),roomID,Userid,Username,RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(),roomID,Userid,Username,RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout = (LinearLayout) view.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) view.findViewById(R.id.data_recycler2);
            // Falls back to index 12, the same entry used for WhiteValue, when no text colour has
            // been chosen yet.
            MyColor = getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }
        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        recyclerView = (RecyclerView) view.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<>();
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Colour written into the local database row for each message this user sends, in
        // SendMessage.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);
        // Built over the same Message list the rest of the class changes.
        chatArrayAdapter = new Public_Chat_Adapter14(getActivity(), Message, SenderSize, RoleIdd,roomname,roomID,Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);
        // The list is empty on a fresh view, so saved history is loaded at once; onResume then
        // runs ShowDataOnScreen again, which clears the adapter before reloading.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }
        chatText = (EditText) view.findViewById(R.id.chatText);
        // Tapping the input closes the emoji, face and icon-choice panels. Returning false leaves
        // the touch unconsumed, so the EditText still takes focus and opens the keyboard.
        chatText.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }
                if (faceslayout.getVisibility() == View.VISIBLE) {
                    faceslayout.setVisibility(View.GONE);
                }
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Enter on key-down sends. sendChatMessage returns true every time, so Enter is consumed
        // even when the box is empty and never adds a new line.
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });
        // Hides the keyboard first so the picker is not covered. It then toggles the emoji panel,
        // and if the faces panel is open it swaps one panel for the other so that at most one is
        // visible.
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                } else {
                    if (faceslayout.getVisibility() == View.VISIBLE) {
                        emotionslayout.setVisibility(View.VISIBLE);
                        faceslayout.setVisibility(View.GONE);
                    } else {
                        emotionslayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // A long press shows the icon-choice row with the emoji icon as preview. Returning false
        // leaves the long press unconsumed, so the click handler still runs when the finger lifts
        // and the panel toggles as well.
        emo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                storedIC.setImageResource(R.drawable.emotion_icon2);
                ChangeIconsLayout.setVisibility(View.VISIBLE);

                return false;
            }
        });

        // Same as the emoji long press, with the faces icon as preview.
        FaceTV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                storedIC.setImageResource(R.drawable.emotion_icon);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Flips the picker mode: it saves the new emoje_type, swaps which picker button is visible
        // and opens the matching panel. For example, mode 0 becomes 1, the faces button and panel
        // appear, and the emoji panel closes.
        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (storedEmojeType == 0) {
                    editor.putInt("emoje_type", 1);
                    storedEmojeType = 1;
                    emo.setVisibility(View.GONE);
                    FaceTV.setVisibility(View.VISIBLE);
                    editor.commit();
                    faceslayout.setVisibility(View.VISIBLE);
                    emotionslayout.setVisibility(View.GONE);
                } else {
                    editor.putInt("emoje_type", 0);
                    storedEmojeType = 0;
                    emo.setVisibility(View.VISIBLE);
                    FaceTV.setVisibility(View.GONE);
                    editor.commit();
                    faceslayout.setVisibility(View.GONE);
                    emotionslayout.setVisibility(View.VISIBLE);
                }
                ChangeIconsLayout.setVisibility(View.GONE);
            }
        });
        // Mirror of the emoji button: it toggles the faces panel and closes the emoji panel if
        // that one is open.
        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                if (faceslayout.getVisibility() == View.VISIBLE) {
                    faceslayout.setVisibility(View.GONE);
                } else {
                    if (emotionslayout.getVisibility() == View.VISIBLE) {
                        emotionslayout.setVisibility(View.GONE);
                        faceslayout.setVisibility(View.VISIBLE);
                    } else {
                        faceslayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Opens or closes the palette. All buttons except white are hidden first, and
        // getColorOfUser shows again only those the server lists, so they appear when its response
        // arrives.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }
                if (ColorsLayout.getVisibility() == View.VISIBLE) {
                    ColorsLayout.setVisibility(View.GONE);
                } else {
                    ColorsLayout.setVisibility(View.VISIBLE);
                }
                //enable disable Value
                BlueBtn.setVisibility(View.GONE);
                RedBtn.setVisibility(View.GONE);
                YelloBtn.setVisibility(View.GONE);
                GreenBtn.setVisibility(View.GONE);
                PinkBtn.setVisibility(View.GONE);
                getColorOfUser();

            }
        });
        // Writes a fixed string instead of a field; it is the same string getColorOfUser matches
        // to show this button. sendChatMessage reads text_color again on every send, so the choice
        // applies from the next message.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        // Each palette button stores its precomputed value and closes the palette; nothing is sent
        // to the server here.
        GreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", GreenValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        PinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", PinkValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        YelloBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", YelloValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        RedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", RedValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        WhiteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", WhiteValue);
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendChatMessage();
            }
        });
        // This call is skipped only when the role is exactly "1"; its response is only logged.
        if (!RoleIdd.equals("1")) {

            getTawkeels(roomID, getActivity().getSharedPreferences("Data", 0).getString("user_id", null));
        }
        // Each click builds a new MenueDialog for this room and role.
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
        // The online list is fetched again every time the panel opens, and nothing is fetched when
        // it closes.
        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ChangeIconsLayout.setVisibility(View.GONE);

                if (OnlineView.getVisibility() == View.VISIBLE) {
                    OnlineView.setVisibility(View.GONE);
                } else {
                    RoomsUsers(roomID);
                    OnlineView.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;

    }

    /**
     * Shows the typed text at once as the user's own message, then posts it. The text colour comes
     * from preferences at call time, so a palette choice made just before sending is used. An
     * empty box does nothing, and the method still returns true for the key listener.
     */
    private boolean sendChatMessage() {
        String ColorText = getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        if (!chatText.getText().toString().isEmpty()) {
            // Both branches leave the new message at index 0: on an empty list add() appends at
            // position 0, so notifying position 0 is right either way.
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", 0).getString("imageUrl", ""),CurrentActivate,AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", 0).getString("imageUrl", ""),CurrentActivate,AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
            layoutManager2.scrollToPosition(0);
            // charAt(0) is safe because the text was checked as non-empty above. A message such as
            // ":hi" also triggers nameCopied, but only when a target user is set.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());
                }
            }
            Log.e("ColorTextWhenSend", ColorText);
            // The room id for the server comes from the "id" argument, not from ROOM_ID. The
            // database row is written only if this post succeeds.
            SendMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), getArguments().getString("id", null), chatText.getText().toString(), ColorText, getActivity().getSharedPreferences("Data", 0).getString("accesstoken", null));
            // Clearing afterwards does not change what is sent, because the text was already read
            // into SendMessage's final parameter.
            chatText.setText("");
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lowers the resumed flag that onResume raises.
        Check = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        // Reports the user online with "1" and the stored registration id each time the fragment
        // resumes.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", 0).getString("registration_id", null));
        Log.e("Showww", "OnResume");
        // The null check skips the reload when no adapter has been built; otherwise history is
        // read again from the database, so messages saved while paused appear.
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();

        }
    }

    /**
     * Handles pushed messages. "private" types are dropped. A "public" body is read as the sender
     * name, a space, then the text. For example "sam hi there" gives name "sam" and text "hi
     * there"; with no space, indexOf is -1, so the name is "" and the text is the whole body.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getExtras().getString("message");
            String msgType = intent.getExtras().getString("type");
            String col = intent.getExtras().getString("color");
            String senderId = intent.getExtras().getString("sender_id");
            String room_id = intent.getExtras().getString("room_id");
            String ColorText = intent.getExtras().getString("colorText");
            String senderPhoto = intent.getExtras().getString("photo");
            String activateRainbow = intent.getExtras().getString("active_rainbow");
            String adminStyle  = intent.getExtras().getString("have_admin_style");
            Log.e("NNNNNNN:adminStyle","Is :"+adminStyle);
            if (msgType.equalsIgnoreCase("private")) {

            } else {
                try {
                    // room_id.equals throws NullPointerException when the extra is absent, which
                    // sends control to the catch block below.
                    if (room_id.equals(roomID)) {
                        if (msgType.equalsIgnoreCase("public")) {
                            String senderName = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                            String msg = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                            Log.e("NNNNGetter : 2", senderId + "" + senderName + " " + msg);
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, "<" + senderName + ">", msg, false, col, ColorText, senderPhoto,activateRainbow,adminStyle), room_id));
                            // Only public messages are saved locally, with role "1" and the
                            // literal "msgdate"; colour and system types are shown but not stored,
                            // so a reload from the database drops them.
                            basemHelper.insertData(senderId, msg, "msgdate", senderName, "1", col, room_id,senderPhoto,activateRainbow,adminStyle);
                        } else {
                            if (msgType.equalsIgnoreCase("coloruser") || msgType.equalsIgnoreCase("removecoloruser")) {
                                // A colour grant or removal makes onHaveColor ask the server again
                                // which colours exist, then the notice is shown with its type as
                                // the sender name.
                                EventBus.getDefault().post(new HaveColors(room_id));
                                OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, msgType, newMessage, false, col, ColorText, senderPhoto,activateRainbow,adminStyle), room_id));
                            } else {
                                OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, msgType, newMessage, false, col, ColorText, senderPhoto,activateRainbow,adminStyle), room_id));
                            }
                        }
                    }

                    // Diagnostic log only.
                    if (data.size() > 1) {

                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + "" + Message.get(Message.size() - 1).getMessage());
                    }
                } catch (Exception e) {
                    // Any exception with a non-null room id ends handling here. The fallback below
                    // only runs when the room id is missing, and then it stores and shows the
                    // message as in the normal path.
                    if (room_id != null) {
                        return;
                    }
                    if (msgType.equalsIgnoreCase("public")) {
                        String senderName = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                        String msg = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                        Log.e("NNNNGetter : 2 EX", senderId + "" + senderName + " " + msg);
                        basemHelper.insertData(senderId, msg, "msgdate", senderName, "1", col, room_id,senderPhoto,activateRainbow,adminStyle);
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, "<" + senderName + ">", msg, false, col, ColorText, senderPhoto,activateRainbow,adminStyle), room_id));

                    } else {
                        if (msgType.equalsIgnoreCase("coloruser") || msgType.equalsIgnoreCase("removecoloruser")) {
                            EventBus.getDefault().post(new HaveColors(room_id));
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, msgType, newMessage, false, col, ColorText, senderPhoto,activateRainbow,adminStyle), room_id));
                        } else {
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, msgType, newMessage, false, col, ColorText, senderPhoto,activateRainbow,adminStyle), room_id));
                        }

                    }
                    if (data.size() > 1) {

                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + "" + Message.get(Message.size() - 1).getMessage());
                    }
                }
            }
        }
    };

    /**
     * Reads this room's rows from the local database, mapping each one to a GroupModel in cursor
     * order. A null style column becomes the text "null" through the +"" concatenation. The cursor
     * is closed after the loop, and an empty list is returned if the helper returns no cursor.
     */
    public List<GroupModel> getData() {
        List<GroupModel> data = new ArrayList<>();
        Cursor res = null;

        res = basemHelper.getData(roomID);
        if (res != null) {
            while (res.moveToNext()) {
                String senderid = res.getString(res.getColumnIndex("senderid"));
                String msg = res.getString(res.getColumnIndex("message"));
                String sendername = res.getString(res.getColumnIndex("sendername"));
                String role = res.getString(res.getColumnIndex("role"));
                String date = res.getString(res.getColumnIndex("msgdate"));
                String color = res.getString(res.getColumnIndex("sendercolor"));
                String room_id = res.getString(res.getColumnIndex("roomId"));
                String photo = res.getString(res.getColumnIndex("photooo"));
                String activate_rainbow = res.getString(res.getColumnIndex("activate_rainbow"));
                String adminStyle = res.getString(res.getColumnIndex("have_admin_style"));

                data.add(new GroupModel(senderid, msg, sendername, role, date, color, photo,activate_rainbow+"",adminStyle+""));
            }
            res.close();
        }
        return data;
    }

    /**
     * Rebuilds the visible list from the database. Each row is put at index 0, so the last row
     * returned ends at the bottom: rows A, B, C give Message [C, B, A] with C shown lowest. Own
     * rows take the username and name colour from preferences, and other rows use the stored name
     * and colour; both pass an empty text colour.
     */
    private void ShowDataOnScreen() {
        List<GroupModel> data = getData();
        chatArrayAdapter.clear();
        for (int i = 0; i < data.size(); i++) {
            Log.e("Sresad",getData().get(0).getActivate_rainbow()+"");
            // equalsIgnoreCase with a null stored user id returns false, so with no user id every
            // row is shown as someone else's.
            if (data.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", 0).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", data.get(i).getMsg(), true, String.valueOf(SenderColor), "", data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(data.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", data.get(i).getMsg(), true, String.valueOf(SenderColor), "", data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data.get(i).getSenderid(), "<" + data.get(i).getSender_name() + ">", data.get(i).getMsg(), false, data.get(i).getColor(), "", data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(data.get(i).getSenderid(), "<" + data.get(i).getSender_name() + ">", data.get(i).getMsg(), false, data.get(i).getColor(), "", data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }

            }
        }
        layoutManager2.scrollToPosition(0);
    }

    /**
     * Posts one public message as form fields. On success it stores a local row using the field
     * roomID, the username, role, ColorYellow, photo and style flags, so reloads show it as the
     * user's own. A failure is only logged, and the message stays on screen without a database
     * copy until the next reload.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String accessToken) {
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.PublicChat_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);
                basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID,UserPhoto,CurrentActivate,AdminStyle);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("color_text", ColorText);
                params.put("access_token", accessToken);
                return params;
            }

        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Posts the room and user ids; the response is only logged and changes nothing in the
     * fragment.
     */
    private void getTawkeels(final String room_id, final String user_id) {
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.elmwkleen, new Response.Listener<String>() {
            String senderid;

            @Override
            public void onResponse(String response) {
                Log.d("elmwkleen", response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                params.put("user_id", user_id);
                return params;
            }

        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Response caching is turned off for this request only.
        strReq.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(strReq);
    }


    //On Message Recive
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive recive) {
        Log.e("onSend:Message",recive.getChatMessage().getActiveRainbow()+"");
        if (recive.getRoomId().equals(roomID)) {
            if (Message.size() >= 1) {
                Message.add(0, recive.getChatMessage());
            } else{
                Message.add(recive.getChatMessage());
            }
            if (getActivity() != null) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent event) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomID = event.getRoomId();
        String senderName = event.getSenderName();
        String senderId = event.getSenderId();
        String code = event.getCode();
        String roleId = event.getRoleId();
        if (roomID.equals(this.roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }

            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", 0).getString("imageUrl", ""),CurrentActivate,AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else{
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", 0).getString("imageUrl", ""),CurrentActivate,AdminStyle));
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
     * Posts the ':' message along with the selected user id. getParams reads UserIdFOrCopy when
     * Volley builds the body, which is after this method returns. The server answers with a JSON
     * array whose first object's status picks the toast: "user_is_off" shows one text and any
     * other status shows another. The target is cleared after any response, but not on a network
     * error.
     */
    private void nameCopied(final String Mess) {
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.nameCopied, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);
                try {
                    JSONArray jArray = new JSONArray(response);

                    JSONObject jsonObject = jArray.getJSONObject(0);
                    String status = jsonObject.getString("status");
                    if (status.equals("user_is_off")) {
                        Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");
                    } else {
                        Utils.ToastCustom(getActivity(), "تم نسخ الإسم");
                    }
                    UserIdFOrCopy = null;
                } catch (JSONException err) {
                    err.printStackTrace();

                }
                UserIdFOrCopy = null;

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", 0).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", 0).getString("user_id", null));
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }


    //Event
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so events reach the fragment only while it is
        // started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must stay paired with the single registration in onCreateView.
        super.onDestroyView();
        // Registered again by the next onCreateView (the pager rebuilds its pages), so it goes here.
        getActivity().unregisterReceiver(mHandleMessageReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the fragment's @Subscribe methods; they need the view, so this relies on
        // onCreateView having run first.
        EventBus.getDefault().register(this);
    }

    /**
     * Sets the user that the next ':'-prefixed message is aimed at.
     */
    public void SetUserIdFOrCopy(String id) {
        UserIdFOrCopy = id;
    }

    /**
     * Requires the view to exist, since chatText is only assigned in onCreateView.
     */
    public void setChatText(String text) {
        chatText.setText(text);
    }

    /**
     * Asks the server which text colours this user has in the room. The response is an object with
     * a "color_text" array: any entries show ColorsBtn and an empty array hides it. A parse error
     * leaves the button unchanged and myColors as it was before.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    final JSONObject jObj = new JSONObject(response);
                    JSONArray ColorTeextArr = jObj.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    if (ColorTeextArr.length() > 0) {
                        for (int i = 0; i < ColorTeextArr.length(); i++) {
                            String colorUser = ColorTeextArr.getJSONObject(i).getString("color_user");
                            Log.e("MyColorrrrr", colorUser);
                            MyColor myColor = new MyColor(colorUser);
                            myColors.add(myColor);
                        }
                        ColorsBtn.setVisibility(View.VISIBLE);
                    } else {
                        ColorsBtn.setVisibility(View.GONE);
                    }
                } catch (JSONException err) {
                    err.printStackTrace();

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
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", getActivity().getSharedPreferences("Data", 0).getString("user_id", null));
                params.put("room_id", roomID);
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Same endpoint as getColors, but it shows the palette buttons whose exact string appears in
     * the list. For example, a list of one entry with color_user "-392960" shows RedBtn only.
     * White is never hidden, so it is always offered.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    final JSONObject jObj = new JSONObject(response);
                    JSONArray ColorTeextArr = jObj.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    for (int i = 0; i < ColorTeextArr.length(); i++) {
                        String colorUser = ColorTeextArr.getJSONObject(i).getString("color_user");
                        Log.e("MyColorrrrr", colorUser);
                        MyColor myColor = new MyColor(colorUser);
                        myColors.add(myColor);
                    }
                    if (myColors != null) {
                        for (int i = 0; i < myColors.size(); i++) {
                            if (myColors.get(i).getColorText().equals("-392960")){
                                RedBtn.setVisibility(View.VISIBLE);
                            }
                            if (myColors.get(i).getColorText().equals("-595054")){
                                YelloBtn.setVisibility(View.VISIBLE);
                            }
                            if (myColors.get(i).getColorText().equals("-156672")){
                                PinkBtn.setVisibility(View.VISIBLE);
                            }
                            if (myColors.get(i).getColorText().equals("-7222412")){
                                GreenBtn.setVisibility(View.VISIBLE);
                            }
                            if (myColors.get(i).getColorText().equals("-8072731")){
                                BlueBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (JSONException err) {
                    err.printStackTrace();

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
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", Userid);
                params.put("room_id", roomID);
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors colors) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomID = colors.getRoomId();
        getColors();
    }


    //getRoomsUsers
    private void RoomsUsers(final String room_id) {

        // Creating volley request obj
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.users_room_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("users_room_Url", response);
                // The bar is hidden on both success and error, so it never stays visible.
                progressBar.setVisibility(View.GONE);

                try {
                    // A missing key throws JSONException and stops the loop, and entries added
                    // before that point are still shown.
                    items.clear();
                    JSONArray arr = new JSONArray(response);
                    for (int x = 0; x < arr.length(); x++) {
                        JSONObject jsonObject = arr.getJSONObject(x);
                        String senderid = jsonObject.getString("id");
                        String sendername = jsonObject.getString("username");
                        String Role = jsonObject.getString("role_id");
                        String star_plus = jsonObject.getString("star_plus");
                        String color = jsonObject.getString("color");
                        String block_status = jsonObject.getString("block_status");
                        String background = jsonObject.getString("background");
                        String have_rainbow = jsonObject.getString("have_raibow");
                        String have_purble   = jsonObject.getString("have_purble");
                        String have_golden = jsonObject.getString("have_golden");
                        String have_admin_style = jsonObject.getString("have_admin_style");
                        String active_raibow = jsonObject.getString("active_raibow");
                        Boolean haveRainbow =false,havePurple=false,haveGolden=false,haveAdminStyle=false;
                        if(have_rainbow.equals("1") && active_raibow.equals("1")){
                            haveRainbow = true;
                        }
                        if(have_purble.equals("1") && active_raibow.equals("2")){
                            havePurple = true;
                        }
                        if(have_golden.equals("1") && active_raibow.equals("3")){
                            haveGolden = true;
                        }
                        if(have_admin_style.equals("1")){
                            haveAdminStyle = true;
                        }
                        items.add(new RoomsModels(senderid, sendername, Role, star_plus, color, block_status, background,haveRainbow,havePurple,haveGolden,haveAdminStyle));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // If building the adapter throws, it is built again with a fixed text size of
                    // 15 in place of SenderSize.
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

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                progressBar.setVisibility(View.GONE);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                return params;
            }

        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing coming) {
        Log.e("ongiftComing", "onGiftComing");
        if (coming.getRoomId().equals(roomID)) {

            Log.e("ongiftComing:url", coming.getGiftUrl() + "");
            Ion.with(GiftImageView).load(coming.getGiftUrl());
            SenderNameTV.setText(coming.getSenderName() + " أرسل");
            ReciverNameTV.setText("إلي " + coming.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation myAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(myAnim);
           // Releasing the earlier player first means only one static player is held, even when
           // gifts arrive back to back.
           if (mp != null) {
               mp.release();
           }
           mp = MediaPlayer.create(getActivity(), R.raw.huu);
           // Utils.playing records the state before start, so it reflects the new player as not
           // yet started.
           Utils.playing =mp.isPlaying();
           if(mp.isPlaying()) {
               mp.stop();
           }
               mp.start();

            // The Handler is bound to the main thread, where this subscriber runs, so the delayed
            // step can touch the views; it uses whatever player mp holds when it fires.
            new Handler().postDelayed(new Runnable() {

                // Using handler with postDelayed called runnable run method

                @Override
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(myAnim2);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);

        }
    }
}
