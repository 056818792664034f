/*
 * Shows class-hour coupons in three tabs (all, used, expired). Each tab is a
 * `MyClassCouponFragment`, and its position doubles as the "type" sent to the presenter and
 * returned in every callback. Each fragment's `pageInex` holds its paging position. `loadData`
 * resets all three and requests each tab, while `loadSingleData` requests one tab at its current
 * page. `onSucceed`, `onFailed` and `onError` route results back to the fragment whose index
 * equals the type. After a voucher is used, confirming the dialog reloads the all and used tabs
 * from page 0.
 */
package com.syvotix.apps.mmine;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetOrderGiftVoucherList;
import com.syvotix.apps.mmine.bean.PrimarySchool_UseOrderGiftVoucher;
import com.syvotix.apps.mmine.presenter.ClassTicketPresenter;
import com.syvotix.apps.mmine.view.v.ClassTicketView;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:我的课程券界面
 */
public class MyClassCouponActivity extends BaseVActivity<ClassTicketPresenter> implements ClassTicketView {
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(com.syvotix.qiyucsc.pkg.R.id.viewPager)
    ViewPager mViewPager;
    /**
     * One page size is used for every tab's request.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * List index, tab position, the fragment's "type" argument and the callback type are the same
     * number. `initView` fills the list with exactly three entries, which every `get(type)`
     * depends on.
     */
    private final List<MyClassCouponFragment> mFragmentList = new ArrayList<>();
    /**
     * Indexed by the same tab position, so its length must match the fragment count or
     * `getPageTitle` throws.
     */
    private final String[] titles = {"所有", "已使用", "已过期"};
    /**
     * Set to true when the first page of the all tab comes back with an empty list or with no data
     * at all.
     */
    private boolean needHideAllContent = false;

    @Override
    protected void settitleBar() {
        super.settitleBar();
        this.title.setText(getString(R.string.my_class_ticket));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_class_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `initView` fills `mFragmentList`; presenter callbacks index into it, so it must be
        // populated before any request returns.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every `onStart`, so the status bar turns white again each time the screen
        // becomes visible.
        BarUtils.setStatusBarColor(this, getResources().getColor(lions.pkg.R.color.white));

    }

    private void initView() {
        // Clearing first keeps the list at exactly three fragments even if `initView` runs again.
        mFragmentList.clear();
        mFragmentList.add(getFragment(0));
        mFragmentList.add(getFragment(1));
        mFragmentList.add(getFragment(2));
        initTabLayout();
    }

    public void loadData() {
        // Resetting every tab to page 0 before requesting makes `onSucceed` treat the tab 0
        // response as a first page. That enables its empty-list and null-data handling.
        mFragmentList.get(0).pageInex = 0;
        mFragmentList.get(1).pageInex = 0;
        mFragmentList.get(2).pageInex = 0;
        mPresenter.getOrderGiftVoucherList(mFragmentList.get(0).pageInex, PAGE_SIZE, false, 0);
        mPresenter.getOrderGiftVoucherList(mFragmentList.get(1).pageInex, PAGE_SIZE, false, 1);
        mPresenter.getOrderGiftVoucherList(mFragmentList.get(2).pageInex, PAGE_SIZE, false, 2);
    }

    /**
     * Requests whatever page the fragment's `pageInex` currently holds; this method neither resets
     * nor advances it.
     */
    public void loadSingleData(int position) {
        mPresenter.getOrderGiftVoucherList(mFragmentList.get(position).pageInex, PAGE_SIZE, false, position);
    }

    public void initTabLayout() {
        mViewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragmentList));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Page selection only sends an analytics event, one per tab; it does not trigger a data
        // load.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) { //所有课时券
                    getPresenter().burialStatistics(MyClassCouponActivity.this, "my_my_Class_hour_coupon_all");
                } else if (position == 1) { //已使用课时券
                    getPresenter().burialStatistics(MyClassCouponActivity.this, "my_my_Class_hour_coupon_Already_used");
                } else if (position == 2) { //已过期课时券
                    getPresenter().burialStatistics(MyClassCouponActivity.this, "my_my_Class_hour_coupon_Expired");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyViewPagerAdapter extends FragmentPagerAdapter {
        private final List<MyClassCouponFragment> fragmentList;

        /**
         * Keeps the activity's own list reference, so the adapter and the activity index the same
         * fragment instances.
         */
        public MyViewPagerAdapter(FragmentManager fm, List<MyClassCouponFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        /**
         * Not calling super means that `FragmentPagerAdapter` does not detach fragments when their
         * pages leave the retained range. Their views and loaded data stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * The tab position is passed to the fragment as the "type" argument; the list position and
     * this value must agree.
     */
    private MyClassCouponFragment getFragment(int position) {
        MyClassCouponFragment fragment = new MyClassCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Routes the coupon list to the fragment at index type. Tab 0 on page 0 gets special handling.
     * For example, type 0, pageInex 0 with an empty list still passes the empty list and sets
     * `needHideAllContent`. Null data on that same first page clears all three tabs. Null data for
     * tabs 1 and 2, or for tab 0 beyond page 0, is ignored.
     */
    @Override
    public void onSucceed(PrimarySchool_GetOrderGiftVoucherList voucherList, int type) {
        PrimarySchool_GetOrderGiftVoucherList.DataBean data = voucherList.getData();
        if (data != null) {
            if (type == 0 && mFragmentList.get(0).pageInex == 0) {
                if (data.getClasshourList() == null || data.getClasshourList().size() == 0) {
                    mFragmentList.get(type).notiFyData(data.getClasshourList());
                    needHideAllContent = true;
                } else
                    mFragmentList.get(type).notiFyData(data.getClasshourList());
            } else {
                mFragmentList.get(type).notiFyData(data.getClasshourList());
            }
        } else {
            if (type == 0 && mFragmentList.get(0).pageInex == 0) {
                mFragmentList.get(0).cleanData();
                mFragmentList.get(1).cleanData();
                mFragmentList.get(2).cleanData();
                needHideAllContent = true;
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onFailed(int type) {
        if (type == 0) {
            mFragmentList.get(type).finishLoad();
            int currentPage = mFragmentList.get(type).pageInex;
        } else {
            mFragmentList.get(type).finishLoad();
        }
    }

    @Override
    public void onError(int type) {
        // A network error stops the tab's indicator. Only a failed first page of the all tab shows
        // the network-error toast, so errors on later pages or other tabs are silent.
        if (type == 0) {
            mFragmentList.get(type).finishLoad();
            int currentPage = mFragmentList.get(type).pageInex;
            if (currentPage == 0) {
                ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
            }
        } else {
            mFragmentList.get(type).finishLoad();
        }
    }


    @Override
    public void onUseSucceed(PrimarySchool_UseOrderGiftVoucher useOrderGiftVoucher) {
        MintDialog.build(1)
                .setTitle("使用成功")
                .setLineGone(true)
                .setSpannCallback(new MintDialog.SpanCallback() {
                    @Override
                    public void setSpanTitleText(TextView tvTitle) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("你可以在我的套餐中查看");
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // Offsets 4 to 8 cover the characters at indices 4–7 of the message,
                        // "我的套餐", which are drawn dark and bold. The exclusive flags keep text
                        // inserted at either edge outside the span.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(boldSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(spannableStringBuilder);
                    }
                })
                .setNeutral("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the all and used tabs are reset and reloaded from page 0; the
                        // expired tab keeps its current list.
                        mFragmentList.get(0).pageInex = 0;
                        mFragmentList.get(1).pageInex = 0;
                        loadSingleData(0);
                        loadSingleData(1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onUseFailed(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onUseError() {
        ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
    }

    /**
     * Closes only a header that is still refreshing; a footer in the Loading state is left
     * untouched.
     */
    public void dissMissRefresh(SmartRefreshLayout smartLayout) {
        if (smartLayout.getState() == RefreshState.Refreshing) {
            smartLayout.finishRefresh();
        }
    }

}
