/*
 * Help screen with three cards: two open a full-screen video guide and one opens a web page with
 * booking instructions. ButterKnife binds the title bar and routes card clicks to onViewClicked.
 * Each card click also reports an analytics event through the MinePresenter.
 */
package com.syvotix.apps.mmine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mmine.presenter.MinePresenter;
import com.syvotix.apps.view.TitleBarView;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ClassHelpActivity2 extends BaseVActivity<MinePresenter> {

    @BindView(R.id.view_title_bar)
    TitleBarView mViewTitleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_help2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android only accepts window features before any content is added, so this call comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Fills mViewTitleBar and attaches the card click listeners; it must run before
        // mViewTitleBar is used on the next line, or that call throws NullPointerException.
        ButterKnife.bind(this);
        // The left title-bar button closes this screen, and the click is reported to the analytics
        // auto-tracker.
        mViewTitleBar.setleftImgButtonOnClick(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassHelpActivity2.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewTitleBar.setImgSetRightGone();
        mViewTitleBar.setTitle(getResources().getString(R.string.class_help));
        //状态栏
        findViewById(R.id.fitStatusBar).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs in onStart rather than onCreate, so the white status bar is set again each
        // time the screen comes back into view.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    protected void switchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Each of the three card ids fills the same Intent with a target class and extras, then starts
     * it. The two video cases start the player before logging their event. The guide case logs its
     * event before starting the web page. An id outside these three starts nothing.
     */
    @OnClick({R.id.cv_class_in, R.id.cv_class_room, R.id.cv_image_help})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cv_class_in:
                intent.setClass(this, FullScreenVideoPlayerAty.class);
                intent.putExtra("title", "ClassIn 使用指导");
                intent.putExtra("url", "http://video.learnhub.example/WinfromUploads/video/2019-01-18/2019011812051616.mp4");
                startActivity(intent);
                getPresenter().burialStatistics(this, "my_help_Classin_pc_guide");
                break;
            case R.id.cv_class_room:
                intent.setClass(this, FullScreenVideoPlayerAty.class);
                intent.putExtra("title", "星途学习中心使用指导");
                intent.putExtra("url", "https://img.learnhub.example/video/UserGuide/A-Classroom-video.mp4");
                startActivity(intent);
                getPresenter().burialStatistics(this, "my_help_ObnoVex_guide");
                break;
            case R.id.cv_image_help:
                //图文指引
                getPresenter().burialStatistics(getActivity(), "personal_click_guide");
                // The link is Constants.SYVOTIX_www with a fixed path appended.
                intent.setClass(this, BannerIsShareWebActivity.class);
                intent.putExtra("link_url", Constants.SYVOTIX_www + "/lps/lxhd/reservation/appointment.htm");
                intent.putExtra("link_title", "约课指引");
                startActivity(intent);
                break;
        }
    }
}
