/*
 * Shows a paged list of level-exam records. initView observes the result of
 * MyHonorVM.getTest(page), and every delivered page goes to refreshView. refreshView appends the
 * page to mExamdata, which the adapter reads directly. pageInex and isFooter are shared by
 * pull-to-refresh, load-more, retry and the empty and error handlers: both are reset to start
 * over, and advanced or set as pages arrive. Each row shows score, exam time and pass state, and
 * passed rows open a certificate page.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.LevelBean;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mmine.vm.MyHonorVM;
import com.syvotix.apps.utils.TimeUtil;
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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelTestFragment extends BaseVF<MyHonorVM> {

    /**
     * Next page to request; 0 means the first page. It resets on refresh and advances only in
     * refreshView after a non-empty page.
     */
    public int pageInex = 0;

    NewLoadingView mLoadingview;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rv;
    TextView footer;

    private List<LevelBean> mExamdata;
    /**
     * Becomes true once a page holds fewer than 20 items, or an empty response arrives past the
     * first page. While true, load-more only shows the bottom-of-list text.
     */
    private boolean isFooter;
    private MyHonorActivity mActivity;
    private int tag;
    private RvAdapter mRvAdapter;
    private Observer mExamObserver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_honor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The host must be MyHonorActivity, or this cast throws ClassCastException.
        mActivity = (MyHonorActivity) getActivity();
        ButterKnife.bind(getActivity());
        // Arguments must be set; getInt returns 0 when "type" is absent.
        tag = getArguments().getInt("type");
        mExamdata = new ArrayList<>();
        mLoadingview = v.findViewById(R.id.loadingView);
        footer = v.findViewById(R.id.footer);
        smartRefreshLayout = v.findViewById(R.id.smartRefreshLayout);
        rv = v.findViewById(R.id.rv);
        // The adapter holds this same list object, so changes made to mExamdata in refreshView
        // appear after notifyDataSetChanged.
        mRvAdapter = new RvAdapter(getActivity(), mExamdata);
        mLoadingview.setEmptyMessage("您还没有等级考试记录");
        // The retry button in the loading view restarts paging exactly as pull-to-refresh does.
        mLoadingview.setOnLoadStateListerrn(new NewLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFooter = false;
                footer.setText("正在加载更多");
                pageInex = 0;
                onMyRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The returned value is ignored here; refreshView runs only when the observer
                // registered at the end of initView fires.
                if (!isFooter) {
                    getModelDefaultOfA().getTest(pageInex);
                    footer.setText("正在加载更多");
                } else {
                    // At the end of the data, the load-more animation is closed after a 1000 ms
                    // delay.
                    footer.setText("已经到底部了");
                    smartRefreshLayout.finishLoadMore(1000);
                }
            }
        });
        // Load-more stays off until the rows fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        mExamObserver = new Observer<List<LevelBean>>() {
            @Override
            public void onChanged(List<LevelBean> levelBeans) {
                refreshView(levelBeans);
            }
        };
        // Requests page 0 and ties the observer to this fragment's lifecycle.
        getModelDefaultOfA().getTest(pageInex).observe(this, mExamObserver);
    }

    public void onMyRefresh() {
        pageInex = 0;
        getModelDefaultOfA().getTest(pageInex);
    }

    /**
     * Example: page 0 returns 20 items, so the list is replaced, isFooter stays false and pageInex
     * becomes 1. Page 1 then returns 5 items, so the list grows to 25, isFooter becomes true and
     * pageInex becomes 2. The next load-more only shows the bottom text.
     */
    public void refreshView(List<LevelBean> data) {
        dismissLoading();
        // Load-more is re-enabled on every delivery, so a state left by an earlier page does not
        // block paging.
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
        // A page-0 result replaces the list rather than appending to it.
        if (pageInex == 0) mExamdata.clear();

        mExamdata.addAll(data);
        mRvAdapter.notifyDataSetChanged();
        if (data.size() < 20) {
            isFooter = true;
        }

        if (data != null && data.size() > 0) {
            pageInex++;
        }


    }

    /**
     * Ends whichever pull animation is running before changing the loading view.
     */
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

    /**
     * The branch follows pageInex. On the first page the loading view is set to state 2 and the
     * list is emptied. On later pages the list is kept, paging stops and a toast is shown.
     */
    @Override
    protected void showEmptyUI(String msg) {
        super.showEmptyUI(msg);
        dismissLoading();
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
    protected void showErrUI(String msg) {
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        if (pageInex == 0)
            mLoadingview.setShowType(2);
        else {
            ToastUtil.showLongToast("网络出错,请稍后重试");
        }
    }

    @Override
    protected void elseUIEvent(BaseActionEvent actionEvent) {
        super.elseUIEvent(actionEvent);
        // Every other action event is handled as an error.
        showErrUI(actionEvent.getMessage());
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * Reads the list it was given without copying it, so its rows reflect whatever the fragment
     * puts in mExamdata.
     */
    class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context mContext;
        private List<LevelBean> mList;
        private static final int TYPE_NOMAL = 0;
        private static final int TYPE_EMPTY = -1;

        RvAdapter(Context mContext, List mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is not consulted, so every row inflates item_level_test.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_level_test, parent, false);

            return new VHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            VHolder holder = (VHolder) viewHolder;
            final LevelBean bean = mList.get(position);

            // Whole scores drop their decimal part. For example, 85.0 becomes "85.0", matches ".0"
            // and shows as 85, while 85.5 is shown unchanged.
            String sScore = bean.Score + "";
            if(sScore.endsWith(".00") || sScore.endsWith(".0")){
                int score = (int) bean.Score;
                holder.tvScore.setText("得分: "+score);
            }else{
                holder.tvScore.setText("得分: "+bean.Score);
            }

            //考试时间
            if (!TextUtils.isEmpty(bean.ExamTime)){
                // The time is parsed with the millisecond pattern and shown in CST as "yyyy-MM-dd
                // HH:mm:ss"; if parsing fails, the raw string is shown instead.
                try {
                    String time = TimeUtil.UTCToCST(bean.ExamTime, "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss");
                    holder.tvTime.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.tvTime.setText(TextUtils.isEmpty(bean.ExamTime)?"":bean.ExamTime);
                }
            }
            //考试类型
            holder.tvTitle.setText("等级考试 " + bean.SimpleDegree);
            //通过与不通过
            if (bean.ExamStatus == 0) {
                holder.tvState.setText("未通过");
                holder.tvState.setTextColor(Color.parseColor("#666666"));
                holder.tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_pass, 0, 0, 0);
                holder.tvLook.setTextColor(Color.parseColor("#B3B3B3"));
                holder.tvLook.setBackgroundResource(R.drawable.shape_gray_meal_nomal_btn);
            } else if (bean.ExamStatus == 1){

                holder.tvState.setText("通过");
                holder.tvState.setTextColor(Color.parseColor("#333333"));
                holder.tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_has_pass, 0, 0, 0);
                holder.tvLook.setTextColor(Color.parseColor("#00269A"));
                holder.tvLook.setBackgroundResource(R.drawable.shape_blue_meal_nomal_btn);
            }
            //埋点
            JSONObject jsonObject = new JSONObject();
            // Attaches screen, title and element properties to the button so the analytics SDK's
            // automatic click tracking records them.
            try {
                jsonObject.put("$screen_name", "考试记录");
                jsonObject.put("$title", "考试记录");
                jsonObject.put("$element_content", "查看证书");
                SensorsDataAPI.sharedInstance().setViewProperties(holder.tvLook, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only a passed exam opens its certificate URL, but the click is tracked for every
            // status.
            holder.tvLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //status = 1 通过 否则未通过
                    if(bean.ExamStatus == 1){
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), BannerIsShareWebActivity.class);
                        intent.putExtra("link_title", "我的证书");
                        intent.putExtra("is_show_choicefile_pop", true);
                        intent.putExtra("link_url", bean.ExamUrl);
                        startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        @Override
        public int getItemCount() {
            // A null or empty list yields zero rows.
            return (mList != null && mList.size() != 0) ? mList.size() : 0;
        }

        /**
         * After this call the adapter stops reading mExamdata, so refreshView's changes no longer
         * reach it.
         */
        public void setList(List<LevelBean> list) {
            mList = list;
        }

        @Override
        public int getItemViewType(int position) {
            return (mList != null && mList.size() != 0) ? TYPE_NOMAL : TYPE_EMPTY;
        }
    }

    /**
     * iv is set by the ButterKnife binding; the five text views are found in the constructor.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_)
        ImageView iv;
        TextView tvTitle;
        TextView tvTime;
        TextView tvLook;
        TextView tvState;
        TextView tvScore;

        VHolder(View itemView) {
            super(itemView);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
            tvLook = itemView.findViewById(R.id.tv_look);
        }
    }

    /**
     * Source-retained IntDef that limits an annotated int to the three constants below during
     * compile-time checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({KE_SHI_QUAN, YOU_XIAO_QI, OTHERS})
    @interface ClassTicketType {
    }

    public static final int KE_SHI_QUAN = 0;
    public static final int YOU_XIAO_QI = 1;
    public static final int OTHERS = -1;
}
