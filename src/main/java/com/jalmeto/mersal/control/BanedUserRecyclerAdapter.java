/*
 * Shows a list of users by username, using a font from assets and a text size and colour chosen by
 * the caller. A private Ban method can post a ban for one user id through the app's shared Volley
 * queue; it only logs the reply or the error.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.UserModel;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BanedUserRecyclerAdapter extends RecyclerView.Adapter<BanedUserRecyclerAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, so later changes to that list need a notify
     * call before rows reflect them.
     */
    ArrayList<UserModel> items;
    Context con;
    /**
     * The single-argument setTextSize reads this value in scaled pixels (sp). The colour is an
     * ARGB int.
     */
    int text_size;
    int color;

    /**
     * Caches the row views found by ID so binding does not repeat the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_menu;
        LinearLayout user_list;
        RelativeLayout menu_item;
        Button ban_unban;

        public ViewHolder(View view) {
            super(view);
            txt_menu = (TextView) view.findViewById(R.id.user_name);
            menu_item = (RelativeLayout) view.findViewById(R.id.menu_item);
            ban_unban = (Button) view.findViewById(R.id.unban);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public BanedUserRecyclerAdapter(Context con, ArrayList<UserModel> listdata, int text_size, int color) {
        this.con = con;
        this.items = listdata;
        this.text_size = text_size;
        this.color = color;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.baned_row_item, null);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Creates the Typeface from the asset file on every bind, then applies the text, size and
        // colour to the name view.
        Typeface tf = Typeface.createFromAsset(con.getAssets(), "fonts/Arabic_Fonts_Dec_2014.ttf");
        holder.txt_menu.setTypeface(tf);

        holder.txt_menu.setText(items.get(position).getUsername());

        holder.txt_menu.setTextSize(text_size);

        holder.txt_menu.setTextColor(color);

        Utils.FonTChange(con, holder.ban_unban);

    }

    /**
     * Posts form fields user_id and ban_value "1" to Utils.banUrl. The response is logged under
     * the tag "Ban", and failures under "bd".
     */
    private void Ban(final String Ban_id) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.banUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("Ban", response);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {

            // Volley calls getParams while building the request, and sends the map as a
            // form-encoded body.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters to ban url
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", Ban_id);
                params.put("ban_value", "1");
                return params;
            }

        };

        // The first attempt times out after 60,000 ms. DefaultRetryPolicy allows one retry, and
        // with a multiplier of 1.0 that retry waits 60,000 + 60,000 × 1.0 = 120,000 ms.
        int socketTimeout = 60000;

        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);

        strReq.setRetryPolicy(policy);
        // Adding request to request queue

        AppController.getInstance().addToRequestQueue(strReq);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
