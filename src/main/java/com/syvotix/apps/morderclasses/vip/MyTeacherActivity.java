/*
 * Hosts three swipeable pages (recent classes, followed teachers and teacher choice), builds each
 * with the same coid from the launch bundle, and keeps a row of tab layouts in step with the
 * pager. The TO_WHERE extra picks the starting page, while tab clicks and toChooseTeacherFragment
 * move the pager later, and each page change restyles the tabs. It also asks the view model
 * whether a class tool upgrade popup is due and observes the answer. The popup's button posts an
 * UpdateClassToolEvent on the default EventBus, then shows a success popup.
 */
package com.syvotix.apps.morderclasses.vip;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.bean.UpdateClassToolEvent;
import com.syvotix.apps.morderclasses.PopOrderclassVipHelper;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.talkshowonecloud.R;
import com.hjq.bar.OnTitleBarListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTeacherActivity extends BaseVAChild<OrderClassVipVM> {
    //打开后显示哪个页面
    public static final String RECENT_CLASS_FRAGMENT = "RECENT_CLASS_FRAGMENT";//最近课程
    public static final String MY_FOCUS_TEACHER_FRAGMENT = "MY_FOCUS_TEACHER_FRAGMENT";//我关注的老师
    public static final String CHOOSE_TEACHER_FRAGMENT = "CHOOSE_TEACHER_FRAGMENT";//选择心仪的老师
    /**
     * Bundle key whose value names one of the fragment constants above; any other or empty value
     * leaves the pager on page 0.
     */
    public static final String TO_WHERE = "TO_WHERE";//到哪里去？

    /**
     * Passed unchanged to all three pages; it stays 0 when there is no bundle, and getInt also
     * yields 0 for a missing key.
     */
    private int coid;
    private String toWhere;
    @BindView(R.id.lly_recentClass)
    LinearLayout lly_recentClass;
    @BindView(R.id.lly_focusTeacher)
    LinearLayout lly_focusTeacher;
    @BindView(R.id.lly_optimizationTeacher)
    LinearLayout lly_optimizationTeacher;
    @BindView(R.id.vp_myTeacher)
    ViewPager vp_myTeacher;
    @BindView(R.id.lly_tab)
    LinearLayout lly_tab;

    /**
     * The list order fixes the page indexes used throughout: 0 is recent classes, 1 is followed
     * teachers and 2 is teacher choice.
     */
    private List<Fragment> mFragments;
    private PopOrderclassVipHelper mPopOrderclassVipHelper;

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            coid = bundle.getInt("coid");
            toWhere = bundle.getString(TO_WHERE,"");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_teacher;
    }

    @Override
    public void initView(Bundle bundle, View layout) {
        ButterKnife.bind(this);
        setTitleBar();
        // Reads coid, so initData must have run first, and it must also come before the switch
        // below, because setCurrentItem needs the adapter in place.
        initFragments();
        getModelDefault().getUnstarReasons();
        getModelDefault().isShowClassToolPop();

        if(!TextUtils.isEmpty(toWhere)){
            switch (toWhere){
                case MY_FOCUS_TEACHER_FRAGMENT:
                    vp_myTeacher.setCurrentItem(1);
                    break;
                case CHOOSE_TEACHER_FRAGMENT:
                    vp_myTeacher.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }

        // Created before the observer is registered, so the callback always finds the helper set.
        mPopOrderclassVipHelper = new PopOrderclassVipHelper(this);
        // Registering after the request still works, because LiveData hands its latest value to an
        // observer once the activity is active.
        getModelDefault().getLdIsShowClassToolPop().observe(this, new Observer<IsShowClassToolPopBean>() {
            @Override
            public void onChanged(IsShowClassToolPopBean bean) {
                showClassToolChangePop(bean.isIsPopOut());
            }
        });
    }

    /**
     * 显示升级课件工具弹窗
     * @param isShow
     */
    private void showClassToolChangePop(boolean isShow) {
        if(isShow){
            mPopOrderclassVipHelper.changeClassToolpopReminder(new PopOrderclassVipHelper.ReminderCallback() {
                @Override
                public void btnClick() {
                    // Subscribers to UpdateClassToolEvent are told before the success popup is
                    // shown.
                    EventBus.getDefault().post(new UpdateClassToolEvent());
                    mPopOrderclassVipHelper.changeClassToolSuccesspopReminder();
                }
            });
        }
    }

    @Override
    public void doBusiness() {

    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(RecentClassFragment.newInstance(coid));
        mFragments.add(MyFocusTeacherFragment.newInstance(coid));
        mFragments.add(ChooseTeacherFragment.newInstance(coid));

        OrderClassFragmentPagerAdapter viewPagerAdapter = new OrderClassFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

        // With three pages, a limit of 2 keeps every page within range of whichever one is shown.
        vp_myTeacher.setOffscreenPageLimit(2);
        vp_myTeacher.setAdapter(viewPagerAdapter);
        // Only selection is handled, and it restyles the tabs whether the change came from a
        // swipe, a tab click or the TO_WHERE switch.
        vp_myTeacher.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateSeletedTabView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setTitleBar() {
        titlebar.setTitle("我的老师");
        titlebar.setLeftIcon(lions.pkg.R.mipmap.back);
        titlebar.setLineVisible(false);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

    }

    /**
     * Each tab layout maps to the page at the same index; the page change that follows restyles
     * the tabs through onPageSelected.
     */
    @OnClick({R.id.lly_recentClass, R.id.lly_focusTeacher, R.id.lly_optimizationTeacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_recentClass:
                vp_myTeacher.setCurrentItem(0);
                break;
            case R.id.lly_focusTeacher:
                vp_myTeacher.setCurrentItem(1);
                break;
            case R.id.lly_optimizationTeacher:
                vp_myTeacher.setCurrentItem(2);
                break;
        }
    }

    /**
     * Public way to jump straight to the teacher choice page at index 2.
     */
    public void toChooseTeacherFragment(){
        vp_myTeacher.setCurrentItem(2);
    }

    /**
     * 更新选中的导航的样式
     *
     * @param position
     */
    private void updateSeletedTabView(int position) {
        // The tab fields are set to null when the bindings are released, so a late page change
        // just returns.
        if (lly_tab == null) return;
        List<LinearLayout> linearLayoutList = new ArrayList<>();
        // Only direct LinearLayout children count as tabs, and their order among themselves gives
        // the page index; other children do not shift it.
        for (int i = 0; i < lly_tab.getChildCount(); i++) {
            View childLayoutView = lly_tab.getChildAt(i);
            if (childLayoutView instanceof LinearLayout) {
                linearLayoutList.add((LinearLayout) childLayoutView);
            }
        }

        for (int i = 0; i < linearLayoutList.size(); i++) {
            View viewParent = linearLayoutList.get(i);
            if (!(viewParent instanceof ViewGroup)) {
                continue;
            }
            ViewGroup viewGroup = (ViewGroup) viewParent;

            final int childCount = viewGroup.getChildCount();
            // A tab needs its text at child 0 and an underline image at child 1; shorter tabs are
            // skipped, and the casts below assume those types.
            if (childCount < 2) {
                continue;
            }

            TextView textView = (TextView) viewGroup.getChildAt(0);
            ImageView line = (ImageView) viewGroup.getChildAt(1);

            // Example: position 1 selects the second tab's text and shows its line, while tabs 0
            // and 2 get unselected text and hidden lines.
            if (position == i) {
                textView.setSelected(true);
                line.setVisibility(View.VISIBLE);
            } else {
                textView.setSelected(false);
                line.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
