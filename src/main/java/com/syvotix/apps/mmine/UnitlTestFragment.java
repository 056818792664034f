/*
 * Lists unit-test results in pages fetched through MyHonorVM.getExam, with pull-to-refresh and
 * load-more driven by a SmartRefreshLayout. initView observes the LiveData returned by the first
 * getExam call; later refresh and load-more calls drop their return value, and refreshView is
 * reached only through that one observer. pageInex counts pages applied: a refresh resets it to 0,
 * refreshView replaces the list on page 0, appends otherwise and then increments it, while
 * isFooter marks that a short page ended the list. Empty and error callbacks show a state on the
 * loading view for the first page and a toast for later pages.
 */
package com.syvotix.apps.mmine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syvotix.apps.bean.LevelBean;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mmine.vm.MyHonorVM;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.interaction.NewLoadingView;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitlTestFragment extends BaseVF<MyHonorVM> {

    RecyclerView rv;
    NewLoadingView mLoadingview;
    TextView footer;
    SmartRefreshLayout smartRefreshLayout;
    private List<LevelBean> mExamdata;
    private RvAdapter mRvAdapter;
    private Observer mExamObserver;
    private int tag;
    private MyHonorActivity mActivity;
    /**
     * True once a page shorter than 20 items, or an empty later page, has arrived; load-more then
     * stops requesting.
     */
    private boolean isFooter;
    /**
     * Index of the next page to request, equal to the number of pages applied so far; at 0 the
     * next result replaces the list instead of appending.
     */
    public int pageInex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_honor;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The host activity must be a MyHonorActivity, otherwise this cast throws
        // ClassCastException.
        mActivity = (MyHonorActivity) getActivity();
        ButterKnife.bind(getActivity());
        // Arguments must be present; a missing "type" key yields 0.
        tag = getArguments().getInt("type");
        mExamdata = new ArrayList<>();
        mLoadingview = view.findViewById(R.id.loadingView);
        footer = view.findViewById(R.id.footer);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        rv = view.findViewById(R.id.rv);

        // The adapter holds the same list object as mExamdata, so clearing and appending in
        // refreshView shows after notifyDataSetChanged.
        mRvAdapter = new RvAdapter(getActivity(), mExamdata);
        mLoadingview.setEmptyMessage("您还没有单元评测");
        mLoadingview.setOnLoadStateListerrn(new NewLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                // Same reset as pull-to-refresh: clears the end flag, restores the footer text and
                // restarts from page 0.
                isFooter = false;
                footer.setText("正在加载更多");
                pageInex = 0;
                onMyRefresh();
            }

            @Override
            public void onClickEmptyBtn() {

            }
        });
        rv.setAdapter(mRvAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFooter = false;
                footer.setText("正在加载更多");
                pageInex = 0;
                onMyRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isFooter) {
                    // pageInex advances only when refreshView applies a result, so two load-mores
                    // before a reply both ask for the same page.
                    getModelDefaultOfA().getExam(pageInex);
                    footer.setText("正在加载更多");
                } else {
                    // At the end no request is made; the footer reports the bottom and load-more
                    // is finished after a 1000 ms delay.
                    footer.setText("已经到底部了");
                    smartRefreshLayout.finishLoadMore(1000);
                }
            }
        });
        // Load-more does not fire while the list is too short to fill the view.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Wraps refreshView so the observer can be passed to observe below.
        mExamObserver = (Observer<List<LevelBean>>) list -> refreshView((List<LevelBean>) list);

        // Observed with this fragment as lifecycle owner, so delivery stops when the fragment is
        // destroyed.
        getModelDefaultOfA().getExam(pageInex).observe(this, mExamObserver);
    }

    public void onMyRefresh() {
        // Resetting here as well lets onMyRefresh restart from page 0 when called on its own.
        pageInex = 0;
        getModelDefaultOfA().getExam(pageInex);
    }

    public void refreshView(List<LevelBean> data) {
        dismissLoading();
        // Re-enables load-more after each page, and isFooter is reset so only this page's size
        // decides whether the list has ended.
        smartRefreshLayout.setEnableLoadMore(true);
        isFooter = false;
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                smartRefreshLayout.finishLoadMore();
            }
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
        }

        // Example: first page of 20 gives 20 rows and pageInex 1; a following page of 7 gives 27
        // rows, pageInex 2 and isFooter true.
        if (pageInex == 0) {
            mExamdata.clear();
        }
        mExamdata.addAll(data);
        mRvAdapter.notifyDataSetChanged();

        // A page with fewer than 20 items is taken as the last one.
        if (data.size() < 20) {
            isFooter = true;
        }
        // Advances even after a short page; isFooter then keeps load-more from requesting it.
        pageInex++;
    }

    @Override
    protected void dismissLoading() {
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        mLoadingview.setShowType(-1);
    }

    @Override
    protected void showEmptyUI(String message) {
        super.showEmptyUI(message);
        dismissLoading();
        // On the first page the list is cleared and the empty state shown; on later pages
        // emptiness just marks the end of the list.
        if (pageInex == 0) {
            mLoadingview.setShowType(2);
            mExamdata.clear();
            mRvAdapter.notifyDataSetChanged();
        } else {
            isFooter = true;
            ToastUtil.showToast(getActivity(), "没有更多数据");
        }
    }

    @Override
    protected void showErrUI(String message) {
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == RefreshState.Loading){
                smartRefreshLayout.finishLoadMore();
            }
        }
        // pageInex and isFooter are left as they were, so the next load-more requests the same
        // page again.
        if (pageInex == 0) {
            mLoadingview.setShowType(2);
        } else {
            ToastUtil.showLongToast("网络出错,请稍后重试");
        }
    }

    @Override
    protected void elseUIEvent(BaseActionEvent baseActionEvent) {
        super.elseUIEvent(baseActionEvent);
        // Every other action event is handled as an error; showErrUI does not use the message
        // text.
        showErrUI(baseActionEvent.getMessage());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context mContext;
        private final List<LevelBean> mList;
        private static final int TYPE_EMPTY = -1;
        private static final int TYPE_NOMAL = 0;

        RvAdapter(Context context, List list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_unit_test, parent, false);
            return new VHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VHolder mholder = (VHolder) holder;
            LevelBean levelBean = mList.get(position);

            // Example: a score of 85.0 shows as "85%", while 72.5 shows as "72.5%".
            String s = levelBean.TestScore + "";
            if (s.endsWith(".00") || s.endsWith(".0")) {
                s = (int) levelBean.TestScore + "";
                mholder.tvSouce.setText(s + "%");
            } else {
                s = levelBean.TestScore + "";
                mholder.tvSouce.setText(s + "%");
            }
            mholder.tvTime.setText(TextUtils.isEmpty(levelBean.ExamTime)?"":levelBean.ExamTime);
            String ss = TextUtils.isEmpty(levelBean.CategoryName)?"":levelBean.CategoryName;
            mholder.tvSubject.setText(ss + "");

            // Both branches apply the same colour and drawable, so the button looks the same for
            // every score.
            if (levelBean.TestScore < 60) {
                mholder.tvlook.setTextColor(Color.parseColor("#00269A"));
                mholder.tvlook.setBackgroundResource(R.drawable.shape_blue_meal_nomal_btn);
            } else {
                mholder.tvlook.setTextColor(Color.parseColor("#00269A"));
                mholder.tvlook.setBackgroundResource(R.drawable.shape_blue_meal_nomal_btn);
            }
            // Attaches analytics page and element properties to the button for the click tracked
            // below.
            JSONObject pro = new JSONObject();
            try {
                pro.put("$screen_name", "考试记录");
                pro.put("$title", "考试记录");
                pro.put("$element_content", "查看成绩单");
                SensorsDataAPI.sharedInstance().setViewProperties(mholder.tvlook, pro);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The listener captures this row's levelBean; rebinding a recycled holder replaces it,
            // so the opened report always matches the shown row.
            mholder.tvlook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), BannerIsShareWebActivity.class);
                    intent.putExtra("link_title", "我的成绩单");
                    intent.putExtra("link_url", levelBean.TestUrl);
                    intent.putExtra("is_show_choicefile_pop", true);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list, so no rows are bound.
            return mList == null || mList.size() == 0 ? 0 : mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // TYPE_EMPTY only occurs with an empty list, when getItemCount is 0, and
            // onCreateViewHolder inflates item_unit_test whatever the type.
            if (mList == null || mList.size() == 0) {
                return TYPE_EMPTY;
            } else {
                return TYPE_NOMAL;
            }
        }
    }

    class VHolder extends RecyclerView.ViewHolder {

        private final TextView tvSubject;
        private final TextView tvTime;
        private final TextView tvlook;
        private final TextView tvSouce;

        /**
         * Looks up the four row views once per holder so binding only sets text and listeners.
         */
        VHolder(View view) {
            super(view);
            tvSubject = view.findViewById(R.id.tv_subject);
            tvTime = view.findViewById(R.id.tv_time);
            tvlook = view.findViewById(R.id.tv_look);
            tvSouce = view.findViewById(R.id.tv_souce);
        }
    }
}
