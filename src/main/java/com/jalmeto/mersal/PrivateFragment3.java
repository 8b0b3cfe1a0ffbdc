/*
 * Shows a private one-to-one chat with the user whose id is held in CurrentCallerID, loading
 * earlier messages from the server and sending new ones. onCreateView builds the views, fetches
 * history through GetOldMsg and the color list through getColors, and wires the emoji pickers and
 * send controls. Every message shown lives in the static Message list behind chatArrayAdapter, and
 * layoutManager2 draws index 0 at the bottom, so new messages go in at index 0. Typed text goes
 * out through SendMessage. Incoming private messages arrive through mHandleMessageReceiver,
 * registered in onResume and removed in onPause, and stickers and color changes arrive through
 * EventBus, registered in onResume and removed in onStop.
 */
package com.jalmeto.mersal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.BasemEmojies;
import com.jalmeto.mersal.Model.ChatMessage;
import com.jalmeto.mersal.Model.MyColor;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.ColorsDialog;
import com.jalmeto.mersal.control.Chat_Adapter;
import com.jalmeto.mersal.control.EmotionRecyclerAdapter;
import com.jalmeto.mersal.control.GifsRecyclerAdapter;
import com.jalmeto.mersal.events.HaveColors;
import com.jalmeto.mersal.events.PrivateMessageRecive;
import com.jalmeto.mersal.events.StickersEventPrivate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PrivateFragment3 extends Fragment {

    private ImageButton buttonSend;
    private EditText chatText;
    private ImageButton emo;
    private ImageButton storedIC;
    private ImageButton FaceTV;
    LinearLayout faceslayout;
    RecyclerView facesRecycler;
    RecyclerView.LayoutManager faceslayoutManager;
    GifsRecyclerAdapter adapter2;


    Toolbar toolbar;
    ImageButton drawer_menu_btn;

    SharedPreferences sharedPreferences;
    /**
     * Static so that code outside this instance can scroll the chat; it is replaced each time
     * onCreateView runs, and because layout is reversed, position 0 is the bottom, newest row.
     */
    public static LinearLayoutManager layoutManager2;
    RecyclerView emotionRecyvler;
    LinearLayout emotionslayout;

    LinearLayout ChangeIconsLayout;
    RecyclerView chatRecycler;


    InputMethodManager imm;
    /**
     * Argument key under which the other participant's id is stored, despite its name.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Static adapter over Message, replaced both in onCreateView and again when GetOldMsg's
     * response arrives; sendChatMessage shows a toast instead of sending while it is null.
     */
    public static Chat_Adapter chatArrayAdapter;
    /**
     * Static fallback receiver id, used by sendChatMessage only when CurrentCallerID is null;
     * onCreateView sets it to this fragment's caller id, so the last created view wins.
     */
    public static String senderId = "-1";
    String Msg, Sender;
    /**
     * Holds the "msg" field of the most recent SendMessage response.
     */
    String msg;
    String ReciverId;
    /**
     * Id of the user on the other side of this chat; it filters incoming broadcasts, sticker
     * events and message events, and is the receiver for outgoing text.
     */
    private String CurrentCallerID;
    String MyUserID;
    public PrivateFragment3() {

    }
    /**
     * Keeps the id both in the field and in the arguments Bundle, so onCreate can restore it when
     * the framework recreates the fragment through the empty constructor.
     */
    public PrivateFragment3(String CurrentCallerID) {
       this.CurrentCallerID = CurrentCallerID ;
       Bundle args = new Bundle();
       args.putString(ARG_SECTION_NUMBER, CurrentCallerID);
       setArguments(args);

    }

    /**
     * Creates a PrivateFragment, not an instance of this class, whose arguments carry the given
     * value under ARG_SECTION_NUMBER.
     */
    public static PrivateFragment newInstance(String sectionNumber) {
        PrivateFragment fragment = new PrivateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }


   EmotionRecyclerAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    BasemEmojies basemEmojies;
    SharedPreferences.Editor editor;
    /**
     * Static list behind chatArrayAdapter, newest at index 0; replaced with an empty list in every
     * onCreateView, so messages held before are dropped from view.
     */
    public static ArrayList<ChatMessage> Message;
    ImageButton ColorsBtn;

    ColorsDialog colorsDialog;
    ArrayList<MyColor> myColors ;

    /**
     * Picker mode persisted under "emoje_type": 0 shows the emo button for the emotion grid, any
     * other value shows FaceTV for the faces grid.
     */
    int storedEmojeType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the caller id back from the arguments, which survive recreation even when the
        // field does not.
        if (getArguments() != null) {
            CurrentCallerID = getArguments().getString(ARG_SECTION_NUMBER);
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.private_fragment, container, false);
        buttonSend = (ImageButton) v.findViewById(R.id.buttonSend);


        // Copies the caller id into the static fallback used by sendChatMessage.
        senderId = CurrentCallerID ;

        // Calls SplashActivity.MakeOnline with the stored user id, the literal "1" and the stored
        // registration id, each read from the "Data" preferences and possibly null.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", 0).getString("registration_id", null));
        ColorsBtn = (ImageButton) v.findViewById(R.id.textColorBtn);
        MyUserID = getActivity().getSharedPreferences("Data", 0).getString("user_id", null);
        emo = (ImageButton) v.findViewById(R.id.emo);
        storedIC = (ImageButton) v.findViewById(R.id.stored_icon);
        FaceTV = (ImageButton) v.findViewById(R.id.faces);
        chatRecycler = (RecyclerView) v.findViewById(R.id.listView1);
        chatRecycler.setHasFixedSize(true);
        layoutManager2 = new LinearLayoutManager(getActivity());


        // Reverse layout draws item 0 at the bottom and stack-from-end keeps a short list anchored
        // to the bottom, which is why every new message is inserted at index 0.
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);

        sharedPreferences = getActivity().getSharedPreferences("Data", 0);
        editor = sharedPreferences.edit();
        imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);


        // The fresh list and adapter are built before GetOldMsg is queued, so its asynchronous
        // response appends into this same list.
        Message = new ArrayList<>();
        chatArrayAdapter = new Chat_Adapter(getActivity(), Message, 15,CurrentCallerID);
        storedEmojeType = getActivity().getSharedPreferences("Data", 0).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");
        // Example: a stored 0 shows the emo button and hides FaceTV; a stored 1 does the opposite
        // and swaps the storedIC icon.
        if (storedEmojeType == 0) {
            storedIC.setImageResource(R.drawable.emotion_icon2);
            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        } else {
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }
        // Queues the history request with the own user id as sender and the caller as receiver;
        // the response later replaces the adapter.
        GetOldMsg(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), CurrentCallerID);
        emotionRecyvler = (RecyclerView) v.findViewById(R.id.data_recycler_emo);

        facesRecycler = (RecyclerView) v.findViewById(R.id.data_recycler_emo2);
        // Both pickers lay out five icons per row.
        layoutManager = new GridLayoutManager(getActivity(), 5);
        faceslayoutManager = new GridLayoutManager(getActivity(), 5);
        emotionRecyvler.setLayoutManager(layoutManager);
        facesRecycler.setLayoutManager(faceslayoutManager);
        basemEmojies = new BasemEmojies();
        // Each picker adapter receives the caller id, own id and own name (default "me"), so
        // picking an item is handled inside the adapter rather than here.
        adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), CurrentCallerID  , getActivity().getSharedPreferences("Data", 0).getString("user_id", null),
                getActivity().getSharedPreferences("Data", 0).getString("username", "me"));
        emotionRecyvler.setAdapter(adapter);
        adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), CurrentCallerID, getActivity().getSharedPreferences("Data", 0).getString("user_id", null),
                getActivity().getSharedPreferences("Data", 0).getString("username", "me"));
        facesRecycler.setAdapter(adapter2);
        emotionslayout = (LinearLayout) v.findViewById(R.id.data_recycler);
        faceslayout = (LinearLayout) v.findViewById(R.id.data_recycler2);
        ChangeIconsLayout = (LinearLayout) v.findViewById(R.id.change_icons_layout);
        // Color fetching starts here; its response decides whether ColorsBtn is visible and builds
        // colorsDialog.
        getColors();

        chatRecycler.setAdapter(chatArrayAdapter);

        chatText = (EditText) v.findViewById(R.id.chatText);
        chatText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the input closes every open picker panel so the keyboard has room;
                // returning false lets the EditText still take focus and place the cursor.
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
                // Only the key-down of Enter sends, so one press does not fire twice on the
                // matching key-up; sendChatMessage returns true, so Enter is consumed even when
                // the text is empty.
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
                // Closes the keyboard first, using the window token of the currently focused view,
                // so the picker panel is not covered.
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Three cases: the emotion panel open closes it, the faces panel open swaps to
                // emotions, and neither open shows emotions.
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }
                else if (faceslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.VISIBLE);
                    faceslayout.setVisibility(View.GONE);
                }
                else {
                    emotionslayout.setVisibility(View.VISIBLE);
                }

            }
        });
        emo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press shows the icon-type chooser, with storedIC set to the icon used
                // when emotions are the stored type.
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
        // toggles between the emotion and faces pickers and stores the choice
        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes the new type synchronously, so the choice is stored before the
                // panels change; the field is updated too because the click listeners read it, not
                // the preferences.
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
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Mirrors the emo button: it closes faces, swaps from emotions to faces, or opens
                // faces.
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

        ColorsBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }
                // Uses colorsDialog as built by getColors, which sets up the dialog in the same
                // step that makes this button visible.
                if (colorsDialog.isShowing()) colorsDialog.dismiss();
                else  colorsDialog.show();
            }
        });


        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendChatMessage();
            }
        });
        chatRecycler.setAdapter(chatArrayAdapter);

        return v;
    }
    /**
     * Loads earlier messages between the two users with a POST of user1 and user2 to
     * Utils.PrevChat_Url. The response must be a JSON array of objects, each needing every listed
     * key, since getString throws on a missing one. Entries are appended in server order, so the
     * first array entry ends up at the bottom of the reversed list.
     */
    private void GetOldMsg(final String sender_id, final String receiver_id) {

        Log.e("Sender Id", sender_id + " and receiver " + receiver_id);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.PrevChat_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("OLdMSG", response);
                        try {
                            JSONArray jSONArray = new JSONArray(response);
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject jsonObject = jSONArray.getJSONObject(i);
                                // These reads keep only the check that each key is present; a
                                // missing key throws and stops the loop, keeping the entries
                                // already added.
                                jsonObject.getString("id");
                                String message_sender_id = jsonObject.getString("sender_id");
                                String message_text = jsonObject.getString("msg");
                                jsonObject.getString("receiver_id");
                                jsonObject.getString("msg_date");
                                jsonObject.getString("sender_seen");
                                jsonObject.getString("receiver_seen");
                                String sender_name = jsonObject.getString("sender_name");
                                String color_text = jsonObject.getString("color_text");
                                String sender_photo = jsonObject.getString("sender_photo");
                                // Fallback own name used when the fragment is no longer attached
                                // to an activity.
                                String my_name = "انا";
                                if (getActivity() != null) {
                                    my_name = getActivity().getSharedPreferences("Data", 0).getString("username", "انا");
                                }
                                // Entries with empty text are skipped, so they never take a row.
                                if (!message_text.isEmpty()) {

                                    // An entry whose sender matches the own id is marked as own
                                    // and labeled with the own stored name; others use the
                                    // server's sender_name. Example: with own id "7", an entry
                                    // with sender_id "7" shows as "<own name>", one with "12" as
                                    // "<sender_name>".
                                    if (message_sender_id.equalsIgnoreCase(sender_id)) {
                                        Message.add(new ChatMessage(message_sender_id, "<" + my_name + ">", message_text, true, color_text , color_text , sender_photo));
                                    } else {
                                        Message.add(new ChatMessage(message_sender_id, "<" + sender_name + ">", message_text, false, color_text  , color_text , sender_photo));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("Dataaaas : Error", e.getMessage() + " ");
                        }
                        Log.e("Sizeeee", Message.size() + " ");
                        // The adapter is rebuilt even after a parse error, but only while
                        // attached, since the Chat_Adapter needs the activity as context.
                        if (getActivity() != null) {
                            chatArrayAdapter = new Chat_Adapter(getActivity(), Message, 15,CurrentCallerID);
                            chatRecycler.setAdapter(chatArrayAdapter);
                            // After the new adapter is set, it signals a change at position 0 and
                            // scrolls to the bottom row.
                            chatArrayAdapter.notifyItemInserted(0);
                            layoutManager2.scrollToPosition(0);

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
                Log.e("Dataaaas : SenderId", sender_id + " ");
                Log.e("Dataaaas : ReciverId", receiver_id + " ");
                params.put("user1", sender_id);
                params.put("user2", receiver_id);


                return params;
            }
        };

        // Each request waits up to 60000 ms, retries once and keeps the same timeout on the retry,
        // since the backoff multiplier is 1.0.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Adds the typed text to the list at index 0, scrolls to it, posts it to the server and clears
     * the input. It always returns true, which the Enter handler passes back as consumed.
     */
    private boolean sendChatMessage() {
        if (chatArrayAdapter != null) {
            if (!chatText.getText().toString().isEmpty()) {

                Log.e("MESSAGE", chatText.getText().toString());
                // Both branches put the message at index 0: for an empty list add() appends at 0,
                // and for a list of 3 add(0, …) shifts the older ones to 1 through 3.
                if (Message.size() >= 1) {

                    // The own color is the stored "text_color", falling back to entry 12 of the
                    // rainbow color array written as a decimal string; the same value is sent to
                    // the server below.
                    Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null),
                            "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", chatText.getText().toString(), true, null, getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])),
                            getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "")));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                } else {
                    Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null),
                            "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", chatText.getText().toString(), true, null, getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])),
                            getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "")));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);
                        }
                    });
                }
                // The message is shown before the server accepts it; a failed send only raises a
                // toast from SendMessage's error listener.
                layoutManager2.scrollToPosition(0);

                // The receiver is the caller id when set, otherwise the static senderId.
                if (CurrentCallerID != null) {
                    SendMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), CurrentCallerID, chatText.getText().toString(), getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])));
                } else {
                    SendMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null), senderId, chatText.getText().toString(), getActivity().getSharedPreferences("Data", 0).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])));
                }

                // The input is cleared only after SendMessage has read its text.
                chatText.setText("");
            }
        } else {
            Toast.makeText(getActivity(), "من فضلك انتظر جلب الرسائل القديمة", Toast.LENGTH_SHORT).show();
        }
        return true;

    }

    /**
     * Posts one message as the fields sender_id, receiver_id, message and color_text to
     * Utils.PrivateChat_Url. JSONTokener decides whether the reply is an object or an array before
     * it is parsed; only an object is read.
     */
    private void SendMessage(final String sender_idc, final String receiver_idc, final String messagec, final String color_text) {

        Log.e("TEST_ID", sender_idc + " " + receiver_idc);


        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.PrivateChat_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("SendMessage", response);

                        Object json = null;
                        try {
                            json = new JSONTokener(response).nextValue();
                            if (json instanceof JSONObject) {
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(response);
                                    msg = object.getString("msg");
                                    if (msg != null) {

                                        // Only this exact server reply raises the toast telling
                                        // the user the other side has closed private chat; any
                                        // other msg value is ignored.
                                        if (msg.equals("receiver colsed his private chat") && getActivity() != null) {
                                            Toast.makeText(getActivity(), "تم قفل خاص من قبل المشترك , ولن يستطيع استقبال رسائلك", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (json instanceof JSONArray) {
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
                        // The toast is skipped when the fragment has left its activity, since
                        // there is no context to show it in.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "تعذر إرسال الرسالة", Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_idc);
                params.put("receiver_id", receiver_idc);
                params.put("message", messagec);
                params.put("color_text", color_text);
                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);


    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because onResume can run again without a matching onStop, and
        // registering the same subscriber twice with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Marks the chat screen as visible in AppController; onStop reverses it.
        AppController.activityChatResumed();
        // Listens for the DISPLAY_MESSAGE action, and only senders holding
        // Utils.DISPLAY_MESSAGE_PERMISSION can deliver it.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
    }

    public final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {


                @Override
                public void onReceive(Context context, Intent intent) {
                    // Handles only broadcasts whose "type" extra is "private", ignoring case; the
                    // extras "Msg", "color", "sender_id", "colorText" and "photo" are then read.
                    if (intent.getExtras().getString("type").equalsIgnoreCase("private")) {
                        String new_Msg = intent.getExtras().getString("Msg");
                        String color = intent.getExtras().getString("color");
                        String sender_id = intent.getExtras().getString("sender_id");
                        String colorText = intent.getExtras().getString("colorText");
                        String photo = intent.getExtras().getString("photo");
                      Log.e("PrivateGetter", ":" +  new_Msg );
                        // the sender name comes before the first space, the text after it
                        int start_index = new_Msg.indexOf(" ");
                        // Example: "Sara hello there" gives sender name "Sara" and text "hello
                        // there".
                        String sender_name = new_Msg.substring(0, start_index);
                        String text = new_Msg.substring(new_Msg.indexOf(" ")+1, new_Msg.length());
                        Log.e("Messageee 1 " , new_Msg);

                        Log.e("Messageee 2 " , text);
                        // Messages from anyone other than the current caller are dropped here, so
                        // only this chat's messages are shown.
                        if (sender_id.equals(CurrentCallerID)) {
                            OnMessageRecivee( new com.jalmeto.mersal.events.PrivateMessageRecive( new ChatMessage(sender_id , "<" + sender_name + ">" , text , false , color , colorText , photo) ,sender_id ));
                        }
                    }
                }
            };



    @Override
    public void onStop() {
        super.onStop();
        AppController.activityChatPaused();
        // Paired with the guarded registration in onResume, so the next onResume can register
        // again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A sticker code picked for this chat is shown as an own message
     * at index 0, and the emotion panel is closed. Events whose user id is another caller are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEventPrivate event) {
        Log.e("StickersEventPrivate", "StickersEventPrivate Called");
        String code = event.getCode();
        String UserId = event.getUserId();
        Log.e("UserIddd", UserId);
        if (UserId.equals(CurrentCallerID)) {
            emotionslayout.setVisibility(View.GONE);
            if (Message.size() >= 1) {

                // Uses the six-argument ChatMessage constructor with the sticker code as text and
                // no color fields.
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", code, true, null,
                        getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "")));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", 0).getString("user_id", null),
                        "<" + getActivity().getSharedPreferences("Data", 0).getString("username", null) + ">", code, true, null,
                        getActivity().getSharedPreferences("Data", 0).getString("imageUrl", "")));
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
     * Posts user_id and room_id, both the own user id, to Utils.getColorsUrl. It expects an object
     * whose "color_text" array holds objects with "color_user"; each value becomes a MyColor.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.getColorsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);


                        try {

                            JSONObject object = new JSONObject(response);
                            JSONArray array = object.getJSONArray("color_text");

                            // The list is replaced on each response, so repeated calls from
                            // onHaveColor do not pile up colors.
                            myColors = new ArrayList<>();
                            // A non-empty list shows ColorsBtn and builds a new ColorsDialog when
                            // attached; an empty list hides the button and leaves any earlier
                            // dialog as it was.
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    String color = jsonObject.getString("color_user");
                                    Log.e("MyColorrrrr" , color);
                                    MyColor myColor = new MyColor(color);
                                    myColors.add(myColor);
                                }
                                if (getActivity() != null){
                                    // The dialog receives the own user id in all three id
                                    // positions and the fetched colors.
                                    colorsDialog = new ColorsDialog(getActivity() , 0 , MyUserID , MyUserID  , MyUserID  , myColors , null  );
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
                params.put("user_id", getActivity().getSharedPreferences("Data", 0).getString("user_id", null));
                params.put("room_id", MyUserID);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);

    }
    /**
     * Delivered on the main thread; any HaveColors event triggers a fresh getColors request,
     * whatever room id it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors event) {
        Log.e("onSendSticker", "onSendSticker Called");
        event.getRoomId();
        getColors();

    }
    /**
     * Called directly by mHandleMessageReceiver rather than through EventBus. The message goes in
     * at index 0 when its caller id matches this chat, and the list scrolls to the bottom.
     */
    public void OnMessageRecivee(PrivateMessageRecive event) {
        if (event.getCallerId().equals(CurrentCallerID)) {
            // As in sendChatMessage, both branches end with the message at index 0.
            if (Message.size() >= 1) {
                Message.add(0, event.getChatMessage());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(event.getChatMessage());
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

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume so the receiver is never registered twice
        getActivity().unregisterReceiver(mHandleMessageReceiver);
    }
}
