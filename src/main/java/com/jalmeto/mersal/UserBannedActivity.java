/*
 * Takes the admin password from the launching intent and, in onCreate, posts it with the stored
 * user id. The reply, a JSON array, becomes a list of ContactsModel, which is handed to a new
 * ContactsAdapter along with the same id and password. A progress overlay covers the list from the
 * request until the reply.
 */
package com.jalmeto.mersal;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.ContactsModel;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.control.ContactsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The banned users of the rooms, for the admin: loads them from the server with the admin
 * password typed in EditDataDialog and lists them in ContactsAdapter rows, whose button unblocks.
 */
public class UserBannedActivity extends AppCompatActivity {
    RelativeLayout Progress_layout;
    private RecyclerView recyclerView;
    private ContactsAdapter mAdapter;
    List<ContactsModel> contacts;
    /**
     * Sent to the server as secpath and passed on to the adapter; it is null if the intent carried
     * no password extra.
     */
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_banned);

        recyclerView = (RecyclerView) findViewById(R.id.contacts_rec_view);
        Progress_layout = (RelativeLayout) findViewById(R.id.progress_layout);
        password = getIntent().getStringExtra("password");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadBannedUsers();
    }

    /**
     * Fetches the banned users; each entry has username, room, user_id and room_id.
     */
    private void loadBannedUsers() {
        Progress_layout.setVisibility(View.VISIBLE);
        // A fresh list on each call, so a second load starts empty rather than adding to the
        // first.
        contacts = new ArrayList<>();
        // Read once and captured by both the params and the adapter, so the two use the same id.
        final String userId = getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.UserBannedList, new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                Log.d("userBanned", ServerResponse);
                try {
                    // If the reply is not a JSON array, or an entry lacks one of the four keys,
                    // parsing stops there; the rows parsed before it are kept and still shown.
                    JSONArray jsonArray = new JSONArray(ServerResponse);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        contacts.add(new ContactsModel(jsonObject.getString("username"), jsonObject.getString("room"),
                                jsonObject.getString("user_id"), jsonObject.getString("room_id")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The adapter is set even after a parse error or an empty array, so the list then
                // shows only the rows parsed and the spinner still closes.
                mAdapter = new ContactsAdapter(UserBannedActivity.this, contacts, userId, password);
                recyclerView.setAdapter(mAdapter);
                Progress_layout.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("bd", "Verify Error: " + volleyError.getMessage());
                // On a network or HTTP error no adapter is set, so the list stays as it was.
                Progress_layout.setVisibility(View.GONE);
                Toast.makeText(UserBannedActivity.this, "تعذر تحميل قائمة المحظورين", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", userId);
                params.put("secpath", password);
                return params;
            }
        };

        // A 60 s first attempt, then one retry at 120 s, because a multiplier of 1 doubles the
        // timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
