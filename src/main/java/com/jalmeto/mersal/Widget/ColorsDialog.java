/*
 * Shows a dialog of colour buttons whose behaviour is fixed by the FromWhere value given to the
 * constructor. With 1, each colour button posts an add request to the server for the caller in the
 * room. With 2, the buttons start hidden; getColorOfUser asks the server which colours the caller
 * holds and reveals the matching ones, and a click posts a remove request. With any other value,
 * only buttons whose strings appear in the passed-in myColors list are shown, and a click saves
 * that value as text_color in the Data preferences. Button values come from fixed positions in the
 * rainbow integer array and are compared as decimal strings against colour texts.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.MyColor;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorsDialog extends Dialog {

    /**
     * Used for resources, preferences and toasts; in remove mode the network callbacks also use it
     * after onCreate has returned.
     */
    Context context;
    ImageView RedBtn, YelloBtn, GreenBtn, BlueBtn, PinkBtn, WhiteBtn;
    /**
     * Chooses the mode in onCreate: 1 adds a colour, 2 removes one, and any other value picks the
     * user's own text colour.
     */
    int FromWhere;
    /**
     * The ids and token are copied into request parameters; the *Value fields stay null until
     * onCreate fills them.
     */
    String SenderId, CallerId, RoomId, RedValue, YelloValue, BlueValue, GreenValue, PinkValue, WhiteValue,acessToken;
    /**
     * In pick mode this decides which buttons appear; in remove mode getColorOfUser replaces it
     * with the server's list.
     */
    ArrayList<MyColor> myColors;
    SharedPreferences sharedPreferences;
    /**
     * Editor on the same Data preferences file; only pick mode uses it, to commit text_color.
     */
    SharedPreferences.Editor editor;

    public ColorsDialog(Context cont, int fromWhereValue, String SenderIdValue, String CallerIdValue, String RoomIdValue, ArrayList<MyColor> myColorsList, String acessToken) {
        super(cont);
        this.context = cont;
        this.CallerId = CallerIdValue;
        this.SenderId = SenderIdValue;
        this.RoomId = RoomIdValue;
        this.FromWhere = fromWhereValue;
        this.myColors = myColorsList;
        this.acessToken = acessToken;
        // The Data file opened here is the same one AddColor and RemoveColor read again for the
        // sender's user_id.
        this.sharedPreferences = context.getSharedPreferences("Data", Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.colors_dialog);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        WhiteBtn = (ImageView) findViewById(R.id.whiteBtn);
        BlueBtn = (ImageView) findViewById(R.id.blueeBtn);
        RedBtn = (ImageView) findViewById(R.id.redBtn);
        YelloBtn = (ImageView) findViewById(R.id.yelloBtn);
        GreenBtn = (ImageView) findViewById(R.id.greenBtn);
        PinkBtn = (ImageView) findViewById(R.id.pinkBtn);
        // Each *Value is the decimal string of the integer at indices 12 to 17 of R.array.rainbow,
        // so that array needs at least 18 entries or onCreate throws
        // ArrayIndexOutOfBoundsException.
        WhiteValue = String.valueOf(context.getResources().getIntArray(R.array.rainbow)[12]);
        BlueValue = String.valueOf(context.getResources().getIntArray(R.array.rainbow)[15]);
        RedValue = String.valueOf(context.getResources().getIntArray(R.array.rainbow)[17]);
        YelloValue = String.valueOf(context.getResources().getIntArray(R.array.rainbow)[13]);
        GreenValue = String.valueOf(context.getResources().getIntArray(R.array.rainbow)[14]);
        PinkValue = String.valueOf(context.getResources().getIntArray(R.array.rainbow)[16]);

        // In add mode White gets no click handler and is hidden, so only the other five colours
        // can be given.
        if (FromWhere == 1) {
            WhiteBtn.setVisibility(View.GONE);
            BlueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every add and remove click sends the same "ColorBlue" text as the msg
                    // parameter whatever colour was chosen; only the colour value differs between
                    // buttons.
                    AddColor(SenderId, CallerId, BlueValue, RoomId, "ColorBlue");
                }
            });
            RedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddColor(SenderId, CallerId, RedValue, RoomId, "ColorBlue");
                }
            });
            YelloBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddColor(SenderId, CallerId, YelloValue, RoomId, "ColorBlue");
                }
            });
            GreenBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddColor(SenderId, CallerId, GreenValue, RoomId, "ColorBlue");
                }
            });
            PinkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddColor(SenderId, CallerId, PinkValue, RoomId, "ColorBlue");
                }
            });

        } else if (FromWhere == 2) {
            Log.e("getColor", "ComeForRemove");
            // In remove mode the five colour buttons start hidden and reappear only when
            // getColorOfUser's response lists their strings, so a failed request leaves no button
            // to press.
            BlueBtn.setVisibility(View.GONE);
            RedBtn.setVisibility(View.GONE);
            YelloBtn.setVisibility(View.GONE);
            GreenBtn.setVisibility(View.GONE);
            PinkBtn.setVisibility(View.GONE);
            // The request runs asynchronously; the listeners below are attached at once and become
            // reachable only when the response makes a button visible.
            getColorOfUser();
            WhiteBtn.setVisibility(View.GONE);
            BlueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoveColor(SenderId, CallerId, BlueValue, RoomId, "ColorBlue");
                }
            });
            RedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoveColor(SenderId, CallerId, RedValue, RoomId, "ColorBlue");
                }
            });
            YelloBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoveColor(SenderId, CallerId, YelloValue, RoomId, "ColorBlue");
                }
            });
            GreenBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoveColor(SenderId, CallerId, GreenValue, RoomId, "ColorBlue");
                }
            });
            PinkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoveColor(SenderId, CallerId, PinkValue, RoomId, "ColorBlue");
                }
            });
        } else {
            // In pick mode every colour button starts hidden, and White is not hidden in this
            // branch.
            BlueBtn.setVisibility(View.GONE);
            RedBtn.setVisibility(View.GONE);
            YelloBtn.setVisibility(View.GONE);
            GreenBtn.setVisibility(View.GONE);
            PinkBtn.setVisibility(View.GONE);

            // A button is shown when any entry's colour text exactly equals its literal string;
            // duplicate entries only repeat the same setVisibility, and an empty list leaves just
            // White. Matching is plain string equality, so a value formatted differently from
            // these literals shows nothing.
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
            BlueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit writes synchronously before dismiss, so code that reads text_color
                    // after the dialog closes sees the new value.
                    editor.putString("text_color", "-8072731");
                    editor.commit();
                    dismiss();
                }
            });
            GreenBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editor.putString("text_color", GreenValue);
                    editor.commit();
                    dismiss();
                }
            });
            PinkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editor.putString("text_color", PinkValue);
                    editor.commit();
                    dismiss();
                }
            });
            YelloBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editor.putString("text_color", YelloValue);
                    editor.commit();
                    dismiss();
                }
            });
            RedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editor.putString("text_color", RedValue);
                    editor.commit();
                    dismiss();
                }
            });
            WhiteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // White is always selectable in this mode, whatever myColors holds.
                    editor.putString("text_color", WhiteValue);
                    editor.commit();
                    dismiss();
                }
            });
        }
    }

    /**
     * Posts an add request to AddColorUrl. sender_id comes from the saved user_id preference
     * rather than the SenderId argument, and user_id is the CallerId. Both success and error
     * dismiss the dialog, but only success shows a toast.
     */
    private void AddColor(final String SenderId, final String CallerId, final String ColorValue, final String ColorRoomId, final String ColorState) {
        StringRequest request = new StringRequest(Request.Method.POST, Utils.AddColorUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("AddColorResponse", response);
                        dismiss();
                        Toast.makeText(context, "تم إعطاء اللون بنجاح", Toast.LENGTH_SHORT).show();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // getParams runs when Volley builds the request body, so the preference is read at
                // send time rather than when AddColor was called.
                params.put("sender_id", context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("user_id", CallerId);
                params.put("color", ColorValue);
                params.put("room_id", ColorRoomId);
                params.put("msg", ColorState);
                params.put("status","add");
                params.put("access_token", acessToken);

                return params;
            }
        };

        // A 60-second timeout with one retry and a backoff multiplier of 1.0 means a slow server
        // can receive the same POST twice.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // The request goes on AppController's shared queue, and its listeners run even if the
        // dialog has already been closed.
        AppController.getInstance().

                addToRequestQueue(request);
    }

    /**
     * Matches AddColor except that status is "remove" and the toast text differs; it posts to the
     * same AddColorUrl, so the server tells add from remove only by the status parameter.
     */
    private void RemoveColor(final String SenderId, final String CallerId, final String ColorValue, final String ColorRoomId, final String ColorState) {
        StringRequest request = new StringRequest(Request.Method.POST, Utils.AddColorUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("AddColorResponse", response);
                        dismiss();
                        Toast.makeText(context, "تم سلب اللون بنجاح", Toast.LENGTH_SHORT).show();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("user_id", CallerId);
                params.put("color", ColorValue);
                params.put("room_id", ColorRoomId);
                params.put("msg", ColorState);
                params.put("status","remove");
                params.put("access_token", acessToken);

                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().

                addToRequestQueue(request);
    }

    /**
     * Posts user_id and room_id to getColorsUrl and expects JSON with a color_text array of
     * objects, each holding color_user. Each value becomes a MyColor in a fresh myColors list, and
     * every button whose literal string matches one of them is made visible.
     */
    private void getColorOfUser() {
        Log.e("getColor", "getColorCalled");
        StringRequest request = new StringRequest(Request.Method.POST, Utils.getColorsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("getColor:Response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A response without color_text, or an entry without color_user,
                            // throws JSONException, which is only printed. Entries read before the
                            // failure stay in myColors, but no button is revealed because the
                            // visibility loop comes after the parsing loop.
                            JSONArray jsonArray = jsonObject.getJSONArray("color_text");

                            // The list is replaced rather than appended to, so the list passed to
                            // the constructor is dropped.
                            myColors = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject orders = jsonArray.getJSONObject(i);

                                String MyColor = orders.getString("color_user");

                                Log.e("MyColorrrrr", MyColor);
                                MyColor myColor = new MyColor(MyColor);
                                myColors.add(myColor);

                            }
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
                // On a network or server error nothing is shown, and the dialog stays open with
                // every colour button hidden.
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", CallerId);
                // The room id is the RoomId the dialog was opened with.
                params.put("room_id", RoomId);
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().

                addToRequestQueue(request);
    }


}
