/*
 * Shows a list of chat rooms and opens the chosen one in RoomChatActivity. onBindViewHolder fills
 * each row and sets its click handler. A click on an allowed room posts an enter request through
 * EnterRoom and appends the room once to the static data list. It then saves that list as JSON
 * built by itemListToJsonConvert and starts the activity with the list and the room's index from
 * indexOfRoom. Because data is static and reset by the constructor, it collects every room entered
 * since the latest adapter was built, and that whole list goes to the chat screen. Rows in a grace
 * period also show a warning icon that opens a subscription dialog.
 */
package com.jalmeto.mersal.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.RoomsModel;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.RoomChatActivity;
import com.jalmeto.mersal.RoomFragment;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.UpdateSubscriptionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RommsRecyclerAdapter extends RecyclerView.Adapter<RommsRecyclerAdapter.ViewHolder> {
    /**
     * Rows to display, indexed by adapter position; getItemCount returns its size, and every bind
     * and click reads the model at its position.
     */
    ArrayList<RoomsModel> items;
    Context con;
    /**
     * Editor on the "MyFilee" preferences, made once in the constructor; each room entry writes
     * the room list JSON under "roomsss" through it.
     */
    SharedPreferences.Editor editor;
    int text_size;
    String[] arr;
    int color;
    /**
     * Holds the JSON of the latest room list, rebuilt on every room entry just before it is saved
     * under "roomsss".
     */
    String Result;
    /**
     * Static, so the list is shared by every adapter instance and outlives the adapter until the
     * next constructor call replaces it with an empty list.
     */
    public static ArrayList<RoomsModel> data;

    public RommsRecyclerAdapter(Context con, ArrayList<RoomsModel> items, int text_size, int color) {
        this.con = con;
        this.text_size = text_size;
        this.items = items;
        this.color = color;

        // Twenty labels, so only the first 20 positions have an entry. The click handlers label
        // position 20 or beyond from the position itself.
        arr = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
        // Each new adapter starts a fresh list, dropping the rooms gathered by an earlier
        // instance.
        data = new ArrayList<>();
        editor = con.getSharedPreferences("MyFilee", Activity.MODE_PRIVATE).edit();

    }


    @Override
    public RommsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_row_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RommsRecyclerAdapter.ViewHolder holder, final int position) {

        // The font is loaded from the app assets on every bind and applied to both the room name
        // and the user count.
        Typeface custom_font =
                Typeface.createFromAsset(con.getAssets(), "fonts/Arabic_Fonts_Dec_2014.ttf");
        holder.txt_menu.setTypeface(custom_font);
        holder.number.setTypeface(custom_font);


        // The flag image stays hidden, though the image loader below still loads the room image
        // into it.
        holder.Image_menu.setVisibility(View.GONE);
        holder.txt_menu.setText(items.get(position).getRoom_name());
        holder.number.setText(items.get(position).getNum_of_users());
        RoomFragment.myImageLoader.imageLoader.displayImage(items.get(position).getImage(),
                holder.Image_menu, RoomFragment.myImageLoader.options,
                RoomFragment.myImageLoader.animationListener);

        // The handler reads items at the position captured when the row was bound, so every branch
        // below is decided by that row's model.
        holder.view_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a room whose name matches this string exactly goes through the extra role
                // check; every other room goes straight to the block check in the else branch.
                if (items.get(position).getRoom_name().equals("الإداره~")) {
                    Log.e("Admin",  "Yes: " + items.get(position).getRoom_name());

                    // Role "1" is not allowed into the admin room
                    if ((items.get(position).getRole()).equals("1")){
                        Toast.makeText(con,"ناسف هذة الغرفة مخصصة فقط للمديرين", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The room is entered only when isBlock_user() returns true; false shows
                        // the blocked message, and nothing is sent or saved.
                        if (items.get(position).isBlock_user()){
                            // The enter request is queued before the local list is updated and the
                            // activity starts, and its reply is only logged, so the screen opens
                            // without waiting for it. user_id is null when none was saved under
                            // "Data".
                            EnterRoom(items.get(position).getId(),con.getSharedPreferences("Data", Context.MODE_PRIVATE)
                                    .getString("user_id", null),"1");

                            // For positions of 20 or more, the label comes from the position
                            // itself.
                            String room_name = items.get(position).getRoom_name();
        
                            // A room already in data, matched by name, is not added again; in that
                            // case the current list is written under "json" in the "Data"
                            // preferences with commit, which blocks until the write finishes. The
                            // label is always position plus one: position 3 gives arr[3] = "4",
                            // and position 25 gives "26".
                            if(!isDataContain(data, room_name)) {
                                data.add(new RoomsModel(items.get(position).getId(), items.get(position).getRoom_name(), position < arr.length ? arr[position] : String.valueOf(position + 1),
                                        items.get(position).getRole(), items.get(position).getWelcome_msg()));
                            } else {
                                con.getSharedPreferences("Data", Context.MODE_PRIVATE)
                                        .edit()
                                        .putString("json", itemListToJsonConvert(data))
                                        .commit();
                            }
        
                            Log.e("RRA Role ID",items.get(position).getRole());
                            Log.e("itemListToJsonCo",itemListToJsonConvert(data));
        
                            Result = itemListToJsonConvert(data);
        
                            // apply writes in the background. This save runs on every entry,
                            // whether or not the room was new.
                            editor.putString("roomsss", Result);
                            editor.apply();
        
                            Intent i = new Intent(con, RoomChatActivity.class);
                            i.putExtra("Items", itemListToJsonConvert(data));
                            // The lookup runs after the add above, so it finds the entered room:
                            // with data holding rooms A and B, entering B sends pos 1.
                            i.putExtra("pos", indexOfRoom(data, room_name));
                            // The room list is sent both as JSON and as a parcelable list, along
                            // with the entered room's page index in data.
                            i.putParcelableArrayListExtra("it", data);
                            con.startActivity(i);

                            // Show WelCome Message To User Who Enter Any Room
                            if (items.get(position).getWelcome_msg() != null && !items.get(position).getWelcome_msg().equals("null"))
                            {
                                // The welcome toast shows only when the message is non-null and
                                // not the text "null". Its custom layout is inflated through the
                                // activity, so con must be an Activity here.
                                LayoutInflater inflater = ((Activity) con).getLayoutInflater();
                                View layout = inflater.inflate(R.layout.content_custom_toast, (ViewGroup) ((Activity) con).findViewById(R.id.llCustom));
                                TextView tv = (TextView) layout.findViewById(R.id.HelloTv);
                                tv.setText(items.get(position).getWelcome_msg());
                                Toast toast = new Toast(con);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);
                                toast.show();
                            }
                        }else {
                            // you are blocked toast
                            Toast.makeText(con,R.string.you_are_blocked, Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {

                    // Every room other than the admin room follows the same steps as the branch
                    // above without the role check: block check, enter request, add once to data,
                    // save, open the activity and show the welcome toast.
                    if (items.get(position).isBlock_user()){
                        EnterRoom(items.get(position).getId(),con.getSharedPreferences("Data", Context.MODE_PRIVATE)
                                .getString("user_id", null),"1");

                        // Same labelling as above: a position of 20 or more is labelled from the
                        // position itself.
                        String room_name = items.get(position).getRoom_name();

                        if(!isDataContain(data, room_name)) {
                            data.add(new RoomsModel(items.get(position).getId(), items.get(position).getRoom_name(), position < arr.length ? arr[position] : String.valueOf(position + 1),
                                    items.get(position).getRole(), items.get(position).getWelcome_msg()));
                        } else {
                            con.getSharedPreferences("Data", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("json", itemListToJsonConvert(data))
                                    .commit();
                        }

                        Log.e("RRA Role ID",items.get(position).getRole());
                        Log.e("itemListToJsonCo",itemListToJsonConvert(data));

                        Result = itemListToJsonConvert(data);

                        editor.putString("roomsss", Result);
                        editor.apply();

                        Intent i = new Intent(con, RoomChatActivity.class);
                        i.putExtra("Items", itemListToJsonConvert(data));
                        i.putExtra("pos", indexOfRoom(data, room_name));
                        i.putParcelableArrayListExtra("it", data);
                        con.startActivity(i);

                        // Show WelCome Message To User Who Enter Any Room
                        if (items.get(position).getWelcome_msg() != null && !items.get(position).getWelcome_msg().equals("null"))
                        {
                            LayoutInflater inflater = ((Activity) con).getLayoutInflater();
                            View layout = inflater.inflate(R.layout.content_custom_toast, (ViewGroup) ((Activity) con).findViewById(R.id.llCustom));
                            TextView tv = (TextView) layout.findViewById(R.id.HelloTv);
                            tv.setText(items.get(position).getWelcome_msg());
                            Toast toast = new Toast(con);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        }
                    }else {
                        // you are blocked toast
                        Toast.makeText(con,R.string.you_are_blocked, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // The icon appears only when getStatues() is exactly "in_grace_period". The else branch
        // hides it again, which a recycled row needs because it may have shown the icon for an
        // earlier room.
        if (items.get(position).getStatues().equals("in_grace_period"))
        {
            holder.WarningIcon.setVisibility(View.VISIBLE);
        }else {
            holder.WarningIcon.setVisibility(View.GONE);
        }
        holder.WarningIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog gets this row's room id and close date. Its window background is made
                // transparent so only the dialog layout's own drawing shows.
                UpdateSubscriptionDialog warningDialog = new UpdateSubscriptionDialog(con,items.get(position).getId(),
                        items.get(position).getCloseDate());
                warningDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                warningDialog.show();
            }
        });

    }

    /**
     * Builds a JSON array string with one object per room, in list order, keyed room_id,
     * room_name, Fragment, role_id and welcome_msg; an empty list gives "[]". If a put throws,
     * that room's object is not appended, but the rest still are.
     */
    public String itemListToJsonConvert (ArrayList<RoomsModel> data)
    {
        JSONObject jo = new JSONObject();

        JSONArray arr = new JSONArray();
        JSONObject obj;

        for (int i = 0; i < data.size(); i++) {

            obj = new JSONObject();

            try {
                obj.put("room_id", data.get(i).getId());
                obj.put("room_name", data.get(i).getRoom_name());
                obj.put("Fragment", data.get(i).getRole_id());
                obj.put("role_id", data.get(i).getRole());
                obj.put("welcome_msg", data.get(i).getWelcome_msg());

                arr.put(obj);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return arr.toString();
    }

    /**
     * Returns true if any entry's room name equals s. The scan covers the whole list without
     * stopping at the first match, and it compares with s.equals, so s must not be null.
     */
    private boolean isDataContain(ArrayList<RoomsModel> data, String s) {
        boolean is_exist = false;
        for (int i = 0; i < data.size(); i++) {
            if (s.equals(data.get(i).getRoom_name())) {
                is_exist = true;
            }
        }

        return is_exist;
    }

    /**
     * The index of the entry whose room name equals s, which is the room's page in RoomChatActivity.
     */
    private int indexOfRoom(ArrayList<RoomsModel> data, String s) {
        for (int i = 0; i < data.size(); i++) {
            if (s.equals(data.get(i).getRoom_name())) {
                return i;
            }
        }
        // A name that is not in the list gives 0, the first page.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /*
    |     ViewHolder is Used if there are items need to initialized once
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_menu;
        public ImageView Image_menu;
        public TextView number;
        public RelativeLayout view_item;
        public ImageView WarningIcon;

        public ViewHolder(View view) {
            super(view);

            txt_menu = (TextView) view.findViewById(R.id.city_name);
            number = (TextView) view.findViewById(R.id.number);
            Image_menu = (ImageView) view.findViewById(R.id.flag);
            WarningIcon = (ImageView) view.findViewById(R.id.warning);
            view_item = (RelativeLayout) view.findViewById(R.id.view_item);

            // The root view's listener does nothing; room clicks are handled by the listener on
            // view_item set in onBindViewHolder.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * Posts room_id, user_id and value as form fields to Utils.Enter_room_Url through the app's
     * shared Volley queue; the reply and any error are only logged. Both callers pass value "1".
     */
    private void EnterRoom(final String room_id, final String user_id, final String value) {
        StringRequest movieReq = new StringRequest(Request.Method.POST, Utils.Enter_room_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Enter_room_Url", response);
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
                params.put("room_id", room_id);
                params.put("user_id", user_id);
                params.put("value", value);

                return params;
            }
        };
        // The first attempt waits up to 60 000 ms. With backoff multiplier 1, Volley doubles the
        // timeout for the single retry, to 120 000 ms.
        movieReq.setRetryPolicy(new DefaultRetryPolicy(1000 * 60,
                1, 1f));
        // Adding request to volley request queue
        AppController.getInstance().addToRequestQueue(movieReq);


    }

}
