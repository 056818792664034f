/*
 * Puts the two score lists in a ViewPager with a fixed TabLayout above it: the level-test fragment
 * on tab 0 and the unit-test fragment on tab 1, each given its index as its "type" argument.
 * Titles come from titles by the same index, so titles and the fragment list must keep the same
 * order and length.
 */
package com.syvotix.apps.mmine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.talkshowonecloud.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;


/**
 * The study record ("我的成绩"): the level tests (LevelTestFragment) and the unit tests
 * (UnitlTestFragment) the student took, a tab each.
 */
public class MyHonorActivity extends BaseVActivity<BaseP> {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private final String[] titles = {"定级测试", "单元测试"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_all_report;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("我的成绩");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(withType(new LevelTestFragment(), 0));
        fragments.add(withType(new UnitlTestFragment(), 1));
        // FragmentPagerAdapter reuses a fragment it finds already added under its own tag, so
        // after recreation the new instances built above are used only for pages it does not find.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle and keeps tab and page selection in
        // step.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private static Fragment withType(Fragment fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
