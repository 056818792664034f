/*
 * Shows one course's list of audio items. start() packs the key, titles, cover and category into
 * intent extras, opens the screen, then calls SPlay.start(). initView fills the header from those
 * extras: title, subtitle, a blurred and a small cover, and the category badge. It then waits for
 * the resource list on the sticky event "membercenter_details". Each resource is wrapped in an
 * Item, and the list is handed to a VPlayListHelper bound to rv_audios, with the course title.
 */
package com.syvotix.membercenter.pkg.expandcourse.audio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.membercenter.pkg.R;
import com.syvotix.membercenter.pkg.expandcourse.DataACourses;
import com.syvotix.membercenter.pkg.expandcourse.VMExpandcourse;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/** 【培优】课程音频资料-单个课程多个音频列表 */
public class AADetails extends BaseVAChild<VMExpandcourse> {
    public static final String keyCover = "keycover";
    public static final String category = "cate";
    public static final String categorytext = "categorytext";
    private String titleBig;
    private VPlayListHelper mVPlayListHelper;

    /**
     * cate travels as an int extra and is later used both as a background resource and as the key
     * for a text colour, so callers must pass a valid resource id.
     */
    public static void start(String keyId, String title, String subtitle, int cate, String categortText, String cover) {
        Intent starter = new Intent(Utils.getApp(), AADetails.class);
        starter.putExtra("keyId", keyId);
        starter.putExtra(keyCover, cover);
        starter.putExtra("subtitle", subtitle);
        starter.putExtra(category, cate);
        starter.putExtra(categorytext, categortText);
        starter.putExtra("title", title);
        ActivityUtils.startActivity(starter);
        // Runs right after the launch request, so every opening of this screen also calls
        // SPlay.start(), whatever state playback was in.
        SPlay.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.membercenter_adetail_audior;
    }

    @Override
    public void onDebouncingClick(View v) {
    }

    @Override
    protected void initStatusBar() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        titleBig = getIntent().getStringExtra("title");
        ClickUtils.applySingleDebouncing(contentView.findViewById(R.id.back), v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView) contentView.findViewById(R.id.titleA)).setText(titleBig);
        ((TextView) contentView.findViewById(R.id.subtitle)).setText(getIntent().getStringExtra("subtitle"));
        ImageView bg = contentView.findViewById(R.id.cover);
        String cover = getIntent().getStringExtra(keyCover);
        ImageLoaderUtil.getInstance().loadBlur(this, cover, bg);

        ImageLoaderUtil.getInstance().load(this, findViewById(R.id.coversmall), cover);

        // The same int extra sets both the badge background and, through getColorr, its text
        // colour; if it is missing, both calls receive 0.
        contentView.findViewById(R.id.cate).setBackgroundResource(getIntent().getIntExtra(category, 0));
        ((TextView) contentView.findViewById(R.id.cate)).setTextColor(getModelDefault().getColorr(getIntent().getIntExtra(category, 0)));
        ((TextView) contentView.findViewById(R.id.cate)).setText(getIntent().getStringExtra(categorytext));

        getIntent().getStringExtra("keyId");
        // The observer is sticky, so a list posted before this screen registered is still
        // delivered on creation.
        EventUtil.getInstance().observeSticky("membercenter_details", this, new Observer<List<DataACourses.ItemsBean.ResourcesListBean>>() {
            @Override
            public void onChanged(List<DataACourses.ItemsBean.ResourcesListBean> data) {
                List<Item> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Every row gets the course cover from the intent rather than the resource's
                    // own cover, so all rows share the header image.
                    list.add(new Item(data.get(i), cover));
                }
                // A new helper is built on each emission and replaces the stored one, so a later
                // list rebuilds the whole RecyclerView binding.
                mVPlayListHelper = new VPlayListHelper((RecyclerView) contentView.findViewById(R.id.rv_audios), titleBig);
                mVPlayListHelper.init(list);
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    protected VMExpandcourse getModelDefault() {
        return super.getModelDefault();
    }

    @Override
    public void doBusiness() {
    }
}
