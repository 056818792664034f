/*
 * Study center screen with a two-page ViewPager: page 0 is the VIP or non-VIP study center
 * fragment, and page 1 is the class table fragment from the vipbookclass API. initView asks
 * UserUtils for VIP status and, in the callback, fills mFragments before initViewPager builds the
 * adapter over it. Page 0 calls back through IStudyCenter to show page 1 or to run
 * onRefreshFragment. That method rechecks VIP status with the server and rebuilds both pages after
 * an upgrade. Two sticky event-bus channels switch to page 1 from elsewhere, and onHiddenChanged
 * forwards visibility to page 0 and may show a one-time guide popup.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.studycenter.pkg.bean.JumpClassTableEvent;
import com.syvotix.studycenter.pkg.iml.JumpVideoBackClassedEvent;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataFragmentTitle(title = "学习中心")
public class StudyCenterFragment extends BaseVF implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Page list in ViewPager order: index 0 is the study center page and index 1 the class table.
     * Several methods index it directly, so once built it must hold both pages.
     */
    private List<Fragment> mFragments;
    private LinearLayout mLLtTab;
    private View classTableView;
    private ViewPager mViewpager;
    /**
     * Set by the first initViewPager, so a later rebuild does not register the event-bus observers
     * a second time.
     */
    private boolean mJumpObserversAdded;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_center_main;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mFragments = new ArrayList<>();
        view.findViewById(R.id.llt_study_center).setOnClickListener(this);
        classTableView = view.findViewById(R.id.llt_alread_classed);
        classTableView.setOnClickListener(this);
        mViewpager = view.findViewById(R.id.viewpager);
        mLLtTab = view.findViewById(R.id.llt_tab);

        // The pager is only built inside these callbacks, so no pages exist until UserUtils
        // answers.
        UserUtils.isVip(new UserUtils.VIPor() {
            @Override
            public void yes(UserUtils.IsVip or) {
                super.yes(or);
                initVipFragment();
                initViewPager();

            }

            @Override
            public void no() {
                super.no();
                //非vip
                initNotVipFragment();
                initViewPager();
            }
        });


    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * Fragment刷新
     */
    public void onRefreshFragment() {
        // Only a user who is not already VIP locally is rechecked; a VIP user's pages are never
        // rebuilt here.
        if (!UserUtils.isVip()) {
            //满班请求vip
            HttpUtil.postURLPrimarySchool("PrimarySchool_IsVipUser",
                    (HashMap) URLUtils.addSign(new HashMap<>()),
                    new CallBackForRetrofitChild<UserUtils.IsVip>() {
                        @Override
                        public void onSucceed(UserUtils.IsVip or) {
                            super.onSucceed(or);
                            boolean isBuy1v1;
                            // Only IsVip equal to 2 counts as VIP. Any other value is stored as
                            // not VIP through VIPify and leaves the pages as they are.
                            if (or.IsVip == 2) {
                                isBuy1v1 = true;
                            } else {
                                isBuy1v1 = false;
                            }
                            UserUtils.VIPify(isBuy1v1);
                            if (isBuy1v1) {//是VIP
                                // The old pages leave the child manager too, or the new adapter
                                // finds them by their tags and shows them again.
                                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                                for (Fragment fragment : mFragments) transaction.remove(fragment);
                                transaction.commitNowAllowingStateLoss();
                                // The list must be emptied first because initVipFragment appends
                                // to mFragments instead of replacing it; otherwise the new pages
                                // would sit at index 2 and 3.
                                mFragments.clear();
                                initVipFragment();
                                initViewPager();
                            }
                        }

                        // Failures, other codes, empty data and blocked requests are all ignored,
                        // leaving the current pages in place.
                        @Override
                        public void onFailur(String... strings) {

                        }

                        @Override
                        public void onElseCode(int code, String msg) {

                        }

                        @Override
                        public void onEnd() {

                        }

                        @Override
                        public void onNullData() {

                        }

                        @Override
                        public void cantRequest(int... code) {

                        }
                    });
        }
    }

    /**
     * Appends the non-VIP study center page and then the class table page, so callers must start
     * from an empty list to keep them at index 0 and 1.
     */
    public void initNotVipFragment() {
        NotVipStudycenterFragment studycenterViewFragment = new NotVipStudycenterFragment();
        Fragment classTableFragmentList = (Fragment) ApiUtils.getApi(ApiVipbookclass.class).getClassTableFragmentList(getActivity());

        mFragments.add(studycenterViewFragment);
        mFragments.add(classTableFragmentList);

        studycenterViewFragment.setOnCliekStudyDateListeren(new IStudyCenter() {
            @Override
            public void clickMoreDate() {
                // Index 1 is the class table page, so the more-dates action in page 0 switches to
                // it.
                mViewpager.setCurrentItem(1);
            }

            @Override
            public void onRefresh() {
                onRefreshFragment();
            }
        });

    }

    /**
     * Same as initNotVipFragment but with the VIP study center page at index 0; onHiddenChanged
     * tells the two cases apart by this page's type.
     */
    public void initVipFragment() {
        VipStudycenterFragmentItem vipStudycenterFragmentItem = new VipStudycenterFragmentItem();
        Fragment classTableFragmentList = (Fragment) ApiUtils.getApi(ApiVipbookclass.class).getClassTableFragmentList(getActivity());
        mFragments.add(vipStudycenterFragmentItem);
        mFragments.add(classTableFragmentList);
        vipStudycenterFragmentItem.setOnCliekStudyDateListeren(new IStudyCenter() {
            @Override
            public void clickMoreDate() {

                mViewpager.setCurrentItem(1);

            }

            @Override
            public void onRefresh() {
                onRefreshFragment();
            }
        });


    }

    public void initViewPager() {
        VipStudyCenterFragmentPagerAdapter vipStudyCenterFragmentPagerAdapter = new VipStudyCenterFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // A limit of 2 covers both pages, so neither is destroyed while the other is shown.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setAdapter(vipStudyCenterFragmentPagerAdapter);
        // Keeps the tab bar in step with the page, whether the change came from a swipe, a tab
        // click or an event-bus jump.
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
        // The adapter and page listener are set on every call, but the observers below are added
        // only once per fragment instance.
        if (mJumpObserversAdded) {
            return;
        }
        mJumpObserversAdded = true;
        // Sticky observation also delivers the last event posted before this fragment subscribed,
        // and the observer is tied to this fragment's lifecycle.
        LiveEventBus.get().with(StudentCenterCons.JUMP_CLASSTABLE, JumpClassTableEvent.class)
                .observeSticky(this, new Observer<JumpClassTableEvent>() {
                    @Override
                    public void onChanged(JumpClassTableEvent jumpClassTableEvent) {
                        // Waits 150 ms, then switches to page 1 and posts the event's type through
                        // EventUtil under "toClassTable".
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewpager.setCurrentItem(1);
                                EventUtil.getInstance().post("toClassTable", jumpClassTableEvent.getType());
                            }
                        }, 150);
                    }
                });

        LiveEventBus.get().with(StudentCenterCons.JUMP_Classed, JumpVideoBackClassedEvent.class)
                .observeSticky(this, new Observer<JumpVideoBackClassedEvent>() {
                    @Override
                    public void onChanged(JumpVideoBackClassedEvent event) {
                        // Switches to page 1 at once, then after 200 ms hands that page's fragment
                        // to jumpStudyedFragment; get(1) expects both pages to be in the list
                        // already.
                        if (mFragments != null) {
                            Fragment fragment = mFragments.get(1);
                            if (fragment != null && fragment != null) {
                                mViewpager.setCurrentItem(1);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ApiUtils.getApi(ApiVipbookclass.class).jumpStudyedFragment(fragment);
                                    }
                                }, 200);
                            }
                        }
                    }
                });
    }

    /**
     * 更新选中Item
     */
    public void updateSeletedTabView(int position) {
        if (mLLtTab != null) {
            List<LinearLayout> allTabViews = new ArrayList<>();
            // Only LinearLayout children count, so other views in the bar do not shift the tab
            // indexes; the j-th such child is the tab for page j.
            for (int i = 0; i < mLLtTab.getChildCount(); i++) {
                View view = mLLtTab.getChildAt(i);
                if (view instanceof LinearLayout) {
                    LinearLayout tabItemView = (LinearLayout) view;
                    allTabViews.add(tabItemView);
                }
            }
            for (int j = 0; j < allTabViews.size(); j++) {
                View view = allTabViews.get(j);
                if (view instanceof ViewGroup) {
                    ViewGroup rootView = (ViewGroup) view;
                    // Each tab needs a TextView at child 0 and an ImageView at child 1. A tab with
                    // fewer children is skipped but still takes its index. For position 1, the
                    // second tab's text is selected and its image shown, while the first tab's
                    // text is deselected and its image hidden.
                    if (rootView.getChildCount() >= 2) {
                        TextView tvTab = (TextView) rootView.getChildAt(0);
                        ImageView imgTab = (ImageView) rootView.getChildAt(1);
                        if (position == j) {
                            tvTab.setSelected(true);
                            imgTab.setVisibility(View.VISIBLE);
                        } else {
                            tvTab.setSelected(false);
                            imgTab.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tab clicks only change the page; the page change listener then updates the tabs' look.
        if (id == R.id.llt_study_center) {
            mViewpager.setCurrentItem(0);
        } else if (id == R.id.llt_alread_classed) {
            mViewpager.setCurrentItem(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", "学习中心");

        return properties;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e();
        // Forwards the hidden state to page 0. When page 0 becomes visible after a successful load
        // and the stored IS_SHOW_STUDY_CENTER_TIP flag is unset, a guide popup is shown. The flag
        // is shared by both page types, so while it is set neither popup appears again.
        if (mFragments != null) {
            Fragment fragment = mFragments.get(0);
            // Page 0 is either the VIP or the non-VIP study center fragment; anything that is not
            // the VIP type is cast to the non-VIP type.
            if (fragment instanceof VipStudycenterFragmentItem) {
                VipStudycenterFragmentItem itemFragment = (VipStudycenterFragmentItem) fragment;
                if (itemFragment != null) {
                    itemFragment.hidden = hidden;
                    if ((!hidden) && itemFragment.netSuccess && !SPStaticUtils.getBoolean("IS_SHOW_STUDY_CENTER_TIP")) {
                        VipGuidePop vipGuidePop = new VipGuidePop(getActivity());
                        // The popup cannot be closed by the back key or by touching outside it.
                        new XPopup.Builder(getActivity())
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(vipGuidePop)
                                .show();
                        // Stored right after showing, so later visits skip the popup while the
                        // flag remains.
                        SPStaticUtils.put("IS_SHOW_STUDY_CENTER_TIP", true);
                    }
                }
            } else {
                NotVipStudycenterFragment itemFragment = (NotVipStudycenterFragment) fragment;
                if (itemFragment != null) {
                    itemFragment.hidden = hidden;
                    if ((!hidden) && itemFragment.netSuccess && !SPStaticUtils.getBoolean("IS_SHOW_STUDY_CENTER_TIP")) {
                        NotVipGuidePop notVipGuidePop = new NotVipGuidePop(getActivity());
                        new XPopup.Builder(getActivity())
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(notVipGuidePop)
                                .show();
                        SPStaticUtils.put("IS_SHOW_STUDY_CENTER_TIP", true);
                    }
                }
            }
        }
    }


}
