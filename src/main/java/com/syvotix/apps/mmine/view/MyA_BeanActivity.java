/*
 * Shows the student's A-bean count and three record pages (got, used, reward) in a ViewPager under
 * a collapsing AppBarLayout. onCreate builds the ViewHolder, wires the click and app-bar offset
 * listeners, and then asks the presenter for data. onGetDataSucceed builds the pager from the
 * loaded data, while onGetDataFailed and onGetDataError only show a toast. Two fields are shared
 * between the listeners: defIndex holds the selected tab and isExplend holds whether the bar is
 * fully expanded. setClicked combines them to restyle the three tab labels.
 */
package com.syvotix.apps.mmine.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetStudentABeanData;
import com.syvotix.apps.mmine.custom_view.A_BeanSelectedText;
import com.syvotix.apps.mmine.presenter.MyA_BeanPresenter;
import com.syvotix.apps.mmine.view.fragment.A_GetFragment;
import com.syvotix.apps.mmine.view.fragment.A_RewardFragment;
import com.syvotix.apps.mmine.view.fragment.A_UseFragment;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyA_BeanActivity extends BaseVActivity<MyA_BeanPresenter> {

    private ImageView mAbeanBack;
    private ViewHolder mViewHolder;
    private LinearLayout mlltBgtab;
    private LinearLayout mlltBgtab2;
    private AppBarLayout mAppBarlayout;
    /**
     * Index of the selected tab, from 0 to 2, starting at 0. setClicked updates it, so the offset
     * listener and a later data load restore the same tab.
     */
    private int defIndex;
    /**
     * True while the app bar is fully expanded and false once it is fully collapsed. It is passed
     * to every label's setStatus so the tab style follows the header background.
     */
    private boolean isExplend = true;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        // The ViewHolder must exist before initView, which iterates over its mTextList.
        mViewHolder = new ViewHolder(this);
        initView();


        findViewById(R.id.tv_about).setOnClickListener(v -> {
            goABeanWebActivy();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);;
        });

        findViewById(R.id.iv_abean_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
            }
        });

        findViewById(R.id.tv_aBeanChange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Opens the exchange screen from the application context, then records an
                // $AppClick event carrying the screen title and the button label.
                ActivityUtils.startActivity(new Intent(Utils.getApp(), ABeanExchangeActivity.class));
                Map<String, Object> child = new HashMap<>();
                child.put("$screen_name", "我的A豆");
                child.put("$title", "我的A豆");
                child.put("$element_content", "A豆兑换");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", child);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
            }
        });
        mlltBgtab = (LinearLayout) findViewById(R.id.view1);
        mlltBgtab2 = (LinearLayout) findViewById(R.id.llt_bg_round);
        mAppBarlayout = (AppBarLayout) findViewById(com.syvotix.picturebook.pkg.R.id.appbar);

        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged (AppBarLayout appBarLayout, int offset) {
                // The offset is 0 when the bar is expanded and goes negative while it collapses.
                // For example, with a total scroll range of 300, an offset of -300 takes the
                // collapsed branch and -120 only logs.
                if (offset == 0) {
                    LogUtils.e("状态0", "0000000000");
                    mlltBgtab.setBackgroundColor(getResources().getColor(lions.pkg.R.color.white));
                    mlltBgtab2.setBackgroundColor(getResources().getColor(lions.pkg.R.color.white));
                    isExplend = true;
                    // Re-applies the current tab selection so the labels pick up the new isExplend
                    // value.
                    setClicked(defIndex);
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                    LogUtils.e("状态1", "111111111111111111");
                    mlltBgtab.setBackgroundColor(getResources().getColor(R.color.FF222c82));
                    mlltBgtab2.setBackgroundColor(getResources().getColor(R.color.FF222c82));
                    isExplend = false;
                    setClicked(defIndex);
                } else {
                    LogUtils.e("状态2", "22222222222222222");
                }
            }
        });


        // Loading starts only after the views and listeners are wired, because onGetDataSucceed
        // uses mViewHolder.
        getNetData();

        Map<String, Object> child = new HashMap<>();
        child.put("$title", "我的A豆");//页面标题
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", child);
    }

    @Override
    protected int getLayoutId () {
        return R.layout.activity_a_bean_new2;
    }

    @Override
    protected boolean getNewTitlebar() {//是否使用自定义标题栏
        // Inverts the base class's choice of title bar.
        return !super.getNewTitlebar();
    }

    @Override
    protected void settitleBar() {//重置标题栏
        super.settitleBar();
        replaceTitleBar();
    }

    @Override
    protected void updateStatusBar() {
        super.updateStatusBar();
    }

    private void replaceTitleBar() {
    }

    private void initView () {
        // Sets a dark status-bar colour and turns light mode off so the icons stay light against
        // it.
        BarUtils.setStatusBarColor(this, Color.parseColor("#1f2871"));
        BarUtils.setStatusBarLightMode(this, false);
        for (int i = 0; i < mViewHolder.mTextList.size(); i++) {
            // The loop index is copied into a final local so each lambda captures its own tab
            // position.
            final int index = i;
            mViewHolder.mTextList.get(i).setOnClickListener(v -> {

                try {
                    // Tapping label i moves the pager to page i. The page-change listener added in
                    // onGetDataSucceed then calls setClicked.
                    mViewHolder.mViewPager.setCurrentItem(index);
                } catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
            });
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK also closes this screen; any other code or result is
        // ignored.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    public void getNetData () {
        getPresenter().getData();
    }

    public void onGetDataFailed (String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    public void onGetDataSucceed (PrimarySchool_GetStudentABeanData data) {
        // dataBean may be null. In that case the adapter supplies blank fragments and the amount
        // text is left unchanged.
        PrimarySchool_GetStudentABeanData.DataBean dataBean = data.getData();

        VPAdapter vpAdapter = new VPAdapter(getSupportFragmentManager(), dataBean);
        mViewHolder.mViewPager.setAdapter(vpAdapter);
        mViewHolder.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected (int position) {
                setClicked(position);
            }
        });
        // setClicked is also called directly, so the labels are styled even if no page change is
        // reported for the restored page.
        mViewHolder.mViewPager.setCurrentItem(defIndex);
        setClicked(defIndex);

        if (dataBean != null) {
            mViewHolder.mTvAmount.setText(String.valueOf(dataBean.getStudentABeanCount()));
        }
    }

    public void onGetDataError (Throwable t) {
        ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
    }


    /**
     * Holds the bound header views. mTextList keeps the three tab labels in page order, so list
     * index i matches ViewPager page i.
     */
    static class ViewHolder {
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.cus_text0)
        A_BeanSelectedText mCusText0;
        @BindView(R.id.cus_text1)
        A_BeanSelectedText mCusText1;
        @BindView(R.id.cus_text2)
        A_BeanSelectedText mCusText2;
        @BindView(R.id.view_pager)
        ViewPager mViewPager;

        List<A_BeanSelectedText> mTextList;

        ViewHolder (Activity activity) {
            ButterKnife.bind(this, activity);
            mTextList = new ArrayList<>();
            mTextList.add(mCusText0);
            mTextList.add(mCusText1);
            mTextList.add(mCusText2);
        }
    }

    /**
     * Stores position as defIndex and marks only the label at that index as selected, passing
     * isExplend to every label. For example, position 1 while collapsed gives
     * setStatus(false,false), then (true,false), then (false,false).
     */
    private void setClicked (int position) {
        defIndex = position;
        for (int i = 0; i < mViewHolder.mTextList.size(); i++) {
            mViewHolder.mTextList.get(i).setStatus(position == i, isExplend);
        }
    }

    /**
     * Always has three pages: 0 shows get records, 1 shows use records and 2 shows reward records.
     * Each fragment is built from the matching list in dataBean.
     */
    class VPAdapter extends FragmentPagerAdapter {
        PrimarySchool_GetStudentABeanData.DataBean dataBean;

        VPAdapter (FragmentManager fm, PrimarySchool_GetStudentABeanData.DataBean dataBean) {
            super(fm);
            this.dataBean = dataBean;
        }

        @Override
        public Fragment getItem (int position) {
            // Without data, every page is a blank Fragment, so the pager still shows three pages.
            if (dataBean == null)
                return new Fragment();

            switch (position) {
                case 0:
                    // The record list is passed to newInstance as a raw ArrayList.
                    return A_GetFragment.newInstance((ArrayList) dataBean.getGetRecordData());

                case 1:
                    return A_UseFragment.newInstance((ArrayList) dataBean.getUseRecordData());

                case 2:
                    return A_RewardFragment.newInstance((ArrayList) dataBean.getRewardData());
            }
            return null;
        }

        @Override
        public int getCount () {
            return 3;
        }
    }

    /**
     * Records a statistics event through the presenter, then opens WebActivity. The rule page path
     * and the localized title go in the extras under "path" and "title".
     */
    private void goABeanWebActivy () {
        getPresenter().burialStatistics(getActivity(), "myAdu_Rule_description");
        Intent intent1 = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("path", Constants.A_BEAN_RULE);
        bundle.putString("title", getString(R.string.rule_title));
        intent1.putExtras(bundle);
        intent1.setClass(this, WebActivity.class);
        startActivity(intent1);
    }



}
