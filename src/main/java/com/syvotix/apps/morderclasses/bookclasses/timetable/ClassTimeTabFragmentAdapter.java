/*
 * Feeds a view pager from a list of day fragments that is already built: the page at a position is
 * the list entry at that position, and the list is kept as given.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the two-week time table, one fragment a day.
 */
public class ClassTimeTabFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final Context mContext;

    public ClassTimeTabFragmentAdapter(List<Fragment> fragments, FragmentManager fm, Context context) {
        super(fm);
        this.mFragments = fragments;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks for an item.
        return mFragments == null ? 0 : mFragments.size();
    }
}
