/*
 * Shows a one-to-one chat with the user whose id arrives as the fragment argument: it loads the
 * stored history, sends typed messages, adds stickers and inserts incoming messages. onCreateView
 * builds the message list, the two picker panels and all listeners, then queues Volley POST
 * requests for history (GetOldMsg) and text colors (getColors); each send queues one more through
 * SendMessage. Messages live in the static Message list, which Chat_Adapter draws through a
 * reversed LinearLayoutManager, so new entries go to index 0 and appear at the bottom. Incoming
 * messages arrive through a broadcast receiver registered in onResume and removed in onPause,
 * while stickers and color updates come over EventBus between onResume and onStop.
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

public class PrivateFragment4 extends Fragment {
    /**
     * The constructor and newInstance store the caller id under this key, and onCreate reads it
     * back into CurrentCallerID.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private ImageButton buttonSend;
    private ImageButton emo, storedIC, FaceTV;

    /**
     * Static, so every instance of this class shares one adapter; onCreateView and the history
     * callback each replace it with a new Chat_Adapter over the current Message list.
     */
    public static Chat_Adapter chatArrayAdapter;
    private String CurrentCallerID;

    /**
     * msg holds the "msg" field of the most recent SendMessage response.
     */
    String MyColor, msg, Sender;
    ColorsDialog colorsDialog;

    private EditText chatText;
    ImageButton drawer_menu_btn;
    String MyUserID;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    BasemEmojies basemEmojies;
    int storedEmojeType;
    ImageButton ColorsBtn;
    /**
     * Static like the adapter; reversed and stacked from the end, so position 0 sits at the bottom
     * and scrollToPosition(0) brings the newest entry into view.
     */
    public static LinearLayoutManager layoutManager2;
    /**
     * Static list behind the adapter with the newest entry at index 0; onCreateView replaces it
     * with an empty list each time the view is built.
     */
    public static ArrayList<ChatMessage> Message;

    LinearLayout emotionslayout, faceslayout, ChangeIconsLayout;
    InputMethodManager imm;
    RecyclerView emotionRecyvler, facesRecycler;
    RecyclerView.LayoutManager layoutManager, faceslayoutManager;
    EmotionRecyclerAdapter adapter;
    GifsRecyclerAdapter adapter2;
    RecyclerView chatRecycler;
    Toolbar toolbar;
    TextView room_name;
    /**
     * Receiver id that sendChatMessage uses when CurrentCallerID is null; onCreateView overwrites
     * the initial "-1" with CurrentCallerID.
     */
    public static String senderId = "-1";
    String Msg, ReciverId;
    ArrayList<MyColor> myColors;

    /**
     * Handles DISPLAY_MESSAGE broadcasts; only extras whose type is "private" (in any case) and
     * whose sender is the open caller become a displayed message.
     */
    public final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (intent.getExtras().getString("type").equalsIgnoreCase("private")) {
                String newMessage21 = intent.getExtras().getString("Msg");
                String color2 = intent.getExtras().getString("color");
                String sender_id = intent.getExtras().getString("sender_id");
                String colorText = intent.getExtras().getString("colorText");
                String PhotoUrl = intent.getExtras().getString("photo");
                Log.e("PrivateGetter", ":" + newMessage21);
              // The text carries the sender name before the first space and the body after it:
              // "Ali hello there" gives s11 "Ali" and s22 "hello there", shown as "<Ali>".
              String s11 = newMessage21.substring(0, newMessage21.indexOf(" "));

              String s22 = newMessage21.substring(newMessage21.indexOf(" ") + 1, newMessage21.length());
                Log.e("Messageee 1 ", newMessage21);
                Log.e("Messageee 2 ", s22);
                // Broadcasts from other senders are dropped here, and OnMessageRecivee checks the
                // same id again before inserting.
                if (sender_id.equals(CurrentCallerID))
                    OnMessageRecivee(new PrivateMessageRecive(new ChatMessage(sender_id, "<" + s11 + ">", s22, false, color2,colorText,PhotoUrl), sender_id));


            }
        }
    };

    public PrivateFragment4() {
    }

    /**
     * Besides setting the field, stores the id in the arguments bundle so onCreate can restore it
     * when the framework recreates the fragment through the empty constructor.
     */
    public PrivateFragment4(String CurrentCallerID) {
        this.CurrentCallerID = CurrentCallerID;
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_NUMBER, CurrentCallerID);
        setArguments(args);
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PrivateFragment newInstance(String sectionNumber) {
        PrivateFragment fragment = new PrivateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments CurrentCallerID stays null, and sendChatMessage then addresses the
        // static senderId instead.
        if (getArguments() != null) {
            CurrentCallerID = getArguments().getString(ARG_SECTION_NUMBER);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.private_fragment, container, false);

        buttonSend = (ImageButton) rootView.findViewById(R.id.buttonSend);
        // Copies the caller id into the static field before any request or listener reads it.
        senderId = CurrentCallerID;
        String MyUserId = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
        String RegId = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null);
        SplashActivity.MakeOnline(MyUserId, "1", RegId);
        ColorsBtn = (ImageButton) rootView.findViewById(R.id.textColorBtn);

        MyUserID = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
        emo = (ImageButton) rootView.findViewById(R.id.emo);
        storedIC = (ImageButton) rootView.findViewById(R.id.stored_icon);
        FaceTV = (ImageButton) rootView.findViewById(R.id.faces);
        chatRecycler = (RecyclerView) rootView.findViewById(R.id.listView1);
        chatRecycler.setHasFixedSize(true);
        layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager2);
        sharedPreferences = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        // A new list and adapter are made on every view creation, so the chat shows empty until
        // GetOldMsg fills this same list.
        Message = new ArrayList<>();
        chatArrayAdapter = new Chat_Adapter(getActivity(), Message, 15, CurrentCallerID);
        // The stored type picks the visible picker button: 0 shows emo and puts emotion_icon2 on
        // the switch icon, any other value shows FaceTV with emotion_icon.
        storedEmojeType = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("emoje_type", 0);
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
        // Passes this user's id first and the caller's id second; the response handler only uses
        // the list, adapter, layout manager and chatRecycler, all of which already exist.
        GetOldMsg(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), CurrentCallerID);

        emotionRecyvler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo);
        facesRecycler = (RecyclerView) rootView.findViewById(R.id.data_recycler_emo2);
        // Both pickers lay their icons out in five-column grids.
        layoutManager = new GridLayoutManager(getActivity(), 5);
        faceslayoutManager = new GridLayoutManager(getActivity(), 5);

        emotionRecyvler.setLayoutManager(layoutManager);
        facesRecycler.setLayoutManager(faceslayoutManager);

        //set data and list adapter
        basemEmojies = new BasemEmojies();
        // Each picker adapter gets the icon and code lists, the caller id, this user's id and the
        // stored username, defaulting to "me".
        adapter = new EmotionRecyclerAdapter(getActivity(), basemEmojies.getEmojisIcons(), basemEmojies.getEmojisCodes(), CurrentCallerID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "me"));
        emotionRecyvler.setAdapter(adapter);


        adapter2 = new GifsRecyclerAdapter(getActivity(), basemEmojies.getGifsIcons(), basemEmojies.getFacesCodes(), CurrentCallerID, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "me"));
        facesRecycler.setAdapter(adapter2);

        emotionslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler);
        faceslayout = (LinearLayout) rootView.findViewById(R.id.data_recycler2);
        ChangeIconsLayout = (LinearLayout) rootView.findViewById(R.id.change_icons_layout);

        // Must come after MyUserID is read above, because the request parameters built in
        // getColors use that field.
        getColors();

        chatRecycler.setAdapter(chatArrayAdapter);

        chatText = (EditText) rootView.findViewById(R.id.chatText);
        // Touching the input closes every picker panel; returning false lets the EditText still
        // take focus and open the keyboard.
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
         //set EditText listener
        chatText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter sends; sendChatMessage always returns true, so that
                // event is reported as consumed, while other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });


        emo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the keyboard before a panel opens; the flag 2 is
                // InputMethodManager.HIDE_NOT_ALWAYS.
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
                }

                // Three cases: with the emotion panel open it closes; with the face panel open the
                // two swap; with neither open the emotion panel opens.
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

        emo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-pressing previews the switch icon and opens the chooser; returning false
                // leaves the long press unconsumed, so releasing can still deliver a normal click.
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
                // Flips the type between 0 and 1 and commits it so the next onCreateView restores
                // the same picker, then opens the matching panel, closes the other and hides the
                // chooser.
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
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
                }

                // Same three cases as emo's handler with the two panels swapped.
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
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
                }

                if (emotionslayout.getVisibility() == View.VISIBLE) {
                    emotionslayout.setVisibility(View.GONE);
                }
                // colorsDialog is created only by getColors after a non-empty color response,
                // which is also the only case in which this button is made visible.
                if (colorsDialog.isShowing()) {
                    colorsDialog.dismiss();
                } else {
                    colorsDialog.show();
                }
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
     * Fetches the stored conversation between the two ids, sent as user1 and user2, appends each
     * non-empty message to Message in response order, then rebinds the adapter.
     */
    private void GetOldMsg(final String sender_id, final String receiver_id) {

        Log.e("Sender Id", sender_id + " and receiver " + receiver_id);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.PrevChat_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("OLdMSG", response);
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String id = c.getString("id");
                                // This local senderId hides the static field of the same name
                                // inside the loop.
                                String senderId = c.getString("sender_id");
                                String msg = c.getString("msg");
                                String recId = c.getString("receiver_id");
                                String msg_date = c.getString("msg_date");
                                String sender_seen = c.getString("sender_seen");
                                String receiver_seen = c.getString("receiver_seen");
                                String senderName = c.getString("sender_name");
                                String color_text = c.getString("color_text");
                                String ImageUrl = c.getString("sender_photo");
                                // Own messages are labelled with the stored username, or with a
                                // fixed fallback when it is missing or the fragment is detached.
                                String MyName;
                                if (getActivity() != null) {
                                    MyName = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", "انا");
                                } else {
                                    MyName = "انا";
                                }
                                // The else belongs to the inner if: an empty msg adds nothing;
                                // otherwise a row whose sender equals sender_id (this user, as
                                // onCreateView calls it) is added as own with MyName, any other
                                // with the server's sender_name, and color_text fills both color
                                // arguments.
                                if (!msg.isEmpty()) if (senderId.equalsIgnoreCase(sender_id))
                                    Message.add(new ChatMessage(senderId, "<" + MyName + ">", msg, true, color_text, color_text, ImageUrl));
                                else
                                    Message.add(new ChatMessage(senderId, "<" + senderName + ">", msg, false, color_text, color_text, ImageUrl));

                            }
                        } catch (JSONException e) {
                            // A malformed element stops the loop, but rows added before it stay
                            // and the refresh below still runs.
                            e.printStackTrace();
                            Log.e("Dataaaas : Error", e.getMessage() + " ");
                        }
                        Log.e("Sizeeee", Message.size() + " ");
                        // The response can arrive after the fragment has detached, so the adapter
                        // is rebuilt over the same list only while an activity is attached,
                        // replacing the one set in onCreateView.
                        if (getActivity() != null) {
                            chatArrayAdapter = new Chat_Adapter(getActivity(), Message, 15, CurrentCallerID);
                            chatRecycler.setAdapter(chatArrayAdapter);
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

        // Sixty-second initial timeout with Volley's default retry count and backoff multiplier;
        // the other two requests use the same policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Ignores empty input; otherwise adds the text locally as an own message at position 0, posts
     * it, and clears the field. Returns true in every case.
     */
    private boolean sendChatMessage() {
        if (chatArrayAdapter != null) {
            if (!chatText.getText().toString().isEmpty()) {
                Log.e("MESSAGE", chatText.getText().toString());
                // On an empty list add(entry) and add(0, entry) both put the entry at index 0, so
                // either branch leaves the new message at position 0, drawn at the bottom.
                if (Message.size() >= 1) {
                    // The first color argument is null; the second is the stored text_color,
                    // defaulting to the string form of the thirteenth value of the rainbow array,
                    // and the avatar is the stored imageUrl or "".
                    Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", chatText.getText().toString(), true, null, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")));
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

                // The entry is shown before the server answers; a failed send only produces a
                // toast in SendMessage, and the local entry stays in the list.
                layoutManager2.scrollToPosition(0);
                if (CurrentCallerID != null) {
                    SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), CurrentCallerID, chatText.getText().toString(), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])));
                } else {
                    SendMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), senderId, chatText.getText().toString(), getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text_color", String.valueOf(getActivity().getResources().getIntArray(R.array.rainbow)[12])));
                }
                // Cleared only after SendMessage has read the text for its request.
                chatText.setText("");
            }
        } else {
            // Shown when no adapter exists; nothing is sent or cleared.
            Toast.makeText(getActivity(), "من فضلك انتظر جلب الرسائل القديمة", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Posts one message with sender, receiver, text and color; since the message is already
     * displayed, the response is only used for toasts.
     */
    private void SendMessage(final String sender_id, final String receiver_id, final String message, final String ColorText) {
        Log.e("TEST_ID", sender_id + " " + receiver_id);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.PrivateChat_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("SendMessage", response);
                        try {
                            // nextValue tells an object from an array or a plain value; only an
                            // object is read, and arrays or other values are ignored.
                            Object json = new JSONTokener(response).nextValue();
                            if (json instanceof JSONObject) {
                                try {
                                    JSONObject obj = new JSONObject(response);
                                    msg = obj.getString("msg");

                                    // This exact msg text from the server reports that the
                                    // receiver closed private chat, and the user gets a toast
                                    // while the fragment is attached.
                                    if (msg != null && msg.equals("receiver colsed his private chat") && getActivity() != null) {
                                        Toast.makeText(getActivity(), "تم قفل خاص من قبل المشترك , ولن يستطيع استقبال رسائلك", Toast.LENGTH_SHORT).show();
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
                        // The failure toast appears only while an activity is attached.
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

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop unregisters, but onResume can follow onPause without onStop, and EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Paired with activityChatPaused in onStop.
        AppController.activityChatResumed();
        // Only broadcasts with this action from senders holding Utils.DISPLAY_MESSAGE_PERMISSION
        // reach the receiver, and with no handler given it runs on the main thread.
        getActivity().registerReceiver(mHandleMessageReceiver, new IntentFilter("com.jalmeto.mersal.DISPLAY_MESSAGE"), Utils.DISPLAY_MESSAGE_PERMISSION, null);

    }

    @Override
    public void onStop() {
        super.onStop();
        AppController.activityChatPaused();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread while registered; when the event's user id equals the open caller it
     * closes the emotion panel and inserts the sticker code at position 0 as an own message,
     * without posting it here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSticker(StickersEventPrivate stickersEvent) {
        Log.e("StickersEventPrivate", "StickersEventPrivate Called");
        String msg = stickersEvent.getCode();
        String GetUserId = stickersEvent.getUserId();
        Log.e("UserIddd", GetUserId);
        if (GetUserId.equals(CurrentCallerID)) {
            emotionslayout.setVisibility(View.GONE);
            if (Message.size() >= 1) {
                // Unlike sendChatMessage, passes no text color, only null and the stored imageUrl.
                Message.add(0, new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", msg, true, null, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });

            } else {
                Message.add(new ChatMessage(getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null), "<" + getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("username", null) + ">", msg, true, null, getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("imageUrl", "")));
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
     * Asks for this user's text colors, sending the user id as both user_id and room_id; a
     * non-empty color_text array rebuilds myColors and ColorsDialog and shows ColorsBtn, an empty
     * one hides the button.
     */
    private void getColors() {
        Log.e("getColor", "getColorCalled");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.getColorsUrl, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    Log.e("getColor:Response", s);
                    JSONObject json = new JSONObject(s);
                    JSONArray jsonArray = json.getJSONArray("color_text");
                    myColors = new ArrayList<MyColor>();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject colorObj = jsonArray.getJSONObject(i);

                            String color = colorObj.getString("color_user");
                            Log.e("MyColorrrrr", color);
                            MyColor userColor = new MyColor(color);
                            myColors.add(userColor);
                        }
                        // The dialog is built only while an activity is attached, though the
                        // button is still shown.
                        if (getActivity() != null) {
                            colorsDialog = new ColorsDialog(getActivity(), 0, MyUserID, MyUserID, MyUserID,myColors, null);
                        }
                        ColorsBtn.setVisibility(View.VISIBLE);
                    } else {

                        ColorsBtn.setVisibility(View.GONE);

                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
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
                params.put("user_id", getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("room_id", MyUserID);
                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Any HaveColors event refetches the color list, whatever its room id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveColor(HaveColors haveColors) {
        Log.e("onSendSticker", "onSendSticker Called");
        String GetRoomId = haveColors.getRoomId();
        getColors();
    }

    /**
     * Not an EventBus subscriber; the broadcast receiver calls it directly. It inserts the message
     * at position 0 only when the caller id matches, and scrolls to it.
     */
    public void OnMessageRecivee(PrivateMessageRecive privateMessageRecive) {
        if (privateMessageRecive.getCallerId().equals(CurrentCallerID)) {
            if (Message.size() >= 1) {
                Message.add(0, privateMessageRecive.getChatMessage());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatArrayAdapter.notifyItemInserted(0);
                    }
                });
            } else {
                Message.add(privateMessageRecive.getChatMessage());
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
