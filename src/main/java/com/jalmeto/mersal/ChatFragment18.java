/*
 * Runs the screen for one chat room. It loads the room's stored messages from a local database
 * into a reversed RecyclerView, adds broadcasts from the server and EventBus events to the same
 * Message list, and posts outgoing text to the server with Volley. Message is the one list shared
 * with Public_Chat_Adapter18, and every add path leaves the new item at position 0 followed by
 * notifyItemInserted(0), so the newest message sits at the bottom. The broadcast receiver is live
 * from onCreateView to onDestroyView, and the EventBus subscriptions from onStart to onStop.
 * Buttons toggle the emotion, face, colour and online-user panels, and the chosen text colour and
 * emotion type are kept in the "Data" shared preferences.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter18;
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

public class ChatFragment18 extends Fragment {

    private static final String TAG = "ChatActivity";

    /***************** Emotions variables ******************/
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    BasemEmojies basemEmojies;
    RecyclerView emotionRecyvler, facesRecycler;
    RecyclerView.LayoutManager layoutManager, faceslayoutManager;
    /**
     * HelloMessage and RoleIdd are read from the fragment arguments "welcome_msg" and "RoleId".
     * RoleIdd decides whether getTawkeels runs, and it is passed to the chat, emotion, gif and
     * online-user adapters and to the settings dialog.
     */
    String HelloMessage, RoleIdd;
    LinearLayout emotionslayout, faceslayout;
    RecyclerView data_recycler;
    ColorsDialog colorsDialog;
    LinearLayout ColorsLayout;
    ImageView WhiteBtn, BlueBtn, GreenBtn, YelloBtn, RedBtn, PinkBtn;
    /**
     * Decimal colour strings taken from the rainbow integer array at indices 12 to 17. A colour
     * button click stores one of them under "text_color", and sendChatMessage later reads that key
     * as the colour of outgoing text.
     */
    String WhiteValue, GreenValue, RedValue, PinkValue, YelloValue, BlueValue;
    ImageButton ColorsBtn;
    /**
     * Gets the Message list itself when it is built in onCreateView. Because of that, every add to
     * Message in this class is followed by a notifyItemInserted(0) on this adapter, so the
     * RecyclerView stays in step with the list.
     */
    Public_Chat_Adapter18 chatArrayAdapter;
    /**
     * Set to true in onResume and false in onPause. The code shown here only writes it.
     */
    boolean Check;
    BasemDatabaseAdapter basemHelper;
    LinearLayout GiftLayout;
    ImageView GiftImageView;
    public static MyImageLoader myImageLoader;
    private static String ROOM_NAME = "room_name";
    private static String ROOM_ID = "room_id";
    private ImageButton buttonSend;
    TextView ReciverNameTV;
    TextView SenderNameTV;
    String MyColor;
    InputMethodManager imm;
    RecyclerView chatRecycler;
    /**
     * Static, so it is shared by every instance of this fragment and replaced by each
     * onCreateView. After each insert at position 0 it scrolls the chat to position 0, which is
     * the bottom row because the layout is reversed.
     */
    public static LinearLayoutManager layoutManager2;
    String Username;
    /**
     * Filled from the "room_name" and "room_id" arguments. roomID is the filter checked against
     * every broadcast and EventBus event, and it is the key for reading the local database.
     */
    private String roomname, roomID;
    String Userid;
    private EditText chatText;
    /**
     * Static player for the gift sound, shared across instances. onGiftComming releases the
     * previous player before creating a new one, so only one player is held at a time.
     */
    public static MediaPlayer mp;
    // Online users list
    RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    ProgressDialog progressDialog;
    ProgressBar progressBar;
    TextView RoomNameTV;
    /***************** Emoje Icons **************/
    int storedEmojeType;
    private ImageButton storedIC;
    private ImageButton emo, FaceTV;
    /**
     * Target user for the next name-copy request. SetUserIdFOrCopy sets it and the nameCopied
     * response clears it. sendChatMessage only sends the copy request while it is non-null.
     */
    String UserIdFOrCopy;

    /*************
     * Settings variables
     ************/
    LinearLayout ShowOnlineBtn, OnlineView, SettingBtn, ChangeIconsLayout;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    MenueDialog menueDialog;
    /**
     * Newest message first. Index 0 is drawn at the bottom of the reversed layout. Both the size
     * >= 1 branch (add at 0) and the empty branch (append) leave the new item at index 0.
     */
    ArrayList<ChatMessage> Message;
    ArrayList<GroupModel> data;
    /**
     * Online users for this room. RoomsUsers clears and rebuilds it on each response, then hands
     * it to a new OnlineUserRecyclerAdapter.
     */
    ArrayList<RoomsModels> items;
    String ColorYellow;

    /**
     * Receiving a Message from the Server and Show it on the Screen
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the extras of a "com.jalmeto.mersal.DISPLAY_MESSAGE" broadcast. Type "private"
            // is ignored. For other types whose room_id equals roomID, it builds a ChatMessage and
            // passes it to OnMessageRecivee by a direct call, so delivery here does not depend on
            // the EventBus registration. Only the "public" case is also written to the local
            // database.
            String senderId;
            String message = intent.getExtras().getString("message");
            String type = intent.getExtras().getString("type");
            String colors = intent.getExtras().getString("color");
            senderId = intent.getExtras().getString("sender_id");
            String room_id = intent.getExtras().getString("room_id");
            String colourText = intent.getExtras().getString("colorText");
            String Photo = intent.getExtras().getString("photo");
            String All_Ui_style = intent.getExtras().getString("active_rainbow");
            String have_Admin_Style = intent.getExtras().getString("have_admin_style");

            Log.e("NNNNNNN:adminStyle", "Is :"+have_Admin_Style);
            // equalsIgnoreCase is called on type, so a broadcast without a "type" extra throws
            // here, before the try block.
            if (!type.equalsIgnoreCase("private")) {
                try {
                    // A broadcast for another room passes through with no effect. A missing
                    // room_id makes this equals call throw, and control moves to the catch block.
                    if (room_id.equals(roomID)) {
                        if (type.equalsIgnoreCase("public")) {
                            // The sender's name is the text before the first space and the message
                            // is the rest. For "sami hello all" that gives UserInfo "sami" and msg
                            // "hello all". With no space, indexOf is -1, Math.max turns it into 0,
                            // UserInfo becomes "" and msg is the whole text.
                            String UserInfo = message.substring(0, Math.max(message.indexOf(" "), 0));
                            String msg = message.substring(message.indexOf(" ") + 1, message.length());

                            Log.e("NNNNGetter : 2", senderId + UserInfo + " " + msg);

                            //Show Data and Insert In DB
                            ChatMessage chatMessage = new ChatMessage(senderId, "<" + UserInfo + ">", msg, false, colors, colourText, Photo, All_Ui_style, have_Admin_Style);
                            OnMessageRecivee(new PublicMessageRecive(chatMessage, room_id));

                            // Stored with role "1" and the literal "msgdate" as its date, in the
                            // same column order that getData reads back. This lets
                            // ShowDataOnScreen rebuild the room after the view is recreated.
                            basemHelper.insertData(senderId, msg, "msgdate", UserInfo, "1", colors, room_id, Photo, All_Ui_style, have_Admin_Style);

                        } else if (type.equalsIgnoreCase("coloruser") || type.equalsIgnoreCase("removecoloruser")) {
                            // While this fragment is registered, onHaveColor receives the
                            // HaveColors event and fetches the colour list again, so a colour
                            // granted or removed on the server updates the visibility of
                            // ColorsBtn.
                            EventBus.getDefault().post(new HaveColors(room_id));
                            ChatMessage chatMessage = new ChatMessage(senderId, type, message, false, colors, colourText, Photo, All_Ui_style, have_Admin_Style);
                            OnMessageRecivee(new PublicMessageRecive(chatMessage, room_id));
                        } else {
                            // SystemMessage
                            ChatMessage chatMessage = new ChatMessage(senderId, type, message, false, colors, colourText, Photo, All_Ui_style, have_Admin_Style);
                            OnMessageRecivee(new PublicMessageRecive(chatMessage, room_id));
                        }
                    }
                    if (data.size() > 1) {
                        String StartChar = "" + Message.get(Message.size() - 1).getMessage();
                        String AfterStart = "" + Message.get(Message.size() - 1).getMessage();
                        Log.e("data_xxx", StartChar + AfterStart);
                    }
                } catch (Exception e) {
                    // When an exception is thrown and room_id is non-null, the broadcast ends
                    // here. The branches below run only for a null room_id. In the "public" case
                    // they insert into the database before dispatching, which is the reverse of
                    // the order in the try block.
                    if (room_id != null) {
                        return;
                    }
                    if (type.equalsIgnoreCase("public")) {
                        String UserInfo = message.substring(0, Math.max(message.indexOf(" "), 0));
                        String msg = message.substring(message.indexOf(" ") + 1, message.length());
                        Log.e("NNNNGetter : 2 EX", senderId + UserInfo + " " + msg);
                        basemHelper.insertData(senderId, msg, "msgdate", UserInfo, "1", colors, room_id, Photo, All_Ui_style, have_Admin_Style);

                        //Show Data
                        ChatMessage chatMessage = new ChatMessage(senderId, "<" + UserInfo + ">", msg, false, colors, colourText, Photo, All_Ui_style, have_Admin_Style);
                        OnMessageRecivee(new PublicMessageRecive(chatMessage, room_id));
                    } else if (type.equalsIgnoreCase("coloruser") || type.equalsIgnoreCase("removecoloruser")) {
                        EventBus.getDefault().post(new HaveColors(room_id));
                        ChatMessage chatMessage = new ChatMessage(senderId, type, message, false, colors, colourText, Photo, All_Ui_style, have_Admin_Style);
                        OnMessageRecivee(new PublicMessageRecive(chatMessage, room_id));
                    } else {
                        // SystemMessage
                        ChatMessage chatMessage = new ChatMessage(senderId, type, message, false, colors, colourText, Photo, All_Ui_style, have_Admin_Style);
                        OnMessageRecivee(new PublicMessageRecive(chatMessage, room_id));
                    }
                    if (data.size() > 1) {
                        String StartChar = "" + Message.get(Message.size() - 1).getMessage();
                        String AfterStart = "" + Message.get(Message.size() - 1).getMessage();
                        Log.e("data_xxx", StartChar + AfterStart);
                    }
                }
            }

        }
    };
    /**
     * CurrentActivate and AdminStyle are read in onCreateView from "current_activate" and
     * "current_admin_style", both defaulting to "0". They are attached to every message this user
     * sends and to the rows that SendMessage stores.
     */
    String CurrentActivate = "0", AdminStyle = "0", UserPhoto;
    ArrayList<MyColor> myColors;
    /**
     * Colour int from the preference "color", falling back to the yellow resource. It is the
     * sender colour on this user's own messages and is also given to the online-user adapter.
     */
    int SenderColor;
    //Font Size
    int SenderSize;

    /**
     * Builds the whole screen in a fixed order. It reads preferences, registers the receiver,
     * reads the arguments and starts getColors, builds the chat adapter and loads stored messages,
     * then wires every listener. getColors needs roomID, so it is only called after the arguments
     * are read.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.room_activity_chat2, container, false);
        buttonSend = (ImageButton) v.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) v.findViewById(R.id.stored_icon);
        emo = (ImageButton) v.findViewById(R.id.emo);
        FaceTV = (ImageButton) v.findViewById(R.id.faces);
        chatRecycler = (RecyclerView) v.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);

        // reverseLayout puts adapter position 0 at the bottom, and stackFromEnd keeps a short list
        // anchored to the bottom. Together with inserting at index 0 and scrolling to 0, this
        // keeps the newest message in view.
        layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);

        chatRecycler.setLayoutManager(layoutManager2);

        //From Setting SharedPref
        chatRecycler.getBackground().setAlpha(90);
        SenderColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        String TextSize = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15");
        // Integer.valueOf throws NumberFormatException if the stored "text" value is not a whole
        // number. The default "15" gives a size of 15.
        SenderSize = Integer.valueOf(TextSize);
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<>();
        basemHelper = new BasemDatabaseAdapter(getActivity());
        ColorsBtn = (ImageButton) v.findViewById(R.id.textColorBtn);
        SettingBtn = (LinearLayout) v.findViewById(R.id.menueIconIV);
        ChangeIconsLayout = (LinearLayout) v.findViewById(R.id.change_icons_layout);

        ShowOnlineBtn = (LinearLayout) v.findViewById(R.id.onlinLinearBtn);
        OnlineView = (LinearLayout) v.findViewById(R.id.onlineView);
        RoomNameTV = (TextView) v.findViewById(R.id.roomnameTV);
        GiftImageView = (ImageView) v.findViewById(R.id.giftIV);
        GiftLayout = (LinearLayout) v.findViewById(R.id.giftLayout);
        SenderNameTV = (TextView) v.findViewById(R.id.senderNameTV);
        ReciverNameTV = (TextView) v.findViewById(R.id.reciverNameTV);

        CurrentActivate = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");

        //To Show The Sender Colors

        ColorsLayout = (LinearLayout) v.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) v.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) v.findViewById(R.id.blueeBtn);

        RedBtn = (ImageView) v.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) v.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) v.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) v.findViewById(R.id.pinkBtn);
        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Each button maps to a fixed index of the rainbow array: white 12, yellow 13, green 14,
        // blue 15, pink 16 and red 17. WhiteValue at index 12 is also the default for "text_color"
        // in this class.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);
        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");
        // emoje_type 0 shows the emo button and hides FaceTV. Any other stored value shows FaceTV
        // instead. The stored icon picks its matching drawable at the same time.
        if (storedEmojeType == 0) {
            // [---Emotion Icon Old]---
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        } else {
            // [Emotion Icon New]
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }
        UserPhoto = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "");
        // The permission argument limits delivery to broadcasters that hold
        // Utils.DISPLAY_MESSAGE_PERMISSION. Each onCreateView registers the receiver again, and
        // onDestroyView unregisters it.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
        // The arguments are needed in practice. RoleIdd, the emotion and face panels and their
        // adapters are only set inside this block, and later listeners and the RoleIdd.equals
        // check use them without a null test.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            Userid = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
            getColors();

            Username = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) v.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) v.findViewById(R.id.data_recycler_emo2);
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies = new BasemEmojies();
            // Both grids get the same room, user, name and role. This is how a tap in the emotion
            // or gif grid can identify the sender. onSendSticker checks that room id when the
            // event comes back.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout = (LinearLayout) v.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) v.findViewById(R.id.data_recycler2);
            MyColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }

        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        recyclerView = (RecyclerView) v.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(mLayoutManager);
        //From Rainbow Yellow
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);

        //Set Data In Adapter
        chatArrayAdapter = new Public_Chat_Adapter18(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);
        if (chatArrayAdapter.getItemCount() == 0)
            ShowDataOnScreen();

        /*Prepared Chat*/
        chatText = (EditText) v.findViewById(R.id.chatText);
        chatText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the input closes the emotion, face and icon-switch panels.
                // Returning false lets the EditText still take focus and open the keyboard.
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
                // Only the ACTION_DOWN of Enter sends. sendChatMessage always returns true, so
                // that Enter press is consumed even when the text is empty. Other keys return
                // false and reach the EditText.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });

        /** Emotions Code **/
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS. The keyboard is hidden
                // first so the panel can take its place.
                if (imm.isAcceptingText()) { // verify if the soft keyboard is open
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
                }
                // A visible emotions panel is closed. Otherwise the emotions panel is opened and
                // the faces panel closed, so at most one of the two is shown.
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
        // A long press on either emotion button sets the stored icon's image and shows
        // ChangeIconsLayout, which holds storedIC. Returning false lets a normal click follow the
        // long press.
        emo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                storedIC.setImageResource(R.drawable.emotion_icon2);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });
        FaceTV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                storedIC.setImageResource(R.drawable.emotion_icon);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });

        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips emoje_type between 0 and 1. It saves the new value, swaps which of emo and
                // FaceTV is shown, opens the matching panel and closes the other. Then it hides
                // the switch layout. commit() writes to disk before it returns.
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
        /** /Emotions Code **/

        /** Faces **/
        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()) { // verify if the soft keyboard is open
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
                }
                // Mirrors the emo listener. A visible faces panel is closed. Otherwise the faces
                // panel opens and the emotions panel closes.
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
        /** /Faces **/


        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE)
                    ChangeIconsLayout.setVisibility(View.GONE);
                if (imm.isAcceptingText()) { // verify if the soft keyboard is open
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
                }
                if (emotionslayout.getVisibility() == View.VISIBLE)
                    emotionslayout.setVisibility(View.GONE);
                // Toggles the colour row. Whether the row is opening or closing, the five coloured
                // buttons are hidden and a fresh getColorOfUser request is made. WhiteBtn is never
                // hidden here, so the white choice is always offered.
                if (ColorsLayout.getVisibility() == View.VISIBLE)
                    ColorsLayout.setVisibility(View.GONE);
                else
                    ColorsLayout.setVisibility(View.VISIBLE);

                // Hidden until the user's own colors are loaded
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
                // Stores the same literal that getColorOfUser compares against to reveal this
                // button, not the BlueValue taken from the rainbow array.
                String blueColor = "-8072731";
                editor.putString("text_color", blueColor);

                editor.commit();
                ColorsLayout.setVisibility(View.GONE);

            }
        });
        GreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Green, pink, yellow, red and white each save their rainbow value under
                // "text_color" and close the row. The change shows on the next sendChatMessage,
                // which reads the key again.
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
        /**
         * Send the Message to the Server when the send button is clicked
         */
        buttonSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                sendChatMessage();
            }
        });


        // Roles other than "1" post this room and user to Utils.elmwkleen. The response is only
        // logged.
        if (!RoleIdd.equals("1")) {
            // to show Tawkeel
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));

        }
        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new MenueDialog is built on each click with the room id and role, and then the
                // show/dismiss choice is made on it.
                menueDialog = new MenueDialog(getActivity(), roomID, RoleIdd);
                if (menueDialog.isShowing()) {
                    menueDialog.dismiss();
                } else {
                    menueDialog.show();
                }


            }
        });
        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeIconsLayout.setVisibility(View.GONE);

                // The list is fetched again each time the online view is opened, so it shows the
                // server's state at that moment. Closing it sends no request.
                if (OnlineView.getVisibility() == View.VISIBLE)
                    OnlineView.setVisibility(View.GONE);
                else {
                    RoomsUsers(roomID);
                    OnlineView.setVisibility(View.VISIBLE);
                }
            }
        });
        return v;

    }

    // Send Message To other
    private boolean sendChatMessage() {
        // Sends the text in the input. With non-empty text it adds the message as this user's own
        // at index 0 and scrolls to it. If the text starts with ':' and a copy target is set, it
        // also sends nameCopied. Then it posts the message with the current "text_color" and
        // clears the input. Empty text does nothing, and the method returns true in every case.
        String Coloure = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));

        if (!chatText.getText().toString().isEmpty()) {
            // Both branches leave the new message at index 0. With an empty list, add appends at
            // index 0, so notifyItemInserted(0) is correct either way.
            if (Message.size() >= 1) {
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
            //Update the Current layoutManager2
            layoutManager2.scrollToPosition(0);
            // charAt(0) cannot fail here because the outer check has already ruled out empty text.
            // For example, ":hello" with a copy target set sends the full ":hello" to nameCopied.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null)
                    nameCopied(chatText.getText().toString());
            }
            Log.e("ColorTextWhenSend", Coloure);
            // The room sent to the server comes from the argument key "id", while roomID and the
            // local database use the "room_id" argument.
            SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getArguments().getString("id", null)
                    , chatText.getText().toString(), Coloure, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
            // The input is cleared only after SendMessage has received the text as a String, so
            // the request keeps the sent text.
            chatText.setText("");
        }

        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        Check = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        // Each resume reports this user as online ("1") along with the stored registration_id,
        // using SplashActivity.MakeOnline.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null));

        Log.e("Showww", "OnResume");
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();
        }
    }

    /**
     * Reads every stored row for roomID in cursor order and maps the columns by name into
     * GroupModel objects. A null cursor gives an empty list. The cursor is closed once all rows
     * are read.
     */
    public List<GroupModel> getData() {
        List<GroupModel> allContacts = new ArrayList<GroupModel>();
        Cursor cursor = basemHelper.getData(roomID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String Id = cursor.getString(cursor.getColumnIndex("senderid"));
                String Message = cursor.getString(cursor.getColumnIndex("message"));
                String sender_name = cursor.getString(cursor.getColumnIndex("sendername"));
                String role = cursor.getString(cursor.getColumnIndex("role"));
                String date = cursor.getString(cursor.getColumnIndex("msgdate"));
                String color = cursor.getString(cursor.getColumnIndex("sendercolor"));
                String room_id = cursor.getString(cursor.getColumnIndex("roomId"));
                String photo = cursor.getString(cursor.getColumnIndex("photooo"));
                String activate_rainbow = cursor.getString(cursor.getColumnIndex("activate_rainbow"));
                String have_Admin_Style = cursor.getString(cursor.getColumnIndex("have_admin_style"));
                // Appending "" turns a null activate_rainbow or have_admin_style column into the
                // text "null".
                allContacts.add(new GroupModel(Id, Message, sender_name, role, date, color, photo, activate_rainbow + "", have_Admin_Style + ""));
            }
            cursor.close();
        }
        return allContacts;
    }

    /**
     * Showing the stored messages of this room on the screen
     */
    private void ShowDataOnScreen() {
        // Rebuilds the chat from the database. Each row is inserted at index 0, so for rows A, B
        // and C in cursor order Message ends as C, B, A, and C is drawn at the bottom. Rows whose
        // sender is this user become own messages with the stored username and SenderColor. Other
        // rows keep their stored name and colour. The text colour of every rebuilt message is "".
        List<GroupModel> dd = getData();
        chatArrayAdapter.clear();
        for (int i = 0; i < dd.size(); i++) {
            Log.e("Sresad", "" + getData().get(0).getActivate_rainbow());
            // Matches the stored sender id against the current "user_id". If the user id
            // preference is absent, equalsIgnoreCase(null) is false and every row is shown as
            // someone else's.
            if (dd.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(dd.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", dd.get(i).getMsg(), true, String.valueOf(SenderColor), "", dd.get(i).getPhoto(), dd.get(i).getActivate_rainbow(), dd.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(dd.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", dd.get(i).getMsg(), true, String.valueOf(SenderColor), "", dd.get(i).getPhoto(), dd.get(i).getActivate_rainbow(), dd.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(dd.get(i).getSenderid(), "<" + dd.get(i).getSender_name() + ">", dd.get(i).getMsg(), false, dd.get(i).getColor(), "", dd.get(i).getPhoto(), dd.get(i).getActivate_rainbow(), dd.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(dd.get(i).getSenderid(), "<" + dd.get(i).getSender_name() + ">", dd.get(i).getMsg(), false, dd.get(i).getColor(), "", dd.get(i).getPhoto(), dd.get(i).getActivate_rainbow(), dd.get(i).getAdmin_style()));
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
     * Posts one message to Utils.PublicChat_Url. The form fields are sender_id, room_id, message,
     * color_text and access_token, and they are captured as final parameters for getParams.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String accessToken) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.PublicChat_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("SendMessage", response);
                        // The sent message is written to the local database only after the server
                        // responds with success. On error it is only logged, so a failed send
                        // stays on screen until the next rebuild from the database.
                        basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID, UserPhoto, CurrentActivate, AdminStyle);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());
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
        // 60 000 ms timeout, one retry and a backoff multiplier of 1.0, so there are at most two
        // attempts, each allowed 60 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    private void getTawkeels(final String room_id, final String userid) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.elmwkleen,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("elmwkleen", response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());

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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
        // Caching is turned off for this request. The other requests in this class keep the
        // queue's default.
        stringRequest.setShouldCache(false);

        AppController.getInstance().addToRequestQueue(stringRequest);
    }



    /**
     * Adds a received message if its room id equals roomID. It is reached both from EventBus posts
     * of PublicMessageRecive, while the fragment is started, and from the receiver's direct call.
     * It inserts at index 0 and notifies on the UI thread, then scrolls to the bottom row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive recive) {
        Log.e("onSend:Message", "" + recive.getChatMessage().getActiveRainbow());
        if (recive.getRoomId().equals(roomID)) {

            if (Message.size() >= 1) {
                Message.add(0, recive.getChatMessage());
                // The fragment may be detached from its activity
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
            } else {
                Message.add(recive.getChatMessage());
                // The fragment may be detached from its activity
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
            }
            //Update the Current layoutManager2
            layoutManager2.scrollToPosition(0);

        }
    }

    /**
     * Handles a sticker picked in the emotion or gif grids. For the current room it closes both
     * panels and adds the sticker code as this user's own message. Nothing is written to the
     * database or sent to the server here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent event) {
        Log.e("onSendSticker", "onSendSticker Called");
        String RoomId = event.getRoomId();
        String SenderName = event.getSenderName();
        String SenderId = event.getSenderId();
        String Code = event.getCode();
        String Role_id = event.getRoleId();
        if (RoomId.equals(roomID)) {

            if (emotionslayout.getVisibility() == View.VISIBLE)
                emotionslayout.setVisibility(View.GONE);
            if (faceslayout.getVisibility() == View.VISIBLE)
                faceslayout.setVisibility(View.GONE);
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", Code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", Code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }

            //Update the Current layoutManager2
            layoutManager2.scrollToPosition(0);
        }
    }

    /**
     * Posts a name-copy request that pairs the target in UserIdFOrCopy with the message, room,
     * access token and sender id. getParams reads UserIdFOrCopy when the request is sent, not when
     * it is queued.
     */
    private void nameCopied(final String Mess) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.nameCopied,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("nameCopied", response);
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            String status = jsonArray.getJSONObject(0).getString("status");
                            // The first object's status picks the toast. "user_is_off" shows one
                            // toast and any other status shows the other. A response that is not a
                            // JSON array skips the toasts, but the target is still cleared below.
                            if (status.equals("user_is_off")) {
                                Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");

                            } else {
                                Utils.ToastCustom(getActivity(), "تم نسخ الإسم");

                            }
                            UserIdFOrCopy = null;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Clearing the target ends the copy. A later ":" message sends nothing
                        // until SetUserIdFOrCopy is called again. On a network error the target is
                        // kept.
                        UserIdFOrCopy = null;

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));

                return params;
            }


        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * EventBus delivery stops here. Events posted while the fragment is stopped do not reach its
     * subscribers, while broadcasts still arrive until onDestroyView.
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
     * Sets the target of the next name copy. It is used only when the next sent text starts with
     * ':'.
     */
    public void SetUserIdFOrCopy(String userIdFOrCopy) {
        UserIdFOrCopy = userIdFOrCopy;
    }

    /**
     * chatText exists only after onCreateView, so this must not be called before the view is
     * built.
     */
    public void setChatText(String s) {
        chatText.setText(s);
    }

    /**
     * Asks Utils.getColorsUrl which text colours this user has in this room. It rebuilds myColors
     * and shows ColorsBtn only when the "color_text" array is non-empty. A JSON error leaves the
     * button as it was.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.getColorsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                            myColors = new ArrayList<>();
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String colorUser = jsonArray.getJSONObject(i).getString("color_user");
                                    Log.e("MyColorrrrr", colorUser);
                                    MyColor myColor = new MyColor(colorUser);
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
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);

                return params;
            }


        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Same request as getColors, using the Userid field, but it also reveals each colour button
     * whose literal is in the response. For example, [{"color_user":"-392960"}] reveals only
     * RedBtn, so the row then shows red and white.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.getColorsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                            myColors = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String colorUser = jsonArray.getJSONObject(i).getString("color_user");
                                Log.e("MyColorrrrr", colorUser);
                                MyColor myColor = new MyColor(colorUser);
                                myColors.add(myColor);
                            }
                            // myColors was assigned a new list just above, so this check always
                            // passes and the loop runs over every returned colour.
                            if (myColors != null) {
                                for (int j = 0; j < myColors.size(); j++) {
                                    if (myColors.get(j).getColorText().equals("-392960"))
                                        RedBtn.setVisibility(View.VISIBLE);
                                    if (myColors.get(j).getColorText().equals("-595054"))
                                        YelloBtn.setVisibility(View.VISIBLE);
                                    if (myColors.get(j).getColorText().equals("-156672"))
                                        PinkBtn.setVisibility(View.VISIBLE);
                                    if (myColors.get(j).getColorText().equals("-7222412"))
                                        GreenBtn.setVisibility(View.VISIBLE);
                                    if (myColors.get(j).getColorText().equals("-8072731"))
                                        BlueBtn.setVisibility(View.VISIBLE);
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
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", Userid);
                params.put("room_id", roomID);

                return params;
            }


        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Refetches the colours for the current roomID. The event's room id is read but not compared,
     * so a HaveColors event for any room triggers the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors event) {
        Log.e("onSendSticker", "onSendSticker Called");
        String RoomId = event.getRoomId();
        getColors();
    }

    /**
     * Fetches the users of a room from Utils.users_room_Url, builds one RoomsModels per JSON
     * object in items, and shows them in a new OnlineUserRecyclerAdapter. The progress bar is
     * hidden on success and on error.
     */
    private void RoomsUsers(final String room_id) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.users_room_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("users_room_Url", response);

                        progressBar.setVisibility(View.GONE);

                        try {
                            // Clearing first makes the list hold only this response. A JSON error
                            // partway through keeps the users parsed before it, and they are still
                            // shown.
                            items.clear();
                            JSONArray array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonRoom = array.getJSONObject(i);
                                String id = jsonRoom.getString("id");
                                String username = jsonRoom.getString("username");
                                String roleId = jsonRoom.getString("role_id");
                                String star_plus = jsonRoom.getString("star_plus");
                                String color = jsonRoom.getString("color");
                                String block_status = jsonRoom.getString("block_status");
                                String background = jsonRoom.getString("background");
                                String have_raibow = jsonRoom.getString("have_raibow");
                                String have_purble = jsonRoom.getString("have_purble");
                                String have_golden = jsonRoom.getString("have_golden");
                                String have_admin_style = jsonRoom.getString("have_admin_style");
                                String active_raibow = jsonRoom.getString("active_raibow");
                                Boolean All_Ui_RainBow = false;
                                Boolean All_Ui_Purble = false;
                                Boolean All_Ui_Golden = false;
                                Boolean isAdminStyle = false;
                                // A style flag is true only when the user owns it and has it
                                // active. have_raibow "1" with active_raibow "1" gives rainbow,
                                // have_purble "1" with active "2" gives purple, and have_golden
                                // "1" with active "3" gives golden. A user with active "2" but
                                // have_purble "0" gets no style. Admin style needs only
                                // have_admin_style "1".
                                if (have_raibow.equals("1") && active_raibow.equals("1")) {
                                    All_Ui_RainBow = true;
                                }
                                if (have_purble.equals("1") && active_raibow.equals("2")) {
                                    All_Ui_Purble = true;
                                }
                                if (have_golden.equals("1") && active_raibow.equals("3")) {
                                    All_Ui_Golden = true;
                                }
                                if (have_admin_style.equals("1")) {
                                    isAdminStyle = true;
                                }
                                items.add(new RoomsModels(id, username, roleId, star_plus, color, block_status, background, All_Ui_RainBow, All_Ui_Purble, All_Ui_Golden, isAdminStyle));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // If building or attaching the adapter throws, it is rebuilt with a fixed
                        // font size of 15 in place of SenderSize.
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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Shows a gift for the current room. It loads the image with Ion, writes sender and receiver
     * lines, slides the layout in and plays R.raw.huu. After 9000 ms the sound stops and the
     * layout slides out and is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing event) {
        Log.e("ongiftComing", "onGiftComing");

        String RoomId = event.getRoomId();
        if (RoomId.equals(roomID)) {

            Log.e("ongiftComing:url", "" + event.getGiftUrl());

            Ion.with(GiftImageView)
                    .load(event.getGiftUrl());

            SenderNameTV.setText(event.getSenderName() + " أرسل");
            ReciverNameTV.setText("إلي " + event.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation animationFromRight = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation animationExitOut = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(animationFromRight);

            // Releasing the previous static player frees its resources before the field is
            // replaced.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // MediaPlayer.create returns a prepared player that has not started, so the value
            // saved in Utils.playing and this check both see it before start().
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();

            final Handler handler = new Handler();
            // The Handler is bound to the main thread's looper because this subscriber runs on the
            // main thread. The runnable reads the static mp when it fires, 9 s later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(animationExitOut);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);

        }
    }

}
