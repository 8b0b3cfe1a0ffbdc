/*
 * Runs one public chat room screen: it shows saved history from the local database, adds live
 * messages that arrive by broadcast or EventBus, and posts what the user types to the server.
 * onCreateView wires every view and listener, fills the list through getData and ShowDataOnScreen,
 * and registers the broadcast receiver. onStart and onStop register and unregister EventBus, so
 * OnMessageRecivee, onSendSticker, onHaveColor and onGiftComming run only while the fragment is
 * started. Each new line, whether local or incoming, lands at index 0 of the shared Message list,
 * which the reversed layout draws at the bottom. Text color, emoji panel type and user data are
 * kept in the "Data" SharedPreferences and read again at send time.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter3;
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
 * A support Fragment for one room, built from the arguments room_name, room_id, RoleId,
 * welcome_msg and id. All of its network work goes through Volley POST requests on AppController's
 * queue, each with a 60000 ms timeout and one retry.
 */
public class ChatFragment3 extends Fragment {
    private static final String TAG = "ChatActivity";
    private EditText chatText;
    private ImageButton buttonSend;
    private ImageButton FaceTV;

    RecyclerView.LayoutManager layoutManager;
    RecyclerView chatRecycler,recyclerView,data_recycler,facesRecycler,emotionRecyvler;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    LinearLayout emotionslayout,faceslayout;
    /**
     * Static, so it holds the manager of whichever instance ran onCreateView last. It is reversed,
     * so position 0 is the bottom row.
     */
    public static LinearLayoutManager layoutManager2;
    /**
     * Static and replaced on every onCreateView. It is built with the hosting activity and two
     * zero size arguments.
     */
    public static MyImageLoader myImageLoader;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView.LayoutManager faceslayoutManager;
    private RecyclerView.Adapter mAdapter;
    Public_Chat_Adapter3 chatArrayAdapter;
    TextView RoomNameTV,SenderNameTV,ReciverNameTV;
    ImageView RedBtn,PinkBtn,YelloBtn,GreenBtn,BlueBtn,WhiteBtn,GiftImageView;
    InputMethodManager imm;
    String RoleIdd,MyColor,Userid,Username;
    private String roomname,roomID;
    private static String ROOM_NAME = "room_name";
    private static String ROOM_ID = "room_id";
    /**
     * Static gift sound player shared by all instances. onGiftComming releases the old player
     * before it creates a new one, so only one is held at a time.
     */
    public static MediaPlayer mp;
    /**
     * SenderColor is the name color for the user's own lines, from the int preference "color".
     * SenderSize is the text size, parsed from the string preference "text".
     */
    int SenderColor,SenderSize;
    ImageButton ColorsBtn;
    /**
     * Decimal string forms of entries in the rainbow int array, which is the same form the color
     * buttons write into the "text_color" preference.
     */
    String RedValue,PinkValue,YelloValue,GreenValue,BlueValue,WhiteValue;
    SharedPreferences sharedPreferences;
    String HelloMessage;
    /**
     * Set from outside through SetUserIdFOrCopy. While it is non-null, a sent message that starts
     * with ':' also triggers nameCopied, whose response sets it back to null.
     */
    String UserIdFOrCopy,UserPhoto;
    SharedPreferences.Editor editor;
    LinearLayout ColorsLayout,SettingBtn,ShowOnlineBtn,ChangeIconsLayout,OnlineView,GiftLayout;
    private ImageButton emo,storedIC;
    String ColorYellow;
    ArrayList<GroupModel> data;
    MenueDialog menueDialog;
    ColorsDialog colorsDialog ;
    /**
     * Persisted as "emoje_type": 0 shows the emo button and the emotion grid, 1 shows the FaceTV
     * button and the GIF grid.
     */
    int storedEmojeType;
    ArrayList<MyColor> myColors;
    /**
     * Backing list of displayed lines, handed to Public_Chat_Adapter3 at construction. Every
     * insertion is placed at index 0 and followed by notifyItemInserted(0).
     */
    ArrayList<ChatMessage> Message;
    /**
     * Both of these come from the preferences "current_activate" and "current_admin_style" and are
     * attached to each line the user sends or sticks. Each defaults to "0".
     */
    String CurrentActivate = "0";
    String AdminStyle = "0";

    ProgressBar progressBar;
    /**
     * Set to true in onResume and false in onPause.
     */
    boolean Check;
    ProgressDialog progressDialog;
    /**
     * The online users parsed by RoomsUsers. It is cleared before each parse and then passed to a
     * new OnlineUserRecyclerAdapter.
     */
    ArrayList<RoomsModels> items;
    BasemEmojies basemEmojies;
    BasemDatabaseAdapter basemHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.room_activity_chat2,container,false);
        buttonSend = (ImageButton)view.findViewById(R.id.buttonSend);
        storedIC = (ImageButton)view.findViewById(R.id.stored_icon);
        emo=(ImageButton)view.findViewById(R.id.emo);
        chatRecycler = (RecyclerView) view.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);
        FaceTV = (ImageButton)view.findViewById(R.id.faces);
        layoutManager2 = new LinearLayoutManager(getActivity());
        // With reverse layout and stack-from-end together, item 0 is drawn at the bottom and the
        // list grows upward. This is why every insert goes to index 0 and is followed by
        // scrollToPosition(0).
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Sets the background drawable's alpha to 90 on the 0 to 255 scale. The drawable must
        // exist in the layout, or getBackground() returns null.
        chatRecycler.getBackground().setAlpha(90);
        SenderColor =getActivity().getSharedPreferences("Data", 0).getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The size is stored as a string, so it is parsed here. A missing preference gives the
        // string "15" and therefore a size of 15.
        SenderSize = Integer.valueOf(getActivity().getSharedPreferences("Data", 0).getString("text", "15"));
        data = new ArrayList<>();
        imm =(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<>();
        basemHelper= new BasemDatabaseAdapter(getActivity());

        ColorsBtn =(ImageButton)view.findViewById(R.id.textColorBtn);
        SettingBtn = (LinearLayout) view.findViewById(R.id.menueIconIV);
        ChangeIconsLayout =(LinearLayout) view.findViewById(R.id.change_icons_layout);
        ShowOnlineBtn = (LinearLayout) view.findViewById(R.id.onlinLinearBtn);
        OnlineView = (LinearLayout) view.findViewById(R.id.onlineView);
        RoomNameTV = (TextView) view.findViewById(R.id.roomnameTV);
        GiftImageView = (ImageView) view.findViewById(R.id.giftIV);
        GiftLayout = (LinearLayout)view.findViewById(R.id.giftLayout);
        SenderNameTV = (TextView) view.findViewById(R.id.senderNameTV);
        ReciverNameTV = (TextView) view.findViewById(R.id.reciverNameTV);
        CurrentActivate =getActivity().getSharedPreferences("Data", 0).getString("current_activate","0");
        AdminStyle =getActivity().getSharedPreferences("Data", 0).getString("current_admin_style","0");
        ColorsLayout =(LinearLayout)view.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView)view.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView)view.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView)view.findViewById(R.id.redBtn);
        YelloBtn = (ImageView)view.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView)view.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView)view.findViewById(R.id.pinkBtn);
        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Entries 12 to 17 of the rainbow array map to white, blue, red, yellow, green and pink,
        // in the index order given in these lines. Entry 12 is also the default text color used at
        // 211 and in sendChatMessage.
        WhiteValue=String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue=String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue=String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue=String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue=String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue=String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);
        storedEmojeType =getActivity().getSharedPreferences("Data", 0).getInt("emoje_type", 0);
        Log.e("EMojeeType",storedEmojeType + " ");
        // Type 0 shows the emo button and hides FaceTV, and any other stored value does the
        // opposite. storedIC gets the icon that matches the panel it switches away from.
        if(storedEmojeType == 0) {
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        }else{
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }
        UserPhoto = getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "");
        // Only senders holding Utils.DISPLAY_MESSAGE_PERMISSION can deliver to this receiver. It
        // is unregistered in onDestroyView, so each onCreateView must be matched by one
        // onDestroyView.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter(
                "com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);

        // Room, user, emoji grids and panels are set only in this branch. The listeners below read
        // emotionslayout, faceslayout and RoleIdd, so the fragment has to be created with
        // arguments.
        if(getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#"+roomname);
            Userid = getActivity().getSharedPreferences("Data", 0).getString("user_id", null);
            // getColors is started here, after roomID has been read, because its request body
            // sends roomID. Its response decides whether ColorsBtn is visible.
            getColors();
            Username = getActivity().getSharedPreferences("Data", 0).getString("username", "Me");
            emotionRecyvler = (RecyclerView) view.findViewById( R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) view.findViewById( R.id.data_recycler_emo2);
            // Both emoji panels use a five-column grid. The emotion adapter gets the emoji icons
            // and codes, the GIF adapter gets the GIF icons and face codes, and each also gets the
            // room, user and role.
            layoutManager = new GridLayoutManager(getActivity(),5);
            faceslayoutManager = new GridLayoutManager(getActivity(),5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies= new BasemEmojies();
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), roomID, Userid, Username, RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), roomID, Userid, Username, RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);

            emotionslayout = (LinearLayout)view.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout)view.findViewById(R.id.data_recycler2);
            // Read once here with white (rainbow entry 12) as the default. sendChatMessage reads
            // "text_color" again on every send instead of using this field.
            MyColor =getActivity().getSharedPreferences("Data", 0).getString("text_color",String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        }

        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        recyclerView = (RecyclerView)view.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar =(ProgressBar)view.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Rainbow entry 3, used as the stored sender color when SendMessage saves the user's own
        // message after the server accepts it.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);
        chatArrayAdapter = new Public_Chat_Adapter3( getActivity(),Message,SenderSize,RoleIdd,roomname,roomID, Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);

        // History is loaded here only while the adapter is empty. onResume reloads it too, since
        // the adapter exists by then.
        if (chatArrayAdapter.getItemCount() == 0) {
            ShowDataOnScreen();
        }
        chatText = (EditText) view.findViewById(R.id.chatText);
        // Touching the input closes the emoji, GIF and icon-switch panels. Returning false leaves
        // the touch unconsumed, so the EditText still takes focus and opens the keyboard.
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


        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the ACTION_DOWN of Enter is handled. sendChatMessage always returns true,
                // so that key press is consumed even when the box is empty.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    return sendChatMessage();
                }
                return false;
            }
        });
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendChatMessage();
            }
        });

        // Three cases. If the emotion panel is open, it closes. If the GIF panel is open, the two
        // panels swap. If neither is open, the emotion panel opens.
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so the panel can take its place. This uses the
                // window token of the activity's currently focused view.
                if(imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if(emotionslayout.getVisibility() == View.VISIBLE){
                    emotionslayout.setVisibility(View.GONE);
                }else if(faceslayout.getVisibility() == View.VISIBLE){
                    emotionslayout.setVisibility(View.VISIBLE);
                    faceslayout.setVisibility(View.GONE);
                }else {
                    emotionslayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens the icon switcher. Returning false leaves the long press unconsumed, so Android
        // also delivers the normal click when the finger lifts, which toggles the panel as well.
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
        // Flips between type 0 and type 1, saves the choice with commit() so it survives a
        // restart, swaps which button is visible, opens the matching panel and closes the
        // switcher.
        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(storedEmojeType == 0){
                    editor.putInt("emoje_type",1);
                    storedEmojeType=1;
                    emo.setVisibility(View.GONE);
                    FaceTV.setVisibility(View.VISIBLE);
                    editor.commit();
                    faceslayout.setVisibility(View.VISIBLE);
                    emotionslayout.setVisibility(View.GONE);
                }else {
                    editor.putInt("emoje_type",0);
                    storedEmojeType=0;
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
                if(imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Mirror of the emo handler for the GIF panel: close it if it is open, swap if the
                // emotion panel is open, otherwise open it.
                if(faceslayout.getVisibility() == View.VISIBLE){
                    faceslayout.setVisibility(View.GONE);
                }else if(emotionslayout.getVisibility() == View.VISIBLE){
                    emotionslayout.setVisibility(View.GONE);
                    faceslayout.setVisibility(View.VISIBLE);
                }else {
                    faceslayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Closes the icon switcher, the keyboard and the emotion panel, then toggles the color
        // row.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ChangeIconsLayout.getVisibility()==View.VISIBLE) {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                if(imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                if(emotionslayout.getVisibility() == View.VISIBLE){
                    emotionslayout.setVisibility(View.GONE);
                }

                if (ColorsLayout.getVisibility() == View.VISIBLE){
                    ColorsLayout.setVisibility(View.GONE);
                }else {
                    ColorsLayout.setVisibility(View.VISIBLE);
                }
                // All five colored buttons are hidden before the server reply, and getColorOfUser
                // shows only those the user has. WhiteBtn is never hidden here, so white is always
                // offered.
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
                // Blue stores a fixed literal rather than BlueValue. getColorOfUser checks that
                // same literal to decide whether to show this button.
                editor.putString("text_color", "-8072731");
                editor.commit();
                ColorsLayout.setVisibility(View.GONE);
            }
        });

        GreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each color button writes its value into "text_color" with commit().
                // sendChatMessage reads that key on every send, so the next message uses the new
                // color at once.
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
        // The agents request is sent for every role except "1". Its response is only logged.
        if(!RoleIdd.equals("1"))
        {
            getTawkeels(roomID,getActivity().getSharedPreferences("Data", 0).getString("user_id", null));
        }

        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new MenueDialog is built on every click with the room and role, and
                // isShowing() is checked on that new dialog.
                menueDialog =new MenueDialog(getActivity(),roomID,RoleIdd);
                if (menueDialog.isShowing()){
                    menueDialog.dismiss();
                }else {
                    menueDialog.show();
                }
            }
        });

        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeIconsLayout.setVisibility(View.GONE);
                // Each time the online panel opens, RoomsUsers fetches the list again. Closing the
                // panel makes no request.
                if (OnlineView.getVisibility() == View.VISIBLE){
                    OnlineView.setVisibility(View.GONE);
                }else {
                    RoomsUsers(roomID);
                    OnlineView.setVisibility(View.VISIBLE);

                }
            }
        });
        return view;
    }



    /**
     * Adds the typed text to the list at once, sends it to the server, and always returns true. If
     * the box is empty it does nothing and still returns true.
     */
    private boolean sendChatMessage() {
        // The color is read at send time so a choice made in the color row applies right away. It
        // defaults to rainbow entry 12.
        String colorText =getActivity().getSharedPreferences("Data", 0).getString("text_color",String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));
        if (!chatText.getText().toString().isEmpty()) {
            // Both branches put the new line at position 0, since adding to an empty list also
            // gives index 0. That is why both notify an insert at 0.
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]))
                        , getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "")
                        , CurrentActivate
                        , AdminStyle));
                // This already runs on the main thread from a listener. runOnUiThread then runs
                // the notification at once, and the insert must be reported before the scroll
                // below.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", chatText.getText().toString(), true, String.valueOf(SenderColor), getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]))
                        , getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "")
                        , CurrentActivate
                        , AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
            layoutManager2.scrollToPosition(0);
            // charAt(0) is safe because the text was checked to be non-empty. A leading ':' asks
            // the server to copy a name, but only after SetUserIdFOrCopy has given a target.
            if (chatText.getText().toString().charAt(0) == ':') {
                Log.e("nameCopied", "Called");
                if (UserIdFOrCopy != null) {
                    nameCopied(chatText.getText().toString());
                }
            }
            Log.e("ColorTextWhenSend", colorText);
            // The server room comes from the "id" argument, while local display and storage use
            // roomID from "room_id". The text is read here, before the box is cleared.
            SendMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), getArguments().getString("id", null), chatText.getText().toString(), colorText, getActivity().getSharedPreferences("Data", 0).getString("accesstoken", null));
            // Clearing has to come last, because the lines above read the text several times to
            // build the list entry, the ':' check and the request body.
            chatText.setText("");
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        Check=false;
    }

    @Override
    public void onResume() {
        super.onResume();

        Check=true;

        // Marks the user online with status "1" and the stored registration id each time the
        // fragment comes to the front.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", 0).getString("registration_id", null));
        Log.e("Showww","OnResume");
        // The adapter is null only if onResume runs before onCreateView has finished. Otherwise
        // the history is reloaded from the database on every resume.
        if(chatArrayAdapter != null) {
            Log.e("Showww","ShowNewData");

            ShowDataOnScreen();
        }
    }

    /**
     * Reads every stored row for roomID from BasemDatabaseAdapter in cursor order and turns each
     * one into a GroupModel. A null cursor gives an empty list.
     */
    public List<GroupModel> getData() {
        List<GroupModel> list = new ArrayList<>();
        Cursor cursor = basemHelper.getData(roomID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String senderid = cursor.getString(cursor.getColumnIndex("senderid"));
                String message = cursor.getString(cursor.getColumnIndex("message"));
                String sendername = cursor.getString(cursor.getColumnIndex("sendername"));
                String role = cursor.getString(cursor.getColumnIndex("role"));
                String msgdate = cursor.getString(cursor.getColumnIndex("msgdate"));
                String sendercolor = cursor.getString(cursor.getColumnIndex("sendercolor"));
                cursor.getString(cursor.getColumnIndex("roomId"));
                String photo = cursor.getString(cursor.getColumnIndex("photooo"));
                String activate_rainbow = cursor.getString(cursor.getColumnIndex("activate_rainbow"));
                String have_admin_style = cursor.getString(cursor.getColumnIndex("have_admin_style"));
                // The "" + concatenation turns a null column into the string "null". For example,
                // a row with no activate_rainbow yields "null" rather than null.
                list.add(new GroupModel(senderid, message, sendername, role, msgdate, sendercolor, photo, "" + activate_rainbow, "" + have_admin_style));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Rebuilds the list from the database. Each row is inserted at position 0, so the last cursor
     * row ends at the bottom: rows A, B, C become [C, B, A], with C drawn last.
     */
    private void ShowDataOnScreen() {
        List<GroupModel> savedMessages = getData();
        // Clears the adapter before the rows are added again, so a repeat call from onResume does
        // not stack a second copy of the history.
        chatArrayAdapter.clear();
        for (int i = 0; i < savedMessages.size(); i++) {
            Log.e("Sresad", "" + getData().get(0).getActivate_rainbow());
            GroupModel model = savedMessages.get(i);
            // Rows whose senderid matches the stored user_id, compared without case, are shown as
            // the user's own. They get the stored username, SenderColor and the true flag. Other
            // rows keep their saved sender name and color and get false.
            if (model.getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", 0).getString("user_id", null))) {
                if (Message.size() >= 1) {
                    // History lines get an empty text color and use the saved photo and style
                    // values of the row, not the current preferences.
                    Message.add(0, new ChatMessage(model.getSenderid(), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", model.getMsg(), true, String.valueOf(SenderColor), ""
                            , model.getPhoto()
                            , model.getActivate_rainbow()
                            , model.getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(model.getSenderid(), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", model.getMsg(), true, String.valueOf(SenderColor), ""
                            , model.getPhoto()
                            , model.getActivate_rainbow()
                            , model.getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            } else if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(model.getSenderid(), "<" + model.getSender_name() + ">", model.getMsg(), false, model.getColor(), ""
                        , model.getPhoto()
                        , model.getActivate_rainbow()
                        , model.getAdmin_style()));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(model.getSenderid(), "<" + model.getSender_name() + ">", model.getMsg(), false, model.getColor(), ""
                        , model.getPhoto()
                        , model.getActivate_rainbow()
                        , model.getAdmin_style()));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
        }
        // Scrolls once after the loop, so the newest saved line, at position 0, is visible.
        layoutManager2.scrollToPosition(0);
    }

    /**
     * Handles DISPLAY_MESSAGE broadcasts. It registers with no handler, so onReceive runs on the
     * main thread, and every value is read from the intent's extras.
     */
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String newMessage = intent.getExtras().getString("message");
                    String Type = intent.getExtras().getString("type");
                    String Name = intent.getExtras().getString("color");
                    String ScenderId = intent.getExtras().getString("sender_id");
                    String room_id = intent.getExtras().getString("room_id");
                    String ColorText = intent.getExtras().getString("colorText");
                    String photo = intent.getExtras().getString("photo");
                    String ActivRainbow = intent.getExtras().getString("active_rainbow");
                    String adminStyle = intent.getExtras().getString("have_admin_style");
                    Log.e("NNNNNNN:adminStyle","Is :"+adminStyle);
                    // Private messages are ignored here, and every other type is checked against
                    // this room.
                    if (!Type.equalsIgnoreCase("private"))
                    {
                        try {
                            // A null room_id throws here and falls into the catch block. Messages
                            // for other rooms skip display but still reach the size check below.
                            if (room_id.equals(roomID)){
                                if (!Type.equalsIgnoreCase("public")) {
                                    // Non-public types are shown with the type itself as the
                                    // sender label. Color grant and color removal also post
                                    // HaveColors, which makes onHaveColor refresh the color
                                    // button.
                                    if (Type.equalsIgnoreCase("coloruser") || Type.equalsIgnoreCase("removecoloruser")) {
                                        EventBus.getDefault().post(new HaveColors(room_id));
                                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(ScenderId, Type, newMessage, false, Name, ColorText, photo, ActivRainbow, adminStyle), room_id));
                                    } else {
                                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(ScenderId, Type, newMessage, false, Name, ColorText, photo, ActivRainbow, adminStyle), room_id));
                                    }
                                } else {
                                    // The first word becomes the label and the rest becomes the
                                    // text. For "Sam hi all", indexOf gives 3, so the label is
                                    // "Sam" and the text is "hi all". With no space, Math.max
                                    // turns -1 into 0, the label is empty and the whole string is
                                    // the text.
                                    String dataFOrTime = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                    // This local String named Message hides the Message list only
                                    // inside this else block. Outside it, Message again refers to
                                    // the list.
                                    String Message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                    Log.e("NNNNGetter : 2", ScenderId + dataFOrTime + " " + Message);
                                    OnMessageRecivee(new PublicMessageRecive(new ChatMessage(ScenderId, "<" + dataFOrTime + ">", Message, false, Name, ColorText, photo, ActivRainbow, adminStyle), room_id));
                                    // Saves the public message so ShowDataOnScreen shows it later.
                                    // The label goes in the same argument position where
                                    // SendMessage passes Username, which getData reads back as
                                    // sendername.
                                    basemHelper.insertData(ScenderId, Message, "msgdate", dataFOrTime, "1", Name, room_id, photo, ActivRainbow, adminStyle);
                                }
                            }

                            if (data.size() > 1) {
                                String MesageBeforOne = Message.get(Message.size() - 1).getMessage();
                                String MesageBeforTwo = Message.get(Message.size() - 1).getMessage();
                                Log.e("data_xxx", MesageBeforOne + MesageBeforTwo);
                            }
                        } catch (Exception ex) {
                            // The room check failed (no room id): handle the message by its type alone
                            if (room_id != null) {
                                // When room_id was present, the exception came from somewhere
                                // other than the room check, and the message is dropped.
                                return;
                            }
                            if (Type.equalsIgnoreCase("public")) {
                                // Same split as in the try block. Here the row is stored before it
                                // is displayed, and both use the null room id.
                                String dataFOrTime = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                String Message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                Log.e("NNNNGetter : 2 EX", ScenderId + dataFOrTime + " " + Message);
                                basemHelper.insertData(ScenderId, Message, "msgdate", dataFOrTime, "1", Name, room_id, photo, ActivRainbow, adminStyle);
                                OnMessageRecivee(new PublicMessageRecive(new ChatMessage(ScenderId, "<" + dataFOrTime + ">", Message, false, Name, ColorText, photo, ActivRainbow, adminStyle), room_id));
                            } else {
                                if (Type.equalsIgnoreCase("coloruser") || Type.equalsIgnoreCase("removecoloruser")) {
                                    EventBus.getDefault().post(new HaveColors(room_id));
                                    OnMessageRecivee(new PublicMessageRecive(new ChatMessage(ScenderId, Type, newMessage, false, Name, ColorText, photo, ActivRainbow, adminStyle), room_id));
                                } else {
                                    OnMessageRecivee(new PublicMessageRecive(new ChatMessage(ScenderId, Type, newMessage, false, Name, ColorText, photo, ActivRainbow, adminStyle), room_id));
                                }
                            }
                            if (data.size() > 1) {
                                String MesageBeforOne = Message.get(Message.size() - 1).getMessage();
                                String MesageBeforTwo = Message.get(Message.size() - 1).getMessage();
                                Log.e("data_xxx", MesageBeforOne + MesageBeforTwo);
                            }
                        }

                    }


                }
            };

    /**
     * Posts the message, then saves a local copy when the server replies. On an error the reply is
     * only logged and nothing is stored, while the line already shown stays in the list.
     */
    private void SendMessage(final String sender_id, final String room_id, final String message, final String ColorText, final String accessToken) {
        StringRequest request = new StringRequest(Request.Method.POST, Utils.PublicChat_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);
                // The saved copy uses Username, RoleIdd, ColorYellow and roomID rather than the
                // request's room_id, with the photo and style values read at view creation.
                basemHelper.insertData(sender_id, message, "msgdate", Username, RoleIdd, ColorYellow, roomID,UserPhoto,CurrentActivate,AdminStyle);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("sender_id", sender_id);
                map.put("room_id", room_id);
                map.put("message", message);
                map.put("color_text", ColorText);
                map.put("access_token", accessToken);
                return map;
            }
        };
        // A 60000 ms first timeout, one retry and a multiplier of 1.0. The retry's timeout grows
        // by 60000 × 1.0, so the second attempt waits 120000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Sends the room and user ids to Utils.elmwkleen. The response is only logged and no state
     * changes.
     */
    private void getTawkeels(final String room_id, final String userid) {
        StringRequest request = new StringRequest(Request.Method.POST, Utils.elmwkleen, new Response.Listener<String>() {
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
                Map<String, String> map = new HashMap<>();
                map.put("room_id", room_id);
                map.put("user_id", userid);
                return map;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Caching is turned off so every call reaches the server. It is the only request in this
        // class that sets this.
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request);

    }

    /**
     * Subscribed on the main thread for PublicMessageRecive events, and also called directly by
     * the receiver. Either way, only messages whose room id equals roomID are added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive recive) {
        Log.e("onSend:Message", recive.getChatMessage().getActiveRainbow() + "");
        if (recive.getRoomId().equals(roomID)) {
            if (Message.size() >= 1) {
                Message.add(0, recive.getChatMessage());
                // Checks getActivity() for null before it posts the notification, so a message
                // that arrives while the fragment is detached is added to the list without calling
                // runOnUiThread on a null activity.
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
            // Keeps the newest line, at position 0, in view after each addition.
            layoutManager2.scrollToPosition(0);
        }

    }

    /**
     * Handles a sticker the user picked in one of the grids. It closes both panels and shows the
     * sticker code as the user's own line in this room, built from the current preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent event) {
        Log.e("onSendSticker","onSendSticker Called");
        String roomId = event.getRoomId(),senderName =event.getSenderName(),userId = event.getSenderId(),stickerCode =event.getCode(),roleId = event.getRoleId();
        // Events for other rooms are ignored, since the adapters that post them also carry a room
        // id.
        if (roomId.equals(roomID)){
            if(emotionslayout.getVisibility() == View.VISIBLE){
                emotionslayout.setVisibility(View.GONE);
            }
            if(faceslayout.getVisibility() == View.VISIBLE) {
                faceslayout.setVisibility(View.GONE);
            }
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", stickerCode, true, String.valueOf(SenderColor),""
                        ,getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "")
                        , CurrentActivate
                        , AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", stickerCode, true, String.valueOf(SenderColor),""
                        ,getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "")
                        , CurrentActivate
                        , AdminStyle));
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
     * Asks the server to copy a user's name into the room. The target is UserIdFOrCopy and the
     * message, room, token and sender id go with it.
     */
    private void nameCopied(final String Mess) {
        StringRequest request = new StringRequest(Request.Method.POST, Utils.nameCopied, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);
                try {
                    JSONArray array = new JSONArray(response);
                    // Only the status of the first array element is read. "user_is_off" shows one
                    // toast and any other status shows the other.
                    if (array.getJSONObject(0).getString("status").equals("user_is_off")) {
                        Utils.ToastCustom(getActivity(), "هذا العضو غير متاح حاليا");
                    } else {
                        Utils.ToastCustom(getActivity(), "تم نسخ الإسم");
                    }
                    UserIdFOrCopy = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also runs after a JSON error, so any reply that arrives ends the copy mode. A
                // network error goes to the error listener and leaves UserIdFOrCopy set.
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
                Map<String, String> map = new HashMap<>();
                // Read when Volley builds the body, which happens before the response listener
                // clears the field.
                map.put("user_id", UserIdFOrCopy);
                map.put("room_id", roomID);
                map.put("message", Mess);
                map.put("access_token", getActivity().getSharedPreferences("Data", 0).getString("accesstoken", null));
                map.put("sender_id", getActivity().getSharedPreferences("Data", 0).getString("user_id", null));
                return map;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register call in onStart. Without it, a second register after a restart
        // would throw in EventBus.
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
        // Registration is needed for the four @Subscribe methods to get events. It lasts until
        // onStop.
        EventBus.getDefault().register(this);

    }

    /**
     * Sets the target user for the next ':' message. Despite its parameter name, the value goes
     * out as "user_id" in nameCopied.
     */
    public void SetUserIdFOrCopy(String Name) {
        UserIdFOrCopy = Name;
    }

    /**
     * Replaces the input text, for example with a nickname chosen elsewhere. chatText must already
     * exist, so this works only after onCreateView.
     */
    public void setChatText(String Nickname) {
        chatText.setText(Nickname);
    }

    /**
     * Fetches the user's color list for this room and shows ColorsBtn only if it has at least one
     * entry. The list also replaces myColors.
     */
    private void getColors() {
        Log.e("getColor","getColorCalled");
        StringRequest request = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    // An empty "color_text" array hides the button. A reply without that key
                    // throws JSONException, which leaves both the visibility and the old myColors
                    // unchanged.
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            String ColorUser = object1.getString("color_user");
                            Log.e("MyColorrrrr", ColorUser);
                            MyColor myColor = new MyColor(ColorUser);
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
                Map<String, String> map = new HashMap<>();
                map.put("user_id", getActivity().getSharedPreferences("Data", 0).getString("user_id", null));
                map.put("room_id", roomID);
                return map;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Same request as getColors, but it sends Userid and uses the reply to show each colored
     * button whose literal value appears in the list.
     */
    private void getColorOfUser() {
        Log.e("getColor","getColorCalled");
        StringRequest request = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response", response);
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object1 = array.getJSONObject(i);
                        String ColorUser = object1.getString("color_user");
                        Log.e("MyColorrrrr", ColorUser);
                        MyColor myColor = new MyColor(ColorUser);
                        myColors.add(myColor);
                    }
                    // myColors was just assigned a new list, so this check always passes here.
                    if(myColors != null) {
                        for (int x = 0; x < myColors.size(); x++) {
                            // Each entry is compared with five literals, and a match makes the
                            // matching button visible. For example, a list holding only "-7222412"
                            // leaves green as the only colored button beside white.
                            if(myColors.get(x).getColorText().equals("-392960")){
                                RedBtn.setVisibility(View.VISIBLE);
                            }
                            if(myColors.get(x).getColorText().equals("-595054")){
                                YelloBtn.setVisibility(View.VISIBLE);
                            }
                            if(myColors.get(x).getColorText().equals("-156672")){
                                PinkBtn.setVisibility(View.VISIBLE);
                            }
                            if(myColors.get(x).getColorText().equals("-7222412")){
                                GreenBtn.setVisibility(View.VISIBLE);
                            }
                            if(myColors.get(x).getColorText().equals("-8072731")){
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
                Map<String, String> map = new HashMap<>();
                map.put("user_id", Userid);
                map.put("room_id", roomID);
                return map;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Refreshes the color button whenever a grant or removal arrives. The room id is read but not
     * compared, so a HaveColors event for any room triggers the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors colors) {
        Log.e("onSendSticker","onSendSticker Called");
        colors.getRoomId();
        getColors();
    }

    /**
     * Loads the users of the room into the online panel. It parses each user and then replaces the
     * panel's adapter.
     */
    private void RoomsUsers(final String room_id) {
        StringRequest request = new StringRequest(Request.Method.POST, Utils.users_room_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("users_room_Url", response);
                progressBar.setVisibility(View.GONE);
                try {
                    // Cleared before parsing. If parsing fails partway, the users read so far
                    // still reach the adapter below.
                    items.clear();
                    JSONArray array = new JSONArray(response);

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String id = object.getString("id");
                        String username = object.getString("username");
                        String role_id = object.getString("role_id");
                        String star_plus = object.getString("star_plus");
                        String color = object.getString("color");
                        String block_status =object.getString("block_status");
                        String background =object.getString("background");
                        String have_raibow =object.getString("have_raibow");
                        String have_purble =object.getString("have_purble");
                        String have_golden =object.getString("have_golden");
                        String have_admin_style =object.getString("have_admin_style");
                        String active_raibow =object.getString("active_raibow");

                        Boolean HaveRainbow = false;
                        Boolean HavePurble = false;
                        Boolean HaveGolden = false;
                        // active_raibow picks which owned style is in use: "1" rainbow, "2"
                        // purple, "3" golden. For example, have_purble "1" with active_raibow "2"
                        // sets only HavePurble. It holds a single value, so at most one of the
                        // three flags is true.
                        if (have_raibow.equals("1") && active_raibow.equals("1")){
                            HaveRainbow = true;
                        }
                        if (have_purble.equals("1") && active_raibow.equals("2")){
                            HavePurble = true;
                        }
                        if (have_golden.equals("1") && active_raibow.equals("3")){
                            HaveGolden = true;
                        }

                        Boolean havAdminstyle;
                        if(have_admin_style.equals("1")){
                            havAdminstyle = true;
                        }else {
                            havAdminstyle =false;
                        }
                        items.add(new RoomsModels(id, username, role_id, star_plus, color,block_status,background,HaveRainbow,HavePurble,HaveGolden,havAdminstyle));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // If the first adapter build throws, the catch builds it again with text size
                    // 15 instead of SenderSize. Both paths dismiss the progress dialog.
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd,getActivity(), items, SenderSize, SenderColor, room_id);
                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd,getActivity(), items, 15, SenderColor, room_id);
                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                // The progress bar is hidden on an error as well as on success, so it never stays
                // spinning.
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("room_id", room_id);
                return map;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(1 * 60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Shows a gift banner for this room. It loads the image with Ion, sets the sender and receiver
     * captions, slides the banner in and plays a sound for 9 seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing coming) {
        Log.e("ongiftComing","onGiftComing");
        String roomId = coming.getRoomId();
        if (roomId.equals(roomID)){
            Log.e("ongiftComing:url", coming.getGiftUrl() + "");
            Ion.with(GiftImageView).load(coming.getGiftUrl());
            SenderNameTV.setText(coming.getSenderName() +" أرسل");
            ReciverNameTV.setText("إلي " +coming.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation first = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final Animation second = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(first);
            // The shared static player is released before a new one is created, so a gift during a
            // running sound does not leak the old player.
            if (mp != null) {
                mp.release();
            }
            // MediaPlayer.create returns a prepared player, so start() can be called right away.
            // The value saved in Utils.playing is read before start().
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            // After 9000 ms the sound stops, the exit animation starts and the banner is hidden.
            // The Runnable reads the static mp when it runs, not the player created in this call.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(second);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);
        }

    }



}
