/*
 * Shows one tab per private conversation stored in the local private database, or a no-results
 * layout when there are none. getData reads calledid and callername from the database cursor into
 * PrivateChatModel items. setupViewPager adds one fragment and title per item to the nested
 * adapter. The adapter takes its count and titles from those added lists, while getItem creates
 * each page's fragment from the caller's ID. AppController is told when this chat screen resumes
 * and when it stops.
 */
package com.jalmeto.mersal;

import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.PrivateChatModel;
import com.jalmeto.mersal.Widget.PrivateDatabaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatActivity extends AppCompatActivity{


    PrivateDatabaseAdapter privateDatabaseAdapter;
    ViewPagerAdapter adapter;
    List<PrivateChatModel> data;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_tabs);
        setTitle("مرسال خاص");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        privateDatabaseAdapter = new PrivateDatabaseAdapter(this);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        linearLayout = (LinearLayout) findViewById(R.id.noresultLayout);
        data = getData();
        Log.e("DataSize",""+data.size());
        // The pager is looked up and set up only when there is at least one conversation.
        if (data.size()==0){
            tabLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            tabLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            //Initializing viewPager
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            setupViewPager(viewPager);
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * Adding fragments to ViewPager
     *
     * @param viewPager
     */
    private void setupViewPager(ViewPager viewPager) {

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        int size = data.size();
        for(int i = 0; i< size; i++){
            PrivateFragment  privateFragment = new PrivateFragment();
            // The fragment added here only counts toward getCount. The page actually shown is the
            // one getItem creates.
            adapter.addFrag(privateFragment, data.get(i).getCallerName());
        }
        viewPager.setAdapter(adapter);
    }


    public List<PrivateChatModel> getData() {
        List<PrivateChatModel> data = new ArrayList<>();
        Cursor cursor = privateDatabaseAdapter.getData();
        // A null cursor yields an empty list, which onCreate shows as the no-results layout.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column calledid becomes the model's ID, and callername becomes its tab title.
                String id = cursor.getString(cursor.getColumnIndex("calledid"));
                String name = cursor.getString(cursor.getColumnIndex("callername"));
                data.add(new PrivateChatModel(id,name));
            }
        }
        return data;
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 to 4 map to PrivateFragment through PrivateFragment5, and position 5 and
            // above fall back to PrivateFragment. Example: with three conversations, data entries
            // 0, 1 and 2 get PrivateFragment, PrivateFragment2 and PrivateFragment3.
            switch (position) {
                case 0:
                    return new PrivateFragment(data.get(position).getCallerID());
                case 1:
                    return new PrivateFragment2(data.get(position).getCallerID());
                case 2:
                    return new PrivateFragment3(data.get(position).getCallerID());
                case 3:
                    return new PrivateFragment4(data.get(position).getCallerID());
                case 4:
                    return new PrivateFragment5(data.get(position).getCallerID());
            }
            return new PrivateFragment(data.get(position).getCallerID());
        }
        @Override
        public int getCount() {
            // Equals the number of addFrag calls, which setupViewPager makes once per data item,
            // so every position passed to getItem stays within data.
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with activityChatPaused in onStop rather than onPause.
        AppController.activityChatResumed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppController.activityChatPaused();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The action bar's up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
