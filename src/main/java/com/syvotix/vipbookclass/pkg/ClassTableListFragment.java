/*
 * Shows the same three-page class schedule as a fragment. It finds its own views, owns the pages
 * through the child fragment manager and handles tab taps in onClick. A sticky "toClassTable"
 * event carrying a page index can move the pager, and -1 means stay. The meal observer stores the
 * bean and tries the one-time hint popup, sharing the same preference key as the activity.
 * jumpClassedFrament lets callers select the attended page with the same analytics as a tap.
 */
package com.syvotix.vipbookclass.pkg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassTableListFragment extends BaseVF<ClassTabletMainVM> implements View.OnClickListener {
    public static String HAS_SHOW_HINT = "HAS_SHOW_HINT_POP";
    ViewPager mViewpager;
    LinearLayout mLLtTab;
    private List<Fragment> mFragments;
    private TextView mTvRight;

    private VipBookClassNewBean mClassMeallBean;
    private Observer<VipBookClassNewBean> mMealObserver;
    private ImageHintPop mImageHintPop;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        ButterKnife.bind(getActivity());
        // A sticky observer also gets the value posted before it registered, so another screen can
        // post an index first. For example, posting 2 opens the absent page and -1 is ignored. The
        // null check skips the jump when delivery comes before mViewpager is assigned below.
        EventUtil.getInstance().observeSticky("toClassTable", this, (Integer getPayBean) -> {
            if (getPayBean.intValue() != -1) {
                if (mViewpager != null) {
                    mViewpager.setCurrentItem(getPayBean.intValue());
                }
            }
        });
        mViewpager = rootView.findViewById(R.id.viewpager);
        // The fragment itself is the listener, so these taps land in onClick.
        rootView.findViewById(R.id.llt_wait_class).setOnClickListener(this);
        rootView.findViewById(R.id.llt_alread_classed).setOnClickListener(this);
        rootView.findViewById(R.id.llt_absent_class).setOnClickListener(this);
        mLLtTab = rootView.findViewById(R.id.llt_tab);
        mFragments = new ArrayList<>();
        Fragment mWaitFragment = new ClassTableWaitFragment();
        Fragment mClassedFragment = new ClassTablStudyedFragment();
        Fragment mAbsentFragment = new ClassTablAbsentFragment();
        mFragments.add(mWaitFragment);
        mFragments.add(mClassedFragment);
        mFragments.add(mAbsentFragment);

        // The child fragment manager keeps the pages nested under this fragment rather than under
        // the hosting activity.
        VipFragmentPagerAdapter mVipFragmentPagerAdapter = new VipFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setAdapter(mVipFragmentPagerAdapter);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateSeletedTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Unlike the activity's observer, this one changes no view's visibility before trying the
        // hint popup.
        mMealObserver = new Observer<VipBookClassNewBean>() {
            @Override
            public void onChanged(VipBookClassNewBean vipBookClassNewBean) {
                mClassMeallBean = vipBookClassNewBean;
                showHintPop();
            }
        };
    }

    /**
     * Same rules as the activity's version: only LinearLayout children of the tab row count, each
     * needs a TextView at 0 and an ImageView at 1, and only the index equal to position is
     * highlighted.
     */
    public void updateSeletedTabView(int position) {
        if (mLLtTab != null) {
            List<LinearLayout> mTabTextView = new ArrayList<>();
            //找出所有tab textView
            for (int i = 0; i < mLLtTab.getChildCount(); i++) {
                View textView = mLLtTab.getChildAt(i);
                if (textView instanceof LinearLayout) {
                    mTabTextView.add((LinearLayout) textView);
                }
            }
            //处理选中效果
            for (int i = 0; i < mTabTextView.size(); i++) {
                View tabType = mTabTextView.get(i);
                if (tabType instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) tabType;
                    if (viewGroup.getChildCount() >= 2) {
                        TextView textView = (TextView) viewGroup.getChildAt(0);
                        ImageView imageView = (ImageView) viewGroup.getChildAt(1);
                        if (position == i) {
                            textView.setSelected(true);
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            textView.setSelected(false);
                            imageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @OnClick({R2.id.llt_wait_class, R2.id.llt_alread_classed,})
    public void onViewClicked(View view) {

    }

    /**
     * Uses the same preference key as the activity, so once the hint has shown in either screen,
     * both skip it.
     */
    public void showHintPop() {
        if (!SPUtils.getInstance().getBoolean("HAS_SHOW_HINT_POP", false)) {
            mImageHintPop = new ImageHintPop(getActivity());
            new XPopup.Builder(getActivity()).atView(mTvRight).asCustom(mImageHintPop).show();
            SPUtils.getInstance().put("HAS_SHOW_HINT_POP", true);
        }
    }


    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_table;
    }


    /**
     * Page moves reach updateSeletedTabView through onPageSelected. The final call reports every
     * tap to Sensors, whatever the id, because this listener is set by hand.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.llt_wait_class) {
            mViewpager.setCurrentItem(0);
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "我的课表");
            map.put("icon_name", "待上课程");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
        } else if (i == R.id.llt_alread_classed) {
            mViewpager.setCurrentItem(1);
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "我的课表");
            map.put("icon_name", "已上课程");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
        } else if (i == R.id.llt_absent_class) {
            mViewpager.setCurrentItem(2);
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "我的课表");
            map.put("icon_name", "未上课程");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Needs initView to have run first; before that mViewpager is null. It logs the same ClickIcon
     * event as tapping the attended tab.
     */
    public void jumpClassedFrament() {
        mViewpager.setCurrentItem(1);
        Map<String, Object> map = new HashMap<>();
        map.put("$title", "我的课表");
        map.put("icon_name", "已上课程");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
    }


}
