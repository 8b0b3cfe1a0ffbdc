/*
 * Builds a two-page pager, a RoomFragment page and a UsersOnline page, with two tab buttons whose
 * background colors follow the selected page.
 */
package com.jalmeto.mersal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalmeto.mersal.control.ViewPagerAdapter;

public class MainFragment extends Fragment {
    /**
     * Static, so it holds the pager of the most recently created view.
     */
    public static ViewPager pager;
    ViewPagerAdapter adapter;
    Button[] buttons;
    Fragment[] tabs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment, container, false);

        tabs = new Fragment[]{
                new RoomFragment(),
                new UsersOnline()
        };
        adapter = new ViewPagerAdapter(getChildFragmentManager(), tabs);
        // Buttons are ordered to match tabs: index 0 is rooms and index 1 is online.
        buttons = new Button[]{(Button) view.findViewById(R.id.rooms_tab), (Button) view.findViewById(R.id.online_tab)};
        pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the rooms button; any other position highlights the online
                // button. The other button gets the unfocus color.
                if (position == 0) {
                    buttons[0].setBackgroundColor(getActivity().getResources().getColor(R.color.focus));
                    buttons[1].setBackgroundColor(getActivity().getResources().getColor(R.color.unfocus));
                } else {
                    buttons[1].setBackgroundColor(getActivity().getResources().getColor(R.color.focus));
                    buttons[0].setBackgroundColor(getActivity().getResources().getColor(R.color.unfocus));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;


    }
}
