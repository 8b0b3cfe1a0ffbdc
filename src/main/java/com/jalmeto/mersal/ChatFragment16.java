/*
 * Shows one chat room's public conversation and the panels around it: stored history from
 * BasemDatabaseAdapter, messages the user types, messages delivered by broadcast, and stickers,
 * gifts and colour updates delivered through EventBus. Every shown message lives in the Message
 * list with the newest at index 0, which Public_Chat_Adapter16 renders in a reversed list so index
 * 0 sits at the bottom. Outgoing text is posted with Volley and written to the local store once
 * the server replies. EventBus delivery runs between onStart and onStop, and the broadcast
 * receiver between onCreateView and onDestroyView.
 */
package com.jalmeto.mersal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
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

import com.android.volley.AuthFailureError;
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
import com.jalmeto.mersal.control.Public_Chat_Adapter16;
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

public class ChatFragment16 extends Fragment {
    private static final String TAG = "ChatActivity";
    /**
     * Static, so every instance of this fragment shares one reference and each onCreateView
     * replaces it; every scroll to the newest message in this class goes through it.
     */
    static public LinearLayoutManager layoutManager2;
    /**
     * Static player for the gift sound, shared by all instances; onGiftComming releases the old
     * player before it creates the next one.
     */
    public static MediaPlayer mp;
    private ImageButton buttonSend;
    private ImageButton storedIC;
    private ImageButton emo;
    private ImageButton FaceTV;
    private EditText chatText;
    /**
     * Grid adapter for the emoji panel (emotionRecyvler); adapter2 below feeds the GIF face panel.
     * Both are built only when the fragment has arguments.
     */
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    BasemEmojies basemEmojies;
    /**
     * Both point at the "Data" preferences file that the rest of the class also opens by name;
     * writes through editor are made permanent with commit, which writes synchronously.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * WhiteValue through PinkValue hold colours from R.array.rainbow (indices 12 to 17) as decimal
     * strings, the same form stored under "text_color", so a colour button can save its value
     * directly.
     */
    String WhiteValue;
    String BlueValue;
    String RedValue;
    String YelloValue;
    String GreenValue;
    String PinkValue;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    public static MyImageLoader myImageLoader;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Online users for the room, cleared and refilled by each RoomsUsers response and handed to
     * the online-user adapter.
     */
    ArrayList<RoomsModels> items;
    private RecyclerView.Adapter mAdapter;
    /**
     * Wraps the Message list itself, so code that changes Message must then call a notify method
     * on this adapter for the screen to follow.
     */
    Public_Chat_Adapter16 chatArrayAdapter;
    RecyclerView chatRecycler;
    BasemDatabaseAdapter basemHelper;
    InputMethodManager imm;
    /**
     * Keys of the fragment arguments that carry the room name and id; the arguments also carry
     * "RoleId", "welcome_msg" and "id".
     */
    private static String ROOM_NAME = "room_name";
    private static String ROOM_ID = "room_id";
    /**
     * Created empty in onCreateView; in the shown code it is only read, by the size checks in the
     * broadcast receiver.
     */
    ArrayList<GroupModel> data;
    private String roomname;
    private String roomID;
    /**
     * Backing list of the chat adapter. New items always go to index 0, so the newest message is
     * at position 0, the bottom of the reversed list.
     */
    ArrayList<ChatMessage> Message;
    LinearLayout ChangeIconsLayout;
    ImageView GreenBtn;
    ImageView YelloBtn;
    ImageView BlueBtn;
    ImageView RedBtn;
    ImageView PinkBtn;
    ImageView WhiteBtn;
    TextView RoomNameTV;
    ImageView GiftImageView;
    LinearLayout GiftLayout;
    TextView SenderNameTV;
    TextView ReciverNameTV;
    /**
     * Role id from the arguments; the value "1" skips the getTawkeels request in onCreateView, and
     * it is passed to the adapters and the menu dialog this fragment builds.
     */
    String RoleIdd;
    LinearLayout OnlineView;
    LinearLayout ShowOnlineBtn;
    LinearLayout SettingBtn;
    LinearLayout ColorsLayout;
    /**
     * Name colour as an int from the "color" preference, defaulting to the yellow colour resource;
     * the user's own messages carry it as a decimal string.
     */
    int SenderColor;
    String HelloMessage;
    ImageButton ColorsBtn;
    String MyColor;

    /**
     * 0 means the emoji button (emo) is shown, any other value the face button (FaceTV); persisted
     * under "emoje_type" by the storedIC click handler, which writes only 0 or 1.
     */
    int storedEmojeType;
    RecyclerView.LayoutManager faceslayoutManager;
    RecyclerView emotionRecyvler;
    RecyclerView facesRecycler;
    LinearLayout emotionslayout;
    LinearLayout faceslayout;
    RecyclerView data_recycler;
    RecyclerView.LayoutManager layoutManager;
    MenueDialog menueDialog;
    String Userid;
    String UserPhoto;
    String Username;
    int SenderSize;
    /**
     * Set true in onResume and false in onPause.
     */
    boolean Check;
    /**
     * Colours the server lists for this user in this room; replaced by a new list on every
     * getColors or getColorOfUser response.
     */
    ArrayList<MyColor> myColors;
    ColorsDialog colorsDialog;
    /**
     * Copies of the "current_activate" and "current_admin_style" preferences, read once in
     * onCreateView; they travel with every message the user sends or stores, so a later change in
     * preferences shows only after the view is rebuilt.
     */
    String CurrentActivate = "0";
    String AdminStyle = "0";


    /**
     * Builds the room screen. The order matters: the arguments must be read before the emoji
     * adapters and the chat adapter are built, because those take roomID, Userid and RoleIdd as
     * they are at that moment, and chatArrayAdapter must exist before ShowDataOnScreen fills it
     * with stored history.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.room_activity_chat2, container, false);

        buttonSend = (ImageButton) rootView.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) rootView.findViewById(R.id.stored_icon);
        emo = (ImageButton) rootView.findViewById(R.id.emo);
        FaceTV = (ImageButton) rootView.findViewById(R.id.faces);


        chatRecycler = (RecyclerView) rootView.findViewById(R.id.chat_recycler);
        // The chat list's own size does not depend on its contents, so RecyclerView can skip
        // re-measuring itself when items are inserted.
        chatRecycler.setHasFixedSize(true);
        layoutManager2 = new LinearLayoutManager(getActivity());
        // Newest messages sit at position 0, at the bottom of the list
        layoutManager2.setReverseLayout(true);
        // Together with the reversed layout this anchors the content to the bottom edge, so a
        // short history sits just above the input row instead of at the top.
        layoutManager2.setStackFromEnd(true);

        chatRecycler.setLayoutManager(layoutManager2);


        // Alpha runs from 0 to 255, so 90 leaves the chat background about 35% opaque (90 / 255 ≈
        // 0.35).
        chatRecycler.getBackground().setAlpha(90);
        SenderColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The text size is stored as a string; Integer.valueOf turns the default "15" into 15 and
        // throws NumberFormatException if the stored text is not a whole number.
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<>();
        basemHelper = new BasemDatabaseAdapter(getActivity());
        ColorsBtn = (ImageButton) rootView.findViewById(R.id.textColorBtn);
        SettingBtn = (LinearLayout) rootView.findViewById(R.id.menueIconIV);
        ChangeIconsLayout = (LinearLayout) rootView.findViewById(R.id.change_icons_layout);
        ShowOnlineBtn = (LinearLayout) rootView.findViewById(R.id.onlinLinearBtn);
        OnlineView = (LinearLayout) rootView.findViewById(R.id.onlineView);
        RoomNameTV = (TextView) rootView.findViewById(R.id.roomnameTV);
        GiftImageView = (ImageView) rootView.findViewById(R.id.giftIV);
        GiftLayout = (LinearLayout) rootView.findViewById(R.id.giftLayout);
        SenderNameTV = (TextView) rootView.findViewById(R.id.senderNameTV);
        ReciverNameTV = (TextView) rootView.findViewById(R.id.reciverNameTV);
        //Active Rainbow
        CurrentActivate = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");
        ColorsLayout = (LinearLayout) rootView.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) rootView.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) rootView.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) rootView.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) rootView.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) rootView.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) rootView.findViewById(R.id.pinkBtn);

        sharedPreferences = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE);
        editor = sharedPreferences.edit();
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);

        // Restores the last chosen panel mode: 0 shows the emoji button with emotion_icon2 on
        // storedIC, any other value shows the face button with emotion_icon.
        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");
        if (storedEmojeType == 0) {
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        } else {
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }
        UserPhoto = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "");
        // From API 33 a receiver registered at runtime must say whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app; below 33 the signature
        // permission does the same.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
        }

        // Room-specific setup, including both emoji grids and their panel layouts, happens only
        // when arguments exist; the touch and click listeners below read emotionslayout and
        // faceslayout, and the role check further down reads RoleIdd.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            // Read with a null default, so Userid is null if no user id was ever stored; the emoji
            // adapters and the chat adapter receive it as it is.
            Userid = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
            // Volley calls getParams when it sends the request, so roomID, set just above, is
            // already in place; the response decides whether ColorsBtn is visible.
            getColors();
            Username = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");

            emotionRecyvler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo2);

            // Both panels use five-column grids of icons.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);

            basemEmojies = new BasemEmojies();
            // Each grid adapter gets the room and sender identity alongside its icons and codes;
            // both pairs of lists come from the one BasemEmojies instance.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);

            emotionslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler2);
            // Defaults to the white entry (index 12) of the rainbow array, the same default
            // sendChatMessage uses when it reads "text_color".
            MyColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }

        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.online_recycler);// Assigns the id of recyclerView from layout to recyclerView object.
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);


        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);// Letting the system know that the list objects are of fixed size

        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);//Manager that arranges the list items in the RecyclerView
        // Colour stored as the sender colour when SendMessage writes the user's own message to the
        // local database.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);

        // The adapter gets the same Message list this class edits, plus the text size and the room
        // and user identity.
        chatArrayAdapter = new Public_Chat_Adapter16(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);

        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);

        // History is loaded here only when the adapter is empty; onResume, which follows
        // onCreateView, loads it again whenever the adapter exists.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }


        chatText = (EditText) rootView.findViewById(R.id.chatText);
        // Touching the input closes the emoji, face and icon-chooser panels. Returning false
        // leaves the touch unconsumed, so the EditText still takes focus and opens the keyboard.
        chatText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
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
        // Only the key-down of Enter sends. sendChatMessage always returns true, so that key press
        // is consumed and no newline reaches the field, even when the text was empty; all other
        // keys return false and type normally.
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press
                    return sendChatMessage();
                }
                return false;
            }
        });
        // Hides the soft keyboard if it is accepting text, then toggles the emoji panel: an open
        // emoji panel closes, and if the face panel is open the two swap. Example: faces open and
        // emoji closed gives emoji open and faces closed.
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imm.isAcceptingText()) { // verify if the soft keyboard is open
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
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
        // Long press opens the chooser that switches between emoji and face mode, with storedIC
        // showing the emoji icon. Returning false leaves the long press unconsumed, so the view's
        // normal click can still follow when the finger lifts.
        emo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                storedIC.setImageResource(R.drawable.emotion_icon2);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Same as the emoji long press, but storedIC shows the face icon.
        FaceTV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                storedIC.setImageResource(R.drawable.emotion_icon);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Flips between the two modes: the new mode is saved under "emoje_type", the matching
        // button replaces the other, the matching panel opens, the other closes, and the chooser
        // is hidden. Example: storedEmojeType 0 becomes 1, FaceTV appears and faceslayout opens.
        storedIC.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (storedEmojeType == 0) {
                    editor.putInt("emoje_type", 1);
                    storedEmojeType = 1;
                    emo.setVisibility(View.GONE);
                    FaceTV.setVisibility(View.VISIBLE);
                    // commit writes to disk synchronously, so the next onCreateView reads the new
                    // mode.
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
        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (imm.isAcceptingText()) { // verify if the soft keyboard is open
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
        // Closes the chooser, the keyboard and the emoji panel, then toggles the colour panel.
        // Every colour button except white is hidden first, and getColorOfUser shows again only
        // those the server lists, so until its response arrives only the white button is visible.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                if (imm.isAcceptingText()) { // verify if the soft keyboard is open
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }
                if (ColorsLayout.getVisibility() == View.VISIBLE) {
                    ColorsLayout.setVisibility(View.GONE);
                } else {
                    ColorsLayout.setVisibility(View.VISIBLE);
                }

                BlueBtn.setVisibility(View.GONE);
                RedBtn.setVisibility(View.GONE);
                YelloBtn.setVisibility(View.GONE);
                GreenBtn.setVisibility(View.GONE);
                PinkBtn.setVisibility(View.GONE);
                getColorOfUser();
            }
        });
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the literal value that getColorOfUser matches when deciding to show this
                // button.
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });
        // Each colour button saves its value under "text_color" and closes the panel; nothing is
        // sent now, the next message reads the preference at send time.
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
        // The click ignores the boolean that sendChatMessage returns.
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    sendChatMessage();
                }
            }
        });
        //call elmwkleen
        if (!RoleIdd.equals("1")) {
            // Sent only when the role is not "1"; getTawkeels just logs the server's reply.
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
        }
        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new MenueDialog for this room and role before checking whether
                // it is showing.
                menueDialog = new MenueDialog(getActivity(), roomID, RoleIdd);
                if (menueDialog.isShowing())
                    menueDialog.dismiss();
                else {
                    menueDialog.show();

                }
            }
        });
        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the chooser and toggles the online-user list; opening always requests a
                // fresh list, and progressBar is hidden when that request finishes.
                ChangeIconsLayout.setVisibility(View.GONE);

                if (OnlineView.getVisibility() == View.VISIBLE) {
                    OnlineView.setVisibility(View.GONE);
                } else {


                    RoomsUsers(roomID);
                    OnlineView.setVisibility(View.VISIBLE);
                }
            }
        });


        return rootView;


    }

    /**
     * Sends the typed text. Empty text does nothing; otherwise the message is shown at once as the
     * user's own (flag true) with SenderColor and the chosen text colour, a line starting with ':'
     * also goes to nameCopied when a target user is set, and SendMessage posts it. Always returns
     * true, which is what the Enter key handler returns.
     */
    private boolean sendChatMessage() {
        // Read once here and reused for the server request, so the posted colour is the one chosen
        // at the moment of sending.
        String ColorText = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        if (!chatText.getText().toString().isEmpty()) {

            // Both branches leave the new message at index 0: on an empty list add appends at
            // index 0, otherwise add(0, ...) shifts the rest. Example: with 3 messages the new one
            // takes index 0 and the old ones move to 1 to 3, matching notifyItemInserted(0).
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                // The click and key listeners run on the main thread, where runOnUiThread runs the
                // action at once instead of queuing it.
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
            // charAt(0) cannot go out of range here because the empty case was excluded above.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                // UserIdFOrCopy is set from outside through SetUserIdFOrCopy; nameCopied receives
                // the whole text, ':' included.
                if (UserIdFOrCopy != null)
                    nameCopied(chatText.getText().toString());
            }
            Log.e("ColorTextWhenSend", ColorText);
            // The room sent to the server comes from the "id" argument, not from the "room_id"
            // argument held in roomID; the strings are captured into the request before the input
            // is cleared below.
            SendMessage(
                    getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                    getArguments().getString("id", null),
                    chatText.getText().toString(),
                    ColorText,
                    getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null)
            );

            chatText.setText("");
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Check = false;
    }

    /**
     * Each resume reports the user as online (status "1") with the stored registration id, then
     * reloads the chat from the local store. On first display this follows onCreateView, so
     * ShowDataOnScreen runs a second time; it starts with chatArrayAdapter.clear() before
     * re-adding every stored row.
     */
    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        SplashActivity.MakeOnline(
                getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                "1",
                getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null)
        );
        Log.e("Showww", "OnResume");
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");

            ShowDataOnScreen();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * must stay paired one-to-one with the registration in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered again by the next onCreateView (the pager rebuilds its pages), so it goes here.
        getActivity().unregisterReceiver(mHandleMessageReceiver);
    }


    /**
     * Reads every stored row for roomID into GroupModel objects, in the order the cursor returns
     * them. A null cursor yields an empty list, and the cursor is closed after the last row.
     * Appending "" turns a null column into the text "null"; a row with no activate_rainbow value
     * gives "null".
     */
    public List<GroupModel> getData() {
        List<GroupModel> messageList = new ArrayList<>();
        Cursor res = basemHelper.getData(roomID);
        if (res != null) {
            while (res.moveToNext()) {
                // getColumnIndex returns -1 for a missing column, so these names must match the
                // columns the database adapter's query returns.
                String userId = res.getString(res.getColumnIndex("senderid"));
                String message = res.getString(res.getColumnIndex("message"));
                String sender_name = res.getString(res.getColumnIndex("sendername"));
                String role = res.getString(res.getColumnIndex("role"));
                String msgdate = res.getString(res.getColumnIndex("msgdate"));
                String color = res.getString(res.getColumnIndex("sendercolor"));
                String room_id = res.getString(res.getColumnIndex("roomId"));
                String photo = res.getString(res.getColumnIndex("photooo"));
                String activate_rainbow = res.getString(res.getColumnIndex("activate_rainbow"));
                String have_admin_style = res.getString(res.getColumnIndex("have_admin_style"));
                messageList.add(new GroupModel(userId, message, sender_name, role, msgdate, color, photo,
                        activate_rainbow + "", have_admin_style + ""));
            }
            res.close();
        }
        return messageList;
    }

    /**
     * Rebuilds the chat from the local store. Rows whose sender id equals the stored user id,
     * ignoring case, become own messages with the current username and SenderColor; other rows
     * keep their stored name and colour. Every row is put at index 0, so the last row read ends up
     * at the bottom. Example: rows A, B, C give Message [C, B, A], C at the bottom and A at the
     * top.
     */
    private void ShowDataOnScreen() {
        List<GroupModel> list = getData();
        // Clear the chat before showing the stored messages
        chatArrayAdapter.clear();
        for (int i = 0; i < list.size(); i++) {
            Log.e("Sresad", getData().get(0).getActivate_rainbow() + "");

            if (list.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    // Stored rows carry no text colour, so the text-colour argument is an empty
                    // string for every restored message.
                    Message.add(0, new ChatMessage(list.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", list.get(i).getMsg(), true, String.valueOf(SenderColor), "", list.get(i).getPhoto(), list.get(i).getActivate_rainbow(), list.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(list.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", list.get(i).getMsg(), true, String.valueOf(SenderColor), "", list.get(i).getPhoto(), list.get(i).getActivate_rainbow(), list.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(list.get(i).getSenderid(), "<" + list.get(i).getSender_name() + ">", list.get(i).getMsg(), false, list.get(i).getColor(), "", list.get(i).getPhoto(), list.get(i).getActivate_rainbow(), list.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(list.get(i).getSenderid(), "<" + list.get(i).getSender_name() + ">", list.get(i).getMsg(), false, list.get(i).getColor(), "", list.get(i).getPhoto(), list.get(i).getActivate_rainbow(), list.get(i).getAdmin_style()));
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
     * Posts one chat line as form fields and, only when the server answers, writes it to the local
     * store with the current username, RoleIdd, ColorYellow as sender colour, roomID and a literal
     * "msgdate" as its date. A failed request is only logged, so the line is shown on screen but
     * never stored.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String accessToken) {
        StringRequest sendRequest = new StringRequest(Request.Method.POST,
                Utils.PublicChat_Url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String s) {
                        Log.d("SendMessage", s);

                        // The stored room is roomID, while the request carried the "id" argument;
                        // the server's response text is not parsed.
                        basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID, UserPhoto, CurrentActivate, AdminStyle);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams()

            {
                // Volley calls getParams when it builds the request body; it reads only the final
                // parameters captured by this method.
                Map<String, String> json = new HashMap<>();
                json.put("sender_id", sender_id);
                json.put("room_id", room_id);
                json.put("message", message);
                json.put("color_text", ColorText);
                json.put("access_token", accessToken);
                return json;
            }
        };
        // 60000 ms timeout, one retry, backoff multiplier 1.0: Volley adds timeout × multiplier
        // before the retry, so the second attempt waits 120000 ms and a request can take up to 180
        // s before the error listener runs. The other requests here use the same policy.
        sendRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(sendRequest);
    }

    // message receiver
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Handles chat broadcasts from inside the app. "private" messages are ignored.
                    // For this room, "public" messages are split into sender and text, shown and
                    // stored; any other type is shown with the type itself as the sender label,
                    // and "coloruser" or "removecoloruser" also post HaveColors. Messages for
                    // other rooms are dropped.
                    String newMessage = intent.getExtras().getString("message");
                    String messageType = intent.getExtras().getString("type");
                    String senderColor = intent.getExtras().getString("color");
                    String UserId = intent.getExtras().getString("sender_id");
                    String Room_Id = intent.getExtras().getString("room_id");
                    String MessageColor = intent.getExtras().getString("colorText");
                    String photo = intent.getExtras().getString("photo");
                    String activateRainbow = intent.getExtras().getString("active_rainbow");
                    String admin_style = intent.getExtras().getString("have_admin_style");
                    Log.e("NNNNNNN:adminStyle", "Is :" + admin_style);

                    if (!messageType.equalsIgnoreCase("private")) {
                        try {
                            // Room_Id.equals throws when the broadcast has no room id, which sends
                            // control into the catch block below.
                            if (Room_Id.equals(roomID)) {
                                if (!messageType.equalsIgnoreCase("public")) {
                                    if (messageType.equalsIgnoreCase("coloruser") || messageType.equalsIgnoreCase("removecoloruser")) {
                                        // Broadcasts are delivered on the main thread, so this
                                        // MAIN-mode post reaches onHaveColor at once if the
                                        // fragment is registered, and getColors reloads the room's
                                        // colours.
                                        EventBus.getDefault().post(new HaveColors(Room_Id));

                                        // Called directly instead of posted, so the message is
                                        // shown even while the fragment is stopped and not
                                        // registered with EventBus.
                                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(UserId,
                                                messageType,
                                                newMessage,
                                                false,
                                                senderColor,
                                                MessageColor,
                                                photo, activateRainbow, admin_style), Room_Id));
                                    } else {
                                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(UserId,
                                                messageType,
                                                newMessage,
                                                false,
                                                senderColor,
                                                MessageColor,
                                                photo, activateRainbow, admin_style), Room_Id));
                                    }
                                } else {
                                    if (messageType.equalsIgnoreCase("public")) {
                                        // Public messages arrive as "<sender> <text>", split at
                                        // the first space. For example, "Ali hello there" gives
                                        // getter "Ali" and actualChat "hello there". Text with no
                                        // space gives an empty getter and the whole text.
                                        String getter = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                        String actualChat = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                        Log.e("NNNNGetter : 2", UserId + getter + " " + actualChat);

                                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(UserId,
                                                "<" + getter + ">",
                                                actualChat,
                                                false,
                                                senderColor,
                                                MessageColor,
                                                photo, activateRainbow, admin_style), Room_Id));
                                        //insert to sqLite
                                        basemHelper.insertData(UserId, actualChat, "msgdate", getter, "1", senderColor, Room_Id, photo, activateRainbow, admin_style);

                                    }
                                }
                            }

                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                            }
                        } catch (Exception e) {
                            // Reached when anything in the try block throws, including a missing
                            // room id. If the broadcast did carry a room id, the message is
                            // dropped; otherwise the same type handling runs without the room
                            // check, and a public message is stored before it is shown.
                            if (Room_Id != null) {
                                return;
                            }
                            if (messageType.equalsIgnoreCase("public")) {

                                String getter = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                String actualChat = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                Log.e("NNNNGetter : 2 EX", UserId + getter + " " + actualChat);
                                //insert to sqLite
                                basemHelper.insertData(UserId, actualChat, "msgdate", getter, "1", senderColor, Room_Id, photo, activateRainbow, admin_style);

                                ChatMessage chatMessage = new ChatMessage(UserId,
                                        "<" + getter + ">",
                                        actualChat,
                                        false,
                                        senderColor,
                                        MessageColor,
                                        photo, activateRainbow, admin_style);
                                OnMessageRecivee(new PublicMessageRecive(chatMessage, Room_Id));
                            } else {
                                if (messageType.equalsIgnoreCase("coloruser") || messageType.equalsIgnoreCase("removecoloruser")) {
                                    EventBus.getDefault().post(new HaveColors(Room_Id));

                                    OnMessageRecivee(new PublicMessageRecive(new ChatMessage(UserId,
                                            messageType,
                                            newMessage,
                                            false,
                                            senderColor,
                                            MessageColor,
                                            photo, activateRainbow, admin_style), Room_Id));
                                } else {
                                    OnMessageRecivee(new PublicMessageRecive(new ChatMessage(UserId,
                                            messageType,
                                            newMessage,
                                            false,
                                            senderColor,
                                            MessageColor,
                                            photo, activateRainbow, admin_style), Room_Id));
                                }
                            }
                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                            }
                        }
                    }
                }
            };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive message) {
        // Adds one message for this room; it is both an EventBus subscriber and called directly by
        // the receiver. Messages for other rooms are ignored. getActivity is null once the
        // fragment is detached: the message is still added to Message, but no notify is sent.
        Log.e("onSend:Message", message.getChatMessage().getActiveRainbow() + "");
        if (message.getRoomId().equals(roomID)) {
            if (Message.size() >= 1) {
                Message.add(0, message.getChatMessage());
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            } else {
                Message.add(message.getChatMessage());
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            }
            layoutManager2.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent event) {
        // Shows a sticker sent in this room as the user's own message: both emoji panels close and
        // the sticker code becomes the message text, with name, id and photo taken from
        // preferences. Nothing is posted to the server or stored in this method.
        Log.e("onSendSticker", "onSendSticker Called");
        String room_id = event.getRoomId();
        String UserName = event.getSenderName();
        String UserIdd = event.getSenderId();
        String MessageStickerCode = event.getCode();
        String RoleId = event.getRoleId();

        if (room_id.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        MessageStickerCode,
                        true,
                        String.valueOf(SenderColor),
                        "",
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""),
                        CurrentActivate,
                        AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        MessageStickerCode,
                        true,
                        String.valueOf(SenderColor),
                        "",
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""),
                        CurrentActivate,
                        AdminStyle));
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
     * Id of the user whose name a ':' message copies; set by SetUserIdFOrCopy and cleared when the
     * nameCopied request gets a server response.
     */
    String UserIdFOrCopy;
    String ColorYellow;

    public void SetUserIdFOrCopy(String userId) {
        UserIdFOrCopy = userId;
    }

    public void setChatText(String s) {
        // Fills the input box from outside; chatText exists only after onCreateView has run.
        chatText.setText(s);
    }

    private void nameCopied(final String Mess) {
        // Asks the server to copy a name for UserIdFOrCopy. The response is a JSON array whose
        // first object has a "status": "user_is_off" shows one toast and any other status another.
        // The id is cleared after any server response, even one that fails to parse, but kept
        // after a network error, so the next ':' message targets the same user.
        StringRequest myRequest = new StringRequest(Request.Method.POST,
                Utils.nameCopied,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("nameCopied", response);
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // An empty array makes getJSONObject(0) throw JSONException, which is
                            // caught; the id is still cleared below.
                            JSONObject jresponse = jsonArray.getJSONObject(0);
                            if (jresponse.getString("status").equals("user_is_off")) {
                                Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");
                            } else {
                                Utils.ToastCustom(getActivity(), "تم نسخ الإسم");
                            }
                            UserIdFOrCopy = null;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        UserIdFOrCopy = null;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Read when Volley builds the body, after nameCopied has returned but before the
                // response clears it.
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                return params;
            }
        };
        myRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(myRequest);
    }

    private void getColors() {
        // Loads the colours the server lists for this user in this room. The response is an object
        // whose "color_text" array holds objects with "color_user". A non-empty list shows
        // ColorsBtn, an empty one hides it, and a response that fails to parse leaves the button
        // as it was.
        Log.e("getColor", "getColorCalled");

        StringRequest myRequest = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);
                        try {
                            JSONObject jobjectParent = new JSONObject(response);
                            JSONArray event = jobjectParent.getJSONArray("color_text");
                            myColors = new ArrayList<MyColor>();
                            if (event.length() > 0) {

                                for (int j = 0; j < event.length(); j++) {
                                    JSONObject object2ndArray = (JSONObject) event.getJSONObject(j);
                                    //get data
                                    String ColorValue = object2ndArray.getString("color_user");
                                    Log.e("MyColorrrrr", ColorValue);
                                    MyColor myColor = new MyColor(ColorValue);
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

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);
                return params;
            }
        };
        myRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(myRequest);
    }

    private void getColorOfUser() {
        // Uses the same endpoint as getColors, but instead of toggling ColorsBtn it shows each
        // colour button whose exact value appears in the list. Values are compared as decimal
        // strings, so "-392960" matches only that exact text. White is never hidden by the colour
        // button handler, so it has no match here.
        Log.e("getColor", "getColorCalled");

        StringRequest myRequest = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);
                        try {
                            JSONObject jobjectParent = new JSONObject(response);
                            JSONArray event = jobjectParent.getJSONArray("color_text");
                            myColors = new ArrayList<MyColor>();
                            for (int j = 0; j < event.length(); j++) {
                                JSONObject object2ndArray = (JSONObject) event.getJSONObject(j);
                                //get data
                                String ColorValue = object2ndArray.getString("color_user");
                                Log.e("MyColorrrrr", ColorValue);
                                MyColor myColor = new MyColor(ColorValue);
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

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", Userid);
                params.put("room_id", roomID);
                return params;
            }
        };
        myRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(myRequest);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors colors) {
        // Triggered by the receiver's "coloruser" and "removecoloruser" handling; it refreshes
        // colours with this fragment's own roomID, whatever room the event names.
        Log.e("onSendSticker", "onSendSticker Called");
        String room_id = colors.getRoomId();
        getColors();
    }

    private void RoomsUsers(final String room_id) {

        // Fetches the users in a room and rebuilds the online-user list. Rainbow, purple and
        // golden are true only when the user owns that style and active_raibow selects it ("1",
        // "2" or "3"), so at most one of the three is true; admin style depends only on its own
        // flag. Example: have_golden "1" with active_raibow "1" gives no golden style.
        StringRequest myRequest = new StringRequest(Request.Method.POST,
                Utils.users_room_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("users_room_Url", response);
                        progressBar.setVisibility(View.GONE);

                        try {
                            // items is cleared before parsing, so a parse error part way keeps the
                            // users read so far, and the adapter below still shows them.
                            items.clear();
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jresponse = jsonArray.getJSONObject(i);
                                String monyaData = jresponse.getString("id");
                                String nameData = jresponse.getString("username");
                                String role = jresponse.getString("role_id");
                                String starPlus = jresponse.getString("star_plus");
                                String color = jresponse.getString("color");
                                String block_status = jresponse.getString("block_status");
                                String background = jresponse.getString("background");
                                String have_raibow = jresponse.getString("have_raibow");
                                String have_purble = jresponse.getString("have_purble");
                                String have_golden = jresponse.getString("have_golden");
                                String have_Admin_Style = jresponse.getString("have_admin_style");
                                String active_raibow = jresponse.getString("active_raibow");
                                Boolean hvRainbow = false;
                                Boolean hvGolden = false;
                                Boolean hvPuble = false;
                                Boolean hvAdminStyle = false;
                                if (have_raibow.equals("1") && active_raibow.equals("1")) {
                                    hvRainbow = true;
                                }
                                if (have_purble.equals("1") && active_raibow.equals("2")) {
                                    hvPuble = true;
                                }
                                if (have_golden.equals("1") && active_raibow.equals("3")) {
                                    hvGolden = true;
                                }
                                if (have_Admin_Style.equals("1")) {
                                    hvAdminStyle = true;
                                }
                                items.add(new RoomsModels(monyaData, nameData, role, starPlus, color, block_status, background, hvRainbow, hvPuble, hvGolden, hvAdminStyle));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // If building the adapter with SenderSize throws, it is built again with
                        // text size 15.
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
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());
                        // On a network error only the progress bar is hidden; items and the
                        // current adapter stay as they were.
                        progressBar.setVisibility(View.GONE);

                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("room_id", room_id);
                return params;
            }
        };
        myRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(myRequest);

    }


    private void getTawkeels(final String room_id, final String userid) {
        // Posts the room and user ids to the Utils.elmwkleen endpoint; the reply is only logged,
        // and caching is turned off for this request.
        StringRequest sRequest = new StringRequest(Request.Method.POST,
                Utils.elmwkleen,

                new Response.Listener<String>() {
                    String senderid;

                    @Override
                    public void onResponse(final String s) {
                        Log.d("elmwkleen", s);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());

                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                return params;
            }
        };

        sRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                1.0f));
        sRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(sRequest);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing gift) {
        // Plays a gift banner for this room: the gift image is loaded with Ion, sender and
        // receiver labels are filled, the layout slides in and a sound plays, and after 9000 ms
        // the sound stops and the banner slides out.
        Log.e("ongiftComing", "onGiftComing");

        String room_id = gift.getRoomId();
        if (room_id.equals(roomID)) {
            String giftUrl = gift.getGiftUrl();
            Log.e("ongiftComing:url", gift.getGiftUrl() + "");
            Ion.with(GiftImageView)
                    .load(giftUrl);
            SenderNameTV.setText(gift.getSenderName() + " أرسل");
            ReciverNameTV.setText("إلي " + gift.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation in = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation out = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(in);
            // A new player is created for every gift, after the previous one is released. The
            // Runnable stops whichever player mp refers to when it runs.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // Records whether the newly created player is playing before start is called.
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            // Handler() binds to the main looper because this subscriber runs on the main thread.
            // With two gifts 5 s apart, the first Runnable fires at 9 s, stopping the second
            // gift's sound and hiding its banner after 4 s of display.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(out);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);
        }
    }
}
