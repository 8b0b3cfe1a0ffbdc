/*
 * A title-less dialog lists the users in a room. onCreate sets up a vertical RecyclerView and
 * POSTs the room id to the room-users endpoint. The response callback parses a JSON array into
 * RoomsModels, deriving four style flags per user. It then builds an OnlineUserRecyclerAdapter
 * from the role id, room id, and the text size and colour stored in the "Data" preferences. The
 * progress bar is hidden on both success and error, and the static image loader is replaced each
 * time a dialog is created.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.MyImageLoader;
import com.jalmeto.mersal.Model.RoomsModels;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.control.OnlineUserRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineUsersDialog extends Dialog {

    /**
     * Being static, it holds the loader made by whichever dialog instance ran onCreate last.
     */
    public static MyImageLoader myImageLoader;
    Context context;
    ProgressDialog progressDialog;
    ArrayList<RoomsModels> items;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    RecyclerView recyclerView;
    /**
     * Only the three-argument constructor sets these; with the one-argument constructor all three
     * stay null, including the room id that RoomsUsers sends.
     */
    String UserId,RoomId,RoleId;
    ProgressBar progressBar;
    BasemDatabaseAdapter basemHelper;

    public OnlineUsersDialog(Context context,String RoomId,String roleId) {
        super(context);
        this.context = context;
        UserId = context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "99999");
        this.RoomId=RoomId;
        this.RoleId=roleId;
    }

    public OnlineUsersDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rooms_layout3);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        myImageLoader = new MyImageLoader(context,0,0);
        recyclerView = (RecyclerView) findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(context);
        progressBar= (ProgressBar) findViewById(R.id.progressBar);
        progressDialog.setCancelable(false);
        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // The request is queued here, and Volley delivers its response through the callbacks
        // later, after onCreate has returned and basemHelper is assigned.
        RoomsUsers(RoomId);
        basemHelper=new BasemDatabaseAdapter(context);
    }


    private void RoomsUsers(final String room_id) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.users_room_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d("users_room_Url", response);
                progressBar.setVisibility(View.GONE);
                try {
                    // A body that is not a JSON array, or an element missing any of the twelve
                    // keys, throws JSONException; parsing stops there, but users already added are
                    // kept and the adapter is still built.
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject jObj = jArray.getJSONObject(i);
                        String id = jObj.getString("id");
                        String Username = jObj.getString("username");
                        String role_id = jObj.getString("role_id");
                        String star_plus = jObj.getString("star_plus");
                        String color = jObj.getString("color");
                        String block_status = jObj.getString("block_status");
                        String background = jObj.getString("background");
                        String have_raibow = jObj.getString("have_raibow");
                        String active_raibow = jObj.getString("active_raibow");
                        String have_purble = jObj.getString("have_purble");
                        String have_golden = jObj.getString("have_golden");
                        String have_admin_style = jObj.getString("have_admin_style");
                        Boolean Rainbow=false;
                        Boolean Purple=false;
                        Boolean Golden=false;
                        Boolean AdminStyleDefault=false;

                        // active_raibow picks which owned style applies: "1" rainbow, "2" purple,
                        // "3" golden, so at most one of the three is true. For example,
                        // have_purble "1" with active "2" sets Purple; the same user with active
                        // "1" gets none unless have_raibow is also "1".
                        if (have_raibow.equals("1") && active_raibow.equals("1")) {
                            Rainbow = true;
                        }
                        if (have_purble.equals("1") && active_raibow.equals("2")) {
                            Purple = true;
                        }
                        if (have_golden.equals("1") && active_raibow.equals("3")) {
                            Golden = true;
                        }

                        // The admin style depends only on ownership and ignores active_raibow.
                        if (have_admin_style.equals("1")){
                            AdminStyleDefault = true;

                        }

                        items.add(new RoomsModels(id, Username,role_id,star_plus,color,block_status,background,Rainbow,Purple,Golden,AdminStyleDefault));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < items.size(); i++) {
                    Log.e("Testtt", "ID Is :" + items.get(i).getId() + " BG : " + items.get(i).getBackground() );
                }

                // Text size comes from the string preference "text", defaulting to "15", and a
                // non-numeric stored value makes Integer.valueOf throw NumberFormatException. The
                // colour is the int preference "color", defaulting to the yellow resource.
                mAdapter = new OnlineUserRecyclerAdapter(RoleId,context, items, Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")), context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)),RoomId);
                recyclerView.setAdapter(mAdapter);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                // On error no adapter is set, so the list stays empty.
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
        // Each attempt gets 60 s, with Volley's default retry count and backoff.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * A public entry point that closes the dialog for code holding a reference to it.
     */
    public void Dis() {
        dismiss();
    }
}
