/*
 * Shows one chat room as a fragment. It rebuilds the message list from the local message table,
 * adds messages as they arrive by broadcast or EventBus event, and posts the user's own messages
 * and name-copy requests to the server with Volley. The newest message sits at index 0 of Message
 * and the reversed layout draws index 0 at the bottom, so each insert goes to the front and is
 * followed by scrollToPosition(0). User settings live in the "Data" shared preferences and are
 * read again at most call sites. The broadcast receiver lives from onCreateView to onDestroyView,
 * and the EventBus registration from onStart to onStop, so the subscriber methods only fire while
 * the fragment is started.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter17;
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
 * Expects arguments with room_name, room_id, RoleId, welcome_msg and id. RoleId is dereferenced in
 * onCreateView whether or not arguments exist. roomID filters incoming broadcasts and events,
 * while the "id" argument is the room value posted by SendMessage.
 */
public class ChatFragment17 extends Fragment {
    /** Argument keys for the room id and name **/
    private static String ROOM_ID = "room_id";
    private static String ROOM_NAME = "room_name";
    private static final String TAG = "ChatActivity";
    /**
     * roomID is the filter every incoming message, sticker and gift is compared against. Both
     * fields stay null when the fragment has no arguments.
     */
    private String roomname, roomID;
    /**
     * getData declares a local list with the same name, so the rows shown never pass through this
     * field; it stays the empty list made in onCreateView.
     */
    ArrayList<GroupModel> data;
    RecyclerView data_recycler;
    ArrayList<RoomsModels> items;
    BasemDatabaseAdapter basemHelper;
    String HelloMessage ,Userid;
    String MyColor;
    SharedPreferences sharedPreferences;
    RecyclerView emotionRecyvler,facesRecycler;
    RecyclerView.LayoutManager layoutManager,faceslayoutManager;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Static, so the layout manager of the most recently created view of any instance is the one
     * that every scrollToPosition(0) in this class acts on.
     */
    public static LinearLayoutManager layoutManager2;
    public static MyImageLoader myImageLoader;
    BasemEmojies basemEmojies;
    /**
     * SenderColor comes from the "color" preference and SenderSize from the "text" preference.
     * storedEmojeType mirrors the "emoje_type" preference: 0 means the emoji button is shown, any
     * other value means the faces button is shown.
     */
    int SenderColor,storedEmojeType,SenderSize;
    private ImageButton buttonSend,storedIC,emo,FaceTV;
    LinearLayout emotionslayout,faceslayout;
    RecyclerView recyclerView,chatRecycler;
    ProgressBar progressBar;
    ProgressDialog progressDialog;
    InputMethodManager imm;
    LinearLayout ShowOnlineBtn,OnlineView,ColorsLayout ,ChangeIconsLayout,SettingBtn;
    /**
     * String forms of entries 12 to 17 of the rainbow integer array. They are stored as strings
     * because "text_color" is kept as a string preference.
     */
    String BlueValue,GreenValue,YelloValue,PinkValue,RedValue,WhiteValue;
    /**
     * Entry 3 of the rainbow array. SendMessage stores it as the sender color when it saves an
     * acknowledged outgoing message locally.
     */
    String ColorYellow;
    private EditText chatText;
    String Username;
    ColorsDialog colorsDialog;
    Public_Chat_Adapter17 chatArrayAdapter;
    /**
     * Backing list handed to chatArrayAdapter, so each add here must be followed by
     * notifyItemInserted. Index 0 holds the newest message.
     */
    ArrayList<ChatMessage> Message;
    ImageView RedBtn,YelloBtn,PinkBtn,GreenBtn,BlueBtn,WhiteBtn,GiftImageView;
    String UserPhoto,RoleIdd;
    /**
     * Static and shared by every instance. onGiftComming releases the previous player before it
     * creates a new one.
     */
    public static MediaPlayer mp ;
    LinearLayout GiftLayout;
    TextView SenderNameTV,ReciverNameTV,RoomNameTV;
    MenueDialog menueDialog;
    ImageButton ColorsBtn;
    SharedPreferences.Editor editor;
    /**
     * Set through SetUserIdFOrCopy. It makes the next message that starts with ':' also call
     * nameCopied, and the name-copy response sets it back to null.
     */
    String UserIdFOrCopy;
    /**
     * Replaced with a new list on each color response from getColors or getColorOfUser.
     */
    ArrayList<MyColor> myColors;
    /**
     * True between onResume and onPause.
     */
    boolean Check ;
    /**
     * Both default to "0". onCreateView overwrites them from preferences, and they are attached to
     * every message this user sends or echoes.
     */
    String CurrentActivate="0" ,AdminStyle="0";

    /**
     * Inflates the room layout, binds the views, reads the preferences, and builds the two picker
     * grids and the chat adapter. It loads stored history, wires every button, and starts the
     * color and role requests. Order matters: roomID must be read from arguments before getColors
     * builds its parameters, and chatArrayAdapter must exist before ShowDataOnScreen runs.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.room_activity_chat2, container, false);
        buttonSend=(ImageButton)v.findViewById(R.id.buttonSend);
        storedIC=(ImageButton)v.findViewById(R.id.stored_icon);
        emo=(ImageButton)v.findViewById(R.id.emo);
        FaceTV=(ImageButton)v.findViewById(R.id.faces);
        chatRecycler=(RecyclerView)v.findViewById(R.id.chat_recycler);

        // With reverse layout and stack-from-end, adapter position 0 is drawn at the bottom.
        // Inserting the newest message at index 0 therefore places it just above the input bar.
        chatRecycler.setHasFixedSize(true);
        layoutManager2=new LinearLayoutManager(getActivity());
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha runs from 0 to 255, so 90 leaves the background about a third opaque.
        chatRecycler.getBackground().setAlpha(90);

        // Falls back to the yellow color resource when no color has been saved.
        SenderColor = getActivity().getSharedPreferences("Data", 0)
                .getInt("color", getActivity().getResources().getColor(R.color.yellow));
        // The size is stored as a string and parsed here. A missing value becomes 15, and a
        // non-numeric value throws NumberFormatException during view creation.
        SenderSize= Integer.valueOf(getActivity()
                .getSharedPreferences("Data", 0).getString("text", "15"));

        data = new ArrayList<>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<ChatMessage>();
        basemHelper=new BasemDatabaseAdapter(getActivity());
        ColorsBtn=(ImageButton)v.findViewById(R.id.textColorBtn);
        SettingBtn=(LinearLayout) v.findViewById(R.id.menueIconIV);
        ChangeIconsLayout=(LinearLayout)v.findViewById(R.id.change_icons_layout);
        ShowOnlineBtn=(LinearLayout) v.findViewById(R.id.onlinLinearBtn);
        OnlineView=(LinearLayout)v.findViewById(R.id.onlineView);
        RoomNameTV= (TextView)v.findViewById(R.id.roomnameTV);
        GiftImageView= (ImageView)v.findViewById(R.id.giftIV);
        GiftLayout= (LinearLayout)v.findViewById(R.id.giftLayout);
        SenderNameTV=(TextView)v.findViewById(R.id.senderNameTV);
        ReciverNameTV=(TextView)v.findViewById(R.id.reciverNameTV);
        CurrentActivate=getActivity().getSharedPreferences("Data", 0).getString("current_activate","0");
        AdminStyle=getActivity().getSharedPreferences("Data", 0).getString("current_admin_style","0");
        ColorsLayout=(LinearLayout)v.findViewById(R.id.colorsLayout);
        WhiteBtn=(ImageView)v.findViewById(R.id.whiteBtn);
        BlueBtn=(ImageView)v.findViewById(R.id.blueeBtn);
        RedBtn=(ImageView)v.findViewById(R.id.redBtn);
        YelloBtn=(ImageView)v.findViewById(R.id.yelloBtn);
        GreenBtn=(ImageView)v.findViewById(R.id.greenBtn);
        PinkBtn=(ImageView)v.findViewById(R.id.pinkBtn);

        sharedPreferences =getActivity().getSharedPreferences("Data",0);
        editor =sharedPreferences.edit();
        // Caches the colors that the six color buttons write into "text_color". Only the white
        // button's value is also the default text color elsewhere in this class.
        WhiteValue=String.valueOf(getActivity().getResources()
                .getIntArray(R.array.rainbow)[12]);
        BlueValue=String.valueOf(getActivity().getResources()
                .getIntArray(R.array.rainbow)[15]);
        RedValue=String.valueOf(getActivity().getResources()
                .getIntArray(R.array.rainbow)[17]);
        YelloValue=String.valueOf(getActivity().getResources()
                .getIntArray(R.array.rainbow)[13]);
        GreenValue=String.valueOf(getActivity().getResources()
                .getIntArray(R.array.rainbow)[14]);
        PinkValue=String.valueOf(getActivity().getResources()
                .getIntArray(R.array.rainbow)[16]);


        // Restores which picker button is visible. With 0 the emoji button shows and the
        // stored-icon preview shows the other icon, so a later tap on it switches types.
        storedEmojeType=getActivity().getSharedPreferences("Data", 0).getInt("emoje_type",0);
        Log.e("EMojeeType",storedEmojeType+" ");
        if(storedEmojeType==0)
        {
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        }

        else{
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }

        UserPhoto=getActivity(). getSharedPreferences("Data", 0).getString("imageUrl","");
        // Only broadcasts from senders that hold Utils.DISPLAY_MESSAGE_PERMISSION reach the
        // receiver. onDestroyView undoes this registration, so each new view registers once.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);

        // Without arguments the room fields, Userid, the picker panels and their adapters stay
        // null. Listeners set up below, such as the text touch listener, dereference
        // emotionslayout and faceslayout and would then throw.
        if (getArguments() != null){
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#"+roomname);
            Userid = getActivity(). getSharedPreferences("Data", 0).
                    getString("user_id", null);
            // Fires the color request at this point because its parameters need the roomID
            // assigned a few lines above.
            getColors();
            Username = getActivity(). getSharedPreferences("Data", 0).
                    getString("username", "Me");
            emotionRecyvler = (RecyclerView)v.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView)v.findViewById(R.id.data_recycler_emo2);
            // Both pickers use five columns. Each grid gets its own layout manager, because a
            // RecyclerView cannot share one with another view.
            layoutManager=new GridLayoutManager(getActivity(),5);
            faceslayoutManager=new GridLayoutManager(getActivity(),5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies =new BasemEmojies();
            // The picker adapters receive the room, user and role so they can act on a pick
            // themselves. This fragment only reacts later through onSendSticker.
            adapter = new EmotionRecyclerAdapter(getActivity(),basemEmojies.getEmojisIcons(),
                    basemEmojies.getEmojisCodes(),roomID,Userid,Username,RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(),basemEmojies.getGifsIcons(),
                    basemEmojies.getFacesCodes(),roomID,Userid,Username,RoleIdd);
            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout=(LinearLayout)v.findViewById(R.id.data_recycler);
            faceslayout=(LinearLayout)v.findViewById(R.id.data_recycler2);

            // Defaults to entry 12 of the rainbow array, the same value WhiteValue holds.
            MyColor=getActivity(). getSharedPreferences("Data", 0).getString("text_color",
                    String.valueOf(getActivity().getResources()
                            .getIntArray(R.array.rainbow)[12]));
        }
        // Static loader replaced by each new view, so the last created instance's context is the
        // one it holds.
        myImageLoader = new MyImageLoader(getActivity(), 0, 0);

        recyclerView = (RecyclerView)v. findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressBar =(ProgressBar)v.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<RoomsModels>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        ColorYellow=String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);
        // The adapter shares the Message list, so the inserts in this class change what it
        // displays.
        chatArrayAdapter = new Public_Chat_Adapter17(getActivity(),Message,SenderSize,RoleIdd,roomname,roomID,Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        // Reads history from the local table only when the adapter is still empty. onResume
        // reloads it anyway when the fragment resumes.
        chatRecycler.scrollToPosition(0);
        if(chatArrayAdapter.getItemCount()==0)
            ShowDataOnScreen();
        chatText =(EditText) v.findViewById(R.id.chatText);
        // Touching the input closes the emoji, faces and icon-choice panels. Returning false lets
        // the EditText still handle the touch for focus and the cursor.
        chatText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(emotionslayout.getVisibility()==View.VISIBLE)
                {
                    emotionslayout.setVisibility(View.GONE);
                }
                if(faceslayout.getVisibility()==View.VISIBLE)
                {
                    faceslayout.setVisibility(View.GONE);
                }
                if(ChangeIconsLayout.getVisibility()==View.VISIBLE)
                {
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Only the key-down of Enter sends. sendChatMessage returns true, so Enter is consumed
        // even when the text is empty, and all other keys pass through.
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });

        // Hides the keyboard, then opens the emoji panel or closes it if it is already open.
        // Opening it closes the faces panel, so at most one picker is visible. getCurrentFocus()
        // must be non-null whenever the keyboard is accepting text.
        emo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imm.isAcceptingText()) {
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        if(emotionslayout.getVisibility()==View.VISIBLE)
                        {
                            emotionslayout.setVisibility(View.GONE);
                        }
                        else{
                            if(faceslayout.getVisibility()==View.VISIBLE)
                            {
                                emotionslayout.setVisibility(View.VISIBLE);
                                faceslayout.setVisibility(View.GONE);
                            }
                            else
                            {
                                emotionslayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

        // The long press previews the other icon type and shows the choice panel. Returning false
        // leaves the long press unconsumed, so the click listener can also run when the finger
        // lifts.
        emo.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        storedIC.setImageResource(R.drawable.emotion_icon2);
                        ChangeIconsLayout.setVisibility(View.VISIBLE);
                        return false;
                    }
                });
        FaceTV.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        storedIC.setImageResource(R.drawable.emotion_icon);
                        ChangeIconsLayout.setVisibility(View.VISIBLE);
                        return false;
                    }
                });
        // Flips the stored picker type between 0 and 1, persists it with commit before the panels
        // change, and opens the newly chosen picker. For example, with type 0, a tap stores 1,
        // shows the faces button and opens the faces panel.
        storedIC.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(storedEmojeType==0)
                        {
                            editor.putInt("emoje_type", 1);
                            storedEmojeType=1;
                            emo.setVisibility(View.GONE);
                            FaceTV.setVisibility(View.VISIBLE);
                            editor.commit();
                            faceslayout.setVisibility(View.VISIBLE);
                            emotionslayout.setVisibility(View.GONE);
                        }
                        else{
                            editor.putInt("emoje_type", 0);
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
        // Mirrors the emoji button for the faces panel: it hides the keyboard, toggles the panel
        // and closes the emoji panel when opening.
        FaceTV.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imm.isAcceptingText()) {
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        if(faceslayout.getVisibility()==View.VISIBLE)
                        {
                            faceslayout.setVisibility(View.GONE);
                        }
                        else{
                            if(emotionslayout.getVisibility()==View.VISIBLE)
                            {
                                emotionslayout.setVisibility(View.GONE);
                                faceslayout.setVisibility(View.VISIBLE);
                            }
                            else
                                faceslayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Closes the other panels and toggles the color row. The five paid color buttons are
        // always hidden first; white stays visible. getColorOfUser re-shows the allowed ones when
        // its response arrives, so they appear after a network delay.
        ColorsBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ChangeIconsLayout.getVisibility()==View.VISIBLE)
                        {
                            ChangeIconsLayout.setVisibility(View.GONE);
                        }
                        if (imm.isAcceptingText()) {
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        if(emotionslayout.getVisibility()==View.VISIBLE)
                        {
                            emotionslayout.setVisibility(View.GONE);
                        }
                        if(ColorsLayout.getVisibility()==View.VISIBLE)
                        {
                            ColorsLayout.setVisibility(View.GONE);
                        }
                        else{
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
        // Blue writes a literal string instead of a rainbow entry. That literal is the same value
        // getColorOfUser compares against to show BlueBtn. Each color button commits the choice
        // and closes the row, and sendChatMessage reads the value on the next send.
        BlueBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editor.putString("text_color", "-8072731");
                        editor.commit();
                        ColorsLayout.setVisibility(View.GONE);
                    }
                });
        GreenBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editor.putString("text_color", GreenValue);
                        editor.commit();
                        ColorsLayout.setVisibility(View.GONE);
                    }
                });
        PinkBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editor.putString("text_color", PinkValue);
                        editor.commit();
                        ColorsLayout.setVisibility(View.GONE);
                    }
                });
        YelloBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editor.putString("text_color", YelloValue);
                        editor.commit();
                        ColorsLayout.setVisibility(View.GONE);
                    }
                });
        RedBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editor.putString("text_color", RedValue);
                        editor.commit();
                        ColorsLayout.setVisibility(View.GONE);
                    }
                });
        WhiteBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editor.putString("text_color", WhiteValue);
                        editor.commit();
                        ColorsLayout.setVisibility(View.GONE);
                    }
                });

        // The return value of sendChatMessage is ignored here; it only matters to the key
        // listener.
        buttonSend.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendChatMessage();
                    }
                });
        // Requests the role list only for roles other than "1". The response is just logged.
        if (!RoleIdd.equals("1"))
        {
            getTawkeels(roomID,getActivity(). getSharedPreferences("Data", 0).
                    getString("user_id", null));
        }
        // Builds a new dialog on each tap and shows it unless that new instance already reports
        // itself as showing.
        SettingBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menueDialog = new MenueDialog(getActivity(), roomID,RoleIdd);
                        if (menueDialog.isShowing()) {
                            menueDialog.dismiss();
                        } else {
                            menueDialog.show();
                        }
                    }
                });
        // Hides the icon-choice panel. Opening the online list starts a new fetch each time;
        // closing it only hides the view and keeps the last list.
        ShowOnlineBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChangeIconsLayout.setVisibility(View.GONE);
                        if(OnlineView.getVisibility()==View.VISIBLE)
                        {
                            OnlineView.setVisibility(View.GONE);
                        }
                        else

                        {
                            RoomsUsers(roomID);
                            OnlineView.setVisibility(View.VISIBLE);
                        }
                    }
                });
        return v;
    }

    /**
     * Echoes the typed text locally as this user's message, sends it to the server, and clears the
     * input. It does nothing when the text is empty, but returns true in every case. The text
     * color is read into ColorText before anything else, so the echo and the request use the same
     * stored choice.
     */
    private boolean sendChatMessage() {
        String ColorText=getActivity(). getSharedPreferences("Data", 0)
                .getString("text_color",String.valueOf(getActivity().getResources()
                        .getIntArray(R.array.rainbow)[12]));
        if (!chatText.getText().toString().isEmpty()){

            // When the list is empty, appending and inserting at 0 give the same result, so both
            // branches report position 0 to the adapter.
            if (Message.size() >= 1){
                Message.add(0,new ChatMessage(getActivity(). getSharedPreferences("Data", 0).
            getString("user_id", null),"<"+getActivity(). getSharedPreferences("Data", 0)
                            .getString("username", null)+">", chatText.getText().toString(),
            true,String.valueOf(SenderColor),getActivity(). getSharedPreferences("Data"
                            , 0).getString("text_color",String.valueOf(getActivity()
                            .getResources().getIntArray(R.array.rainbow)[12])),getActivity(). getSharedPreferences("Data", 0).
                            getString("imageUrl", ""),CurrentActivate,AdminStyle));
                // The callers already run on the main thread, and runOnUiThread then runs the
                // Runnable at once, so the notify follows the add with no gap.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
            else{
                Message.add(new ChatMessage(getActivity(). getSharedPreferences("Data", 0).
                        getString("user_id", null),"<"+getActivity(). getSharedPreferences("Data", 0)
                        .getString("username", null)+">", chatText.getText().toString(),
                        true,String.valueOf(SenderColor),getActivity(). getSharedPreferences("Data", 0)
                        .getString("text_color",String.valueOf(getActivity()
                                .getResources().getIntArray(R.array.rainbow)[12])),getActivity(). getSharedPreferences("Data", 0).
                        getString("imageUrl", ""),CurrentActivate,AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
            layoutManager2.scrollToPosition(0);
            // charAt(0) is safe because the empty case was excluded above. A leading ':' triggers
            // the name-copy request only while a target user id is armed.
            if(chatText.getText().toString().charAt(0)==':') {
                Log.e("nameCopied","Called");
                    if (UserIdFOrCopy != null){
                        nameCopied(chatText.getText().toString());
                    }
            }
            Log.e("ColorTextWhenSend",ColorText);
            // The room sent to the server is the "id" argument, not roomID. The message text is
            // read here before setText("") clears the field.
            SendMessage(getActivity(). getSharedPreferences("Data", 0)
                    .getString("user_id", null)
                    ,getArguments().getString("id", null),
            chatText.getText().toString(),ColorText,getActivity()
                            . getSharedPreferences("Data",
                            0).getString("accesstoken",null)
            );
            chatText.setText("");
        }
        return true;
    }
    /**
     * Clearing Check marks the fragment as not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        Check = false;
    }

    /**
     * Marks the user online through SplashActivity with status "1" and the stored registration id.
     * It then rebuilds the list from the local table, which picks up messages the receiver stored
     * while the fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        SplashActivity.MakeOnline(getActivity(). getSharedPreferences("Data", 0).
                getString("user_id", null),"1",getActivity(). getSharedPreferences("Data", 0).
                getString("registration_id", null));
        Log.e("Showww","OnResume");
        if (chatArrayAdapter!=null) {
            Log.e("Showww","ShowNewData");
            ShowDataOnScreen();
        }
    }

    /**
     * Handles chat broadcasts for this room. Public messages are split into sender name and text,
     * shown, and stored. Color-grant messages also trigger a color refresh. Private messages are
     * ignored. The intent must carry extras and a non-null type; the type is compared before the
     * try block.
     */
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String newMessage = intent.getExtras().getString("message");
                    String MessageType = intent.getExtras().getString("type");
                    String senderColor = intent.getExtras().getString("color");
                    String senderId = intent.getExtras().getString("sender_id");
                    String MessageRoomId = intent.getExtras().getString("room_id");
                    String colorexo = intent.getExtras().getString("colorText");
                    String photo = intent.getExtras().getString("photo");
                    String activate_rainbow = intent.getExtras().getString("active_rainbow");
                    String adminStyle = intent.getExtras().getString("have_admin_style");
                    Log.e("NNNNNNN:adminStyle","Is :"+adminStyle);

                    // Private messages are skipped here entirely.
                    if(!MessageType.equalsIgnoreCase("private")){
                        try {
                            // Only messages for this fragment's room are shown. A null room id
                            // throws here and falls into the catch branch below.
                            if (MessageRoomId.equals(roomID)){
                                if (MessageType.equalsIgnoreCase("public")){
                                    // Public messages carry the sender name before the first space
                                    String senderName = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                    // For "Ali hello there", indexOf(" ") is 3, so the sender is
                                    // "Ali" and the text is "hello there". With no space, indexOf
                                    // is -1, the sender becomes "" and the whole string is the
                                    // text.
                                    String Message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                    Log.e("NNNNGetter : 2",senderId + senderName + " " + Message);
                                    OnMessageRecivee(new PublicMessageRecive(
                                            new ChatMessage(senderId,
                                                    "<"+senderName +">"
                                                    , Message, false,senderColor,colorexo,photo,activate_rainbow,adminStyle), MessageRoomId
                                    ));
                                    // Stored after it is shown, with role "1" and the literal
                                    // "msgdate" as the date column. This is the row getData later
                                    // returns for this room.
                                    basemHelper.insertData(senderId,Message,
                                            "msgdate",senderName,"1",senderColor,MessageRoomId,photo,activate_rainbow,adminStyle);
                                }
                                else {
                                    // A color granted or removed posts HaveColors so onHaveColor
                                    // re-fetches the allowed colors. The message is also shown,
                                    // with the type in the sender-name slot.
                                    if(MessageType.equalsIgnoreCase("coloruser") || MessageType.equalsIgnoreCase("removecoloruser")){
                                        EventBus.getDefault().post(new HaveColors(MessageRoomId));
                                        OnMessageRecivee(new PublicMessageRecive(
                                                new ChatMessage(senderId,
                                                        MessageType
                                                        , newMessage, false,senderColor,colorexo,photo,activate_rainbow,adminStyle), MessageRoomId
                                        ));
                                    }
                                    else {
                                        // Any other type is shown the same way, with the type in
                                        // the name slot and the raw text, and nothing is stored.
                                        OnMessageRecivee(new PublicMessageRecive(
                                                new ChatMessage(senderId,
                                                        MessageType
                                                        , newMessage, false,senderColor,colorexo,photo,activate_rainbow,adminStyle), MessageRoomId
                                        ));
                                    }
                                }
                            }
                            // Diagnostic only: logs the text of the last entry in Message, which
                            // is the oldest one shown.
                            if (data.size() > 1){
                                Log.e("data_xxx",Message.get(Message.size()-1).getMessage()+
                                        Message.get(Message.size()-1).getMessage() );
                            }

                        }
                        catch (Exception c){
                            // The fallback continues only when the room id is null. Any other
                            // exception from the branch above drops the message without logging
                            // it.
                            if (MessageRoomId != null) {
                                return;
                            }

                            // Repeats the same three cases, but a public message is stored before
                            // it is shown, and it is stored with a null room id.
                            if (MessageType.equalsIgnoreCase("public")){
                                String senderName = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                                String Message = newMessage.substring(newMessage.indexOf(" ") + 1, newMessage.length());
                                Log.e("NNNNGetter : 2 EX",senderId + senderName + " " + Message);
                                basemHelper.insertData(senderId,Message,
                                        "msgdate",senderName,"1",senderColor,MessageRoomId,photo,activate_rainbow,adminStyle);
                                OnMessageRecivee(new PublicMessageRecive(
                                        new ChatMessage(senderId,
                                                "<"+senderName +">"
                                                , Message, false,senderColor,colorexo,photo,activate_rainbow,adminStyle), MessageRoomId
                                ));
                            }
                            else {
                                if(MessageType.equalsIgnoreCase("coloruser") || MessageType.equalsIgnoreCase("removecoloruser")){
                                    EventBus.getDefault().post(new HaveColors(MessageRoomId));
                                    OnMessageRecivee(new PublicMessageRecive(
                                            new ChatMessage(senderId,
                                                    MessageType
                                                    , newMessage, false,senderColor,colorexo,photo,activate_rainbow,adminStyle), MessageRoomId
                                    ));
                                }
                                else
                                    OnMessageRecivee(new PublicMessageRecive(
                                            new ChatMessage(senderId,
                                                    MessageType
                                                    , newMessage, false,senderColor,colorexo,photo,activate_rainbow,adminStyle), MessageRoomId
                                    ));
                            }
                            if (data.size() > 1){
                                Log.e("data_xxx",Message.get(Message.size()-1).getMessage()+
                                        Message.get(Message.size()-1).getMessage() );
                            }

                        }
                    }
                }
    };
    /**
     * Reads every stored row for roomID into a new list in cursor order. The "" + concatenation
     * turns a null rainbow or admin-style column into the text "null" rather than a null
     * reference. A null cursor yields an empty list.
     */
    public List<GroupModel> getData(){
        List<GroupModel> data =new ArrayList<>();
        Cursor cursor =basemHelper.getData(roomID);
        if(cursor!=null){
            while (cursor.moveToNext()){
                String Senderid =cursor.getString(
                        cursor.getColumnIndex("senderid"));
                String MESSAGE =cursor.getString(
                        cursor.getColumnIndex("message"));
                String Sender_Name =cursor.getString(
                        cursor.getColumnIndex("sendername"));
                String Role =cursor.getString(
                        cursor.getColumnIndex("role"));
                String Date =cursor.getString(
                        cursor.getColumnIndex("msgdate"));
                String color =cursor.getString(
                        cursor.getColumnIndex("sendercolor"));
                String roomId =cursor.getString(
                        cursor.getColumnIndex("roomId"));
                String photo =cursor.getString(
                        cursor.getColumnIndex("photooo"));
                String activate_rainbow =cursor.getString(
                        cursor.getColumnIndex("activate_rainbow"));
                String adminStyle =cursor.getString(
                        cursor.getColumnIndex("have_admin_style"));
                data.add(new GroupModel(Senderid,MESSAGE, Sender_Name, Role, Date,
                        color,photo,""+activate_rainbow,""+adminStyle));
            }
            // Closed only after every row has been copied out, because the cursor's strings are
            // read during the loop.
            cursor.close();
        }
        return data;
    }
    /**
     * Rebuilds the list from the local table. Each row goes to the front of Message once the list
     * is non-empty, so the last row read ends at index 0 and appears at the bottom. For rows A, B,
     * C the list becomes C, B, A.
     */
    private void ShowDataOnScreen(){
        List<GroupModel> data_copy =getData();
        chatArrayAdapter.clear();
        for (int x = 0;  x < data_copy.size(); x++)
        {
            // Calls getData a second time on every pass just for this log line. It reads entry 0,
            // which exists because the loop only runs when rows were found.
            Log.e("Sresad",""+(getData().get(0).getActivate_rainbow()));
            // Rows whose sender matches the stored user id are drawn as this user's messages. They
            // use the current username and SenderColor, not the name and color stored in the row.
            // The match ignores case.
            if (data_copy
                    .get(x).getSenderid().equalsIgnoreCase(getActivity().
                            getSharedPreferences("Data", 0).
                            getString("user_id", null))){
                if (Message.size() >= 1){
                    Message.add(0,new ChatMessage(data_copy
                            .get(x).getSenderid(),"<"+getActivity(). getSharedPreferences("Data", 0)
                            .getString("username", null)+">", data_copy
                            .get(x).getMsg(),
                            true,String.valueOf(SenderColor),"",data_copy.get(x).getPhoto(),data_copy.get(x).getActivate_rainbow(),data_copy.get(x).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
                else{
                    Message.add(new ChatMessage(data_copy
                            .get(x).getSenderid(),"<"+getActivity(). getSharedPreferences("Data", 0)
                            .getString("username", null)+">", data_copy
                            .get(x).getMsg(),
                            true,String.valueOf(SenderColor),"",data_copy.get(x).getPhoto(),data_copy.get(x).getActivate_rainbow(),data_copy.get(x).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            }
            else{
                // Other senders keep the name and color stored in their row. Rows from the table
                // always get an empty text color.
                if (Message.size() >= 1){
                    Message.add(0,new ChatMessage(data_copy
                            .get(x).getSenderid(),"<"+data_copy.get(x).getSender_name()+">", data_copy
                            .get(x).getMsg(),
                            false,data_copy.get(x).getColor(),"",data_copy.get(x).getPhoto(),data_copy.get(x).getActivate_rainbow(),data_copy.get(x).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
                else{
                    Message.add(new ChatMessage(data_copy
                            .get(x).getSenderid(),"<"+data_copy.get(x).getSender_name()+">", data_copy
                            .get(x).getMsg(),
                            false,data_copy.get(x).getColor(),"",data_copy.get(x).getPhoto(),data_copy.get(x).getActivate_rainbow(),data_copy.get(x).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            }
        }
        // Leaves the newest row in view after the rebuild.
        layoutManager2.scrollToPosition(0);
    }
    /**
     * Posts one message as form fields. Only a successful response stores it in the local table,
     * under the current Username, RoleIdd and ColorYellow. On failure the message stays on screen
     * but is not stored, so the next rebuild from the table drops it.
     */
    private void SendMessage(final String sender_id, final String room_id, final String Message,
                             final String ColorsText, final String access_token){
        StringRequest newMessageReq = new StringRequest(Request.Method.POST,
                 Utils.PublicChat_Url,  new Response.Listener<String>() {
            @Override
            public void onResponse(String response){
                Log.d("SendMessage", response);
                basemHelper.insertData(sender_id,Message,
                        "msgdate",Username,RoleIdd,
                        ColorYellow,roomID,UserPhoto,CurrentActivate,AdminStyle);
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error){
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id",sender_id);
                params.put("room_id",room_id);
                params.put("message",Message);
                params.put("color_text",ColorsText);
                params.put("access_token",access_token);
                return params;
            }
        };
        // Allows 60 seconds per attempt, with Volley's default retry count and backoff multiplier.
        newMessageReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(newMessageReq);
    }
    /**
     * Posts the room and user id. The response is only logged, and caching is turned off so each
     * call reaches the server.
     */
    private void getTawkeels(final String room_id, final String userid){
        StringRequest newMessageReq = new StringRequest(Request.Method.POST, Utils.elmwkleen, new Response.Listener<String>() {
            String senderid;

            @Override
            public void onResponse(String response){
                Log.d("elmwkleen", response);
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error){
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<String, String>();
                params.put("room_id",room_id);
                params.put("user_id",userid);
                return params;
            }
        };
        newMessageReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        newMessageReq.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(newMessageReq);

    }
    /**
     * Called in two ways: EventBus delivers it on the main thread, and the broadcast receiver also
     * calls it directly. Messages for other rooms are ignored. The add runs even when the fragment
     * is detached; only the adapter notification is then skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive event){
        Log.e("onSend:Message", "" + event.getChatMessage().getActiveRainbow());
        if(event.getRoomId().equals(roomID)){
            if (Message.size() >= 1){
                Message.add(0,event.getChatMessage());
                if (getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
            }
            else{
                Message.add(event.getChatMessage());
                if (getActivity() != null){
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
     * Echoes a sticker this user picked into the list. It closes both pickers first. The sticker
     * code is the message text, with an empty text color and this user's stored name, photo and
     * style flags. No request is sent from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent event){
       Log.e("onSendSticker", "onSendSticker Called");
       String roomId = event.getRoomId();
       String senderName = event.getSenderName();
       String senderID = event.getSenderId();
       String Code = event.getCode();
       String roleid = event.getRoleId();
        if(roomId.equals(roomID)){

            if(emotionslayout.getVisibility()==View.VISIBLE)
            {
                emotionslayout.setVisibility(View.GONE);
            }
            if(faceslayout.getVisibility()==View.VISIBLE)
            {
                faceslayout.setVisibility(View.GONE);
            }
            if (Message.size() >= 1){
                Message.add(0,new ChatMessage(getActivity(). getSharedPreferences("Data", 0).
                        getString("user_id", null),"<"+getActivity(). getSharedPreferences("Data", 0)
                        .getString("username", null)+">", Code,
                        true,String.valueOf(SenderColor),"",getActivity(). getSharedPreferences("Data", 0).
                        getString("imageUrl", ""),CurrentActivate,AdminStyle));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            }
            else{
                Message.add(new ChatMessage(getActivity(). getSharedPreferences("Data", 0).
                        getString("user_id", null),"<"+getActivity(). getSharedPreferences("Data", 0)
                        .getString("username", null)+">", Code,
                        true,String.valueOf(SenderColor),"",getActivity(). getSharedPreferences("Data", 0).
                        getString("imageUrl", ""),CurrentActivate,AdminStyle));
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
     * Asks the server to copy a name to the armed user. The status "user_is_off" shows one toast
     * and any other status shows the other. UserIdFOrCopy is cleared after a response, even one
     * that fails to parse. A network error leaves it armed for the next ':' message.
     */
    private void nameCopied(final String Mess){
        StringRequest newMessageReq = new StringRequest(Request.Method.POST, Utils.nameCopied, new Response.Listener<String>() {
            @Override
            public void onResponse(String response){
                Log.d("nameCopied", response);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject obj = jsonArray.getJSONObject(0);
                    if (obj.getString("status").equals("user_is_off")){
                        Utils.ToastCustom(getActivity(),"هذا العضو غير متاح حاليا");
                    }
                    else {
                        Utils.ToastCustom(getActivity(), "تم نسخ الإسم");
                    }
                    UserIdFOrCopy=null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UserIdFOrCopy=null;
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error){
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<String, String>();
                // getParams runs when Volley builds the request body, so it reads UserIdFOrCopy at
                // that moment, not when the request was queued.
                params.put("user_id",UserIdFOrCopy);
                params.put("room_id",roomID);
                params.put("message",Mess);
                params.put("access_token",getActivity(). getSharedPreferences("Data", 0).getString("accesstoken",null));
                params.put("sender_id",getActivity(). getSharedPreferences("Data", 0).getString("user_id", null));
                return params;
            }
        };
        newMessageReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(newMessageReq);
    }

    /**
     * Pairs with the register call in onStart, so the subscriber methods stop firing while the
     * fragment is stopped.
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
     * Registering here means events posted while the fragment is stopped are not delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    /**
     * Arms the name-copy path: the next sent message starting with ':' also posts nameCopied for
     * this user id.
     */
    public void SetUserIdFOrCopy(String Userid){
        this.UserIdFOrCopy=Userid;
    }

    /**
     * Needs onCreateView to have run, since chatText is only assigned there.
     */
    public void setChatText(String CopiedText){
        this.chatText.setText(CopiedText);
    }

    /**
     * Fetches the colors this user may use in the room from the "color_text" array. The color
     * button is shown when at least one color comes back and hidden when the array is empty. When
     * the key is missing, the JSONException is caught and the button keeps its current visibility.
     */
    private void getColors() {
        Log.e("getColor","getColorCalled");
        StringRequest newMessageReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response){
                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonArray = new JSONObject(response);
                    JSONArray jsonArray2= jsonArray.getJSONArray("color_text");
                    myColors =new ArrayList<MyColor>();
                    if (jsonArray2.length()>0) {
                        for (int x = 0; x < jsonArray2.length(); x++) {
                            String ColorUser=jsonArray2.getJSONObject(x).getString("color_user");
                            Log.e("MyColorrrrr",ColorUser);
                            MyColor thisColor = new MyColor(ColorUser);
                            myColors.add(thisColor);
                        }
                        ColorsBtn.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ColorsBtn.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error){
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", getActivity(). getSharedPreferences("Data", 0).
                        getString("user_id", null));
                params.put("room_id", roomID);
                return params;
            }
        };
        newMessageReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(newMessageReq);

    }
    /**
     * Uses the same endpoint as getColors but only reveals the color buttons whose fixed value
     * appears in the response; matches are exact string comparisons. White is not checked because
     * ColorsBtn never hides it. Buttons hidden by the ColorsBtn click stay hidden when their value
     * is absent.
     */
    private void getColorOfUser() {
        Log.e("getColor","getColorCalled");
        StringRequest newMessageReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response){
                Log.e("getColor:Response", response);
                try {
                    JSONObject jsonArray = new JSONObject(response);
                    JSONArray jsonArray2= jsonArray.getJSONArray("color_text");
                    myColors =new ArrayList<MyColor>();
                        for (int x = 0; x < jsonArray2.length(); x++) {
                            String ColorUser=jsonArray2.getJSONObject(x).getString("color_user");
                            Log.e("MyColorrrrr",ColorUser);
                            MyColor thisColor = new MyColor(ColorUser);
                            myColors.add(thisColor);
                        }
                        if (myColors!=null){
                            for (int x = 0; x < myColors.size(); x++) {
                                if (myColors.get(x).getColorText().equals("-392960")){
                                    RedBtn.setVisibility(View.VISIBLE);
                                }
                                if (myColors.get(x).getColorText().equals("-595054")){
                                    YelloBtn.setVisibility(View.VISIBLE);
                                }
                                if (myColors.get(x).getColorText().equals("-156672")){
                                    PinkBtn.setVisibility(View.VISIBLE);
                                }
                                if (myColors.get(x).getColorText().equals("-7222412")){
                                    GreenBtn.setVisibility(View.VISIBLE);
                                }
                                if (myColors.get(x).getColorText().equals("-8072731")){
                                    BlueBtn.setVisibility(View.VISIBLE);
                                }

                            }
                        }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error){
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", Userid);
                params.put("room_id", roomID);
                return params;
            }
        };
        newMessageReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(newMessageReq);

    }
    /**
     * Re-fetches the allowed colors for this fragment's own room whatever room the event names, so
     * the color button reflects a grant or removal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors event){
        Log.e("onSendSticker", "onSendSticker Called");
        String roomId = event.getRoomId();
        getColors();
    }

    /**
     * Loads the users in a room and shows them in the online list. The progress bar is hidden on
     * both success and error. A parse error keeps the users parsed before it, because items was
     * cleared first and is filled row by row.
     */
    private void RoomsUsers(final String room_id){
        StringRequest newMessageReq = new StringRequest(Request.Method.POST, Utils.users_room_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response){
                Log.d("users_room_Url", response);
                progressBar.setVisibility(View.GONE);
                try {
                    items.clear();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int x = 0; x < jsonArray.length(); x++) {
                        JSONObject obj = jsonArray.getJSONObject(x);
                        String id_ = obj.getString("id");
                        String username_ = obj.getString("username");
                        String role_id_ = obj.getString("role_id");
                        String star_plus_ = obj.getString("star_plus");
                        String color_ = obj.getString("color");
                        String block_status_ = obj.getString("block_status");
                        String background_ = obj.getString("background");
                        String have_raibow_ = obj.getString("have_raibow");
                        String have_purble_ = obj.getString("have_purble");
                        String have_golden_ = obj.getString("have_golden");
                        String have_admin_style_ = obj.getString("have_admin_style");
                        String active_rainbow_= obj.getString("active_raibow");

                        Boolean have_raibow_boolean=false;
                        Boolean have_purble_boolean=false;
                        Boolean have_golden_boolean=false;
                        Boolean have_admin_style_boolean=false;

                        // A style counts only when the user owns it and it is the active one. For
                        // example, have_raibow "1", have_golden "1" and active_raibow "3" set only
                        // the golden flag. Because active_raibow holds a single value, at most one
                        // of the three flags is true.
                        if (have_raibow_.equals("1")&&active_rainbow_.equals("1")){
                            have_raibow_boolean=true;
                        }
                        if (have_purble_.equals("1")&&active_rainbow_.equals("2")){
                            have_purble_boolean=true;
                        }
                        if (have_golden_.equals("1")&&active_rainbow_.equals("3")){
                            have_golden_boolean=true;
                        }
                        if (have_admin_style_.equals("1")){
                            have_admin_style_boolean=true;
                        }
                        items.add(new RoomsModels
                                (id_, username_, role_id_, star_plus_, color_,
                                        block_status_, background_,have_raibow_boolean,have_purble_boolean,have_golden_boolean,have_admin_style_boolean));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If building the adapter throws, it is rebuilt with a fixed text size of 15
                // instead of SenderSize.
                try {
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd,getActivity(),items,SenderSize,SenderColor,room_id);
                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                }
                catch (Exception c){
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd,getActivity(),items,15,SenderColor,room_id);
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
                params.put("room_id",room_id);
                return params;
            }
        };
        newMessageReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(newMessageReq);
    }
    /**
     * Shows a gift banner for this room. It loads the gift image with Ion, fills the sender and
     * receiver labels, slides the banner in and plays the gift sound. After 9000 ms it stops the
     * sound, starts the slide-out animation and hides the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing event){
        Log.e("ongiftComing","onGiftComing");
        if(event.getRoomId().equals(roomID)){
            Log.e("ongiftComing:url",""+event.getGiftUrl());
            Ion.with(GiftImageView).load(event.getGiftUrl());
            SenderNameTV.setText(event.getSenderName()+" أرسل");
            ReciverNameTV.setText("إلي "+event.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);
            final Animation slideInAnimation =
                    AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);

            final Animation slideOutAnimation =
                    AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(slideInAnimation);
            // The static player is released before a new one is created, so a gift that arrives
            // during another gift's sound replaces that sound.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // Records the new player's state before start is called.
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
            final Handler handler = new Handler();
            // The Handler is created on the main thread, which EventBus uses for this subscriber,
            // so the delayed Runnable also runs there. It stops whatever player mp refers to at
            // that time.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(slideOutAnimation);
                    GiftLayout.setVisibility(View.GONE);
                }
            }, 9000);
        }

    }
}
