/*
 * Shows the system-message list, paged twenty at a time from the server, with a delete action on
 * each swipeable row. Refresh and the loading view's retry reset pageindex to 0 and request the
 * first page. Load-more requests the next page. The callback replaces or extends the shared mData
 * list and updates the adapter's row count. Tapping a row opens SystemNoticeDetailActivity with
 * its title, content and formatted date. Tapping the row's right-hand view calls removeMessage,
 * which asks the server to update that message and, on success, drops the row locally.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.SimpleAdapter;
import com.syvotix.apps.bean.SystemMessageCountListBean;
import com.syvotix.apps.bean.SystemNoticeListBean;
import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.apps.utils.DateUtil;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.SwipeLayout;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.interaction.NewLoadingView;
import com.syvotix.extralib.network.http.HttpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lions.pkg.R;

/**
 * 公告列表（矩形）-----系统通知
 * <p>
 * 消息支持侧滑删除
 */
public class SystemNoticeListActivity extends BaseVActivityModify {

    private RecyclerView rv;
    private NewLoadingView mLoadview;
    SmartRefreshLayout refreshLayout;
    private SimpleAdapter adapter;
    private List<SystemMessageCountListBean.SystemNoticeBean> mData;
    /**
     * Next page to request. It is reset to 0 by refresh and retry and incremented after each
     * non-empty page. Page 0 replaces mData and later pages are appended to it.
     */
    public int pageindex = 0;

    @Override
    protected void initView() {
        super.initView();
        setTitle("系统消息");
        setTitleBar("系统消息", 1.0f);

        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        // This lambda does not reset pageindex; the combined listener registered below provides an
        // onRefresh that does.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        mLoadview = (NewLoadingView) findViewById(com.syvotix.talkshowonecloud.R.id.loadingView2);
        mLoadview.setEmptyMessage(getString(com.syvotix.talkshowonecloud.R.string.no_new_information));
        mLoadview.setOnLoadStateListerrn(new NewLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                // Retry starts again from page 0 and calls the request directly, skipping the
                // refresh layout's listeners.
                pageindex = 0;
                getSystemListDate();
            }

            @Override
            public void onClickEmptyBtn() {
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not reset pageindex, so it fetches the page after the last
                // non-empty one; finishLoadMore(2000) closes the footer after 2000 ms whatever the
                // response.
                refreshLayout.finishRefresh();
                loadData();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset first so the answer is handled as page 0 and replaces the list rather than
                // appending.
                pageindex = 0;
                loadData();
                if (refreshlayout != null) {
                    refreshlayout.finishLoadMore();
                    refreshlayout.finishRefresh(2000);
                }
            }
        });
        // Must exist before autoRefresh starts the first request, since the callback adds to it.
        mData = new ArrayList<>();
        refreshLayout.autoRefresh();
    }

    private void loadData() {
        getSystemListDate();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SystemNoticeListActivity.class);
        context.startActivity(intent);
    }

    public void initRecyclew() {
        adapter = new SimpleAdapter(com.syvotix.talkshowonecloud.R.layout.item_notice_system2, mData.size(), new SimpleAdapter.BindData() {
            @Override
            public void onBindData(View v, int raws) {
                // title, content and the reformatted date are kept in locals because the detail
                // click below sends these same values.
                String title = mData.get(raws).systemtitle;
                String content = mData.get(raws).systemcontent;
                String date = DateUtil.formatDate(mData.get(raws).systemdate, "yyyy/MM/dd HH:mm:ss", "yyyy年MM月dd日");

                ((TextView) v.findViewById(R.id.tvTitle)).setText(title);
                ((TextView) v.findViewById(R.id.tvMessage)).setText(content);
                ((TextView) v.findViewById(com.syvotix.talkshowonecloud.R.id.tvDate)).setText(date);


                // All three swipe callbacks are empty; deletion is driven only by the click on
                // right_view.
                SwipeLayout swipeLayout = v.findViewById(com.syvotix.talkshowonecloud.R.id.swipe_layout);
                swipeLayout.setOnActionsListener(new SwipeLayout.SwipeActionsListener() {
                    @Override
                    public void onOpen(int position, boolean isRightSwipe) {

                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void flip() {

                    }
                });
                v.findViewById(com.syvotix.talkshowonecloud.R.id.right_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // raws is the position this row had when it was bound; removeMessage
                        // removes mData at that index once the server call succeeds.
                        removeMessage(mData.get(raws).systemid, raws);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                v.findViewById(com.syvotix.talkshowonecloud.R.id.drag_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The detail screen gets the already formatted date, not the raw
                        // systemdate.
                        bundle.putString("title", title);
                        bundle.putString("content", content);
                        bundle.putString("date", date);
                        SystemNoticeDetailActivity.goSystemNoticeDetailActivity(SystemNoticeListActivity.this, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            // Row taps are handled by the drag_item listener above, so the adapter's item click
            // does nothing.
            @Override
            public void onItemClick(View v, int raws) {

            }
        });
        rv.setAdapter(adapter);
    }

    public void getSystemListDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", String.valueOf(pageindex));
        // Page size is fixed at 20; pageindex is read when the request is built, so the callback's
        // increment only affects later requests.
        map.put("pagesize", "20");
        HttpUtil.postAllURL("api/NotificationCenter/SystemNotice", (HashMap<String, String>) URLUtils.addSign(map)
                , new CallBackForRetrofitChild<SystemNoticeListBean>() {
                    @Override
                    public void onEnd() {
                        // hideLoading also runs here, although within this class only
                        // removeMessage calls showLoading.
                        hideLoading();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    protected void onNullData() {
                        // An empty first page sets the loading view to state 2, as onSucceed does
                        // for an empty list; on later pages it is set to -1 and mData is left as
                        // loaded.
                        if (pageindex == 0) {
                            mLoadview.setShowType(2);
                        } else {
                            mLoadview.setShowType(-1);
                        }
                    }

                    @Override
                    public void onSucceed(SystemNoticeListBean bean) {
                        mLoadview.setShowType(-1);
                        if (bean != null && bean.SystemNotice != null && bean.SystemNotice.size() > 0) {
                            // For example, a refresh returning 20 messages gives mData 20 and
                            // pageindex 1; a load-more returning 8 gives 28 and 2; an empty third
                            // request only toasts and keeps pageindex at 2.
                            if (pageindex == 0) {
                                mData.clear();
                                mData.addAll(bean.SystemNotice);
                            } else {
                                mData.addAll(bean.SystemNotice);
                            }
                            pageindex++;
                            if (adapter == null) {
                                initRecyclew();
                            }
                            // The adapter was given a count rather than the list, so the count
                            // must be refreshed after every change to mData.
                            adapter.setCount(mData.size());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page sets state 2; an empty later page means
                            // everything is loaded, so only a toast is shown and the rows stay.
                            if (pageindex == 0) {
                                mLoadview.setShowType(2);
                            } else {
                                ToastUtil.showToast("数据已加载完毕");
                            }
                        }
                    }

                    @Override
                    public void onFailur(String... error) {
                        // The base handler runs before the loading view is set to state 1, whose
                        // refresh click restarts at page 0.
                        super.onFailur(error);
                        mLoadview.setShowType(1);
                    }

                    @Override
                    public void cantRequest(int... errorCode) {

                    }
                });
    }

    /**
     * Sends operationtype -1, the message id as mid and typeid 1 to the update endpoint. The local
     * row is removed only in onSucceedString, so a call that does not succeed leaves mData
     * unchanged. position must still point to the same message when the response arrives.
     */
    public void removeMessage(int messageId, int position) {
        // Paired with hideLoading in onEnd of this request's callback.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("operationtype", String.valueOf(-1));
        map.put("mid", String.valueOf(messageId));
        map.put("typeid", String.valueOf(1));
        HttpUtil.postAllURL("api/NotificationCenter/UpdateSingleMessageRerocd", (HashMap<String, String>) URLUtils.addSign(map),
                new CallBackForRetrofitChild() {
                    @Override
                    public void onEnd() {
                        hideLoading();
                    }

                    @Override
                    protected void onSucceedString(String result) {
                        super.onSucceedString(result);
                        // Removes by index, not by systemid, then updates the adapter's count to
                        // match.
                        mData.remove(position);
                        adapter.setCount(mData.size());
                        adapter.notifyDataSetChanged();
                        // Deleting the last row sets the loading view to state 2, as for an empty
                        // first page.
                        if (mData.size() <= 0) {
                            mLoadview.setShowType(2);
                        }
                    }

                    @Override
                    public void cantRequest(int... code) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The same layout is used by SystemActListActivity2.
        return com.syvotix.talkshowonecloud.R.layout.activity_notice_detail;
    }


}
