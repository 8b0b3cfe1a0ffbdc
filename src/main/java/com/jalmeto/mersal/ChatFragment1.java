/*
 * Runs one chat room screen. It loads the room's stored messages from a local database, sends
 * typed messages to the server with Volley, and merges incoming messages that arrive as system
 * broadcasts or as EventBus events. All of these paths write into the same `Message` list. A new
 * item goes to index 0 (or is appended when the list is empty, which is also index 0), then the
 * adapter is told about position 0. onCreateView must run first: it builds the views, the adapter
 * and the preference-backed settings, and registers the broadcast receiver. Side panels let the
 * user pick emoji or faces, choose a text colour the server allows, list online users, and show a
 * gift overlay that plays a sound for nine seconds.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter;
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
 * A Fragment hosted by an activity. Nearly every setting comes from the "Data" SharedPreferences
 * file, and every network call goes through the shared AppController request queue.
 */
public class ChatFragment1 extends Fragment {
    private static final String TAG = "ChatActivity";


    private String roomID;
    private String roomname;

    /**
     * Argument keys for the room name and the room id. The server send call reads a separate
     * argument, "id", for its room_id parameter.
     */
    private static String ROOM_ID = "room_id";
    private static String ROOM_NAME = "room_name";
    /**
     * Text colour read from the "text_color" preference, defaulting to the thirteenth entry of the
     * rainbow array. sendChatMessage reads the preference again itself rather than using this
     * field.
     */
    String MyColor;
    RecyclerView chatRecycler;
    private EditText chatText;
    /**
     * Static, so the last created instance's manager is the one shared by all instances. It is
     * reversed, so index 0 of `Message` is drawn at the bottom.
     */
    public static LinearLayoutManager layoutManager2;

    /**
     * The list that the chat adapter draws. Newest entry is at index 0. The local database load,
     * the send path, stickers and both receive paths all insert here.
     */
    ArrayList<ChatMessage> Message;


    ImageView WhiteBtn, BlueBtn, RedBtn, YelloBtn, GreenBtn, PinkBtn, GiftImageView;
    LinearLayout ColorsLayout, ChangeIconsLayout, OnlineView, SettingBtn, ShowOnlineBtn, GiftLayout;
    TextView RoomNameTV, SenderNameTV, ReciverNameTV;


    String Userid;
    BasemDatabaseAdapter basemHelper;
    ArrayList<GroupModel> data;
    ArrayList<MyColor> myColors;
    String Username;

    String RoleIdd;
    private ImageButton buttonSend;

    private ImageButton FaceTV, emo, storedIC;


    String ColorYellow, HelloMessage;


    InputMethodManager imm;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * String forms of fixed rainbow array entries. A colour button writes one of these to the
     * "text_color" preference, and sendChatMessage sends it as color_text.
     */
    String WhiteValue, BlueValue, RedValue, YelloValue, GreenValue, PinkValue;

    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    public static MyImageLoader myImageLoader;

    BasemEmojies basemEmojies;

    String UserPhoto;

    /**
     * Preference flags copied into every message this user shows or stores, so the adapter can
     * style the sender's own lines.
     */
    String CurrentActivate = "0", AdminStyle = "0";


    RecyclerView recyclerView, data_recycler, emotionRecyvler, facesRecycler;

    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;
    LinearLayout emotionslayout, faceslayout;
    ArrayList<RoomsModels> items;
    /**
     * SenderColor is an int colour from the "color" preference, defaulting to the yellow resource.
     * SenderSize is the text size parsed from the "text" preference, defaulting to 15.
     */
    int SenderColor, SenderSize;
    Public_Chat_Adapter chatArrayAdapter;
    ProgressBar progressBar;
    ProgressDialog progressDialog;
    /**
     * True between onResume and onPause.
     */
    boolean Check;
    /**
     * Target user id for the next message that starts with ':'. It is set through SetUserIdFOrCopy
     * and cleared after nameCopied gets a response.
     */
    String UserIdFOrCopy;
    RecyclerView.LayoutManager faceslayoutManager;

    /**
     * 0 shows the emo button and the emoji panel. Any other value shows the faces button and
     * panel. It is persisted as "emoje_type".
     */
    int storedEmojeType;

    ColorsDialog colorsDialog;

    MenueDialog menueDialog;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the whole screen and wires every listener. The fields used by the handlers below
        // are filled here, so none of them may run before this method.
        View v = inflater.inflate(R.layout.room_activity_chat2, container, false);

        buttonSend = (ImageButton) v.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) v.findViewById(R.id.stored_icon);
        emo = v.findViewById(R.id.emo);
        FaceTV = v.findViewById(R.id.faces);
        chatRecycler = v.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);
        layoutManager2 = new LinearLayoutManager(getActivity());
        // Reverse layout plus stack-from-end puts adapter position 0 at the bottom of the list. So
        // "insert at 0, then scroll to 0" always reveals the newest line.
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha runs from 0 to 255, so 90 leaves the list background about 35% opaque.
        chatRecycler.getBackground().setAlpha(90);
        SenderColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The size is stored as a string. A value that is not an integer would make
        // Integer.valueOf throw here and the view would not be built.
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<>();
        basemHelper = new BasemDatabaseAdapter(getActivity());
        ColorsBtn = v.findViewById(R.id.textColorBtn);
        SettingBtn = v.findViewById(R.id.menueIconIV);
        ChangeIconsLayout = v.findViewById(R.id.change_icons_layout);
        ShowOnlineBtn = v.findViewById(R.id.onlinLinearBtn);
        OnlineView = v.findViewById(R.id.onlineView);
        RoomNameTV = v.findViewById(R.id.roomnameTV);
        GiftImageView = (ImageView) v.findViewById(R.id.giftIV);
        GiftLayout = v.findViewById(R.id.giftLayout);
        SenderNameTV = v.findViewById(R.id.senderNameTV);
        ReciverNameTV = v.findViewById(R.id.reciverNameTV);
        CurrentActivate = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");


        ColorsLayout = v.findViewById(R.id.colorsLayout);
        WhiteBtn = v.findViewById(R.id.whiteBtn);
        BlueBtn = v.findViewById(R.id.blueeBtn);
        RedBtn = v.findViewById(R.id.redBtn);
        YelloBtn = v.findViewById(R.id.yelloBtn);
        GreenBtn = v.findViewById(R.id.greenBtn);
        PinkBtn = v.findViewById(R.id.pinkBtn);

        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Each colour button maps to a fixed index of the rainbow integer array. The indices must
        // stay in step with that resource's length and order.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);

        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);

        Log.e("EMojeeType", "" + storedEmojeType + " ");

        // Restores the emoji choice saved by the storedIC toggle. 0 shows the emo button with one
        // icon; anything else shows the faces button with the other icon.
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


        // The permission argument means only senders holding Utils.DISPLAY_MESSAGE_PERMISSION can
        // deliver this broadcast. The receiver is unregistered in onDestroyView, so each created
        // view registers exactly once.
        getActivity().registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);


        // Arguments are a precondition. The room id, role, user id, emoji panels and adapters are
        // set only inside this block, and later code (the panel listeners and the RoleIdd check)
        // uses them.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");


            RoomNameTV.setText("#" + roomname);


            Userid = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);

            // Asynchronous. ColorsBtn is already bound above, so the response can show or hide it.
            getColors();

            Username = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");

            emotionRecyvler = v.findViewById(R.id.data_recycler_emo);
            facesRecycler = v.findViewById(R.id.data_recycler_emo2);

            // Both picker panels use five-column grids.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);


            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);

            basemEmojies = new BasemEmojies();

            // Both picker adapters receive the room and the user's id, name and role together with
            // the icon and code lists from BasemEmojies.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);

            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);

            emotionslayout = (LinearLayout) v.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) v.findViewById(R.id.data_recycler2);
            MyColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }
        // Stored in a static field, so the most recently created instance's loader is the one
        // other code sees.
        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        recyclerView = v.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);

        items = new ArrayList<>();

        recyclerView.setHasFixedSize(true);


        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);

        // The adapter is given the same `Message` list that all insert paths write, so
        // notifyItemInserted(0) always refers to this list.
        chatArrayAdapter = new Public_Chat_Adapter(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);

        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);


        // A freshly built adapter starts empty, so the stored history loads here. onResume loads
        // it again once the adapter exists.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }

        chatText = (EditText) v.findViewById(R.id.chatText);
        // Tapping the input closes the emoji, faces and icon-choice panels. Returning false lets
        // the EditText still take focus and open the keyboard.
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
        // Enter on key-down sends. sendChatMessage always returns true, so that event is consumed.
        // The key-up and any other key fall through as unhandled.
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

        // Hides the keyboard if it is up, then toggles the emoji panel. If the faces panel is
        // open, it is swapped for the emoji panel.
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCurrentFocus is only used when the input method reports it is accepting text.
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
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
        // Previews the other icon on storedIC and shows the icon-choice row. Returning false
        // leaves the long press unconsumed, so Android also delivers the normal click on release.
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

        // Flips between emoji mode (0) and faces mode (1), persists the choice with commit so it
        // survives recreation, opens the matching panel and closes the choice row.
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

        // Mirror of the emo handler for the faces panel. It hides the keyboard, then toggles, or
        // swaps out an open emoji panel.
        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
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

        // Toggles the colour row. It first hides every coloured button except white, then
        // getColorOfUser re-shows only those whose values the server returns. White is therefore
        // always offered.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }

                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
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

        // Blue stores a literal rather than BlueValue. It is the same literal that getColorOfUser
        // matches to reveal this button.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);


            }
        });

        // Each colour button writes its value to "text_color" and closes the row. The next
        // sendChatMessage picks it up because it reads the preference at send time.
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
            public void onClick(View view) {
                sendChatMessage();
            }
        });


        // Role "1" skips this request. Its response is only logged. RoleIdd comes from the
        // arguments and must be non-null here.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));

        }


        // A new dialog is built on every tap with the room id and role.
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

        // Online users are fetched only when the panel is being opened. Closing it makes no
        // request.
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


        return v;
    }

    ImageButton ColorsBtn;

    /**
     * Echoes the typed text into the list as the user's own message, optionally triggers
     * nameCopied, posts the text to the server and clears the input. The return value is always
     * true, which the Enter handler relies on to consume the key.
     */
    private boolean sendChatMessage() {

        // Read once, so the local echo and the server request use the same colour even if a colour
        // button commits in between.
        String ColorText = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));

        // Empty input does nothing except return true. Whitespace-only text is not empty and is
        // sent.
        if (!chatText.getText().toString().isEmpty()) {
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor),
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));

                // Listeners and subscribers here already run on the main thread, where
                // runOnUiThread runs the notification at once.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });

            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor),
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));


                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });

            }
            layoutManager2.scrollToPosition(0);

            // charAt(0) cannot fail because the text is known to be non-empty. A leading ':' only
            // calls the server when a target id was set through SetUserIdFOrCopy.
            if (chatText.getText().toString().charAt(0) == ':') {

                Log.e("nameCopied", "Called");

                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());

                }

            }


            Log.e("ColorTextWhenSend", ColorText);
            // The room id sent comes from the "id" argument, not from roomID. Text, colour and
            // access token are captured before the input is cleared on the next line.
            SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getArguments().getString("id", null), chatText.getText().toString(), ColorText, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE)
                    .getString("accesstoken", null));
            chatText.setText("");
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared when the fragment pauses.
        Check = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume marks the user online with status "1" and rebuilds the list from the
        // database. The chatArrayAdapter check skips the rebuild if the adapter was never built.
        Check = true;
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null));
        Log.e("Showww", "OnResume");
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();

        }

    }


    /**
     * Reads every stored row for roomID, in cursor order, into GroupModel objects. A null cursor
     * yields an empty list, and the cursor is closed after the last row.
     */
    public List<GroupModel> getData() {
        List<GroupModel> data = new ArrayList<>();
        Cursor cursor = basemHelper.getData(roomID);
        if (cursor != null) {

            while (cursor.moveToNext()) {
                String Senderid2 = (cursor.getString(cursor.getColumnIndex("senderid")));
                String mesge = (cursor.getString(cursor.getColumnIndex("message")));
                String sendername = (cursor.getString(cursor.getColumnIndex("sendername")));
                String role = (cursor.getString(cursor.getColumnIndex("role")));
                String msgDate = (cursor.getString(cursor.getColumnIndex("msgdate")));
                String msgColor = (cursor.getString(cursor.getColumnIndex("sendercolor")));
                String room_id = (cursor.getString(cursor.getColumnIndex("roomId")));
                String photoo = (cursor.getString(cursor.getColumnIndex("photooo")));
                String activatRainbow = (cursor.getString(cursor.getColumnIndex("activate_rainbow")));
                String currentAdminStyle = (cursor.getString(cursor.getColumnIndex("have_admin_style")));


                // The rainbow and admin-style values are concatenated with "", so a null column
                // becomes the text "null" rather than null.
                data.add(new GroupModel(Senderid2, mesge, sendername, role, msgDate, msgColor, photoo, activatRainbow + "", currentAdminStyle + ""));
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Rebuilds the chat from the local database after calling the adapter's clear. Each row is
     * inserted at index 0, so rows A, B, C come out as C, B, A in the list; with the reversed
     * layout, A is drawn at the top and C at the bottom.
     */
    private void ShowDataOnScreen() {
        List<GroupModel> Get_DataToSHow = getData();

        chatArrayAdapter.clear();

        for (int i = 0; i < Get_DataToSHow.size(); i++) {
            // Only reached when the list is non-empty, so get(0) exists. The log queries the
            // database again on every pass.
            Log.e("Sresad", "" + getData().get(0).getActivate_rainbow());
            // Rows from the stored user id are drawn as the user's own lines, with the current
            // username and SenderColor. If the stored id is null, equalsIgnoreCase returns false
            // and every row is drawn as someone else's.
            if (Get_DataToSHow.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null))) {

                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(Get_DataToSHow.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", Get_DataToSHow.get(i).getMsg(), true, String.valueOf(SenderColor),
                            "", Get_DataToSHow.get(i).getPhoto(), Get_DataToSHow.get(i).getActivate_rainbow(), Get_DataToSHow.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);

                        }
                    });

                } else {
                    Message.add(new ChatMessage(Get_DataToSHow.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", Get_DataToSHow.get(i).getMsg(), true, String.valueOf(SenderColor),
                            "", Get_DataToSHow.get(i).getPhoto(), Get_DataToSHow.get(i).getActivate_rainbow(), Get_DataToSHow.get(i).getAdmin_style()));

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);

                        }
                    });

                }


            } else {
                // Other senders keep their stored name in angle brackets and their stored colour.
                // The colour-text argument is empty for every row loaded from the database.
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(Get_DataToSHow.get(i).getSenderid(), "<" + Get_DataToSHow.get(i).getSender_name() + ">", Get_DataToSHow.get(i).getMsg(), false, Get_DataToSHow.get(i).getColor(),
                            "", Get_DataToSHow.get(i).getPhoto(), Get_DataToSHow.get(i).getActivate_rainbow(), Get_DataToSHow.get(i).getAdmin_style()));

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);

                        }
                    });

                } else {
                    Message.add(new ChatMessage(Get_DataToSHow.get(i).getSenderid(), "<" + Get_DataToSHow.get(i).getSender_name() + ">", Get_DataToSHow.get(i).getMsg(), false, Get_DataToSHow.get(i).getColor(),
                            "", Get_DataToSHow.get(i).getPhoto(), Get_DataToSHow.get(i).getActivate_rainbow(), Get_DataToSHow.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);

                        }
                    });

                }

            }
        }

        // Keeps the newest row (index 0) in view after the rebuild.
        layoutManager2.scrollToPosition(0);

    }


    /**
     * POSTs one public message. The local echo already happened, so a failure is only logged and
     * the message is neither retried nor stored.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message
            , final String ColorText, final String access_token) {
        StringRequest movieRequest = new StringRequest(Request.Method.POST,
                Utils.PublicChat_Url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("SendMessage", response);
                        // Success stores the message locally under roomID with the literal date
                        // "msgdate" and the yellow rainbow colour. So onResume's reload shows it
                        // with the same role and styles.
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
                params.put("access_token", access_token);


                return params;

            }

        };

        // Sixty-second timeout with Volley's default retry count and backoff.
        movieRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(movieRequest);
    }


    /**
     * Sends the room and user ids to Utils.elmwkleen with caching off. Only the raw response is
     * logged.
     */
    private void getTawkeels(final String room_id, final String userid) {
        StringRequest movieRequest = new StringRequest(Request.Method.POST,
                Utils.elmwkleen,
                new Response.Listener<String>() {
                    String senderid;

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

        movieRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        movieRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(movieRequest);
    }


    /**
     * Appends an incoming public message if it belongs to this room; messages for other rooms are
     * ignored. It also runs directly from the broadcast receiver. The getActivity check only
     * guards the notification; the list is changed regardless.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive message) {
        Log.e("onSend:Message", "" + message.getChatMessage().getActiveRainbow());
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

    /**
     * Turns a system broadcast into chat lines. "private" is ignored. "public" is split into name
     * and text, shown and stored. Colour grants also trigger a colour refresh. Any other type is
     * shown with the type as the sender label and is not stored.
     */
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String newMessage = intent.getExtras().getString("message");
                    String SenderType = intent.getExtras().getString("type");
                    String TextColor = intent.getExtras().getString("color");
                    String senderId = intent.getExtras().getString("sender_id");
                    String roomid = intent.getExtras().getString("room_id");
                    String colorText = intent.getExtras().getString("colorText");
                    String SenderPhoto = intent.getExtras().getString("photo");
                    String activeRainbow = intent.getExtras().getString("active_rainbow");
                    String adminStyle = intent.getExtras().getString("have_admin_style");
                    Log.e("NNNNNNN:adminStyle", "Is :" + adminStyle);


                    // SenderType is dereferenced before the try, so a broadcast without "type"
                    // fails here rather than in the catch.
                    if (!SenderType.equalsIgnoreCase("private")) {

                        try {
                            // A null room id makes this equals call throw, which sends control to
                            // the catch below.
                            if (roomid.equals(roomID)) {

                                if (SenderType.equalsIgnoreCase("public")) {

                                    // The text before the first space is the name, the rest is the
                                    // message. "user1 hi all" gives "user1" and "hi all". With no
                                    // space, indexOf is -1, so the name is "" and the message is
                                    // the whole text.
                                    String username = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                    // This local String shadows the `Message` list field inside
                                    // this block only.
                                    String Message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());

                                    Log.e("NNNNGetter : 2", senderId + username + " " + Message);

                                    PublicMessageRecive message = new PublicMessageRecive(new ChatMessage(senderId, "<" + username + ">", Message, false, TextColor, colorText, SenderPhoto, activeRainbow, adminStyle), roomid);
                                    OnMessageRecivee(message);
                                    // Stored with role "1" and the literal date "msgdate". This
                                    // happens after the line is shown.
                                    basemHelper.insertData(senderId, Message, "msgdate", username, "1", TextColor, roomid, SenderPhoto, activeRainbow, adminStyle);

                                } else {

                                    if (SenderType.equalsIgnoreCase("coloruser") || SenderType.equalsIgnoreCase("removecoloruser")) {

                                        // Posting HaveColors makes onHaveColor re-query the
                                        // allowed colours, so ColorsBtn appears or disappears to
                                        // match the grant.
                                        EventBus.getDefault().post(new HaveColors(roomid));

                                        PublicMessageRecive message = new PublicMessageRecive(new ChatMessage(senderId, SenderType, newMessage, false, TextColor, colorText, SenderPhoto, activeRainbow, adminStyle), roomid);
                                        OnMessageRecivee(message);

                                    } else {


                                        // Non-public, non-colour types are shown with the type
                                        // string as the sender label and are not written to the
                                        // database.
                                        PublicMessageRecive message = new PublicMessageRecive(new ChatMessage(senderId, SenderType, newMessage, false, TextColor, colorText, SenderPhoto, activeRainbow, adminStyle), roomid);
                                        OnMessageRecivee(message);
                                    }
                                }


                            }


                            // The `data` field is only created empty in onCreateView, so this log
                            // depends on code elsewhere filling it.
                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());

                            }
                        } catch (Exception x) {
                            // The room check failed (no room id): handle the message by its type alone
                            if (roomid != null) {
                                return;
                            }
                            // This path stores before showing. OnMessageRecivee then compares the
                            // message's room id with roomID.
                            if (SenderType.equalsIgnoreCase("public")) {

                                String username = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                String Message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());

                                Log.e("NNNNGetter : 2 EX", senderId + username + " " + Message);

                                basemHelper.insertData(senderId, Message, "msgdate", username, "1" + "", TextColor, roomid, SenderPhoto, activeRainbow, adminStyle);
                                PublicMessageRecive message = new PublicMessageRecive(new ChatMessage(senderId, "<" + username + ">", Message, false, TextColor, colorText, SenderPhoto, activeRainbow, adminStyle), roomid);
                                OnMessageRecivee(message);

                            } else {

                                if (SenderType.equalsIgnoreCase("coloruser") || SenderType.equalsIgnoreCase("removecoloruser")) {

                                    EventBus.getDefault().post(new HaveColors(roomid));

                                    PublicMessageRecive message = new PublicMessageRecive(new ChatMessage(senderId, SenderType, newMessage, false, TextColor, colorText, SenderPhoto, activeRainbow, adminStyle), roomid);
                                    OnMessageRecivee(message);

                                } else {


                                    PublicMessageRecive message = new PublicMessageRecive(new ChatMessage(senderId, SenderType, newMessage, false, TextColor, colorText, SenderPhoto, activeRainbow, adminStyle), roomid);
                                    OnMessageRecivee(message);

                                }
                            }

                            if (data.size() > 1) {
                                Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());

                            }
                        }

                    }

                }
            };


    /**
     * Handles a sticker sent in this room. It closes both picker panels and echoes the sticker
     * code as the user's own line. No request is made here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent colorHaveEvent) {
        Log.e("onSendSticker", "onSendSticker Called");

        String roomId = colorHaveEvent.getRoomId();
        String SenderName = colorHaveEvent.getSenderName();
        String SenderId = colorHaveEvent.getSenderId();
        String Code = colorHaveEvent.getCode();
        String _RoleId = colorHaveEvent.getRoleId();

        if (roomId.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);

            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);

            }

            // Same insert-at-0 rule as the other paths. The echo uses the current username,
            // SenderColor and the stored photo.
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", Code, true, String.valueOf(SenderColor),
                        "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });

            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", Code, true, String.valueOf(SenderColor),
                        "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));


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
     * Sends the ':'-prefixed text together with the target id from UserIdFOrCopy. Then it shows
     * one of two fixed toasts depending on whether the returned status is "user_is_off".
     */
    private void nameCopied(final String Mess) {
        StringRequest movieRequest = new StringRequest(Request.Method.POST,
                Utils.nameCopied,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("nameCopied", response);

                        try {
                            JSONArray jsonArray = new JSONArray(response);

                            // Expects a JSON array whose first object has "status". Any other
                            // shape goes to the JSONException branch, which still clears the
                            // target below.
                            String status = jsonArray.getJSONObject(0).getString("status");
                            if (status.equals("user_is_off")) {
                                Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");

                            } else {
                                Utils.ToastCustom(getActivity(), "تم نسخ الإسم");
                            }

                            // The target is cleared on both success paths, so each
                            // SetUserIdFOrCopy arms only one request. A network error leaves it
                            // set.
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
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Read when Volley builds the request body, not when nameCopied was called. A
                // SetUserIdFOrCopy in between changes the id that is sent.
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);

                params.put("access_token", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));


                return params;
            }


        };

        movieRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(movieRequest);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart. The subscribers below only receive events while the
        // fragment is started.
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
        // Registering twice would throw, so this must stay paired with the unregister in onStop.
        EventBus.getDefault().register(this);
    }


    /**
     * Arms the next message that starts with ':' to go to nameCopied with this user id.
     */
    public void SetUserIdFOrCopy(String id) {
        UserIdFOrCopy = id;
    }

    /**
     * Needs onCreateView to have run, because chatText is bound there.
     */
    public void setChatText(String text) {
        chatText.setText(text);
    }


    /**
     * Asks the server which text colours this user has in the room. It replaces myColors and shows
     * ColorsBtn only when at least one colour comes back. A missing "color_text" array leaves the
     * button as it was.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");

        StringRequest movieRequest = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl,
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
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String my_color = object.getString("color_user");
                                    Log.e("MyColorrrrr", my_color);

                                    MyColor myColor = new MyColor(my_color);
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
                // The user id is read from preferences at request time. getColorOfUser uses the
                // Userid field instead.
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", roomID);
                return params;
            }


        };

        movieRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(movieRequest);
    }


    /**
     * Same request as getColors, but the reply reveals matching colour buttons. The click handler
     * hid them just before this call. Each known literal shows one button, unknown values are
     * ignored, and duplicates just set the same button visible again.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");

        StringRequest movieRequest = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                            myColors = new ArrayList<>();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String my_color = object.getString("color_user");
                                Log.e("MyColorrrrr", my_color);

                                MyColor myColor = new MyColor(my_color);
                                myColors.add(myColor);

                            }
                            // myColors was assigned a few lines above, so this check always
                            // passes.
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
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", Userid);
                params.put("room_id", roomID);
                return params;
            }


        };

        movieRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(movieRequest);
    }

    /**
     * Fired by the broadcast receiver for colour grants and removals. It refreshes the colours for
     * this fragment's own room whatever room the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors colorHaveEvent) {
        Log.e("onSendSticker", "onSendSticker Called");

        String roomId = colorHaveEvent.getRoomId();
        getColors();
    }


    /**
     * Fetches the room's user list, rebuilds `items` and sets a new online-users adapter. Both the
     * response and the error path hide the progress bar.
     */
    private void RoomsUsers(final String room_id) {
        StringRequest movieRequest = new StringRequest(Request.Method.POST,
                Utils.users_room_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("users_room_Url", response);
                        progressBar.setVisibility(View.GONE);
                        try {
                            // Cleared before parsing. A malformed entry stops the loop, and users
                            // parsed before it are still shown.
                            items.clear();

                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);

                                String id = object.getString("id");
                                String username = object.getString("username");
                                String role_id = object.getString("role_id");
                                String star_plus = object.getString("star_plus");
                                String color = object.getString("color");
                                String block_status = object.getString("block_status");
                                String background = object.getString("background");
                                String have_rainbow = object.getString("have_raibow");
                                String have_purble = object.getString("have_purble");
                                String have_golden = object.getString("have_golden");
                                String have_admin_style = object.getString("have_admin_style");
                                String active_rainbow = object.getString("active_raibow");
                                Boolean IsHaveRainbow = false;
                                Boolean IsHavePurble = false;
                                Boolean IsHaveGolden = false;
                                Boolean IsHaveAdminStyle = false;

                                // The server sends one active value, so at most one of rainbow,
                                // purple and golden is true. For example, have_raibow "1",
                                // have_purble "1" and active "2" give purple only.
                                if (have_rainbow.equals("1") && active_rainbow.equals("1")) {
                                    IsHaveRainbow = true;
                                }

                                if (have_purble.equals("1") && active_rainbow.equals("2")) {
                                    IsHavePurble = true;
                                }

                                if (have_golden.equals("1") && active_rainbow.equals("3")) {
                                    IsHaveGolden = true;
                                }

                                if (have_admin_style.equals("1")) {
                                    IsHaveAdminStyle = true;
                                }

                                items.add(new RoomsModels(id, username, role_id, star_plus, color, block_status, background, IsHaveRainbow, IsHavePurble, IsHaveGolden, IsHaveAdminStyle));


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        try {
                            // If building the adapter throws, it is rebuilt with a fixed size of
                            // 15 and the same list.
                            mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, SenderSize, SenderColor, room_id);
                            recyclerView.setAdapter(mAdapter);
                            progressDialog.dismiss();
                        } catch (Exception ex) {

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

        movieRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(movieRequest);
    }


    /**
     * Static, so a gift in any instance releases the previous sound before a new one starts.
     */
    public static MediaPlayer mp;

    /**
     * Shows a gift in this room: loads the image with Ion, fills the sender and receiver labels,
     * slides the layout in, plays the sound and hides everything nine seconds later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing giftComing) {
        Log.e("ongiftComing", "onGiftComing");

        String roomId = giftComing.getRoomId();


        if (roomId.equals(roomID)) {

            Log.e("ongiftComing:url", giftComing.getGiftUrl() + "");
            Ion.with(GiftImageView)
                    .load(giftComing.getGiftUrl());


            SenderNameTV.setText(giftComing.getSenderName() + " " + "أرسل");
            ReciverNameTV.setText("إلي " + giftComing.getReciverName());


            GiftLayout.setVisibility(View.VISIBLE);
            // animation2 is used by the delayed runnable below, so it is captured rather than
            // loaded later.
            Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);


            GiftLayout.startAnimation(animation1);
            // Releasing the earlier player before replacing it frees its native resources.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // Records the state right after create, before start.
            Utils.playing = mp.isPlaying();

            if (mp.isPlaying()) {
                mp.stop();
            }

            mp.start();
            // This subscriber runs on the main thread, so the Handler posts back to the main
            // looper.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    // Acts on whatever player mp holds when it fires. A second gift within nine
                    // seconds means the first timer stops the newer sound.
                    mp.stop();
                    GiftLayout.startAnimation(animation2);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);


        }
    }

}
