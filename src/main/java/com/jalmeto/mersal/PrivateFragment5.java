/*
 * Shows a one-to-one chat with a single other user, identified by the caller id passed in the
 * fragment arguments. When the view is created it loads earlier messages from the server, fetches
 * the user's text colors and wires up the emoji, face and color pickers. Outgoing text is inserted
 * into the shared message list at index 0 and then posted to the server; incoming texts arrive
 * through a permission-guarded broadcast and stickers arrive through EventBus, and both are
 * inserted at index 0 as well. A reversed LinearLayoutManager draws index 0 at the bottom. The
 * broadcast receiver is registered in onResume and removed in onPause, while EventBus registration
 * lasts from onResume to onStop.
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
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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

public class PrivateFragment5 extends Fragment {
    /**
     * Bundle key under which the other user's id is stored, despite the name.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private ImageButton buttonSend;
    ImageButton ColorsBtn;
    ColorsDialog colorsDialog;
    private ImageButton emo;
    private ImageButton FaceTV;
    private ImageButton storedIC;
    private EditText chatText;
    /**
     * Sender and Msg are declared here but are not read anywhere in this class.
     */
    String Sender, Msg;
    /**
     * Static, so every instance of this class shares one adapter; each onCreateView and each load
     * of older messages replaces it.
     */
    public static Chat_Adapter chatArrayAdapter;
    /**
     * Shared, static message list backing the adapter; index 0 is the newest entry and is drawn at
     * the bottom of the reversed layout.
     */
    public static ArrayList<ChatMessage> Message;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * 0 means the emotion picker button is shown and 1 means the face picker button is shown; the
     * value is persisted under "emoje_type".
     */
    int storedEmojeType;


    RecyclerView chatRecycler;
    /**
     * Static and reversed, so scrollToPosition(0) from any method moves to the newest message at
     * the bottom.
     */
    public static LinearLayoutManager layoutManager2;
    LinearLayout faceslayout, emotionslayout, ChangeIconsLayout;

    /**
     * Static fallback receiver id, overwritten with CurrentCallerID on every onCreateView;
     * sendChatMessage uses it when CurrentCallerID is null.
     */
    public static String senderId = "-1";
    String ReciverId;
    String MyUserID;
    /**
     * msg holds the "msg" field of the last send response; MyColor is not assigned in this class.
     */
    String msg, MyColor;
    InputMethodManager imm;
    /**
     * Colors returned by getColors; it is rebuilt on every successful response.
     */
    ArrayList<MyColor> myColors;

    /**
     * Id of the user on the other side of this chat, used for filtering incoming messages and as
     * the send target.
     */
    private String CurrentCallerID;

    public PrivateFragment5() {
    }

    /**
     * Stores the caller id in the arguments as well as the field, so onCreate can restore it when
     * the platform rebuilds the fragment through the no-argument constructor.
     */
    public PrivateFragment5(String callerId) {
        CurrentCallerID = callerId;
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_NUMBER, callerId);
        setArguments(args);

    }

    /**
     * Returns a new PrivateFragment for the given section
     * number.
     */
    public static PrivateFragment newInstance(String sectionNumber) {

        // Builds a PrivateFragment rather than this class, with the given value stored under the
        // same argument key.
        PrivateFragment fragment = new PrivateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    BasemEmojies basemEmojies;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    Toolbar toolbar;
    ImageButton drawer_menu_btn;
    TextView room_name;
    RecyclerView emotionRecyvler, facesRecycler;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.LayoutManager faceslayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the caller id from the arguments; with no arguments the field keeps whatever
        // the constructor set, which is null for the no-argument constructor.
        if (getArguments() != null) {
            CurrentCallerID = getArguments().getString(ARG_SECTION_NUMBER);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.private_fragment, container, false);
        buttonSend = (ImageButton) rootView.findViewById(R.id.buttonSend);
        // Publishes this chat's caller id to the static fallback used by sendChatMessage.
        senderId = CurrentCallerID;

        // Calls SplashActivity.MakeOnline with the stored user_id, the flag "1" and the stored
        // registration_id each time the view is built.
        SplashActivity.MakeOnline(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "1", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null));
        ColorsBtn = (ImageButton) rootView.findViewById(R.id.textColorBtn);
        MyUserID = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
        emo = (ImageButton) rootView.findViewById(R.id.emo);
        storedIC = (ImageButton) rootView.findViewById(R.id.stored_icon);
        FaceTV = (ImageButton) rootView.findViewById(R.id.faces);
        chatRecycler = (RecyclerView) rootView.findViewById(R.id.listView1);
        chatRecycler.setHasFixedSize(true);
        layoutManager2 = new LinearLayoutManager(getActivity());
        // Reverse layout with stack-from-end puts index 0 at the bottom, which matches the
        // insert-at-0 pattern used for new messages.
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Message = new ArrayList<>();
        // Starts with an empty adapter so sendChatMessage sees a non-null adapter before the older
        // messages arrive; GetOldMsg later replaces it.
        chatArrayAdapter = new Chat_Adapter(getActivity(), Message, 15, CurrentCallerID);
        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);
        Log.e("EMojeeType", storedEmojeType + " ");
        // The stored type picks which picker button is visible: 0 shows the emotion button and
        // hides the face button, and any other value does the opposite.
        if (storedEmojeType == 0) {
            storedIC.setImageResource(R.drawable.emotion_icon2);


            emo.setVisibility(View.VISIBLE);
            FaceTV.setVisibility(View.GONE);
        } else {
            emo.setVisibility(View.GONE);
            FaceTV.setVisibility(View.VISIBLE);
            storedIC.setImageResource(R.drawable.emotion_icon);
        }
        // Asynchronous; the older messages are added later in the response listener, so the list
        // may still be empty when the user first types.
        GetOldMsg(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), CurrentCallerID);
        emotionRecyvler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo);
        facesRecycler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo2);

        // Both picker grids use five columns.
        layoutManager = new GridLayoutManager(getActivity(), 5);
        faceslayoutManager = new GridLayoutManager(getActivity(), 5);
        emotionRecyvler.setLayoutManager(layoutManager);
        facesRecycler.setLayoutManager(faceslayoutManager);

        basemEmojies = new BasemEmojies();
        adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), CurrentCallerID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "me"));
        emotionRecyvler.setAdapter(adapter);
        adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), CurrentCallerID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "me"));
        facesRecycler.setAdapter(adapter2);
        emotionslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler);
        faceslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler2);
        ChangeIconsLayout = (LinearLayout) rootView.findViewById(R.id.change_icons_layout);
        // Asynchronous; the color button and dialog are configured only when the response arrives.
        getColors();
        chatRecycler.setAdapter(chatArrayAdapter);
        chatText = (EditText) rootView.findViewById(R.id.chatText);

        // Touching the input closes every picker panel; returning false lets the EditText still
        // handle the touch and take focus.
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
                // Only Enter key-down sends; sendChatMessage always returns true, so that Enter is
                // consumed and no newline is inserted.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });
        emo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first so the panel is not covered; this uses the
                // activity's current focus, which is expected to be the input field.
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                }
                // Toggles the emotion panel and closes the face panel if it is open, so at most
                // one of the two panels is shown.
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
        // A long press opens the icon chooser with the storedIC icon set to the other type;
        // returning false lets a normal click also fire.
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

        storedIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored type between 0 and 1, persists it with commit, swaps the
                // visible picker button and opens the matching panel; the chooser is then hidden.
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
                // Mirror of the emotion button: toggles the face panel and closes the emotion
                // panel if it is open.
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
        ColorsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }
                // colorsDialog is created only in getColors when at least one color comes back,
                // and that same branch is the one that makes this button visible.
                if (colorsDialog.isShowing())
                    colorsDialog.dismiss();
                else
                    colorsDialog.show();
            }
        });

        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendChatMessage();
            }
        });
        chatRecycler.setAdapter(chatArrayAdapter);
        return rootView;
    }

    /**
     * Posts user1 and user2 to the previous-chat URL and fills Message from the JSON array in the
     * order the server returns it, so the first element ends up at index 0, which the reversed
     * layout draws at the bottom.
     */
    private void GetOldMsg(final String sender_id, final String receiver_id) {
        Log.e("Sender Id", sender_id + " and receiver " + receiver_id);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.PrevChat_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("OLdMSG", response);
                try {
                    JSONArray jsonArray = new JSONArray(response);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject c = jsonArray.getJSONObject(i);

                        String id = c.getString("id");
                        String sender_id_ = c.getString("sender_id");
                        String msg = c.getString("msg");
                        String receiver_id = c.getString("receiver_id");
                        String msg_date = c.getString("msg_date");
                        String sender_seen = c.getString("sender_seen");
                        String receiver_seen = c.getString("receiver_seen");
                        String sender_name = c.getString("sender_name");
                        String color_text = c.getString("color_text");
                        String sender_photo = c.getString("sender_photo");

                        // Fallback display name for the user's own messages when the activity is
                        // gone; otherwise the stored username is used, with the same fallback.
                        String username = "انا";
                        if (getActivity() != null)
                            username = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "انا");

                        // Entries with an empty msg are skipped entirely.
                        if (!msg.isEmpty()) {
                            // A row counts as the user's own when its sender matches the local
                            // user id passed in; own rows get the local username and true, and
                            // other rows get the server's sender_name and false.
                            if (sender_id_.equalsIgnoreCase(sender_id)) {
                                Message.add(
                                        new ChatMessage(sender_id_, "<" + username + ">", msg, true, color_text, color_text, sender_photo));
                            } else {
                                Message.add(
                                        new ChatMessage(sender_id_, "<" + sender_name + ">", msg, false, color_text, color_text, sender_photo));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("Dataaaas : Error", e.getMessage() + " ");
                }
                Log.e("Sizeeee", Message.size() + " ");
                // Rebuilds the adapter over the filled list only while attached to an activity; a
                // detached fragment keeps the list but skips the view update.
                if (getActivity() != null) {
                    chatArrayAdapter = new Chat_Adapter(getActivity(), Message, 15, CurrentCallerID);
                    chatRecycler.setAdapter(chatArrayAdapter);
                    chatArrayAdapter.notifyItemInserted(0);
                    layoutManager2.scrollToPosition(0);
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
                Log.e("Dataaaas : SenderId", sender_id + " ");
                Log.e("Dataaaas : ReciverId", receiver_id + " ");
                params.put("user1", sender_id);
                params.put("user2", receiver_id);

                return params;
            }

        };

        // 60-second socket timeout with Volley's default retry count and backoff multiplier; the
        // same policy is used by every request in this class.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);

    }

    /**
     * Shows the typed text locally at index 0, posts it to the server, then clears the input;
     * empty input does nothing. Returns true in every case, which lets the key listener consume
     * Enter.
     */
    private boolean sendChatMessage() {
        // A null adapter means the chat is not ready yet; a short toast is shown instead of
        // sending.
        if (chatArrayAdapter != null) {
            if (!chatText.getText().toString().isEmpty()) {
                Log.e("MESSAGE", chatText.getText().toString());
                // Both branches put the message at index 0: when the list is empty, appending and
                // inserting at 0 land on the same position.
                if (Message.size() >= 1) {
                    // The color defaults to the thirteenth entry of the rainbow array resource
                    // when no text_color is stored, and the photo defaults to an empty string.
                    Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, null, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")));
                    // runOnUiThread runs the notification immediately when already on the UI
                    // thread, as it is for key and click callbacks.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);

                        }
                    });
                } else {
                    Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, null, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatArrayAdapter.notifyItemInserted(0);

                        }
                    });
                }
                layoutManager2.scrollToPosition(0);
                // Sends to this chat's caller id, or to the shared senderId when the caller id is
                // null.
                if (CurrentCallerID != null) {
                    SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), CurrentCallerID, chatText.getText().toString(), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])));
                } else {
                    SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), senderId, chatText.getText().toString(), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])));

                }

                // Cleared only after SendMessage has read the text, so the request carries the
                // typed message.
                chatText.setText("");
            }
        } else {
            Toast.makeText(getActivity(), "من فضلك انتظر جلب الرسائل القديمة", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Posts sender_id, receiver_id, message and color_text to the private-chat URL. The message is
     * already shown locally before this call, and the response only leads to toasts.
     */
    private void SendMessage(final String sender_id, final String receiver_id, final String message, final String ColorText) {
        Log.e("TEST_ID", sender_id + " " + receiver_id);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.PrivateChat_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);

                Object json = null;
                try {
                    // nextValue reports whether the response is a JSON object or an array without
                    // committing to one type; a parse failure leaves json null, so neither branch
                    // below runs.
                    json = new JSONTokener(response).nextValue();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (json instanceof JSONObject) {

                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        msg = jsonobj.getString("msg");
                        if (msg != null)
                            if (msg.equals("receiver colsed his private chat") && getActivity() != null) {
                                Toast.makeText(getActivity(), "تم قفل خاص من قبل المشترك , ولن يستطيع استقبال رسائلك", Toast.LENGTH_SHORT).show();
                            }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else if (json instanceof JSONArray) {

                }


            }
        }

                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("bd", "Verify Error: " + error.getMessage());
                // A failed request shows a short toast when still attached; the locally added
                // message stays in the list.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "تعذر إرسال الرسالة", Toast.LENGTH_SHORT).show();
                }

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_id);
                params.put("receiver_id", receiver_id);
                params.put("message", message);
                params.put("color_text", ColorText);


                return params;
            }

        };

        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Guarded because a pause and resume without a stop keeps the earlier EventBus
        // registration, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppController.activityChatResumed();
        // Only broadcasts from senders holding Utils.DISPLAY_MESSAGE_PERMISSION and carrying the
        // DISPLAY_MESSAGE action are delivered here.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume so the receiver is never registered twice
        getActivity().unregisterReceiver(mHandleMessageReceiver);


    }

    /**
     * Handles pushed private messages while the fragment is resumed. Messages from any user other
     * than the current caller are ignored here.
     */
    public final BroadcastReceiver mHandleMessageReceiver = new
            BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {


                    // Requires a "type" extra; other types such as room messages are ignored.
                    if (intent.getExtras().getString("type").equalsIgnoreCase("private")) {
                        String GettingMsg = intent.getExtras().getString("Msg");
                        String Color = intent.getExtras().getString("color");
                        String sender = intent.getExtras().getString("sender_id");
                        String colorText = intent.getExtras().getString("colorText");
                        String photo = intent.getExtras().getString("photo");
                        Log.e("PrivateGetter", ":" + GettingMsg);

                        // Splits at the first space: for "user1 hi there" the name is "user1" and
                        // the text is "hi there". With no space, indexOf gives -1 and the
                        // substring call throws.
                        int index = GettingMsg.indexOf(" ");

                        // the message arrives as "<sender name> <text>"
                        String senderName = GettingMsg.substring(0, GettingMsg.indexOf(" "));
                        String fullMessage = GettingMsg.substring(index + 1, GettingMsg.length());

                        Log.e("Messageee 1 ", GettingMsg);
                        Log.e("Messageee 2 ", fullMessage);


                        // Only messages whose sender is this chat's caller are added;
                        // OnMessageRecivee repeats the check on the wrapped caller id.
                        if (sender.equals(CurrentCallerID)) {

                            OnMessageRecivee(new PrivateMessageRecive(new ChatMessage(sender, "<" + senderName + ">", fullMessage, false, Color, colorText, photo), sender));

                        }
                    }
                }
            };

    @Override
    public void onStop() {
        super.onStop();
        // Ends the EventBus registration made in onResume, so stickers and color events are not
        // received while stopped.
        AppController.activityChatPaused();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A sticker for this chat's caller closes the emotion panel and is
     * added at index 0 as the user's own message, with the sticker code as the text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEventPrivate event) {
        Log.e("StickersEventPrivate", "StickersEventPrivate Called");
        String code = event.getCode();
        String userId = event.getUserId();
        Log.e("UserIddd", userId);
        if (userId.equals(CurrentCallerID)) {
            emotionslayout.setVisibility(View.GONE);
            // As in sendChatMessage, both branches end at index 0; this overload is given no text
            // color, only the stored image URL.
            if (Message.size() >= 1) {
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", code, true, null, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);

                    }
                });
            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", code, true, null, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")));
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
     * Posts user_id and room_id, which are both the local user id, and reads the "color_text"
     * array of the response. A non-empty array builds a new ColorsDialog and shows the color
     * button; an empty array hides the button.
     */
    private void getColors() {

        Log.e("getColor", "getColorCalled");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.getColorsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("getColor:Response", response);
                JSONObject jobj = null;
                try {
                    jobj = new JSONObject(response);

                    JSONArray jsonArray = jobj.getJSONArray("color_text");
                    myColors = new ArrayList<>();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String color = jsonObject.getString("color_user");
                            Log.e("MyColorrrrr", color);
                            MyColor myColor = new MyColor(color);
                            myColors.add(myColor);
                        }
                        // The dialog needs an activity, so it is built only while attached; the
                        // button is still made visible either way.
                        if (getActivity() != null)
                            colorsDialog = new ColorsDialog(getActivity(), 0, MyUserID, MyUserID, MyUserID, myColors, null);
                        ColorsBtn.setVisibility(View.VISIBLE);
                    } else
                        ColorsBtn.setVisibility(View.GONE);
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
                // Read from the activity at send time, so getParams needs the fragment to still be
                // attached when Volley builds the request body.
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", MyUserID);
                return params;
            }

        };

        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Any HaveColors event triggers a fresh color fetch, replacing myColors and the dialog; the
     * room id it carries is read but not passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors event) {
        Log.e("onSendSticker", "onSendSticker Called");
        String roomId = event.getRoomId();
        getColors();
    }

    /**
     * Inserts an incoming message at index 0 and scrolls to it when its caller id matches this
     * chat. It is not an EventBus subscriber here; the broadcast receiver calls it directly.
     */
    public void OnMessageRecivee(PrivateMessageRecive event) {
        if (event.getCallerId().equals(CurrentCallerID)) {
            // When the list is empty, appending is the same as inserting at 0, so the newest
            // message always sits at index 0.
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
}
