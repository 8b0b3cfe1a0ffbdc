/*
 * Shows a row of sticker images and sends the tapped sticker's code as a chat message. Each row
 * loads icon[position] with Ion, and a tap sends codes[position]. The room constructor sets
 * RoleIdd, so taps go to SendMessage for RoomId. The private constructor leaves RoleIdd null, so
 * taps go to SendMessagePersonal for CallerID. Both send paths first post an EventBus event and
 * then queue a Volley POST; only the room path also stores the message locally, and only once the
 * server answers with success.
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
import com.koushikdutta.ion.Ion;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GifsRecyclerAdapter extends RecyclerView.Adapter<GifsRecyclerAdapter.ViewHolder> {

    /**
     * icon and codes are parallel arrays: icon[i] is the image loaded at position i and codes[i]
     * is the text sent when it is tapped. getItemCount uses icon's length, so codes needs at least
     * as many entries.
     */
    String[] icon,codes;
    /**
     * Only the room constructor fills RoomId, acessToken, CurrentActivateRainbow and AdminStyle,
     * and only the private constructor fills CallerID. Each path reads only the fields its own
     * constructor sets.
     */
    String SenderId,RoomId,UserPhoto,SenderName,acessToken,CurrentActivateRainbow, AdminStyle, CallerID;
    String RoleIdd;
    Context con;
    BasemDatabaseAdapter basemHelper;
    /**
     * Reads the user photo, access token, active rainbow and admin style from the "Data"
     * preferences, with defaults "", null, "0" and "0". Taps take the room path only when the
     * RoleId passed here is non-null.
     */
    public GifsRecyclerAdapter(Context con, String[] icon, String[] codes,String RoomId,String SenderId,String SenderName,String RoleId) {
        this.con = con;
        this.icon = icon;
        this.codes = codes;
        this.RoomId=RoomId;
        this.SenderId=SenderId;
        this.SenderName=SenderName;
        this.RoleIdd=RoleId;
        basemHelper = new BasemDatabaseAdapter(this.con);
        UserPhoto = this.con.getSharedPreferences("Data" ,Context.MODE_PRIVATE). getString("imageUrl", "");
        acessToken = this.con.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", null);
        CurrentActivateRainbow = this.con.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_activate", "0");
        AdminStyle = this.con.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("current_admin_style", "0");
    }

    /**
     * RoleIdd stays null here, so every tap in this adapter is sent as a private message to
     * CallerID.
     */
    public GifsRecyclerAdapter(Context con, String[] icon, String[] codes,String CallerID,String SenderId,String SenderName) {
        this.con = con;
        this.icon = icon;
        this.codes = codes;
        this.CallerID=CallerID;
        this.SenderId=SenderId;
        this.SenderName=SenderName;
        basemHelper = new BasemDatabaseAdapter(this.con);
        UserPhoto = this.con.getSharedPreferences("Data" ,Context.MODE_PRIVATE). getString("imageUrl", "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gifs_row_item, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Ion loads the image asynchronously into the recycled ImageView, replacing whatever image
        // the holder showed before.
        Ion.with(holder.EmotionIcon).load(icon[position]);
        holder.EmotionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A role is only set for room chats; otherwise the sticker goes to a private chat
                if (RoleIdd!=null){
                        // position is captured when the row is bound, so the code sent is the one
                        // at that index in codes.
                        SendMessage(SenderId, RoomId, codes[position]);
                }else {
                    SendMessagePersonal(SenderId, CallerID, codes[position]);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        return icon.length;
    }

    private void SendMessage(final String sender_id, final String room_id , final String message) {
        // The event is posted before the request is queued, so listeners see the sticker whether
        // or not the server later accepts it.
        EventBus.getDefault().post(new StickersEvent(RoomId,SenderName,message,RoleIdd,SenderId));
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.PublicChat_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("SendMessage", response);
                // The message is stored locally only on success. The date column gets the literal
                // "msgdate", and the colour is the fourth entry (index 3) of the rainbow resource
                // array, turned into a string.
                basemHelper.insertData(sender_id, message, "msgdate",
                        SenderName, RoleIdd, String.valueOf(con.getResources().getIntArray(R.array.rainbow)[3]),
                        RoomId, UserPhoto, CurrentActivateRainbow, AdminStyle);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting params to publish url
                Map<String, String> params = new HashMap<String, String>();
                params.put("sender_id", sender_id);
                params.put("room_id", room_id);
                params.put("message", message);
                // acessToken comes from preferences and can be null when no token was saved.
                params.put("access_token", acessToken);
                return params;
            }
        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000
                ,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each attempt may wait up to 60000 ms before Volley's default retry count and backoff
        // apply.
        AppController.getInstance().addToRequestQueue(strReq);
    }

    private void SendMessagePersonal(final String sender_id, final String receiver_id , final String message) {
        Log.e("TEST_ID",sender_id+" "+receiver_id);
        // The private event carries only the message and the receiver, with no sender or role,
        // unlike the room event.
        EventBus.getDefault().post(new StickersEventPrivate(message,receiver_id));
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.PrivateChat_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // On success the private path only logs; nothing is written to the local database.
                Log.d("SendMessage", response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting params to publish url
                Map<String, String> params = new HashMap<String, String>();
                // This request sends no access token, only sender, receiver and message.
                params.put("sender_id", sender_id);
                params.put("receiver_id", receiver_id);
                params.put("message", message);
                return params;
            }
        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000
                ,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(strReq);
    }
    /**
     * Keeps the sticker ImageView (id icon) so binding does not have to look it up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView EmotionIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            EmotionIcon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }
}
