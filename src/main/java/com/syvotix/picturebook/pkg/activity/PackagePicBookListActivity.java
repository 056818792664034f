/*
 * Lists the picture books of one gift package in a three-column grid laid over a one-column
 * background list, both backed by the same mDatas list. initView reads the title and GiftID
 * extras, wires both adapters, the title bar and pull-to-refresh, and asks for the first page
 * through onMyRefresh; the proxy reports back to this activity through onSuccess or onFailed.
 * pageIndex is the shared paging state: every non-empty page is appended to mDatas and advances
 * it, and both refresh and load-more fetch whatever page it points to. The two lists copy each
 * other's user scrolling so they move together.
 */
package com.syvotix.picturebook.pkg.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.adpter.PicBooPackageListAdapter;
import com.syvotix.picturebook.pkg.adpter.PicBooPackageListBackgriundAdapter;
import com.syvotix.picturebook.pkg.apiimpl.AddPicBookImplProxy;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing OnBaseCallBack lets onMyRefresh pass the activity itself as the result callback.
 */
public class PackagePicBookListActivity extends BaseVAChild implements OnBaseCallBack<List<BookPicBean>> {
    GifImageView gifView;
    RecyclerView recycleview;
    RecyclerView recycleviewBackground;
    SmartRefreshLayout smartRefreshLayout;
    TextView footer;
    private List<BookPicBean> mDatas;
    private PicBooPackageListAdapter mRvAdapter;
    /**
     * Next page to fetch, starting at 0; it is only advanced in onSuccess.
     */
    private int pageIndex;
    private AddPicBookImplProxy picBookModelIml;
    /**
     * Taken from the "GiftID" extra, defaulting to 0 when the extra is absent, and sent with every
     * page request.
     */
    private int giftID;
    private int PageSize;
    private PicBooPackageListBackgriundAdapter mBgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.acativity_my_bookpiclist;
    }

    @Override
    public void initView(Bundle bundle, View rootView) {
        setTitle("礼包绘本列表页");
        gifView = findViewById(R.id.gifView);
        recycleview = findViewById(R.id.rv);
        recycleviewBackground = findViewById(R.id.rv_background);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        footer = findViewById(R.id.footer);
        mDatas = new ArrayList<>();
        // Despite the variable name this is a grid of three spans.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recycleviewBackground.setLayoutManager(linearLayoutManager2);
        recycleviewBackground.setHasFixedSize(true);

        String title = getIntent().getStringExtra("title");
        giftID = getIntent().getIntExtra("GiftID", 0);
        picBookModelIml = new AddPicBookImplProxy();
        // Load-more stays off while the content does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        titlebar.setTitle(title);
        // The guide text and its click handler are set up here, but the view is set GONE once the
        // listener is attached, so it stays hidden.
        TextView rightText = titlebar.getRightView();
        rightText.setText("阅读指南");
        rightText.setTextColor(Color.parseColor("#4FDBB8"));
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Analytics payload: current page name, the clicked button's text and the target
                // page name, sent as a "ClickIcon" event before finishing.
                Map<String, Object> data = new HashMap<>();
                data.put("$title", "礼包绘本列表页");//$title 当前页面名称
                data.put("icon_name", "返回");//icon_name 按钮内容（举例：如果是点击按钮，即按钮的文字，）
                data.put("to_title", "我的礼包页面");//to_title 进入的页面名称
                AnalysisUtils.getInstance().addAnalysisEvent(PackagePicBookListActivity.this, "ClickIcon", data);
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Intent intent = new Intent();
                intent.setClass(PackagePicBookListActivity.this, PicBookReadHelpeActivity.class);
                startActivity(intent);
            }
        });
        rightText.setVisibility(View.GONE);

        // Refresh resets pageIndex to 0 and load-more keeps it; both then call onMyRefresh; the spinner is
        // closed after a fixed 2000 ms whatever the response, and onFailed may close it sooner.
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
                pageIndex = 0;
                onMyRefresh();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(2000);
                }
            }
        });
        // The same list instance goes to both adapters, so each notifyDataSetChanged pair keeps
        // grid and background in step.
        mDatas.clear();
        mRvAdapter = new PicBooPackageListAdapter(this, mDatas, title);
        recycleview.setAdapter(mRvAdapter);
        mBgAdapter = new PicBooPackageListBackgriundAdapter(this, mDatas);
        recycleviewBackground.setAdapter(mBgAdapter);
        showLoadingUIHolder("正在加载");
        onMyRefresh();

        //同步滚动
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a list that is itself dragging or settling forwards its delta; the other
                // list moved by scrollBy stays idle, so the move is not echoed back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    recycleviewBackground.scrollBy(dx, dy);
                }
            }
        });
        recycleviewBackground.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    recycleview.scrollBy(dx, dy);
                }
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Retry from the failed state shows the loader again and refetches the same pageIndex.
     */
    @Override
    protected void onLoadRetryUIHolder() {
        super.onLoadRetryUIHolder();
        showLoadingUIHolder("正在加载");
        onMyRefresh();
    }

    @Override
    public void onSuccess(int code, List<BookPicBean> bean) {
        // The adapter gets pageIndex before it is advanced, i.e. the index of the page being
        // delivered now.
        if (mRvAdapter != null) {
            mRvAdapter.setAdapterPageIndex(pageIndex);
        }
        hideLoadingUIHolder();
        // The first page replaces the list; a null or empty first page leaves it empty yet still
        // moves pageIndex from 0 to 1.
        if (pageIndex == 0) {//第一页数据
            mDatas.clear();
            if (bean != null && bean.size() > 0) {
                mDatas.addAll(bean);
            }
            mRvAdapter.notifyDataSetChanged();
            mBgAdapter.notifyDataSetChanged();
            pageIndex = pageIndex + 1;
        } else {
            if (bean != null && bean.size() > 0) {
                mDatas.addAll(bean);
                mRvAdapter.notifyDataSetChanged();
                mBgAdapter.notifyDataSetChanged();
                pageIndex = pageIndex + 1;
            } else {
                // An empty later page leaves pageIndex unchanged, so the next load-more asks for
                // the same page again.
                ToastUtils.showShort("没有更多数据");
            }
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        // Code -111 is treated as "no data": the empty view on the first page, a toast on later
        // pages; any other code shows the network-failure view.
        if (code == -111) {
            if (pageIndex == 0) {
                showEmptyUIHolder("暂无绘本");
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            showLoadFailedUIHolder("网络异常");
        }
    }

    /**
     * Sends the current page index, this activity as callback and the gift id to the proxy.
     */
    public void onMyRefresh() {
        picBookModelIml.getPicBookpackageList(pageIndex, this, giftID);
    }
}
