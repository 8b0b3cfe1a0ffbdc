/*
 * Runs one public chat room screen. onCreateView reads the room id, room name and the caller's
 * role from the fragment arguments, builds the message list, the two sticker pickers, the colour
 * picker and the online-users panel, then fills the list from the local database. Outgoing text
 * and stickers go to the head of the shared Message list at once; text is also posted to the
 * server, and on success it is stored locally. Incoming messages arrive through a broadcast
 * receiver and EventBus events, and all reach the list through OnMessageRecivee. The broadcast
 * receiver is tied to onCreateView and onDestroyView, EventBus to onStart and onStop, and most
 * settings live in the "Data" shared preferences that several handlers both read and write.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter4;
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
 * Fragment for one room; the room is fixed by the arguments read in onCreateView, and every
 * incoming event is filtered against the resulting roomID.
 */
public class ChatFragment4 extends Fragment {

    /**
     * Static, so one loader is shared by every instance of this fragment; each onCreateView
     * replaces it with a new one.
     */
    public static MyImageLoader myImageLoader;
    private static final String TAG = "ChatActivity";
    private ImageButton buttonSend;
    private EditText chatText;
    /**
     * Backing list handed to Public_Chat_Adapter4; rows appear only after an entry is added here
     * and the adapter is told about the insert. Index 0 is the newest message.
     */
    ArrayList<ChatMessage> Message;
    /**
     * Static and reversed; every insert in this class goes to index 0 and then scrolls to position
     * 0, which keeps the newest message on screen.
     */
    public static LinearLayoutManager layoutManager2;
    Public_Chat_Adapter4 chatArrayAdapter;
    RecyclerView data_recycler;
    ArrayList<GroupModel> data;
    private ImageButton storedIC;
    BasemDatabaseAdapter basemHelper;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private ImageButton emo;
    EmotionRecyclerAdapter adapter;
    LinearLayout emotionslayout, faceslayout;
    String Userid;
    InputMethodManager imm;
    String Username;
    String HelloMessage;
    ColorsDialog colorsDialog;
    BasemEmojies basemEmojies;
    LinearLayout GiftLayout;
    LinearLayout ColorsLayout;
    ImageView WhiteBtn;
    ImageView BlueBtn;
    ImageView RedBtn;
    ImageView YelloBtn;
    ImageView GreenBtn;
    ImageView PinkBtn;
    String WhiteValue;
    String BlueValue;
    String ColorYellow;
    String RedValue;
    String YelloValue;
    String GreenValue;
    String PinkValue;
    String MyColor;
    ArrayList<MyColor> myColors;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView facesRecycler;
    RecyclerView.LayoutManager faceslayoutManager;
    LinearLayout ShowOnlineBtn;
    LinearLayout OnlineView;
    RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    ProgressDialog progressDialog;
    ArrayList<RoomsModels> items;
    String UserPhoto;
    LinearLayout SettingBtn;
    LinearLayout ChangeIconsLayout;
    String RoleIdd;
    MenueDialog menueDialog;
    private ImageButton FaceTV;
    RecyclerView emotionRecyvler;
    GifsRecyclerAdapter adapter2;
    ImageButton ColorsBtn;
    TextView RoomNameTV;
    TextView SenderNameTV;
    TextView ReciverNameTV;
    RecyclerView chatRecycler;
    ProgressBar progressBar;
    ImageView GiftImageView;
    /**
     * Static player for the gift sound; onGiftComming releases any earlier player before creating
     * the next.
     */
    public static MediaPlayer mp;
    private String roomID;
    private String roomname;
    /**
     * Colour int used for the caller's own name, read from preference "color" with the yellow
     * resource colour as default.
     */
    int SenderColor;
    /**
     * Argument keys for the room id and room name; the id sent to the server comes from a separate
     * "id" argument.
     */
    private static String ROOM_ID = "room_id";
    private static String ROOM_NAME = "room_name";
    /**
     * True between onResume and onPause.
     */
    boolean Check;
    /**
     * Which sticker button is shown: 0 for the emoji button, 1 for the faces button, persisted as
     * "emoje_type".
     */
    int storedEmojeType;
    /**
     * Target user id for the name-copy request; set from outside through SetUserIdFOrCopy and
     * cleared once nameCopied gets a response.
     */
    String UserIdFOrCopy;
    /**
     * Style flags copied into every message this user sends or stickers; "0" until preferences
     * "current_activate" and "current_admin_style" are read.
     */
    String CurrentActivate = "0";
    String AdminStyle = "0";
    /**
     * Text size for messages, parsed from preference "text"; the default string "15" gives 15.
     */
    int SenderSize;

    /**
     * Inflates the room layout, wires every button, and loads stored history. The order matters:
     * roomID must be read from the arguments before getColors, the adapters and the first
     * ShowDataOnScreen use it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.room_activity_chat2, container, false);
        this.buttonSend = (ImageButton) rootview.findViewById(R.id.buttonSend);
        this.storedIC = (ImageButton) rootview.findViewById(R.id.stored_icon);
        this.emo = (ImageButton) rootview.findViewById(R.id.emo);
        this.FaceTV = (ImageButton) rootview.findViewById(R.id.faces);
        chatRecycler = (RecyclerView) rootview.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);

        // Reverse layout plus stack-from-end draws adapter position 0 at the bottom, so a message
        // inserted at index 0 shows as the newest line above the input box.
        layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha runs from 0 to 255, so 90 leaves the list background about 35 percent opaque.
        chatRecycler.getBackground().setAlpha(90);
        this.SenderColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The preference is stored as text; a value that is not a whole number makes
        // Integer.valueOf throw NumberFormatException and the view is not created.
        this.SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.Message = new ArrayList<>();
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
        // These two flags are attached unchanged to every message and sticker this user posts from
        // this view.
        CurrentActivate = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");

        ColorsLayout = (LinearLayout) rootview.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) rootview.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) rootview.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) rootview.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) rootview.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) rootview.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) rootview.findViewById(R.id.pinkBtn);
        // One editor serves all click handlers; each commit writes synchronously before the
        // handler returns.
        sharedPreferences = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Each colour choice is kept as the signed decimal text of one int from the rainbow array
        // (indices 12 to 17), the form stored under "text_color" and sent to the server.
        WhiteValue = "" + getActivity().getResources().getIntArray(R.array.rainbow)[12];
        BlueValue = "" + getActivity().getResources().getIntArray(R.array.rainbow)[15];
        RedValue = "" + getActivity().getResources().getIntArray(R.array.rainbow)[17];
        YelloValue = "" + getActivity().getResources().getIntArray(R.array.rainbow)[13];
        GreenValue = "" + getActivity().getResources().getIntArray(R.array.rainbow)[14];
        PinkValue = "" + getActivity().getResources().getIntArray(R.array.rainbow)[16];

        // Restores the last chosen sticker set: type 0 shows the emoji button, any other value
        // shows the faces button, and storedIC shows the matching icon.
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
        UserPhoto = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("imageUrl", "");
        // Only broadcasts from senders holding Utils.DISPLAY_MESSAGE_PERMISSION are delivered;
        // with a null handler onReceive runs on the main thread. onDestroyView removes this
        // registration.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
        chatText = (EditText) rootview.findViewById(R.id.chatText);
        // Room data, the picker adapters and both picker layouts are set only here; without
        // arguments roomID, RoleIdd, emotionslayout and faceslayout stay null.
        if (getArguments() != null) {

            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            Userid = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null);
            // Needs roomID, which is set two lines above; the reply decides whether the colour
            // button is shown.
            getColors();
            Username = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) rootview.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) rootview.findViewById(R.id.data_recycler_emo2);
            // Both pickers use five-column grids.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies = new BasemEmojies();
            // The picker adapters receive the room, user id, name and role alongside the icon and
            // code lists from BasemEmojies.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout = (LinearLayout) rootview.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) rootview.findViewById(R.id.data_recycler2);
            // Same default as WhiteValue, index 12 of the rainbow array, when no colour has been
            // chosen yet.
            MyColor = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text_color", "" + getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        }

        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        recyclerView = (RecyclerView) rootview.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) rootview.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Colour from rainbow index 3, written as the stored colour when SendMessage saves a sent
        // message locally.
        ColorYellow = "" + getResources().getIntArray(R.array.rainbow)[3];
        // The adapter keeps the Message list itself, so later adds to Message followed by
        // notifyItemInserted are what change the screen.
        chatArrayAdapter = new Public_Chat_Adapter4(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);
        // Loads stored history when the adapter has no rows; onResume calls ShowDataOnScreen
        // again, which clears before rebuilding.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }

        // Touching the input closes both pickers and the icon chooser; returning false lets the
        // EditText still take the touch to place the cursor and raise the keyboard.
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

        // Enter on key-down sends; sendChatMessage always returns true, so Enter is consumed and
        // never adds a line break. Other keys return false and type normally.
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });
        // Hides the keyboard, then toggles the emoji panel; if the faces panel is open it is
        // swapped for the emoji panel so only one is visible.
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imm.isAcceptingText()) {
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


        // Shows the chooser that switches between the two sticker sets. Returning false leaves the
        // long press unconsumed, so the click handler also runs when the finger lifts.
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


        // Flips the stored sticker type between 0 and 1, saves it, shows the matching button and
        // opens its panel, then closes the chooser. Example: type 0 becomes 1, the faces button
        // and faces panel appear and the emoji panel closes.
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


        // Mirror of the emoji button: toggles the faces panel and swaps out the emoji panel when
        // that one is open.
        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Toggles the colour row after closing the chooser, keyboard and emoji panel. All buttons
        // except white are hidden first, and getColorOfUser shows again, once its reply arrives,
        // only those the server lists for this user, so white is the only choice that never
        // depends on the server.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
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

                BlueBtn.setVisibility(View.GONE);
                RedBtn.setVisibility(View.GONE);
                YelloBtn.setVisibility(View.GONE);
                GreenBtn.setVisibility(View.GONE);
                PinkBtn.setVisibility(View.GONE);
                getColorOfUser();
            }
        });
        // Stores the same string that getColorOfUser matches to reveal this button.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);

            }
        });
        // Each colour button saves its value under "text_color" and closes the row;
        // sendChatMessage reads that key on every send, so the choice applies from the next
        // message on.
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


        // Sends the typed text; the return value of sendChatMessage only matters to the key
        // listener.
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendChatMessage();
            }
        });
        // For any role other than "1", posts the room and user id to Utils.elmwkleen; the reply is
        // only logged.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
        }


        // Builds a menu dialog for this room and role and shows it, or dismisses it when isShowing
        // reports it open.
        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menueDialog = new MenueDialog(getActivity(), roomID, RoleIdd);
                if (menueDialog.isShowing()) {
                    menueDialog.dismiss();
                } else {
                    menueDialog.show();
                }
            }
        });
        // Opening the online panel fetches the user list again on every open; closing only hides
        // it.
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


        return rootview;

    }


    /**
     * Echoes the typed text into the list at once, triggers the name-copy request when the text
     * starts with ':' and a target id is set, posts the text, then clears the input. Empty text
     * does nothing but still returns true.
     */
    private boolean sendChatMessage() {
        // Read once per send so the colour chosen most recently in the colour row is what the
        // server receives.
        String Color = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text_color", "" + getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        if (!chatText.getText().toString().isEmpty()) {
            // Inserting at 0 and appending to an empty list put the message in the same place,
            // index 0, so both branches notify an insert at 0.
            if (Message.size() >= 1) {
                // The true flag marks the row as the caller's own; the name is wrapped in angle
                // brackets, so user name me becomes "<me>", and a missing name gives "<null>".
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null)
                        , "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">"
                        , chatText.getText().toString()
                        , true, String.valueOf(SenderColor)
                        , getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text_color",
                        "" + getActivity().getResources().getIntArray(R.array.rainbow)[12])
                        , getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")
                        , CurrentActivate, AdminStyle));
                // Already on the main thread here, so runOnUiThread runs the notify immediately.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null)
                        , "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">"
                        , chatText.getText().toString()
                        , true, String.valueOf(SenderColor)
                        , getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text_color",
                        "" + getActivity().getResources().getIntArray(R.array.rainbow)[12])
                        , getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")
                        , CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
            layoutManager2.scrollToPosition(0);
            // The text is known to be non-empty at this point, so charAt(0) always has a character
            // to read.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());
                }
            }
            Log.e("ColorTextWhenSend", Color);
            // The server gets the room id from argument "id", while the list and local storage
            // filter on roomID from "room_id". The text is read again here, before the input is
            // cleared.
            SendMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null)
                    , getArguments().getString("id", null)
                    , chatText.getText().toString(),
                    Color, getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("accesstoken", null));
            chatText.setText("");
        }
        return true;
    }


    /**
     * Clears Check when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        Check = false;
    }

    /**
     * Marks the user online through SplashActivity with status "1" on every resume and reloads the
     * list from the database, so messages stored while paused appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null), "1",
                getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("registration_id", null));
        Log.e("Showww", "OnResume");
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();
        }
    }

    /**
     * Reads every stored row for roomID into GroupModel objects in cursor order. The "role" column
     * fills the fourth GroupModel argument and the roomId column is read but unused. A null cursor
     * gives an empty list; otherwise the cursor is closed after the loop.
     */
    public List<GroupModel> getData() {
        List<GroupModel> data = new ArrayList<>();
        Cursor cursor = basemHelper.getData(roomID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int SenderId = cursor.getColumnIndex("senderid");
                String SendeId = cursor.getString(SenderId);

                int MessValue = cursor.getColumnIndex("message");
                String Msg = cursor.getString(MessValue);

                int SenderName = cursor.getColumnIndex("sendername");
                String Sender_Name = cursor.getString(SenderName);

                int Srole = cursor.getColumnIndex("role");
                String url = cursor.getString(Srole);

                int msgDate = cursor.getColumnIndex("msgdate");
                String msgdate = cursor.getString(msgDate);

                int SenderColor = cursor.getColumnIndex("sendercolor");
                String color = cursor.getString(SenderColor);

                int mroomId = cursor.getColumnIndex("roomId");
                cursor.getString(mroomId);

                int mphoto = cursor.getColumnIndex("photooo");
                String photo = cursor.getString(mphoto);

                int mActivate_rainbow = cursor.getColumnIndex("activate_rainbow");
                String activate_rainbow = cursor.getString(mActivate_rainbow);

                int mAdmin_style = cursor.getColumnIndex("have_admin_style");
                String Admin_tyle = cursor.getString(mAdmin_style);

                // Concatenating with "" turns a null column into the text "null" rather than
                // passing null on.
                data.add(new GroupModel(SendeId, Msg, Sender_Name, url, msgdate, color, photo,
                        activate_rainbow + "", Admin_tyle + ""));
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Rebuilds the list from the database after clearing the adapter. Each row is inserted at
     * index 0, so rows stored as A, B, C end up as C, B, A and C, the last stored, is at the
     * bottom of the reversed list.
     */
    private void ShowDataOnScreen() {
        List<GroupModel> AllData = getData();
        chatArrayAdapter.clear();
        for (int i = 0; i < AllData.size(); i++) {
            Log.e("Sresad", "" + getData().get(0).getActivate_rainbow());
            // A row counts as the caller's own when its sender id equals the stored user id
            // ignoring case; own rows take the current user name and SenderColor, other rows keep
            // the stored name and colour.
            if (AllData.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    // Rebuilt rows pass an empty text colour, unlike live messages, which carry
                    // one.
                    Message.add(0, new ChatMessage(AllData.get(i).getSenderid(),
                            "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">",
                            AllData.get(i).getMsg(), true, String.valueOf(SenderColor), "", AllData.get(i).getPhoto(),
                            AllData.get(i).getActivate_rainbow(), AllData.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(AllData.get(i).getSenderid(),
                            "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">",
                            AllData.get(i).getMsg(), true, String.valueOf(SenderColor), "", AllData.get(i).getPhoto(),
                            AllData.get(i).getActivate_rainbow(), AllData.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(AllData.get(i).getSenderid(),
                            "<" + AllData.get(i).getSender_name() + ">", AllData.get(i).getMsg(),
                            false, AllData.get(i).getColor(), "", AllData.get(i).getPhoto(), AllData.get(i).getActivate_rainbow(), AllData.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(AllData.get(i).getSenderid(),
                            "<" + AllData.get(i).getSender_name() + ">", AllData.get(i).getMsg(),
                            false, AllData.get(i).getColor(), "", AllData.get(i).getPhoto(), AllData.get(i).getActivate_rainbow(), AllData.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            }
        }
        // Scrolls so the newest rebuilt message is on screen.
        layoutManager2.scrollToPosition(0);
    }

    /**
     * Posts one message as form fields to Utils.PublicChat_Url. Only a successful reply stores it
     * in the local database; on error it is only logged, so the on-screen echo is lost at the next
     * rebuild from the database.
     */
    private void SendMessage(final String sender_id,
                             final String room_id,
                             final String message, final String ColorText, final String accessToken) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.PublicChat_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);
                // The date column gets the literal "msgdate", and the colour stored is ColorYellow
                // rather than the text colour that was sent.
                basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID
                        , UserPhoto, CurrentActivate, AdminStyle);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters to url
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("color_text", ColorText);
                params.put("access_token", accessToken);
                return params;
            }

        };
        // A 60 s timeout with one retry; with multiplier 1.0 Volley adds the current timeout to
        // itself, so the retry waits up to 120 s.
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(60000,
                        1,
                        1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Posts the room and user id; the reply is only logged, so nothing on screen depends on it.
     */
    private void getTawkeels(final String room_id,
                             final String userid) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.elmwkleen, new Response.Listener<String>() {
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
                // Posting parameters to url
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                return params;
            }

        };
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(60000,
                        1,
                        1.0f));
// Adding request to request queue
        strReq.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Handles message broadcasts for this room: "private" messages are ignored, messages for other
     * rooms are dropped, and the rest are turned into ChatMessage rows and passed to
     * OnMessageRecivee.
     */
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A broadcast without extras makes getExtras return null and this line throw.
                    final String newMessage = intent.getExtras().getString("message");
                    final String type = intent.getExtras().getString("type");
                    final String color = intent.getExtras().getString("color");
                    final String senderid = intent.getExtras().getString("sender_id");
                    final String room_id = intent.getExtras().getString("room_id");
                    final String ColorText = intent.getExtras().getString("colorText");
                    final String photo = intent.getExtras().getString("photo");
                    final String activate_rainbow = intent.getExtras().getString("active_rainbow");
                    final String admin_style = intent.getExtras().getString("have_admin_style");
                    Log.e("NNNNNNN:adminStyle", "Is :" + admin_style);
                    if (!type.equalsIgnoreCase("private")) {
                        try {
                            // A null room_id makes equals throw, which sends control to the catch
                            // block below.
                            if (room_id.equals(roomID)) {
                                if (type.equalsIgnoreCase("public")) {
                                    // The text is split at the first space into sender name and
                                    // body: "name hello there" gives "name" and "hello there".
                                    // Without a space indexOf is -1, so Math.max makes the name
                                    // empty and the body the whole text.
                                    String sendername = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                    String message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                    Log.e("NNNNGetter : 2", senderid + sendername + " " + message);
                                    ChatMessage mess = new ChatMessage(senderid, "<" + sendername + ">", message
                                            , false, color, ColorText, photo, activate_rainbow, admin_style);
                                    OnMessageRecivee(new PublicMessageRecive(mess, room_id));
                                    // Stored with role "1" and the literal date "msgdate", so
                                    // ShowDataOnScreen can show it again after the view is
                                    // rebuilt.
                                    basemHelper.insertData(senderid, message, "msgdate",
                                            sendername, "1", color, room_id, photo, activate_rainbow, admin_style);
                                } else if (type.equalsIgnoreCase("coloruser") ||
                                        type.equalsIgnoreCase("removecoloruser")) {
                                    // Colour grant or removal: posting HaveColors makes
                                    // onHaveColor call getColors again. The type string itself
                                    // takes the place of the sender name in the row.
                                    EventBus.getDefault().post(new HaveColors(room_id));
                                    ChatMessage mess = new ChatMessage(senderid, type, newMessage
                                            , false, color, ColorText, photo, activate_rainbow, admin_style);
                                    OnMessageRecivee(new PublicMessageRecive(mess, room_id));
                                } else {
                                    // Any other type is shown as-is, with the type string in the
                                    // sender-name slot.
                                    ChatMessage mess = new ChatMessage(senderid, type, newMessage
                                            , false, color, ColorText, photo, activate_rainbow, admin_style);
                                    OnMessageRecivee(new PublicMessageRecive(mess, room_id));
                                }
                            }
                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                            }
                        } catch (Exception ex) {
                            // The fallback runs only when room_id was null; when a room was named,
                            // any exception simply ends handling.
                            if (room_id != null) {
                                return;
                            }
                            if (type.equalsIgnoreCase("public")) {
                                String sendername = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                String message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                Log.e("NNNNGetter : 2 EX", senderid + sendername + " " + message);
                                // In this path the message is stored before it is shown, the
                                // reverse of the order above.
                                basemHelper.insertData(senderid, message, "msgdate",
                                        sendername, "1", color, room_id, photo, activate_rainbow, admin_style);
                                ChatMessage mess = new ChatMessage(senderid, "<" + sendername + ">", message
                                        , false, color, ColorText, photo, activate_rainbow, admin_style);
                                OnMessageRecivee(new PublicMessageRecive(mess, room_id));
                            } else if (type.equalsIgnoreCase("coloruser") ||
                                    type.equalsIgnoreCase("removecoloruser")) {
                                EventBus.getDefault().post(new HaveColors(room_id));
                                ChatMessage mess = new ChatMessage(senderid, type, newMessage
                                        , false, color, ColorText, photo, activate_rainbow, admin_style);
                                OnMessageRecivee(new PublicMessageRecive(mess, room_id));
                            } else {
                                ChatMessage mess = new ChatMessage(senderid, type, newMessage
                                        , false, color, ColorText, photo, activate_rainbow, admin_style);
                                OnMessageRecivee(new PublicMessageRecive(mess, room_id));
                            }
                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                            }
                        }

                    }
                }
            };

    /**
     * EventBus subscriber, called on the main thread, and also called directly by the receiver.
     * Messages for other rooms are ignored; the getActivity checks skip the notify when the
     * fragment is detached, while the message is still added to the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(final PublicMessageRecive recive) {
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
     * Adds the caller's own sticker to the list when a picker posts StickersEvent for this room,
     * closing both pickers first. The sticker code becomes the message text; this method does not
     * post anything to the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent event) {
        Log.e("onSendSticker", "onSendSticker Called");
        final String room_id = event.getRoomId();
        event.getSenderName();
        event.getSenderId();
        final String code = event.getCode();
        event.getRoleId();
        // Only room id and code are used; the other getters are called for nothing.
        if (room_id.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE)
                emotionslayout.setVisibility(View.GONE);

            if (faceslayout.getVisibility() == View.VISIBLE)
                faceslayout.setVisibility(View.GONE);
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null)
                        , "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">"
                        , code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")
                        , CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null)
                        , "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">"
                        , code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")
                        , CurrentActivate, AdminStyle));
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
     * Posts the name-copy request for UserIdFOrCopy with the typed text and shows one of two
     * toasts depending on whether the reply's first object has status "user_is_off".
     */
    private void nameCopied(final String Mess) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.nameCopied, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                    JSONObject jsonObject = array.getJSONObject(0);
                    if (jsonObject.getString("status").equals("user_is_off")) {
                        Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");
                    } else {
                        Utils.ToastCustom(getActivity(), "تم نسخ الإسم");
                    }
                    // The id is cleared after any reply, including one that fails to parse; on a
                    // network error it stays set, so the next ':' message sends the request again.
                    UserIdFOrCopy = null;
                } catch (JSONException e) {
                    e.printStackTrace();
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
                // Posting parameters to url
                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams when it builds the body, so the id is read then, not when
                // nameCopied was called.
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null));
                return params;
            }

        };
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(60000,
                        1,
                        1.0f));
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Paired with onStart, so EventBus events reach this fragment only while it is started.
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

    /**
     * Registers for the subscriber methods here; registering an already registered subscriber
     * makes EventBus throw, which the onStop unregister prevents.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Stores the user id that the next message starting with ':' sends to nameCopied.
     */
    public void SetUserIdFOrCopy(String Mess) {
        this.UserIdFOrCopy = Mess;
    }

    /**
     * Replaces the input text; chatText exists only after onCreateView has run.
     */
    public void setChatText(String name) {
        chatText.setText(name);
    }

    /**
     * Fetches this user's allowed text colours for the room and rebuilds myColors. A non-empty
     * "color_text" array shows the colour button and an empty one hides it; a parse error leaves
     * the button as it was.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String mycolor = object.getString("color_user");
                            Log.e("MyColorrrrr", mycolor);
                            MyColor myColor = new MyColor(mycolor);
                            myColors.add(myColor);
                        }
                        ColorsBtn.setVisibility(View.VISIBLE);
                    }else {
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
                // Posting parameters to url
                Map<String, String> params = new HashMap<String, String>();
                // The user id is read from preferences when the request body is built, not from
                // the Userid field.
                params.put("user_id", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);
                return params;
            }

        };
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(60000,
                        1,
                        1.0f));
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Same request as getColors, used by the colour button: each returned entry whose text equals
     * one of five fixed strings makes the matching button visible. Entries matching none are
     * ignored and duplicates only repeat the same setVisibility.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String mycolor = object.getString("color_user");
                        Log.e("MyColorrrrr", mycolor);
                        MyColor myColor = new MyColor(mycolor);
                        myColors.add(myColor);
                    }
                    // myColors has just been assigned a new list, so this check always passes.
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
                // Posting parameters to url
                Map<String, String> params = new HashMap<String, String>();
                // Uses the Userid field read in onCreateView rather than reading preferences
                // again.
                params.put("user_id", Userid);
                params.put("room_id", roomID);
                return params;
            }

        };
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(60000,
                        1,
                        1.0f));
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Any HaveColors event, for any room, triggers a fresh getColors; the receiver posts it on
     * colour grant and removal messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors colors) {
        Log.e("onSendSticker", "onSendSticker Called");
        colors.getRoomId();
        getColors();
    }


    /**
     * Loads the room's user list into items and puts a new OnlineUserRecyclerAdapter on the online
     * panel. The progress bar is hidden on both success and error.
     */
    private void RoomsUsers(final String room_id) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.users_room_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("users_room_Url", response);

                progressBar.setVisibility(View.GONE);
                JSONObject jsonObject = null;

                try {

                    // Cleared before parsing, so a reply that breaks partway leaves only the users
                    // parsed before the error.
                    items.clear();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        jsonObject = jsonArray.getJSONObject(j);
                        String id = jsonObject.getString("id");
                        String username = jsonObject.getString("username");
                        String role_id = jsonObject.getString("role_id");
                        String star_plus = jsonObject.getString("star_plus");
                        String color = jsonObject.getString("color");
                        String block_status = jsonObject.getString("block_status");
                        String background = jsonObject.getString("background");
                        String have_raibow = jsonObject.getString("have_raibow");
                        String have_purble = jsonObject.getString("have_purble");
                        String have_golden = jsonObject.getString("have_golden");
                        String have_admin_style = jsonObject.getString("have_admin_style");
                        String active_raibow = jsonObject.getString("active_raibow");


                        // Each style is true only when the user owns it and active_raibow selects
                        // it: "1" for rainbow, "2" for purple, "3" for golden. Since active_raibow
                        // holds one value, at most one of the three is true; owning golden with
                        // active "2" leaves golden false.
                        Boolean HaveRainbow = false;
                        Boolean HavePurble = false;
                        Boolean HaveGolden = false;
                        Boolean HaveAdminStyle = false;
                        if (have_raibow.equals("1") && active_raibow.equals("1")) {
                            HaveRainbow = true;
                        }
                        if (have_purble.equals("1") && active_raibow.equals("2")) {
                            HavePurble = true;
                        }
                        if (have_golden.equals("1") && active_raibow.equals("3")) {
                            HaveGolden = true;

                        }
                        // Admin style depends only on ownership, not on active_raibow.
                        if (have_admin_style.equals("1")) {
                            HaveAdminStyle = true;
                        }

                        items.add(new RoomsModels(id, username, role_id, star_plus,
                                color, block_status, background, HaveRainbow, HavePurble, HaveGolden, HaveAdminStyle));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The adapter is rebuilt with the current SenderSize and SenderColor on every open
                // of the panel.
                try {
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, SenderSize, SenderColor, room_id);
                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    // Retry with the default text size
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
                // Posting parameters to url
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                return params;
            }

        };

        // Adding request to request queue
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(60000,
                        1,
                        1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Shows the gift banner for this room: loads the gift image, fills sender and receiver names,
     * slides the banner in and plays the gift sound, then after 9000 ms stops the sound and slides
     * it out. Gifts for other rooms are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing coming) {
        Log.e("ongiftComing", "onGiftComing");
        if (coming.getRoomId().equals(roomID)) {
            Log.e("ongiftComing:url", "" + coming.getGiftUrl());
            Ion.with(GiftImageView).load(coming.getGiftUrl());
            SenderNameTV.setText(coming.getSenderName() + " أرسل");
            ReciverNameTV.setText("إلي " + coming.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation slide_in = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation slide_out = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(slide_in);
            // A previous player is released first so two gift sounds never hold players at once.
            if (mp != null) {
                mp.release();
            }
            // MediaPlayer.create returns a prepared player that has not started, so the isPlaying
            // checks read false right after it.
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            // The Handler is created on the main thread, since this subscriber runs there, so the
            // delayed hide also runs on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Hide the gift banner after 9 seconds
                    mp.stop();
                    GiftLayout.startAnimation(slide_out);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);
        }


    }
}
