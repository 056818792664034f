/*
 * Supplies a fixed list of fragments to a ViewPager by position. Both destroyItem overrides are
 * empty, so pages are not destroyed or detached when they scroll out of range.
 */
package com.syvotix.studycenter.pkg;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class VipStudyCenterFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;


    public VipStudyCenterFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        // The caller's list is kept by reference, so changes to that list change the pages, and
        // the ViewPager must then be told with notifyDataSetChanged.
        this.mFragments = list;
    }

    @Override
    public Fragment getItem(int position) {

        // A null or empty list yields null. getCount then returns 0, so the ViewPager has no
        // positions to request.
        if (mFragments != null && mFragments.size() != 0) {

            return mFragments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    // 不销毁已创建的页面
    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
