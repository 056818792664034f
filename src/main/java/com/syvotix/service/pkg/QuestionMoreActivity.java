/*
 * Lists help questions by category in tabs. initView asks ServiceVM for the categories; when they
 * arrive, onSucccess builds a leading "全部分类" page with id -1 and then one ClassifyQuestionFragment
 * per category, links the TabLayout to the ViewPager and sets the adapter. setTabIndicator then
 * runs after layout and uses reflection to size each tab to its text with fixed side margins.
 */
package com.syvotix.service.pkg;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.SimpleFragmentPagerAdapter;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionMoreActivity extends BaseVAChild<ServiceVM> {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding against the activity searches the window decor view, while
        // QuestionAnswerActivity binds against contentView.
        ButterKnife.bind(this);
        setTitleBar();
        getModelDefault().getQuestionClassify();
        getModelDefault().getLdQuestionClassify().observe(this, list -> onSucccess(list));

        //神策统计
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "更多问题");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", properties);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * Titles and fragments share indices within one call: with 3 categories, strings has length 4,
     * index 0 is the all-categories tab, and i = 1..3 reads beanList.get(i-1).
     */
    private void onSucccess(List<QuestionClassifyBean> beanList) {
        String[] strings = new String[beanList.size()+1];
        strings[0] = "全部分类";
        fragmentList.add(ClassifyQuestionFragment.newInstance(-1,"全部分类"));
        for (int i=1; i<beanList.size()+1; i++){
            QuestionClassifyBean bean = beanList.get(i-1);
            strings[i] = bean.getTitle();
            fragmentList.add(ClassifyQuestionFragment.newInstance(bean.getID(),bean.getTitle()));
        }
        // setupWithViewPager is called before setAdapter, and the tabs are filled when the adapter
        // is set. setTabIndicator posts its work, so it runs once those tab views exist.
        tabLayout.setupWithViewPager(viewPager);
        setTabIndicator(tabLayout);

        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, strings);
        // Keeps up to 6 pages on each side of the current one alive instead of recreating their
        // fragments.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(mAdapter);
    }

    private void setTitleBar() {
        titlebar.setTitle("更多问题");
        titlebar.setLeftIcon(R.mipmap.back);
        titlebar.setLineVisible(false);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    public void setTabIndicator(TabLayout tabs){
        // Posting defers the work until after layout, so getWidth can return real sizes. The
        // private field "textView" is read by name, and if a tab view lacks it, the exception is
        // printed and the remaining tabs keep their default size.
        tabs.post(() -> {
            try {
                LinearLayout tabStrip=(LinearLayout) tabs.getChildAt(0);
                for(int i=0;i<tabStrip.getChildCount();i++){
                    View tabView= tabStrip.getChildAt(i);
                    Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                    mTextViewField.setAccessible(true);

                    TextView mTextView = (TextView) mTextViewField.get(tabView);

                    tabView.setPadding(0, 0, 0, 0);

                    int width = mTextView.getWidth();
                    if (width == 0) {
                        // measure(0, 0) passes UNSPECIFIED specs, so a text view not yet laid out
                        // reports its natural width.
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }

                    // 设置tab左右间距
                    int margin = SizeUtils.dp2px(10);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // The tab becomes exactly as wide as its text, plus 10dp on each side: 120px
                    // of text at 3x density takes 30 + 120 + 30 = 180px.
                    params.width = width;
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }
}
