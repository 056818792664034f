/*
 * Builds a screen of nine tappable entries that each open a web page or an in-app activity, and
 * reports page start and end to analytics on resume and pause. The layout is inflated directly in
 * onCreateView and padded below the status bar. onActivityCreated then looks up the entries and
 * gives them all one shared listener. That listener switches on the view id to choose the
 * destination and build its path and title. Most entries go through switchActivity to WebActivity
 * with a path and title bundle.
 */
package com.syvotix.apps.morderclasses;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvotix.apps.base.mvp.BasePI;
import com.syvotix.apps.base.mvp.BaseVFragment;
import com.syvotix.apps.mhome.TestReportbwebActivity;
import com.syvotix.apps.mmymaterail.WebMaterialActivity;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.extralib.interaction.widget.ImageCycleViewListener;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class FragmentForeignTeach extends BaseVFragment<BasePI> {

    private View mView1, mView2, mView3, mView4, mView5, mView6, mView7, mView8, mView9;
    private final ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewListener() {

        @Override
        public void onImageClick(int position, View imageView) {

        }
    };


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foreign, container,
                false);
        // Top padding equal to the status bar height keeps the content from drawing beneath the
        // status bar.
        view.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        view.setBackgroundColor(getResources().getColor(lions.pkg.R.color.white));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must come after onCreateView, since it reads getView(); initEvents runs only
        // once the listeners are attached.
        initViews();
        initEvents();
    }

    protected void initEvents() {

    }

    protected void clickk(View v) {

    }

    protected void afterViewCreated(View view, Bundle savedInstanceState) {

    }

    protected void initViews() {
        mView1 = getView().findViewById(R.id.layout_radio1);
        mView2 = getView().findViewById(R.id.layout_radio2);
        mView3 = getView().findViewById(R.id.layout_radio3);
        mView4 = getView().findViewById(R.id.layout_radio4);
        mView5 = getView().findViewById(R.id.layout_ielts);
        mView6 = getView().findViewById(R.id.layout_us);
        mView7 = getView().findViewById(R.id.layout_job);
        mView8 = getView().findViewById(R.id.layout_free_reg);
        mView9 = getView().findViewById(R.id.layout_free_jz);
        prepareClickListener();
    }

    void prepareClickListener() {
        // Every one of the nine ids must exist in the inflated layout, since setOnClickListener is
        // called on each view in turn.
        View[] cV = {mView1, mView2, mView3, mView4, mView5, mView6, mView7, mView8, mView9};
        for (View v : cV) {
            v.setOnClickListener(onClicks);
        }
    }

    /**
     * This field is initialised when the fragment is constructed, so it is already set when
     * prepareClickListener runs.
     */
    View.OnClickListener onClicks = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A fresh bundle per click keeps extras from an earlier tap out of the next launch.
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.layout_radio1:
                    WebMaterialActivity.startSelf(null, null);
                    break;
                case R.id.layout_radio2:
                    // This entry opens nothing; the click is still tracked after the switch.
                    break;

                case R.id.layout_radio3:
                    bundle.putString("path",
                            com.syvotix.extralib.Constants.SYVOTIX_m + "/Teacher.aspx");
                    bundle.putString("title", getString(R.string.foreign_3));
                    switchActivity(WebActivity.class, bundle);
                    break;
                case R.id.layout_radio4://英语水平评测报告
                    // Unlike the other entries, this one builds an explicit Intent to
                    // TestReportbwebActivity; its query string carries the user id, the channel
                    // and fixed flag values.
                    Intent reportIntent = new Intent();
                    bundle.putString("path", com.syvotix.extralib.Constants.SYVOTIX_IES
                            + "/Ips/primarySchool/Testclassreport.aspx?"
                            + "&uid=" + Constants.Extra.getUId() + "&IsIOSKYX=" + 0
                            + "&UserSource=" + com.syvotix.extralib.Constants.getChannel() + "&SourceType=" + 0 + "&TagID=" + 74);
                    bundle.putString("title", "英语水平评测报告");
                    reportIntent.putExtras(bundle);
                    reportIntent.setClass(mActivity, TestReportbwebActivity.class);
                    startActivity(reportIntent);
                    break;

                case R.id.layout_ielts:
                    bundle.putString("path", "http://www.tutoring.example/lps/LandingPage/ieLandingPage.htm");
                    bundle.putString("title", getString(R.string.foreign_5));
                    switchActivity(WebActivity.class, bundle);
                    break;

                case R.id.layout_us:
                    bundle.putString("path", "https://www.tutoring.example/lps/AllTogether/default.htm");
                    bundle.putString("title", "美国国家地理");
                    switchActivity(WebActivity.class, bundle);
                    break;

                case R.id.layout_job:
                    bundle.putString("path", "http://www.tutoring.example/lps/LandingPage/bec.htm");
                    bundle.putString("title", getString(R.string.foreign_7));
                    switchActivity(WebActivity.class, bundle);
                    break;


                case R.id.layout_free_reg:
                    // The path joins a fixed search value with the current user id.
                    bundle.putString("path", com.syvotix.extralib.Constants.SYVOTIX_m + "/App/Appjiugongge.aspx?_s=app&search=" +
                            362444
                            + "&UID=" + Constants.Extra.getUId());
                    bundle.putString("title", "热门活动");
                    switchActivity(WebActivity.class, bundle);
                    break;

                case R.id.layout_free_jz:
                    // This entry ignores the bundle and starts WebActivity through its static
                    // helper with the URL and title.
                    String url2 = "https://m.tutoring.example/AppLink/lp1/page1.aspx?uid=" + Constants.Extra.getUId();
                    WebActivity.startSelf(url2, "热门活动");
                    break;
            }
            // Runs for every id, including entries that open nothing, because it sits after the
            // switch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Page end on pause pairs with page start on resume under the same name, so analytics
        // times each visible stretch.
        MobclickAgentEventImpl.onPageEnd("MainScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentEventImpl.onPageStart("MainScreen");
    }
}
