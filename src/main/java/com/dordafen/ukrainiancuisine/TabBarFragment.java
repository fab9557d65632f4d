/*
 * Hosts five main pages in a pager that a bottom navigation bar switches between.
 * onActivityCreated builds the pager and both listeners once the layout from onCreateView exists.
 * Every page change goes through onPageSelected, which updates currentPosition, calls the hidden
 * and shown hooks, and posts a "location" event when page 1 is selected. While started, the
 * fragment is registered on the default EventBus and moves the pager when a "showMap" or
 * "showScheme" event arrives.
 */
package com.dordafen.ukrainiancuisine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabBarFragment extends Fragment {

    public MyApplication application;
    private TabPagerAdapter pagerAdapter;
    private DeactivatedViewPager pager;
    BottomNavigationView navigation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_tab_bar, container, false);
    }

    /**
     * Index of the page last reported as shown; it starts at 0 and changes only in onPageSelected.
     */
    private int currentPosition = 0;

    @Override
    public void onPause() {
        super.onPause();
        // Reports the visible page as hidden on pause, paired with the shown report in onResume.
        this.onPageHidden(currentPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.onPageShown(currentPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // state, which comes after onActivityCreated has set pager.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty hooks that receive the page index from the page change listener and from onPause and
     * onResume.
     */
    void onPageHidden(int position) {
    }

    void onPageShown(int position) {
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Assumes the application object is a MyApplication; otherwise the cast throws.
        application = ((MyApplication) this.getContext().getApplicationContext());
        View view = this.getView();
        navigation = (BottomNavigationView) view.findViewById(R.id.navigation);

        this.pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
        this.pager = view.findViewById(R.id.pager);
        this.pager.setAdapter(this.pagerAdapter);
        // A limit of 4 keeps the four pages around the current one alive, so none of the five
        // pages is destroyed when switching.
        pager.setOffscreenPageLimit(4);
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Skips a repeat of the current page, so the hooks run only on a real change.
                if(currentPosition == position) return;
                // The old page is reported hidden before currentPosition is overwritten; swapping
                // these lines would report the new page twice.
                onPageHidden(currentPosition);
                currentPosition = position;
                onPageShown(currentPosition);

                // Page 1 is FavoritesFragment, so any switch to it, including one from the
                // navigation bar or a showMap event, posts "location".
                if(position == 1) {
                    EventBus.getDefault().post(new MessageEvent("location"));
                }
            }
        });


        this.navigation.setOnItemSelectedListener(new BottomNavigationView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Maps menu ids to pager indexes (recipes 0, favorites 1, search 2, purchases 3,
                // info 4), which must match TabPagerAdapter.getItem; false jumps without the
                // scroll animation.
                switch (item.getItemId()) {
                    case R.id.navigation_recipes:
                        TabBarFragment.this.pager.setCurrentItem(0,false);
                        return true;
                    case R.id.navigation_favorites:
                        TabBarFragment.this.pager.setCurrentItem(1,false);
                        return true;
                    case R.id.navigation_info:
                        TabBarFragment.this.pager.setCurrentItem(4,false);
                        return true;
                    case R.id.navigation_search:
                        TabBarFragment.this.pager.setCurrentItem(2,false);
                        return true;
                    case R.id.navigation_purchases:
                        TabBarFragment.this.pager.setCurrentItem(3,false);
                        return true;
                }

                // An unknown id also returns true, so the bar marks the item selected without
                // changing the page.
                return true;
            }
        });

        }

        /**
         * Runs on the main thread because it changes the pager.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event.key.equals("showMap")) {
            // The one-argument setCurrentItem scrolls smoothly once the pager is laid out, unlike
            // the navigation bar's jumps.
            if(this.pager.getCurrentItem() != 1) this.pager.setCurrentItem(1);
        }

            if(event.key.equals("showScheme")) {
            if(this.pager.getCurrentItem() != 0) this.pager.setCurrentItem(0);
        }
    }

    private static class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Five pages; position 4 and anything above 3 fall to the last branch of getItem.
            return 5;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the child fragment manager has no fragment
            // for the position yet, so each page is created once and then reused.
            if (position==0) {
                return new MenuFragment();
            } else if (position==1) {
                return new FavoritesFragment();
            } else if (position==2) {
                return new SearchFragment();
            } else if (position==3) {
                return new PurchasesFragment();
            }else  {
                return new InfoFragment();
            }
        }
    }
}
