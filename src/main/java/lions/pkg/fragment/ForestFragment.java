/*
 * Hosts a TabLayout bound to a ViewPager that holds five section fragments, each built with a
 * title taken from string resources. Each tab gets a custom TextView. The tab listener switches
 * size and boldness, while the page listener switches the text colour; #162D72 marks the selected
 * tab and #363636 the others. Lifecycle and visibility events are also forwarded to the analytics
 * helper.
 */
package lions.pkg.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.mobile.forest.adapter.ForestPageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;
import lions.pkg.utils.DensityConverter;

/**
 * 森林界面
 */
public class ForestFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return
                inflater.inflate(R.layout.fragment_forest,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no host activity, view setup is skipped, but view creation is still reported to
        // analytics.
        if (getActivity() == null){
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
            return;
        }
        initView(view);
        initListener();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    private void initView(View view){

        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // The child fragment manager nests the page fragments inside this fragment's own
        // lifecycle.
        ForestPageAdapter adapter = new ForestPageAdapter(getChildFragmentManager());
        adapter.addFragment(RecommendFragment.newInstance(getResources().getString(R.string.tag_recommend)));
        adapter.addFragment(CommonSchool.newInstance(getResources().getString(R.string.tag_school)));
        adapter.addFragment(CommonSong.newInstance(getResources().getString(R.string.tag_song)));
        adapter.addFragment(CommonEducation.newInstance(getResources().getString(R.string.tag_early_edu)));
        adapter.addFragment(CommonCartoon.newInstance(getResources().getString(R.string.tag_cartoon)));
        viewPager.setAdapter(adapter);
        // The limit equals the page count (5), so all pages are kept alive instead of only those
        // next to the current one.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // This creates one tab per adapter page, titled from getPageTitle. It must run before the
        // loop below, which restyles those tabs.
        tabLayout.setupWithViewPager(viewPager);

        TextView customView;
        for (int i=0;i<tabLayout.getTabCount();i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null){
                customView = new TextView(getContext());
                customView.getPaint().setTextSize(DensityConverter.sp2px(getContext(),16.0F));
                customView.setText(adapter.getPageTitle(i));
                // Tab 0 gets the selected styling up front because the ViewPager starts on page 0
                // and no selection event has fired yet.
                if (i == 0){
                    customView.setTypeface(Typeface.DEFAULT_BOLD);
                    customView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    customView.setTextColor(Color.parseColor("#162D72"));
                }else {
                    customView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    customView.setTextColor(Color.parseColor("#363636"));
                }
                customView.setGravity(Gravity.CENTER);
                customView.setIncludeFontPadding(false);
                // Font padding is turned off and a 5dp bottom padding is added, so the text
                // spacing comes only from this value.
                customView.setPadding(0,0,0,DensityConverter.dp2px(getContext(),5.0F));
                tab.setCustomView(customView);
            }
        }
        // Only size and boldness change here; onPageSelected in initListener changes the colour.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast relies on the loop above having given every tab a TextView custom view.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initListener(){
        // SimpleOnPageChangeListener lets this override only onPageSelected. Every tab is
        // recoloured on each change, so exactly one carries the selected colour.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i=0;i<tabLayout.getTabCount();i++){
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null && tab.getCustomView() != null){
                        TextView textView = (TextView) tab.getCustomView();
                        if (i == position){
                            textView.setTextColor(Color.parseColor("#162D72"));
                        }else {
                            textView.setTextColor(Color.parseColor("#363636"));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards hide and show changes so analytics can count this fragment as hidden or
        // visible.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
