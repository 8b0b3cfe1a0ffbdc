/*
 * Lists notification titles, one TextView per row, taken from the items list in order. The
 * text_size given to the constructor is stored but not read by the code here.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmeto.mersal.Model.NotificationModel;
import com.jalmeto.mersal.Model.RoomsModel;
import com.jalmeto.mersal.R;

import java.util.ArrayList;

public class NotificationRecyclerAdapter extends RecyclerView.Adapter<NotificationRecyclerAdapter.ViewHolder> {

    int text_size,color;
    String[] arr;
    Context con;
    ArrayList<RoomsModel> data;
    ArrayList<NotificationModel> items;
    public NotificationRecyclerAdapter(Context con, ArrayList<NotificationModel> items,int text_size){
        this.con = con;
        this.text_size = text_size;
        this.items=items;
        data = new ArrayList<>();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notify_row_item, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Reads items by position, so items must hold an entry for each position up to
        // getItemCount.
        holder.txt_menu.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 3 whatever the size of items. A list with fewer than three
        // entries throws IndexOutOfBoundsException when binding the missing rows.
        return 3;
    }

    /**
     * Holds the row's title TextView (id txt).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_menu;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_menu = (TextView) itemView.findViewById(R.id.txt);
        }
    }
}
