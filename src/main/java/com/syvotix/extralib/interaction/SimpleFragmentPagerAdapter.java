/*
 * Backs a fragment pager with a caller-supplied fragment list, whose size is the page count, and
 * takes page titles from a string array that the three-argument constructor replaces.
 */
package com.syvotix.extralib.interaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    String[] titles = new String[]{"国际套餐", "定制套餐"};
    private final List<Fragment> mFragments;

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        this(fm, fragments);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments == null || mFragments.size() == 0 ? null : mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array by page, so it needs at least as many titles as there are fragments or
        // this throws.
        return titles[position];
    }
}
