/*
 * Shows a list of sticker icons and, on tap, sends the sticker's code as a chat message. Two
 * constructors pick the target: one takes a room and role id for room chat, the other a caller id
 * for private chat. Each tap is routed by whether the role id is set. Every send first posts an
 * EventBus event, then queues a Volley POST with the sender id, target, code and cached access
 * token. Only the room path also saves the message through BasemDatabaseAdapter after the server
 * replies.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.BasemDatabaseAdapter;
import com.jalmeto.mersal.events.StickersEvent;
import com.jalmeto.mersal.events.StickersEventPrivate;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EmotionRecyclerAdapter extends RecyclerView.Adapter<EmotionRecyclerAdapter.ViewHolder> {
    /**
     * icon and codes are parallel arrays. The item count comes from icon, and a tap reads codes at
     * the same index, so codes must be at least as long as icon.
     */
    int[] icon;
    String[] codes;
    Context con;
    String RoomId;
    String CallerID;
    String SenderId, SenderName, RoleIdd,UserPhoto;
    BasemDatabaseAdapter basemHelper;
    /**
     * CurrentActivateRainbow and AdminStyle are set only by the room constructor and used only
     * when saving a room message.
     */
    String acessToken, CurrentActivateRainbow, AdminStyle;

    /**
     * A non-null role_id is what routes taps to room chat; with null the adapter takes the private
     * path with CallerID unset.
     */
    public EmotionRecyclerAdapter(Context con, int[] icon, String[] codes, String room_id, String sender_id, String sender_name, String role_id) {
        this.con = con;
        this.icon = icon;
        this.codes = codes;
        this.RoomId = room_id;
        this.SenderId = sender_id;
        this.SenderName = sender_name;
        this.RoleIdd = role_id;
        basemHelper = new BasemDatabaseAdapter(con);
       UserPhoto= this.con.getSharedPreferences("Data", 0).getString("imageUrl", "");

        acessToken = this.con.getSharedPreferences("Data", 0).getString("accesstoken", null);
        CurrentActivateRainbow = this.con.getSharedPreferences("Data", 0).getString("current_activate", "0");
        AdminStyle = this.con.getSharedPreferences("Data", 0).getString("current_admin_style", "0");
    }

    /**
     * The private-chat constructor leaves RoomId and RoleIdd null, which sends every tap to
     * SendMessagePersonal.
     */
    public EmotionRecyclerAdapter(Context con, int[] icon, String[] codes, String CallerID, String sender_id, String sender_name) {
        this.con = con;
        this.icon = icon;
        this.codes = codes;
        this.CallerID = CallerID;
        this.SenderId = sender_id;
        this.SenderName = sender_name;

        basemHelper = new BasemDatabaseAdapter(con);
        UserPhoto= this.con.getSharedPreferences("Data", 0).getString("imageUrl", "");

        acessToken = this.con.getSharedPreferences("Data", 0).getString("accesstoken", null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView EmotionIcon;

        public ViewHolder(View v) {
            super(v);
            EmotionIcon = (ImageView) v.findViewById(R.id.icon);
        }
    }

    public EmotionRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.emotion_row_item, null);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.EmotionIcon.setImageResource(icon[position]);

        holder.EmotionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A role id means room chat; otherwise this is a private chat
                if (RoleIdd != null) {

                    SendMessage(SenderId, RoomId, codes[position]);
                } else {
                    SendMessagePersonal(SenderId, CallerID, codes[position]);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return icon.length;
    }

    private void SendMessage(final String sender_id, final String room_id, final String message) {
        // The event is built from the fields and posted before the request is queued. Subscribers
        // receive it even if the send later fails.
        StickersEvent s = new StickersEvent(RoomId, SenderName, message, RoleIdd, SenderId);
        EventBus.getDefault().post(s);

        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.PublicChat_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("SendMessage", response);
                        // Saved only after a successful reply, with the literal "msgdate" as the
                        // date and the rainbow colour at array index 3 stored as its int string.
                        basemHelper.insertData(sender_id, message,"msgdate",SenderName,RoleIdd,String.valueOf(con.getResources().getIntArray(R.array.rainbow)[3]),RoomId,UserPhoto,CurrentActivateRainbow,AdminStyle);

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed send is only logged; the local save is skipped, but the sticker
                        // event has already been posted.
                        Log.e("bd", "Verify Error: " + error.getMessage());

                    }

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                params.put("access_token", acessToken);
                return params;
            }

        };

        // Waits 60 s per attempt, and Volley's backoff multiplier of 1.0 doubles that to 120 s on
        // the first retry.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);

    }

    private void SendMessagePersonal(final String sender_id, final String receiver_id, final String message) {
        Log.e("TEST_ID", sender_id + " " + receiver_id);
        // The event carries only the code and receiver. On success the response is only logged and
        // nothing is stored locally.
        StickersEventPrivate s = new StickersEventPrivate(message, receiver_id);
        EventBus.getDefault().post(s);

        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.PrivateChat_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("SendMessage", response);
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
                params.put("sender_id", sender_id);
                params.put("receiver_id", receiver_id);
                params.put("message", message);
                // acessToken is read once in the constructor and is null if no token was stored.
                params.put("access_token", acessToken);
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);

    }
}
