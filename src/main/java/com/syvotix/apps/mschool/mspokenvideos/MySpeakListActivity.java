/*
 * Shows the current user's spoken-practice records in a two-column grid, under a header with their
 * avatar, name, total practice time and average score. loadData posts a paged request for 20
 * records; its callback fills the header texts, replaces or appends to mData depending on
 * pageIndex, and creates or refreshes SpeakAdapter, which reads mData directly. isLoading keeps
 * one request at a time and is cleared in onEnd. Pull-to-refresh resets pageIndex to 0 and reloads
 * the first page, and load-more asks for the next page. Tapping a record caches its details and
 * opens VideoActivity.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.model.SpeakClassLisstBean;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.interaction.NewLoadingView;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySpeakListActivity extends BaseVAChild {

    /**
     * Records shown by SpeakAdapter; created on the first successful response and cleared only
     * when page 0 returns records.
     */
    private List<SpeakClassLisstBean.MyRecrodJsonBean> mData;
    private RecyclerView mReccycle;
    private ImageView mIvHeader;
    private TextView mTvName;
    private SpeakAdapter mAdapter;
    /**
     * Set from the start of a request until onEnd; loadData returns at once while it is true.
     */
    private boolean isLoading;
    /**
     * Next page to request, starting at 0; it advances only after a response with at least one
     * record, so an empty page is asked for again on the next load-more.
     */
    private int pageIndex;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView mTvHasTimenum;
    private TextView mTvSorce;
    private RelativeLayout mRltEmptySpeakView;
    /**
     * Passed to jumpAllSpeakListActivity and, when non-zero, to VideoActivity as the task_id
     * extra.
     */
    public int taskID;
    public NewLoadingView mLoadingView;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("我的口语");
        // Records a screen-view analytics event before the views are set up.
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "口语练习");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", properties);
        titlebar.setTitle("我的口语");
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        mLoadingView = findViewById(R.id.loadingView);
        mLoadingView.setEmptyMessage("");
        mReccycle = findViewById(lions.pkg.R.id.recyclerView);
        mIvHeader = findViewById(R.id.iv_header);
        mTvName = findViewById(R.id.tv_teacher_name);
        mRltEmptySpeakView = findViewById(R.id.rlt_empty_speak);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(UserUtils.getPic())
                .placeholder(lions.pkg.R.drawable.pic_syvotix_round))
                .error(lions.pkg.R.drawable.pic_syvotix_round))
                .into(mIvHeader);
        mTvName.setText(UserUtils.getName() + "");
        mTvHasTimenum = findViewById(R.id.tv_has_time);
        mTvSorce = findViewById(R.id.tv_sorce);
        findViewById(com.syvotix.studycenter.pkg.R.id.tv_go_speak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("$title", "我的口语");
                properties.put("icon_name", "去练习");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
                ((ApiMainJumpBookClass) ApiUtils.getApi(ApiMainJumpBookClass.class)).jumpAllSpeakListActivity(MySpeakListActivity.this,taskID);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mReccycle.setLayoutManager(manager);
        mReccycle.setNestedScrollingEnabled(false);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Any refresh indicator is ended at once, while the load-more indicator is closed
                // after 1500 ms; the request callbacks also close it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(1500);
                }
                // loadData ignores this call if a request is still running.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page reset is skipped while a request runs, so a refresh during a load-more
                // keeps the current pageIndex and sends no new request.
                if (!isLoading) {
                    pageIndex = 0;
                    loadData();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh(1500);
                }
            }
        });
        // Load-more is not offered when the records do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mLoadingView.setShowType(0);

        mLoadingView.setOnLoadStateListerrn(new NewLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                // Retry from the loading view reloads with the current pageIndex.
                loadData();
            }

            @Override
            public void onClickEmptyBtn() {

            }
        });
        // Initial load, page 0.
        loadData();

    }

    /**
     * 数据加载
     */
    public void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        HashMap<String, String> extra = new HashMap<>();
        // pageIndex is sent as text and the page size is fixed at 20.
        extra.put("pageIndex", pageIndex + "");
        extra.put("pageSize", "20");
        HttpUtil.postAllURL("api/OfficialRestructure/MyOralPracticeList", ((HashMap<String, String>) URLUtils.addSign(extra)), new CallBackForRetrofitChild<SpeakClassLisstBean>() {
            @Override
            public void onSucceed(SpeakClassLisstBean speakClassLisstBean) {
                super.onSucceed(speakClassLisstBean);

                if (mData == null) {
                    mData = new ArrayList<>();
                }
                // opduration is shown in minutes up to 1000, in hours up to 1000 hours, and in
                // days beyond that, each cut to a whole number. For example 90 gives 90 minutes,
                // 1500 gives 1500 / 60 = 25 hours, and 61200 gives 1020 hours, so 1020 / 24 = 42.5
                // shows as 42 days.
                if (speakClassLisstBean.opduration <= 1000) {
                    int timeduration = (int) speakClassLisstBean.opduration;
                    mTvHasTimenum.setText("练习时长 " + timeduration + "分钟");
                } else {
                    float time = speakClassLisstBean.opduration / 60;
                    if (time <= 1000) {
                        mTvHasTimenum.setText("练习时长 " + (int) time + "小时");
                    } else {
                        mTvHasTimenum.setText("练习时长 " + (int) (time / 24) + "天");
                    }

                }
                //获得平均分并保留两位小数
                DecimalFormat format = new DecimalFormat(".00");
                String hasAverage = format.format(speakClassLisstBean.averagescore);
                // The pattern ".00" has no digit before the point, so zero is written out as 0.00
                // instead of being formatted; a score such as 87.456 formats as 87.46.
                if (speakClassLisstBean.averagescore == 0) {
                    mTvSorce.setText("平均得分 0.00分");
                } else {
                    mTvSorce.setText("平均得分 " + hasAverage + "分");
                }

                // Every successful response sets the loading view to -1, whether or not it carries
                // records.
                mLoadingView.setShowType(-1);

                // Page 0 replaces the list and switches between the grid and the empty view; later
                // pages append, and an empty later page only shows a toast saying all data is
                // loaded.
                if (pageIndex == 0) {
                    if (speakClassLisstBean.MyRecrodJson != null && speakClassLisstBean.MyRecrodJson.size() > 0) {
                        mReccycle.setVisibility(View.VISIBLE);
                        mRltEmptySpeakView.setVisibility(View.GONE);
                        mData.clear();
                        mData.addAll(speakClassLisstBean.MyRecrodJson);
                        pageIndex++;
                    } else {
                        mRltEmptySpeakView.setVisibility(View.VISIBLE);
                        mReccycle.setVisibility(View.GONE);
                    }
                } else {
                    if (speakClassLisstBean.MyRecrodJson != null && speakClassLisstBean.MyRecrodJson.size() > 0) {
                        mData.addAll(speakClassLisstBean.MyRecrodJson);
                        pageIndex++;
                    } else {
                        ToastUtil.showToast("数据已全部加载完成");
                    }
                }
                // The adapter is created on the first success; after that notifyDataSetChanged
                // redraws it from the shared mData.
                if (mAdapter == null) {
                    mAdapter = new SpeakAdapter(MySpeakListActivity.this);
                    mReccycle.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onElseCode(int otherCode, String resultJson) {
                super.onElseCode(otherCode, resultJson);
            }

            @Override
            public void onNullData() {
                // An empty response sets the loading view to 2 and stops both indicators; mData
                // and pageIndex stay as they were.
                if (mLoadingView != null) {
                    mLoadingView.setShowType(2);
                }
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailur(String... params) {
                // A failed request sets the loading view to 1 and leaves the list unchanged.
                if (mLoadingView != null) {
                    mLoadingView.setShowType(1);
                }
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onEnd() {
                // This is the only place isLoading is cleared; if it were not reached, every later
                // loadData call would return at once.
                mSmartRefreshLayout.finishRefresh();
                isLoading = false;
            }

            @Override
            public void cantRequest(int... params) {

            }
        });

    }


    @Override
    public void doBusiness() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speak_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * Binds entries of the activity's mData and keeps no list of its own, so the activity calls
     * notifyDataSetChanged after changing mData.
     */
    public class SpeakAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context mContext;

        public SpeakAdapter(Context context) {
            mContext = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //第一步：用LayoutInflater.from获得填充器，通过inflate方法，将视图xml文件填充为View类型变量
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_speak_list2, parent, false);
            return new VHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final SpeakClassLisstBean.MyRecrodJsonBean item = mData.get(position);
            VHolder vHolder = (VHolder) holder;
            //获取项目的名称，并填充在名称处
            if (!TextUtils.isEmpty(mData.get(position).title)) {
                vHolder.titleEnopenhomeitem.setText("" + mData.get(position).title.trim());
            } else {
                // Clearing the text keeps a recycled row from showing the title of the row it held
                // before.
                vHolder.titleEnopenhomeitem.setText("");
            }
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("$title", "我的口语");
                    properties.put("icon_name", item.title + "");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
                    try {
                        // The title, numeric id and image URL go to ACache, and the id also to the
                        // video_info preferences, before VideoActivity starts; any exception
                        // thrown here, for example by Integer.valueOf, is printed and the page is
                        // not opened.
                        ACache.get(mContext).put("video_name", item.title);
                        ACache.get(mContext).put("video_id", Integer.valueOf(item.qid));
                        ACache.get(mContext).put("video_img", item.imgurl);
                        SPUtil.getSpUtil("video_info", 0).putSPValue("video_id", item.qid);
                        // task_id is added only when taskID is non-zero; otherwise VideoActivity
                        // opens with no extras.
                        if (taskID != 0) {
                            //创建一个Intent
                            Intent intent = new Intent();
                            //将值放进去
                            intent.putExtra("task_id", taskID);
                            intent.setClass(mContext, VideoActivity.class);
                            //点击当前项进入VideoActivity页面
                            startActivity(intent);
                        } else {
                            //创建一个Intent
                            Intent intent = new Intent();
                            intent.setClass(mContext, VideoActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            ImageView bgopenhome = vHolder.bgopenhome;
            try {
                // Nothing is loaded for an empty imgurl. URLs containing "http" are used as they
                // are; any other URL is prefixed with Constants.SYVOTIX_VIDEO.
                if (!TextUtils.isEmpty(item.imgurl)) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(item.imgurl.contains("http") ? item.imgurl : Constants.SYVOTIX_VIDEO + item.imgurl)
                            .placeholder(lions.pkg.R.drawable.pic_syvotix))
                            .error(lions.pkg.R.drawable.pic_syvotix))
                            .into(bgopenhome);
                } else {
                    // Clearing the Glide request and the drawable stops a recycled row from
                    // showing, or later receiving, the image of the row it last displayed.
                    Glide.with(mContext).clear(bgopenhome);
                    bgopenhome.setImageDrawable(null);
                }
            } catch (Exception e) {
                MyLogUtil.e(e);
            }

        }

        @Override
        public int getItemCount() {
            // Zero until the first successful response creates mData.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Holds the row views found in item_speak_list2; onBindViewHolder fills
         * titleEnopenhomeitem and bgopenhome.
         */
        public class VHolder extends RecyclerView.ViewHolder {

            public TextView titleopenhomeitem;
            public TextView titleEnopenhomeitem;
            public ImageView bgopenhome;
            public TextView tv_video_play_num;
            RatingBar ratingbar;

            public VHolder(View inflate) {
                super(inflate);
                titleEnopenhomeitem = inflate.findViewById(R.id.titleEnopenhomeitem2);
                titleopenhomeitem = inflate.findViewById(R.id.titleopenhomeitem);
                bgopenhome = inflate.findViewById(R.id.bgopenhome);
                tv_video_play_num = inflate.findViewById(R.id.tv_video_play_num);
                ratingbar = inflate.findViewById(R.id.ratingbar);
            }
        }
    }
}
