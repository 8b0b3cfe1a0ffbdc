/*
 * Shows one chat room's public conversation and lets the user send text and stickers and choose a
 * text colour. Incoming messages arrive two ways: a system broadcast handled by
 * mHandleMessageReceiver, and EventBus events. Both end in OnMessageRecivee, which inserts at
 * index 0 of the Message list that chatArrayAdapter displays, and the reverse layout draws index 0
 * at the bottom. Public messages, and sent messages the server answers, are written to the local
 * BasemDatabaseAdapter store, and ShowDataOnScreen rebuilds the list from that store on resume.
 * The receiver is registered from onCreateView to onDestroyView and EventBus subscriptions last
 * from onStart to onStop, while server calls go through the shared Volley queue.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter11;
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

import static android.content.Context.MODE_PRIVATE;

public class ChatFragment11 extends Fragment {

    /**
     * Static, so it is shared by every instance of this fragment. onGiftComming releases the
     * previous player before creating a new one, so at most one gift sound started by this class
     * is alive at a time.
     */
    public static MediaPlayer mp;
    private static final String TAG = "ChatActivity";
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    ArrayList<RoomsModels> items;
    ProgressDialog progressDialog;
    /**
     * Static and recreated by every onCreateView, so code that reaches it through the class sees
     * the loader of the most recently built view.
     */
    public static MyImageLoader myImageLoader;
    RecyclerView recyclerView;

    /**
     * Argument keys read in onCreateView. The arguments are also read for "RoleId", "welcome_msg"
     * and "id", and "id" is the room id that sendChatMessage passes to SendMessage.
     */
    private static String ROOM_NAME = "room_name";
    private static String ROOM_ID = "room_id";
    private String roomname;
    private String roomID;

    /**
     * Text-colour choices. Each matching *Value holds an R.array.rainbow entry as a decimal
     * string, which is the form stored under the "text_color" preference and later sent as
     * color_text.
     */
    ImageView PinkBtn, YelloBtn, GreenBtn, BlueBtn, RedBtn, WhiteBtn;
    String PinkValue, YelloValue, GreenValue, BlueValue, RedValue, WhiteValue;
    /**
     * User id set by SetUserIdFOrCopy. While it is non-null, the next sent message that starts
     * with ':' also triggers nameCopied, and that request's response sets it back to null.
     */
    String UserIdFOrCopy;


    ArrayList<GroupModel> data;
    BasemDatabaseAdapter basemHelper;
    String RoleIdd;
    InputMethodManager imm;
    String HelloMessage, ColorYellow;
    Public_Chat_Adapter11 chatArrayAdapter;
    RecyclerView chatRecycler;
    ColorsDialog colorsDialog;
    RecyclerView.LayoutManager faceslayoutManager;
    LinearLayout faceslayout;
    /**
     * Static and replaced by every onCreateView. Its reverse layout puts Message index 0 at the
     * bottom, so each method that inserts at 0 then scrolls to 0 to bring the newest entry into
     * view.
     */
    public static LinearLayoutManager layoutManager2;

    TextView RoomNameTV;
    /**
     * Read once in onCreateView. Own messages are shown in SenderColor, and SenderSize is the font
     * size handed to both the chat adapter and the online-user adapter.
     */
    int SenderColor, SenderSize;
    String AdminStyle = "0";

    LinearLayout SettingBtn, ShowOnlineBtn;
    ProgressBar progressBar;

    LinearLayout OnlineView;
    private ImageButton emo, FaceTV, storedIC;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    BasemEmojies basemEmojies;
    RecyclerView emotionRecyvler;
    RecyclerView facesRecycler;
    LinearLayout emotionslayout;
    RecyclerView.LayoutManager layoutManager;
    boolean Check;
    LinearLayout ColorsLayout, ChangeIconsLayout;
    ArrayList<MyColor> myColors;
    String MyColor;
    String Userid;
    LinearLayout GiftLayout;
    ImageView GiftImageView;
    TextView SenderNameTV, ReciverNameTV;
    private ImageButton buttonSend;
    ImageButton ColorsBtn;

    RecyclerView data_recycler;

    /**
     * Newest-first list that chatArrayAdapter displays. Every insert goes to index 0, or is
     * appended when the list is empty, which lands at the same position, so notifyItemInserted(0)
     * is correct in both branches.
     */
    ArrayList<ChatMessage> Message;

    private EditText chatText;
    MenueDialog menueDialog;


    String Username;

    String UserPhoto;
    /**
     * Style flags from preferences, attached to own messages so the adapter can render them like
     * remote messages, which carry active_rainbow and have_admin_style.
     */
    String CurrentActivate = "0";
    /**
     * A value of 0 selects the emotions picker and its emo button, and any other value selects the
     * faces picker. It is persisted under "emoje_type" by the storedIC click handler.
     */
    int storedEmojeType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds every view and listener. Much of the setup sits inside the getArguments block, so
        // without arguments the emotion panels, Userid and MyColor stay null.
        final View rootView = inflater.inflate(R.layout.room_activity_chat2, container, false);
        buttonSend = (ImageButton) rootView.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) rootView.findViewById(R.id.stored_icon);
        emo = (ImageButton) rootView.findViewById(R.id.emo);
        FaceTV = (ImageButton) rootView.findViewById(R.id.faces);


        chatRecycler = (RecyclerView) rootView.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);


        layoutManager2 =
                new LinearLayoutManager(getActivity());
        // Reverse layout combined with stack-from-end draws position 0 at the bottom, which
        // matches the newest-first order of Message.
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);


        chatRecycler.setLayoutManager(layoutManager2);
        // An alpha of 90 out of 255 leaves the chat background about 35 percent opaque.
        chatRecycler.getBackground().setAlpha(90);

        // Own messages use this colour int. When no "color" preference exists, it falls back to
        // R.color.yellow.
        SenderColor = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));

        // The "text" preference is stored as a string, so a value of "18" gives size 18. The
        // default "15" applies when the preference is absent, and a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15"));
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

        // These flags are read only here, so changes to the preferences reach own messages only
        // after the view is rebuilt.
        CurrentActivate = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("current_admin_style", "0");

        ColorsLayout = (LinearLayout) rootView.findViewById(R.id.colorsLayout);

        WhiteBtn = (ImageView) rootView.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) rootView.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) rootView.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) rootView.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) rootView.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) rootView.findViewById(R.id.pinkBtn);
        sharedPreferences = getActivity().getSharedPreferences("Data", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Palette entries taken by fixed index from R.array.rainbow. Index 12, used for
        // WhiteValue, is also the default text colour in sendChatMessage and for MyColor.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);

        // Restores the last chosen picker. Type 0 shows the emo button, any other value shows the
        // faces button, and storedIC shows the other picker's icon so the user can switch.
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

        // Only broadcasts from senders holding Utils.DISPLAY_MESSAGE_PERMISSION reach the
        // receiver. onDestroyView unregisters it.
        getActivity().registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);


        if (getArguments() != null) {

            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);

            // getColors starts here because its parameters read roomID, and roomID has just been
            // set above.
            Userid = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null);
            getColors();
            Username = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo2);

            layoutManager =
                    new GridLayoutManager(getActivity(), 5);
            faceslayoutManager =
                    new GridLayoutManager(getActivity(), 5);


            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);

            basemEmojies = new BasemEmojies();


            // Both pickers receive the room id, user id, name and role, together with paired icon
            // and code arrays from BasemEmojies.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);

            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);


            emotionslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler2);

            MyColor = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }

        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);

        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // Entry 3 of the palette. SendMessage stores this value as the sender colour of own
        // messages in the local store.
        ColorYellow = String.valueOf(getResources().
                getIntArray(R.array.rainbow)[3]);
        // The adapter is given the Message list itself. That is why later code changes Message
        // directly and only notifies the adapter, rather than passing the adapter new data.
        chatArrayAdapter = new Public_Chat_Adapter11(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);

        // Loads history from the local store when the view is first built. onResume loads it again
        // whenever the adapter exists.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }


        chatText = (EditText) rootView.findViewById(R.id.chatText);

        // Touching the input closes the emotions, faces and icon-switch panels. Returning false
        // leaves the touch unconsumed, so the EditText still handles it normally.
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
        // Enter on key-down sends the message. sendChatMessage always returns true, so the Enter
        // key is consumed even when the field is empty.
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });


        // Hides the keyboard if it is showing, then toggles the emotions panel. If the faces panel
        // was open, it is swapped for the emotions panel so only one picker shows.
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
        // Long-pressing either picker button opens the switch row, with storedIC showing the other
        // picker's icon. Returning false leaves the long press unconsumed.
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
        // Flips the picker type and commits it to preferences synchronously. It then opens the
        // newly chosen panel, closes the other one, and closes the switch row in both branches.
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


        // Mirrors the emo handler for the faces panel: it toggles that panel and swaps out the
        // emotions panel if it was open.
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

        // Closes the other panels and toggles the colour row. It hides every colour button except
        // white, then getColorOfUser reveals, asynchronously, the buttons whose colours the server
        // lists for this user, so white is the one choice that is always offered.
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

        // Each colour button writes its string to "text_color" and closes the row. sendChatMessage
        // reads that preference again on every send, so the choice applies from the next message.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });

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


        // The send button and the Enter key share sendChatMessage. The button ignores its return
        // value.
        buttonSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                sendChatMessage();
            }
        });
        // Requested for every role other than "1". The response is only logged.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null));

        }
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
        // Opening the online list reloads it from the server every time, while closing it only
        // hides the view. The switch row is closed in both cases.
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


        return rootView;

    }


    /**
     * Shows the typed text at once as an own message at the bottom, then posts it to the server.
     * ColorText is read from preferences at send time, so a colour picked after the view was
     * created still applies. An empty input does nothing but still returns true.
     */
    private boolean sendChatMessage() {

        String ColorText = getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));

        if (!chatText.getText().toString().isEmpty()) {
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
            layoutManager2.scrollToPosition(0);

            // Runs only for text that starts with ':' and only while a user id is set. For
            // example, sending ":hello" after SetUserIdFOrCopy fires nameCopied with the full text
            // ":hello", in addition to the normal send.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");

                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());
                }
            }
            Log.e("ColorTextWhenSend", ColorText);

            // This must run before the field is cleared because it reads the text. The room id
            // sent is the "id" argument, not roomID.
            SendMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), getArguments().getString("id", null), chatText.getText().toString(), ColorText, getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("accesstoken", null));
            chatText.setText("");

        }


        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Check is true only between onResume and onPause.
        Check = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume marks the user online with the stored registration id. It then rebuilds the
        // list from the local store, which picks up public messages the still-registered receiver
        // stored while the page was paused.
        Check = true;
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("registration_id", null));
        Log.e("Showww", "OnResume");

        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");

            ShowDataOnScreen();
        }
    }


    /**
     * Ignores "private" messages and messages for other rooms. For this room, non-public types are
     * shown with the type string in the name slot and are not stored. Public messages are split
     * into name and text, shown, then stored, so ShowDataOnScreen can restore them later.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {


            String newMessage = intent.getExtras().getString("message");
            String type = intent.getExtras().getString("type");
            String senderColor = intent.getExtras().getString("color");

            String senderId = intent.getExtras().getString("sender_id");

            String roomID = intent.getExtras().getString("room_id");
            String colorTextt = intent.getExtras().getString("colorText");
            String senderPhoto = intent.getExtras().getString("photo");
            String activate_r = intent.getExtras().getString("active_rainbow");
            String adminStyle = intent.getExtras().getString("have_admin_style");

            Log.e("NNNNNNN:adminStyle", "Is :" + adminStyle);


            if (!type.equalsIgnoreCase("private")) {
                try {
                    if (roomID.equals(ChatFragment11.this.roomID)) {
                        if (!type.equalsIgnoreCase("public")) {
                            // Colour grants and removals also post HaveColors. onHaveColor then
                            // calls getColors again, so ColorsBtn appears or disappears to match.
                            if (type.equalsIgnoreCase("coloruser") || type.equalsIgnoreCase("removecoloruser")) {
                                EventBus.getDefault().post(new HaveColors(roomID));


                                OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, type, newMessage, false, senderColor, colorTextt, senderPhoto, activate_r, adminStyle), roomID));
                            } else {
                                OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, type, newMessage, false, senderColor, colorTextt, senderPhoto, activate_r, adminStyle), roomID));

                            }
                        } else {
                            // public messages arrive as "<sender name> <text>"
                            String name = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                            // For example, "sam hello all" gives name "sam" and msg "hello all".
                            // With no space, indexOf returns -1, so name is empty and msg is the
                            // whole text.
                            String msg = newMessage.substring(newMessage.indexOf(" ") + 1,
                                    newMessage.length());
                            Log.e("NNNNGetter : 2", senderId + name + " " + msg);
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, "<" + name + ">", msg, false, senderColor, colorTextt, senderPhoto, activate_r, adminStyle), roomID));
                            // Stored after it is displayed, with the literal "msgdate" as the date
                            // and "1" as the role.
                            basemHelper.insertData(senderId, msg, "msgdate", name, "1", senderColor, roomID, senderPhoto, activate_r, adminStyle);


                        }

                    }
                    if (data.size() > 1) {
                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + "" + Message.get(Message.size() - 1).getMessage());
                    }
                } catch (Exception ex) {
                    // When the exception came from a message that carried a room id, it is dropped
                    // here. Otherwise the same dispatch runs again, this time with a null room id.
                    if (roomID != null) {
                        return;
                    }
                    if (type.equalsIgnoreCase("public")) {
                        String name = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                        String msg = newMessage.substring(newMessage.indexOf(" ") + 1,
                                newMessage.length());
                        Log.e("NNNNGetter : 2 EX", senderId + name + " " + msg);
                        basemHelper.insertData(senderId, msg, "msgdate", name, "1", senderColor, roomID, senderPhoto, activate_r, adminStyle);

                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, "<" + name + ">", msg, false, senderColor, colorTextt, senderPhoto, activate_r, adminStyle), roomID));

                    } else {
                        if (type.equalsIgnoreCase("coloruser") || type.equalsIgnoreCase("removecoloruser")) {
                            EventBus.getDefault().post(new HaveColors(roomID));

                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, type, newMessage, false, senderColor, colorTextt, senderPhoto, activate_r, adminStyle), roomID));

                        } else {
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(senderId, type, newMessage, false, senderColor, colorTextt, senderPhoto, activate_r, adminStyle), roomID));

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
     * Reads this room's rows from the local store by column name. A null activate_rainbow or
     * have_admin_style column becomes the string "null" through the "" concatenation. A null
     * cursor yields an empty list, and the cursor is closed after the loop.
     */
    public List<GroupModel> getData() {
        List<GroupModel> data = new ArrayList<>();

        Cursor cursor = basemHelper.getData(roomID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String SenderId = cursor.getString(cursor.getColumnIndex("senderid"));
                String Msg = cursor.getString(cursor.getColumnIndex("message"));
                String SenderName = cursor.getString(cursor.getColumnIndex("sendername"));
                String Role = cursor.getString(cursor.getColumnIndex("role"));
                String MessageDate = cursor.getString(cursor.getColumnIndex("msgdate"));
                String Color = cursor.getString(cursor.getColumnIndex("sendercolor"));
                String roomID = cursor.getString(cursor.getColumnIndex("roomId"));
                String photoo = cursor.getString(cursor.getColumnIndex("photooo"));
                String Activate_Rainbow = cursor.getString(cursor.getColumnIndex("activate_rainbow"));
                String Admin_style = cursor.getString(cursor.getColumnIndex("have_admin_style"));


                data.add(new GroupModel(SenderId, Msg, SenderName, Role, MessageDate, Color, photoo, "" + Activate_Rainbow, "" + Admin_style));


            }
            cursor.close();
        }
        return data;

    }

    /**
     * Clears the adapter and re-adds every stored row, each at index 0, so the last row returned
     * by getData ends up at the bottom. Every restored row gets an empty text colour.
     */
    private void ShowDataOnScreen() {


        List<GroupModel> data = getData();


        chatArrayAdapter.clear();

        for (int i = 0; i < data.size(); i++) {
            Log.e("Sresad", "" + getData().get(0).getActivate_rainbow());

            // A row counts as the user's own when its sender id matches the stored user_id,
            // ignoring case. Own rows are shown with the current username and SenderColor, while
            // other rows keep their stored name and colour.
            if (data.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", data.get(i).getMsg(), true, String.valueOf(SenderColor), "", data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(data.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", data.get(i).getMsg(), true, String.valueOf(SenderColor), "", data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }

            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data.get(i).getSenderid(), "<" + data.get(i).getSender_name() + ">", data.get(i).getMsg(), false, data.get(i).getColor(), "", data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()));

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {

                    Message.add(new ChatMessage(data.get(i).getSenderid(), "<" + data.get(i).getSender_name() + ">", data.get(i).getMsg(), false, data.get(i).getColor(), "", data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()));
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
     * Posts the message to the server. Only a successful response stores it locally, with
     * ColorYellow as the colour and the current role, photo and style flags. A failed send is only
     * logged and is never written to the local store.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String accesstoken) {

        StringRequest sendMsgReq = new StringRequest(Request.Method.POST, Utils.PublicChat_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);

                basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID, UserPhoto, CurrentActivate, AdminStyle);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> msgParams = new HashMap<>();
                msgParams.put("sender_id", sender_id);
                msgParams.put("room_id", room_id);
                msgParams.put("message", message);
                msgParams.put("color_text", ColorText);
                msgParams.put("access_token", accesstoken);
                return msgParams;
            }
        };
        // 60-second timeout with Volley's default retry count and backoff multiplier. Every
        // request in this class uses the same policy.
        sendMsgReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(sendMsgReq);
    }

    private void getTawkeels(final String roomid, final String sender_id) {

        StringRequest sendMsgReq = new StringRequest(Request.Method.POST, Utils.elmwkleen, new Response.Listener<String>() {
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
                Map<String, String> msgParams = new HashMap<>();


                msgParams.put("room_id", roomid);

                msgParams.put("user_id", sender_id);

                return msgParams;
            }
        };
        sendMsgReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Response caching is turned off for this request only.
        sendMsgReq.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(sendMsgReq);
    }


    /**
     * Called directly by the receiver and also as an EventBus subscriber on the main thread.
     * Events for other rooms are ignored. When the fragment has no activity, the item is still
     * added to Message but the adapter is not notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive recive) {
        Log.e("onSend:Message", recive.getChatMessage().getActiveRainbow() + "");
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
     * Shows a sticker as an own message, using the event's code as the text and the stored user
     * id, name and photo. It first closes the pickers. The sticker is neither sent nor stored
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent stickerEvent) {

        Log.e("onSendSticker", "onSendSticker Called");

        String roomIdd = stickerEvent.getRoomId();
        String senderName = stickerEvent.getSenderName();
        String sednerId = stickerEvent.getSenderId();
        String code = stickerEvent.getCode();
        String roleId = stickerEvent.getRoleId();


        if (roomIdd.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }
            if (Message.size() >= 1) {

                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {

                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("username", null) + ">", code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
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
     * Posts the full message together with UserIdFOrCopy. getParams reads that field when Volley
     * builds the request body, so it must still be set at that point.
     */
    private void nameCopied(final String Mess) {

        StringRequest sendMsgReq = new StringRequest(Request.Method.POST, Utils.nameCopied, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // The first array element decides the result: status "user_is_off" picks the
                    // first toast and anything else picks the second. The line after the try
                    // resets UserIdFOrCopy even when parsing fails, but a network error leaves it
                    // set.
                    if (jsonObject.getString("status").equals("user_is_off")) {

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
                Map<String, String> msgParams = new HashMap<>();
                msgParams.put("user_id", UserIdFOrCopy);
                msgParams.put("room_id", roomID);
                msgParams.put("message", Mess);
                msgParams.put("access_token", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("accesstoken", null));
                msgParams.put("sender_id", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null));
                return msgParams;
            }
        };
        sendMsgReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(sendMsgReq);
    }

    /**
     * EventBus subscriptions exist only between onStart and onStop, so sticker, gift, message and
     * colour events posted while the fragment is stopped are not received here.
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
     * Sets the user id that makes the next ':' message also go through nameCopied.
     */
    public void SetUserIdFOrCopy(String userId) {
        UserIdFOrCopy = userId;

    }

    /**
     * Replaces the input text. chatText exists only after onCreateView has run.
     */
    public void setChatText(String s) {
        chatText.setText(s);
    }


    /**
     * Asks the server which text colours this user owns in the room. Any entries show ColorsBtn
     * and none hide it, and myColors is replaced by the parsed list. A JSON error leaves the
     * button as it was.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");

        StringRequest sendMsgReq = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    myColors = new ArrayList<MyColor>();

                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String color_text = jsonArray.getJSONObject(i).getString("color_user");
                            Log.e("MyColorrrrr", color_text);
                            MyColor myColor = new MyColor(color_text);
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
                Map<String, String> msgParams = new HashMap<>();
                msgParams.put("user_id", getActivity().getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", null));
                msgParams.put("room_id", roomID);
                return msgParams;
            }
        };
        sendMsgReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(sendMsgReq);
    }

    /**
     * Sends the same request as getColors but reveals the colour buttons whose strings match the
     * returned entries. It takes user_id from the Userid field rather than from preferences.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");

        StringRequest sendMsgReq = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("color_text");
                    myColors = new ArrayList<MyColor>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String color_text = jsonArray.getJSONObject(i).getString("color_user");
                        Log.e("MyColorrrrr", color_text);
                        MyColor myColor = new MyColor(color_text);
                        myColors.add(myColor);
                    }

                    // show only the color buttons the user owns
                    if (myColors != null) {
                        for (int i = 0; i < myColors.size(); i++) {
                            // An entry matching none of these five strings reveals no button.
                            // White has no check because the colour click handler never hides it.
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
                Map<String, String> msgParams = new HashMap<>();
                msgParams.put("user_id", Userid);
                msgParams.put("room_id", roomID);
                return msgParams;
            }
        };
        sendMsgReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(sendMsgReq);
    }

    /**
     * Calls getColors again on every HaveColors event. The receiver posts these for "coloruser"
     * and "removecoloruser" messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors coloror) {

        Log.e("onSendSticker", "onSendSticker Called");
        String rooId = coloror.getRoomId();
        getColors();

    }

    /**
     * Loads the users in the room and rebuilds the online-list adapter from them. The progress bar
     * is hidden on both success and failure.
     */
    private void RoomsUsers(final String room_id) {
        StringRequest sendMsgReq = new StringRequest(Request.Method.POST, Utils.users_room_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("users_room_Url", response);
                progressBar.setVisibility(View.GONE);
                try {

                    // items is cleared first. A parse error part-way through the array keeps the
                    // users parsed so far, and the adapter below still shows them.
                    items.clear();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id = jsonObject.getString("id");
                        String username = jsonObject.getString("username");
                        String role_id = jsonObject.getString("role_id");
                        String star_plus = jsonObject.getString("star_plus");
                        String color = jsonObject.getString("color");
                        String block_status = jsonObject.getString("block_status");
                        String background = jsonObject.getString("background");
                        String have_rainbow = jsonObject.getString("have_raibow");
                        String have_purple = jsonObject.getString("have_purble");
                        String have_golden = jsonObject.getString("have_golden");
                        String have_admin_style = jsonObject.getString("have_admin_style");
                        String active_rainbow = jsonObject.getString("active_raibow");
                        Boolean Rainbow = false;
                        Boolean Purble = false;
                        Boolean Golden = false;
                        Boolean AdminStyle = false;

                        // Each style flag needs both ownership and the matching active_raibow
                        // code: "1" for rainbow, "2" for purple, "3" for golden. For example,
                        // have_purble "1" with active_raibow "1" sets none of the three. Admin
                        // style only needs have_admin_style "1".
                        if (have_rainbow.equals("1") && active_rainbow.equals("1")) {
                            Rainbow = true;
                        }
                        if (have_purple.equals("1") && active_rainbow.equals("2")) {
                            Purble = true;
                        }
                        if (have_golden.equals("1") && active_rainbow.equals("3")) {
                            Golden = true;
                        }
                        if (have_admin_style.equals("1")) {
                            AdminStyle = true;
                        }


                        items.add(new RoomsModels(id, username, role_id, star_plus, color, block_status, background, Rainbow, Purble, Golden, AdminStyle));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // If building the adapter throws, it is built again with font size 15 in place
                    // of SenderSize.
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd, getActivity(), items, SenderSize, SenderColor, room_id);
                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();


                } catch (Exception ex) {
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
                Map<String, String> msgParams = new HashMap<>();

                msgParams.put("room_id", room_id);

                return msgParams;
            }
        };
        sendMsgReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(sendMsgReq);
    }

    /**
     * For gifts in this room, loads the gift image, fills the sender and receiver labels, slides
     * the banner in and plays the gift sound. 9000 ms later the sound stops, the exit animation
     * starts and the banner is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing gift) {

        Log.e("ongiftComing", "onGiftComing");
        String roomIdd = gift.getRoomId();
        if (roomIdd.equals(roomID)) {

            Log.e("ongiftComing:url", "" + gift.getGiftUrl());
            Ion.with(GiftImageView).load(gift.getGiftUrl());

            SenderNameTV.setText(gift.getSenderName() + " أرسل");
            ReciverNameTV.setText("إلي " + gift.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);

            // anim2 is loaded now but only used by the delayed task below.
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(anim);
            // Releasing the previous player first stops any earlier gift sound and frees it before
            // mp is replaced.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            // The delayed task reads the static mp when it runs. If a second gift arrives within 9
            // seconds, mp already points to the newer player, and this task stops that newer
            // sound.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(anim2);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);

        }


    }
}
