/*
 * Shows two report web pages as swipeable tabs. onCreate calls initView, which builds two
 * MyReportFragment instances through getFragment, each carrying its page address as an argument.
 * It then hands them to MyViewPagerAdapter and links the TabLayout to the ViewPager, so tab labels
 * come from titles. getFragment chooses the address by type: 0 builds a query string from the user
 * id and channel, and any other value enciphers a second id and sends the upper-cased result as
 * the UID parameter.
 */
package com.syvotix.apps.mmine;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mhome.BannerWebPresenter;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.DesUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyReportActivity extends BaseVActivity<BannerWebPresenter> {
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(com.syvotix.qiyucsc.pkg.R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Filled in initView before the adapter is created; index 0 is the trial class report and
     * index 1 the monthly report, matching the order of titles.
     */
    private List<MyReportFragment> mFragmentList;
    /**
     * Read by getPageTitle by position, so it needs at least as many entries as mFragmentList.
     */
    private final String[] titles = {"试课报告", "我的月报"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_all_report;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("我的报告");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because initTabLayout uses mTabLayout and mViewPager, which
        // must already be bound.
        initView();
    }

    private void initView() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(getFragment(0));
        mFragmentList.add(getFragment(1));
        initTabLayout();
    }

    public void initTabLayout() {
        MyViewPagerAdapter mTabAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewPager.setAdapter(mTabAdapter);
        // setupWithViewPager builds tabs from the adapter's count and getPageTitle, so it has to
        // come after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private class MyViewPagerAdapter extends FragmentPagerAdapter {
        private final List<MyReportFragment> fragmentList2;

        /**
         * Keeps the caller's list reference instead of copying it, so later changes to
         * mFragmentList show up in getItem and getCount.
         */
        public MyViewPagerAdapter(FragmentManager supportFragmentManager, List<MyReportFragment> mFragmentList) {
            super(supportFragmentManager);
            this.fragmentList2 = mFragmentList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不调用super，页面不被销毁
        }

        /**
         * Returns the prebuilt fragment for position i; an index outside the list throws.
         */
        @Override
        public Fragment getItem(int i) {
            return fragmentList2.get(i);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return fragmentList2 != null ? fragmentList2.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Type 0 yields the trial report address and any other value the monthly report address;
     * either way the address is stored under "url" in the fragment's arguments.
     */
    private MyReportFragment getFragment(int type) {
        MyReportFragment fragment = new MyReportFragment();
        Bundle bundle = new Bundle();
        String path;
        if (type == 0) {
            path = Constants.SYVOTIX_IES
                    + "/Ips/primarySchool/Testclassreport.aspx?&uid="
                    + com.syvotix.apps.utils.Constants.Extra.getUId()
                    + "&IsIOSKYX=" + 0 + "&UserSource=" + Constants.getChannel()
                    + "&SourceType=" + 0 + "&TagID=" + 74;
            LogUtils.e("试课uid:" + com.syvotix.apps.utils.Constants.Extra.getUId());
            LogUtils.e("试课path:" + path);
        } else {
            // Appending an empty string turns the id into a String before enciphering.
            String uidEn = com.syvotix.apps.utils.Constants.Extra.getWaiJiaoUId() + "";
            String key = DesUtil.encipher(uidEn, "CHANGEME").toUpperCase();
            Log.e("key", key);
            path = Constants.SYVOTIX_www + "/lps/pp/learnReport.htm?UID=" + key + "&type=0";
            LogUtils.e("月报uid:" + uidEn);
            LogUtils.e("月报path:" + path);
        }
        bundle.putString("url", path);
        fragment.setArguments(bundle);
        return fragment;
    }
}
