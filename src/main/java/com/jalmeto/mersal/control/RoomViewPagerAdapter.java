package com.jalmeto.mersal.control;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalmeto.mersal.Model.Model;

import java.util.ArrayList;

/**
 * Adapter That get item from Array list take argument every item Fragment,Room Name, Title
 */
public class RoomViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller's list is held directly, so removeByIndex changes the caller's list as well.
     */
    ArrayList<Model> data;

    public RoomViewPagerAdapter(FragmentManager fm, ArrayList<Model> models) {
        super(fm);
        this.data = models;
    }

    /**
     * This does not notify the adapter. The caller must call notifyDataSetChanged afterwards for
     * the page to go away.
     */
    public void removeByIndex(int index) {
        data.remove(index);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = data.get(position).getFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", data.get(position).getId());
        bundle.putString("room_name", data.get(position).getRoom_name());
        bundle.putString("room_id", data.get(position).getRoom_id());
        bundle.putString("RoleId", data.get(position).getRoleId());
        bundle.putString("welcome_msg", data.get(position).getWelcome_msg());


        // Arguments are set on a fragment instance kept in the model. Fragment.setArguments throws
        // if that fragment is already attached to a manager, so existing arguments are updated instead.
        Bundle args = fragment.getArguments();
        if (args == null) {
            fragment.setArguments(bundle);
        } else {
            args.putAll(bundle);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every notifyDataSetChanged rebuild all pages, which lets
        // removals show up.
        return POSITION_NONE;
    }
}
