/*
 * Runs one chat room screen: it loads the room's stored history from a local database into a list
 * anchored at the bottom, shows and sends the user's own messages, and merges messages that arrive
 * from a broadcast receiver and from EventBus events into that same list. The Message list is the
 * shared state, and every path inserts at index 0 and then calls notifyItemInserted(0), so index 0
 * is the newest item and is drawn at the bottom. Volley POST requests send messages, fetch the
 * colors the user may pick, list the room's members and copy names, and their callbacks update
 * views and preferences. The receiver is registered in onCreateView and removed in onDestroyView,
 * and EventBus events arrive only between onStart and onStop. Values such as user_id, username,
 * imageUrl and text_color are read again from the "Data" preferences each time they are needed.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter7;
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

public class ChatFragment7 extends Fragment {
    /**
     * Six fixed text-color choices. ColorsBtn hides every one except WhiteBtn, getColorOfUser
     * shows again the ones the server lists, and a tap on a button stores its value under
     * text_color.
     */
    ImageView PinkBtn, GreenBtn, YelloBtn, BlueBtn, RedBtn, WhiteBtn;
    LinearLayout ColorsLayout, OnlineView, GiftLayout;
    ImageView GiftImageView;
    LinearLayout ShowOnlineBtn, SettingBtn, ChangeIconsLayout;
    private static final String TAG = "ChatActivity";
    private EditText chatText;
    /**
     * Color of the user's own name, read once from the color preference (default is the yellow
     * color resource). It is also handed to the online-users adapter.
     */
    int SenderColor;
    /**
     * Text size parsed from the string preference text, which defaults to "15". Integer.valueOf
     * throws NumberFormatException if the stored string is not a whole number.
     */
    int SenderSize;
    private ImageButton buttonSend;
    ProgressBar progressBar;
    BasemEmojies basemEmojies;
    private ImageButton storedIC, FaceTV;
    private ImageButton emo;
    RecyclerView emotionRecyvler, facesRecycler;
    LinearLayout emotionslayout, faceslayout;
    RecyclerView.LayoutManager layoutManager, faceslayoutManager;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    TextView SenderNameTV, ReciverNameTV, RoomNameTV;
    ProgressDialog progressDialog;
    private String roomname;
    private String roomID;
    BasemDatabaseAdapter basemHelper;
    String HelloMessage;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * Renders Message. Each insert in this class is followed by notifyItemInserted(0) so the
     * adapter and the list stay in step.
     */
    Public_Chat_Adapter7 chatArrayAdapter;
    MenueDialog menueDialog;
    /**
     * Reversed and stacked from the end, so adapter position 0 is drawn at the bottom and
     * scrollToPosition(0) brings the newest message into view.
     */
    public static LinearLayoutManager layoutManager2;
    /**
     * Newest-first list behind chatArrayAdapter. New items always go to index 0, whether they are
     * sent, received, stickers or history rows.
     */
    ArrayList<ChatMessage> Message;
    ArrayList<RoomsModels> items;
    String RoleIdd;
    ArrayList<GroupModel> data;
    String Userid, UserIdFOrCopy;
    private static String ROOM_ID = "room_id";
    private static String ROOM_NAME = "room_name";
    RecyclerView chatRecycler, recyclerView,data_recycler;
    ImageButton ColorsBtn;
    public static MyImageLoader myImageLoader;
    /**
     * 0 shows the emo button and the emotions panel; any other value shows the FaceTV button and
     * the faces panel. The value is persisted as emoje_type.
     */
    int storedEmojeType;
    /**
     * True between onResume and onPause.
     */
    boolean Check;
    ColorsDialog colorsDialog;
    ArrayList<MyColor> myColors;
    InputMethodManager imm;
    String UserPhoto;
    String MyColor;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Text-color values taken from fixed indexes of the rainbow integer array and kept as strings,
     * the same form stored under text_color.
     */
    String BlueValue, WhiteValue, RedValue, YelloValue, GreenValue, PinkValue;
    /**
     * Static, so a new gift can release the player that an earlier gift created.
     */
    public static MediaPlayer mp;
    /**
     * Defaults that stay in place until onCreateView reads current_activate and
     * current_admin_style. Both values travel with each message the user sends.
     */
    String CurrentActivate = "0";
    String AdminStyle = "0";

    /**
     * Builds the room view, reads saved settings, wires every listener and starts the first
     * requests (colors, optionally getTawkeels). The order matters: the adapter must exist before
     * history is loaded, and the panels must be found before any listener can toggle them.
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
        // Reverse layout plus stack-from-end puts position 0 at the bottom edge, matching the
        // newest-first order of Message.
        layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // An alpha of 90 out of 255 leaves the list background about 35% opaque.
        chatRecycler.getBackground().setAlpha(90);
        SenderColor = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<GroupModel>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<ChatMessage>();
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
        ColorsLayout = (LinearLayout) v.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) v.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) v.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) v.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) v.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) v.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) v.findViewById(R.id.pinkBtn);

        sharedPreferences =getActivity().getSharedPreferences("Data",Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Indexes 12 to 17 of the rainbow array back the six buttons. Index 12 is also the default
        // text_color here and in sendChatMessage.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);

        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);

        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");
        // Shows the button for the stored panel type and sets storedIC to the icon used for that
        // type, emotion_icon2 for type 0 and emotion_icon otherwise.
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
        // Only senders holding Utils.DISPLAY_MESSAGE_PERMISSION can reach this receiver, and the
        // null handler makes onReceive run on the main thread. Each registration here is paired
        // with the unregister in onDestroyView.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter(
                "com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
        // Room name, room id, role and welcome text come from the fragment arguments. The emoji
        // panels, their adapters, Username and Userid are set up only inside this branch, and the
        // listeners below use them.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#" + roomname);
            Userid = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
            // Asks the server early for the user's allowed colors, so ColorsBtn is shown or hidden
            // before the user reaches it.
            getColors();
            Username = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");
            emotionRecyvler = (RecyclerView) v.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) v.findViewById(R.id.data_recycler_emo2);

            // Both emoji grids use five columns.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies = new BasemEmojies();
            // Each emoji adapter receives the room, user id, username and role, so a tapped emoji
            // or face can be tied to this room and sender.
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
        // Index 3 of the rainbow array becomes the sender color stored with the user's own
        // messages once the server accepts them in SendMessage.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);
        chatArrayAdapter = new Public_Chat_Adapter7(getActivity(), Message, SenderSize, RoleIdd, roomname, roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);

        // A fresh view has an empty adapter, so stored history is loaded here. onResume calls
        // ShowDataOnScreen again once the adapter exists.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }
        chatText = (EditText) v.findViewById(R.id.chatText);
        // Any touch on the input closes the emoji, faces and icon-chooser panels. Returning false
        // lets the EditText still take focus and open the keyboard.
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

                // Only the key-down half of Enter sends. sendChatMessage always returns true,
                // which consumes the key so no newline reaches the text.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });
        // Toggles the emotions panel. When the faces panel is open, it is swapped for the emotions
        // panel so only one grid shows at a time.
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, so the panel is not covered by it.
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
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
        // A long press opens the icon chooser with storedIC showing the type-0 icon. Returning
        // false leaves the long press unconsumed, so the tap handler can still run when the finger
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
        // Flips the stored panel type between 0 and 1, saves it with commit(), which writes
        // synchronously, and swaps both the visible button and the open panel to the new type. The
        // chooser closes in either case.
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
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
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
        // Closes the other panels, toggles the color strip, then hides every color button except
        // WhiteBtn. getColorOfUser shows each one again only when the server lists its value; for
        // example, a reply holding just "-392960" leaves WhiteBtn and RedBtn visible.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChangeIconsLayout.getVisibility() == View.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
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
        // Stores the same literal that getColorOfUser checks before showing BlueBtn. The chosen
        // value is read by sendChatMessage on the next send.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);

            }
        });
        // Like the other color buttons, this stores its rainbow value and closes the strip. The
        // color is not applied to messages already in the list.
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
        // Users whose role id is "1" skip this request. Its response is only logged.
        if (!RoleIdd.equals("1")) {
            getTawkeels(roomID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
        }
        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, so isShowing is false on that new instance
                // and the dialog is shown.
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
            public void onClick(View v) {
                ChangeIconsLayout.setVisibility(View.GONE);
                // Opening the member panel fetches a new member list each time. Closing it sends
                // no request.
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

    /**
     * Both fields are set in onCreateView. Username is used as the sender name when SendMessage
     * stores a message locally, and ColorYellow as its stored color.
     */
    String Username, ColorYellow;

    /**
     * Shows the typed text at once as the user's own message, optionally asks the server to copy a
     * name, posts the message and clears the input. It returns true even when nothing was sent, so
     * the Enter handler always consumes the key.
     */
    private boolean sendChatMessage() {
        // The color is read once at the start, so the value logged and sent matches the one shown
        // in the local bubble.
        String ColorTextt = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        // Only an empty string is skipped. Text made only of spaces is still sent.
        if (!chatText.getText().toString().isEmpty()) {
            // When Message is empty, add() and add(0, …) both put the item at index 0, so either
            // branch ends with the new message at position 0.
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
            layoutManager2.scrollToPosition(0);
            // charAt(0) cannot fail because the text is known to be non-empty here. A leading ':'
            // triggers nameCopied only after SetUserIdFOrCopy has supplied a target id.
            if (chatText.getText().toString().charAt(0) == (':')) {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());
                }

            }
            Log.e("ColorTextWhenSend", ColorTextt);
            // The room id sent to the server comes from the argument id, not room_id. The access
            // token is taken from preferences.
            SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getArguments().getString("id", null), chatText.getText().toString(), ColorTextt,
                    getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
            // The input is cleared last because nameCopied and SendMessage both read its text
            // above.
            chatText.setText("");
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears Check when the fragment leaves the foreground.
        Check = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        // Reports this user as online with status "1" and the stored registration_id each time the
        // screen returns.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                "1",
                getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null));
        Log.e("Showww", "OnResume");
        // onResume also runs right after the first onCreateView, when the adapter already exists,
        // so history is loaded here too.
        if (chatArrayAdapter != null) {
            Log.e("Showww", "ShowNewData");
            ShowDataOnScreen();
        }
    }

    /**
     * Reads every stored row for roomID and turns it into a GroupModel, in the order the cursor
     * returns them.
     */
    public List<GroupModel> getData() {
        List<GroupModel> data = new ArrayList<>();
        Cursor res = basemHelper.getData(roomID);
        // A null cursor yields an empty list.
        if (res != null) {
            while (res.moveToNext()) {
                String senderId = res.getString(res.getColumnIndex("senderid"));
                String message = res.getString(res.getColumnIndex("message"));
                String sendername = res.getString(res.getColumnIndex("sendername"));
                String rolee = res.getString(res.getColumnIndex("role"));
                String msgdate = res.getString(res.getColumnIndex("msgdate"));
                String color = res.getString(res.getColumnIndex("sendercolor"));
                String roomId = res.getString(res.getColumnIndex("roomId"));
                String Photo = res.getString(res.getColumnIndex("photooo"));
                String ActivateRainbo = res.getString(res.getColumnIndex("activate_rainbow"));
                String AdminStyle = res.getString(res.getColumnIndex("have_admin_style"));
                // Concatenating with an empty string turns a null column into the four-letter text
                // null instead of passing null.
                data.add(new GroupModel(senderId, message, sendername, rolee, msgdate, color, Photo, "" + ActivateRainbo, "" + AdminStyle));
            }
            // The cursor is closed only after all rows have been read.
            res.close();
        }
        return data;

    }

    /**
     * Rebuilds the list from the database. Each row goes to index 0, so rows A, B, C produce
     * Message [C, B, A] and C, the last row, sits at the bottom.
     */
    private void ShowDataOnScreen() {
        List<GroupModel> data = getData();
        // Clearing first keeps a reload from stacking a second copy of the history on top of the
        // first.
        chatArrayAdapter.clear();
        for (int i = 0; i < data.size(); i++) {
            Log.e("Sresad", "" + getData().get(0).getActivate_rainbow());
            // Rows whose sender id matches the stored user_id, ignoring case, are drawn as the
            // user's own messages. They use the current username and SenderColor, not the stored
            // name and color.
            if (data.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                            data.get(i).getMsg(), true, String.valueOf(SenderColor), "", data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(data.get(i).getSenderid(), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                            data.get(i).getMsg(), true, String.valueOf(SenderColor), "", data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            } else {
                if (Message.size() >= 1) {
                    Message.add(0, new ChatMessage(data.get(i).getSenderid(), "<" + data.get(i).getSender_name() + ">",
                            data.get(i).getMsg(), false, data.get(i).getColor(), "", data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(data.get(i).getSenderid(), "<" + data.get(i).getSender_name() + ">",
                            data.get(i).getMsg(), false, data.get(i).getColor(), "", data.get(i).getPhoto(), data.get(i).getActivate_rainbow(), data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }

            }
        }
        // Scrolls back to the newest row at the bottom after the rebuild.
        layoutManager2.scrollToPosition(0);
    }

    /*
    Insert Message
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String accessToken) {
        // Posts one message to the public chat endpoint as form parameters. Only a successful
        // reply writes it to the local database, so a message that fails to post stays on screen
        // but is missing after the next history reload.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.PublicChat_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);
                // The row is saved under the field roomID with the literal "msgdate" as its date
                // and ColorYellow as the sender color. The role id and the rainbow and admin flags
                // are saved with it.
                basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID, UserPhoto, CurrentActivate, AdminStyle);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, and the bubble already added by sendChatMessage is not
                // removed.
                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so the final parameter
                // values are read then.
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("color_text", ColorText);
                params.put("access_token", accessToken);
                return params;
            }
        };
        // Allows 60000 ms, with one retry and a backoff multiplier of 1, which doubles the timeout
        // to 120000 ms for the retry.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        AppController.getInstance().addToRequestQueue(strReq);
    }


    /**
     * Posts the room and user id to the elmwkleen endpoint. The reply is only logged.
     */
    private void getTawkeels(final String room_id, final String userid) {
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

                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                return params;


            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        // Turns off Volley's response cache for this request.
        strReq.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Main entry for a received message; the broadcast receiver also calls it directly. Messages
     * for other rooms are ignored, and a matching one goes to index 0 with a scroll to the bottom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive recive) {
        Log.e("onSend:Message", recive.getChatMessage().getActiveRainbow() + "");
        // The event's room id is compared against the field roomID, which is set from the fragment
        // arguments.
        if (recive.getRoomId().equals(roomID)) {
            if (Message.size() >= 1) {
                Message.add(0, recive.getChatMessage());
                // Skips the notify when the fragment is detached and has no activity. The message
                // is still added to Message.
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
     * Converts a push broadcast into a ChatMessage. Type private is ignored; public messages are
     * shown and stored; coloruser and removecoloruser also trigger a color refresh; any other type
     * is shown with its type standing in for the sender name.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getExtras().getString("message");
            String newMessageType = intent.getExtras().getString("type");
            final String senderColor = intent.getExtras().getString("color");
            final String sender_id = intent.getExtras().getString("sender_id");
            String roomId = intent.getExtras().getString("room_id");
            final String ColorTextCurrent = intent.getExtras().getString("colorText");
            String senderPhoto = intent.getExtras().getString("photo");
            String ActivateRainBow = intent.getExtras().getString("active_rainbow");
            String AdminStyle = intent.getExtras().getString("have_admin_style");
            Log.e("NNNNNNN:adminStyle", "Is :" + AdminStyle);
            if (!newMessageType.equalsIgnoreCase("private")) {
                try {
                    if (roomId.equals(roomID)) {
                        if (newMessageType.equalsIgnoreCase("public")) {
                            // The sender name is everything before the first space and the message
                            // is the rest. For example, "nick hello all" gives name "nick" and
                            // text "hello all". With no space, indexOf returns -1, so the name is
                            // empty and the text is the whole string.
                            String senderNAme = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                            String Msg = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                            Log.e("NNNNGetter : 2", sender_id + senderNAme + " " + Msg);
                            ChatMessage msg = new ChatMessage(sender_id, "<" + senderNAme + ">", Msg, false, senderColor, ColorTextCurrent, senderPhoto, ActivateRainBow, AdminStyle);
                            OnMessageRecivee(new PublicMessageRecive(msg, roomId));
                            // Received public messages are stored with role "1", whatever the
                            // sender's real role is.
                            basemHelper.insertData(sender_id, Msg, "msgdate", senderNAme, "1", senderColor, roomId, senderPhoto, ActivateRainBow, AdminStyle);
                        } else {
                            if (newMessageType.equalsIgnoreCase("coloruser") || newMessageType.equalsIgnoreCase("removecoloruser")) {
                                // This fragment is itself subscribed to HaveColors, so while it is
                                // started the post also reaches onHaveColor and refetches its own
                                // colors.
                                EventBus.getDefault().post(new HaveColors(roomId));
                                // For these types the type string fills the name slot and the raw
                                // text is passed unchanged.
                                ChatMessage msg = new ChatMessage(sender_id, newMessageType, newMessage, false, senderColor, ColorTextCurrent, senderPhoto, ActivateRainBow, AdminStyle);
                                OnMessageRecivee(new PublicMessageRecive(msg, roomId));
                            } else {
                                ChatMessage msg = new ChatMessage(sender_id, newMessageType, newMessage, false, senderColor, ColorTextCurrent, senderPhoto, ActivateRainBow, AdminStyle);
                                OnMessageRecivee(new PublicMessageRecive(msg, roomId));
                            }
                        }
                    }
                    if (data.size() > 1) {
                        Log.e("data_xxx", Message.get(Message.size() - 1).getMessage() + Message.get(Message.size() - 1).getMessage());
                    }

                } catch (Exception Ex) {
                    // The room check failed (no room id): handle the message by its type alone
                    if (roomId != null) {
                        // With a room id present, the exception came from a later step, so nothing
                        // is repeated and the broadcast is dropped.
                        return;
                    }
                    // Repeats the normal type handling without the room filter. Here the database
                    // row is written before the message is shown.
                    if (newMessageType.equalsIgnoreCase("public")) {
                        String senderNAme = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                        String Msg = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                        Log.e("NNNNGetter : 2 EX", sender_id + senderNAme + " " + Msg);

                        basemHelper.insertData(sender_id, Msg, "msgdate", senderNAme, "1", senderColor, roomId, senderPhoto, ActivateRainBow, AdminStyle);
                        ChatMessage msg = new ChatMessage(sender_id, "<" + senderNAme + ">", Msg, false, senderColor, ColorTextCurrent, senderPhoto, ActivateRainBow, AdminStyle);
                        OnMessageRecivee(new PublicMessageRecive(msg, roomId));
                    } else {
                        if (newMessageType.equalsIgnoreCase("coloruser") || newMessageType.equalsIgnoreCase("removecoloruser")) {
                            EventBus.getDefault().post(new HaveColors(roomId));
                            ChatMessage msg = new ChatMessage(sender_id, newMessageType, newMessage, false, senderColor, ColorTextCurrent, senderPhoto, ActivateRainBow, AdminStyle);
                            OnMessageRecivee(new PublicMessageRecive(msg, roomId));
                        } else {
                            ChatMessage msg = new ChatMessage(sender_id, newMessageType, newMessage, false, senderColor, ColorTextCurrent, senderPhoto, ActivateRainBow, AdminStyle);
                            OnMessageRecivee(new PublicMessageRecive(msg, roomId));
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
     * Shows an emoji or face code as the user's own message when the event names this room. The
     * panels close first so the new item is not hidden behind them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent event) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomId = event.getRoomId();
        String sender_name = event.getSenderName();
        String sender_id = event.getSenderId();
        String Code = event.getCode();
        String RoleId = event.getRoleId();
        // Sticker events for other rooms are ignored.
        if (roomId.equals(roomID)) {
            if (emotionslayout.getVisibility() == View.VISIBLE) {
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">"
                        , Code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">",
                        Code, true, String.valueOf(SenderColor), "", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", ""), CurrentActivate, AdminStyle));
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
     * Posts a message that starts with ':' together with the target id from SetUserIdFOrCopy. The
     * reply decides which of two toasts is shown.
     */
    private void nameCopied(final String Mess) {

        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.nameCopied, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);
                try {
                    JSONArray jArray = new JSONArray(response);
                    // Only the status field of the first array element is read. user_is_off picks
                    // the first toast and any other status picks the second.
                    JSONObject jObject = jArray.getJSONObject(0);
                    String status = jObject.getString("status");
                    if (status.equals("user_is_off")) {
                        Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");
                    } else {
                        Utils.ToastCustom(getActivity(), "تم نسخ الإسم");
                    }
                    UserIdFOrCopy = null;

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The target is cleared on success and on a parse failure, so the next ':' message
                // does not reuse it.
                UserIdFOrCopy = null;
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the target id stays set, so the next message starting with
                // ':' tries again.
                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // UserIdFOrCopy is read when the body is built, not when nameCopied is called.
                params.put("user_id", UserIdFOrCopy);
                params.put("room_id", roomID);
                params.put("message", Mess);
                params.put("access_token", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null));
                params.put("sender_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                return params;
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends EventBus delivery, paired with register in onStart, so no events reach a stopped
        // fragment.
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
        // Starts EventBus delivery to the @Subscribe methods until onStop.
        EventBus.getDefault().register(this);
    }

    /**
     * Arms nameCopied for the next message that begins with ':'.
     */
    public void SetUserIdFOrCopy(String userid) {
        this.UserIdFOrCopy = userid;
    }

    /**
     * Works only after onCreateView has found chatText.
     */
    public void setChatText(String chatText) {
        this.chatText.setText(chatText);
    }

    /**
     * Fetches the colors this user may pick in this room and shows ColorsBtn only when the list is
     * non-empty. A JSON error leaves the button's visibility unchanged.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                // Parsing json
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray jArray = obj.getJSONArray("color_text");
                    // The list is rebuilt from scratch on every reply, so colors removed on the
                    // server disappear here too.
                    myColors = new ArrayList<>();
                    if (jArray.length() > 0) {
                        for (int i = 0; i < jArray.length(); i++) {
                            final JSONObject jObject = jArray.getJSONObject(i);

                            String ColorUser = (jObject.getString("color_user"));
                            Log.e("MyColorrrrr", ColorUser);
                            MyColor myColor = new MyColor(ColorUser);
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Uses the same endpoint as getColors but, instead of toggling ColorsBtn, shows each color
     * button whose literal value appears in the reply. Repeated values simply show the same button
     * again.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                // Parsing json
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray jArray = obj.getJSONArray("color_text");
                    myColors = new ArrayList<>();

                    for (int i = 0; i < jArray.length(); i++) {
                        final JSONObject jObject = jArray.getJSONObject(i);

                        String ColorUser = (jObject.getString("color_user"));
                        Log.e("MyColorrrrr", ColorUser);
                        MyColor myColor = new MyColor(ColorUser);
                        myColors.add(myColor);

                    }
                    if (myColors != null) {
                        for (int i = 0; i < myColors.size(); i++) {
                            // Each literal is compared as a string against color_user. A value
                            // that matches none of the five shows no extra button.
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Refetches colors whenever any HaveColors event arrives, whichever room it names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors colors) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomId = colors.getRoomId();
        getColors();
    }

    /**
     * Loads the room's members into the online panel and hides the progress bar whether the
     * request succeeds or fails.
     */
    private void RoomsUsers(final String room_id) {

        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.users_room_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("users_room_Url", response);
                progressBar.setVisibility(View.GONE);

                try {
                    // Clearing first keeps repeated openings from duplicating members. A JSON
                    // error partway keeps the members parsed up to that point.
                    items.clear();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObject = jArray.getJSONObject(i);
                        String id = (jObject.getString("id"));
                        String username = (jObject.getString("username"));
                        String role_id = (jObject.getString("role_id"));
                        String star_plus = jObject.getString("star_plus");
                        String Color = jObject.getString("color");
                        String block_status = jObject.getString("block_status");
                        String background = jObject.getString("background");
                        String HaveRaibow = jObject.getString("have_raibow");
                        String Purble = jObject.getString("have_purble");
                        String Golden = jObject.getString("have_golden");
                        String AdminStyle = jObject.getString("have_admin_style");
                        String ActiveRainbow = jObject.getString("active_raibow");
                        // active_raibow selects a single style, so at most one of the first three
                        // flags becomes true. For example, have_golden "1" with active_raibow "3"
                        // sets only GoldenActive. Admin style depends only on its own field.
                        Boolean Rainbow = false, PurbleActive = false, GoldenActive = false, AdminStyleActive = false;
                        if (HaveRaibow.equals("1") && ActiveRainbow.equals("1")) {
                            Rainbow = true;
                        }
                        if (Purble.equals("1") && ActiveRainbow.equals("2")) {
                            PurbleActive = true;
                        }
                        if (Golden.equals("1") && ActiveRainbow.equals("3")) {
                            GoldenActive = true;
                        }
                        if (AdminStyle.equals("1")) {
                            AdminStyleActive = true;
                        }

                        RoomsModels roomsModels = new RoomsModels(id,
                                username, role_id, star_plus, Color, block_status, background, Rainbow, PurbleActive, GoldenActive, AdminStyleActive);
                        items.add(roomsModels);
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
                // If building the adapter throws, it is built again with a fixed text size of 15
                // instead of SenderSize.
                try {

                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd,
                            getActivity(), items, SenderSize, SenderColor, room_id);
                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                } catch (Exception e) {
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd,
                            getActivity(), items, 15, SenderColor, room_id);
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Shows a gift banner for this room with the sender and receiver names, plays a sound, and
     * hides the banner after 9000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing come) {
        Log.e("ongiftComing", "onGiftComing");
        if (come.getRoomId().equals(roomID)) {
            Log.e("ongiftComing:url", "" + come.getGiftUrl());
            // Ion loads the gift image from its URL into the banner asynchronously.
            Ion.with(GiftImageView)
                    .load(come.getGiftUrl());
            // A fixed Arabic word follows the sender's name, and another comes before the
            // receiver's name.
            SenderNameTV.setText(come.getSenderName() + " أرسل");
            ReciverNameTV.setText("إلي " + come.getReciverName());

            GiftLayout.setVisibility(View.VISIBLE);
            final Animation animationEnter = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation animationOut = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(animationEnter);
            // Releasing any earlier player means only one gift sound plays at a time.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // Records the new player's state before start() is called.
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            Handler handler = new Handler();
            // After 9000 ms the static player is stopped and the banner animates out and is
            // hidden.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    mp.stop();
                    GiftLayout.startAnimation(animationOut);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);
        }

    }

}
