/*
 * Shows the user's gift packages in a RecyclerView inside a SmartRefreshLayout that supports only
 * pull-to-refresh. initView wires up the adapter, the title bar and the refresh listener, then
 * calls onMyRefresh. onMyRefresh resets pageIndex to 0 and runs loadDate. loadDate asks
 * PackageListImp for the list, and its callback either fills mDatas, shows an empty view or shows
 * a failure view. Tapping an item opens that package's picture-book list through ApiPicBook, and
 * clicks and the screen view are reported through AnalysisUtils.
 */
package com.syvotix.apps.mmine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.PackagebigAdapter;
import com.syvotix.apps.mmine.bean.MyPackageBean;
import com.syvotix.apps.utils.PackageListImp;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPageListActivty extends BaseVAChild {
    private PackageListImp mPackageListImp;//网络请求
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter must keep holding this same instance.
     */
    private List<MyPackageBean> mDatas;//礼包列表集合
    /**
     * When this is 0, the next successful response replaces the list; any other value appends the
     * response to it.
     */
    private int pageIndex;//页码
    private final int pageSize = 20;//每页条数
    SmartRefreshLayout smartRefreshLayout;//刷新
    private PackagebigAdapter mPagekageBigAdapter;//适配器
    private RecyclerView mRecycleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_big_package;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPackageListImp = new PackageListImp();
        setTitle("我的礼包页面");
        mRecycleView = (RecyclerView) findViewById(R.id.recycleview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(lions.pkg.R.id.smartRefreshLayout);
        mDatas = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setHasFixedSize(true);
        mPagekageBigAdapter = new PackagebigAdapter(this, mDatas);
        mPagekageBigAdapter.setOnClickVideoListeren(new PackagebigAdapter.OnClicItemListeren() {
            @Override
            public void onClickListeren(MyPackageBean mBean) {
        	// Passes the gift name and ID to the picture-book module. The concatenation with ""
        	// turns a null GiftName into the string "null".
        	ApiUtils.getApi(ApiPicBook.class).jumpPackagePicbookActivity(MyPageListActivty.this, "" + mBean.GiftName, mBean.GiftID);
                Map<String, Object> analysisParams = new HashMap<>();
                analysisParams.put("$title", "我的礼包页面");
                analysisParams.put("function_id", "我的礼包");
                analysisParams.put("icon_name", "激活礼包");
                analysisParams.put("to_title", "礼包绘本列表页");
                AnalysisUtils.getInstance().addAnalysisEvent(MyPageListActivty.this, "ClickIcon", analysisParams);
            }
        });
        mRecycleView.setAdapter(mPagekageBigAdapter);
        //请求列表
        showLoadingUIHolder("正在加载");

        setTitle("我的礼包");
        titlebar.setTitle("我的礼包");
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        // Load-more is switched off, so only pull-to-refresh reaches the listener. onLoadMore
        // would also restart from the first page.
        smartRefreshLayout.setEnableLoadMore(false);
        titlebar.setTitle("我的礼包");
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                Map<String, Object> analysisParams = new HashMap<>();
                analysisParams.put("$title", "我的礼包页面");
                analysisParams.put("icon_name", "返回");
                analysisParams.put("to_title", "我的");
                AnalysisUtils.getInstance().addAnalysisEvent(MyPageListActivty.this, "ClickIcon", analysisParams);
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onMyRefresh();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the refresh animation after a fixed two-second delay,
                // whenever the request actually completes.
                onMyRefresh();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(2000);
                }
            }
        });
        // First load of the list. The AppViewScreen event is sent straight afterwards without
        // waiting for the result.
        onMyRefresh();
        Map<String, Object> analysisParams = new HashMap<>();
        analysisParams.put("$title", "我的礼包页面");
        AnalysisUtils.getInstance().addAnalysisEvent(MyPageListActivty.this, "$AppViewScreen", analysisParams);

    }

    private void onMyRefresh() {
        pageIndex = 0;
        loadDate();
    }

    /**
     * Requests page 1 from PackageListImp and leaves pageIndex unchanged; the callback uses
     * pageIndex to decide between replacing and appending.
     */
    public void loadDate() {

        //网络请求列表
        mPackageListImp.getPackageList(1, new OnBaseCallBack<List<MyPackageBean>>() {
            @Override
            public void onSuccess(int state, List<MyPackageBean> bean) {
                hideLoadingUIHolder();
                // A null or empty list counts as no data. On a fresh load (pageIndex 0) the empty
                // view reading "暂无礼包" is shown; otherwise the current list is kept as it is.
                if (bean != null && bean.size() > 0) {
                    hideLoadingUIHolder();
                    hideEmptyOrErrUI();
                    if (pageIndex == 0) {//重新刷新的
                        mDatas.clear();
                        mDatas.addAll(bean);
                        mPagekageBigAdapter.notifyDataSetChanged();
                    } else {
                        mDatas.addAll(bean);
                        mPagekageBigAdapter.notifyDataSetChanged();
                    }
                } else {
                    hideLoadingUIHolder();
                    hideEmptyOrErrUI();
                    if (pageIndex == 0) {
                        showEmptyUI("暂无礼包");
                    } else {
                        hideLoadingUIHolder();
                        hideEmptyOrErrUI();
                    }
                }
            }

            @Override
            public void onFailed(int state, String msg) {
                // On failure the message is shown both as a toast and in the retry view. Any
                // refresh or load animation still running is ended.
                ToastUtil.showToast(msg);
                hideEmptyOrErrUI();
                showLoadFailedUIHolder(msg);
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
        super.onLoadRetryUIHolder();
        showLoadingUIHolder("正在加载");
        onMyRefresh();
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

}
