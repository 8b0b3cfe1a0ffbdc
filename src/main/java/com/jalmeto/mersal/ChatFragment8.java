/*
 * Shows one chat room's public messages in a bottom-anchored list and lets the user send text,
 * emoji and stickers, pick a text colour, list online users and see incoming gifts. Every source
 * (the local database, typed messages, system broadcasts and EventBus events) inserts into the
 * shared Message list at index 0 and then notifies the adapter. onCreateView must run first: it
 * reads the room arguments and the "Data" preferences, registers the broadcast receiver and wires
 * every listener. onStart/onStop bracket EventBus delivery. Server calls are Volley POST requests
 * whose callbacks update views, the database or the colour list.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter8;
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

public class ChatFragment8 extends Fragment {

    private final static String TAG = "ChatActivity";
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.LayoutManager faceslayoutManager;
    RecyclerView emotionRecyvler, facesRecycler;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    LinearLayout emotionslayout, faceslayout;
    InputMethodManager imm;
    ArrayList<GroupModel> data;
    ArrayList<MyColor> myColors;
    LinearLayout ColorsLayout, ChangeIconsLayout;
    ImageView PinkBtn, RedBtn, BlueBtn, WhiteBtn, GreenBtn,YelloBtn;
    private ImageButton buttonSend;
    private ImageButton emo;
    private ImageButton storedIC;
    /**
     * Argument keys under which onCreateView reads the room name and room id.
     */
    private static String ROOM_NAME = "room_name";
    private static String ROOM_ID = "room_id";
    /**
     * Static, so every instance scrolls the layout manager of the most recently created view. It
     * uses reverse layout with stack-from-end, so index 0 is drawn at the bottom and
     * scrollToPosition(0) shows the newest message.
     */
    public static LinearLayoutManager layoutManager2;
    public static MyImageLoader myImageLoader;
    /**
     * Static player for the gift sound, shared by all instances; onGiftComming releases any
     * previous player before creating a new one.
     */
    public static MediaPlayer mp;
    private EditText chatText;
    LinearLayout SettingBtn, ShowOnlineBtn, OnlineView, GiftLayout;
    private ImageButton FaceTV;
    /**
     * True between onResume and onPause.
     */
    boolean Check;
    private String roomID;
    private String roomname;
    RecyclerView chatRecycler;
    ImageButton ColorsBtn;
    TextView SenderNameTV, ReciverNameTV;
    ImageView GiftImageView;
    BasemEmojies basemEmojies;
    /**
     * Local message store. The receiver and SendMessage write to it and getData reads it back for
     * ShowDataOnScreen.
     */
    BasemDatabaseAdapter basemHelper;
    String RoleIdd, Username, Userid, UserIdFOrCopy;
    Public_Chat_Adapter8 chatArrayAdapter;
    ColorsDialog colorsDialog;
    /**
     * Handles the DISPLAY_MESSAGE broadcast registered in onCreateView. Private messages are
     * ignored. Other types are shown only when their room id equals roomID, and public ones are
     * also written to the local database so a later reload finds them. Messages go straight to
     * OnMessageRecivee rather than through EventBus, so they are shown even while the fragment is
     * stopped and unregistered from the bus.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extract data included in the Intent
            String newMessage = intent.getExtras().getString("message");
            String newType = intent.getExtras().getString("type");
            String senderColor = intent.getExtras().getString("color");
            String senderId = intent.getExtras().getString("sender_id");
            String room_id = intent.getExtras().getString("room_id");
            String colorText = intent.getExtras().getString("colorText");
            String photo = intent.getExtras().getString("photo");
            String activatie = intent.getExtras().getString("active_rainbow");
            String admin_style = intent.getExtras().getString("have_admin_style");
            Log.e("NNNNNNN:adminStyle", "Is :" + admin_style);
            String NewMessage;
            if (!newType.equalsIgnoreCase("private")) {
                try {
                    // room_id.equals throws when the broadcast carries no room id. That exception,
                    // like any other thrown in this block, lands in the catch below.
                    if (room_id.equals(roomID)) {
                        if (newType.equalsIgnoreCase("public")) {
                            // Public messages carry the sender name before the first space
                            String Name = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                            // For "Sam hi there" the first space is at 3, so Name is "Sam" and
                            // Message is "hi there". With no space, indexOf gives -1: Math.max
                            // turns the name into the empty string and substring(0) keeps the
                            // whole text as the message.
                            String Message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                            Log.e("NNNNGetter : 2", senderId + "" + Name + " " + Message);
                            // The name is wrapped in angle brackets, as for the other public and
                            // own labels. The false flag marks the message as not the user's own.
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, '<' + Name + '>', Message, false, senderColor, colorText, photo, activatie, admin_style), room_id));
                            // Stored with role "1" and the literal "msgdate" in the date column;
                            // getData reads these columns back into GroupModel fields.
                            basemHelper.insertData(senderId, Message, "msgdate", Name, "1", senderColor, room_id, photo, activatie, admin_style);
                        } else if (newType.equalsIgnoreCase("coloruser") || newType.equalsIgnoreCase("removecoloruser")) {
                            // A colour grant or removal makes onHaveColor refetch the colour list
                            // while the fragment is registered on the bus. The notice itself is
                            // then shown with its type string as the label.
                            EventBus.getDefault().post(new HaveColors(room_id));
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, newType, newMessage, false, senderColor, colorText, photo, activatie, admin_style), room_id));
                        } else {
                            // Any other non-private type is shown unchanged, with the type string
                            // in the sender-label slot.
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, newType, newMessage, false, senderColor, colorText, photo, activatie, admin_style), room_id));
                        }
                    }
                    if (data.size() > 1) {
                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                    }
                } catch (Exception ex) {
                    // The room check failed (no room id): handle the message by its type alone
                    if (room_id != null) {
                        return;
                    }
                    if (newType.equalsIgnoreCase("public")) {
                        NewMessage = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                        String Message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());

                        Log.e("NNNNGetter : 2 EX", senderId + "" + NewMessage + " " + Message);
                        // Unlike the try path, the public case here writes to the database before
                        // handing the message on, and room_id is null in both the stored row and
                        // the event.
                        basemHelper.insertData(senderId, Message, "msgdate", NewMessage, "1", senderColor, room_id, photo, activatie, admin_style);
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, '<' + NewMessage + '>', Message, false, senderColor, colorText, photo, activatie, admin_style), room_id));

                    } else if (newType.equalsIgnoreCase("coloruser") || newType.equalsIgnoreCase("removecoloruser")) {
                        EventBus.getDefault().post(new HaveColors(room_id));
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, newType, newMessage, false, senderColor, colorText, photo, activatie, admin_style), room_id));
                    } else {
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, newType, newMessage, false, senderColor, colorText, photo, activatie, admin_style), room_id));
                    }
                    if (data.size() > 1) {
                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                    }
                }
            }
        }
    };
    /**
     * Online-user list, filled by RoomsUsers each time the online panel opens.
     */
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Users parsed by RoomsUsers; cleared at the start of each response.
     */
    ArrayList<RoomsModels> items;
    ProgressDialog progressDialog;
    /**
     * Style flags for this user's own messages, read from preferences in onCreateView. They are
     * copied into each ChatMessage built by sendChatMessage and onSendSticker, and into rows
     * stored by SendMessage.
     */
    String AdminStyle = "0", CurrentActivate = "0";

    /**
     * Builds the view and does all setup in one pass: message list, stored preferences, emoji
     * panels, online list and message adapter, then every touch, key and click listener. It also
     * registers the broadcast receiver and starts the colour request and, for roles other than
     * "1", getTawkeels.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.room_activity_chat2, container, false);

        buttonSend = (ImageButton) view.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) view.findViewById(R.id.stored_icon);
        emo = (ImageButton) view.findViewById(R.id.emo);
        FaceTV = (ImageButton) view.findViewById(R.id.faces);
        chatRecycler = (RecyclerView) view.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);
        layoutManager2 = new LinearLayoutManager(getActivity());
        // Reverse layout plus stack-from-end puts index 0 at the bottom. That is why every new
        // message is inserted at index 0 and followed by scrollToPosition(0).
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha 90 of 255 leaves the list background about 35% opaque.
        chatRecycler.getBackground().setAlpha(90);
        // Own messages are drawn with this colour int, defaulting to the yellow colour resource,
        // whether reloaded or sent. It is passed on as its decimal string.
        SenderColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The text size is stored as a string; a stored value that is not a whole number makes
        // Integer.valueOf throw here.
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Message must exist before the adapter is built below, because the adapter is given this
        // list.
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
        CurrentActivate = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");

        ColorsLayout = (LinearLayout) view.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) view.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) view.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) view.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) view.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) view.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) view.findViewById(R.id.pinkBtn);
        // One editor is kept for the click handlers, each of which commits its own change.
        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);

        editor = sharedPreferences.edit();

        // The six palette values are fixed entries of the rainbow integer array. Index 12 is also
        // the default text colour in sendChatMessage and for MyColor.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);
        // 0 shows the emo button and hides FaceTV; any other value does the reverse. The toggle
        // icon is set to match.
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
        // Only senders holding Utils.DISPLAY_MESSAGE_PERMISSION can deliver this action to the
        // receiver; onDestroyView removes it.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
        // The room name, id, role and welcome text come only from the arguments. The emoji panels,
        // their adapters and MyColor are also set up only inside this block.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            Userid = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
            // getColors sends roomID, so it runs after the id has been read.
            getColors();
            Username = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) view.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) view.findViewById(R.id.data_recycler_emo2);
            // Both panels are grids of five columns.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);

            basemEmojies = new BasemEmojies();
            // Each panel adapter receives its icon and code lists together with the room id, user
            // id, username and role.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout = (LinearLayout) view.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) view.findViewById(R.id.data_recycler2);
            MyColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }
        int v = 0;
        int v2 = 0;
        myImageLoader = new MyImageLoader(getActivity(), v, v2);

        recyclerView = (RecyclerView) view.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<RoomsModels>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // rainbow[3] is the colour stored with own sent messages in SendMessage. It does not
        // change how those rows appear, because ShowDataOnScreen draws own rows with SenderColor.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);

        // The adapter receives the same Message list that the methods below fill, plus the text
        // size, role, room and user id.
        chatArrayAdapter = new Public_Chat_Adapter8(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);
        // A new adapter over the new empty list has no items, so the stored history is loaded from
        // the database here; onResume loads it again.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }

        chatText = (EditText) view.findViewById(R.id.chatText);
        // Touching the input closes the emoji, faces and icon-choice panels. Returning false lets
        // the EditText handle the touch as usual.
        chatText.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter sends. sendChatMessage always returns true, so
                // that key press is consumed, while the matching ACTION_UP falls through to false.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()) { // verify if the soft keyboard is open
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The two panels are kept exclusive. With faces showing, a click swaps to emoji;
                // with emoji showing, it closes them; with neither showing, it opens emoji.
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
        // Returning false leaves the long press unconsumed, so the click listener above also runs
        // when the finger lifts. The toggle icon is set to the one onCreateView uses for type 0.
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
        // Flips storedEmojeType between 0 and 1 and saves it as "emoje_type" so onCreateView
        // restores it next time. It then swaps which of emo and FaceTV is visible, opens the panel
        // of the new type and closes the icon-choice row.
        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Mirror of the emo handler with the two panels' roles swapped.
        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Hides five palette buttons each time the palette is toggled, leaving only white.
        // getColorOfUser shows again the ones the server lists once its response arrives, so until
        // then only white can be picked.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Each palette button saves its value as the "text_color" preference and closes the
        // palette. sendChatMessage reads that preference on the next send, so messages already
        // sent keep their colour. Blue stores a literal equal to the value getColorOfUser matches
        // for the blue button; the others store the rainbow values read in onCreateView.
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
        // Unlike the Enter key path, this path ignores the return value of sendChatMessage.
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sendChatMessage();
            }
        });
        // Only roles other than "1" post the room and stored user id through getTawkeels.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
        }
        // A new MenueDialog is built for this room and role on every click, before its showing
        // state is checked.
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
        // The user list is fetched again each time the panel opens, not when it closes; RoomsUsers
        // fills it when the response arrives.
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

        return view;
    }

    /**
     * Adapter for the online list, replaced by RoomsUsers on each response.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Backing list of displayed messages. Index 0 is the newest and is drawn at the bottom.
     */
    ArrayList<ChatMessage> Message;
    String UserPhoto;
    int SenderColor, SenderSize;
    String MyColor, HelloMessage;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    String ColorYellow;
    /**
     * 0 or 1, mirroring the "emoje_type" preference.
     */
    int storedEmojeType;


    @Override
    public void onPause() {
        super.onPause();
        Check = false;
    }

    /**
     * Each time the fragment resumes, marks the user online through SplashActivity.MakeOnline with
     * the stored user and registration ids, then reloads the history when the adapter exists.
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
     * Reads every row the database adapter returns for roomID into GroupModel objects, in cursor
     * order. A null cursor gives an empty list. The rainbow and admin-style columns are
     * concatenated with "", so a null column becomes the text "null" instead of null.
     */
    public List<GroupModel> getData() {
        GroupModel model;
        List<GroupModel> data = new ArrayList<>();
        Cursor mCursor = basemHelper.getData(roomID);
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                String user_ids = mCursor.getString(mCursor.getColumnIndex("senderid"));
                String messages = mCursor.getString(mCursor.getColumnIndex("message"));
                String sender_name = mCursor.getString(mCursor.getColumnIndex("sendername"));
                String role = mCursor.getString(mCursor.getColumnIndex("role"));
                String msg_date = mCursor.getString(mCursor.getColumnIndex("msgdate"));
                String msg_color = mCursor.getString(mCursor.getColumnIndex("sendercolor"));
                String room_id = mCursor.getString(mCursor.getColumnIndex("roomId"));
                String photo = mCursor.getString(mCursor.getColumnIndex("photooo"));
                String active_rainbow = mCursor.getString(mCursor.getColumnIndex("activate_rainbow"));
                String admin_style = mCursor.getString(mCursor.getColumnIndex("have_admin_style"));
                model = new GroupModel(user_ids, messages, sender_name, role, msg_date, msg_color, photo, active_rainbow + "", admin_style + "");
                data.add(model);
            }
            // The cursor is closed only after the last row has been read.
            mCursor.close();
        }
        return data;
    }

    /**
     * Rebuilds the message list from the database. Each row is inserted at index 0, so for rows A,
     * B, C the list becomes C, B, A, with C at the bottom and A at the top. Rows whose sender id
     * equals the stored user id get the stored username, the own flag and SenderColor; other rows
     * keep their stored name and colour. The colour-text field is empty for every reloaded row.
     */
    private void ShowDataOnScreen() {

        List<GroupModel> data_list = getData();
        // clear() is called before any row is added, on each call from onCreateView and onResume.
        chatArrayAdapter.clear();
        for (int i = 0; i < data_list.size(); i++) {
            Log.e("Sresad", getData().get(0).getActivate_rainbow() + "");
            if (data_list.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null))) {
                // add(0, x) and add(x) give the same result on an empty list, and both branches
                // then notify position 0.
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data_list.get(i).getSenderid(), '<' + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + '>', data_list.get(i).getMsg(), true, String.valueOf(SenderColor), "", data_list.get(i).getPhoto(), data_list.get(i).getActivate_rainbow(), data_list.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });

                } else {
                    Message.add(new ChatMessage(data_list.get(i).getSenderid(), '<' + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + '>', data_list.get(i).getMsg(), true, String.valueOf(SenderColor), "", data_list.get(i).getPhoto(), data_list.get(i).getActivate_rainbow(), data_list.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data_list.get(i).getSenderid(), '<' + data_list.get(i).getSender_name() + '>', data_list.get(i).getMsg(), false, data_list.get(i).getColor(), "", data_list.get(i).getPhoto(), data_list.get(i).getActivate_rainbow(), data_list.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(data_list.get(i).getSenderid(), '<' + data_list.get(i).getSender_name() + '>', data_list.get(i).getMsg(), false, data_list.get(i).getColor(), "", data_list.get(i).getPhoto(), data_list.get(i).getActivate_rainbow(), data_list.get(i).getAdmin_style()));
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
     * Adds the typed text to the list at once as the user's own message, before SendMessage posts
     * it, so the row appears even if the request later fails. Empty text sends nothing, but true
     * is still returned.
     */
    private boolean sendChatMessage() {

        // Read once here for the request; the same preference, with the same rainbow[12] default,
        // is read again inline for the list row.
        String ColorText = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        if (!chatText.getText().toString().isEmpty()) {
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
            layoutManager2.scrollToPosition(0);

            // A message starting with ':' also goes to nameCopied, but only after SetUserIdFOrCopy
            // has set a target. charAt(0) always has a character here, because empty text was
            // excluded above.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());
                }
            }
            Log.e("ColorTextWhenSend", ColorText);
            // The room id sent comes from the "id" argument, not from roomID.
            SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getArguments().getString("id", null), chatText.getText().toString(), ColorText, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
            // The input is cleared only after its text has been read for the list row, nameCopied
            // and SendMessage.
            chatText.setText("");
        }
        return true;
    }

    /**
     * Posts one message to Utils.PublicChat_Url. Only a successful response stores it locally,
     * with the username, RoleIdd, ColorYellow as colour, roomID, photo and style flags. On error
     * the failure is only logged, though the row is already on screen. Volley builds the params
     * map when it sends the request, from the final arguments.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String accessToken) {

        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, Utils.PublicChat_Url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("SendMessage", response);
                        basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID, UserPhoto, CurrentActivate, AdminStyle);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("sender_id", sender_id);
                MyData.put("room_id", room_id);
                MyData.put("message", message);
                MyData.put("color_text", ColorText);
                MyData.put("access_token", accessToken);
                return MyData;
            }
        };
        // 60-second timeout, with Volley's default retry count and backoff multiplier.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(MyStringRequest);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered again by the next onCreateView (the pager rebuilds its pages), so it goes here.
        getActivity().unregisterReceiver(mHandleMessageReceiver);
    }

    /**
     * Posts the room and user id to Utils.elmwkleen; the response is only logged.
     */
    private void getTawkeels(final String room_id, final String userid) {

        StringRequest request = new StringRequest(Request.Method.POST, Utils.elmwkleen, new com.android.volley.Response.Listener<String>() {
            String senderid;

            @Override
            public void onResponse(String response) {
                Log.d("elmwkleen", response);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("bd", "Verify Error: " + error.getMessage());

            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                return params;
            }
        };
        // 60-second timeout, one retry, backoff multiplier 1.0, and the response is not cached.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Inserts a received message at index 0 when its room equals roomID and ignores it otherwise.
     * EventBus calls this on the main thread, and the broadcast receiver calls it directly.
     * getActivity() is checked because the fragment may be detached; in that case the list still
     * grows and only the notification is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive recive) {
        Log.e("onSend:Message", "" + recive.getChatMessage().getActiveRainbow());
        if (recive.getRoomId().equals(roomID)) {
            if (Message.size() >= 1) {
                Message.add(0, recive.getChatMessage());
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }

            } else {
                Message.add(recive.getChatMessage());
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

    /**
     * Shows the sticker from a StickersEvent for this room as the user's own message. Both panels
     * close, and the sticker code becomes the message text. The sender label, colour, photo and
     * style flags come from stored preferences and fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent stickersEvent) {
        Log.e("onSendSticker", "onSendSticker Called");
        String room_id = stickersEvent.getRoomId();
        String senderName = stickersEvent.getSenderName();
        String senderId = stickersEvent.getSenderId();
        String code = stickersEvent.getCode();
        String role = stickersEvent.getRoleId();
        if (room_id.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }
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
     * Posts a message starting with ':' together with the target user id set by SetUserIdFOrCopy.
     * The reply is a JSON array, and the "status" of its first object picks between two toasts;
     * "user_is_off" gives the first. Any response clears UserIdFOrCopy, whether it parses or not,
     * so the next ':' message needs a new target. A network error leaves it set.
     */
    private void nameCopied(final String Mess) {
        final StringRequest request = new StringRequest(Request.Method.POST, Utils.nameCopied, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);
                try {

                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String status = jsonObject.getString("status");
                    if (status.equals("user_is_off")) {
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
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            // getParams runs when Volley sends the request, so it reads UserIdFOrCopy at that
            // moment, before any response can clear it.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Sets the target used by sendChatMessage and nameCopied. While it is null, ':' messages go
     * out only as ordinary messages.
     */
    public void SetUserIdFOrCopy(String UserIdFOrCopy) {
        this.UserIdFOrCopy = UserIdFOrCopy;
    }

    /**
     * Replaces the input text; needs onCreateView to have run, since chatText is assigned there.
     */
    public void setChatText(String date) {
        chatText.setText(date);
    }

    /**
     * Decimal strings of the rainbow colours assigned to the palette buttons in onCreateView.
     */
    String WhiteValue;
    String BlueValue;
    String RedValue;
    String YelloValue;
    String GreenValue;
    String PinkValue;

    /**
     * Asks the server which text colours the user has in this room. The reply is an object whose
     * "color_text" array holds "color_user" entries, and each entry becomes a MyColor in a new
     * myColors list. A non-empty array shows the colour button and an empty one hides it; a parse
     * error leaves the button as it was.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        StringRequest request = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    MyColor myColor;
                    myColors = new ArrayList<MyColor>();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String ColorText = object.getString("color_user");
                            Log.e("MyColorrrrr", ColorText);
                            myColor = new MyColor(ColorText);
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
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The user id is read from preferences here, while getColorOfUser uses the Userid
                // field loaded from the same key.
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Sends the same request as getColors, then shows each palette button whose value appears in
     * the reply, matched as exact strings; the ColorsBtn handler hid them just before. For a reply
     * holding only the value matched for blue, BlueBtn and the white button are the only ones
     * visible.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        StringRequest request = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    MyColor myColor;
                    myColors = new ArrayList<MyColor>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String ColorText = object.getString("color_user");
                        Log.e("MyColorrrrr", ColorText);
                        myColor = new MyColor(ColorText);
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
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", Userid);
                params.put("room_id", roomID);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * A HaveColors event, which the receiver posts on a colour grant or removal, refetches colours
     * for this fragment's room, whichever room the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors haveColors) {
        Log.e("onSendSticker", "onSendSticker Called");
        String room_id = haveColors.getRoomId();
        getColors();
    }

    /**
     * Loads a room's users into items and installs a new OnlineUserRecyclerAdapter on each
     * response. items is cleared first, so a parse error leaves only the users read before it. The
     * progress bar is hidden on both success and error.
     */
    private void RoomsUsers(final String room_id) {
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, Utils.users_room_Url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("users_room_Url", response);
                        progressBar.setVisibility(View.GONE);
                        String id;
                        String username;
                        String role_id;
                        String star_plus;
                        String color;
                        String block_status;
                        String background;
                        String have_raibow;
                        String have_purble;
                        String have_golden;
                        String have_admin_style;
                        String active_raibow;
                        try {
                            items.clear();
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                id = object.getString("id");
                                username = object.getString("username");
                                role_id = object.getString("role_id");
                                star_plus = object.getString("star_plus");
                                color = object.getString("color");
                                block_status = object.getString("block_status");
                                background = object.getString("background");
                                have_raibow = object.getString("have_raibow");
                                have_purble = object.getString("have_purble");
                                have_golden = object.getString("have_golden");
                                have_admin_style = object.getString("have_admin_style");
                                active_raibow = object.getString("active_raibow");
                                Boolean have_raibow_boolean = false, have_purble_boolean = false, have_golden_boolean = false,
                                        have_admin_style_boolean = false;
                                // A style counts only when it is both owned and selected: rainbow
                                // needs active_raibow "1", purple "2" and golden "3". With
                                // have_raibow "1" and active_raibow "2", rainbow is false, and
                                // purple is true only if have_purble is "1". Admin style needs
                                // only its own flag.
                                if (have_raibow.equals("1") && active_raibow.equals("1")) {
                                    have_raibow_boolean = true;
                                }
                                if (have_purble.equals("1") && active_raibow.equals("2")) {
                                    have_purble_boolean = true;
                                }
                                if (have_golden.equals("1") && active_raibow.equals("3")) {
                                    have_golden_boolean = true;
                                }
                                if (have_admin_style.equals("1")) {
                                    have_admin_style_boolean = true;
                                }
                                items.add(new RoomsModels(id, username, role_id, star_plus, color, block_status, background,
                                        have_raibow_boolean, have_purble_boolean, have_golden_boolean,
                                        have_admin_style_boolean));


                            }

                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        // If building the adapter throws, it is rebuilt with text size 15 in place
                        // of SenderSize.
                        try {
                            mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, SenderSize, SenderColor, room_id);
                            recyclerView.setAdapter(mAdapter);
                            progressDialog.dismiss();
                        } catch (Exception ex) {
                            mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, 15, SenderColor, room_id);
                            recyclerView.setAdapter(mAdapter);
                            progressDialog.dismiss();
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("room_id", room_id);
                return MyData;
            }
        };
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(MyStringRequest);
    }

    RecyclerView data_recycler;
    /**
     * Rebuilt on each settings click.
     */
    MenueDialog menueDialog;
    /**
     * Shows the room name with a leading '#'.
     */
    TextView RoomNameTV;

    /**
     * Plays a gift notice for this room. It loads the gift image with Ion, fills the sender and
     * receiver lines, slides the layout in and plays the raw sound. After 9000 ms (9 seconds) the
     * delayed task stops the sound, starts the exit animation and hides the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing gift) {
        Log.e("ongiftComing", "onGiftComing");
        if (gift.getRoomId().equals(roomID)) {
            Log.e("ongiftComing:url", gift.getGiftUrl() + "");
            Ion.with(GiftImageView)
                    .load(gift.getGiftUrl());

            SenderNameTV.setText(gift.getSenderName() + " " + "أرسل");
            ReciverNameTV.setText("إلي " + gift.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation enterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation exitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(enterAnimation);
            // mp is static, so a gift arriving while another is playing releases that player
            // first.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // A player fresh from MediaPlayer.create has not been started, so Utils.playing
            // records false here.
            Utils.playing = mp.isPlaying();


            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            // new Handler() binds to the current thread's looper. EventBus delivers this method on
            // the main thread, so the delayed task runs there too.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(exitAnimation);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);
        }

    }

}
