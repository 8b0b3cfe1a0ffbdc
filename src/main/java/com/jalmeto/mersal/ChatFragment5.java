/*
 * Runs one public chat room screen: it builds the room view, fills the chat list from the local
 * message store, and adds messages that arrive, are typed, or are picked as stickers. The newest
 * message always sits at index 0 of Message, and the reversed layout draws index 0 at the bottom.
 * Room messages arrive through a broadcast receiver that is registered in onCreateView and removed
 * in onDestroyView. Sticker, gift and color events come through EventBus only between onStart and
 * onStop. Outgoing text shows at once, is posted with Volley, and is saved locally only once the
 * server answers; choices persist in the "Data" preferences.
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
import com.android.volley.RetryPolicy;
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
import com.jalmeto.mersal.control.Public_Chat_Adapter5;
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

public class ChatFragment5 extends Fragment {
    /**
     * Static, so every instance shares it; each onCreateView replaces it, and the send, receive
     * and reload paths scroll whichever manager was created last.
     */
    public static android.support.v7.widget.LinearLayoutManager layoutManager2;
    private static final String TAG = "ChatActivity";
    /**
     * Argument keys: the room's display name and the room id used to filter broadcasts, events and
     * database rows.
     */
    private static String ROOM_NAME = "room_name";
    private static String ROOM_ID = "room_id";
    /**
     * Adapter over the Message list itself, so code that changes Message must also call a notify
     * method before the list is drawn again.
     */
    Public_Chat_Adapter5 chatArrayAdapter;
    RecyclerView chatRecycler;
    private String roomname;
    private String roomID;
    RecyclerView recyclerView;
    ImageView GiftImageView;
    public static MyImageLoader myImageLoader;
    RecyclerView data_recycler;
    ArrayList<RoomsModels> items;
    private ImageButton buttonSend;
    private EditText chatText;
    private ImageButton emo;
    private ImageButton FaceTV;
    private ImageButton storedIC;
    String UserPhoto;
    RecyclerView emotionRecyvler;
    ArrayList<GroupModel> data;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    TextView RoomNameTV, SenderNameTV, ReciverNameTV;

    LinearLayout emotionslayout;
    LinearLayout faceslayout;
    LinearLayout ChangeIconsLayout;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.LayoutManager faceslayoutManager;
    RecyclerView facesRecycler;
    InputMethodManager imm;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    BasemEmojies basemEmojies;

    ImageView WhiteBtn, BlueBtn, RedBtn, YelloBtn, GreenBtn, PinkBtn;
    /**
     * Set true in onResume and false in onPause, so it tracks whether the fragment is in the
     * resumed state.
     */
    boolean Check;
    LinearLayout ColorsLayout, OnlineView;


    String WhiteValue, BlueValue, RedValue, YelloValue, GreenValue, PinkValue;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    /**
     * CurrentActivate and AdminStyle default to "0" and are replaced from preferences in
     * onCreateView; every message the user sends, sends as a sticker, or saves locally carries
     * them.
     */
    String RoleIdd, Userid, Username, MyColor, CurrentActivate = "0", AdminStyle = "0";
    /**
     * Picks the visible panel button: 0 shows emo and the emotion grid, any other value shows
     * FaceTV and the faces grid; it is stored under "emoje_type".
     */
    int storedEmojeType;
    MenueDialog menueDialog;
    String ColorYellow;
    LinearLayout GiftLayout;
    /**
     * SenderColor colors the user's own name and is passed to the online-users adapter; SenderSize
     * is the text size passed to both adapters.
     */
    int SenderColor, SenderSize;
    /**
     * Backing list for the chat adapter; new entries are always put at index 0, so the list runs
     * newest first.
     */
    ArrayList<ChatMessage> Message;
    BasemDatabaseAdapter basemHelper;
    ImageButton ColorsBtn;

    ProgressDialog progressDialog;
    ProgressBar progressBar;
    ArrayList<MyColor> myColors;
    /**
     * Static player shared by all instances; a new gift releases the previous player before
     * creating its own.
     */
    public static MediaPlayer mp;
    ColorsDialog colorsDialog;

    String HelloMessage;

    LinearLayout SettingBtn, ShowOnlineBtn;
    /**
     * Id of the user whose name is being copied. It is set from outside and read by
     * sendChatMessage and nameCopied, and nameCopied's success path sets it back to null.
     */
    String UserIdFOrCopy;

    /**
     * Inflates the room layout, reads the saved preferences, registers the message receiver,
     * builds the emoji, color and online panels and wires their listeners, and loads saved history
     * when the adapter starts empty. Room-dependent setup happens only when arguments are present,
     * and the listeners below depend on the fields set there.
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
        layoutManager2 = new android.support.v7.widget.LinearLayoutManager(getActivity());
        // With reverse layout and stack from end, position 0 is drawn at the bottom, which is why
        // each insert goes to index 0 and each scroll targets position 0.
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha runs from 0 to 255, so 90 leaves the list background about one third opaque.
        chatRecycler.getBackground().setAlpha(90);
        SenderColor = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The "text" preference holds the size as a string; Integer.valueOf needs an integer
        // string, and a missing value falls back to "15".
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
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
        CurrentActivate = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("current_admin_style", "0");


        ColorsLayout = (LinearLayout) view.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) view.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) view.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) view.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) view.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) view.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) view.findViewById(R.id.pinkBtn);
        sharedPreferences = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Palette values come from fixed entries of the rainbow array (entries 12 to 17), kept as
        // strings because "text_color" stores strings.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);
        storedEmojeType = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");

        // The same stored type decides which panel button is shown and which icon the chooser
        // button shows, so the two stay in step after a restart.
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

        // Because of the permission argument, only broadcasters that hold
        // Utils.DISPLAY_MESSAGE_PERMISSION can deliver here; this registration is paired with the
        // unregister in onDestroyView.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter(
                "com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);

        // The room name, room id, role, user id, emoji panels and text color are set only inside
        // this block, so the fragment has to be created with arguments.
        if (getArguments()!=null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            Userid = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null);

            getColors();

            Username = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) view.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) view.findViewById(R.id.data_recycler_emo2);
            // Both panels use five-column grids; each adapter gets the room, user and role so that
            // its own code has what it needs to send a chosen item.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies = new BasemEmojies();
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout = (LinearLayout) view.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) view.findViewById(R.id.data_recycler2);
            // Defaults to palette entry 12, the same default sendChatMessage uses when reading
            // "text_color".
            MyColor = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }

        myImageLoader = new MyImageLoader(getActivity(),0,0);
        recyclerView = (RecyclerView) view.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Fixed color taken from rainbow entry 3; SendMessage saves it as the sender color of the
        // user's own messages.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);
        chatArrayAdapter = new Public_Chat_Adapter5(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);
        // History loads here only when the adapter has no items; onResume also reloads it whenever
        // the adapter exists.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }
        chatText = (EditText) view.findViewById(R.id.chatText);
        // Touching the input closes every open panel so the keyboard does not share the screen
        // with them; returning false lets the EditText still take focus and place the cursor.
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

        // Only the ENTER key-down sends. sendChatMessage always returns true, so that key-down is
        // consumed even when the text is empty, and the key-up falls through as false.
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View viewMain, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });


        // Hides the keyboard first, then toggles the emotion grid; opening it closes the faces
        // grid so that at most one grid shows.
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vieww) {
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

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
        // Opens the icon chooser with the icon of the current mode. Returning false leaves the
        // long press unconsumed, so Android can still deliver the normal click when the finger
        // lifts.
        emo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                storedIC.setImageResource(R.drawable.emotion_icon2);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });

        FaceTV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                storedIC.setImageResource(R.drawable.emotion_icon);
                ChangeIconsLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });


        // Flips the stored type between 0 and 1, commits it at once, swaps which panel button is
        // visible, opens the grid of the new mode and closes the chooser.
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

        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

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

        // Closes the chooser, keyboard and emotion grid, then toggles the palette. Every color
        // button except white is hidden first, so only the colors returned by getColorOfUser's
        // reply appear again.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewvv) {
                if (ChangeIconsLayout.getVisibility() == viewvv.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                }
                if (emotionslayout.getVisibility() == viewvv.VISIBLE) {
                    emotionslayout.setVisibility(viewvv.GONE);

                }
                if (ColorsLayout.getVisibility() == viewvv.VISIBLE) {

                    ColorsLayout.setVisibility(viewvv.GONE);


                } else {

                    ColorsLayout.setVisibility(viewvv.VISIBLE);


                }
                BlueBtn.setVisibility(View.GONE);
                RedBtn.setVisibility(View.GONE);
                YelloBtn.setVisibility(View.GONE);
                GreenBtn.setVisibility(View.GONE);
                PinkBtn.setVisibility(View.GONE);
                getColorOfUser();

            }
        });
        // Stores a literal string instead of BlueValue; it is the same string getColorOfUser
        // checks before showing this button.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewvvws) {
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);

            }
        });
        // Each palette button writes its value to "text_color" and closes the palette;
        // sendChatMessage reads that key at send time, so the choice applies from the next message
        // on.
        GreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewvvws) {
                editor.putString("text_color", String.valueOf(GreenValue));
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);

            }
        });
        PinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewvws) {
                editor.putString("text_color", String.valueOf(PinkValue));
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);

            }
        });
        YelloBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewvv) {
                editor.putString("text_color", String.valueOf(YelloValue));
                editor.commit();
                ColorsLayout.setVisibility(viewvv.GONE);


            }
        });
        RedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewvv) {
                editor.putString("text_color", String.valueOf(RedValue));
                editor.commit();
                ColorsLayout.setVisibility(viewvv.GONE);
            }
        });
        WhiteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", String.valueOf(WhiteValue));
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);

            }
        });
        // Same path as the ENTER key; the boolean result is ignored here.
        buttonSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                sendChatMessage();

            }
        });
        // The request runs only for roles other than "1", and its reply is only logged.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null));
        }

        // Builds a MenueDialog for the current room and role each time it is clicked, then shows
        // or dismisses it.
        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewws) {
                menueDialog=new MenueDialog(getActivity(),roomID,RoleIdd);
                if (menueDialog.isShowing()) {
                    menueDialog.dismiss();
                } else {
                    menueDialog.show();
                }
            }
        });

        // Each time the online panel opens, the user list is fetched again; closing it makes no
        // request.
        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewww) {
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
     * Adds the typed text at once as the user's own message at index 0, scrolls to it, runs the
     * name-copy request when needed, posts the text, and clears the input. Empty input does
     * nothing, but true is still returned so the key listener consumes ENTER.
     */
    private boolean sendChatMessage() {
        // Read on every send, so a palette choice made since the view was built is used here.
        String ColorText = getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));

        if (!chatText.getText().toString().isEmpty()) {
            // Both branches leave the new message at index 0: on an empty list, add appends at
            // position 0, which matches notifyItemInserted(0).
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });
            }

            // charAt(0) below cannot fail because the text was checked to be non-empty. The copy
            // request goes out only when SetUserIdFOrCopy has set an id and the message starts
            // with ':'.
            layoutManager2.scrollToPosition(0);
            // A message starting with ':' also reports the copied name of the selected user
            if (chatText.getText().toString().charAt(0) == ':') {

                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());

                }
            }
            Log.e("ColorTextWhenSend", ColorText);
            // The posted room id comes from argument "id", while the database and filters use
            // roomID from argument "room_id"; the stored access token goes with the request.
            SendMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null), getArguments().getString("id", null), chatText.getText().toString(), ColorText, getActivity().
                    getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("accesstoken", null));
            // Cleared only after every call above has read the text, because each of them reads
            // chatText directly.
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
     * Each resume reports the user online with status "1" and the stored registration id, then
     * reloads history so messages saved while paused appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("registration_id", null));
        Log.e("Showww", "OnResume");
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();
        }
    }

    /**
     * Reads the saved rows for roomID and maps each to a GroupModel in cursor order; a null cursor
     * yields an empty list, and the cursor is closed after reading.
     */
    public   List<GroupModel> getData(){
        List<GroupModel> list =new ArrayList<GroupModel>();
        Cursor cursor=basemHelper.getData(roomID);
        if (cursor != null){
            while (cursor.moveToNext()){
                String senderId=cursor.getString(cursor.getColumnIndex("senderid"));
                String msg=cursor.getString(cursor.getColumnIndex("message"));
                String sendername=cursor.getString(cursor.getColumnIndex("sendername"));
                String role_id=cursor.getString(cursor.getColumnIndex("role"));
                String date=cursor.getString(cursor.getColumnIndex("msgdate"));
                String sendercolor=cursor.getString(cursor.getColumnIndex("sendercolor"));
                String room_id=cursor.getString(cursor.getColumnIndex("roomId"));
                String photo=cursor.getString(cursor.getColumnIndex("photooo"));
                String Rainbow=cursor.getString(cursor.getColumnIndex("activate_rainbow"));
                String adminStyle=cursor.getString(cursor.getColumnIndex("have_admin_style"));
                // Concatenating with "" turns a null column into the string "null", so a row with
                // no rainbow value yields "null" instead of null.
                list.add(new GroupModel(senderId,msg,sendername,role_id,date,sendercolor,photo,""+Rainbow,""+adminStyle));
            }
            cursor.close();
        }
        return list;

    }
    /**
     * Rebuilds the view from the database. Each row is inserted at index 0, so rows A, B, C read
     * in that order end as [C, B, A], with C drawn at the bottom.
     */
    private void ShowDataOnScreen() {
        List<GroupModel> list = getData();
        chatArrayAdapter.clear();

        for (int i = 0; i < list.size(); i++) {
            Log.e("Sresad", "" + getData().get(0).getActivate_rainbow());
            // A row counts as the user's own when its sender id matches the stored user_id,
            // ignoring case; own rows use the stored username and SenderColor, other rows use
            // their saved name and color.
            if (list.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(list.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">", list.get(i).getMsg(), true, String.valueOf(SenderColor), "", list.get(i).getPhoto(), list.get(i).getActivate_rainbow(), list.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);

                        }
                    });
                } else {
                    Message.add(new ChatMessage(list.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">", list.get(i).getMsg(), true, String.valueOf(SenderColor), "", list.get(i).getPhoto(), list.get(i).getActivate_rainbow(), list.get(i).getAdmin_style()));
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
     * Posts one chat message as form parameters; only a successful reply writes the message to the
     * local store, so a failed post leaves it on screen but out of history.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String colorText, final String accesstoken) {

        // Post params to be sent to the server
        final StringRequest req = new StringRequest(Request.Method.POST, Utils.PublicChat_Url,
                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("SendMessage", response);
                        // The date column gets the literal "msgdate" and the color gets
                        // ColorYellow, with the current name, role, photo and style flags.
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

                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("color_text", colorText);
                params.put("access_token", accesstoken);
                return params;

            }

        };
        int socketTimeout = 60000;// 60 seconds
        // Timeout 60000 ms with one retry and multiplier 1.0: Volley adds timeout × 1.0 before the
        // retry, so the second attempt waits 120000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        req.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);
    }
    /**
     * Posts the room and user id; the reply is only logged and changes no state here.
     */
    private void getTawkeels(final String room_id, final String userid) {
        final StringRequest req = new StringRequest(Request.Method.POST, Utils.elmwkleen,
                new com.android.volley.Response.Listener<String>() {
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                return params;
            }

        };

        int socketTimeout = 60000;// 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        req.setRetryPolicy(policy);
        // Caching is turned off so the same room and user never get a cached reply.
        req.setShouldCache(false);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);

    }

    /**
     * Runs on the main thread, both from EventBus and from the receiver's direct calls. Messages
     * for other rooms are ignored, and the null check skips the notify while detached.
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
     * Shows a sticker chosen in this room as the user's own message, with the sticker code as its
     * text and an empty text color; both grids close first. Events for other rooms do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent event) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomid = event.getRoomId();
        String senderName = event.getSenderName();
        String senderId = event.getSenderId();
        String code = event.getCode();
        String RoleId = event.getRoleId();
        if (roomid.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }

            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">", code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("username", null) + ">", code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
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
     * Posts the copied-name message with the target id, room, token and sender. On a reply it
     * shows one toast for status "user_is_off" and another otherwise.
     */
    private void nameCopied(final String Mess) {


        final StringRequest req = new StringRequest(Request.Method.POST, Utils.nameCopied,
                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.d("nameCopied", response);
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String status = jsonObject.getString("status");
                            // The reply must be a JSON array whose first object has "status"; a
                            // parse failure is only printed.
                            if (status.equals("user_is_off")) {
                                Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");

                            } else {
                                Utils.ToastCustom(getActivity(), "تم نسخ الإسم");

                            }
                            UserIdFOrCopy = null;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Set to null after any reply, parsed or not, so the next ':' message
                        // needs a new SetUserIdFOrCopy. An error reply leaves the id in place.
                        UserIdFOrCopy = null;

                    }

                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // getParams runs when Volley builds the body, so it reads UserIdFOrCopy and the
                // preferences at that moment, not when nameCopied was called.
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null));
                return params;
            }

        };

        int socketTimeout = 60000;// 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        req.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);
    }


    /**
     * Pairs with the register in onStart; after this, sticker, gift, color and EventBus message
     * events stop reaching this instance.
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
     * Reads all fields from the broadcast extras. "private" messages are ignored, messages for
     * other rooms are dropped, and the rest are shown through OnMessageRecivee.
     */
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String message = intent.getExtras().getString("message");
                    String type = intent.getExtras().getString("type");
                    final String color = intent.getExtras().getString("color");
                    final String senderId = intent.getExtras().getString("sender_id");
                    final String RoomId = intent.getExtras().getString("room_id");
                    final String colorText = intent.getExtras().getString("colorText");
                    final String Photo = intent.getExtras().getString("photo");
                    final String ActivateRainbow = intent.getExtras().getString("active_rainbow");
                    final String AdminStyle = intent.getExtras().getString("have_admin_style");
                    Log.e("NNNNNNN:adminStyle", "Is :" + AdminStyle);

                    if (type.equalsIgnoreCase("private")) {
                    } else {
                        try {
                            if (RoomId.equals(roomID)) {
                                if (type.equalsIgnoreCase("public")) {
                                    // Sender name is the text before the first space and the body
                                    // is what follows. For "Ali hello there" the name is "Ali" and
                                    // the body "hello there"; with no space, indexOf gives -1, so
                                    // the name is "" and the body is the whole text.
                                    String SenderName = message.substring(0, Math.max(message.indexOf(" "), 0));
                                    String MessageBody = message.substring(message.indexOf(" ") + 1, message.length());
                                    Log.e("NNNNGetter : 2", senderId + SenderName + " " + MessageBody);
                                    ChatMessage chatMessage2 = new
                                            ChatMessage(senderId, "<" + SenderName + ">", MessageBody, false,
                                            color, colorText, Photo, ActivateRainbow, AdminStyle);
                                    OnMessageRecivee(new PublicMessageRecive(chatMessage2, RoomId));
                                    // Public messages are saved with role "1", the literal date
                                    // "msgdate" and the broadcast's color, so they come back on
                                    // the next ShowDataOnScreen.
                                    basemHelper.insertData(senderId, MessageBody, "msgdate", SenderName, "1", color, RoomId, Photo, ActivateRainbow, AdminStyle);
                                } else {
                                    // Color grant and removal notices post HaveColors so
                                    // onHaveColor refetches the palette; like other types, they
                                    // show with the type string as the name.
                                    if (type.equalsIgnoreCase("coloruser") || type.equalsIgnoreCase("removecoloruser")) {
                                        EventBus.getDefault().post(new HaveColors(RoomId));
                                        ChatMessage chatMessage = new
                                                ChatMessage(senderId, type, message, false,
                                                color, colorText, Photo, ActivateRainbow, AdminStyle);
                                        OnMessageRecivee(new PublicMessageRecive(chatMessage, RoomId));
                                    } else {
                                        ChatMessage chatMessage = new
                                                ChatMessage(senderId, type, message, false,
                                                color, colorText, Photo, ActivateRainbow, AdminStyle);
                                        OnMessageRecivee(new PublicMessageRecive(chatMessage, RoomId));
                                    }
                                }
                            }
                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                            }
                        } catch (Exception ex) {

                            // The room check failed (no room id): handle the message by its type alone
                            if (RoomId != null) {
                                // Any exception while handling a message that has a room id drops
                                // that message.
                                return;
                            }
                            if (type.equalsIgnoreCase("public")) {
                                String SenderName = message.substring(0, Math.max(message.indexOf(" "), 0));
                                String MessageBody = message.substring(message.indexOf(" ") + 1, message.length());
                                Log.e("NNNNGetter : 2 EX", senderId + SenderName + " " + MessageBody);
                                // On this path the row is saved before it is shown, the reverse of
                                // the order used above.
                                basemHelper.insertData(senderId, MessageBody, "msgdate", SenderName, "1", color, RoomId, Photo, ActivateRainbow, AdminStyle);
                                ChatMessage chatMessage2 = new
                                        ChatMessage(senderId, "<" + SenderName + ">", MessageBody, false,
                                        color, colorText, Photo, ActivateRainbow, AdminStyle);
                                OnMessageRecivee(new PublicMessageRecive(chatMessage2, RoomId));
                            } else {
                                if (type.equalsIgnoreCase("coloruser") || type.equalsIgnoreCase("removecoloruser")) {
                                    EventBus.getDefault().post(new HaveColors(RoomId));
                                    ChatMessage chatMessage = new
                                            ChatMessage(senderId, type, message, false,
                                            color, colorText, Photo, ActivateRainbow, AdminStyle);
                                    OnMessageRecivee(new PublicMessageRecive(chatMessage, RoomId));
                                } else {
                                    ChatMessage chatMessage = new
                                            ChatMessage(senderId, type, message, false,
                                            color, colorText, Photo, ActivateRainbow, AdminStyle);
                                    OnMessageRecivee(new PublicMessageRecive(chatMessage, RoomId));
                                }
                            }
                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                            }

                        }

                    }

                }

            };

    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
    }

    /**
     * Fetches the room's users and rebuilds the online list. items is cleared before parsing, and
     * a new adapter is set even if parsing stopped early.
     */
    private void RoomsUsers(final String room_id) {

        // Post params to be sent to the server
        final StringRequest req = new StringRequest(Request.Method.POST, Utils.users_room_Url,
                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("users_room_Url", response);
                        progressBar.setVisibility(View.GONE);

                        try {
                            // A missing key throws JSONException, so items then holds only the
                            // users parsed before that one.
                            items.clear();
                            JSONArray userss = new JSONArray(response);

                            for (int i = 0; i < userss.length(); i++) {
                                JSONObject currentUser = userss.getJSONObject(i);
                                String id = currentUser.getString("id");
                                String username = currentUser.getString("username");
                                String role_id = currentUser.getString("role_id");
                                String star_plus = currentUser.getString("star_plus");
                                String color = currentUser.getString("color");
                                String block_status = currentUser.getString("block_status");
                                String background = currentUser.getString("background");
                                String have_raibow = currentUser.getString("have_raibow");
                                String have_purble = currentUser.getString("have_purble");
                                String have_golden = currentUser.getString("have_golden");
                                String have_admin_style = currentUser.getString("have_admin_style");
                                String active_raibow = currentUser.getString("active_raibow");
                                Boolean haveRainbow = false;
                                Boolean havePurble = false;
                                Boolean haveGolden = false;
                                Boolean haveAdminStyle = false;
                                // At most one of the three style flags is true, because
                                // active_raibow has one value: "1" rainbow, "2" purple, "3"
                                // golden, each only if owned. For have_purble "1" and
                                // active_raibow "2", only havePurble is true.
                                if (have_raibow.equals("1") && active_raibow.equals("1")) {
                                    haveRainbow = true;

                                }

                                if (have_purble.equals("1") && active_raibow.equals("2")) {
                                    havePurble = true;

                                }

                                if (have_golden.equals("1") && active_raibow.equals("3")) {
                                    haveGolden = true;

                                }


                                if (have_admin_style.equals("1")) {
                                    haveAdminStyle = true;

                                }


                                RoomsModels item = new RoomsModels(id, username, role_id, star_plus, color, block_status, background,
                                        haveRainbow, havePurble, haveGolden, haveAdminStyle);
                                items.add(item);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // If building the adapter fails, it is built again with text size 15 in
                        // place of SenderSize.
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
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                // Errors only hide the spinner; the panel keeps the list from the previous fetch.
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


        int socketTimeout = 60000;// 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        req.setRetryPolicy(policy);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * For this room it loads the gift image, names sender and receiver, slides the banner in and
     * plays the gift sound; 9000 ms later it stops the sound and slides the banner out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing coming) {
        Log.e("ongiftComing", "onGiftComing");
        if (coming.getRoomId().equals(roomID)) {
            Log.e("ongiftComing:url",""+coming.getGiftUrl());
            Ion.with(GiftImageView).load(coming.getGiftUrl());
            SenderNameTV.setText(coming.getSenderName()+" أرسل");
            ReciverNameTV.setText("إلي "+coming.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation enterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation exitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(enterAnimation);
            // The static player is released before it is replaced, so at most one gift sound is
            // held at a time.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    mp.stop();
                    GiftLayout.startAnimation(exitAnimation);
                    GiftLayout.setVisibility(View.GONE);


                }
            }, 9000);


        }

    }

    /**
     * Sets the target for the ':' copy flow; sendChatMessage calls nameCopied only while this is
     * non-null.
     */
    public void SetUserIdFOrCopy(String UserId) {
        UserIdFOrCopy = UserId;

    }

    /**
     * Replaces the whole input text; any text being typed is lost.
     */
    public void setChatText(String name) {
        chatText.setText(name);
    }

    /**
     * Asks the server which text colors the user has in this room; ColorsBtn shows only when the
     * "color_text" array is non-empty, and stays as it was if parsing fails.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        final StringRequest req = new StringRequest(Request.Method.POST, Utils.getColorsUrl,
                new com.android.volley.Response.Listener<String>() {


                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray colorTextArrays = obj.getJSONArray("color_text");
                            myColors = new ArrayList<>();
                            if (colorTextArrays.length() > 0) {
                                for (int c = 0; c < colorTextArrays.length(); c++) {
                                    JSONObject jsonObject = colorTextArrays.getJSONObject(c);
                                    String MyColor = jsonObject.getString("color_user");
                                    Log.e("MyColorrrrr", MyColor);
                                    // In this declaration MyColor is the model type, while the
                                    // argument is the local string that shadows the field of the
                                    // same name.
                                    MyColor myColor = new MyColor(MyColor);

                                    myColors.add(myColor);

                                }
                                ColorsBtn.setVisibility(View.VISIBLE);
                            } else {
                                ColorsBtn.setVisibility(View.GONE);

                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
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


                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", getActivity().getSharedPreferences("Data", getActivity().MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);
                return params;

            }

        };


        int socketTimeout = 60000;// 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        req.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Same request as getColors but with the Userid field. Each returned color string that matches
     * a known value makes its palette button visible again after ColorsBtn hid it.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        final StringRequest req = new StringRequest(Request.Method.POST, Utils.getColorsUrl,
                new com.android.volley.Response.Listener<String>() {


                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray colorTextArrays = obj.getJSONArray("color_text");
                            myColors = new ArrayList<>();
                            for (int c = 0; c < colorTextArrays.length(); c++) {
                                JSONObject jsonObject = colorTextArrays.getJSONObject(c);
                                String MyColor = jsonObject.getString("color_user");
                                Log.e("MyColorrrrr", MyColor);
                                MyColor myColor = new MyColor(MyColor);

                                myColors.add(myColor);

                            }
                            // Only exact string matches count; a returned value that matches none
                            // shows no button, and white is never hidden.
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


                        } catch (JSONException e1) {
                            e1.printStackTrace();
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


                Map<String, String> params = new HashMap<String, String>();
                // Uses the Userid field set in onCreateView, where getColors reads user_id from
                // preferences each time.
                params.put("user_id", Userid);
                params.put("room_id", roomID);
                return params;

            }

        };


        int socketTimeout = 60000;// 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        req.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Any HaveColors event refetches this fragment's palette for its own roomID, updating
     * ColorsBtn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors colors) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomid = colors.getRoomId();
        getColors();

    }
}
