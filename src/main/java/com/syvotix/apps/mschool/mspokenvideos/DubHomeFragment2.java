/*
 * Shows spoken-practice videos in a two-column grid with a banner carousel above it, fetched one
 * page at a time from the GetDubIndex endpoint. Taps on the sort tabs (default, popularity,
 * difficulty), pull-to-refresh, load-more and the retry controls all end in loadData. loadData
 * builds its request from currentOrderType, the two direction flags and pageIndex. Its callback
 * then rewrites mListData and banners, which DubAdapter and setAdentrance read. Tapping a video
 * stores its details in ACache and SPUtil, then opens VideoActivity, passing taskID when it is
 * nonzero.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.model.DubHome;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.interaction.NewLoadingView;
import com.syvotix.extralib.interaction.widget.ImageCycleView;
import com.syvotix.extralib.interaction.widget.ImageCycleViewListener;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 口语训练主页
 */

@SensorsDataFragmentTitle(title = "学院-口语课")
public class DubHomeFragment2 extends Base_F {

    /**
     * These views are assigned by the ButterKnife binding in onCreateView and set back to null on
     * unbind, which is why the request callbacks null-check mSmartRefreshLayout before using it.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_diff)
    TextView mTvDiff;
    @BindView(R.id.tv_hot)
    TextView mTvHot;
    /**
     * Backs the grid: DubAdapter reads it by position, a successful page-0 response replaces its
     * contents, and later pages append to it.
     */
    public List<DubHome.VideoListBean.DataBean> mListData = new ArrayList<>();
    /**
     * Page number sent with each request. It advances only after a non-empty page arrives, so
     * after two non-empty pages it is 2 and load-more asks for page 2. Every sort change or
     * refresh resets it to 0.
     */
    private int pageIndex = 0;

    /**
     * Direction of the popularity sort, sent as SoftType 0 when true and 1 when false. It flips
     * only when that tab is tapped while it is already the active sort.
     */
    private boolean currentSoftTypeHotIsUp = true;//当前的显示顺序 true升 false降
    private boolean currentSoftTypeHDiffIsUp = true;
    /**
     * Sent unchanged as OrderType; each case in clickk sets it before calling loadData.
     */
    private int currentOrderType = 0;//0 默认 1 热度 2 难度
    private NewLoadingView mLoadingView;

    @BindView(R.id.banner)
    ImageCycleView bannerView;

    /**
     * Created on the first successful response; after that the same adapter is refreshed with
     * notifyDataSetChanged.
     */
    DubAdapter mAdapter;
    RecyclerView mRecycleView;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dub_new;
    }


    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments are present but carry no taskId, this sets taskID to 0, overriding
            // any earlier setTaskID call.
            taskID = bundle.getInt("taskId", 0);
        }
        mRecycleView = (RecyclerView) f(R.id.newests);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setNestedScrollingEnabled(false);
        mLoadingView = (NewLoadingView) f(R.id.loadingView);
        mLoadingView.setEmptyMessage("暂无口语练习视频");
        mLoadingView.setOnLoadStateListerrn(new NewLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                // This retry always restarts from page 0 and, unlike the other retry paths, does
                // not check isLoading.
                pageIndex = 0;
                loadData();
            }

            @Override
            public void onClickEmptyBtn() {
            }
        });
        // The fragment itself is the listener, and the ids of these three tabs are cases in the
        // switch in clickk.
        mTvHot.setOnClickListener(this);
        mTvDiff.setOnClickListener(this);
        mTvDefault.setOnClickListener(this);
        // Matches the initial currentOrderType of 0, the default sort.
        mTvDefault.setSelected(true);
        mTvDiff.setSelected(false);
        mTvHot.setSelected(false);

        // First request: page 0 in default order.
        loadData();


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(1500);
                }
                if (!isLoading)
                    loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        // Load-more is not offered when the grid does not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    public void initBanner() {

    }

    /**
     * Feeds the carousel from banners. An empty list returns early and leaves the carousel as it
     * was. String concatenation turns a null AdImgUrl into the text "null" rather than throwing.
     */
    private void setAdentrance() {
        if (banners.isEmpty())
            return;
        ArrayList<String> imageUrl = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            imageUrl.add("" + banners.get(i).AdImgUrl);
        }
        bannerView.setImageResources(imageUrl, new ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // The position is looked up in banners when the click happens, so it uses whatever
                // list the latest successful response put there.
                if (!TextUtils.isEmpty(banners.get(position).LinkUrl)) {
                    BannerIsShareWebActivity.startActivity(getActivity(), banners.get(position).LinkUrl, "详情", "学院口语课banner_推荐有奖_分享赚钱");
                }

                /*统计 banner 点击量 */
                MobclickAgentEventImpl.onEvent(mActivity, "click_Extension_content");

                // The click is logged whether or not the banner has a link.
                Map<String, Object> map = new HashMap<>();
                map.put("function_id", "口语课列表");
                map.put("icon_id", "location_1");
                map.put("icon_name", "banner");
                map.put("to_title", "banner详情页");
                AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map);
            }
        }, 6);
    }

    /**
     * Handles the loading view and the three sort tabs. Every tab resets pageIndex to 0, so the
     * response replaces the list instead of appending to it.
     */
    @Override
    protected void clickk(View v) {
        switch (v.getId()) {
            case R.id.loadingView:
                // Reloads only after a failure (again is true) and only when no request is
                // running.
                if (!isLoading && again)
                    loadData();
                break;
            case R.id.tv_default:
                // Default order always sends OrderType 0 with SoftType 1. It does not touch the
                // direction flags or the arrow icons of the other tabs.
                pageIndex = 0;
                currentOrderType = 0;
                mTvDefault.setSelected(true);
                mTvHot.setSelected(false);
                mTvDiff.setSelected(false);
                loadData();
                Map<String, Object> map1 = new HashMap<>();
                map1.put("function_id", "口语课列表");
                map1.put("icon_id", "location_2");
                map1.put("icon_name", "默认排序");
                AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map1);
                break;
            case R.id.tv_diff://难度
                pageIndex = 0;
                // A repeat tap flips the direction and swaps the arrow. A first tap coming from
                // another sort keeps the last direction. For example, starting with the flag true,
                // tapping from default sends SoftType 0, and the next tap sets the flag false,
                // shows icon_down and sends SoftType 1.
                if (currentOrderType == 2) {//2排序
                    if ((currentSoftTypeHDiffIsUp = !currentSoftTypeHDiffIsUp)) {//true 升
                        mTvDiff.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                    } else {
                        mTvDiff.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                    }
                }
                currentOrderType = 2;
                mTvDiff.setSelected(true);
                mTvDefault.setSelected(false);
                mTvHot.setSelected(false);
                loadData();

                Map<String, Object> map = new HashMap<>();
                map.put("function_id", "口语课列表");
                map.put("icon_id", "location_2");
                map.put("icon_name", "难度排序");
                AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map);
                break;


            case R.id.tv_hot://热度

                pageIndex = 0;
                // Same toggle rule as the difficulty tab, but applied to the popularity flag.
                if (currentOrderType == 1) {//1排序
                    if ((currentSoftTypeHotIsUp = !currentSoftTypeHotIsUp)) {//true 升
                        mTvHot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                    } else {
                        mTvHot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                    }
                }
                currentOrderType = 1;
                // The request runs asynchronously, so updating the tab selection after this call
                // still happens before any response arrives.
                loadData();
                mTvHot.setSelected(true);
                mTvDiff.setSelected(false);
                mTvDefault.setSelected(false);

                Map<String, Object> map2 = new HashMap<>();
                map2.put("function_id", "口语课列表");
                map2.put("icon_id", "location_2");
                map2.put("icon_name", "热度排序");
                AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map2);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; ButterKnife then binds the annotated fields from it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * isLoading runs from loadData until onEnd. again is true only after onFailur. The retry paths
     * check them, load more and refresh check isLoading; sort taps can start overlapping requests.
     */
    boolean isLoading;
    boolean again;

    /*
     * OrderType -0
     * 默认
     * 1
     * 热度
     * 2
     * 难度
     * SoftType  -
     * 排序
     * 0
     * 升序
     * 1
     * 降序
     * pageIndex -
     * pageSize  -
     */

    List<DubHome.BannerListBean> banners = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    /**
     * Builds the request from the sort state and the page. For example, a descending popularity
     * sort on page 2 sends OrderType=1, SoftType=1, pageIndex=2, pageSize=10. URLUtils.addSign is
     * applied to the map before it is posted.
     */
    public void loadData() {
        isLoading = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderType", currentOrderType + "");
        if (currentOrderType == 0) {
            map.put("SoftType", 1 + "");
        }
        if (currentOrderType == 1) {
            map.put("SoftType", (currentSoftTypeHotIsUp ? 0 : 1) + "");
        }
        if (currentOrderType == 2) {
            map.put("SoftType", (currentSoftTypeHDiffIsUp ? 0 : 1) + "");
        }
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", "10");
        HttpUtil.postURLKYX("GetDubIndex", (HashMap<String, String>) URLUtils.addSign(map), new CallBackForRetrofitChild<DubHome>() {

            @Override
            public void onSucceed(DubHome dubHome) {
                super.onSucceed(dubHome);
                again = false;
                mLoadingView.setShowType(-1);
                // On page 0 an empty QuestionList leaves the old items and pageIndex untouched,
                // with no message. On later pages it shows the all-loaded toast and keeps
                // pageIndex, so the next load-more asks for the same page again.
                if (pageIndex == 0) {
                    if (dubHome.QuestionList != null && dubHome.QuestionList.size() > 0) {
                        mListData.clear();
                        mListData.addAll(dubHome.QuestionList);
                        pageIndex++;
                    }
                } else {
                    if (dubHome.QuestionList != null && dubHome.QuestionList.size() > 0) {
                        mListData.addAll(dubHome.QuestionList);
                        pageIndex++;
                    } else
                        ToastUtil.showToast("数据已全部加载完成");
                }
                if (mAdapter == null) {
                    mRecycleView.setAdapter(mAdapter = new DubAdapter(getContext()));
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                if (!banners.isEmpty())
                    banners.clear();
                // addAll throws NullPointerException when BannerList is null. The catch swallows
                // that, leaving banners empty and the carousel unchanged.
                try {
                    banners.addAll(dubHome.BannerList);
                    setAdentrance();
                } catch (Exception e) {
                }
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void cantRequest(int... s) {
            }

            @Override
            public void onFailur(String... s) {
                // Setting again lets the loading-view tap and the dialog's ok button reload. Each
                // failure opens a new error dialog.
                again = true;
                mLoadingView.setShowType(1);
                loadDataErrorDialog();
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNullData() {
                // Clears again, so neither the loading-view tap nor the dialog's ok button will
                // reload after an empty result.
                again = false;
                mLoadingView.setShowType(2);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onEnd() {
                if (mSmartRefreshLayout != null)
                    mSmartRefreshLayout.finishRefresh();
                isLoading = false;
            }
        });
    }

    /**
     * Binds each mListData entry to a grid cell and reads the list directly, so any change to
     * mListData must be followed by a notify.
     */
    public class DubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context mContext;

        public DubAdapter(Context mContext) {
            this.mContext = mContext;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_spoken2, parent, false);

            return new VHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder gholder, int position) {
            DubHome.VideoListBean.DataBean item = mListData.get(position);
            VHolder holder = (VHolder) gholder;
            // Empty titles are explicitly set to "" because recycled holders would otherwise keep
            // the previous item's text.
            if (!TextUtils.isEmpty(mListData.get(position).VideoTitleEnglish))
                holder.titleEnopenhomeitem.setText("" + item.VideoTitleEnglish.trim());
            else
                holder.titleEnopenhomeitem.setText("");
            if (!TextUtils.isEmpty(item.VideoTitle))
                holder.titleopenhomeitem.setText(item.VideoTitle.trim());
            else
                holder.titleopenhomeitem.setText("");
            // A new listener is attached on each bind, capturing the item at this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Title, id and image go into ACache, and the id also goes into the
                        // video_info SPUtil store. The only intent extra is task_id.
                        ACache.get(mContext).put("video_name", item.VideoTitle);
                        ACache.get(mContext).put("video_id", item.VideoID);
                        ACache.get(mContext).put("video_img", item.VideoImg);
                        ACache.get(mContext).put("video_img", item.VideoImg);
                        SPUtil.getSpUtil("video_info", 0)
                                .putSPValue("video_id", item.VideoID);
                        // With a task id, an explicit intent carries it as task_id; otherwise
                        // toAty starts VideoActivity.
                        if (taskID != 0) {
                            Intent intent = new Intent();
                            intent.putExtra("task_id", taskID);
                            intent.setClass(mContext, VideoActivity.class);
                            startActivity(intent);
                        } else {
                            toAty(VideoActivity.class);
                        }

                        Map<String, Object> map = new HashMap<>();
                        map.put("enter_position", "口语视频页");
                        map.put("enter_game", "口语练习");
                        map.put("courseName", item.VideoTitle);
                        map.put("courseType", item.CategoryName);
                        map.put("courselevel", String.valueOf(item.difficulty));
                        AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "EnterOralExercise", map);
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("function_id", "口语课列表");
                        map1.put("icon_id", "location_3");
                        map1.put("icon_name", "配音封面");
                        map1.put("to_title", "配音详情页");
                        AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map1);
                    } catch (Exception e) {
                        // Any exception, including from the cache writes or the start call, is
                        // printed, and the click is still tracked below.
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ImageView imageView = holder.bgopenhome;

            try {
                if (!TextUtils.isEmpty(item.VideoImg)) {
                    // A path without "http" is treated as relative and prefixed with
                    // Constants.SYVOTIX_VIDEO. Without an image, the view is cleared.
                    Glide.with(mContext)
                            .load(item.VideoImg.contains("http") ? item.VideoImg : Constants.SYVOTIX_VIDEO + item.VideoImg)
                            .placeholder(lions.pkg.R.drawable.pic_syvotix)
                            .error(lions.pkg.R.drawable.pic_syvotix)
                            .into(imageView);
                } else {
                    // Clearing cancels any pending Glide load on this recycled view, so an earlier
                    // item's image cannot land on it.
                    Glide.with(mContext).clear(imageView);
                    imageView.setImageDrawable(null);
                }
            } catch (Exception e) {
                MyLogUtil.e(e);
            }
            holder.tv_video_play_num.setText(item.DubbingCount);
            // The star rating shows the item's difficulty value directly.
            holder.ratingbar.setRating(item.difficulty);


        }

        @Override
        public int getItemCount() {
            return mListData == null ? 0 : mListData.size();
        }

        /**
         * Looks up the five item views once per holder so that binding does not search the layout
         * again.
         */
        public class VHolder extends RecyclerView.ViewHolder {
            public TextView titleEnopenhomeitem;

            public TextView titleopenhomeitem;

            public ImageView bgopenhome;

            public TextView tv_video_play_num;

            RatingBar ratingbar;

            public VHolder(View itemView) {
                super(itemView);
                titleEnopenhomeitem = (TextView) itemView.findViewById(R.id.titleEnopenhomeitem);
                titleopenhomeitem = (TextView) itemView.findViewById(R.id.titleopenhomeitem);
                bgopenhome = (ImageView) itemView.findViewById(R.id.bgopenhome);
                tv_video_play_num = (TextView) itemView.findViewById(R.id.tv_video_play_num);
                ratingbar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap. ok reloads only if the last
     * request failed and none is running; cancel only records the click.
     */
    public void loadDataErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage("网络出错了，点击重试");
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (again && !isLoading)
                    loadData();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Zero means no task. Set from the taskId argument or by setTaskID, and read when a video is
     * opened.
     */
    private int taskID;

    public void setTaskID(int id) {
        this.taskID = id;

    }
}
