/*
 * Shows the learning gift pack list, with a header holding a theme title, description, tag and
 * cover image above a RecyclerView of video categories. On creation it first posts a
 * GetUserClassify request with the signed COID. When that request ends, onMyRefresh loads the list
 * through PicVideoBookImp and passes this activity in as the OnBaseCallBack. A result goes to
 * onSuccess, which fills the header and the list, or to onFailed, which closes any pull state and
 * shows an empty or failure holder. Pull-to-refresh, the retry holder and every video click run
 * onMyRefresh again, so the whole list is reloaded each time.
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
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.PicVideoBookImp;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.SPStaticUtils;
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

import lions.pkg.R;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;

/**
 * 学习大礼包列表页面
 */
public class BigGifVideoListActivity extends BaseVAChild implements OnBaseCallBack<PicbookVideoBean> {
    GifImageView gifView;
    RecyclerView recycleview;
    SmartRefreshLayout smartRefreshLayout;
    TextView footer;
    /**
     * Created anew in each onSuccess and null until the first list result arrives, which is why
     * the layout manager checks it before use.
     */
    private MyOnScroolListeren myOnScroolListeren;
    private PicVideoAllAdapter mRvAdapter;
    private List<PicbookVideoBean.CategorylistBean> mDatas;
    /**
     * Read only in onFailed to choose between the empty holder and the no-more-data toast; this
     * class never assigns it, so it keeps its default 0.
     */
    private int pageIndex;
    private int PageSize;
    private PicbookVideoBean mPicBookListBean;
    private PicVideoBookImp picBookModelIml;
    private TextView mTvPicBooktitle;
    private TextView mTvPicBookDesc;
    private TextView mTvPicTagAge;
    private ImageView mIvPicThume;
    private LinearLayoutManager mLayoutManager;
    private boolean isExpend;
    private int comefrom;

    @Override
    public int getLayoutId() {
        return R.layout.acativity_centert_pic_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        gifView = findViewById(R.id.gifView);
        recycleview = findViewById(R.id.rv);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mTvPicBooktitle = findViewById(R.id.tv_pic_title);
        mTvPicBookDesc = findViewById(R.id.tv_pic_desc);
        mTvPicTagAge = findViewById(R.id.tv_pic_age);
        mIvPicThume = findViewById(R.id.iv_thume_pic);
        footer = findViewById(R.id.footer);
        mDatas = new ArrayList<>();
        // Defaults to 1 when the launching intent has no comefrom extra; the value is passed
        // straight to the adapter.
        comefrom = getIntent().getIntExtra("comefrom", 1);
        // Smooth-scroll requests are intercepted here: the override only switches off position
        // tracking in the scroll listener and does not call super, so it performs no scroll
        // itself.
        mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                if (myOnScroolListeren != null)
                    myOnScroolListeren.isCanScrollNotify = false;
            }
        };
        recycleview.setLayoutManager(mLayoutManager);
        recycleview.setHasFixedSize(true);
        picBookModelIml = new PicVideoBookImp();//请求网络的执行类
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//否禁止在内容满屏前上拉加载
        // With load-more disabled, pull-to-refresh is in practice the only gesture that reaches
        // the listener below.
        smartRefreshLayout.setEnableLoadMore(false);//启用或禁用加载更多
        titlebar.setTitle("学习大礼包");
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onMyRefresh();
                if (refreshLayout != null) {
                    // Both finish calls end the pull animation after a fixed 2000 ms delay,
                    // whatever the timing of the request; onFailed can end it earlier.
                    refreshLayout.finishLoadMore(2000);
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
        //创建适配器
        mDatas.clear();
        // The adapter starts with the empty mDatas list; the real categories are handed over later
        // through setList in fillRecycleView.
        mRvAdapter = new PicVideoAllAdapter(this, mDatas, comefrom);
        mRvAdapter.setOnClickVideoListeren(new PicVideoAllAdapter.OnClickVideoListeren() {
            @Override
            public void onClickListeren(int ids) {
                // Reports the clicked video id, and on success reloads the whole list so the
                // adapter shows the updated data; a failed report is ignored.
                picBookModelIml.addVideoClick(ids, new OnBaseCallBack() {
                    @Override
                    public void onSuccess(int type, Object info) {
                        onMyRefresh();
                    }

                    @Override
                    public void onFailed(int type, String msg) {

                    }
                });
            }
        });
        recycleview.setAdapter(mRvAdapter);
        // The loading holder stays up until onSuccess hides it or onFailed replaces it with an
        // empty or failure holder.
        showLoadingUIHolder("正在加载");
        setTitle("学习大礼包列表页");
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back action logs a ClickIcon analytics event naming this page and its target
                // before the activity closes.
                Map<String, Object> params = new HashMap<>();
                params.put("$title", "学习大礼包列表页");
                params.put("icon_name", "返回");
                params.put("to_title", "我的首页");

                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);

                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        // The result is handed to NotVipUserTagUtils, and onEnd starts the first list load, so the
        // list request is issued only after this call has finished.
        HashMap<String, String> param = new HashMap<>();
        param.put("COID", String.valueOf(UserUtils.getCoid()));
        URLUtils.addSign(param);
        HttpUtil.postURLcommon("GetUserClassify  ", param, new CallBackForRetrofitChild<StudentStateBean>() {
            @Override
            protected void onSucceed(StudentStateBean data) {
                NotVipUserTagUtils.setUserState(data);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onEnd() {
                onMyRefresh();
            }

            @Override
            public void onFailur(String... msg) {
            }
        });
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onLoadRetryUIHolder() {
        super.onLoadRetryUIHolder();
        // Retry puts the loading holder back up and repeats the same list request.
        showLoadingUIHolder("正在加载");
        onMyRefresh();
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void onSuccess(int type, PicbookVideoBean mPicBookListBean) {
        // Hides the loading holder, stores the result for the two fill methods, and attaches a
        // fresh scroll listener before filling the header and the list.
        hideLoadingUIHolder();
        this.mPicBookListBean = mPicBookListBean;
        myOnScroolListeren = new MyOnScroolListeren();
        recycleview.addOnScrollListener(myOnScroolListeren);
        fillTopTitleView();
        fillRecycleView();
    }


    /**
     * 填充顶部标题信息
     */
    public void fillTopTitleView() {
        if (mPicBookListBean != null) {
            PicbookVideoBean.Thememodel thememodel = mPicBookListBean.getThememodel();
            mTvPicBookDesc.setText(TextUtils.isEmpty(thememodel.getTdescription()) ? "" : thememodel.getTdescription());
            mTvPicBooktitle.setText(TextUtils.isEmpty(thememodel.getTtitle()) ? "" : thememodel.getTtitle());
            mTvPicTagAge.setText(TextUtils.isEmpty(thememodel.getTtag()) ? "" : thememodel.getTtag());
            String timageurl = thememodel.getTimageurl();
            // A URL that contains "http" anywhere is loaded as given; any other value is treated
            // as a path and gets the fixed host prefixed.
            if (timageurl.contains("http")) {
                ImageLoaderUtil.getInstance().load(this, mIvPicThume, timageurl);
            } else {
                ImageLoaderUtil.getInstance().load(this, mIvPicThume, "https://api.example" + timageurl);
            }
        }
    }

    /**
     * 填充列表
     */
    public void fillRecycleView() {
        // An empty or missing category list leaves the adapter's current items in place instead of
        // clearing them.
        if (mPicBookListBean.getCategorylist() != null && mPicBookListBean.getCategorylist().size() > 0) {
            mRvAdapter.setList(mPicBookListBean.getCategorylist());
            mRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(int type, String msg) {
        // Ends whichever pull state is active, so the spinner does not wait out its 2000 ms delay.
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing)
                smartRefreshLayout.finishRefresh();
            if (smartRefreshLayout.getState() == RefreshState.Loading)
                smartRefreshLayout.finishLoadMore();
        }

        // Type -111 is the only code treated as no data: with pageIndex 0 it shows the empty
        // holder, otherwise a short toast; any other type shows the network failure holder.
        if (type == -111) {
            if (pageIndex == 0) {
                showEmptyUIHolder("暂无数据");
            } else
                ToastUtils.showShort("没有更多数据");
        } else
            showLoadFailedUIHolder("网络异常");
    }


    /**
     * Picks the request type from the stored student state: state 3 requests type 2, and any other
     * value, including the default 0 when nothing is stored, requests type 3; this activity is the
     * callback for both.
     */
    public void onMyRefresh() {
        if (SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0) == 3) {
            picBookModelIml.getPicBookListAndBanner(2, this);
        } else {
            picBookModelIml.getPicBookListAndBanner(3, this);
        }
    }

    //记录列表滚动时第一个可见项的位置
    public class MyOnScroolListeren extends RecyclerView.OnScrollListener {
        private int beforePosition = -1;
        public boolean isCanScrollNotify = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isCanScrollNotify) {
                int childCount = mLayoutManager.getChildCount();//子view数
                int itemCount = mLayoutManager.getItemCount();//项数
                int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                // beforePosition starts at -1, so a scroll that leaves item 4 on top, for example,
                // replaces it with 4.
                if (beforePosition != firstVisiblePosition) {
                    beforePosition = firstVisiblePosition;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
