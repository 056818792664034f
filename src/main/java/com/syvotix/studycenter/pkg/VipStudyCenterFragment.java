/*
 * Hosts two ViewPager pages: the study-center item and a class-table fragment obtained from
 * another module through ApiUtils. A custom tab row is kept in step with the selected page. Tab
 * clicks, the item's more-dates callback and sticky jump_classtable events all switch pages. When
 * the fragment is shown again after the item has loaded successfully, a guide popup appears once,
 * and a stored flag keeps it from appearing again.
 */
package com.syvotix.studycenter.pkg;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.studycenter.pkg.bean.JumpClassTableEvent;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataFragmentTitle(title = "学习中心")
public class VipStudyCenterFragment extends BaseVF implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Index 0 is the study-center item and index 1 the class table. The setCurrentItem calls and
     * updateSeletedTabView depend on this order.
     */
    private List<Fragment> mFragments;
    private ViewPager mViewpager;

    private VipStudycenterFragmentItem vipStudenCenter;

    private LinearLayout mLLtTab;
    private View classTableView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_center_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mFragments = new ArrayList<>();
        view.findViewById(R.id.llt_study_center).setOnClickListener(this);
        classTableView = view.findViewById(R.id.llt_alread_classed);
        classTableView.setOnClickListener(this);
        mViewpager = view.findViewById(R.id.viewpager);
        mLLtTab = view.findViewById(R.id.llt_tab);
        vipStudenCenter = new VipStudycenterFragmentItem();
        // The returned object is cast to Fragment, so anything else throws ClassCastException
        // here.
        Fragment classTableFragmentList = (Fragment) ApiUtils.getApi(ApiVipbookclass.class).getClassTableFragmentList(getActivity());
        mFragments.add(vipStudenCenter);
        mFragments.add(classTableFragmentList);
        vipStudenCenter.setOnCliekStudyDateListeren(new IStudyCenter() {
            @Override
            public void clickMoreDate() {
                mViewpager.setCurrentItem(1);
            }

            @Override
            public void onRefresh() {

            }
        });

        VipStudyCenterFragmentPagerAdapter pagerAdapter = new VipStudyCenterFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // A limit of 2 keeps both pages attached. Together with the adapter's empty destroyItem,
        // neither page is torn down when swiping.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setAdapter(pagerAdapter);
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
        // observeSticky also delivers an event posted before this fragment subscribed, so a jump
        // requested before the screen opened still lands on the class table. The switch is posted
        // 150 ms later on a Handler bound to the current thread's Looper.
        LiveEventBus.get().with("jump_classtable", JumpClassTableEvent.class).observeSticky(this, new Observer<JumpClassTableEvent>() {
            @Override
            public void onChanged(JumpClassTableEvent jumpClassTableEvent) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewpager.setCurrentItem(1);
                    }
                }, 150);
            }
        });


    }


    /**
     * type is a page index, matched by position among only the LinearLayout children of mLLtTab.
     * For example, with children [LinearLayout, View, LinearLayout], page 1 selects the third
     * child. Each such tab needs a TextView at child 0 and an ImageView at child 1, or the casts
     * throw. Tabs with fewer than two children are skipped and keep their state.
     */
    public void updateSeletedTabView(int type) {

        if (mLLtTab != null) {
            List<LinearLayout> layouts = new ArrayList<>();
            for (int i = 0; i < mLLtTab.getChildCount(); i++) {
                View viewChild = mLLtTab.getChildAt(i);
                if (viewChild instanceof LinearLayout) {
                    layouts.add((LinearLayout) viewChild);
                }
            }
            for (int i = 0; i < layouts.size(); i++) {
                View view = layouts.get(i);
                if (view instanceof ViewGroup) {
                    ViewGroup viewgroup = (ViewGroup) view;
                    int childCount = viewgroup.getChildCount();
                    if (childCount >= 2) {
                        TextView textView = (TextView) viewgroup.getChildAt(0);
                        ImageView imageView = (ImageView) viewgroup.getChildAt(1);
                        if (type == i) {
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

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llt_study_center) {
            // Selecting a page fires onPageSelected, which updates the tab row.
            mViewpager.setCurrentItem(0);
        } else if (id == R.id.llt_alread_classed) {
            mViewpager.setCurrentItem(1);
        }
        // Reports the click to the analytics tracker for every view, including ids that are not
        // matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // The screen title reported to analytics matches the annotation title on the class.
        JSONObject properties = new JSONObject();
        properties.put("$title", "学习中心");
        return properties;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e();
        if (vipStudenCenter != null) {
            vipStudenCenter.hidden = hidden;
            if (!hidden) {
                if (vipStudenCenter.netSuccess) {
                    if (!SPStaticUtils.getBoolean("IS_SHOW_STUDY_CENTER_TIP")) {
                        VipGuidePop popupView = new VipGuidePop(getActivity());
                        new XPopup.Builder(getActivity())
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(popupView)
                                .show();
                        SPStaticUtils.put("IS_SHOW_STUDY_CENTER_TIP", true);
                    }
                }
            }
        }
    }
}
