/*
 * Shows a row of colour swatches and saves the one the user taps as their colour. Each bound
 * swatch is painted with the int colour from data. A tap stores the colour from the rainbow array
 * resource at that position in the "Data" preferences and sends it to the server through Rooms.
 * The context lives in a static field set by the constructor, so the latest adapter's context is
 * the one every click and request uses.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ScrollRecyclerAdapter extends RecyclerView.Adapter<ScrollRecyclerAdapter.ViewHolder> {

    public static Context con;

    int[] data;

    int pos;

    public ScrollRecyclerAdapter(Context con, int[] data) {

        // Writes the static field, replacing the context of any earlier instance.
        ScrollRecyclerAdapter.con = con;
        this.data = data;

    }


    @Override
    public ScrollRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizonal_list_item, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ScrollRecyclerAdapter.ViewHolder holder, final int position) {
        // Each value in data is a colour int used directly as the swatch background.
        holder.BrandLogo.setBackgroundColor(data[position]);
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved and sent colour is read from R.array.rainbow at the same position, not
                // from data. The two arrays must line up for the stored colour to match the tapped
                // swatch, and position must be within the resource array.
                con.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putInt("color", con.getResources().getIntArray(R.array.rainbow)[position]).apply();
                Log.e("color selected is ", con.getResources().getIntArray(R.array.rainbow)[position] + "");

                // The colour goes out as a signed decimal string; opaque red, 0xFFFF0000, is sent
                // as "-65536".
                Rooms(con.getResources().getIntArray(R.array.rainbow)[position]+"");
                Toast.makeText(con, "تم إختيار اللون", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /*
    |     ViewHolder is Used if there are items need to initialized once
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView BrandLogo;
        public RelativeLayout item_view;


        public ViewHolder(View view) {
            super(view);

            BrandLogo = (ImageView) view.findViewById(R.id.image_item);
            item_view = (RelativeLayout) view.findViewById(R.id.item_view);
            // This listener does nothing; swatch taps are handled by item_view's listener set in
            // onBindViewHolder.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * Posts the user_id saved in the "Data" preferences and the colour string to Utils.ColorUrl.
     * The reply and any error are only logged.
     */
    private void Rooms(final String Colorhex) {
        StringRequest movieReq = new StringRequest(Request.Method.POST, Utils.ColorUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Rooms", response);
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
                params.put("user_id", con.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("color", Colorhex);


                return params;
            }
        };
        // The first attempt waits up to 60 s, and the one retry waits up to 120 s because
        // multiplier 1 doubles the timeout.
        movieReq.setRetryPolicy(new DefaultRetryPolicy(1000 * 60,
                1, 1f));
        // Adding request to volley request queue
        AppController.getInstance().addToRequestQueue(movieReq);


    }


}
