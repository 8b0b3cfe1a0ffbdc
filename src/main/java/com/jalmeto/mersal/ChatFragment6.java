/*
 * Runs one public chat room screen. Messages live in the Message list, newest at index 0, and show
 * in a reversed RecyclerView. That list is filled from the local database on create and resume, by
 * the user's own sends and stickers, by EventBus events, and by the DISPLAY_MESSAGE broadcast.
 * Sends are posted with Volley and written to the local database only after the server answers.
 * The same page also drives the emoji and face panels, a text color picker limited by a server
 * color list, an online user list and a timed gift banner with sound, and it reads user details
 * from the "Data" preferences throughout. EventBus is registered between onStart and onStop, while
 * the broadcast receiver is registered in onCreateView and removed in onDestroyView.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter6;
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
 * Hosted as a page that receives room_name, room_id, RoleId, welcome_msg and id as arguments.
 * Every incoming event is filtered against the room_id argument, while the id argument is the room
 * value posted to the server when sending.
 */
public class ChatFragment6 extends Fragment {

    private static final String TAG = "ChatActivity";

    /**
     * Static and replaced on every onCreateView. It uses a reverse layout, so adapter position 0
     * sits at the bottom of the screen, and scrolling to 0 shows the newest message.
     */
    public static LinearLayoutManager layoutManager2;
    /**
     * Static gift sound player shared by all instances. onGiftComming releases the previous player
     * before it creates a new one.
     */
    public static MediaPlayer mp;
    /**
     * Argument keys for the room name and room id. ROOM_ID is the value every event's room id is
     * compared with.
     */
    private static String ROOM_ID = "room_id";
    private static String ROOM_NAME = "room_name";
    /**
     * Static, and rebuilt with 0, 0 sizes on every onCreateView.
     */
    public static MyImageLoader myImageLoader;
    /**
     * Rebuilt from the "color_text" array on each getColors or getColorOfUser response.
     * getColorOfUser reads it to decide which color buttons to show.
     */
    ArrayList<MyColor> myColors;
    /**
     * True between onResume and onPause, false otherwise.
     */
    boolean Check;
    private EditText chatText;
    private ImageButton buttonSend, emo, storedIC, FaceTV;
    /**
     * Room id from the arguments. OnMessageRecivee, onSendSticker, onGiftComming and the broadcast
     * receiver all drop events whose room id differs from it.
     */
    private String roomID;
    private String roomname;
    /**
     * Adapter over the Message list. Every insert at index 0 is followed by notifyItemInserted(0),
     * so the list and adapter stay in step.
     */
    Public_Chat_Adapter6 chatArrayAdapter;
    RecyclerView chatRecycler;
    /**
     * Shared with chatArrayAdapter. Index 0 always holds the newest entry, which the reversed
     * layout draws at the bottom.
     */
    ArrayList<ChatMessage> Message;

    /**
     * Local message store. It is read by getData and written after a successful send and after
     * each incoming public broadcast.
     */
    BasemDatabaseAdapter basemHelper;

    InputMethodManager imm;

    /**
     * Created empty and only read for a size check in the receiver. ShowDataOnScreen declares its
     * own local data, which shadows this field.
     */
    ArrayList<GroupModel> data;

    ImageButton ColorsBtn;

    LinearLayout SettingBtn,ChangeIconsLayout, ShowOnlineBtn, GiftLayout, OnlineView, ColorsLayout;
    RecyclerView recyclerView, data_recycler;
    private RecyclerView.LayoutManager mLayoutManager;

    RecyclerView emotionRecyvler, facesRecycler;
    RecyclerView.LayoutManager layoutManager, faceslayoutManager;

    /**
     * Online users of the room. RoomsUsers clears and refills it on every response before building
     * a new adapter over it.
     */
    ArrayList<RoomsModels> items;
    ProgressDialog progressDialog;
    private RecyclerView.Adapter mAdapter;
    ImageView GiftImageView, WhiteBtn, BlueBtn, RedBtn, YelloBtn, GreenBtn, PinkBtn;
    TextView RoomNameTV,SenderNameTV,ReciverNameTV;


    BasemEmojies basemEmojies;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    ProgressBar progressBar;
    LinearLayout emotionslayout, faceslayout;

    /**
     * Profile image url from the "imageUrl" preference. It is stored with each of the user's own
     * messages after a send succeeds.
     */
    String Userid,UserPhoto;

    /**
     * ColorYellow is the sender color saved with the user's own sent messages. The five *Value
     * strings are entries of the rainbow resource array, kept as decimal strings for the
     * "text_color" preference. UserIdFOrCopy is the target id used by nameCopied.
     */
    String RoleIdd,Username, HelloMessage, ColorYellow, MyColor,
            UserIdFOrCopy, WhiteValue, BlueValue, RedValue,
            YelloValue, GreenValue, PinkValue;

    ColorsDialog colorsDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * 0 shows the emo button and the emotion grid; any other value shows the face button. It is
     * persisted under "emoje_type" and flipped by the storedIC click.
     */
    int storedEmojeType;

    /**
     * Both flags are read once from preferences in onCreateView. They are attached to every
     * message the user sends or restores and saved with sent rows, so later preference changes
     * apply only after the view is rebuilt.
     */
    String CurrentActivate="0",AdminStyle="0";

    /**
     * Builds the screen in one pass. It binds views, reads preferences and arguments, builds both
     * emoji grids and the chat adapter, loads stored history, wires every listener, and fires the
     * color request and, for roles other than "1", the getTawkeels request. The emoji panels are
     * looked up only inside the argument block and RoleIdd is compared at the end, so the fragment
     * expects its arguments to be set.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.room_activity_chat2, container, false);

        buttonSend = (ImageButton) rootview.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) rootview.findViewById(R.id.stored_icon);
        emo = (ImageButton) rootview.findViewById(R.id.emo);
        FaceTV = (ImageButton) rootview.findViewById(R.id.faces);

        chatRecycler = (RecyclerView) rootview.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);
        layoutManager2 = new LinearLayoutManager(getActivity());
        // With reverse layout and stack-from-end together, inserting at index 0 and calling
        // notifyItemInserted(0) adds the newest bubble at the bottom, right above the input field.
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha 90 of 255 makes the list background mostly transparent.
        chatRecycler.getBackground().setAlpha(90);
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<>();
        basemHelper = new BasemDatabaseAdapter(getActivity());


        ColorsBtn = (ImageButton) rootview.findViewById(R.id.textColorBtn);


        SettingBtn = (LinearLayout) rootview.findViewById(R.id.menueIconIV);
        ChangeIconsLayout = (LinearLayout) rootview.findViewById(R.id.change_icons_layout);
        ShowOnlineBtn = (LinearLayout) rootview.findViewById(R.id.onlinLinearBtn);
        OnlineView = (LinearLayout) rootview.findViewById(R.id.onlineView);
        RoomNameTV = (TextView) rootview.findViewById(R.id.roomnameTV);
        GiftImageView = (ImageView) rootview.findViewById(R.id.giftIV);
        GiftLayout = (LinearLayout) rootview.findViewById(R.id.giftLayout);
        SenderNameTV = (TextView) rootview.findViewById(R.id.senderNameTV);
        ReciverNameTV = (TextView) rootview.findViewById(R.id.reciverNameTV);


        // Read once here and reused for every message the user sends or restores while this view
        // lives.
        CurrentActivate = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");


        //Color Buttons
        ColorsLayout = (LinearLayout) rootview.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) rootview.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) rootview.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) rootview.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) rootview.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) rootview.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) rootview.findViewById(R.id.pinkBtn);

        //Shared Preferance :
        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();


        // Each color is taken from the rainbow array by index, so that array must hold at least 18
        // entries, since index 17 is read. The values are kept as decimal strings because
        // "text_color" is stored as a String.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);


        //Show the stored emoji type :


        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");


        // Type 0 shows the emo button with the emotion_icon2 preview. Any other stored value shows
        // the face button with the emotion_icon preview.
        if (storedEmojeType == 0) {
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        } else {
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }

        // An empty string when no image url is stored.
        UserPhoto =  getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl","");

        // Only broadcasts whose sender holds Utils.DISPLAY_MESSAGE_PERMISSION reach
        // mHandleMessageReceiver. Each onCreateView registers once, and onDestroyView unregisters
        // once.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);


        // Everything that needs the room and user identity is set up only when arguments exist,
        // including both emoji panels used by later listeners.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#"+roomname);
            // Null when no user id is stored. It is passed into both emoji adapters and the chat
            // adapter, and posted by getColorOfUser.
            Userid = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);

            // Async. Its response shows ColorsBtn when the server returns at least one color and
            // hides it for an empty list.
            getColors();

            Username = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) rootview.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) rootview.findViewById(R.id.data_recycler_emo2);

            // Both grids use five columns.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);

            basemEmojies = new BasemEmojies();
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username,RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username,RoleIdd);


            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);

            emotionslayout = (LinearLayout) rootview.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) rootview.findViewById(R.id.data_recycler2);

            // Uses the same default, rainbow[12], that sendChatMessage falls back to when no text
            // color was ever chosen.
            MyColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }



        myImageLoader = new MyImageLoader(getActivity(), 0, 0);

        recyclerView = (RecyclerView) rootview.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) rootview.findViewById(R.id.progressBar);
        // Not cancelable. RoomsUsers dismisses it after building the online user adapter.
        progressDialog.setCancelable(false);
        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);


        // Index 3 of the rainbow array. SendMessage stores it as the sender color for the user's
        // own rows.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);


        // The text size comes from the "text" preference as a decimal string, default "15".
        // Integer.valueOf here needs that string to be numeric. The adapter also receives RoleIdd,
        // room and user id.
        chatArrayAdapter = new Public_Chat_Adapter6(getActivity(), Message,
                Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")),
                RoleIdd, this.roomname, this.roomID,Userid);

        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);

        // Loads stored history only when the adapter reports no items. onResume calls
        // ShowDataOnScreen again, which clears and reloads.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }
        chatText = (EditText) rootview.findViewById(R.id.chatText);
        // Touching the input closes the emotion, face and icon-chooser panels so they don't stay
        // open under the keyboard.
        chatText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }
                if (faceslayout.getVisibility() == View.VISIBLE) {
                    faceslayout.setVisibility(View.GONE);
                }
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE)
                    ChangeIconsLayout.setVisibility(View.GONE);

                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and opens the keyboard.
                return false;
            }
        });

        // Only the ACTION_DOWN of Enter sends. sendChatMessage always returns true, so Enter is
        // consumed and never inserts a newline, even when the field is empty. All other keys
        // return false and type normally.
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the keyboard before a panel opens in its place. It uses the focused view's
                // window token.
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Three cases. An open emotion panel closes; an open face panel is swapped for the
                // emotion panel; with neither open, the emotion panel opens.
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

        // A long press opens the icon chooser, previewing the icon it would switch to.
        emo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                storedIC.setImageResource(R.drawable.emotion_icon2);
                ChangeIconsLayout.setVisibility(View.VISIBLE);

                // Returning false leaves the long press unconsumed, so the normal click can still
                // be delivered on release.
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

        // Flips between the two emoji types. It persists the choice, swaps which emoji button is
        // visible, opens the matching panel and closes the chooser.
        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (storedEmojeType == 0) {
                    editor.putInt("emoje_type", 1);
                    storedEmojeType = 1;
                    emo.setVisibility(View.GONE);
                    FaceTV.setVisibility(View.VISIBLE);
                    // commit() writes synchronously, so the new type is on disk before the panels
                    // change. The next onCreateView reads it back.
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

        // Mirror of the emo click for the face panel. An open face panel closes, an open emotion
        // panel is swapped, otherwise the face panel opens.
        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()) {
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

        // Closes the chooser, keyboard and emotion panel, then toggles the color row.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ChangeIconsLayout.getVisibility() == View.VISIBLE)
                    ChangeIconsLayout.setVisibility(View.GONE);
                if (imm.isAcceptingText()) {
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

                // Five color buttons are hidden on every click and WhiteBtn is left as it is.
                // getColorOfUser then shows only those whose value the server returns for this
                // user.
                BlueBtn.setVisibility(View.GONE);
                RedBtn.setVisibility(View.GONE);
                YelloBtn.setVisibility(View.GONE);
                GreenBtn.setVisibility(View.GONE);
                PinkBtn.setVisibility(View.GONE);

                // Async, so the five buttons stay hidden until the response arrives, and stay
                // hidden if the request fails.
                getColorOfUser();


            }
        });

        // Stores the literal string that getColorOfUser matches to show this button, not BlueValue
        // from the resource array. sendChatMessage reads "text_color" fresh on every send, so the
        // choice applies to the next message.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);

            }
        });

        // Each remaining color button saves its rainbow-array value as the text color and closes
        // the row.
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


        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendChatMessage();
            }
        });


        // Role "1" skips this request. Any other role, including a null RoleIdd, reaches equals,
        // so RoleId must be present in the arguments. The response is only logged.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
        }
        // Because a new MenueDialog is built on every click, the isShowing check runs against that
        // new instance before it is shown.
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

        // Opening the online panel fetches a fresh user list each time. Closing it makes no
        // request.
        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeIconsLayout.setVisibility(View.GONE);

                if (OnlineView.getVisibility() == View.VISIBLE) {
                    OnlineView.setVisibility(View.GONE);
                } else {

                    // Async. The panel becomes visible at once and the list is filled when the
                    // response arrives.
                    RoomsUsers(roomID);
                    OnlineView.setVisibility(View.VISIBLE);
                }


            }
        });

        return rootview;
    }

    /**
     * Holds the MenueDialog built on the most recent SettingBtn click.
     */
    MenueDialog menueDialog;

    /**
     * Shows the typed text at once as the user's own bubble. When it starts with ':' and a copy
     * target is set, it also calls nameCopied. It then posts the text with SendMessage and clears
     * the field. Empty text does nothing. The result is always true, which the Enter listener uses
     * to consume the key.
     */
    private boolean sendChatMessage() {

        // Read once and both logged and posted. The ChatMessage built below reads the same
        // preference again for the bubble.
        String ColorREcived = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));

        if (!chatText.getText().toString().isEmpty()) {
            // Both branches put the new message at index 0. With 0 items, add appends at index 0.
            // With 3 items, add(0, …) shifts the old ones to 1..3.
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        chatText.getText().toString(),
                        true,
                        String.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow))),
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])),
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""),
                        CurrentActivate,
                        AdminStyle));
                // Called from UI listeners, so runOnUiThread runs the notify immediately on the
                // current thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });

            } else {

                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        chatText.getText().toString(),
                        true,
                        String.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow))),
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])),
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

            // Keeps the newest bubble in view after the insert.
            layoutManager2.scrollToPosition(0);


            // charAt(0) is safe here because the text was checked non-empty. For example, ":name"
            // with UserIdFOrCopy set triggers nameCopied in addition to the normal send.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());
                }
            }
            Log.e("ColorTextWhenSend", ColorREcived);
            // The room sent to the server is the "id" argument, not roomID. The text is read
            // before the field is cleared below.
            SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                    getArguments().getString("id", null),
                    chatText.getText().toString(),
                    ColorREcived,
                    getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
            // Cleared only after every use of the text above, and only when something was sent.
            chatText.setText("");
        }
        return true;
    }


    /**
     * Check is set false here and set true again in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        Check = false;
    }

    /**
     * Marks the user online each time the page resumes, then reloads stored history when the
     * adapter already exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        Check = true;

        // Passes "1" with the stored user and registration ids.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null));
        Log.e("Showww", "OnResume");
        if (chatArrayAdapter != null) {

            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();
        }

    }

    /**
     * Reads every stored row for roomID into GroupModel objects in cursor order. A null cursor
     * yields an empty list.
     */
    public List<GroupModel> getData() {

        List<GroupModel> allData = new ArrayList<GroupModel>();
        Cursor cursor = basemHelper.getData(roomID);

        // Columns are looked up by name on every row. getColumnIndex returns -1 for a missing
        // column, and getString(-1) then throws.
        if (cursor != null) {
            while (cursor.moveToNext()) {

                String Senderid = cursor.getString(cursor.getColumnIndex("senderid"));
                String Message = cursor.getString(cursor.getColumnIndex("message"));
                String Sendername = cursor.getString(cursor.getColumnIndex("sendername"));
                String Role = cursor.getString(cursor.getColumnIndex("role"));
                String Msgdate = cursor.getString(cursor.getColumnIndex("msgdate"));
                String Color = cursor.getString(cursor.getColumnIndex("sendercolor"));
                String RoomId = cursor.getString(cursor.getColumnIndex("roomId"));
                String Photo = cursor.getString(cursor.getColumnIndex("photooo"));
                String Activat = cursor.getString(cursor.getColumnIndex("activate_rainbow"));
                String StyleAdmin = cursor.getString(cursor.getColumnIndex("have_admin_style"));

                // String concatenation turns a null activate or admin-style value into the text
                // "null". For example, a null Activat becomes "null".
                allData.add(new GroupModel(Senderid, Message, Sendername, Role, Msgdate, Color, Photo, "" + Activat, "" + StyleAdmin));

            }
            // Closed only when a cursor was returned; the null case has nothing to close.
            cursor.close();

        }
        return allData;
    }

    /**
     * Rebuilds the visible list from the database. It asks the adapter to clear, then inserts each
     * stored row at index 0 and scrolls to the newest.
     */
    private void ShowDataOnScreen() {

        List<GroupModel> data = getData();

        // Runs before the loop so a reload from onResume doesn't stack the same rows a second
        // time.
        chatArrayAdapter.clear();


        // Each row goes to index 0, so cursor order is reversed. Rows A, B, C end up as [C, B, A],
        // and C is drawn at the bottom as the newest.
        for (int i = 0; i < data.size(); i++) {

            // This log calls getData again, a full query, on every pass, and reads entry 0.
            Log.e("Sresad", "" + getData().get(0).getActivate_rainbow());
            // Rows whose sender id matches the stored user id, ignoring case, are shown as the
            // user's own. They get the current username and profile color rather than the stored
            // ones. Restored rows of any sender get an empty text color.
            if (data.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null))) {


                // Both branches of each pair put the row at index 0, as in sendChatMessage.
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data.get(i).getSenderid(),
                            "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                            data.get(i).getMsg(),
                            true,
                            String.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow))),
                            "",
                            data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()
                    ));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);


                        }
                    });


                } else {

                    Message.add(new ChatMessage(data.get(i).getSenderid(),
                            "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                            data.get(i).getMsg(),
                            true,
                            String.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow))),
                            "",data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);


                        }
                    });


                }
            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data.get(i).getSenderid(),
                            "<" + data.get(i).getSender_name() + ">",
                            data.get(i).getMsg(),
                            false,
                            data.get(i).getColor(),
                            "",

                            data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()
                    ));

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);


                        }
                    });

                } else {

                    Message.add(new ChatMessage(data.get(i).getSenderid(),
                            "<" + data.get(i).getSender_name() + ">",
                            data.get(i).getMsg(),
                            false,
                            data.get(i).getColor(),
                            "",data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);


                        }
                    });

                }
            }

        }

         // Shows the newest restored message after the reload.
         layoutManager2.scrollToPosition(0);
    }

    /**
     * Posts the message as form fields to Utils.PublicChat_Url. The local row is written only in
     * the success listener. On error nothing is stored, although the bubble was already shown.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String access_token) {
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                Utils.PublicChat_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);
                // The response body is only logged, not checked, before the row is saved. The
                // literal "msgdate" is saved as the date value, with ColorYellow as the sender
                // color.
                basemHelper.insertData(sender_id, message, "msgdate",
                        Username, RoleIdd, ColorYellow, roomID, UserPhoto,CurrentActivate,AdminStyle);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {

            // Volley calls getParams when it builds the POST body. The values are the final
            // arguments captured at call time.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("color_text", ColorText);
                params.put("access_token", access_token);
                return params;
            }

        };

        // 60-second timeout with Volley's default retry count and backoff multiplier. The other
        // requests in this class use the same policy.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Posts the room and user id to Utils.elmwkleen. The response is only logged and nothing in
     * this class reads it.
     */
    private void getTawkeels(final String room_id, final String userid) {
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                Utils.elmwkleen, new Response.Listener<String>() {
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                return params;
            }

        };

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Turns off Volley's response cache for this request.
        jsonObjReq.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }


    /**
     * Runs on the main thread. It is also called directly by the broadcast receiver. Messages for
     * other rooms are ignored, and matching ones are inserted at index 0 and scrolled into view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive chatMessage) {
        Log.e("onSend:Message",""+chatMessage.getChatMessage().getActiveRainbow());
        String RoomIDD = chatMessage.getRoomId();
        // Compared as RoomIDD.equals(roomID), so the event's room id is the one dereferenced.
        if (RoomIDD.equals(roomID)) {
            if (Message.size() >= 1) {
                Message.add(0, chatMessage.getChatMessage());
                // getActivity() is null while the fragment is detached. In that case the item is
                // still added to the list but no notify is posted.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);


                        }
                    });
                }

            } else {



                Message.add(chatMessage.getChatMessage());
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
     * Handles DISPLAY_MESSAGE broadcasts. "private" messages are ignored. For this room, "public"
     * messages are split into a name and text, shown and stored; "coloruser" and "removecoloruser"
     * also trigger a color refresh; any other type is shown with the type as its name and is not
     * stored.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every extra is read as a String and may be null when absent.
            String newMessage = intent.getExtras().getString("message");
            String role = intent.getExtras().getString("type");
            String colorUser = intent.getExtras().getString("color");
            String sender_id = intent.getExtras().getString("sender_id");
            String room_id = intent.getExtras().getString("room_id");
            String colorText = intent.getExtras().getString("colorText");
            String photo = intent.getExtras().getString("photo");
            String activeRainbow = intent.getExtras().getString("active_rainbow");
            String adminStyle = intent.getExtras().getString("have_admin_style");
            Log.e("NNNNNNN:adminStyle","Is :"+adminStyle);
            // A null type extra would fail on this call, before the try block.
            if (!role.equalsIgnoreCase("private")) {
                try {
                    if (room_id.equals(roomID)) {
                        if (role.equalsIgnoreCase("public")) {
                            // The text before the first space becomes the name label. For "nick hi
                            // all", indexOf is 4, giving the label "nick" and the text "hi all".
                            // With no space, indexOf is -1; max(-1, 0) makes the label empty and
                            // the text stays whole.
                            String RoleTyp = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                            String msg = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                            Log.e("NNNNGetter : 2", sender_id + RoleTyp + " " + msg);
                            ChatMessage chat = new ChatMessage(sender_id, "<" + RoleTyp + ">", msg, false, colorUser, colorText, photo,activeRainbow,adminStyle);
                            OnMessageRecivee(new PublicMessageRecive(chat, room_id));
                            // Stored with role "1" after being shown.
                            basemHelper.insertData(sender_id, msg, "msgdate",
                                    RoleTyp, "1", colorUser, room_id, photo,activeRainbow,adminStyle);
                        } else if (role.equalsIgnoreCase("coloruser") || role.equalsIgnoreCase("removecoloruser")) {
                            // HaveColors reaches onHaveColor, which re-runs getColors so ColorsBtn
                            // follows the user's current color list.
                            EventBus.getDefault().post(new HaveColors(room_id));
                            ChatMessage chat = new ChatMessage(sender_id, role, newMessage, false, colorUser, colorText, photo,activeRainbow,adminStyle);
                            OnMessageRecivee(new PublicMessageRecive(chat, room_id));
                        } else {
                            ChatMessage chat = new ChatMessage(sender_id, role, newMessage, false, colorUser, colorText, photo,activeRainbow,adminStyle);
                            OnMessageRecivee(new PublicMessageRecive(chat, room_id));
                        }

                    }
                    // Only logs the oldest message twice when the data field holds more than one
                    // entry.
                    if (data.size() > 1) {


                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                    }

                } catch (Exception e) {
                    // The room check failed (no room id): handle the message by its type alone
                    if (room_id != null) {
                        return;
                    }
                    // Same dispatch by type as in the try block, except that a public message is
                    // stored before it is shown.
                    if (role.equalsIgnoreCase("public")) {
                        String RoleTyp = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                        String msg = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                        Log.e("NNNNGetter : 2 EX", sender_id + RoleTyp + " " + msg);
                        basemHelper.insertData(sender_id, msg, "msgdate",
                                RoleTyp, "1", colorUser, room_id, photo,activeRainbow,adminStyle);

                        ChatMessage chat = new ChatMessage(sender_id, "<" + RoleTyp + ">", msg, false, colorUser, colorText, photo,activeRainbow,adminStyle);
                        OnMessageRecivee(new PublicMessageRecive(chat, room_id));
                    } else if (role.equalsIgnoreCase("coloruser") || role.equalsIgnoreCase("removecoloruser")) {
                        EventBus.getDefault().post(new HaveColors(room_id));
                        ChatMessage chat = new ChatMessage(sender_id, role, newMessage, false, colorUser, colorText, photo,activeRainbow,adminStyle);
                        OnMessageRecivee(new PublicMessageRecive(chat, room_id));
                    } else {
                        ChatMessage chat = new ChatMessage(sender_id, role, newMessage, false, colorUser, colorText, photo,activeRainbow,adminStyle);
                        OnMessageRecivee(new PublicMessageRecive(chat, room_id));
                    }

                    if (data.size() > 1) {


                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                    }
                }
            }
        }
    };


    /**
     * Runs on the main thread when a sticker is picked. For this room it closes both emoji panels
     * and inserts the sticker code as the user's own message, with an empty text color and the
     * current style flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent chatMessage) {
        Log.e("onSendSticker","onSendSticker Called");
        String roomIDD = chatMessage.getRoomId();
        String nameSender = chatMessage.getSenderName();
        String sender_id = chatMessage.getSenderId();
        String Code = chatMessage.getCode();
        String RoleId = chatMessage.getRoleId();
        if (roomIDD.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }

            // Both branches insert at index 0, as in sendChatMessage.
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        Code,
                        true,
                        String.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow))),
                        "",
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });

            } else {

                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        Code,
                        true,
                        String.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow))),
                        "",
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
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
     * Posts the ':'-prefixed text together with UserIdFOrCopy. It shows one toast when the first
     * result has status "user_is_off" and another for any other status.
     */
    private void nameCopied(final String Mess) {
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                Utils.nameCopied, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // The response must be a JSON array whose first object has a "status" key;
                    // otherwise JSONException is caught and printed.
                    if (jsonArray.getJSONObject(0).getString("status").equals("user_is_off")) {
                        Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");
                    } else {
                        Utils.ToastCustom(getActivity(), "تم نسخ الإسم");

                    }
                    UserIdFOrCopy = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Cleared after both a parsed response and a parse failure. After a network error
                // the target stays set, so the next ':' message reuses it.
                UserIdFOrCopy = null;

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {

            // Runs when Volley builds the body, after queueing. UserIdFOrCopy is read at that
            // moment, while it is still set because only the response clears it.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token",
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id",
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));

                return params;
            }

        };

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObjReq);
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
     * Registering more than once without an unregister makes EventBus throw; the onStart/onStop
     * pairing keeps to one registration at a time.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    /**
     * Sets the target for the next ':' message. sendChatMessage only calls nameCopied while this
     * is non-null.
     */
    public void SetUserIdFOrCopy(String id) {
        this.UserIdFOrCopy = id;

    }

    /**
     * Needs the view to exist, since chatText is bound in onCreateView.
     */
    public void setChatText(String username) {
        chatText.setText(username);

    }



    /**
     * Fetches this user's allowed text colors for the room into myColors. It shows ColorsBtn when
     * the "color_text" array has entries and hides it when the array is empty. A JSONException
     * leaves the button as it was.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    // For example, {"color_text":[]} hides ColorsBtn, while one entry shows it.
                    if (jsonArray.length() > 0) {
                        for (int l = 0; l < jsonArray.length(); l++) {
                            JSONObject object = jsonArray.getJSONObject(l);
                            String COLOR = object.getString("color_user");
                            Log.e("MyColorrrrr", COLOR);
                            MyColor myColor = new MyColor(COLOR);
                            myColors.add(myColor);
                        }
                        ColorsBtn.setVisibility(View.VISIBLE);
                    }else{
                        ColorsBtn.setVisibility(View.GONE);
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
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);
                return params;
            }

        };

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Same endpoint as getColors, but it posts the Userid field and reveals the color buttons
     * whose values the server returns. It runs after ColorsBtn has hidden five of them.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    myColors = new ArrayList<>();

                    // Parses every entry without the empty check used in getColors, so an empty
                    // array just shows no extra buttons.
                    for (int l = 0; l < jsonArray.length(); l++) {
                        JSONObject object = jsonArray.getJSONObject(l);
                        String COLOR = object.getString("color_user");
                        Log.e("MyColorrrrr", COLOR);
                        MyColor myColor = new MyColor(COLOR);
                        myColors.add(myColor);
                    }



                    if (myColors != null) {
                        for (int i = 0; i < myColors.size(); i++) {
                            // Each entry is matched as an exact string against five literals, and
                            // continue skips the rest once one matches. For example,
                            // {"color_user":"-392960"} shows only RedBtn. Values matching none of
                            // the literals are ignored.
                            if (myColors.get(i).getColorText().equals("-392960")) {
                                RedBtn.setVisibility(View.VISIBLE);
                                continue;
                            }
                            if (myColors.get(i).getColorText().equals("-595054")) {
                                YelloBtn.setVisibility(View.VISIBLE);
                                continue;
                            }
                            if (myColors.get(i).getColorText().equals("-156672")) {
                                PinkBtn.setVisibility(View.VISIBLE);
                                continue;
                            }
                            if (myColors.get(i).getColorText().equals("-7222412")) {
                                GreenBtn.setVisibility(View.VISIBLE);
                                continue;
                            }
                            if (myColors.get(i).getColorText().equals("-8072731")) {
                                BlueBtn.setVisibility(View.VISIBLE);
                                continue;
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

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }


    /**
     * Runs on the main thread for a HaveColors event from any room. The room id is read but not
     * compared, and getColors is re-run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors chatMessage) {
        Log.e("onSendSticker","onSendSticker Called");
        String roomIDD = chatMessage.getRoomId();
        getColors();

    }


    /**
     * Posts the room id and turns the returned array into RoomsModels, then swaps in a new
     * OnlineUserRecyclerAdapter. The progress bar is hidden on both success and error.
     */
    private void RoomsUsers(final String room_id) {

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                Utils.users_room_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("users_room_Url", response);
                progressBar.setVisibility(View.GONE);

                try {
                    // Cleared first so each response replaces the list. A JSONException part-way
                    // keeps the users parsed before it.
                    items.clear();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int l = 0; l < jsonArray.length(); l++) {
                        JSONObject object = jsonArray.getJSONObject(l);
                        String id = object.getString("id");
                        String username = object.getString("username");
                        String roleId = object.getString("role_id");
                        String star = object.getString("star_plus");
                        String color = object.getString("color");
                        String blockStatus = object.getString("block_status");
                        String background = object.getString("background");

                        String HaveRainbow = object.getString("have_raibow");
                        String HavePurple = object.getString("have_purble");
                        String HaveGold = object.getString("have_golden");
                        String HaveAdminStyle = object.getString("have_admin_style");
                        String ActiveRainbow = object.getString("active_raibow");

                        Boolean rainbow = false, purple = false, gold = false, admin_style = false;

                        // active_raibow selects one style, and the matching "have" flag must also
                        // be "1". have_purble "1" with active "2" gives purple only, while
                        // have_raibow "1" with active "2" gives no rainbow. At most one of the
                        // three can be true.
                        if (HaveRainbow.equals("1") && ActiveRainbow.equals("1")) {
                            rainbow = true;
                        }
                        if (HavePurple.equals("1") && ActiveRainbow.equals("2")) {
                            purple = true;
                        }
                        if (HaveGold.equals("1") && ActiveRainbow.equals("3")) {
                            gold = true;
                        }

                        if (HaveAdminStyle.equals("1")) {
                            admin_style = true;
                        }
                        // The admin style depends only on have_admin_style.
                        items.add(new RoomsModels(id, username, roleId, star, color, blockStatus,background, rainbow,purple,gold,admin_style));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }



                // Builds the adapter with the stored text size. If building it throws, for example
                // on a non-numeric "text" value, the catch below builds it with size 15.
                try {

                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow)),
                            room_id);

                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                } catch (Exception e) {

                    // Fallback path with text size 15; it also dismisses the progress dialog.
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, 15, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow)),
                            room_id);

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
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);

                return params;
            }

        };

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }


    /**
     * Runs on the main thread. For this room it loads the gift image, fills the sender and
     * receiver labels, slides the banner in and plays the raw sound. After 9000 ms it stops the
     * sound and slides the banner out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing chatMessage) {
        Log.e("ongiftComing","onGiftComing");
        String roomIDD = chatMessage.getRoomId();
        String giftUrl = chatMessage.getGiftUrl();
        String SenderName = chatMessage.getSenderName();
        String ReciverName = chatMessage.getReciverName();

        if (roomIDD.equals(roomID)){
            Log.e("ongiftComing:url",giftUrl+"");
            // Ion loads the url asynchronously into the ImageView.
            Ion.with(GiftImageView).load(giftUrl);
            SenderNameTV.setText(SenderName+" أرسل");
            ReciverNameTV.setText("إلي "+ReciverName);
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation enter_animation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation out_animation = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(enter_animation);
            // Frees the previous player, from this or another instance, before the static field is
            // replaced.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // Read right after create() and before start().
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();


            // The no-argument Handler binds to the current looper, which is the main thread here,
            // so the hide runs on the UI thread and uses whatever player mp holds at that time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    mp.stop();
                    GiftLayout.startAnimation(out_animation);
                    GiftLayout.setVisibility(View.GONE);



                }
            }, 9000);
        }
    }

}
