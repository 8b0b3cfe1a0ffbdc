/*
 * Lists ban entries as a user name and a room, each row with a button that asks the server to lift
 * that ban. A click shows a progress dialog and posts the sender id, the user and room ids and the
 * admin pass through the app's Volley queue. A successful reply closes the dialog and removes the
 * entry from the list passed to the constructor; an error only closes the dialog.
 */
package com.jalmeto.mersal.control;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.ContactsModel;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {
    private RecyclerView mainGroupsRecycler;
    public static List<ContactsModel> item_models;
    public ContactsModel item_model;
    List<ContactsModel> contacts;
    Context con;
    /**
     * Every bind overwrites this value, so it does not identify any particular row.
     */
    int pos;
    String UserID;
    /**
     * All rows share this one field. Each click stores a new dialog here, and each callback
     * dismisses whichever dialog is stored when it runs.
     */
    ProgressDialog progressDialog;
    /**
     * Sent to the server as the "secpath" parameter.
     */
    String AdminPass;

    public ContactsAdapter(Context con, List<ContactsModel> contacts, String UserID, String AdminPass) {
        this.con = con;
        this.contacts = contacts;
        this.UserID = UserID;
        this.AdminPass = AdminPass;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView RoomNameTV;
        public TextView UserBanedTV;
        public Button RemoveBanBtn;


        public ViewHolder(View itemView) {
            super(itemView);
            UserBanedTV = (TextView) itemView.findViewById(R.id.userNameID);
            RoomNameTV = (TextView) itemView.findViewById(R.id.roomnameID);
            RemoveBanBtn = (Button) itemView.findViewById(R.id.removebane);
        }
    }

    @Override
    public ContactsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_row, null);
        ContactsAdapter.ViewHolder viewHolder = new ContactsAdapter.ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContactsAdapter.ViewHolder holder, final int position) {
        pos = position;
        // The listener captures the entry itself rather than the position, because positions shift
        // as earlier rows are removed.
        final ContactsModel sub = contacts.get(position);
        holder.UserBanedTV.setText(sub.getUsername());


        holder.RoomNameTV.setText(sub.getRoom());


        // The listener is set again on every bind, so a recycled holder's button always acts on
        // the entry it currently shows.
        holder.RemoveBanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = new ProgressDialog(con);
                progressDialog.show();
                StringRequest strReq = new StringRequest(Request.Method.POST,
                        Utils.UnblockingUrl, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("OLdMSG", response);
                        progressDialog.dismiss();
                        // Removes by the row's current position, looked up when the response arrives.
                        int current = contacts.indexOf(sub);
                        // indexOf returns -1 when the entry is no longer in the list, which skips
                        // removal. For example, with list [A, B, C], clicking B after A was
                        // removed finds B at index 0 and removes index 0.
                        if (current >= 0) {
                            removeAt(current);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("bd", "Verify Error: " + error.getMessage());
                        // On failure the row stays in place; only the dialog is closed.
                        progressDialog.dismiss();

                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("sender_id",UserID );
                        params.put("user_id", sub.getUser_id());
                        params.put("room_id", sub.getRoom_id());
                        // The fields are read when Volley builds the body, so they carry the
                        // values of UserID and AdminPass at that moment.
                        params.put("secpath", AdminPass);
                        return params;
                    }

                };

                // Same timing as elsewhere: 60,000 ms for the first attempt and one retry at
                // 120,000 ms.
                int socketTimeout = 60000;

                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);

                strReq.setRetryPolicy(policy);
                // Adding request to request queue

                AppController.getInstance().addToRequestQueue(strReq);

            }
        });

    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * The position must be within 0 to size minus 1, or remove throws IndexOutOfBoundsException.
     * Both branches run the same steps: remove the item, report the removal, then report a range
     * change from that position with the new size as the count. With one entry left, that count is
     * 0.
     */
    public void removeAt(int position) {
        if (contacts.size() == 1) {
            contacts.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, contacts.size());

        } else {
            contacts.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, contacts.size());

        }


    }
}
