/*
 * Hosts two pages, an OpenClassListFragment and an OpenCVideoListFragment, in a ViewPager linked
 * to a TabLayout. onCreateView inflates the layout, binds tabLayout and mVp, and then calls
 * lazyLoad. lazyLoad needs those bound fields to build the pager adapter, give each tab a custom
 * view, and add the listener that restyles tabs and moves the pager. The other lifecycle overrides
 * pass each event on to SensorsDataAutoTrackHelper, and onDestroyView hides the progress dialog
 * through Tools.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.R2;
import com.syvotix.classtool.pkg.adapter.MyPagerAdapter;
import com.zalnotra.tools.Tools;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OpenMainFragemnt extends Fragment {
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.mVp)
    ViewPager mVp;
    private Fragment currentFragment;
    private final Class[] mFragments = {OpenCVideoListFragment.class,
            OpenClassListFragment.class,};
    /**
     * Tab titles in pager order; lazyLoad fills it, and the tab loop reads indexes 0 and 1 from
     * it.
     */
    private final List<String> mTitleList = new ArrayList<String>() {{
            }};
    private OpenClassListFragment openClassListFragment;
    private OpenCVideoListFragment openCVideoListFragment;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Tools.HideProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_openc_main, container, false);
        ButterKnife.bind(this, inflate);
        // lazyLoad must come after ButterKnife.bind, because it uses tabLayout and mVp.
        lazyLoad();
        return inflate;
    }
    /**
     * Shows fragment in fragmentRoot and hides currentFragment. The hidden fragment is capped at
     * STARTED and the shown one at RESUMED, so only the visible child gets resumed. A fragment not
     * yet added is added with its toString as tag; an added one is only shown, which needs
     * currentFragment to be set. The caller must commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
            }
            transaction.add(R.id.fragmentRoot, fragment, fragment.toString());
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);

        } else {
            transaction
                    .hide(currentFragment)
                    .show(fragment);
            transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }
        currentFragment = fragment;
        return transaction;
    }

    protected void lazyLoad() {
        mTitleList.add("直播课");
        mTitleList.add("往期回放");
        openCVideoListFragment = new OpenCVideoListFragment();
        openClassListFragment = new OpenClassListFragment();
            // This order sets the pager positions: page 0 is the class list and page 1 the video
            // list, matching the titles added above.
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(openClassListFragment);
            fragments.add(openCVideoListFragment);

            mVp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments, mTitleList));
        // setupWithViewPager creates one tab per adapter page, so the loop below can fetch tabs 0
        // and 1.
        tabLayout.setupWithViewPager(mVp);
        // The bound of 2 matches the two pages. Tab 0 starts in the selected style (selected
        // colour, 16sp, bold, indicator view visible) because the pager opens on item 0. The other
        // tab gets the unselected style (14sp, normal, indicator invisible).
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.layout_tab);
            TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.tab_text);
            textView.setText(mTitleList.get(i));
            if (i == 0) {
                // 大Title
                textView.setTextColor(Color.parseColor("#325BEC"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tabAt.getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(Color.parseColor("#4C4D54"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabAt.getCustomView().findViewById(R.id.view).setVisibility(View.INVISIBLE);
            }

        }
        // The listener repeats the same two styles as the loop above, so a change to either style
        // has to be made in both places.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tab.getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);
                textView.setTextColor(Color.parseColor("#325BEC"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


                //设置页面
                mVp.setCurrentItem(tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                tab.getCustomView().findViewById(R.id.view).setVisibility(View.INVISIBLE);
                TextView mTxtUsual = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                mTxtUsual.setTextColor(Color.parseColor("#4C4D54"));
                mTxtUsual.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mTxtUsual.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Opens on page 0, which matches the tab styled as selected in the loop.
        mVp.setCurrentItem(0);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * This override and the ones below call super first and then report the event to the tracking
     * helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
