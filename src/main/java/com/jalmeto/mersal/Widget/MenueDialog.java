/*
 * A room menu dialog offers four text actions: open UpdateActivity, leave the room, toggle private
 * messaging and toggle music. The private-messaging and music states are read from the "Data"
 * preferences once, in the constructor, shown as labels in onCreate, and flipped on click by
 * writing the opposite value back. Leaving and muting are announced on the default EventBus as
 * LeaveGroup and MuteMusic events. Toggling private messaging also POSTs the new status to the
 * server. A click does not change the cached strings, and each toggle dismisses the dialog
 * afterwards.
 */
package com.jalmeto.mersal.Widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.UpdateActivity;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.events.LeaveGroup;
import com.jalmeto.mersal.events.MuteMusic;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MenueDialog extends Dialog  {
    Context context;
    TextView OnlineUsers, PrivateMessaging, MuteMusic,Leave;
    /**
     * If the keys are absent, the defaults are user_id "99999" and "enabled" for both toggles; any
     * value other than exactly "enabled", such as "Notenabled", counts as off.
     */
    String UserId,PrivateChating,PlayMusic,RoomId,RoleID;

    public MenueDialog(Context context,String RoomId,String RoleId) {
        super(context);
        this.context = context;
        UserId = context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "99999");
        PrivateChating = context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("privateMessanging", "enabled");
        PlayMusic = context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("playmusic", "enabled");
        this.RoomId=RoomId;
        this.RoleID=RoleId;
        Log.e("RoomId", "Room ID : " + this.RoomId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.menue_dialog);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        OnlineUsers = (TextView) findViewById(R.id.OnlineTV);
        PrivateMessaging = (TextView) findViewById(R.id.privateStatues);
        MuteMusic = (TextView) findViewById(R.id.mute);
        Leave= (TextView) findViewById(R.id.leaveTV);

        // Each label shows the action a click will take, so the enabled state shows the "turn off"
        // text.
        if (PrivateChating.equals("enabled")) {
            PrivateMessaging.setText("قفل خاص");
        } else {
            PrivateMessaging.setText("فتح خاص");
        }

        if (PlayMusic.equals("enabled")) {
            MuteMusic.setText("كتم موسيقي");
        } else {
            MuteMusic.setText("تشغيل الموسيقي");
        }
        OnlineUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Although the field is named OnlineUsers, it opens UpdateActivity; the cast on
                // the next line requires an Activity context.
                Intent intent = new Intent(context, UpdateActivity.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_left);
            }
        });
        Leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then posts LeaveGroup carrying the room id given to the
                // constructor, for any subscriber on the default bus.
                dismiss();
                EventBus.getDefault().post(new LeaveGroup(RoomId));
            }
        });

        PrivateMessaging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning private messaging off sends status "1" and turning it on sends "0"; the
                // preference is committed before the request and stays written whatever the server
                // replies.
                if (PrivateChating.equals("enabled")) {
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("privateMessanging", "Notenabled").commit();
                    PrivateMessaging.setText("فتح خاص");
                    ChangePrivateStatus(UserId, "1");
                } else {
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("privateMessanging", "enabled").commit();
                    ChangePrivateStatus(UserId, "0");
                    PrivateMessaging.setText("قفل خاص");
                }
                dismiss();
            }
        });
        MuteMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the disabling path posts a MuteMusic event; re-enabling just writes the
                // preference and updates the label.
                if (PlayMusic.equals("enabled")) {
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("playmusic", "Notenabled").commit();
                    MuteMusic.setText("تشغيل الموسيقي");
                    EventBus.getDefault().post(new MuteMusic("songname"));
                } else {
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("playmusic", "enabled").commit();
                    MuteMusic.setText("كتم موسيقي");
                }
                dismiss();
            }
        });
    }


    /**
     * POSTs user_id and status to the endpoint. Any successful response, whatever its body, shows
     * a toast, and errors are only logged.
     */
    private void ChangePrivateStatus(final String UserId, final String Status) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.ChangePrivateStatus, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("BlockSend", response);
                // The toast is chosen from the Status argument, not from the response body.
                if (Status.equals("1")) {
                    Utils.ToastCustom(context, context.getString(R.string.disableprivatechat));

                } else {
                    Utils.ToastCustom(context, context.getString(R.string.enableprivatechat));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserId);
                params.put("status", Status);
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

}
