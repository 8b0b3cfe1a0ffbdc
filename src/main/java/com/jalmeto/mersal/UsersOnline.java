/*
 * Fragment that inflates the rooms layout, finds its online RecyclerView and gives it a vertical
 * linear layout. Each onCreateView creates a new MyImageLoader and stores it in a static field.
 * The loader from the most recently created view therefore replaces any earlier one for all
 * readers. items starts empty.
 */
package com.jalmeto.mersal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmeto.mersal.Model.MyImageLoader;
import com.jalmeto.mersal.Model.RoomsModel;
import com.jalmeto.mersal.Widget.ProgressDialog;

import java.util.ArrayList;

public class UsersOnline extends Fragment {

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerView;
    public static MyImageLoader myImageLoader;
    ArrayList<RoomsModel> items ;

    ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rooms_layout, container, false);
        // Zero radius and zero placeholder id select the three-argument constructor, with its
        // memory and disk caching and rounded displayer.
        myImageLoader =new MyImageLoader(getActivity(),0,0);
        recyclerView = (RecyclerView) v.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        items =new ArrayList<>();
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        return v;
    }
}
