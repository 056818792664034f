/*
 * Shows two tabs in a ViewPager bound to a TabLayout: the open-class home from ApiOpenC and the
 * dub home from ApiDub. It switches between them when EventBus events arrive. The fragment
 * registers on the bus in afterViewCreated and unregisters in onDestroyView, so its subscribers
 * only fire while a view exists. The delayed-jump event selects tab 1 after 300 ms and passes its
 * taskID to the spoken page. Tab indicators are narrowed to text width by reflecting into the
 * TabLayout's tab views.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.apps.event.JumpSpeakDelayEvent;
import com.syvotix.classtool.export.GoOpenclassEvent;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.extralib.interaction.SimpleFragmentPagerAdapter;
import com.syvotix.spoken.export.ApiDub;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SensorsDataFragmentTitle(title = "学院")
public class CSContainerFragment extends Base_F {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private SimpleFragmentPagerAdapter mAdapter;
    private ArrayList<Fragment> fragments;

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, giving one registration per view lifecycle even
        // though rootView itself is reused.
        EventBus.getDefault().register(this);

        mViewPager = f(R.id.vPager);
        mTabLayout = f(R.id.tab_layout);
        fragments = new ArrayList<>();

        // The order of the adds fixes the tab positions: index 0 is open classes and index 1 is
        // spoken practice, which the event handlers below rely on.
        Fragment api_openC = (Fragment) ApiUtils.getApi(ApiOpenC.class).getOpenHome();
        fragments.add(api_openC);
        Fragment api_dub = ApiUtils.getApi(ApiDub.class).getDubHomeFragment();
        fragments.add(api_dub);

        mTabLayout.setupWithViewPager(mViewPager);
        // The resize is posted, so it runs after this method returns, by which time the adapter
        // below has been set and the tabs exist.
        setTabIndicatorWidth(mTabLayout);

        // The titles array must match the fragments list order and length; the pages are managed
        // by the activity's fragment manager, not a child manager.
        mAdapter = new SimpleFragmentPagerAdapter(((FragmentActivity) mActivity).getSupportFragmentManager(), fragments, new String[]{"公开课", "口语课"});
        mViewPager.setAdapter(mAdapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(GoOpenclassEvent event) {
        if (mViewPager != null) {
            // event.type is used directly as the page index; ViewPager clamps out-of-range values
            // to the first or last page.
            mViewPager.setCurrentItem(event.type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(JumpSpeakDelayEvent event) {
        // Runs on the main thread (ThreadMode.MAIN), so this Handler posts to the main looper; the
        // null and size checks are made inside the runnable because it executes 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1);
                    if (fragments != null && fragments.size() >= 2) {
                        Fragment fragment = fragments.get(1);
                        // The taskID is only delivered when page 1 is a DubHomeFragment2, which
                        // ApiDubImpl supplies; with another ApiDub implementation the tab still
                        // switches but no task is set.
                        if (fragment instanceof DubHomeFragment2) {
                            ((DubHomeFragment2) fragment).setTaskID(event.taskID);
                        }
                    }
                }
            }
        }, 300);
    }

    @Override
    protected void clickk(View mView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spokenpractice;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getStatusColor() {
        // A valid color resource, so the background and status-bar padding in onCreateView are
        // applied.
        return android.R.color.white;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // On becoming visible again, the status bar is switched to light mode to suit the
            // white background.
            BarUtils.setStatusBarLightMode(getActivity(),true);
        }
    }

    /**
     * 设置下滑线的宽度
     *
     * @param tabLayout
     *            tabLayout
     */
    public void setTabIndicatorWidth(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    // 设置下滑线在文字的长度下面，将左右的padding设置为0
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View view = mTabStrip.getChildAt(i);
                        Field mTextViewField = view.getClass().getDeclaredField("mTextView");
                        // 拿到mTextView属性，主要是要获取view的宽度
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(view);
                        view.setPadding(0, 0, 0, 0);
                        // 底部指示器的宽度要和文字一样宽
                        int width = mTextView.getWidth();
                        // A zero width means the text view has not been laid out yet; measure(0,
                        // 0) passes UNSPECIFIED specs, which gives the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        // Each tab becomes exactly as wide as its text plus 10dp on each side; for
                        // example, 120px of text at density 3 gets 30px margins, occupying 180px
                        // in total.
                        int padding = SizeUtils.dp2px(10);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        view.setLayoutParams(params);
                        view.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
