/*
 * Fills the drawer's RecyclerView with menu labels and icons chosen by the role_id stored in the
 * "Data" preferences. Role 1, or a missing role, gets the user menu with four icons. Role 2 gets
 * the admin menu with seven icons. Roles 3 and 4 share the observer menu with four icons. The
 * chosen label array and icon array are handed together to MenuRecyclerAdapter.
 */
package com.jalmeto.mersal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmeto.mersal.control.MenuRecyclerAdapter;

public class MenuFragment extends Fragment {
    RecyclerView recyclerView;           // Declaring RecyclerView
    private RecyclerView.Adapter mAdapter;     // Declaring Adapter For Recycler View
    private RecyclerView.LayoutManager mLayoutManager;  // Declaring Layout Manager as a linear layout manager
    String[] items;
    int[] items_icon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        recyclerView=(RecyclerView) view.findViewById(R.id.menu_recycler);
        // Tells RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());        // Creating a layout Manager
        recyclerView.setLayoutManager(mLayoutManager);
        if (getActivity() != null) {
            // The default "1" sends a missing role into the user menu here. The later branches
            // read role_id again, with a null default.
            if (getActivity().getSharedPreferences("Data", 0).getString("role_id", "1").equalsIgnoreCase("1")) {
                items = getActivity().getResources().getStringArray(R.array.user_menu);// Adding items to Array

                items_icon = new int[]{R.drawable.ic_home_white_48dp,
                        R.drawable.send_not,
                        R.drawable.ic_add_circle_outline_white_48dp,
                        R.drawable.item3};

            } else if (getActivity().getSharedPreferences("Data", 0).getString("role_id", null).equalsIgnoreCase("2")) {
                items = getActivity().getResources().getStringArray(R.array.admin_menu);// Adding items to Array

                items_icon = new int[]{R.drawable.ic_home_white_48dp,
                        R.drawable.send_not,
                        R.drawable.ic_add_circle_outline_white_48dp,
                        R.drawable.ic_lock_white_48dp,
                        R.drawable.send_not,
                        R.drawable.playmusic,
                        R.drawable.item3};

            } else if (getActivity().getSharedPreferences("Data", 0).getString("role_id", null).equalsIgnoreCase("3")) {
                items = getActivity().getResources().getStringArray(R.array.observer_menu);// Adding items to Array

                items_icon = new int[]{R.drawable.ic_home_white_48dp,
                        R.drawable.send_not,
                        R.drawable.ic_add_circle_outline_white_48dp,
                        R.drawable.item3};

            } else if (getActivity().getSharedPreferences("Data", 0).getString("role_id", null).equalsIgnoreCase("4")) {
                items = getActivity().getResources().getStringArray(R.array.observer_menu);// Adding items to Array

                items_icon = new int[]{R.drawable.ic_home_white_48dp,
                        R.drawable.send_not,
                        R.drawable.ic_add_circle_outline_white_48dp,
                        R.drawable.item3};

            }
        } else {
            items = getActivity().getResources().getStringArray(R.array.user_menu);// Adding items to Array

            items_icon = new int[]{R.drawable.ic_home_white_48dp,
                    R.drawable.send_not,
                    R.drawable.ic_add_circle_outline_white_48dp,
                    R.drawable.item3};

        }
        // With a role outside 1 to 4, items and items_icon are still null at this point.
        mAdapter = new MenuRecyclerAdapter(getActivity(), items, items_icon);       // Creating a Recycler Adapter as initalize earlier
        recyclerView.setAdapter(mAdapter);
        return view;
    }

}
