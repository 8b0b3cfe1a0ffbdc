/*
 * Builds the navigation drawer menu from parallel items and icons arrays and acts on each tap. A
 * tap picks its action by comparing the row's displayed text with fixed Arabic labels. It can
 * replace the content with RoomFragment, start an activity, show a preferences dialog, or sign
 * out. Every tap then closes MainActivity's drawer. Several branches cast the Context to
 * FragmentActivity, so the adapter must be built with one. The file also holds the static helpers
 * deleteDir and MakeOnline, and the Volley sign-out request.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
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
import com.jalmeto.mersal.MainActivity;
import com.jalmeto.mersal.PrivateChatActivity;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.RoomFragment;
import com.jalmeto.mersal.SendNotificationForAll;
import com.jalmeto.mersal.UpdateActivity;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.BasemDatabaseAdapter;
import com.jalmeto.mersal.Widget.EditDataDialog;
import com.jalmeto.mersal.Widget.EditDataDialog2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<MenuRecyclerAdapter.ViewHolder> {
    int[] icons;
    Context con;
    String[] items;
    /**
     * Static, so it is shared by every instance and overwritten on each bind with the last bound
     * position. It is read only inside the same onBindViewHolder call.
     */
    public static int pos;
    BasemDatabaseAdapter basemHelper;
    public MenuRecyclerAdapter(Context con, String[] items ,int[] icons){
        this.con = con;
        this.items=items;
        this.icons=icons;
        basemHelper = new BasemDatabaseAdapter(this.con);

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Clicks do not use pos; the listener decides by the row's text, because pos will hold
        // some later position by the time a tap happens.
        pos=position;
        // The typeface is created from assets again on every bind.
        Typeface typeface = Typeface.createFromAsset(con.getAssets(),"fonts/Arabic_Fonts_Dec_2014.ttf");
        viewHolder.txt_menu.setTypeface(typeface);
        viewHolder.txt_menu.setText(items[pos]);
        viewHolder.Image_menu.setImageResource(icons[pos]);
        viewHolder.item_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Actions follow the visible label text, so renaming an entry in items changes or
                // removes its action. A label that matches nothing only closes the drawer.
                if (viewHolder.txt_menu.getText().toString().equals("الرئيسيه")) {
                    ((FragmentActivity) con)
                            .getSupportFragmentManager()
                            .beginTransaction().addToBackStack(null)
                            .replace(R.id.content, new RoomFragment())
                            .commit();
                } else if (viewHolder.txt_menu.getText().toString().equals("محادثات خاصة")) {
                    Intent i = new Intent(con,PrivateChatActivity.class);
                    con.startActivity(i);
                }else if (viewHolder.txt_menu.getText().toString().equals("المزيد")) {
                    Intent i = new Intent(con,UpdateActivity.class);
                    con.startActivity(i);
                    ((FragmentActivity) con).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_left);
                }else if (viewHolder.txt_menu.getText().toString().equals("المحظورين")){
                    // The dialog receives the shared "Data" preferences directly.
                    new EditDataDialog(con, con.getSharedPreferences("Data",con. MODE_PRIVATE)).show();
                }else if (viewHolder.txt_menu.getText().toString().equals("اشعار للجميع")) {
                    Intent i = new Intent(con, SendNotificationForAll.class);
                    con.startActivity(i);
                    ((FragmentActivity) con).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_left);
                }else if (viewHolder.txt_menu.getText().toString().equals("تشغيل موسيقي")){
                    new EditDataDialog2(con, con.getSharedPreferences("Data",con. MODE_PRIVATE)).show();
                }else if (viewHolder.txt_menu.getText().toString().equals("خروج")) {
                    // Sign-out order matters: user_id is read from preferences for the server
                    // request before the preferences are cleared two steps later. After that the
                    // local database is wiped, the cache directory is deleted and the activity
                    // finishes.
                    Utils.CancelSystemNotification(con);
                    SignOut(con.getSharedPreferences("Data" ,con. MODE_PRIVATE). getString("user_id", null));
                    basemHelper.deleteAll();
                    // commit() writes the cleared preferences synchronously, before the activity
                    // is finished.
                    con.getSharedPreferences("Data" ,con. MODE_PRIVATE).edit().clear().commit();
                    // Any exception from deleting the cache is swallowed, so sign-out still
                    // finishes the activity.
                    try {
                        deleteDir(con.getCacheDir());
                    }catch (Exception e){
                    }
                    ((FragmentActivity) con).finish();
                }
                // Runs after every branch, including sign-out after finish() has been called.
                MainActivity.drawerLayout.closeDrawer(Gravity.START);
            }
        });
        // The badge is set in both branches because recycled holders would otherwise keep a
        // previous row's visibility.
        if (viewHolder.txt_menu.getText().toString().equals("المزيد")){
            viewHolder.NewIV.setVisibility(View.VISIBLE);
        }else {
            viewHolder.NewIV.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        return items.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_menu;
        public ImageView Image_menu, NewIV;
        public RelativeLayout item_row;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_menu = (TextView) itemView.findViewById(R.id.item_txt);
            Image_menu = (ImageView) itemView.findViewById(R.id.image_menu);
            item_row = (RelativeLayout) itemView.findViewById(R.id.item_row);
            NewIV = (ImageView) itemView.findViewById(R.id.new_iv);
        }
    }

    /**
     * Deletes depth-first: each child is deleted before its parent. For a directory holding file a
     * and folder b with file c, it deletes a, then c, then b, then the directory itself. It
     * returns false at the first child that fails, leaving the remaining children in place. It
     * also returns false for null or for a path that is neither a directory nor a file.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // The directory is now empty so delete it
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Posts user_id, value and device_id to the online-status URL, with the same 60-second retry
     * policy as the other requests. The response is only logged.
     */
    public static void MakeOnline(final String user_id , final String value,final String REg_id) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.onlineUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("MakeOnline", response);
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
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                params.put("value", value);
                params.put("device_id", REg_id);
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
     * Sends only user_id. A null id from missing preferences is passed as is, and the result is
     * only logged.
     */
    private void SignOut(final String user_id) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.signout,  new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("SignOutResponse", response);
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
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                return params;
            }
        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000
                ,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(strReq);
    }
}
