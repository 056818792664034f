/*
 * Shows one picture-book video theme as a header with title, description, age tag and thumbnail,
 * followed by a vertical list of categories. initView wires the views, the list adapter and
 * pull-to-refresh, then shows a loading holder and calls onMyRefresh, which asks PicVideoBookImp
 * for page 1 with this activity as the callback. onSuccess stores the bean and fills the header
 * and the list, while onFailed ends any running refresh or load-more animation and picks the empty
 * or failure holder. A click on a video is reported through addVideoClick and, when that succeeds,
 * everything is reloaded so the counts update.
 */
package com.syvotix.apps.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.PicVideoAllAdapter;
import com.syvotix.apps.bean.PicbookVideoBean;
import com.syvotix.apps.utils.PicVideoBookImp;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import lions.pkg.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own OnBaseCallBack, so every list request made in onMyRefresh reports back to
 * onSuccess or onFailed here.
 */
public class PicVideoListActivity extends BaseVAChild implements OnBaseCallBack<PicbookVideoBean> {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recycleview;

    GifImageView gifView;
    TextView footer;
    private LinearLayoutManager mLayoutManager;
    private PicVideoAllAdapter mRvAdapter;

    private TextView mTvPicBookDesc;
    private TextView mTvPicBooktitle;
    private TextView mTvPicTagAge;
    private ImageView mIvPicThume;
    /**
     * Empty list handed to the adapter when it is built; later data reaches the adapter through
     * setList rather than through this list.
     */
    private List<PicbookVideoBean.CategorylistBean> mDatas;
    /**
     * Latest response; null until the first onSuccess and replaced on every successful refresh.
     */
    private PicbookVideoBean mPicBookListBean;
    private PicVideoBookImp picBookModelIml;

    @Override
    public int getLayoutId() {
        return R.layout.acativity_centert_pic_video;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onDebouncingClick(View v) {

    }


    private boolean isExpend;
    /**
     * Nothing in this class assigns it, so it stays 0 and onFailed treats status -111 as an empty
     * result.
     */
    private int pageIndex;
    /**
     * Null until the first successful load creates it; the layout manager override checks for
     * that.
     */
    private MyOnScroolListeren myOnScroolListeren;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        gifView = findViewById(R.id.gifView);
        recycleview = findViewById(R.id.rv);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mTvPicBooktitle = findViewById(R.id.tv_pic_title);
        mTvPicBookDesc = findViewById(R.id.tv_pic_desc);
        mTvPicTagAge = findViewById(R.id.tv_pic_age);
        mIvPicThume = findViewById(R.id.iv_thume_pic);
        footer = findViewById(R.id.footer);


        mDatas = new ArrayList<>();
        // The overridden smoothScrollToPosition does not call super; it only clears
        // isCanScrollNotify on the scroll listener, if one exists yet, so onScrolled stops
        // updating beforePosition.
        mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                if (myOnScroolListeren != null) {
                    myOnScroolListeren.isCanScrollNotify = false;
                }
            }
        };
        recycleview.setLayoutManager(mLayoutManager);
        recycleview.setHasFixedSize(true);
        picBookModelIml = new PicVideoBookImp();

        // Load-more is switched off, so only pull-to-refresh fires the listener below; the
        // onLoadMore branch takes effect only if load-more is enabled.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableLoadMore(false);

        titlebar.setTitle("少儿英语绘本");

        // Both gestures reload page 1 and end the animation after a 2000 ms delay, whether or not
        // the request has returned; onFailed may end it sooner.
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

        // Cleared before the adapter is built so the list starts with no items.
        mDatas.clear();
        mRvAdapter = new PicVideoAllAdapter(this, mDatas);
        mRvAdapter.setOnClickVideoListeren(new PicVideoAllAdapter.OnClickVideoListeren() {
            @Override
            public void onClickListeren(int position) {
                // position is passed straight to addVideoClick; on success the whole list is
                // fetched again, and a failure is ignored.
                picBookModelIml.addVideoClick(position, new OnBaseCallBack() {
                    @Override
                    public void onSuccess(int status, Object baseModule) {
                        //刷新数据点击量.
                        onMyRefresh();
                    }

                    @Override
                    public void onFailed(int status, String message) {

                    }
                });
            }
        });

        recycleview.setAdapter(mRvAdapter);

        // The loading holder stays up until onSuccess hides it or onFailed replaces it.
        showLoadingUIHolder("正在加载");
        onMyRefresh();
        setTitle("少儿英语绘本");
    }

    @Override
    protected void onLoadRetryUIHolder() {
        super.onLoadRetryUIHolder();
        // Retrying from the failure holder repeats the same first-load steps as initView.
        showLoadingUIHolder("正在加载");
        onMyRefresh();
    }

    @Override
    public void onSuccess(int status, PicbookVideoBean baseModule) {
        hideLoadingUIHolder();
        mPicBookListBean = baseModule;
        //初始化,数据加载完成,给Recycleview添加滑动监听.
        myOnScroolListeren = new MyOnScroolListeren();
        recycleview.addOnScrollListener(myOnScroolListeren);

        fillTopTitleView();
        fillRecycleView();
    }


    /**
     * Null or empty text fields become "" through TextUtils.isEmpty. An image URL containing
     * "http" is loaded as given; any other value is treated as a path and prefixed with a fixed
     * host, so "/a.png" becomes host + "/a.png".
     */
    public void fillTopTitleView() {
        if (mPicBookListBean != null) {

            PicbookVideoBean.Thememodel thememodel = mPicBookListBean.getThememodel();
            mTvPicBookDesc.setText(TextUtils.isEmpty(thememodel.getTdescription()) ? "" : thememodel.getTdescription());
            mTvPicBooktitle.setText(TextUtils.isEmpty(thememodel.getTtitle()) ? "" : thememodel.getTtitle());
            mTvPicTagAge.setText(TextUtils.isEmpty(thememodel.getTtag()) ? "" : thememodel.getTtag());
            String timageurl = thememodel.getTimageurl();
            if (timageurl == null) {
                return;
            }
            if (timageurl.contains("http")) {
                ImageLoaderUtil.getInstance().load(this, mIvPicThume, timageurl);
            } else {
                ImageLoaderUtil.getInstance().load(this, mIvPicThume, "https://api.example" + timageurl);
            }

        }
    }

    /**
     * Relies on mPicBookListBean having been set, which onSuccess does first. A null or empty
     * category list leaves the adapter's current items in place rather than clearing them.
     */
    public void fillRecycleView() {

        if (mPicBookListBean.getCategorylist() != null && mPicBookListBean.getCategorylist().size() > 0) {
            mRvAdapter.setList(mPicBookListBean.getCategorylist());
            mRvAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Stops the header or footer animation only if it is still running. Status -111 with pageIndex
     * 0 shows the empty holder; any other status shows the load-failed holder.
     */
    @Override
    public void onFailed(int status, String message) {
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        if (status == -111) {
            if (pageIndex == 0) {
                showEmptyUIHolder("暂无数据");
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            showLoadFailedUIHolder("网络异常");
        }
    }

    /**
     * 功能:重新请求绘本列表数据.
     */
    public void onMyRefresh() {
        // Always requests page 1 with this activity as the callback; pageIndex is not passed.
        picBookModelIml.getPicBookListAndBanner(1, this);
    }

    @Override
    public void doBusiness() {
    }

    /**
     * 功能:自定义MyOnScroolListeren,记录Recycleview当前第一个可见条目的位置
     */
    public class MyOnScroolListeren extends RecyclerView.OnScrollListener {
        /**
         * Starts at -1, so the first onScrolled call always records a position.
         */
        private int beforePosition = -1;
        /**
         * Cleared by the layout manager's smoothScrollToPosition; nothing here sets it back to
         * true, so once it is cleared tracking stops for this listener.
         */
        public boolean isCanScrollNotify = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isCanScrollNotify) {
                int childCount = mLayoutManager.getChildCount();//获取当前屏幕可以看到的数量
                int itemCount = mLayoutManager.getItemCount();//获取RlcyleView布局的总共条目数
                int nowPosition = mLayoutManager.findFirstVisibleItemPosition();//当前条目的位置
                // Updates only when the first visible index changes; for example, scrolling from
                // item 3 into item 4 sets beforePosition to 4.
                if (beforePosition != nowPosition) {
                    beforePosition = nowPosition;
                }
            }
        }
    }
}
