/*
 * Lets a signed-in user create a chat room in two steps: a rules panel is shown first, and
 * clicking the rules checkbox swaps it for a form asking for a room name and welcome message.
 * Submitting the form posts both values with the stored access token to the room-creation endpoint
 * through the app-wide Volley queue. A modal progress dialog stays up from submit until either
 * Volley listener runs. On a success status, the activity opens MainActivity and finishes itself.
 */
package com.jalmeto.mersal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class BuyRoomActivity extends AppCompatActivity {

    /**
     * Read once in initViews from the "Data" preferences; it stays null when no token was saved,
     * and is then sent as access_token on submit.
     */
    String AccessToken;

    CheckBox rulesCB;

    LinearLayout RulseLayout, CreatorLayout;
    EditText RoomNameEt, RoomWelcomeMsg;
    Button CreateRoomBtn;
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_room);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("شراء غرفة");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        initViews();
        // Any click swaps the panels; the checkbox's checked state is never read, so unticking it
        // afterwards does not bring the rules back.
        rulesCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RulseLayout.setVisibility(View.GONE);
                CreatorLayout.setVisibility(View.VISIBLE);
            }
        });

        CreateRoomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String roomName = RoomNameEt.getText().toString();
                String welcomeMsg = RoomWelcomeMsg.getText().toString();
                // The name is checked before the message, so only one field shows an error per
                // tap; text made only of spaces counts as filled in.
                if (roomName.length() == 0) {
                    RoomNameEt.setError("هذا الحقل مطلوب");
                } else if (welcomeMsg.length() == 0) {
                    RoomWelcomeMsg.setError("هذا الحقل مطلوب");
                } else {
                    // The dialog is not cancelable, so it blocks further taps until a listener
                    // dismisses it.
                    progressDialog.show();
                    RoomCreator(AccessToken, roomName, welcomeMsg);
                }
            }
        });

    }

    private void initViews() {
        // Mode 0 is Context.MODE_PRIVATE.
        AccessToken = getSharedPreferences("Data", 0).getString("accesstoken", null);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        RulseLayout = (LinearLayout) findViewById(R.id.rules_layout);
        CreatorLayout = (LinearLayout) findViewById(R.id.creator_layout);

        rulesCB = (CheckBox) findViewById(R.id.accept_rules_check);
        RoomNameEt = (EditText) findViewById(R.id.room_name);
        RoomWelcomeMsg = (EditText) findViewById(R.id.welcome_msg);
        CreateRoomBtn = (Button) findViewById(R.id.create_room);
    }

    /**
     * Builds a form-encoded POST whose body comes from getParams and queues it; the UI is updated
     * only in the response or error listener.
     */
    private void RoomCreator(final String accessToken, final String room_name, final String welcomeMsg) {
        StringRequest movesReq = new StringRequest(Request.Method.POST,
                Utils.CreateRoom, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("LoginUrl", response);

                try {
                    // nextValue reads just the top-level token to tell an object from an array;
                    // malformed text throws and reaches the outer catch.
                    Object json = new JSONTokener(response).nextValue();
                    if (json instanceof JSONObject) {
//                        you have an object
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            // Status 0 shows a failure toast and keeps the form open. Any other
                            // value is treated as success and needs room_data.close_date; if
                            // either key is missing, the inner catch logs the exception and no
                            // toast appears.
                            int status = jsonObject.getInt("status");
                            if (status == 0) {
                                Toast.makeText(BuyRoomActivity.this, "لا يوجد لديك نقاط كافية", Toast.LENGTH_SHORT).show();

                            } else {
                                JSONObject c = jsonObject.getJSONObject("room_data");
                                String close_date = c.getString("close_date");
                                Toast.makeText(BuyRoomActivity.this, "تم انشاء الغرفة بنجاح ميعاد التجديد " + close_date, Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(BuyRoomActivity.this, MainActivity.class);
                                startActivity(intent);
                                // Finishing removes this screen from the back stack, so Back from
                                // MainActivity does not reopen the form.
                                finish();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (json instanceof JSONArray) {
//                        you have an array
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This sits outside both try blocks, so the dialog closes even when parsing
                // failed.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reached on network errors and on timeouts once the retry policy has run out.
                Log.e("bd", "Verify Error: " + error.getMessage());
                progressDialog.dismiss();
                Toast.makeText(BuyRoomActivity.this, "قم بفحص اتصالك بالإنترنت", Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters to create room url
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", accessToken);
                params.put("room_name", room_name);
                params.put("welcome_msg", welcomeMsg);

                return params;
            }
        };
        int socketTimeout = 60000;//60 seconds
        // Each attempt waits up to 60 s; on each retry Volley adds the current timeout times the
        // backoff multiplier to it, so later attempts wait longer.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        movesReq.setRetryPolicy(policy);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(movesReq);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks Up as handled after it acts like Back.
        onBackPressed();
        return true;
    }
}
