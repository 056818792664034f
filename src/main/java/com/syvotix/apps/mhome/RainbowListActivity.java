/*
 * Shows a paged list of class videos. onCreate puts the empty-view helper into its loading state,
 * sets up pull-to-refresh and load-more, and requests the first page through the presenter.
 * Results come back on the IViewRainbow callbacks: getRainListSuccess merges each page into mDatas
 * and advances mPageIndex, and getRainbowListFail shows a retry view. RainbowAdapter draws mDatas
 * with the first row as a header and the rest as normal rows, and a tap on any row opens
 * RainbowDetailActivity with the tapped bean and logs an analytics event. mDatas and mPageIndex
 * are shared by the adapter, the refresh listener and the callbacks.
 */
package com.syvotix.apps.mhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.bean.RainbowListBean;
import com.syvotix.apps.mmine.presenter.RainbowDetailPresenter;
import com.syvotix.apps.mmine.view.IViewRainbow;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.HomeRainbowView;
import com.syvotix.apps.view.ItemRainbowView;
import com.syvotix.apps.wedget.abnormal.EmptyView;
import com.syvotix.apps.wedget.abnormal.EmptyViewHelper;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 彩虹课堂
 */

public class RainbowListActivity extends BaseVActivity<RainbowDetailPresenter> implements IViewRainbow {

    @BindView(com.syvotix.classtool.pkg.R.id.title_right_activity_iv)
    ImageView mShowor;
    @BindView(com.syvotix.classtool.pkg.R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.recycleview_video)
    RecyclerView mRecycleviewVideo;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created in settitleBar rather than in onCreate; getItemCount reads its size, so it must
     * exist before the adapter is attached.
     */
    private List<ClassVideoDetailBean> mDatas;

    /**
     * Next page to request. At 0 the next successful page replaces mDatas. The index advances only
     * when a page returns rows, so after an empty or failed page the same page is asked for again
     * on the next load.
     */
    private int mPageIndex = 0;
    private final boolean isPlayComplete = false;
    private RainbowAdapter mRainbowAdapter;
    /**
     * Drives the loading, success and error states of the overlay found under R.id.loadingView.
     */
    EmptyViewHelper emptyHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rainbow_list;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("魔法课堂");
        mDatas = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before getRainbowList runs, since both result callbacks call into
        // it.
        emptyHelper = new EmptyViewHelper((EmptyView) findViewById(R.id.loadingView));
        emptyHelper.loadStatusLoading();
        initView();
        getRainbowList();

    }

    public void initView() {
        mShowor.setVisibility(View.GONE);
        // Pull-to-refresh resets mPageIndex to 0, so the next success replaces the list. Load-more
        // keeps the index, so the next success appends.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRainbowList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageIndex = 0;
                getRainbowList();
            }
        });

        // With this off, load-more does not trigger while the rows do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }



    public void getRainbowList() {
        // The first request installs the layout manager and adapter before asking the presenter
        // for page mPageIndex.
        if (mRainbowAdapter == null) {
            mRecycleviewVideo.setLayoutManager(new LinearLayoutManager(this));
            mRainbowAdapter = new RainbowAdapter();
            mRecycleviewVideo.setAdapter(mRainbowAdapter);
        }
        // Both result callbacks call mRainbowAdapter without a null check, which the block above
        // makes safe to rely on once this method has run.
        getPresenter().getRainbowList(mPageIndex);
    }

    @OnClick(R.id.r_relat_back)
    public void onViewClicked(View view) {

        // Only the back control leads to onBackPressed; any other view passed in is ignored.
        if (view.getId() == R.id.r_relat_back) {
            onBackPressed();
        }

    }

    /**
     * Adapter over mDatas. Position 0 uses the header layout and every other position uses the
     * normal layout.
     */
    public class RainbowAdapter extends RecyclerView.Adapter {
        /**
         * getItemViewType returns these two tags, but onCreateViewHolder compares only against
         * TYPE_HEADER, so any other type inflates the normal row.
         */
        private static final int TYPE_HEADER = 102;
        private static final int TYPE_FOTTER = 103;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                View headerView = LayoutInflater.from(RainbowListActivity.this).inflate(R.layout.item_rainbow_head, parent, false);
                return new VHHeader(headerView);
            } else {
                View normalView = LayoutInflater.from(RainbowListActivity.this).inflate(R.layout.item_rainbow_nomal, parent, false);
                return new VHItem(normalView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof VHHeader) {
                VHHeader headerHolder = (VHHeader) holder;
                // The header calls the two-argument initView with false and then initItem, while
                // normal rows call only the one-argument initView.
                headerHolder.itemainbowView.initView(mDatas.get(position), false);
                headerHolder.itemainbowView.initItem();
                // A new listener is set on every bind, replacing the one left from any earlier
                // bind of this recycled view.
                headerHolder.itemainbowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(RainbowListActivity.this, RainbowDetailActivity.class);
                        // The cast selects the Serializable overload of putExtra, so
                        // ClassVideoDetailBean must implement Serializable or this throws
                        // ClassCastException.
                        intent.putExtra("bean", (Serializable) mDatas.get(position));
                        startActivity(intent);

                        // Analytics payload of fixed function, slot and target values plus the
                        // tapped item's title. Concatenating with the empty string turns a null
                        // title into the text "null" instead of failing.
                        Map<String, String> strMap = new HashMap<>();
                        strMap.put("function_id", "彩虹课堂列表");
                        strMap.put("icon_id", "location_1");
                        strMap.put("icon_name", "" + mDatas.get(position).getTitle());
                        strMap.put("to_title", "课程详情");
                        /**
                         * 添加自定义事件点击
                         */
                        AnalysisUtils.getInstance().addAnalysisEvent(RainbowListActivity.this, "ClickIcon", strMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (holder instanceof VHItem) {
                VHItem itemHolder = (VHItem) holder;
                // Normal rows repeat the header's tap handling exactly, so both send the same
                // event fields, including icon_id location_1.
                itemHolder.itemainbowView.initView(mDatas.get(position));
                itemHolder.itemainbowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(RainbowListActivity.this, RainbowDetailActivity.class);
                        intent.putExtra("bean", (Serializable) mDatas.get(position));
                        startActivity(intent);

                        Map<String, String> strMap = new HashMap<>();
                        strMap.put("function_id", "彩虹课堂列表");
                        strMap.put("icon_id", "location_1");
                        strMap.put("icon_name", "" + mDatas.get(position).getTitle());
                        strMap.put("to_title", "课程详情");
                        /**
                         * 添加自定义事件点击
                         */
                        AnalysisUtils.getInstance().addAnalysisEvent(RainbowListActivity.this, "ClickIcon", strMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Example: with three items, position 0 gets TYPE_HEADER and positions 1 and 2 get
            // TYPE_FOTTER; with no items no view type is requested.
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_FOTTER;
            }
        }

        class VHHeader extends RecyclerView.ViewHolder {
            HomeRainbowView itemainbowView;

            VHHeader(View itemView) {
                super(itemView);
                // Both holder kinds look up the same id but cast to different view classes, so
                // each layout must put the matching class under R.id.home_rainbow or the cast
                // throws.
                itemainbowView = (HomeRainbowView) itemView.findViewById(R.id.home_rainbow);
            }
        }

        class VHItem extends RecyclerView.ViewHolder {
            ItemRainbowView itemainbowView;

            VHItem(View itemView) {
                super(itemView);
                itemainbowView = (ItemRainbowView) itemView.findViewById(R.id.home_rainbow);
            }
        }
    }


    @Override
    public void getRainbowDetailSuccess(ClassVideoDetailBean detailBean) {

    }

    @Override
    public void getRainbowDetailFail(int code) {

    }

    @Override
    public void getRainListSuccess(RainbowListBean deatil) {
        // Any success hides the loading overlay, even when the page is empty.
        emptyHelper.loadStatusSucceed();
        List<ClassVideoDetailBean> list = deatil.ClassVideoList;
        // For the first page, returned rows replace mDatas and mPageIndex becomes 1. An empty
        // first page leaves any existing rows in place and only shows a toast.
        if (mPageIndex == 0) {

            if (list == null || list.size() == 0) {
                ToastUtil.showToast("暂无数据");
            } else {
                mDatas.clear();
                mPageIndex++;
                mDatas.addAll(list);
                mRainbowAdapter.notifyDataSetChanged();
            }

        } else {
            // Later pages append. An empty page ends the list: it scrolls to the last row and the
            // index stays put. Example: with 20 rows loaded and the next page empty, it scrolls to
            // position 19.
            if (list == null || list.size() == 0) {
                ToastUtil.showToast("数据已全部加载完毕");
                mRecycleviewVideo.scrollToPosition(mDatas.size() - 1);
            } else {
                mPageIndex++;
                mDatas.addAll(list);
                mRainbowAdapter.notifyDataSetChanged();
            }
        }
        // Both finish calls are made because this callback does not know whether a refresh or a
        // load-more started the request.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getRainbowListFail(int code) {
        // Tapping retry puts the overlay back into loading and repeats the request with the
        // unchanged mPageIndex.
        emptyHelper.loadStatusError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyHelper.loadStatusLoading();
                getRainbowList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        ToastUtil.showToast("网络异常");
    }
}
