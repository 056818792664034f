/*
 * Runs the "my gift packages" screen, with four clickable entry rows and a pull-to-refresh
 * container. When the view is built, and again on each refresh or retry, `onMyRefresh` calls
 * `loadDate`. `loadDate` asks `PackageListImp` for a `PackGiftBean` and shows or hides three of
 * the rows from its flags. Tapping a row opens a picture-book page, a web page or one of two video
 * list activities. Analytics events are sent on page open, on the back button and on every row
 * click.
 */
package com.syvotix.apps.mmine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.apps.activity.BigGifVideoListActivity;
import com.syvotix.apps.activity.PicVideoListActivity;
import com.syvotix.apps.adapter.PackagebigAdapter;
import com.syvotix.apps.mmine.bean.MyPackageBean;
import com.syvotix.apps.mmine.bean.PackGiftBean;
import com.syvotix.apps.utils.PackageListImp;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.hjq.bar.OnTitleBarListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for all four rows; `onClick` tells them apart by view id.
 */
public class MyAllPageListActivty extends BaseVAChild implements View.OnClickListener {
    private RelativeLayout mRltNewUserGift;
    private RelativeLayout mRltEnglishGift;
    private RelativeLayout mRltMax200;
    private RelativeLayout mRltChildBiggift;
    private RecyclerView mRecycleView;
    private PackagebigAdapter mPagekageBigAdapter;
    private List<MyPackageBean> mDatas;
    private int pageIndex;
    SmartRefreshLayout smartRefreshLayout;
    private final int pageSize = 20;  //获取列表页的数据，先都写死20
    /**
     * Created at the top of `initView`, before the first `onMyRefresh`, because `loadDate` calls
     * it without a null check.
     */
    private PackageListImp mPackageListImp;

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_all_big_package;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // This must stay first: `onMyRefresh` at the end of `initView` already uses this object.
        mPackageListImp = new PackageListImp();
        setTitle("我的礼包页面");
        setTitle("我的礼包");
        titlebar.setTitle("我的礼包");
        mRltEnglishGift = findViewById(R.id.rlt_english_gift);
        mRltMax200 = findViewById(R.id.rlt_max_200);
        mRltNewUserGift = findViewById(R.id.rlt_new_user_gift);
        mRltChildBiggift = findViewById(R.id.rlt_child_big_gift);
        mRltEnglishGift.setOnClickListener(this);
        mRltMax200.setOnClickListener(this);
        mRltNewUserGift.setOnClickListener(this);
        mRltChildBiggift.setOnClickListener(this);

        smartRefreshLayout = findViewById(lions.pkg.R.id.smartRefreshLayout);
        // With load-more switched off, only the pull-down refresh gesture reaches the listener set
        // below.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableLoadMore(false);
        titlebar.setTitle("我的礼包");
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back-click event is recorded before `finish()` so that it is sent while the
                // activity is still alive.
                Map<String, Object> param = new HashMap<>();
                param.put("$title", "我的礼包页面");
                param.put("icon_name", "返回");
                param.put("to_title", "我的");
                AnalysisUtils.getInstance().addAnalysisEvent(MyAllPageListActivty.this, "ClickIcon", param);
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Both callbacks reload from the first page. Each closes its indicator after a fixed 2000
        // ms delay, whatever the request result. `onFailed` in `loadDate` may close it sooner.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                onMyRefresh();
                if (refreshlayout != null) {
                    refreshlayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onMyRefresh();
                if (refreshlayout != null) {
                    refreshlayout.finishRefresh(2000);
                }
            }
        });
        // Initial load, so the rows reflect the server flags without waiting for a pull.
        onMyRefresh();

        //打开页面神策
        Map<String, Object> param = new HashMap<>();
        param.put("$title", "我的礼包页面");
        AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", param);

    }

    @Override
    public void doBusiness() {

    }

    /**
     * This is the shared entry point for the first load, pull-to-refresh, load-more and the retry
     * UI. It starts every load from index 0.
     */
    private void onMyRefresh() {
        pageIndex = 0; //当下拉刷新的时候，pageindex应该为0；每次刷新都重头刷
        loadDate();
    }

    /**
     * On success, each of the three rows is visible only when its flag equals 1. For example,
     * IsGiftCount 1 shows the English row, while 0 or any other value hides it. A null bean leaves
     * all rows as they were. The `rlt_max_200` row is never changed here.
     */
    public void loadDate() {
        mPackageListImp.getPackageData(new OnBaseCallBack<PackGiftBean>() {
            @Override
            public void onSuccess(int code, PackGiftBean bean) {
                if (bean != null) {
                    mRltEnglishGift.setVisibility(bean.IsGiftCount == 1 ? View.VISIBLE : View.GONE);
                    mRltNewUserGift.setVisibility(bean.Isbiggiftbag == 1 ? View.VISIBLE : View.GONE);
                    mRltChildBiggift.setVisibility(bean.TikTokVideoUser == 1 ? View.VISIBLE : View.GONE);
                }
            }

            // Shows the error text, then closes the header or footer only if it is still in the
            // Refreshing or Loading state. The indicator then does not wait for the 2000 ms
            // delayed finish.
            @Override
            public void onFailed(int code, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                if (smartRefreshLayout != null) {
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }

                    if (smartRefreshLayout.getState() == RefreshState.Loading) {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    protected void onLoadRetryUIHolder() {
        // Retry goes through the same reset-and-load path as pull-to-refresh.
        onMyRefresh();
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the tracking helper after the if-chain, so it is recorded for
        // every click, including ids that match no branch.
        if (v.getId() == R.id.rlt_english_gift) {
            ApiUtils.getApi(ApiPicBook.class).jumpPackagePicbookActivity(this, "英语乐园", 0);
        } else if (v.getId() == R.id.rlt_max_200) {
            //跳转H5说明页
            ApiUtils.getApi(ApiEnterWebActivity.class).
                    startWebPage(this, Constants.SYVOTIX_www + "/acc/dt/sher/hbsp0801-b.htm", "", false);
        } else if (v.getId() == R.id.rlt_new_user_gift) {
            // Plain explicit intents with no extras; the target list screens receive no parameters
            // from here.
            Intent intent = new Intent();
            intent.setClass(this, BigGifVideoListActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.rlt_child_big_gift) {
            Intent intent = new Intent();
            intent.setClass(this, PicVideoListActivity.class);
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
