/*
 * Supplies the fragments and tab titles for a pager. Each position maps to a fixed fragment type,
 * and the titles array sets both the page count and the tab labels.
 */
package com.lannorio.mobilelegendsguide.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lannorio.mobilelegendsguide.fragment.BasicFragment;
import com.lannorio.mobilelegendsguide.fragment.GuideFragment;
import com.lannorio.mobilelegendsguide.fragment.HeroFragment;
import com.lannorio.mobilelegendsguide.fragment.ItemFragment;
import com.lannorio.mobilelegendsguide.fragment.MainFragment;
import com.lannorio.mobilelegendsguide.fragment.PatchFragment;

/**
 * Titles come from MainFragment.tabTitles. Their order must match the switch in getItem(int) so each
 * title labels the right fragment.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public MainPagerAdapter(FragmentManager fm){
        super(fm);
        // Refers to the same array MainFragment holds, so the count and labels follow whatever
        // that array contains.
        titles = MainFragment.tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // FragmentPagerAdapter calls getItem only when it has no stored fragment for that
        // position. Positions 0 to 4 each create a new fragment, and any other position returns
        // null.
        switch (position){
            case 0:
                fragment = new HeroFragment();
                break;
            case 1:
                fragment = new ItemFragment();
                break;
            case 2:
                fragment = new BasicFragment();
                break;
            case 3:
                fragment = new GuideFragment();
                break;
            case 4:
                fragment = new PatchFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the first title, which must describe HeroFragment.
        return titles[position];
    }
}
