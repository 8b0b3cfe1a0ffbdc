/*
 * Styles each row of an online-user list from a list of RoomsModels entries. onCreateViewHolder
 * inflates online_row_item, and the ViewHolder caches its child views. onBindViewHolder then sets
 * the row from the entry's role id, star flag, name-style flags and background key. The Role_sign
 * field is shared by all binds and holds the sign from the latest one. Tapping a row reads user_id
 * from the "Data" shared preferences. Unless that id is "1", the tap opens a PermissionDialog for
 * the tapped entry.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmeto.mersal.Model.RoomsModels;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Widget.PermissionDialog;
import com.jalmeto.mersal.extendedtextview.AnimatedGradientTextView;
import com.hanks.htextview.rainbow.RainbowTextView;

import java.util.ArrayList;

public class OnlineUserRecyclerAdapter extends RecyclerView.Adapter<OnlineUserRecyclerAdapter.ViewHolder> {
    /**
     * Used to read shared preferences, colours and drawables, and to build each PermissionDialog
     * opened from a row.
     */
    Context con;
    int text_size, color;
    ArrayList<RoomsModels> items;
    /**
     * RoleId and id are passed unchanged to every PermissionDialog opened from this adapter.
     * Role_sign starts null and is rewritten by binds, not stored per row.
     */
    String RoleId, id, Role_sign = null;

    /**
     * Keeps the caller's list by reference, so getItemCount and binding see later changes to it.
     * The RecyclerView still needs a notify call before it redraws.
     */
    public OnlineUserRecyclerAdapter(String RoleId,
                                     Context con, ArrayList<RoomsModels> items, int text_size, int color, String id) {
        this.RoleId = RoleId;
        this.con = con;
        this.items = items;
        this.text_size = text_size;
        this.color = color;
        this.id = id;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates without a parent, so each holder gets its own fresh online_row_item view tree.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.online_row_item, null);
        OnlineUserRecyclerAdapter.ViewHolder viewHolder = new OnlineUserRecyclerAdapter.ViewHolder(view);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineUserRecyclerAdapter.ViewHolder viewHolder, final int i) {
        // Maps the role id to the prefix shown in open_chat: "1" gives an empty sign, "2" gives
        // "~", "3" gives "@" and "4" gives "&". These are separate ifs on the same value. An id
        // outside 1 to 4 matches none of them, so Role_sign keeps whatever the previous bind set,
        // or null before any bind has matched.
        if (items.get(i).getRole_id().equalsIgnoreCase("1")) {

            Role_sign = "";

        }
        if (items.get(i).getRole_id().equalsIgnoreCase("2")) {

            Role_sign = "~";

        }
        if (items.get(i).getRole_id().equalsIgnoreCase("3")) {

            Role_sign = "@";

        }
        if (items.get(i).getRole_id().equalsIgnoreCase("4")) {

            Role_sign = "&";

        }

        viewHolder.open_chat.setText(Role_sign);
        // The same name text goes into all five name views. Only one of them is made visible
        // below, so a change of style never needs the text set again.
        viewHolder.txt_menu.setText(items.get(i).getRoom_name());
        viewHolder.rainbow_user_name.setText(items.get(i).getRoom_name());
        viewHolder.purble_text_name.setText(items.get(i).getRoom_name());
        viewHolder.golden_text_name.setText(items.get(i).getRoom_name());
        viewHolder.admin_text_name.setText(items.get(i).getRoom_name());

        // Only the exact string "0" hides the star. Any other value shows it.
        if (items.get(i).getStar().equalsIgnoreCase("0")) {

            viewHolder.star.setVisibility(View.GONE);

        } else {

            viewHolder.star.setVisibility(View.VISIBLE);

        }

        // Flags are checked in the order admin, rainbow, purple, golden. The first true flag wins,
        // and exactly one of the five name views stays visible, with txt_menu as the plain
        // fallback. Example: an entry with both rainbow and golden set shows only
        // rainbow_user_name. Every branch sets all five views because holders are recycled and may
        // still carry an earlier row's visibility.
        if (items.get(i).getShowAdminStyle()) {
            viewHolder.admin_text_name.setVisibility(View.VISIBLE);
            viewHolder.rainbow_user_name.setVisibility(View.GONE);
            viewHolder.golden_text_name.setVisibility(View.GONE);
            viewHolder.purble_text_name.setVisibility(View.GONE);
            viewHolder.txt_menu.setVisibility(View.GONE);
        } else if (items.get(i).getShowRainbow()) {
            viewHolder.admin_text_name.setVisibility(View.GONE);
            viewHolder.rainbow_user_name.setVisibility(View.VISIBLE);
            viewHolder.golden_text_name.setVisibility(View.GONE);
            viewHolder.purble_text_name.setVisibility(View.GONE);
            viewHolder.txt_menu.setVisibility(View.GONE);
        } else if (items.get(i).getShowPurble()) {
            viewHolder.admin_text_name.setVisibility(View.GONE);
            viewHolder.rainbow_user_name.setVisibility(View.GONE);
            viewHolder.golden_text_name.setVisibility(View.GONE);
            viewHolder.purble_text_name.setVisibility(View.VISIBLE);
            viewHolder.txt_menu.setVisibility(View.GONE);
        } else if (items.get(i).getShowGolden()) {
            viewHolder.admin_text_name.setVisibility(View.GONE);
            viewHolder.rainbow_user_name.setVisibility(View.GONE);
            viewHolder.golden_text_name.setVisibility(View.VISIBLE);
            viewHolder.purble_text_name.setVisibility(View.GONE);
            viewHolder.txt_menu.setVisibility(View.GONE);
        } else {
            viewHolder.admin_text_name.setVisibility(View.GONE);
            viewHolder.rainbow_user_name.setVisibility(View.GONE);
            viewHolder.golden_text_name.setVisibility(View.GONE);
            viewHolder.purble_text_name.setVisibility(View.GONE);
            viewHolder.txt_menu.setVisibility(View.VISIBLE);

        }


        if (items.get(i).getBlockstatus().equals("0")) {
            viewHolder.txt_menu.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.txt_menu.setTextColor(Color.parseColor("#cccccc"));
        }

        // The click handler keeps this row's sign; the Role_sign field moves on with later binds.
        final String sign = Role_sign;
        // The listener captures position i from this bind but reads items only at click time. The
        // list must therefore still hold an entry at that index when the row is tapped.
        viewHolder.menu_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The stored user_id is read fresh on every tap, so a changed value takes effect
                // without rebinding.
                SharedPreferences sharedPreferences = con.getSharedPreferences("Data", Context.MODE_PRIVATE);
                String userid = sharedPreferences.getString("user_id", null);
                // A stored user_id of "1" gets no dialog. Any other id opens PermissionDialog with
                // the entry id, the sign-prefixed name, and the adapter's id and RoleId. Example:
                // role "3" and name "Sam" give "@Sam".
                if (!userid.equalsIgnoreCase("1")) {

                    PermissionDialog permission = new PermissionDialog(con, items.get(i).getId(), sign + items.get(i).getRoom_name(), id, RoleId);
                    permission.show();

                }

                // Logs the tapped entry's background key at error level on every tap, whether or
                // not a dialog opened.
                Log.e("Bggggg", "BG Is" + items.get(i).getBackground());

            }
        });


        // The background key chooses the row look. A null key clears the background, shows the row
        // view and uses white text. Each recognised key sets its drawable and text colour, and
        // most also hide the row view. Matching uses equals, so it is case-sensitive:
        // "Black_label" falls through to the final else.
        if (items.get(i).getBackground() == null) {

            viewHolder.menu_item.setBackgroundResource(0);
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));
        } else if (items.get(i).getBackground().equals("black_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));

            // setBackground exists from API 16 (Jelly Bean). Older devices take the deprecated
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.black_label));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.black_label));

            }
            viewHolder.view.setVisibility(View.GONE);
        } else if (items.get(i).getBackground().equals("green_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.green_label));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.green_label));

            }
            viewHolder.view.setVisibility(View.GONE);
        } else if (items.get(i).getBackground().equals("orange_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.orange_label));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.orange_label));

            }
            viewHolder.view.setVisibility(View.GONE);
        } else if (items.get(i).getBackground().equals("red_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.red_label));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.red_label));

            }
            viewHolder.view.setVisibility(View.GONE);
        } else if (items.get(i).getBackground().equals("cubes_label")) {
            // The cubes, princes, music and wood keys switch both texts to black. The pubg3 key
            // uses newred, and the remaining keys use white.
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.black));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.cubes_label));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.cubes_label));
            }

        } else if (items.get(i).getBackground().equals("princes_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.black));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.black));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.princes_label));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.princes_label));
            }

        } else if (items.get(i).getBackground().equals("music_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.black));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.music_label));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.music_label));
            }
            viewHolder.view.setVisibility(View.GONE);
        } else if (items.get(i).getBackground().equals("wood_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.black));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The key names and drawable names differ here: wood_label maps to wood_bg, and
                // pubg1_label to pubg4_label map to pubg_1 to pubg_4.
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.wood_bg));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.wood_bg));
            }


            viewHolder.view.setVisibility(View.GONE);
        } else if (items.get(i).getBackground().equals("pubg1_label")) {

            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.pubg_1));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.pubg_1));
            }


            viewHolder.view.setVisibility(View.GONE);

        } else if (items.get(i).getBackground().equals("pubg2_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.pubg_2));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.pubg_2));
            }


            viewHolder.view.setVisibility(View.GONE);
        } else if (items.get(i).getBackground().equals("pubg3_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.newred));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.newred));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.pubg_3));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.pubg_3));
            }


            viewHolder.view.setVisibility(View.GONE);

        } else if (items.get(i).getBackground().equals("pubg4_label")) {
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.menu_item.setBackground(ContextCompat.getDrawable(con, R.drawable.pubg_4));

            } else {
                viewHolder.menu_item.setBackgroundDrawable(ContextCompat.getDrawable(con, R.drawable.pubg_4));
            }


            viewHolder.view.setVisibility(View.GONE);

        } else {
            // This branch matches the null case, so any key not listed above renders as if no
            // background were set.
            viewHolder.menu_item.setBackgroundResource(0);
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.open_chat.setTextColor(con.getResources().getColor(R.color.white));
            viewHolder.txt_menu.setTextColor(con.getResources().getColor(R.color.white));
        }

    }


    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return items.size();
    }

    /**
     * Looks each child view up by id once, when the holder is created, so binds reuse the
     * references. The casts require online_row_item to hold views of these types under these ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_menu;
        TextView open_chat;
        RelativeLayout menu_item;
        ImageView star;

        public RainbowTextView rainbow_user_name;
        public AnimatedGradientTextView purble_text_name;
        public AnimatedGradientTextView golden_text_name;
        public AnimatedGradientTextView admin_text_name;

        LinearLayout user_list;

        View view;

        public ViewHolder(View v) {
            super(v);
            txt_menu = (TextView) v.findViewById(R.id.user_name);

            rainbow_user_name = (RainbowTextView) v.findViewById(R.id.rainbow_user_name);
            purble_text_name = (AnimatedGradientTextView) v.findViewById(R.id.purbletextTV);
            golden_text_name = (AnimatedGradientTextView) v.findViewById(R.id.goldentextTV);
            admin_text_name = (AnimatedGradientTextView) v.findViewById(R.id.admintextTV);

            menu_item = (RelativeLayout) v.findViewById(R.id.menu_item);
            star = (ImageView) v.findViewById(R.id.star);
            open_chat = (TextView) v.findViewById(R.id.open_chat);
            // Holds the element with id row. The background logic shows it for null or
            // unrecognised keys and hides it for most label drawables.
            view = (View) v.findViewById(R.id.row);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
