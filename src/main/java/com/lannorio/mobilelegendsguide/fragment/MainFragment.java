/*
 * Hosts the tabbed screen. It inflates a ViewPager and a TabLayout, gives the pager a
 * MainPagerAdapter built on this fragment's child fragment manager, and links the tabs to the
 * pager.
 */
package com.lannorio.mobilelegendsguide.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannorio.mobilelegendsguide.R;
import com.lannorio.mobilelegendsguide.adapter.MainPagerAdapter;

public class MainFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Static, so it is shared across instances and refilled from R.array.tabs each time a view is
     * created.
     */
    public static String[] tabTitles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        tabTitles = getResources().getStringArray(R.array.tabs);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        // The pages are managed by this fragment's child manager, so they are nested under this
        // fragment.
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mainPagerAdapter);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        // Creates one tab per pager page and keeps the selected tab and the current page in step.
        tabLayout.setupWithViewPager(viewPager);

        return rootView;
    }
}
