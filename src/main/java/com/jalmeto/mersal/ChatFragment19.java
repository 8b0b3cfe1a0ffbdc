/*
 * Shows one chat room's public chat and its side panels. onCreateView builds the views, restores
 * saved preferences and loads stored history through getData and ShowDataOnScreen into the Message
 * list that Public_Chat_Adapter19 renders. In that list index 0 is the newest message, drawn at
 * the bottom by a reversed layout. Typed text goes through sendChatMessage, which shows it at once
 * and posts it with SendMessage; a successful post also saves it to the local database. Incoming
 * messages arrive by broadcast and by EventBus, and both paths reach OnMessageRecivee. The
 * receiver is registered in onCreateView and removed in onDestroyView, while EventBus is
 * registered in onStart and removed in onStop; the remaining methods handle emoji and gif panels,
 * a server-driven text colour picker, the online users list and gift animations.
 */
package com.jalmeto.mersal;

import static android.content.Context.MODE_PRIVATE;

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
import com.jalmeto.mersal.control.Public_Chat_Adapter19;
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
 * Most settings are read from the "Data" SharedPreferences file: user_id, username, imageUrl,
 * accesstoken, text_color, emoje_type, color, text, current_activate and current_admin_style.
 */
public class ChatFragment19 extends Fragment {


    private static final String TAG = "ChatActivity";
    /**
     * Static, and reassigned by every onCreateView, so it holds the layout manager of the most
     * recently created chat view; every insert is followed by scrollToPosition(0) on it.
     */
    public static LinearLayoutManager layoutManager2;
    /**
     * Static and recreated with 0, 0 on each onCreateView.
     */
    public static MyImageLoader myImageLoader;
    private EditText chatText;
    LinearLayout ColorsLayout;
    ImageView WhiteBtn, BlueBtn, RedBtn, YelloBtn, GreenBtn, PinkBtn;
    /**
     * Decimal strings of colour ints taken from R.array.rainbow. They are written to the
     * "text_color" preference in the same form in which sendChatMessage later reads it.
     */
    String WhiteValue, BlueValue, RedValue, YelloValue, GreenValue, PinkValue;
    /**
     * Set from "text_color", defaulting to rainbow index 12, but only when arguments are present.
     */
    String MyColor;
    SharedPreferences.Editor editor;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    RecyclerView emotionRecyvler;
    RecyclerView facesRecycler;
    LinearLayout emotionslayout;
    LinearLayout faceslayout;
    InputMethodManager imm;
    ImageButton ColorsBtn;
    String RoleIdd, Userid;
    BasemDatabaseAdapter basemHelper;
    //chat public
    RecyclerView chatRecycler;
    /**
     * Wraps the same Message list object, so every add to Message must be followed by a
     * notifyItemInserted call for the list to redraw.
     */
    Public_Chat_Adapter19 chatArrayAdapter;
    //color
    ColorsDialog colorsDialog;
    //end color
    ArrayList<ChatMessage> Message;
    /**
     * True between onResume and onPause.
     */
    boolean Check;
    LinearLayout SettingBtn;
    MenueDialog menueDialog;
    //online
    LinearLayout ShowOnlineBtn; // toggles the online users list
    LinearLayout OnlineView; // online users panel
    TextView RoomNameTV, SenderNameTV, ReciverNameTV;
    ImageView GiftImageView;
    String Username;
    LinearLayout GiftLayout;
    String ColorYellow;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Rows for the online users panel; cleared and refilled on every RoomsUsers response.
     */
    ArrayList<RoomsModels> items;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    ProgressDialog progressDialog;
    /**
     * A value of 0 shows the emo button and the emotions panel; any other value shows the FaceTV
     * button and the faces (gif) panel. It is saved under "emoje_type" so the choice survives
     * restarts.
     */
    int storedEmojeType;
    SharedPreferences sharedPreferences;
    String UserPhoto;
    BasemEmojies basemEmojies;
    /**
     * Copied into every message this user sends or stickers, and into the database row saved after
     * a send; AdminStyle is handled the same way.
     */
    String CurrentActivate = "0";
    int SenderColor;
    /**
     * Set from outside through SetUserIdFOrCopy. When it is non-null and the next sent text starts
     * with ':', nameCopied posts that text for this user, and the field is cleared again in
     * nameCopied's response.
     */
    String UserIdFOrCopy;
    //end online
    private static String ROOM_ID = "room_id";
    private static String ROOM_NAME = "room_name";
    private String roomname;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.LayoutManager faceslayoutManager;
    RecyclerView data_recycler;
    private String roomID;
    ArrayList<GroupModel> data;
    private ImageButton buttonSend, storedIC, emo, FaceTV;
    LinearLayout ChangeIconsLayout;
    int SenderSize;
    String HelloMessage;

    /**
     * Static so that a new gift can release the player that the previous gift started, even when
     * that player belonged to another instance.
     */
    public static MediaPlayer mp;

    ArrayList<MyColor> myColors;
    String AdminStyle = "0";

    public ChatFragment19() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view lookup below depends on this layout, and the method returns the inflated
        // root.
        View rootView = inflater.inflate(R.layout.room_activity_chat2, container, false);


        buttonSend = (ImageButton) rootView.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) rootView.findViewById(R.id.stored_icon);
        emo = (ImageButton) rootView.findViewById(R.id.emo);
        FaceTV = (ImageButton) rootView.findViewById(R.id.faces);
        //public chat
        chatRecycler = rootView.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);
        // Reverse layout plus stack-from-end draws position 0 at the bottom. Prepending to Message
        // and scrolling to 0 therefore keeps the newest message in view.
        layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Drawable alpha runs from 0 to 255, so 90 leaves the chat background roughly a third
        // opaque.
        chatRecycler.getBackground().setAlpha(90);
        // This colour is stored for the user's own name and is used for own messages and stickers;
        // it defaults to the yellow colour resource.
        SenderColor = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The size is stored as a string, so Integer.valueOf throws NumberFormatException if the
        // value is not numeric. The default "15" parses to 15.
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<GroupModel>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<ChatMessage>();
        basemHelper = new BasemDatabaseAdapter(getActivity());
        //color
        ColorsBtn = rootView.findViewById(R.id.textColorBtn);
        SettingBtn = rootView.findViewById(R.id.menueIconIV);
        ChangeIconsLayout = (LinearLayout) rootView.findViewById(R.id.change_icons_layout);
        //online

        ShowOnlineBtn = rootView.findViewById(R.id.onlinLinearBtn);
        OnlineView = rootView.findViewById(R.id.onlineView);
        RoomNameTV = rootView.findViewById(R.id.roomnameTV);
        GiftImageView = rootView.findViewById(R.id.giftIV);
        GiftLayout = rootView.findViewById(R.id.giftLayout);
        SenderNameTV = rootView.findViewById(R.id.senderNameTV);
        ReciverNameTV = rootView.findViewById(R.id.reciverNameTV);
        CurrentActivate = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("current_admin_style", "0");
        ColorsLayout = (LinearLayout) rootView.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) rootView.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) rootView.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) rootView.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) rootView.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) rootView.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) rootView.findViewById(R.id.pinkBtn);
        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Rainbow indices 12 to 17 feed the six picker buttons. Index 12, the white button's
        // value, is also the default text colour used elsewhere.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);

        // Restores the last panel type: 0 shows emo with the emotion_icon2 icon on storedIC, and
        // anything else shows FaceTV with emotion_icon.
        storedEmojeType = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getInt("emoje_type", 0);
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
        UserPhoto = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", "");
        //online
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);

        // roomID, RoleIdd, the emoji and faces panels and their adapters are set up only when
        // arguments exist. Later listeners, RoleIdd.equals and the room filters assume these
        // values are set.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            Userid = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null);
            // Asks the server for the colours this user owns in this room; the response shows or
            // hides ColorsBtn.
            getColors();
            Username = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo2);
            // Both panels lay their icons out in grids of five columns.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);


            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies = new BasemEmojies();
            // The emoji and gif adapters receive the room, user, name and role, so a pick can be
            // sent with that identity.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(),
                    basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(),
                    basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler2);


            // Uses the same default as sendChatMessage: rainbow index 12 when "text_color" was
            // never set.
            MyColor = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }
        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        //end online
        recyclerView = (RecyclerView) rootView.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        progressDialog.setCancelable(false);
        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);
        // The adapter shares the Message list, along with the font size, role and room identity.
        chatArrayAdapter = new Public_Chat_Adapter19(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);
        // A freshly built adapter over an empty list reports zero items, so the stored history is
        // loaded here. onResume loads it again each time the fragment resumes.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();

        }

        chatText = (EditText) rootView.findViewById(R.id.chatText);
        // Any touch on the input closes the emotions, faces and icon-switch panels. Returning
        // false lets the EditText still take focus and open the keyboard.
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
        // Only the key-down of Enter sends. Because sendChatMessage always returns true, the key
        // is consumed and no newline is inserted; other keys return false and type normally.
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
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the keyboard before a panel opens so that the two do not overlap.
                if (imm.isAcceptingText()) {


                    // hide the soft keyboard
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), imm.HIDE_NOT_ALWAYS);
                }
                // Pressing emo again closes an open emotions panel, swaps an open faces panel for
                // the emotions panel, and otherwise opens the emotions panel.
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
        // Shows the icon-switch bar with storedIC offering the other icon set. Returning false
        // leaves the long press unconsumed, so the normal click can still fire when the finger
        // lifts.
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
        // Flips between the two panel types, saves the choice with commit (a synchronous write),
        // swaps the visible button and opens the panel that matches the new type, then closes the
        // switch bar.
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
            public void onClick(View v) {

                if (imm.isAcceptingText()) {


                    // hide the soft keyboard
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), imm.HIDE_NOT_ALWAYS);
                }
                // Mirrors emo's toggle: it closes the faces panel, swaps the emotions panel for
                // it, or opens it.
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

        // Closes the other panels, toggles the colour picker and hides five of the colour buttons.
        // getColorOfUser then shows again those the server lists for this user, so WhiteBtn is the
        // only button never hidden here.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);

                }
                if (imm.isAcceptingText()) {


                    // hide the soft keyboard
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), imm.HIDE_NOT_ALWAYS);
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


                //getColor
                getColorOfUser();
                //end get Color
            }
        });
        // Writes the literal that getColorOfUser matches for BlueBtn, instead of BlueValue.
        // sendChatMessage reads "text_color" at send time, so the next message uses this colour.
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
                // Like the other colour buttons, this saves its value synchronously and closes the
                // picker.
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
        // The send button takes the same path as the Enter key.
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendChatMessage();
            }
        });
        // For any role other than "1", the room and user are posted to Utils.elmwkleen; the
        // response is only logged.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null));
        }
        //SettingMenue
        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each click with the current room and role.
                menueDialog = new MenueDialog(getActivity(), roomID, RoleIdd);
                if (menueDialog.isShowing()) {
                    menueDialog.dismiss();
                } else {
                    menueDialog.show();
                }

            }
        });
        //Show Online List
        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is fetched only when the panel opens; closing the panel sends no
                // request.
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
     * Does nothing for empty input and returns true either way. Otherwise it prepends the message
     * as the user's own, scrolls to the bottom and may trigger nameCopied. It then posts the text
     * with the colour read at the start of the call and clears the input. The message shows before
     * the server answers, so a failed post still leaves it on screen.
     */
    private boolean sendChatMessage() {
        String ColorText = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        if (!chatText.getText().toString().isEmpty()) {

            // An empty list gets a plain add, which also lands at index 0. Both branches therefore
            // notify position 0. For example, a size of 0 puts the message at index 0, and a size
            // of 3 shifts the older entries to 1 through 3.
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true,
                        String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text_color",
                        String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]))
                        , getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true,
                        String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text_color",
                        String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]))
                        , getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });

            }


            layoutManager2.scrollToPosition(0);

            // charAt(0) cannot fail here because the text was checked as non-empty above. Text
            // starting with ':' goes to nameCopied as well, but only if a target user was set.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());
                }
            }
            Log.e("ColorTextWhenSend", ColorText);
            // The server room id comes from the "id" argument, while the local filters use the
            // "room_id" argument stored in roomID.
            SendMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null)
                    , getArguments().getString("id", null), chatText.getText().toString(), ColorText, getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("accesstoken", null));
            // The input is cleared last, after every read of the text above.
            chatText.setText("");
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so Check is true only while the fragment is resumed.
        Check = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        // Reports this user and registration id to SplashActivity.MakeOnline with status "1" on
        // every resume.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "1",
                getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("registration_id", null));
        Log.e("Showww", "OnResume");

        // Reloads stored history on every resume once the view exists; ShowDataOnScreen clears the
        // adapter first.
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();

        }
    }

    /**
     * Turns every stored row for roomID into a GroupModel in cursor order, converting null
     * activate_rainbow or have_admin_style values to the string "null". Returns an empty list when
     * the helper gives no cursor, and closes the cursor after reading.
     */
    public List<GroupModel> getData() {

        List<GroupModel> data = new ArrayList<GroupModel>();




        Cursor cursor = basemHelper.getData(roomID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String userID = cursor.getString(cursor.getColumnIndex("senderid"));
                String Message = cursor.getString(cursor.getColumnIndex("message"));
                String roundName = cursor.getString(cursor.getColumnIndex("sendername"));
                String role = cursor.getString(cursor.getColumnIndex("role"));
                String msgDate = cursor.getString(cursor.getColumnIndex("msgdate"));
                String Color = cursor.getString(cursor.getColumnIndex("sendercolor"));
                // This local roomID hides the field inside the loop; the query above has already
                // used the field.
                String roomID = cursor.getString(cursor.getColumnIndex("roomId"));
                String UserPhoto = cursor.getString(cursor.getColumnIndex("photooo"));
                String activate_rainbow = cursor.getString(cursor.getColumnIndex("activate_rainbow"));
                String admin_style = cursor.getString(cursor.getColumnIndex("have_admin_style"));


                data.add(new GroupModel(userID, Message, roundName, role, msgDate, Color, UserPhoto, activate_rainbow + "", admin_style + ""));

            }
            cursor.close();
        }
        return data;

    }

    /**
     * Rebuilds the visible history from the database. Each row is prepended, so rows A, B, C read
     * in that order end as Message [C, B, A], and the last row read sits at the bottom. Rows whose
     * sender matches user_id are shown as own messages with the current username and SenderColor.
     * Other rows keep their stored name and colour, and history rows get an empty text colour.
     */
    private void ShowDataOnScreen() {
        List<GroupModel> Names = getData();
        chatArrayAdapter.clear();

        for (int i = 0; i < Names.size(); i++) {
            // Logging only; it queries the database again on every pass through the loop.
            Log.e("Sresad", getData().get(0).getActivate_rainbow() + "");

            if (Names.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(Names.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", Names.get(i).getMsg(), true,
                            String.valueOf(SenderColor), ""
                            , Names.get(i).getPhoto(), Names.get(i).getActivate_rainbow(), Names.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(Names.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", Names.get(i).getMsg(), true,
                            String.valueOf(SenderColor), ""
                            , Names.get(i).getPhoto(), Names.get(i).getActivate_rainbow(), Names.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }

            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(Names.get(i).getSenderid(), "<" + Names.get(i).getSender_name() + ">", Names.get(i).getMsg(), false, Names.get(i).getColor()
                            , "", Names.get(i).getPhoto(), Names.get(i).getActivate_rainbow(), Names.get(i).getAdmin_style()));

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(Names.get(i).getSenderid(), "<" + Names.get(i).getSender_name() + ">", Names.get(i).getMsg(), false, Names.get(i).getColor()
                            , "", Names.get(i).getPhoto(), Names.get(i).getActivate_rainbow(), Names.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }

            }

        }
        // Scrolls so that position 0, the last row read, is visible.
        layoutManager2.scrollToPosition(0);
    }

    /**
     * Posts one public message as form fields. A successful reply is saved locally with the
     * literal "msgdate" as its date, Username as sender, RoleIdd as role and ColorYellow as
     * colour. A failure is only logged, so the message stays on screen but is not saved.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String accessToken) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.PublicChat_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("SendMessage", response);

                basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow,
                        roomID, UserPhoto, CurrentActivate, AdminStyle);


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
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("color_text", ColorText);
                params.put("access_token", accessToken);
                return params;
            }

        };
        // DefaultRetryPolicy(60000, 1, 1.0f) gives a 60 s timeout with one retry, and the
        // multiplier 1.0 keeps the retry at 60 s. The worst case is therefore about 120 s before
        // the error listener runs.
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Posts the room and user to Utils.elmwkleen with response caching off. Success and failure
     * are both only logged.
     */
    private void getTawkeels(final String room_id, final String userid) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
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
                Map<String, String> params = new HashMap<String, String>();


                params.put("room_id", room_id);
                params.put("user_id", userid);


                return params;
            }

        };
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        stringRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Called by EventBus on the main thread and also directly by the broadcast receiver. Only
     * messages for this roomID are prepended. The insert into Message happens even when the
     * fragment is detached; only the adapter notification needs an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive Recive) {

        Log.e("onSend:Message", Recive.getChatMessage().getActiveRainbow() + "");
        if (Recive.getRoomId().equals(roomID)) {
            if (Message.size() >= 1) {
                Message.add(0, Recive.getChatMessage());
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);

                        }
                    });
                }
            } else {
                Message.add(Recive.getChatMessage());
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
     * A sticker for this room closes both picker panels and is shown as the user's own message,
     * with the sticker code as its text and an empty text colour. It is not sent or stored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent Recive) {
        Log.e("onSendSticker", "onSendSticker Called");
        String RoomId = Recive.getRoomId(), SenderName = Recive.getSenderName(), SenderId = Recive.getSenderId(), Code = Recive.getCode()
                , RoleId = Recive.getRoleId();
        if (RoomId.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }

            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", Code, true,
                        String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", Code, true,
                        String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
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
     * Posts the ':' text for UserIdFOrCopy. getParams runs when Volley builds the request body, so
     * it reads the fields at that moment. The reply is expected to be a JSON array whose first
     * object carries "status", and "user_is_off" selects one toast while anything else selects the
     * other. UserIdFOrCopy is cleared after any reply, parsed or not, but stays set if the request
     * fails.
     */
    private void nameCopied(final String Mess) {

        final StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Utils.nameCopied, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);
                try {
                    JSONArray array = new JSONArray(response);
                    JSONObject object = array.getJSONObject(0);
                    String accessToken = object.getString("status");
                    if (accessToken.equals("user_is_off")) {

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
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("bd", "Verify Error: " + error.getMessage());


            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null));
                return params;
            }

        };
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Handles every "com.jalmeto.mersal.DISPLAY_MESSAGE" broadcast while the view exists. It reads
     * the message fields from the extras and ignores the "private" type.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getExtras().getString("message");
            String typee = intent.getExtras().getString("type");
            String color = intent.getExtras().getString("color");
            String sender_id = intent.getExtras().getString("sender_id");
            String Room_id = intent.getExtras().getString("room_id");
            String colourText = intent.getExtras().getString("colorText");
            String photo = intent.getExtras().getString("photo");
            String activate_rainbowString = intent.getExtras().getString("active_rainbow");
            String have_admin_styleString = intent.getExtras().getString("have_admin_style");
            Log.e("NNNNNNN:adminStyle", "Is :"+have_admin_styleString);
            // Only non-private types are shown; public messages are also saved to the database.
            if (!typee.equalsIgnoreCase("private")) {
                try {
                    if (Room_id.equals(roomID)) {

                        // Splits at the first space. For example, "ali hi there" gives indexOf 3,
                        // so the name is "ali" and the text is "hi there". With no space, indexOf
                        // is -1, Math.max turns it into 0 for an empty name, and substring(0)
                        // keeps the whole string as the text.
                        if (typee.equalsIgnoreCase("public")) {
                            // public messages arrive as "<username> <text>"
                            String UserName = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                            String messageText = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                            Log.e("NNNNGetter : 2", sender_id+UserName + " " + messageText);
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(sender_id, "<" + UserName + ">", messageText, false, color, colourText, photo
                                    , activate_rainbowString, have_admin_styleString), Room_id));
                            // Saved with role "1" and the literal "msgdate", after it is shown.
                            basemHelper.insertData(sender_id, messageText, "msgdate", UserName, "1", color,
                                    Room_id, photo, activate_rainbowString, have_admin_styleString);

                        } else if (typee.equalsIgnoreCase("coloruser") || typee.equalsIgnoreCase("removecoloruser")) {
                            // Colour grants and removals post HaveColors, which reaches
                            // onHaveColor and re-fetches this user's colours. The event type
                            // itself is then shown as the sender label.
                            EventBus.getDefault().post(new HaveColors(Room_id));

                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(sender_id, typee, newMessage, false, color, colourText, photo
                                    , activate_rainbowString, have_admin_styleString), Room_id));

                        } else {
                            // Any other type is shown with the type string in the sender slot.
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(sender_id, typee, newMessage, false, color, colourText, photo
                                    , activate_rainbowString, have_admin_styleString), Room_id));

                        }

                    }
                    // Logging only.
                    if (data.size() > 1) {
                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                    }
                } catch (Exception e) {
                    // Reached when anything above throws; for example, a null Room_id makes equals
                    // throw NullPointerException. A message with a room id is dropped here. One
                    // with no room id is handled again below without the room filter.
                    if (Room_id != null) {
                        return;
                    }


                    if (typee.equalsIgnoreCase("public")) {

                        // Same split as in the normal path. For example, "ali hi" gives the name
                        // "ali" and the text "hi".
                        String UserName = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                        newMessage = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                        Log.e("NNNNGetter : 2 EX", sender_id+UserName + " " + newMessage);

                        basemHelper.insertData(sender_id, newMessage, "msgdate", UserName, "1", color,
                                Room_id, photo, activate_rainbowString, have_admin_styleString);
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(sender_id, "<" + UserName + ">", newMessage, false, color, colourText, photo
                                , activate_rainbowString, have_admin_styleString), Room_id));

                    } else if (typee.equalsIgnoreCase("coloruser") || typee.equalsIgnoreCase("removecoloruser")) {
                        EventBus.getDefault().post(new HaveColors(Room_id));

                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(sender_id, typee, newMessage, false, color, colourText, photo
                                , activate_rainbowString, have_admin_styleString), Room_id));


                    } else {
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(sender_id, typee, newMessage, false, color, colourText, photo
                                , activate_rainbowString, have_admin_styleString), Room_id));

                    }
                    if (data.size() > 1) {
                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                    }
                }


            }

        }
    };

    @Override
    public void onStop() {
        super.onStop();

        // Balances the register in onStart, so the EventBus subscribers run only between onStart
        // and onStop.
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

        // Enables OnMessageRecivee, onSendSticker, onHaveColor and onGiftComming.
        EventBus.getDefault().register(this);
    }

    /**
     * Sets the user that the next ':' message is sent for through nameCopied.
     */
    public void SetUserIdFOrCopy(String ID) {
        UserIdFOrCopy = ID;
    }

    /**
     * Needs the view to exist, because chatText is found in onCreateView.
     */
    public void setChatText(String Message) {
        chatText.setText(Message);
    }

    //Get colors

    private void getColors() {
        // Fetches this user's colours for the room and only decides whether ColorsBtn shows. A
        // non-empty "color_text" array shows it and an empty one hides it. A parse error or
        // network error leaves the button unchanged.
        Log.e("getColor", "getColorCalled");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("getColor:Response", response);
                try {
                    // The response is expected to be an object holding the array "color_text" with
                    // a "color_user" string in each element.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String color_user = jsonObject1.getString("color_user");
                            Log.e("MyColorrrrr", color_user);
                            MyColor myColor = new MyColor(color_user);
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

                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);
                return params;
            }

        };
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
    //End getColors


    // shows the color buttons the user owns
    private void getColorOfUser() {
        // Uses the same endpoint and response shape as getColors, but sends Userid from the
        // arguments rather than reading user_id again.
        Log.e("getColor", "getColorCalled");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    myColors = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String color_user = jsonObject1.getString("color_user");
                        Log.e("MyColorrrrr", color_user);
                        MyColor myColor = new MyColor(color_user);
                        myColors.add(myColor);

                    }
                    // Each listed colour string is compared against five literals, and a match
                    // makes the matching button visible. Colours that match none of them have no
                    // effect, and WhiteBtn is never touched here.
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
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
    //End getColors

    //GethaveColor
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors Recive) {
        // Any HaveColors event re-fetches colours, whatever its room id.
        Log.e("onSendSticker", "onSendSticker Called");
        String RoomId = Recive.getRoomId();
        getColors();

    }
    //Room users

    private void RoomsUsers(final String id) {

        // Fetches the users in room id. On success it rebuilds items and sets a new
        // OnlineUserRecyclerAdapter on the list, and on either outcome it hides the progress bar.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.users_room_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("users_room_Url", response);
                        progressBar.setVisibility(View.GONE);

                        //Set data in Your Recycler View
                        try {

                            // Cleared before parsing, so a parse error part-way through leaves
                            // only the rows read before it.
                            items.clear();

                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String id = object.getString("id");
                                String name = object.getString("username");
                                String role = object.getString("role_id");
                                String star_plus = object.getString("star_plus");
                                String color = object.getString("color");
                                String block_status = object.getString("block_status");
                                String background = object.getString("background");
                                String HaveRaibow = object.getString("have_raibow");
                                String HavePurble = object.getString("have_purble");
                                String HaveGolden = object.getString("have_golden");
                                String HaveAdminStyle = object.getString("have_admin_style");
                                String ActiveRainbow = object.getString("active_raibow");
                                Boolean rainbow = false;
                                Boolean purble = false;
                                Boolean golden = false;
                                Boolean ADminStyle = false;
                                // Each style flag needs the item to be owned and selected: rainbow
                                // needs active_raibow "1", purble "2" and golden "3". For example,
                                // have_purble "1" with active_raibow "2" sets only purble, so at
                                // most one of the three is true for each user.
                                if (HaveRaibow.equals("1") && ActiveRainbow.equals("1")) {
                                    rainbow = true;
                                }
                                if (HavePurble.equals("1") && ActiveRainbow.equals("2")) {
                                    purble = true;
                                }
                                if (HaveGolden.equals("1") && ActiveRainbow.equals("3")) {
                                    golden = true;
                                }
                                if (HaveAdminStyle.equals("1")) {
                                    ADminStyle = true;
                                }
                                items.add(new RoomsModels(id, name, role, star_plus, color, block_status, background, rainbow, purble, golden, ADminStyle));


                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }


                        try {

                            // Here id is the room id parameter, because the loop's id went out of
                            // scope. If this constructor throws, the fallback below builds the
                            // adapter again with a fixed size of 15.
                            mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, SenderSize, SenderColor, id);
                            recyclerView.setAdapter(mAdapter);
                            progressDialog.dismiss();
                        } catch (Exception e) {

                            mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, 15, SenderColor, id);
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
                params.put("room_id", id);

                return params;
            }

        };
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing Recive) {
        //Set Gift Image
        Log.e("ongiftComing", "onGiftComing");
        // Gifts for other rooms are ignored. For this room, Ion loads the gift image into
        // GiftImageView, the sender and receiver names are filled in, and the banner slides in.
        if (Recive.getRoomId().equals(roomID)) {
            Log.e("ongiftComing:url", Recive.getGiftUrl() + "");

            Ion.with(GiftImageView)
                    .load(Recive.getGiftUrl());
            SenderNameTV.setText(Recive.getSenderName() + " أرسل");
            ReciverNameTV.setText("إلي " + Recive.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            // Initialize animation
            final Animation enterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation exitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);

            // Start animation
            GiftLayout.startAnimation(enterAnimation);

            // Releases the previous gift sound before creating a new player, so overlapping gifts
            // do not leave players holding resources.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // A player that has just been created is not yet started, so Utils.playing is set to
            // false here.
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {

                mp.stop();
            }
            mp.start();
            Handler handler = new Handler();

            // After 9000 ms the sound stops and the exit animation starts on the banner, which is
            // set to GONE in the same step.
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
