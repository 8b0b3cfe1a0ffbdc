/*
 * Backs a per-user action menu shown inside a Dialog. Each row shows a DialogModel's text and
 * icon, and tapping a row runs the action tied to its index. Most actions POST a form to a server
 * endpoint through Volley. The form carries the target userID, room_id, the signed-in user's id
 * read from the "Data" preferences, and the access token cached at construction. Other rows open
 * PrizesDialog, SendPointsDialog or ColorsDialog, start PrivateChatActivity, or fill the chat box
 * of the hosting RoomChatActivity. Every tap ends by closing the owning dialog, and server results
 * arrive later as toasts or log lines.
 */
package com.jalmeto.mersal.control;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.DialogModel;
import com.jalmeto.mersal.PrivateChatActivity;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.RoomChatActivity;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.ColorsDialog;
import com.jalmeto.mersal.Widget.PermissionDialog;
import com.jalmeto.mersal.Widget.PrivateDatabaseAdapter;
import com.jalmeto.mersal.Widget.PrizesDialog;
import com.jalmeto.mersal.Widget.SendPointsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DialogRecyclerAdapter extends RecyclerView.Adapter<DialogRecyclerAdapter.ViewHolder> {
    /**
     * The target user's id. It is sent as user_id in every request and stored with txt_name when
     * the private-chat row is tapped.
     */
    private String userID;
    ArrayList<DialogModel> items;
    Context con;
    String txt_name;
    /**
     * AcessToken is read once in the constructor, so a token saved to preferences afterwards is
     * not seen by this adapter. If no token was stored, the literal notFound is sent as
     * access_token.
     */
    String room_id, AcessToken;
    int text_size;
    /**
     * The dialog hosting this list; the click handler dismisses it after every row tap.
     */
    private Dialog dialog;
    PrivateDatabaseAdapter privateDatabaseAdapter;

    public DialogRecyclerAdapter(Context con, ArrayList<DialogModel> items, String userID, String txt_name, String room_id, Dialog dialog) {
        this.con = con;
        this.userID = userID;
        this.items = items;
        this.txt_name = txt_name;
        this.room_id = room_id;
        this.dialog = dialog;

        SharedPreferences prefs = con.getSharedPreferences("Data", 0);
        AcessToken = prefs.getString("accesstoken", "notFound");

        // The adapter opens its own database helper, and only the private-chat row writes to it.
        privateDatabaseAdapter = new PrivateDatabaseAdapter(this.con);
    }

    /**
     * Holds the row's text, icon and clickable container. The action listener is attached to
     * view_item in onBindViewHolder, not to the row view set up here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;
        public ImageView Imag;
        public RelativeLayout view_item;


        public ViewHolder(View v) {
            super(v);
            txt = (TextView) v.findViewById(R.id.txt);
            Imag = (ImageView) v.findViewById(R.id.imag);
            view_item = (RelativeLayout) v.findViewById(R.id.menu_item);


            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }

            });
        }
    }

    public DialogRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same dialog_row_item layout, since viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_row_item, null);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The position indexes both items and the action chain in the click handler. The list
        // order must therefore match rows 1 to 13 below, or taps run the wrong action.
        holder.txt.setText(items.get(position).getData());
        holder.Imag.setImageResource(items.get(position).getIcon());
        // Row 0 is drawn with 25sp text and has no action of its own beyond closing the dialog.
        if (position == 0) {
            holder.txt.setTextSize(25);
        }

        // position is captured as final, so each listener runs the action for the index it was
        // bound at. Rows 0 and any index above 13 only dismiss the dialog.
        holder.view_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter to be built with a RoomChatActivity as its
                // context, otherwise this row throws ClassCastException. The name gets a trailing
                // space before stripping, so txt_name "@Ali" becomes chat text ":Ali ".
                if (position == 1) {
                    ((RoomChatActivity) con).setChatText(":" + getNameWithoutRole(txt_name + " "));
                    ((RoomChatActivity) con).UserIdFOrCopy("" + getNameWithoutRole(userID));
                }
                if (position == 2) {
                    // The user id and name are recorded locally before the activity starts, and
                    // the intent carries no extras.
                    privateDatabaseAdapter.insertData(userID,txt_name);
                    Intent intent = new Intent(con, PrivateChatActivity.class);
                    con.startActivity(intent);
                }
                if (position == 3) {
                    SharedPreferences prefs = con.getSharedPreferences("Data", 0);
                    // The viewer's own id comes from the user_id preference and is null if absent.
                    // It is passed along with the target id and room.
                    PrizesDialog prizesDialog = new PrizesDialog(con, prefs.getString("user_id", null), userID, room_id);
                    // A transparent window background lets the dialog's own layout draw without
                    // the default window frame.
                    prizesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    prizesDialog.show();
                }
                if (position == 4) {
                    SendPointsDialog sendPointsDialog = new SendPointsDialog(con, userID, txt_name);
                    sendPointsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    sendPointsDialog.show();
                    dialog.dismiss();
                }

                if (position == 5) {
                    SharedPreferences prefs = con.getSharedPreferences("Data", 0);
                    // Rows 5 and 6 build the same ColorsDialog except for the second argument,
                    // which is 1 here and 2 in row 6.
                    ColorsDialog colorsDialog = new ColorsDialog(con, 1, prefs.getString("user_id", null), userID, room_id, null, AcessToken);
                    colorsDialog.show();
                }

                if (position == 6) {
                    SharedPreferences prefs = con.getSharedPreferences("Data", 0);
                    ColorsDialog colorsDialog = new ColorsDialog(con, 2, prefs.getString("user_id", null), userID, room_id, null, AcessToken);
                    colorsDialog.show();
                }

                if (position == 7) {
                    SharedPreferences prefs = con.getSharedPreferences("Data", 0);
                    // Rows 7 and 8 differ only in value, "1" here and "-1" below. The value also
                    // picks the success toast.
                    Star(prefs.getString("user_id", null), userID, "1", room_id);
                }

                if (position == 8) {
                    SharedPreferences prefs = con.getSharedPreferences("Data", 0);
                    Star(prefs.getString("user_id", null), userID, "-1", room_id);
                }

                if (position == 9) {
                    // Pre_Ban only queues its request, so the PermissionDialog call runs before
                    // any server reply arrives.
                    Pre_Ban(userID);

                    new PermissionDialog(con).Dis();
                }
                if (position == 10) {
                    Ban(userID);
                }
                if (position == 11) {
                    // Rows 11 and 12 hit the same endpoint with status "1" and "0".
                    BlockSendMess(userID, "1");
                }
                if (position == 12) {
                    BlockSendMess(userID, "0");
                }
                if (position == 13) {
                    BanAll(userID);
                }

                // Runs for every row, so the menu closes whatever was tapped. Row 4 reaches this
                // after already dismissing the dialog. The requests started above are already
                // queued and finish on their own.
                dialog.dismiss();
            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Queues a POST to Utils.StarUrl. Volley calls getParams when it sends, so the preference
     * values are read at send time. The success toast depends only on value, not on the response
     * text.
     */
    private void Star(final String userRoleId, final String user_id, final String value, final String room_id) {

        Log.e("param : 1 ", con.getSharedPreferences("Data", 0).getString("user_id", null));
        Log.e("param : 2 ", user_id);
        Log.e("param : 3 ", value);
        Log.e("param : 4 ", room_id);

        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.StarUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Star", response);

                        // Only "1" in any letter case gives the positive toast; every other value,
                        // including "-1", gives the negative one.
                        if (value.equalsIgnoreCase("1")) {
                            Utils.ToastCustom(con, con.getString(R.string.positive));
                        } else {
                            Utils.ToastCustom(con, con.getString(R.string.negative));
                        }

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged. The menu is already closed, so the user sees
                        // no message.
                        Log.e("bd", "Verify Error: " + error.getMessage());

                    }

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // user_role_id in the body is taken from the stored user_id preference when the
                // request is sent.
                params.put("user_role_id", con.getSharedPreferences("Data", 0).getString("user_id", null));
                params.put("user_id", user_id);
                params.put("value", value);
                params.put("room_id", room_id);
                params.put("access_token", AcessToken);
                return params;
            }

        };

        // The request waits 60 s per attempt and keeps Volley's default retry count. A backoff
        // multiplier of 1.0 adds the current timeout on each retry, so the first retry waits 120
        // s.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);

    }

    private void nameCopied() {

        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.nameCopied,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("nameCopied", response);
                        Utils.ToastCustom(con, "تم نسخ الإسم");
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
                params.put("user_id", userID);
                params.put("room_id", room_id);
                params.put("message", "GetMessHere");
                params.put("sender_id", con.getSharedPreferences("Data", 0).getString("user_id", null));
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);

    }

    /**
     * Sends the target id, the viewer's id as sender_id, room_id and the token to banUrl. The
     * request shape is the same as in Pre_Ban and BanAll; only the URL and the toast string
     * change.
     */
    private void Ban(final String Ban_id) {

        Log.e("param : user_id ", Ban_id);
        Log.e("param : sender_id ", con.getSharedPreferences("Data", 0).getString("user_id", null));
        Log.e("param : room_id ", room_id);

        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.banUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Ban", response);
                        Utils.ToastCustom(con, con.getString(R.string.finish_ban));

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
                params.put("user_id", Ban_id);
                params.put("sender_id", con.getSharedPreferences("Data", 0).getString("user_id", null));
                params.put("room_id", room_id);
                params.put("access_token", AcessToken);
                return params;
            }

        };

        // Same 60 s timeout and retry policy as in Star.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);

    }

    /**
     * Posts to trdUrl and shows trd_done on success. It is called from row 9 before the
     * PermissionDialog call.
     */
    private void Pre_Ban(final String Ban_id) {

        Log.e("param : 1 ", Ban_id);
        Log.e("param : 2 ", con.getSharedPreferences("Data", 0).getString("user_id", null));
        Log.e("param : 3 ", room_id);
        Log.e("ERRORTEST", con.getSharedPreferences("Data", 0).getString("user_id", null) + " " + Ban_id + " " + room_id);

        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.trdUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Ban", response);
                        Utils.ToastCustom(con, con.getString(R.string.trd_done));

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
                params.put("user_id", Ban_id);
                params.put("sender_id", con.getSharedPreferences("Data", 0).getString("user_id", null));
                params.put("room_id", room_id);
                params.put("access_token", AcessToken);
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);

    }

    /**
     * Sends the same body as Ban, room_id included, to banAllRoomsUrl, and shows the same
     * finish_ban toast.
     */
    private void BanAll(final String Ban_id) {

        Log.e("param : user_id ", Ban_id);
        Log.e("param : sender_id ", con.getSharedPreferences("Data", 0).getString("user_id", null));

        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.banAllRoomsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Ban", response);
                        Utils.ToastCustom(con, con.getString(R.string.finish_ban));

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
                params.put("user_id", Ban_id);
                params.put("sender_id", con.getSharedPreferences("Data", 0).getString("user_id", null));
                params.put("room_id", room_id);
                params.put("access_token", AcessToken);
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);

    }

    /**
     * The viewer's id goes as manager_id here instead of sender_id, and status is passed through
     * unchanged. Exactly "1" gives the finish_habg toast; anything else, such as "0", gives
     * finish_habg2.
     */
    private void BlockSendMess(final String Ban_id, final String Status) {

        Log.e("param : user_id ", Ban_id);
        Log.e("param : manager_id ", con.getSharedPreferences("Data", 0).getString("user_id", null));
        Log.e("param : room_id ", room_id);
        Log.e("param : status ", Status);

        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.blockSend,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("BlockSend", response);

                        if (Status.equals("1")) {
                            Utils.ToastCustom(con, con.getString(R.string.finish_habg));
                        } else {
                            Utils.ToastCustom(con, con.getString(R.string.finish_habg2));
                        }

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
                params.put("user_id", Ban_id);
                params.put("room_id", room_id);
                params.put("status", Status);
                // The manager id is read from preferences when Volley builds the body, like the
                // other requests.
                params.put("manager_id", con.getSharedPreferences("Data", 0).getString("user_id", null));
                params.put("access_token", AcessToken);
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);

    }

    // Strips the role markers '@', '&' and '~' from a name
    public String getNameWithoutRole(String nickname) {
        StringBuilder name = new StringBuilder();
        // Walks the name one character at a time and keeps order, so "~@Sam&" becomes "Sam". A
        // null nickname throws NullPointerException at length().
        for (int j = 0; j < nickname.length(); j++) {
            char c = nickname.charAt(j);
            // The empty branch drops the marker character; all other characters, spaces included,
            // are appended.
            if (c == '@' || c == '&' || c == '~')
                ;
            else
                name.append(c);
        }
        return name.toString();
    }

}
