/*
 * Shows a user's profile dialog with their photo and a horizontal strip of received gifts. The
 * constructor only stores the status, photo URL and user id. onCreate binds the views, starts an
 * asynchronous POST for the user's gifts, and loads the photo with Glide, falling back to a
 * bundled drawable when the URL is too short. When the gift response arrives it is parsed into
 * UserGifts items and handed to UsersGiftsAdapter, and the list is hidden if it ends up empty.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.UserGifts;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.control.UsersGiftsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfilePhoto extends Dialog {

    public Dialog d;
    public Context c;
    public String PhotoUrl, UserId, Statues;
    TextView UserStatusTV;
    ImageView userPhotoIV;

    RecyclerView PrizesRecycler;
    RecyclerView.LayoutManager layoutManager;
    UsersGiftsAdapter usersGiftsAdapter;
    ArrayList<UserGifts> items;

    public UserProfilePhoto(Context a, String UserStatues, String UserPhoto, String userid) {
        super(a);
        this.c = a;
        this.Statues = UserStatues;
        this.PhotoUrl = UserPhoto;
        this.UserId = userid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.user_profile_dialog);

        UserStatusTV = (TextView) findViewById(R.id.userstatues);
        userPhotoIV = (ImageView) findViewById(R.id.user_img_profile);
        PrizesRecycler = (RecyclerView) findViewById(R.id.data_recycler_prizes);
        layoutManager = new GridLayoutManager(c, 4);
        // Horizontal with reverseLayout set to true, so the first gift is placed at the end edge
        // rather than the start.
        PrizesRecycler.setLayoutManager(new LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, true));
        items = new ArrayList<>();
        // The result arrives later through the callback. items is created just above so that
        // callback has a list to fill.
        getUserPrizes();
        // Any URL shorter than two characters, such as an empty string, is treated as no photo,
        // and the drawable named "defaultttt" is loaded instead.
        if (PhotoUrl.length() < 2) {
            Glide.with(c).load(getImage("defaultttt")).into(userPhotoIV);
        } else
            Glide.with(c).load(PhotoUrl).into(userPhotoIV);

    }

    private void getUserPrizes() {
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.getUserPrizes, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("getUserPrizes", response);
                String CountStr = null, URLPATH = null;
                try {
                    // Cleared first so items holds only this response's gifts.
                    items.clear();
                    JSONObject jResult = new JSONObject(response);
                    JSONArray items_array = jResult.getJSONArray("gifts");
                    for (int i = 0; i < items_array.length(); i++) {
                        JSONObject obj = items_array.getJSONObject(i);
                        // Each gift object supplies a count under the key "count(*)" and a name
                        // that is appended to Utils.GiftsImagesuRL to form its image URL.
                        CountStr = obj.getString("count(*)");
                        URLPATH = Utils.GiftsImagesuRL + obj.getString("gift_name");
                        items.add(new UserGifts(CountStr, URLPATH));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse failure, so gifts read before the bad entry are still
                // shown.
                usersGiftsAdapter = new UsersGiftsAdapter(c, items);
                PrizesRecycler.setAdapter(usersGiftsAdapter);
                Log.e("data::", "" + items.size());
                // Hidden when no gift was parsed, and nothing here makes it visible again.
                if (items.size() == 0)
                    PrizesRecycler.setVisibility(View.GONE);

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On network failure only a log line is written, and the recycler gets no adapter.
                Log.e("bd", "Verify Error: " + error.getMessage());
            }

        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserId);
                return params;
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    public int getImage(String imageName) {
        // Looks up a drawable by name in this app's package. getIdentifier returns 0 if no such
        // resource exists.
        return this.c.getResources().getIdentifier(imageName, "drawable", this.c.getPackageName());
    }

}
