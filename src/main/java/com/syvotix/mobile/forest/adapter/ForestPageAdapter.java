/*
 * Backs a ViewPager with a list of BaseFragment pages built up through addFragment, and serves
 * each page, its title and the page count from that one list.
 */
package com.syvotix.mobile.forest.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import lions.pkg.fragment.BaseFragment;

public class ForestPageAdapter extends FragmentStatePagerAdapter
{
    /**
     * Insertion order is page order. getCount reads this list directly, so add fragments before
     * the adapter is attached or call notifyDataSetChanged afterwards.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public ForestPageAdapter(FragmentManager fm)
    {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; pages kept off screen stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * 添加Fragment
     *
     * @param fragment Fragment
     */
    public void addFragment(BaseFragment fragment)
    {
        fragments.add(fragment);
    }

    /**
     * 获取指定位置的Fragment
     *
     * @return Fragment
     */
    @Override
    public BaseFragment getItem(int position)
    {
        // Any position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    /**
     * 获取页面的标题
     *
     * @return CharSequence
     */
    @Override
    public CharSequence getPageTitle(int position)
    {
        return getItem(position).getTitle();
    }

    /**
     * 获取页面总数目
     *
     * @return int
     */
    @Override
    public int getCount()
    {
        return fragments.size();
    }
}
