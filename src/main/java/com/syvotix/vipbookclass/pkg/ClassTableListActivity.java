/*
 * Shows a class-schedule screen with three pages (waiting, attended and absent classes) in a
 * ViewPager, keeping the tab row's highlight in step with the page shown. initView sets up the
 * title bar, the pager and a meal observer, and doBusiness then subscribes that observer to the
 * view model's meal data, so it relies on initView having run first. When meal data arrives, the
 * right title view becomes visible and a hint popup is anchored to it, once per install, through a
 * stored preference flag. Tab taps and the right title view report analytics, and a right tap
 * opens the meal detail screen with the current bean.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassTableListActivity extends BaseVAChild<ClassTabletMainVM> {
    /**
     * Holds the same text as the preference key in showHintPop, but that method reads the literal
     * and not this field, so changing only this field leaves the key as it is.
     */
    public static String HAS_SHOW_HINT = "HAS_SHOW_HINT_POP";
    @BindView(R2.id.viewpager)
    ViewPager mViewpager;
    @BindView(R2.id.llt_tab)
    LinearLayout mLLtTab;
    private List<Fragment> mFragments;
    private TextView mTvRight;

    private VipBookClassNewBean mClassMeallBean;
    private Observer<VipBookClassNewBean> mMealObserver;
    private ImageHintPop mImageHintPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_table;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Fills mViewpager and mLLtTab and routes the three tab views' clicks to onViewClicked, so
        // it must come before the pager and tab row are used below.
        ButterKnife.bind(this);
        titlebar.setTitle("我的课表");
        setTitle("我的课表");
        this.titlebar.setRightTitle("套餐详情");
        try {
            this.titlebar.setLeftIcon(R.mipmap.back);
        } catch (Exception e) {
        }

        this.titlebar.setLineVisible(false);

        try {
            this.titlebar.setLeftIcon(R.mipmap.back);
        } catch (Exception e) {
        }
        // mTvRight and ss are the same right title view. It starts hidden until the meal data
        // comes, and the hint pop is anchored to it.
        mTvRight = titlebar.getRightView();
        TextView ss = this.titlebar.getRightView();
        ss.setTextColor(Color.parseColor("#666666"));
        mTvRight.setVisibility(View.GONE);
        try {
            this.titlebar.setLeftIcon(R.mipmap.back);
        } catch (Exception e) {
        }
        // Attaches page title and element text to the right title view so that Sensors click
        // events on it carry them; a JSONException is only printed, and the view then goes without
        // these properties.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$title", "我的课表");
            jsonObject.put("$element_content", "套餐详情");
            SensorsDataAPI.sharedInstance().setViewProperties(ss, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
                                                @Override
                                                public void onLeftClick(View titleBar) {
                                                    finish();
                                                }

                                                @Override
                                                public void onTitleClick(View view) {
                                                }

                                                @Override
                                                public void onRightClick(View view) {
                                                    // Three outcomes: with no bean yet, a toast asks the
                                                    // user to retry; if the hint popup is showing, this
                                                    // tap only dismisses it; otherwise the detail screen
                                                    // opens with the bean under the extra key "bean".
                                                    if (mClassMeallBean != null) {
                                                                if (mImageHintPop != null && mImageHintPop.isShow()){
                                                                    mImageHintPop.dismiss();
                                                                }else {
                                                                    Intent intent = new Intent();
                                                                    intent.setClass(ClassTableListActivity.this, ChoiceMealActivity.class);
                                                                    intent.putExtra("bean", mClassMeallBean);
                                                                    startActivity(intent);
                                                                }
                                                    } else {
                                                        ToastUtil.showToast("暂未获取到套餐信息,请稍后重试");
                                                    }
                                                }
                                            }
        );
        // The add order fixes the page indices (0 waiting, 1 attended, 2 absent), which must match
        // the setCurrentItem values in onViewClicked and the order of the tab views in the tab
        // row.
        mFragments = new ArrayList<>();
        Fragment mWaitFragment = new ClassTableWaitFragment();
        Fragment mClassedFragment = new ClassTablStudyedFragment();
        Fragment mAbsentFragment = new ClassTablAbsentFragment();
        mFragments.add(mWaitFragment);
        mFragments.add(mClassedFragment);
        mFragments.add(mAbsentFragment);
        VipFragmentPagerAdapter mVipFragmentPagerAdapter = new VipFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild a page.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setAdapter(mVipFragmentPagerAdapter);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for both swipes and setCurrentItem calls, so tab taps also get their
                // highlight through this path.
                updateSeletedTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Stores the latest bean, shows the right title view and tries the one-time hint on each
        // change.
        mMealObserver = new Observer<VipBookClassNewBean>() {
            @Override
            public void onChanged(VipBookClassNewBean vipBookClassNewBean) {
                mClassMeallBean = vipBookClassNewBean;
                mTvRight.setVisibility(View.VISIBLE);
                showHintPop();
            }
        };
    }

    /**
     * Collects the tab row's LinearLayout children in order; other child types are skipped and
     * take no index. For each tab with at least two children, it expects a TextView at 0 and an
     * ImageView at 1, and a different type there throws ClassCastException. Only the tab whose
     * index equals position gets selected text and a visible indicator; the rest are unselected
     * and their indicator is gone. For example, position 1 highlights the second LinearLayout. A
     * position with no matching tab clears them all.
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


    @Override
    public void doBusiness() {
        // Uses the activity as LifecycleOwner, so updates arrive only while it is started and the
        // observer is removed on destroy; mMealObserver must already be set by initView.
        getModelDefault().getStudyMealNew().observe(this, mMealObserver);
    }


    /**
     * Each branch moves the pager, which reaches updateSeletedTabView through onPageSelected, and
     * then logs a ClickIcon event with the page title and that tab's name.
     */
    @OnClick({R2.id.llt_wait_class, R2.id.llt_alread_classed, R2.id.llt_absent_class})
    public void onViewClicked(View view) {
        int i = view.getId();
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
    }


    /**
     * Shows the popup only while the stored flag is false, and sets the flag right after show.
     * Later bean changes and later launches therefore skip it. When the flag was already set,
     * mImageHintPop stays null, so onRightClick goes straight to the detail screen.
     */
    public void showHintPop(){
        if (!SPUtils.getInstance().getBoolean("HAS_SHOW_HINT_POP", false)) {
            mImageHintPop = new ImageHintPop(this);
            new XPopup.Builder(this).atView(mTvRight).asCustom(mImageHintPop).show();
            SPUtils.getInstance().put("HAS_SHOW_HINT_POP", true);
        }
    }


    @Override
    public void onDebouncingClick(View v) {

    }
}
