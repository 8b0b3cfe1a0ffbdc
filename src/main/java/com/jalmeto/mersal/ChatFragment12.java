/*
 * Shows one chat room's public conversation in a fragment and lets the user send text, pick emoji
 * or sticker panels, choose a text colour, see who is online and watch gift animations. Messages
 * arrive from a permission-guarded broadcast receiver and from EventBus events, and all of them
 * land in OnMessageRecivee or similar code that inserts at index 0 of the Message list, which the
 * RecyclerView adapter shares. Received public messages and server-accepted sent ones are saved in
 * the local database and reloaded for the room by ShowDataOnScreen on create and resume. Volley
 * POST requests send messages and fetch colours, online users and name-copy results. The
 * SharedPreferences file "Data" holds the user id, name, colour, photo and emoji choice that most
 * steps read.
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
import com.jalmeto.mersal.control.Public_Chat_Adapter12;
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
 * Needs arguments carrying room_name, room_id and RoleId: the panels, the emoji adapters and
 * RoleIdd are set only inside the getArguments() block of onCreateView, and later code uses them
 * without null checks.
 */
public class ChatFragment12 extends Fragment {
    private static final String TAG = "ChatActivity";
    /**
     * Argument keys for the room name and room id; the values are copied into roomname and roomID,
     * and roomID is the filter applied to every incoming message, sticker, gift and database load.
     */
    private static String ROOM_NAME="room_name";
    private static String ROOM_ID="room_id";
    private String roomname;
    private String roomID;
    /**
     * RoleIdd comes from the "RoleId" argument; Userid, Username and MyColor are read from the
     * "Data" preferences when arguments are present.
     */
    String RoleIdd,Username,Userid,MyColor,HelloMessage;
    /**
     * Receives the app's DISPLAY_MESSAGE broadcasts, turns each non-private one into a ChatMessage
     * and hands it straight to OnMessageRecivee, so it reaches the list without going through
     * EventBus.
     */
    private  final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getExtras().getString("message");
            String Type = intent.getExtras().getString("type");
            final String ColorText = intent.getExtras().getString("color");
            String SenderId = intent.getExtras().getString("sender_id");
            String roomId = intent.getExtras().getString("room_id");
            String Color = intent.getExtras().getString("colorText");
            String Photo = intent.getExtras().getString("photo");
            String activate_rainbow = intent.getExtras().getString("active_rainbow");
            String have_admin_style = intent.getExtras().getString("have_admin_style");
            Log.e("NNNNNNN:adminStyle","Is :"+have_admin_style);

            // Private messages are ignored here entirely; every other type goes through the room
            // check below.
            if (!Type.equalsIgnoreCase("private")){
                try{

                    // A message for another room is dropped. A null roomId makes equals throw,
                    // which sends control to the catch block below.
                    if (roomId.equals(roomID)) {
                        if (!Type.equalsIgnoreCase("public")) {
                         // Colour grant and removal notices also post HaveColors, which makes
                         // onHaveColor call getColors again so ColorsBtn reflects the new set; the
                         // notice itself is still shown as a message.
                         if (Type.equalsIgnoreCase("coloruser")||Type.equalsIgnoreCase("removecoloruser")){
                             EventBus.getDefault().post(new HaveColors(roomId));
                             OnMessageRecivee(new PublicMessageRecive(new ChatMessage(SenderId,Type,newMessage,false,ColorText,Color,Photo,activate_rainbow,have_admin_style), roomId));

                         }else {
                             OnMessageRecivee(new PublicMessageRecive(new ChatMessage(SenderId,Type,newMessage,false,ColorText,Color,Photo,activate_rainbow,have_admin_style), roomId));

                         }
                        }else{
                            // Public text arrives as "name message", split at the first space. For
                            // "ali hello there" the name is "ali" and the text is "hello there";
                            // with no space, indexOf gives -1, so the name is "" and the text is
                            // the whole string.
                            String SenderName    = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                            String SenderMessage    = newMessage.substring(newMessage.indexOf(" ")+1, newMessage.length());
                            Log.e("NNNNGetter : 2", SenderId + SenderName + " " + SenderMessage);
                            OnMessageRecivee(new PublicMessageRecive(new ChatMessage(SenderId,"<"+SenderName+">",SenderMessage,false,ColorText,Color,Photo,activate_rainbow,have_admin_style), roomId));
                            // Only public messages are written to the local database, with the
                            // fixed date text "msgdate" and the value "1" in the fifth position,
                            // so ShowDataOnScreen can rebuild them later.
                            basemHelper.insertData(SenderId, SenderMessage, "msgdate", SenderName, "1", ColorText,roomId,Photo,activate_rainbow,have_admin_style);
                        }

                    }






                    // Logs the newest message twice when the data field holds more than one entry;
                    // it has no effect on the list.
                    if(data.size()>1){
                        Log.e("data_xxx",Message.get(Message.size()-1).getMessage()+""+Message.get(Message.size()-1).getMessage());
                    }

                }catch (Exception e){
                    // The fallback only runs when roomId is null; an exception while a room id is
                    // present is dropped silently.
                    if (roomId != null) {
                        return;
                    }

                    // Same routing by type as the try block, but without the room check, and here
                    // the public message is stored before it is shown.
                    if (Type.equalsIgnoreCase("public")) {
                        String SenderName    = newMessage.substring(0, Math.max(newMessage.indexOf(" "), 0));
                        String SenderMessage    = newMessage.substring(newMessage.indexOf(" ")+1, newMessage.length());
                        Log.e("NNNNGetter : 2 EX", SenderId + SenderName + " " + SenderMessage);
                        basemHelper.insertData(SenderId, SenderMessage, "msgdate", SenderName, "1", ColorText,roomId,Photo,activate_rainbow,have_admin_style);
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(SenderId,"<"+SenderName+">",SenderMessage,false,ColorText,Color,Photo,activate_rainbow,have_admin_style), roomId));
                    }else if (Type.equalsIgnoreCase("coloruser")||Type.equalsIgnoreCase("removecoloruser")){
                        EventBus.getDefault().post(new HaveColors(roomId));
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(SenderId,Type,newMessage,false,ColorText,Color,Photo,activate_rainbow,have_admin_style), roomId));

                    }else {
                        OnMessageRecivee(new PublicMessageRecive(new ChatMessage(SenderId,Type,newMessage,false,ColorText,Color,Photo,activate_rainbow,have_admin_style), roomId));

                    }

                    if(data.size()>1){
                        Log.e("data_xxx",Message.get(Message.size()-1).getMessage()+""+Message.get(Message.size()-1).getMessage());
                    }
                }



            }

        }
    };


    private EditText chatText;
    private ImageButton buttonSend,storedIC,emo,FaceTV;
    /**
     * True only between onResume and onPause.
     */
    boolean Check;
    RecyclerView chatRecycler;
    /**
     * Static so other classes can scroll the chat; it is replaced on every onCreateView.
     */
    public static LinearLayoutManager layoutManager2;
    Public_Chat_Adapter12 chatArrayAdapter;
    /**
     * List shared with Public_Chat_Adapter12. Index 0 is the newest message, and because the
     * layout is reversed it is drawn at the bottom of the screen.
     */
    ArrayList<ChatMessage> Message;
    ArrayList<GroupModel> data;
    RecyclerView data_recycler,emotionRecyvler,facesRecycler;
    RecyclerView.LayoutManager layoutManager,faceslayoutManager;
    /**
     * Local database wrapper that stores and reloads messages per room id.
     */
    BasemDatabaseAdapter basemHelper;
    InputMethodManager imm;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    BasemEmojies basemEmojies;
    /**
     * SenderColor is the stored int "color" (yellow resource by default) and is used for the
     * user's own rows. SenderSize is the text size parsed from the stored string "text", default
     * "15"; a non-numeric value makes Integer.valueOf throw in onCreateView.
     */
    int SenderColor,SenderSize;
    ColorsDialog colorsDialog;
    ImageView WhiteBtn,BlueBtn,RedBtn,YelloBtn,GreenBtn,PinkBtn;
    ImageButton ColorsBtn;
    ArrayList<MyColor> myColors;
    /**
     * Colour values taken from fixed indices of the rainbow array and stored as strings under
     * "text_color" when a colour button is tapped.
     */
    String WhiteValue,BlueValue,RedValue,YelloValue,GreenValue,PinkValue,ColorYellow;
    LinearLayout emotionslayout,faceslayout,ColorsLayout,SettingBtn,OnlineView,ShowOnlineBtn,ChangeIconsLayout,GiftLayout;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * 0 shows the emoji button (emo) and 1 shows the faces button (FaceTV); persisted as
     * "emoje_type".
     */
    int storedEmojeType;
    /**
     * UserIdFOrCopy is set from outside through SetUserIdFOrCopy and cleared after a name-copy
     * response. CurrentActivate and AdminStyle default to "0" and are attached to the user's own
     * messages.
     */
    String UserIdFOrCopy,CurrentActivate="0",AdminStyle="0",UserPhoto;
    /**
     * Static player shared by all instances; each gift releases the previous one before creating a
     * new one.
     */
    public static MediaPlayer mp;
    ImageView GiftImageView;
    TextView RoomNameTV,SenderNameTV, ReciverNameTV;


    //adjust Users recycler
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    ArrayList<RoomsModels> items;
    MenueDialog menueDialog;
    ProgressBar progressBar;
    public static MyImageLoader myImageLoader;



    /**
     * Empty public constructor, which Android needs to recreate the fragment; data arrives through
     * arguments.
     */
    public ChatFragment12() {

    }

    /**
     * Builds the view, reads stored preferences, registers the broadcast receiver, sets up the
     * emoji, colour and online panels, and loads stored messages when the adapter starts empty.
     * Must run before any click, event or setChatText call, since those use the fields set here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.room_activity_chat2, container, false);



        buttonSend = (ImageButton) rootView.findViewById(R.id.buttonSend);
        storedIC = (ImageButton) rootView.findViewById(R.id.stored_icon);
        emo = (ImageButton) rootView.findViewById(R.id.emo);
        FaceTV = (ImageButton) rootView.findViewById(R.id.faces);
        chatRecycler=(RecyclerView) rootView.findViewById(R.id.chat_recycler);
        chatRecycler.setHasFixedSize(true);
        layoutManager2 = new LinearLayoutManager(getActivity());
        // Reverse layout together with stack-from-end puts position 0 at the bottom, so inserting
        // at index 0 and scrolling to 0 shows the newest message.
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        // Alpha 90 out of 255 makes the chat background mostly transparent.
        chatRecycler.getBackground().setAlpha(90);
        SenderColor= getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", getActivity().getResources().getColor(R.color.yellow));

        SenderSize= Integer.valueOf(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15"));
        data = new ArrayList<>();
        imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message= new ArrayList<>();

        basemHelper = new BasemDatabaseAdapter(getActivity());
        ColorsBtn = (ImageButton) rootView.findViewById(R.id.textColorBtn);
        SettingBtn = (LinearLayout) rootView.findViewById(R.id.menueIconIV);
        ChangeIconsLayout = (LinearLayout) rootView.findViewById(R.id.change_icons_layout);
        ShowOnlineBtn = (LinearLayout) rootView.findViewById(R.id.onlinLinearBtn);
        OnlineView= (LinearLayout) rootView.findViewById(R.id.onlineView);
        RoomNameTV = (TextView) rootView.findViewById(R.id.roomnameTV);
        GiftImageView  = (ImageView) rootView.findViewById(R.id.giftIV);
        GiftLayout =(LinearLayout) rootView.findViewById(R.id.giftLayout);
        SenderNameTV = (TextView) rootView.findViewById(R.id.senderNameTV);
        ReciverNameTV = (TextView) rootView.findViewById(R.id.reciverNameTV);



        // Rainbow and admin-style flags for the user's own messages, defaulting to "0".
        CurrentActivate= getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle= getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");


        ColorsLayout = (LinearLayout) rootView.findViewById(R.id.colorsLayout);
        WhiteBtn = (ImageView) rootView.findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) rootView.findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) rootView.findViewById(R.id.redBtn);
        YelloBtn = (ImageView) rootView.findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) rootView.findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) rootView.findViewById(R.id.pinkBtn);


        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Each colour value is one entry of the rainbow array converted to a string. White's entry
        // is also the default for "text_color" in onCreateView and sendChatMessage.
        WhiteValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[16]);
        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);

        Log.e("EMojeeType",storedEmojeType+" ");
        // Only one of emo and FaceTV is visible at a time; storedIC shows the icon of the other
        // choice.
        if (storedEmojeType == 0){
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        }else {
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }

        UserPhoto =getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "");
        // Only broadcasters holding Utils.DISPLAY_MESSAGE_PERMISSION can deliver to this receiver.
        // It is unregistered in onDestroyView, so each view lifetime registers it exactly once.
        getActivity().registerReceiver(mHandleMessageReceiver,new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);


        // Room data, the role and the emoji panels are set up only when arguments exist; the
        // listeners below assume this block ran.
        if (getArguments() != null) {
            roomname = getArguments().getString(ROOM_NAME);
            roomID = getArguments().getString(ROOM_ID);
            RoleIdd = getArguments().getString("RoleId");
            HelloMessage = getArguments().getString("welcome_msg");
            RoomNameTV.setText("#"+roomname);
            Userid=getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
            // Starts the colour fetch early so ColorsBtn is hidden or shown before the user opens
            // the colour panel.
            getColors();
            Username= getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "Me");

            emotionRecyvler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo);
            facesRecycler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo2);

            // Both emoji grids use five columns.
            layoutManager = new GridLayoutManager(getActivity(), 5);
            faceslayoutManager = new GridLayoutManager(getActivity(), 5);
            emotionRecyvler.setLayoutManager(layoutManager);
            facesRecycler.setLayoutManager(faceslayoutManager);
            basemEmojies= new BasemEmojies();


            // Each emoji adapter gets the room, user id, name and role.
            adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(),basemEmojies.getEmojisCodes(),roomID,Userid,Username,RoleIdd);
            adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(),basemEmojies.getFacesCodes(),roomID,Userid,Username,RoleIdd);

            emotionRecyvler.setAdapter(adapter);
            facesRecycler.setAdapter(adapter2);
            emotionslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler);
            faceslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler2);

            // Falls back to the same rainbow entry as WhiteValue when no colour is stored.
            MyColor= getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));


        }
        // Static image loader, replaced on every onCreateView.
        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        //Users data


        recyclerView = (RecyclerView) rootView.findViewById(R.id.online_recycler);



        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<RoomsModels>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // This colour is stored with the user's own messages once the server accepts them in
        // SendMessage.
        ColorYellow = String.valueOf(getResources().getIntArray(R.array.rainbow)[3]);

        // The adapter is handed the Message list itself, so adding to Message and then notifying
        // is how every new row appears.
        chatArrayAdapter = new Public_Chat_Adapter12(getActivity(), Message,SenderSize,RoleIdd,roomname,roomID,Userid);
        chatRecycler.setAdapter(chatArrayAdapter);
        chatRecycler.scrollToPosition(0);
        // Loads the room's saved history when the adapter starts empty; onResume reloads it again
        // later.
        if (chatArrayAdapter.getItemCount()==0){
            ShowDataOnScreen();
        }


        chatText = (EditText) rootView.findViewById(R.id.chatText);
        // Touching the input closes any open emoji, faces or icon-choice panel; returning false
        // lets the EditText still take focus and show the keyboard.
        chatText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (emotionslayout.getVisibility()== View.VISIBLE){
                    emotionslayout.setVisibility(View.GONE);
                }
                if (faceslayout.getVisibility()== View.VISIBLE){
                    faceslayout.setVisibility(View.GONE);
                }
                if (ChangeIconsLayout.getVisibility()== View.VISIBLE){
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Enter on key-down sends; sendChatMessage always returns true, so Enter is consumed even
        // when the field is empty.
        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    return sendChatMessage();
                }
                return false;
            }
        });
        // Hides the keyboard, then cycles the panels: if emoji are open it closes them, if faces
        // are open it swaps to emoji, otherwise it opens emoji.
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()){
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);}
                if (emotionslayout.getVisibility()== View.VISIBLE){
                    emotionslayout.setVisibility(View.GONE);
                }else if (faceslayout.getVisibility()== View.VISIBLE){
                    emotionslayout.setVisibility(View.VISIBLE);
                    faceslayout.setVisibility(View.GONE);

                }else
                {
                    emotionslayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // A long press on either emoji button opens the icon-choice row; storedIC is set to the
        // icon of the type it would switch to.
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

        // Flips the stored emoji type between 0 and 1, commits it at once, swaps which button is
        // visible and opens the matching panel; it closes the choice row in both cases.
        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storedEmojeType == 0){
                    editor.putInt("emoje_type", 1);
                    storedEmojeType = 1;
                    emo.setVisibility(View.GONE);
                    FaceTV.setVisibility(View.VISIBLE);

                    editor.commit();
                    faceslayout.setVisibility(View.VISIBLE);
                    emotionslayout.setVisibility(View.GONE);

                }else {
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
        // Mirror of the emo handler for the faces panel.
        FaceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()){
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);}

                if (faceslayout.getVisibility()== View.VISIBLE){
                    faceslayout.setVisibility(View.GONE);
                }else if (emotionslayout.getVisibility()== View.VISIBLE){
                    emotionslayout.setVisibility(View.GONE);
                    faceslayout.setVisibility(View.VISIBLE);
                }else
                {
                    faceslayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Toggles the colour panel after closing the icon row, the keyboard and the emoji panel.
        // Every colour button except white is hidden and getColorOfUser shows again only those the
        // server grants, so white is the one choice always offered.
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChangeIconsLayout.getVisibility()==View.VISIBLE){
                    ChangeIconsLayout.setVisibility(View.GONE);
                }
                if (imm.isAcceptingText()){
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);}

                if (emotionslayout.getVisibility()== View.VISIBLE){
                    emotionslayout.setVisibility(View.GONE);
                }
                if (ColorsLayout.getVisibility()== View.VISIBLE){
                    ColorsLayout.setVisibility(View.GONE);
                }else
                {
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
        // Stores a literal value rather than an array entry; getColorOfUser compares against that
        // same literal to decide whether this button is shown.
        BlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putString("text_color", "-8072731");
                editor.commit();

                ColorsLayout.setVisibility(View.GONE);
            }
        });

        // Each colour button saves its value under "text_color", commits it and closes the panel;
        // sendChatMessage reads the value on the next send.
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
        // The send button and the Enter key share sendChatMessage.
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendChatMessage();
            }
        });


        // Requires RoleIdd from the arguments; a role other than "1" makes the server call whose
        // response is only logged.
        if (!RoleIdd.equals("1")){

            getTawkeels(roomID,getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null));
        }
        // A new menu dialog is built on every click with the room id and role.
        SettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                menueDialog = new MenueDialog(getActivity(),roomID,RoleIdd);
                if ( menueDialog.isShowing()){
                    menueDialog.dismiss();
                }else{
                    menueDialog.show();

                }
            }
        });
        // Opening the online panel refetches the room's users each time; closing it only hides the
        // view.
        ShowOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeIconsLayout.setVisibility(View.GONE);
                if (OnlineView.getVisibility()==View.VISIBLE){
                    OnlineView.setVisibility(View.GONE);
                }else{
                    RoomsUsers(roomID);
                    OnlineView.setVisibility(View.VISIBLE);
                }
            }
        });

        return rootView;
    }
    /**
     * Adds the typed text to the list as the user's own message, scrolls to it, may trigger a name
     * copy, posts it to the server and clears the field. Empty input does nothing apart from
     * returning true.
     */
    private boolean sendChatMessage() {
        // The colour is read again from preferences at send time, so a colour picked since
        // onCreateView takes effect.
        String ColorText = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]));

        if (!chatText.getText().toString().isEmpty()){

            // Both branches place the new message at index 0: when the list is empty, add appends
            // at position 0, so notifyItemInserted(0) is correct either way.
            if (Message.size()>=1){
                Message.add(0,new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null),"<"+
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username",null)+">"
                        ,chatText.getText().toString(),true,
                        String.valueOf(SenderColor),getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color",String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]))
                        ,getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl",""),CurrentActivate,AdminStyle));
                // The key and click listeners already run on the main thread, so this runs at
                // once; the adapter must be told after the list has changed.
                getActivity().runOnUiThread(new Runnable(){

                    public void run(){

                        chatArrayAdapter.notifyItemInserted(0);

                    }

                });

            }else{

                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null),"<"+
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username",null)+">"
                        ,chatText.getText().toString(),true,
                        String.valueOf(SenderColor),getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color",String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12]))
                        ,getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl",""),CurrentActivate,AdminStyle));
                getActivity().runOnUiThread(new Runnable(){

                    public void run(){

                        chatArrayAdapter.notifyItemInserted(0);

                    }

                });

            }

            layoutManager2.scrollToPosition(0);
            // Text starting with ':' also calls nameCopied, but only after SetUserIdFOrCopy has
            // provided a target user; charAt(0) is safe because the text was checked as non-empty.
            if (chatText.getText().toString().charAt(0)==':'){
                Log.e("nameCopied","Called");


                if (UserIdFOrCopy!=null){
                    nameCopied(chatText.getText().toString());

                }
            }
            Log.e("ColorTextWhenSend",ColorText);
            // The room id posted here is the "id" argument, not roomID. The text is read from
            // chatText while the arguments are evaluated, which is why clearing the field has to
            // come after this call.
            SendMessage(
                    getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null),
                    getArguments().getString("id",null),chatText.getText().toString(),
                    ColorText,
                    getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken",null));
            chatText.setText("");
        }
        // Always true, so the key listener consumes Enter whether or not anything was sent.
        return true;
    }
    @Override
    public void onPause() {
        super.onPause();

        // Check stays false while the fragment is not in the foreground.
        Check = false;
    }

    /**
     * On each resume the user is reported online and the room's stored messages are rebuilt from
     * the database.
     */
    @Override
    public void onResume() {
        super.onResume();
        Check = true;
        // Passes the stored user id, the status "1" and the stored registration id.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null),"1",getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id",null));

        Log.e("Showww","OnResume");
        // The adapter is null only before the first onCreateView, when there is nothing to reload
        // into.
        if (chatArrayAdapter!=null){
            Log.e("Showww","ShowNewData");
            ShowDataOnScreen();
        }

    }
    /**
     * Reads every stored row for roomID from the local database into GroupModel objects in cursor
     * order. A null cursor gives an empty list; the cursor is closed after reading.
     */
    public List<GroupModel> getData() {
        List<GroupModel> data = new ArrayList<>();

        String selectQuery = roomID;

        Cursor cursor = basemHelper.getData(selectQuery);
        if (cursor != null) {
            // looping through all rows and adding to list
            while (cursor.moveToNext()) {


                String id = cursor.getString(cursor.getColumnIndex("senderid"));
                String msg = cursor.getString(cursor.getColumnIndex("message"));
                String sender_name = cursor.getString(cursor.getColumnIndex("sendername"));
                String role = cursor.getString(cursor.getColumnIndex("role"));
                String msgDate= cursor.getString(cursor.getColumnIndex("msgdate"));
                String Color= cursor.getString(cursor.getColumnIndex("sendercolor"));
                String roomId= cursor.getString(cursor.getColumnIndex("roomId"));
                String photo= cursor.getString(cursor.getColumnIndex("photooo"));
                String activate_rainbow= cursor.getString(cursor.getColumnIndex("activate_rainbow"));
                String have_admin_style= cursor.getString(cursor.getColumnIndex("have_admin_style"));


                // Appending "" turns a null flag column into the text "null" instead of passing
                // null on.
                GroupModel groupModel = new GroupModel(id,msg, sender_name, role,msgDate,Color,photo,activate_rainbow+"",have_admin_style+"");
                data.add(groupModel);
            }
            cursor.close();
        }


        // return  list
        return data;
    }
    /**
     * Rebuilds the visible list from the database. It clears the adapter, then inserts each row at
     * index 0, so the last row read ends up at index 0 and is drawn at the bottom. Three rows A,
     * B, C give the list [C, B, A].
     */
    private void ShowDataOnScreen(){

        List<GroupModel> data= getData();
        // Relies on the adapter's clear to empty the shared list; running this from both
        // onCreateView and onResume then rebuilds the list instead of adding to it.
        chatArrayAdapter.clear();


        for (int i = 0; i < data.size(); i++) {
            Log.e("Sresad",""+getData().get(0).getActivate_rainbow());
            // A row counts as the user's own when its sender id matches the stored user id,
            // ignoring case; own rows use the current stored username and SenderColor rather than
            // the saved name and colour.
            if(data.get(i).getSenderid().equalsIgnoreCase(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null))){
                if (Message.size()>=1){
                    // Own rows are flagged true for the adapter and get "" as the second colour
                    // value.
                    Message.add(0,new ChatMessage(data.get(i).getSenderid(),"<"+
                            getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username",null)+">"
                            ,data.get(i).getMsg(),true,
                            String.valueOf(SenderColor),"",
                            data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable(){

                        public void run(){

                            chatArrayAdapter.notifyItemInserted(0);

                        }

                    });


                }else{
                    Message.add(new ChatMessage(data.get(i).getSenderid(),"<"+
                            getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username",null)+">"
                            ,data.get(i).getMsg(),true,
                            String.valueOf(SenderColor),"",
                            data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable(){

                        public void run(){

                            chatArrayAdapter.notifyItemInserted(0);

                        }

                    });


                }
            }else
            {
                // Other senders keep the saved name, wrapped in angle brackets as "<name>", and
                // their saved colour, and are flagged false.
                if (Message.size()>=1){
                    Message.add(0,new ChatMessage(data.get(i).getSenderid(),"<"+
                            data.get(i).getSender_name()+">"
                            ,data.get(i).getMsg(),false,
                            data.get(i).getColor(),"",data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable(){

                        public void run(){

                            chatArrayAdapter.notifyItemInserted(0);

                        }

                    });


                }else{
                    Message.add(new ChatMessage(data.get(i).getSenderid(),"<"+
                            data.get(i).getSender_name()+">"
                            ,data.get(i).getMsg(),false,
                            data.get(i).getColor(),"",
                            data.get(i).getPhoto(),data.get(i).getActivate_rainbow(),data.get(i).getAdmin_style()));
                    getActivity().runOnUiThread(new Runnable(){

                        public void run(){

                            chatArrayAdapter.notifyItemInserted(0);

                        }

                    });


                }
            }
        }





        // Shows the newest row once the rebuild is done.
        layoutManager2.scrollToPosition(0);

    }
    /**
     * Posts one message to Utils.PublicChat_Url. Only a successful response writes it to the local
     * database, so a message the server rejects or never answers stays on screen until the next
     * ShowDataOnScreen, which drops it because it was never stored.
     */
    private void SendMessage(String sender_id,String room_id,String message,String ColorText,String accessToken){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.PublicChat_Url,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);
                // Saves the user's own message with the current Username, RoleIdd, ColorYellow,
                // photo and style flags under roomID; ShowDataOnScreen later recognises it as the
                // user's own by sender id.
                basemHelper.insertData(sender_id, message, "msgdate",Username,RoleIdd,ColorYellow,roomID,UserPhoto,CurrentActivate,AdminStyle);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());


            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("color_text", ColorText);
                params.put("access_token", accessToken);
                return params;
            }

        };
        // 60000 ms timeout with Volley's default retry count and backoff multiplier; the other
        // requests in this class use the same setup.
        int socketTimeout = 60000;//60 seconds
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);

    }
    /**
     * Posts the room and user id to Utils.elmwkleen and only logs the reply; nothing in this class
     * depends on the response.
     */
    private void getTawkeels(String room_id,String userid){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.elmwkleen,new Response.Listener<String>() {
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
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("room_id", room_id);
                params.put("user_id", userid);
                return params;
            }

        };
        int socketTimeout = 60000;//60 seconds
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        // Response caching is turned off for this request only.
        stringRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(stringRequest);

    }
    /**
     * Called on the main thread by EventBus while registered between onStart and onStop, and also
     * directly by the broadcast receiver. Adds a message for this room at index 0 and scrolls to
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageRecivee(PublicMessageRecive ResciveMessage){
        Log.e("onSend:Message",""+ResciveMessage.getChatMessage().getActiveRainbow());


        // Messages for other rooms are ignored; the event's room id must not be null.
        if(ResciveMessage.getRoomId().equals(roomID)){
            if (Message.size()>=1){
                Message.add(0,ResciveMessage.getChatMessage());
                // If the fragment is detached, the message is still added to the list but the
                // adapter is not notified.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable(){

                        public void run(){

                            chatArrayAdapter.notifyItemInserted(0);
                        }

                    });

                }



            }else{
                Message.add(ResciveMessage.getChatMessage());
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable(){

                        public void run(){

                            chatArrayAdapter.notifyItemInserted(0);
                        }

                    });

                }



            }
            layoutManager2.scrollToPosition(0);
        }
    }
    /**
     * Shows a sticker sent in this room as the user's own message, using the sticker code as its
     * text, and closes both emoji panels. The event's sender name, id and role are read but the
     * row uses the stored user data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEvent newMessage){
        Log.e("onSendSticker","onSendSticker Called");



        String RoomId = newMessage.getRoomId();
        String SenderName = newMessage.getSenderName();
        String SenderId = newMessage.getSenderId();
        // This local variable hides the Message field, so the list below is reached through
        // this.Message.
        String Message = newMessage.getCode();
        String RoleId = newMessage.getRoleId();




        if(RoomId.equals(roomID)){
            if (emotionslayout.getVisibility()==View.VISIBLE){
                emotionslayout.setVisibility(View.GONE);
            }
            if (faceslayout.getVisibility()==View.VISIBLE){
                faceslayout.setVisibility(View.GONE);
            }
            // Same index-0 insertion as the other paths; the second colour value is "".
            if (this.Message.size()>=1){
                this.Message.add(0,new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null),"<"+
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username",null)+">"
                        ,Message,true,
                        String.valueOf(SenderColor),"",getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl",""),CurrentActivate,AdminStyle));

                getActivity().runOnUiThread(new Runnable(){

                    public void run(){

                        chatArrayAdapter.notifyItemInserted(0);

                    }

                });


            }else{
                this.Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null),"<"+
                        getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username",null)+">"
                        ,Message,true,
                        String.valueOf(SenderColor),"",getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl",""),CurrentActivate,AdminStyle));

                getActivity().runOnUiThread(new Runnable(){

                    public void run(){

                        chatArrayAdapter.notifyItemInserted(0);

                    }

                });


            }

            layoutManager2.scrollToPosition(0);
        }
    }
    /**
     * Posts the text to Utils.nameCopied for the user stored in UserIdFOrCopy and shows a toast
     * based on the reply. Any server response, even one that fails to parse, clears UserIdFOrCopy,
     * so a ':' message copies only once per SetUserIdFOrCopy call; a network error leaves it set.
     */
    private void nameCopied(final String Mess){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.nameCopied,new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("nameCopied", response);
                try {
                    JSONArray obj = new JSONArray(response);
                    // Reads status from the first object of a JSON array. "user_is_off" selects
                    // one toast and any other status selects the other.
                    String status = obj.getJSONObject(0).getString("status");
                    if (status.equals("user_is_off")){
                        Utils.ToastCustom(getActivity(),"هذا العضو غير متاح حاليا");
                    }else{
                        Utils.ToastCustom(getActivity(),"تم نسخ الإسم");

                    }

                    UserIdFOrCopy=null;

                } catch (JSONException e) {
                    e.printStackTrace();

                }

                UserIdFOrCopy=null;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());


            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params2 = new HashMap<>();
                // Volley calls getParams when it builds the body, so this reads UserIdFOrCopy at
                // that moment rather than when nameCopied was called.
                params2.put("user_id", UserIdFOrCopy);
                params2.put("room_id", roomID);
                params2.put("message", Mess);
                params2.put("access_token", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken",null));
                params2.put("sender_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null));

                return params2;
            }

        };
        int socketTimeout = 60000;//60 seconds
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);

    }
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so the @Subscribe methods receive events only while the fragment is
        // started.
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
        // Registering in onStart and unregistering in onStop keeps the calls balanced over
        // repeated start and stop cycles.
        EventBus.getDefault().register(this);
    }
    /**
     * Sets the user whose name a following ':' message will copy through nameCopied.
     */
    public void SetUserIdFOrCopy(String userIdFOrCopy){
        this.UserIdFOrCopy=userIdFOrCopy;
    }
    /**
     * Works only after onCreateView has assigned chatText.
     */
    public void setChatText(String Text){

        chatText.setText(Text);

    }
    /**
     * Fetches the colours granted to the user in this room, keeps them in myColors and shows
     * ColorsBtn only when at least one is returned. Runs from onCreateView and again on every
     * HaveColors event.
     */
    private void getColors(){
        Log.e("getColor","getColorCalled");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.getColorsUrl,new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response",response);



                try {
                    JSONObject jsonObj = new JSONObject(response);

                    JSONArray result = jsonObj.getJSONArray("color_text");
                    myColors = new ArrayList<MyColor>();

                    // An empty colour_text array hides the colour button; a parse error leaves its
                    // visibility unchanged.
                    if (result.length()>0){
                        for (int i = 0;i<result.length();i++){
                            String color = result.getJSONObject(i).getString("color_user");
                            Log.e("MyColorrrrr",color);

                            MyColor myColor = new MyColor(color);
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
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // The user id is read from preferences here, while getColorOfUser sends the Userid
                // field loaded in onCreateView.
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id",null));
                params.put("room_id", roomID);
                return params;
            }

        };
        int socketTimeout = 60000;//60 seconds
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);



        AppController.getInstance().addToRequestQueue(stringRequest);

    }
    /**
     * Same request as getColors, but used when the colour panel opens: it shows the colour buttons
     * whose values the server returns. It does not change ColorsBtn.
     */
    private void getColorOfUser(){
        Log.e("getColor","getColorCalled");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.getColorsUrl,new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("getColor:Response",response);



                try {
                    JSONObject jsonObj = new JSONObject(response);

                    JSONArray result = jsonObj.getJSONArray("color_text");
                    myColors = new ArrayList<MyColor>();

                        for (int i = 0;i<result.length();i++){
                            String color = result.getJSONObject(i).getString("color_user");
                            Log.e("MyColorrrrr",color);

                            MyColor myColor = new MyColor(color);


                            myColors.add(myColor);


                        }
                        // Each returned colour_user string is compared with one literal per
                        // button, and a match makes that button visible; values that match none
                        // are ignored.
                        if (myColors!=null){
                            for (int i  =0;i<myColors.size();i++){
                                if (myColors.get(i).getColorText().equals("-392960")){
                                    RedBtn.setVisibility(View.VISIBLE);
                                }
                                if (myColors.get(i).getColorText().equals("-595054")){
                                    YelloBtn.setVisibility(View.VISIBLE);
                                }
                                if (myColors.get(i).getColorText().equals("-156672")){
                                    PinkBtn.setVisibility(View.VISIBLE);
                                }
                                if (myColors.get(i).getColorText().equals("-7222412")){
                                    GreenBtn.setVisibility(View.VISIBLE);
                                }
                                if (myColors.get(i).getColorText().equals("-8072731")){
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
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("user_id", Userid);
                params.put("room_id", roomID);
                return params;
            }

        };
        int socketTimeout = 60000;//60 seconds
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);



        AppController.getInstance().addToRequestQueue(stringRequest);

    }
    /**
     * Posted by the broadcast receiver when a colour is granted or removed; it refetches colours
     * for this fragment's roomID whatever room the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors newMessage){
        Log.e("onSendSticker","onSendSticker Called");

        String RoomId = newMessage.getRoomId();
        getColors();

    }

    /**
     * Loads the room's users into items and attaches a new OnlineUserRecyclerAdapter to the online
     * list, hiding the progress bar whether the request succeeds or fails.
     */
    private void RoomsUsers(final String room_id){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.users_room_Url,new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("users_room_Url", response);
                progressBar.setVisibility(View.GONE);
                try {
                    // Clearing first keeps repeated openings from duplicating users; if parsing
                    // fails partway, the users read before the error are still shown.
                    items.clear();
                    JSONArray obj = new JSONArray(response);

                    for (int i = 0; i < obj.length(); i++) {

                        JSONObject object = obj.getJSONObject(i);
                        String user_id = object.getString("id");
                        String username = object.getString("username");
                        String role_id = object.getString("role_id");
                        String star_plus = object.getString("star_plus");
                        String color = object.getString("color");
                        String block_status = object.getString("block_status");
                        String background = object.getString("background");
                        String haveRainbow = object.getString("have_raibow");
                        String havePurble = object.getString("have_purble");
                        String haveGolden = object.getString("have_golden");
                        String havAdminStyle = object.getString("have_admin_style");
                        String active_raibow = object.getString("active_raibow");

                        Boolean ActiveRainbow = false;
                        Boolean ActivePurple = false;
                        Boolean ActiveGolden = false;
                        Boolean AdminStyle = false;

                        // Each style is active only when the user owns it and active_raibow picks
                        // it: "1" for rainbow, "2" for purple, "3" for golden. With have_purble
                        // "1" and active_raibow "2" only ActivePurple is true. Admin style needs
                        // only have_admin_style "1".
                        if (haveRainbow.equals("1")&&active_raibow.equals("1")){
                            ActiveRainbow = true;

                        }
                        if (havePurble.equals("1")&&active_raibow.equals("2")){
                            ActivePurple = true;

                        }
                        if (haveGolden.equals("1")&&active_raibow.equals("3")){
                            ActiveGolden = true;

                        }
                        if (havAdminStyle.equals("1")){
                            AdminStyle = true;

                        }


                        items.add(new RoomsModels(user_id,username, role_id, star_plus, color, block_status,background,ActiveRainbow,ActivePurple,ActiveGolden,AdminStyle));



                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If building the adapter with SenderSize throws, it is built again with a text
                // size of 15.
                try {
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd,getActivity(), items,SenderSize,SenderColor,room_id);

                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                }catch (Exception e){
                    mAdapter = new OnlineUserRecyclerAdapter(RoleIdd,getActivity(), items,15,SenderColor,room_id);

                    recyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                }




            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                // On a failed request the progress bar is hidden and the list keeps its previous
                // adapter.
                progressBar.setVisibility(View.GONE);

            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("room_id", room_id);


                return params;
            }

        };
        int socketTimeout = 60000;//60 seconds
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);


        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * For a gift in this room: loads the gift image, sets the sender and receiver text, slides the
     * banner in and plays a sound, then stops the sound and hides the banner after 9000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftComming(giftComing newGift){
        Log.e("ongiftComing","onGiftComing");

        if (newGift.getRoomId().equals(roomID)){
            Log.e("ongiftComing:url",""+newGift.getGiftUrl());
            Ion.with(GiftImageView).load(newGift.getGiftUrl());

            SenderNameTV.setText(newGift.getSenderName()+" أرسل");
            ReciverNameTV.setText("إلي "+newGift.getReciverName());
            GiftLayout.setVisibility(View.VISIBLE);


            final  Animation in = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
            final  Animation out = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_out_right);
            GiftLayout.startAnimation(in);
            // Releasing the previous player before creating a new one keeps only one gift sound
            // alive.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(getActivity(), R.raw.huu);
            // Records the playing state of the new player before start is called.
            Utils.playing = mp.isPlaying();
            if (mp.isPlaying()) {
                mp.stop();

            }
            mp.start();

            // The delayed task stops whatever player mp holds when it runs, which may belong to a
            // later gift.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mp.stop();
                    GiftLayout.startAnimation(out);
                    GiftLayout.setVisibility(View.GONE);
                }
            },9000);
        }


    }

}
