/*
 * Lists songs, each with a play button. A click posts the song to the server. Once the server
 * replies, the click replaces the shared static MediaPlayer and, if the "playmusic" preference is
 * "enabled", streams the song's URL in it. The progress dialog shown at the click closes on either
 * reply or error. MuteMusic stops that same static player from anywhere, so one player is shared
 * by all instances and by static callers.
 */
package com.jalmeto.mersal.control;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.SongsModel;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongsAdapter extends RecyclerView.Adapter<SongsAdapter.ViewHolder> {
    Context con;
    public SongsModel item_model;
    public static List<SongsModel> item_models;
    List<SongsModel> contacts;
    /**
     * Set to the most recently bound position on every bind.
     */
    int pos;
    /**
     * One dialog per adapter, replaced on each click and dismissed by that request's reply or
     * error callback.
     */
    ProgressDialog progressDialog;
    String UserID;
    String AdminPass;
    String playMusic;
    private RecyclerView mainGroupsRecycler;
    /**
     * Static, so at most one song plays across all instances; each successful request releases the
     * previous player before making a new one.
     */
    static MediaPlayer mediaplayer;

    public SongsAdapter(Context con, List<SongsModel> contacts, String userID, String adminPass) {
        this.con = con;
        this.contacts = contacts;
        this.UserID = userID;
        this.AdminPass = adminPass;
    }

    /**
     * Leaves con and contacts null; the static MuteMusic needs no instance at all.
     */
    public SongsAdapter() {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView SongNameTV;
        public Button PlayMusicBtn;


        public ViewHolder(View view) {
            super(view);
            // itemView is the same view passed to super, so both lookups search the inflated row.
            SongNameTV = (TextView) itemView.findViewById(R.id.songNameTV);
            PlayMusicBtn = (Button) view.findViewById(R.id.playMusicBtn);


        }
    }

    @Override
    public SongsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_row2, null);

        // Return a new holder instance
        SongsAdapter.ViewHolder viewHolder = new SongsAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SongsAdapter.ViewHolder holder, int pos) {

        // Records the last bound position only; the click handler uses the final sub below, not
        // this field.
        this.pos = pos;

        // Get the data model based on position
        final SongsModel sub = contacts.get(pos);

        holder.SongNameTV.setText(sub.getSongName());


        holder.PlayMusicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time, before the request is sent, so the value at that moment
                // decides playback; it defaults to "enabled" when unset.
                playMusic = con.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("playmusic", "enabled");
                Log.e("SongUrll", "Song URl : " + sub.getSongUrl() + " ");

                progressDialog = new ProgressDialog(con);
                progressDialog.show();
                StringRequest movieReq = new StringRequest(Request.Method.POST, Utils.playMusicUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("OLdMSG", response);

                        // Dismissed first, so the dialog closes even if setting up playback fails.
                        progressDialog.dismiss();

                        // The old player is stopped and released before it is replaced.
                        if (mediaplayer != null) {
                            if (mediaplayer.isPlaying()) {
                                mediaplayer.stop();
                            }
                            mediaplayer.release();
                        }

                        // A new player is made even when playback is disabled. With "playmusic"
                        // off, a click still stops whatever was playing and leaves an idle player
                        // in its place.
                        mediaplayer = new MediaPlayer();

                        if (playMusic.equals("enabled")) {


                            try {
                                mediaplayer.setDataSource(sub.getSongUrl());
                                // Playback starts only once the player is prepared.
                                mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        mp.start();
                                    }
                                });
                                // prepareAsync() buffers the stream without blocking the main thread.
                                mediaplayer.prepareAsync();

                            } catch (IllegalArgumentException e1) {
                                // An exception from setDataSource or prepareAsync is only printed;
                                // the player stays unprepared and nothing plays.
                                e1.printStackTrace();
                            } catch (SecurityException e1) {
                                e1.printStackTrace();
                            } catch (IllegalStateException e1) {
                                e1.printStackTrace();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());

                        // On error the dialog closes and the current player is left as it was,
                        // still playing if it was.
                        progressDialog.dismiss();

                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<String, String>();

                        params.put("user_id", UserID);
                        // room_id is always the fixed value "15", whichever room the list is shown
                        // in.
                        params.put("room_id", "15");
                        params.put("song_name", sub.getSongName());
                        params.put("song_url", sub.getSongUrl());
                        params.put("secpath", AdminPass);


                        return params;
                    }
                };
                // The first attempt waits up to 60 s, and the single retry waits up to 120 s
                // because multiplier 1 doubles the timeout.
                movieReq.setRetryPolicy(new DefaultRetryPolicy(1000 * 60,
                        1, 1f));
                // Adding request to volley request queue
                AppController.getInstance().addToRequestQueue(movieReq);

            }
        });

    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }


    /**
     * Stops the static player if one exists but does not release it; the next successful play
     * request releases it before creating a new one.
     */
    public static void MuteMusic() {
        if (mediaplayer != null) {
            mediaplayer.stop();
            Log.e("Stoooooooooooooooop", "Stop1");
        }
        Log.e("Stoooooooooooooooop", "Stop2");

    }

}
