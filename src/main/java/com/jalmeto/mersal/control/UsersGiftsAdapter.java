/*
 * Feeds a RecyclerView from a list of UserGifts, one prizes_row_item row per entry.
 * onCreateViewHolder inflates a row and caches its views in a ViewHolder. onBindViewHolder then
 * fills those views for the entry at the given position. getItemCount sizes the list from the same
 * list the constructor received.
 */
package com.jalmeto.mersal.control;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmeto.mersal.Model.UserGifts;
import com.jalmeto.mersal.R;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

public class UsersGiftsAdapter extends RecyclerView.Adapter<UsersGiftsAdapter.ViewHolder> {
    ArrayList<UserGifts> data;

    int pos;
    Context con;
    Dialog dialog;
    String ReciverPrizeId, MyUserId;


    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to it reach the
     * adapter.
     */
    public UsersGiftsAdapter(Context con, ArrayList<UserGifts> data) {
        this.con = con;
        this.dialog = dialog;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prizes_row_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;


    }

    @Override
    public void onBindViewHolder(UsersGiftsAdapter.ViewHolder holder, final int position) {
        // Holds only the position bound most recently; rows bind in scroll order, so this need not
        // match any single visible row.
        pos = position;
        UserGifts mydata = data.get(position);


        // The gift's name string is handed to Ion as the source to load into the icon.
        Ion.with(holder.PrizeIcon)
                .load(mydata.getGift_name());

        holder.PriceTV.setText(mydata.getCount());
        // The coin icon is hidden on every row of this list.
        holder.coinIV.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Looks up each view once per inflated row so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView PrizeIcon, coinIV;
        public TextView PriceTV;

        public ViewHolder(View v) {

            super(v);


            PrizeIcon = (ImageView) v.findViewById(R.id.icon);
            PriceTV = (TextView) v.findViewById(R.id.priceTV);
            coinIV = (ImageView) v.findViewById(R.id.coin);

        }
    }
}
