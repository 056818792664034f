/*
 * Shows one course's video page: start() packs the title, subtitle, category text and category
 * image resource into the launch intent, and updateCenterUI reads them back into the header views.
 * The playlist comes from an event carrying the course's resource list. Each delivery wraps the
 * entries as ItemVideoDetails and builds a VPlayerHelper around the player view and a
 * VPlayListHelper around the list view, and the list helper then picks and plays videos. Back
 * presses and configuration changes go to the player helper, and a back press that really leaves
 * the page first reports the watched video through the list helper.
 */
package com.syvotix.membercenter.pkg.expandcourse.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.utlis.Media;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.membercenter.pkg.R;
import com.syvotix.membercenter.pkg.expandcourse.DataACourses;
import com.syvotix.membercenter.pkg.expandcourse.VMExpandcourse;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

@Media
public class AVDetail extends BaseVAChild<VMExpandcourse> {

    public static final String keyId = "keyId";
    public static final String keyTitle = "title";
    public static final String subtitle = "subtitle";

    private VPlayerHelper mVPlayerHelper;
    private VPlayListHelper mVPlayListHelper;

    /**
     * @param imgRes 类别显示图
     */
    public static void start(String cid, String title, String subtitle, int imgRes ,
                             String courseType,String cover) {

        // The int extra under "cate" is a drawable resource id; updateCenterUI uses it as the
        // category label's background and passes it to getColorr for the text colour.
        Intent intent = new Intent(Utils.getApp(), AVDetail.class);
        intent.putExtra("keycover", cover);
        intent.putExtra(AVDetail.keyId, cid);
        intent.putExtra(AVDetail.subtitle, subtitle);
        intent.putExtra("cate", imgRes);
        intent.putExtra("categorytext", courseType);
        intent.putExtra(AVDetail.keyTitle, title);

        ActivityUtils.startActivity(intent);
    }

    /**
     * Course title read from the intent by updateCenterUI; the event handler later passes it to
     * VPlayListHelper.update as the list title.
     */
    String tiitel;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.membercenter_adetail_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDebouncingClick(View view) {
    }

    @Override
    public void initView(Bundle savedInstanceState, final View contentView) {
        // Runs before observing, so tiitel already holds the title when the list arrives and is
        // handed to update().
        updateCenterUI();
        // Each list delivered under this key builds a fresh player helper and list helper, so
        // mVPlayerHelper and mVPlayListHelper stay null until the first delivery.
        EventUtil.getInstance().observeSticky("membercenter_details", this,
                new Observer<List<DataACourses.ItemsBean.ResourcesListBean>>() {
                    @Override
                    public void onChanged(List<DataACourses.ItemsBean.ResourcesListBean> list) {
                        List<ItemVideoDetails> datas = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++)
                            datas.add(new ItemVideoDetails(list.get(i)));

                        // The player helper is built inline and stored in mVPlayerHelper. The list
                        // helper's constructor registers itself with it, so the player's polling
                        // can refresh the list.
                        mVPlayListHelper = new VPlayListHelper(
                                contentView.findViewById(R.id.rv_videos),
                                mVPlayerHelper = new VPlayerHelper(
                                        contentView.findViewById(R.id.detail_player)
                                )
                        );

                        mVPlayListHelper.update(datas, tiitel);
                    }
                });
    }

    private void updateCenterUI() {
        ((TextView) findViewById(R.id.titleee)).setText(tiitel = getIntent().getStringExtra(keyTitle));
        titlebar.setTitle(tiitel);
        ((TextView) findViewById(R.id.intro)).setText(getIntent().getStringExtra(subtitle));
        ((TextView) findViewById(R.id.cate)).setText(getIntent().getStringExtra("categorytext"));
        // With no extra the id defaults to 0, and 0 is also what getColorr receives.
        findViewById(R.id.cate).setBackgroundResource(getIntent().getIntExtra("cate", 0));
        ((TextView) findViewById(R.id.cate)).setTextColor(getModelDefault().getColorr(getIntent().getIntExtra("cate", 0)));
    }

    @Override
    protected VMExpandcourse getModelDefault() {
        return super.getModelDefault();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passing true, true asks the player to hide both the action bar and the status bar in
        // fullscreen.
        mVPlayerHelper.onConfigurationChanged(this, newConfig, true, true);
    }

    @Override
    public void onBackPressed() {
        // canBack first returns the player to portrait. It is true only when no fullscreen window
        // was closed, so the first press from fullscreen just leaves fullscreen and the page stays
        // open. Only a press that really leaves reports the current video's learning time.
        if (mVPlayerHelper.canBack()){
            mVPlayListHelper.addClassLearn();
            super.onBackPressed();
        }
    }

    @Override
    public void doBusiness() {

    }
}
