/*
 * Lists songs fetched from the server in a RecyclerView, showing a progress layout while the
 * request runs. The password arrives as an intent extra and is saved in onSaveInstanceState. It is
 * restored from the bundle on recreation and handed, with the stored user_id, to SongsAdapter. The
 * activity is registered with EventBus only between onStart and onStop, and its MusicCome
 * subscriber just logs the event's URL.
 */
package com.jalmeto.mersal;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.SongsModel;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.control.SongsAdapter;
import com.jalmeto.mersal.events.MusicCome;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayMusicActivity extends AppCompatActivity{
    String playMusic;
    private int mediaFileLengthInMilliseconds;
    private final Handler handler = new Handler();
    MediaPlayer mediaplayer;
    RelativeLayout Progress_layout;
    private RecyclerView recyclerView;
    private SongsAdapter mAdapter;
    List<SongsModel> contacts;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_banned);

        recyclerView=(RecyclerView) findViewById(R.id.contacts_rec_view);
        Progress_layout=(RelativeLayout) findViewById(R.id.progress_layout);

        // A fresh start reads the extra. Recreation reads the value that onSaveInstanceState wrote
        // with putString, fetched back here through getSerializable.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                password = null;
            } else {
                password = extras.getString("password");
            }
        } else {
            password = (String) savedInstanceState.getSerializable("password");
        }
        mediaplayer = new MediaPlayer();
        LinearLayoutManager llm = new LinearLayoutManager(PlayMusicActivity.this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadMusics();

    }

    private void loadMusics(){
        Progress_layout.setVisibility(View.VISIBLE);
        // A new empty list is made on each call, so songs are never appended to those of a
        // previous load.
        contacts = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, Utils.loadMusicsURL, new com.android.volley.Response.Listener<String>() {
            @Override

            public void onResponse(String ServerResponse) {
                Log.d("userBanned",ServerResponse);
                try {
                    // Expects a JSON array of objects with id, name and url, where url is a file
                    // name appended to a fixed uploads path.
                    JSONArray jsonArray = new JSONArray(ServerResponse);
                    for(int i = 0; i<jsonArray.length();i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id = jsonObject.getString("id");
                        String name = jsonObject.getString("name");
                        String url = "http://media.example/admin/assets/uploads/songs/"+jsonObject.getString("url");
                        SongsModel  cont = new SongsModel(id,name,url);
                        contacts.add(cont);
                    }

                } catch (JSONException e) {
                    // A parse error keeps the songs read before it, and execution continues below,
                    // so the adapter is still built from that partial list.
                    e.printStackTrace();
                    Progress_layout.setVisibility(View.VISIBLE);
                }
                // Each successful response installs a new adapter, even when the list is empty.
                mAdapter = new SongsAdapter(PlayMusicActivity.this,contacts,getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),password);
                recyclerView.setAdapter(mAdapter);
                Log.e("data::",""+contacts.size());
                Progress_layout.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("bd","Verify Error: "+volleyError.getMessage());
                Progress_layout.setVisibility(View.GONE);

            }
        });

        // 60-second timeout and one retry, with backoff multiplier 1.0 so the retry keeps the same
        // timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,  1.0f));

        // Adding the StringRequest object into requestQueue.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Called on the main thread, and only while the activity is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicIsComming(MusicCome event) {
        Log.e("onSendSticker", "Music : " + event.getMusicURL());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("password", password);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop keep the calls paired. EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this);

    }

}
