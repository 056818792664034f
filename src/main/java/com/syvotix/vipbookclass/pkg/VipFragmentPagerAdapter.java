/*
 * Pages over a caller-supplied list of fragments, kept by reference, so changes to the list need
 * notifyDataSetChanged. A null list counts as zero pages. Both destroyItem overrides are empty, so
 * pages that scroll away are never detached by the superclass.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class VipFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public VipFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (mFragments==null||mFragments.size()==0) ? null : mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments ==null ? 0 :mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
