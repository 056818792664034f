/*
 * Shows the activity-center list as paged cards loaded from the server, twenty per request.
 * Pull-to-refresh, load-more and the loading view's retry all end in getSystemListDate, which
 * posts a signed page request. Its callback fills the shared mData list, advances the pageindex
 * cursor and builds the adapter on the first non-empty page. Refresh and retry set pageindex to 0
 * before requesting, while load-more leaves it as is, so load-more asks for the next page. Tapping
 * a card opens ActivityNoticeWebActivity with the card's link and share fields and records a click
 * event.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.SimpleAdapter;
import com.syvotix.apps.bean.HotActivityListBean;
import com.syvotix.apps.bean.SystemMessageCountListBean;
import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.apps.utils.DateUtil;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.interaction.NewLoadingView;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lions.pkg.R;

/**
 *   公告列表（矩形）-----活动通知
 */
public class SystemActListActivity2 extends BaseVActivityModify {

    private RecyclerView rv;
    private NewLoadingView mLoadview;
    SmartRefreshLayout refreshLayout;
    private SimpleAdapter adapter;
    private List<SystemMessageCountListBean.ActivityNoticeBean> mData;
    /**
     * Next page to request. Refresh and retry reset it to 0, and each non-empty response advances
     * it by one. A response for page 0 replaces mData; later pages are appended.
     */
    public int pageindex = 0;

    @Override
    protected void initView() {
        super.initView();
        setTitle("活动中心");
        setTitleBar("热门活动", 1.0f);

        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout = findViewById(R.id.smartRefreshLayout);
        // This lambda does not reset pageindex; the combined listener registered next supplies an
        // onRefresh that does.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests pageindex as it stands, which the last non-empty response
                // already advanced to the next page; the footer is closed after a fixed 2000 ms
                // delay rather than when the response arrives.
                refreshLayout.finishRefresh();
                loadData();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before loadData makes the response count as page 0, so it replaces
                // mData instead of appending to it.
                pageindex = 0;
                loadData();
                if (refreshlayout != null) {
                    refreshlayout.finishLoadMore();
                    refreshlayout.finishRefresh(2000);
                }
            }
        });
        mLoadview = (NewLoadingView) findViewById(com.syvotix.talkshowonecloud.R.id.loadingView2);
        mLoadview.setEmptyMessage(getString(com.syvotix.talkshowonecloud.R.string.no_new_information));
        mLoadview.setOnLoadStateListerrn(new NewLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                // Retry resets to the first page and calls the request directly, skipping the
                // refresh layout's listeners.
                pageindex = 0;
                getSystemListDate();
            }

            @Override
            public void onClickEmptyBtn() {
            }
        });
        // Created before autoRefresh so the list exists before any response callback adds to it.
        mData = new ArrayList<>();
        // Starts the first load of page 0 through the refresh listener.
        refreshLayout.autoRefresh();
    }

    private void loadData() {
        getSystemListDate();
    }

    /**
     * Launches the list with no extras; all content comes from the server.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SystemActListActivity2.class);
        context.startActivity(intent);
    }

    public void initRecyclew() {
        // SimpleAdapter gets a row count, not the list, so the count is fixed to mData.size() at
        // this point; later pages update it through setCount. This runs only for the first
        // non-empty response.
        adapter = new SimpleAdapter(com.syvotix.talkshowonecloud.R.layout.item_aty_notice_push, mData.size(), new SimpleAdapter.BindData() {
            @Override
            public void onBindData(View v, int raws) {
                // A null or empty image URL hides the banner with GONE, so rows without an image
                // take no banner space.
                ImageView banner = (ImageView) v.findViewById(com.syvotix.talkshowonecloud.R.id.banner);
                String activityimgurl = mData.get(raws).activityimgurl;
                if (TextUtils.isEmpty(activityimgurl)) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.getInstance().load(SystemActListActivity2.this, banner, activityimgurl);
                }
                ((TextView) v.findViewById(R.id.tvTitle)).setText(mData.get(raws).activitytitle);
                ((TextView) v.findViewById(R.id.tvMessage)).setText(mData.get(raws).activitycontent);
                ((TextView) v.findViewById(com.syvotix.talkshowonecloud.R.id.tvDate)).setText(DateUtil.formatDate(mData.get(raws).activitydate, "yyyy/MM/dd HH:mm:ss", "yyyy年MM月dd日"));
            }

            @Override
            public void onItemClick(View v, int raws) {
                // The web screen gets the row's link, its share title, images, content and link,
                // its end time and its title.
                Bundle bundle = new Bundle();
                bundle.putString("url", mData.get(raws).activitylinkurl);
                bundle.putString("title", mData.get(raws).activitysharetitle);
                bundle.putString("bigImage", mData.get(raws).activitysharebigimg);
                bundle.putString("content", mData.get(raws).activitysharecontent);
                bundle.putString("shareUrl", mData.get(raws).activitysharelinkurl);
                bundle.putString("littleImage", mData.get(raws).activitysharelittleimg);
                bundle.putString("endTime", mData.get(raws).activityendtime);
                bundle.putString("activityTitle", mData.get(raws).activitytitle);

                ActivityNoticeWebActivity.goActivityNoticeWebActivity(SystemActListActivity2.this, bundle);

                // 点击埋点统计
                Map<String, Object> params = new HashMap<>();
                // The click event is tagged with the fixed page title and the tapped row's title.
                params.put("$title", "活动中心");
                params.put("icon_name", mData.get(raws).activitytitle);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);
            }
        });
        rv.setAdapter(adapter);
    }

    public void getSystemListDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", String.valueOf(pageindex));
        // Page size is fixed at 20 rows per request.
        map.put("pagesize", "20");
        // The parameter map goes through URLUtils.addSign and is cast back to HashMap for
        // postAllURL.
        HttpUtil.postAllURL("api/NotificationCenter/GetActivityCenterInUseList", (HashMap<String, String>) URLUtils.addSign(map)
                , new CallBackForRetrofitChild<HotActivityListBean>() {
                    @Override
                    public void onEnd() {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    protected void onNullData() {
                        // With no data on the first page the loading view is set to state 2, the
                        // same state used below for an empty first page; on later pages it is set
                        // to -1, as onSucceed does, and the loaded rows in mData stay untouched.
                        if (pageindex == 0) {
                            mLoadview.setShowType(2);
                        } else {
                            mLoadview.setShowType(-1);
                        }
                    }

                    @Override
                    public void onSucceed(HotActivityListBean bean) {
                        mLoadview.setShowType(-1);
                        // A null bean, a null list and an empty list all take the no-more-data
                        // branch.
                        if (bean != null && bean.ActivityNotice != null && bean.ActivityNotice.size() > 0) {
                            // Page 0 replaces mData, later pages append. pageindex advances for any non-empty page.
                            if (pageindex == 0) {
                                mData.clear();
                                mData.addAll(bean.ActivityNotice);
                            } else {
                                mData.addAll(bean.ActivityNotice);
                            }
                            // For example, a refresh that returns 20 items leaves mData at 20 and
                            // pageindex at 1; a load-more that returns 15 makes them 35 and 2; a
                            // further empty page only shows the toast and leaves pageindex at 2.
                            pageindex++;
                            // Built lazily, on the first non-empty page; the count follows mData.
                            if (adapter == null) {
                                initRecyclew();
                            }
                            // setCount must follow each change to mData because the adapter only
                            // knows the row count it was given.
                            adapter.setCount(mData.size());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page sets state 2; an empty later page means the list
                            // is complete, so only a toast is shown and mData is kept.
                            if (pageindex == 0) {
                                mLoadview.setShowType(2);
                            } else {
                                ToastUtil.showToast("数据已加载完毕");
                            }
                        }
                    }

                    @Override
                    public void onFailur(String... error) {
                        // Any failure sets state 1; the view's refresh click handler above then
                        // restarts from page 0.
                        mLoadview.setShowType(1);
                    }

                    @Override
                    public void cantRequest(int... errorCode) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The same layout is used by SystemNoticeListActivity.
        return com.syvotix.talkshowonecloud.R.layout.activity_notice_detail;
    }

}
