/*
 * Shows a paged list of StudyTableBean records from the view model in a RecyclerView inside a
 * SmartRefreshLayout, with a loading view that switches between loading, empty, error and content
 * states. The first page loads lazily, only once the fragment is both visible and its activity is
 * created; pull-to-refresh, load-more and the retry button then request pages again through
 * onRefresh. Results reach onSucccess through one shared Observer, and pageIndex is the shared
 * counter that decides whether a result replaces or extends mData. Item clicks open preview or
 * review URLs in a web page. A separate path downloads a PDF with Retrofit, writes it to external
 * storage and opens it, wrapping the request in a progress dialog.
 */
package com.syvotix.vipbookclass.pkg;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.deprecated.util.FileUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTablAbsentFragment extends BaseVF<ClassTabletAbsentVM> {

   RecyclerView mRecycleview;
    SmartRefreshLayout mSmartRefreshLayout;
    VipbookLoadingView mVipLoadingStateView;

    /**
     * Built on the first result and reused afterwards, so later pages only need
     * notifyDataSetChanged.
     */
    private StudyTableAdapter mStudentAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place
     * rather than replaced; initView creates a fresh one and also drops the adapter, keeping the
     * two paired.
     */
    private List<StudyTableBean> mData;
    /**
     * Passed both to each page request and to the adapter; initData sets it to 2 for this
     * fragment.
     */
    protected int position = 0;
    /**
     * Index of the next page to request. It is reset to 0 before a full reload and advanced only
     * when a page actually returns items.
     */
    private int pageIndex = 0;//默认第一页
    ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_class_absent;
    }

    private ScrollView mStateViewScroolView;

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        // The views below are still looked up with findViewById on mRootView, so they do not
        // depend on this binding.
        ButterKnife.bind(getActivity());

        mData = new ArrayList<>();
        // Clearing the adapter and the lazy-load flag lets a recreated view build a new adapter
        // and fetch the first page again.
        mStudentAdapter = null;
        isLazyLoaded = false;

        mSmartRefreshLayout = mRootView.findViewById(R.id.smart_refresh_layout_absent);
        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger a second request by itself.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRecycleview = mRootView.findViewById(R.id.recycleview_absent);
        mVipLoadingStateView = mRootView.findViewById(R.id.view_loadingstate);
        mStateViewScroolView = mRootView.findViewById(R.id.scroolview);

        // The empty-state button gets analytics properties and is shown only to VIP users; its
        // click jumps to class booking.
        View viewById = mVipLoadingStateView.getEmptyBtn();
        JSONObject properties = new JSONObject();
        try {
            properties.put("$title", "我的课表");
            properties.put("$element_content", "去约课");
            SensorsDataAPI.sharedInstance().setViewProperties(viewById, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (UserUtils.isVip()) {
            viewById.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.GONE);
        }
        mVipLoadingStateView.setOnLoadStateListerrn(new VipbookLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                mStateViewScroolView.setVisibility(View.VISIBLE);
                mVipLoadingStateView.setShowType(VipbookLoadingView.LOADING);
                // The retry button always restarts from the first page, so the result replaces
                // whatever mData held.
                pageIndex = 0;

                onRefresh();

            }

            @Override
            public void onClickEmptyBtn() {
                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpBookAndFinfishOther();

            }
        });
        mVipLoadingStateView.setVisibility(View.VISIBLE);

        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnLoadMoreListener(onRefreshLoadMoreListener);

        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleview.setHasFixedSize(false);

        // The observer is created once and kept across view recreation, so lazyLoadData always
        // registers the same instance.
        if (mObserver == null) {
            mObserver = new Observer<List<StudyTableBean>>() {
                @Override
                public void onChanged(List<StudyTableBean> listCourse) {
                    onSucccess(listCourse);
                }
            };
        }

    }

    Observer<List<StudyTableBean>> mObserver;

    /**
     * Stops both refresh animations, then merges the page. Example: with pageIndex 0 and 20 items,
     * mData is cleared, filled and pageIndex becomes 1. A later load-more then asks for page 1,
     * and 5 items make mData 25 and pageIndex 2. On page 0 an empty or null list shows the empty
     * state and a toast. On a later page it changes nothing, so the same page is asked for again
     * next time.
     */
    private void onSucccess(List<StudyTableBean> studyTableBeans) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        // The index is read before it may be incremented, so the branch is chosen by the page that
        // was requested.
        int curIndex = pageIndex;
        mStateViewScroolView.setVisibility(View.GONE);
        mVipLoadingStateView.setShowType(VipbookLoadingView.SUCCEED);
        if (curIndex == 0) {
            mData.clear();

            if (studyTableBeans == null || studyTableBeans.size() == 0) {
                mStateViewScroolView.setVisibility(View.VISIBLE);
                mVipLoadingStateView.setShowType(VipbookLoadingView.EMPTY);
                ToastUtil.showToast("暂无数据");
            } else {
                mData.addAll(studyTableBeans);
                pageIndex++;
            }
        } else if (studyTableBeans != null && studyTableBeans.size() != 0) {
            mData.addAll(studyTableBeans);
            pageIndex++;
        }

        // The first call creates the adapter and wires the click callbacks; preview and review
        // both go through gopreView with the bean's URL.
        if (mStudentAdapter == null) {
            mStudentAdapter = new StudyTableAdapter(getActivity(), mData, position);
            mStudentAdapter.setOnItemListeren(new StudyTableAdapter.OnItemClickListeren() {
                @Override
                public void clickGoPreView(StudyTableBean mLiveBean) {
                    String previewUrl = mLiveBean.getPreviewUrl();
                    gopreView(previewUrl);
                }

                @Override
                public void goToClass(int position) {

                }

                @Override
                public void goVideoBack(StudyTableBean bean) {

                }

                @Override
                public void goReview(StudyTableBean mLiveBean) {
                    String reviewUrl = mLiveBean.getReviewUrl();
                    gopreView(reviewUrl);
                }


            });
            mRecycleview.setAdapter(mStudentAdapter);
        } else {
            mStudentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Load-more keeps the current pageIndex, so it asks for the next page. Refresh resets it to 0
     * first, so the result replaces the list. Each also schedules the layout to finish its
     * animation after 2000 ms in case no result arrives, while onSucccess and the error handlers
     * stop it at once.
     */
    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            ClassTablAbsentFragment.this.onRefresh();
            if (refreshlayout != null) {
                refreshlayout.finishLoadMore(2000);
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            pageIndex = 0;
            ClassTablAbsentFragment.this.onRefresh();
            if (refreshlayout != null) {
                refreshlayout.finishRefresh(2000);
            }
        }
    };

    /**
     * Only issues the request; the returned LiveData is not observed here, so rows appear only
     * through mObserver, which lazyLoadData registers.
     */
    public void onRefresh() {
        getModelDefaultOfA().getStudyTableBean(position, pageIndex, 20);


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        position = 2;
    }

    @Override
    public void doBusiness() {

    }


    /**
     * On error the loading view is shown in its error state, whose retry button restarts from page
     * 0.
     */
    @Override
    protected void showErrUI(String msg) {
        super.showErrUI(msg);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

        mStateViewScroolView.setVisibility(View.VISIBLE);
        mVipLoadingStateView.setShowType(VipbookLoadingView.ERROR);
    }

    @Override
    protected void showEmptyUI(String msg) {
        super.showEmptyUI(msg);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        // The scroll view holding the state view is shown together with it, since onSucccess hides
        // it when content arrives.
        if (mVipLoadingStateView != null) {
            mStateViewScroolView.setVisibility(View.VISIBLE);
            mVipLoadingStateView.setShowType(VipbookLoadingView.EMPTY);

        }
    }

    /**
     * For any other action event only the refresh and load-more animations are stopped; list and
     * state view stay as they are.
     */
    @Override
    protected void elseUIEvent(BaseActionEvent baseActionEvent) {
        super.elseUIEvent(baseActionEvent);
        //刷新状态
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @SuppressLint("CheckResult")
    public void gopreView(String mLiveBean) {
        // An empty or null URL shows a no-material toast instead of opening a page; otherwise the
        // URL opens in a web page and an analytics event is recorded.
        if (TextUtils.isEmpty(mLiveBean)) {
            ToastUtils.showLong(R.string.nomaterialnow);
        } else {
            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(getActivity(), mLiveBean, "", true);
            BurialStatisticsUtils.burialStatistics("timetable_finished_click_courseware");
        }
    }

    /**
     * Shows the progress dialog, then requests the file asynchronously. Success writes the body to
     * disk and opens it. A 404 shows a no-data toast. Any other status goes to onFailure. Each
     * branch ends by hiding the dialog through onEnd. Exceptions from these helpers are rethrown
     * when ConfigsCommon.isOpenWhenTest is set and only printed otherwise.
     */
    public void downloadFilePdf(String fileUrl) {
        showPDFLoading();
        RetrofitManager.getInstance().createReq(FileDownloadService.class).downloadFile(fileUrl)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    createPDFFile(response);
                    try {
                        onEnd();
                    } catch (Exception e) {
                        if (ConfigsCommon.isOpenWhenTest)
                            throw e;
                        else
                            e.printStackTrace();
                    }
                } else if (response.code() == 404) {
                    try {
                        onNullData();
                    } catch (Exception e) {
                        if (ConfigsCommon.isOpenWhenTest)
                            throw e;
                        else
                            e.printStackTrace();
                    }
                    LogUtils.e("onResponse code: " + response.code());
                    try {
                        onEnd();
                    } catch (Exception e) {
                        if (ConfigsCommon.isOpenWhenTest)
                            throw e;
                        else
                            e.printStackTrace();
                    }
                } else {
                    try {
                        // Called with null arguments, so onFailure logs "null" as the message; it
                        // also shows the error toast and hides the dialog itself.
                        onFailure(null, null);
                    } catch (Exception e) {
                        if (ConfigsCommon.isOpenWhenTest) {
                            throw e;
                        } else {
                            e.printStackTrace();
                        }
                    }
                    LogUtils.e("onResponse code: " + response.code());
                    try {
                        onEnd();
                    } catch (Exception e) {
                        if (ConfigsCommon.isOpenWhenTest)
                            throw e;
                        else
                            e.printStackTrace();
                    }
                }
            }

            // Streams the response body straight to the file through an Okio sink, then asks for
            // the PDF screen with that file. Any exception in these steps is routed to onFailure
            // with the exception, and the sink is closed in finally whether writing succeeded or
            // not.
            private void createPDFFile(Response<ResponseBody> response) {
                BufferedSink sink = null;
                try {
                    // The file goes to an syvotix folder on external storage, named from the last
                    // part of the download URL, and a file already there with that name is
                    // overwritten.
                    String downloadPath=Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"syvotix"+File.separator;
                    FileUtil.createDirFile(downloadPath);
                    // The name comes from FileUtil.getFileName of the requested URL, so two URLs
                    // that give the same name share one file.
                    File writtenFile=new File(downloadPath+FileUtil.getFileName(fileUrl));
                    sink=Okio.buffer(Okio.sink(writtenFile));
                    sink.writeAll(response.body().source());
                    ApiUtils.getApi(ApiMainJumpBookClass.class).jumpPDFActivity(writtenFile);
                    LogUtils.e( "onResponse : success");
                }catch (Exception e){
                    try {
                        onFailure(null,e);
                    } catch (Exception e1) {
                        if (ConfigsCommon.isOpenWhenTest)
                            throw e1;
                        else
                            e1.printStackTrace();
                    }
                    e.printStackTrace();
                }finally {
                    try {
                        if (sink!=null){
                            sink.close();
                        }
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils.e("onFailure: " + (t == null ? "null" : t.getMessage()));
                ToastUtils.showLong(R.string.erropen);


                try {
                    onEnd();
                } catch (Exception e) {
                    if (ConfigsCommon.isOpenWhenTest)

                        throw e;
                    else
                        e.printStackTrace();
                }

            }

            private void onNullData() {
                ToastUtils.showLong(R.string.nodatanow);
            }

            // Hides the dialog that showPDFLoading opened for this request.
            void onEnd() {
                hidePDFLoading();
            }
        });


    }


    /**
     * 显示加载
     */
    public void showPDFLoading() {
        try {
            // One dialog is created lazily and reused for every download; any exception while
            // creating or showing it is ignored, so a failed dialog never stops the request.
            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(getActivity(), false);
            }
            mProgressDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * 隐藏加载
     */
    public void hidePDFLoading() {
        try {
            // Without a dialog this does nothing, and exceptions from dismiss are ignored.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible re-enables refresh and load-more and attaches the combined listener,
        // which also replaces the load-more-only listener set in initView.
        if (isVisibleToUser) {

            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);
                mSmartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
            }
        }
        // Called on every visibility change; lazyLoad itself checks visibility, preparation and
        // whether loading already happened.
        lazyLoad();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Marks the view as ready, so whichever of this call and setUserVisibleHint comes second
        // starts the first load.
        isPrepared = true;
        lazyLoad();
    }

    private void lazyLoad() {
        /**
         * 这里实现懒加载，既获取可见状态，也获取了是否执行过初始化方法
         */
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            lazyLoadData();
            isLazyLoaded = true;
        }
    }

    /***
     * 懒加载数据
     */
    protected void lazyLoadData() {
        // Shows the loading state, requests page 0 and subscribes mObserver to the returned
        // LiveData with this fragment as lifecycle owner, which is how every result reaches
        // onSucccess.
        mStateViewScroolView.setVisibility(View.VISIBLE);
        mVipLoadingStateView.setShowType(VipbookLoadingView.LOADING);
        pageIndex = 0;
        LiveData<List<StudyTableBean>> studyTableBean = getModelDefaultOfA().getStudyTableBean(position, pageIndex, 20);
        studyTableBean.observe(this,mObserver);
    }

    /**
     * 标记已加载视图
     */
    private boolean isLazyLoaded;

    /**
     * Set only in onActivityCreated; until then lazyLoad cannot start a request.
     */
    private boolean isPrepared;

}
