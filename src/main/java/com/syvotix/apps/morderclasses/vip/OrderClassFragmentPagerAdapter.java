/*
 * Serves a fixed list of page fragments, owned by the caller, to a ViewPager by index, and keeps
 * each one attached when its page leaves view.
 */
package com.syvotix.apps.morderclasses.vip;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class OrderClassFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public OrderClassFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A null or empty list returns null instead of throwing; getCount reports 0 in that case.
        if (mFragments == null || mFragments.size() == 0) {return null;}
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The base id is the position, so the fragment tag depends on where each fragment sits in
        // the list.
        return super.getItemId(position);
    }

    /**
     * Both destroyItem overloads are empty, so a fragment that scrolls out of range is never
     * detached and keeps its view.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {}

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {}
}
