/*
 * Shows the paged list of classes waiting to start and lets the user open courseware or enter a
 * classroom. Loading starts lazily once the fragment is both prepared and visible: lazyLoadData
 * observes the view model's list, and onSucccess either replaces or appends to mData depending on
 * pageIndex. Adapter clicks lead either to a courseware preview or to goToRoomClass, which fetches
 * the lesson detail and hands off to goToClass. goToClass chooses between the in-app classroom
 * (permission request, then enterRoom) and startClasstool for external apps. pageIndex, mData and
 * the shared progress dialog are used by all of these paths, and an EventBus event defers a reload
 * to the next onResume.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;
import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.deprecated.util.FileUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.studycenter.export.api.UpdateNotVIpBookClassEvent;
import com.syvotix.vipbookclass.export.AppInstallUtil;
import com.syvotix.vipbookclass.export.ClassDetailBeanFromVip;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.syvotix.vipbookclass.export.TimeVipManager;
import com.syvotix.vipbookclass.export.UniCodeUtils;
import com.syvotix.web.export.temppop.ApiTempPop;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 等待上课
 */

public class ClassTableWaitFragment extends BaseVF<ClassTabletVM> {

    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecycleview;
    VipbookLoadingView mVipLoadingStateView;
    private ScrollView mStateViewScroolView;
    ProgressDialog mProgressDialog;
    private StudyTableAdapter mStudentAdapter;
    private List<StudyTableBean> mData;
    /**
     * Set to 0 in initData and never changed here; it is passed as the first argument of every
     * list request.
     */
    private int position;
    /**
     * Zero-based page to request next. Full reloads reset it to 0, and onSucccess advances it only
     * when a non-empty page arrives.
     */
    private int pageIndex;
    /**
     * Becomes true after the first lazyLoadData call, so lazyLoad loads the list only once.
     */
    private boolean isLazyLoaded;
    /**
     * Set by onEventMainThrad. onResume reloads from page 0 and then clears it.
     */
    private boolean isRefresh = false;
    /**
     * Set in onActivityCreated. Until then, lazyLoad does nothing even if the fragment is visible.
     */
    private boolean isPrepared;
    /**
     * Id of the most recently clicked class. onResume passes it to the end-of-class pop-up.
     */
    private int classId;
    /**
     * Copied from the lesson detail in goToRoomClass and later read by enterRoom, so a
     * lesson-detail reply must arrive before a room can be entered.
     */
    private int toolType;
    @Override
    public void initData(Bundle bundle) {
        position = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_class;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The registration is needed for onEventMainThrad to receive UpdateClassEvent; it is
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(getActivity());
        mData = new ArrayList<>();
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout_wait);
        mRecycleview = view.findViewById(R.id.recycleview);
        mVipLoadingStateView = view.findViewById(R.id.view_loadingstate);
        mStateViewScroolView = view.findViewById(R.id.scroolview);
        View emptyBtn = mVipLoadingStateView.getEmptyBtn();

        // Attaches analytics properties to the empty-state button. Only the put calls can throw
        // JSONException, and if one does, no properties are set.
        JSONObject properties = new JSONObject();
        try {
            properties.put("$title", "我的课表");
            properties.put("$element_content", "去约课");
            SensorsDataAPI.sharedInstance().setViewProperties(emptyBtn, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The empty-state button is shown only to VIP users; onClickEmptyBtn checks VIP status
        // again before navigating.
        if(UserUtils.isVip()){
            emptyBtn.setVisibility(View.VISIBLE);
        }else{
            emptyBtn.setVisibility(View.GONE);
        }

        mVipLoadingStateView.setOnLoadStateListerrn(new VipbookLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                mStateViewScroolView.setVisibility(View.VISIBLE);
                mVipLoadingStateView.setShowType(VipbookLoadingView.LOADING);//点击刷新,重新加载
                // Resetting to page 0 makes onSucccess treat the reply as a first page and clear
                // mData.
                pageIndex = 0;
                onRefresh();
            }

            @Override
            public void onClickEmptyBtn() {
                if(UserUtils.isVip()){
                    ApiUtils.getApi(ApiMainJumpBookClass.class).jumpBookAndFinfishOther();
                }
            }
        });

        // Only load-more is wired here. The combined refresh and load-more listener is attached in
        // onActivityCreated and setUserVisibleHint.
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnLoadMoreListener(onRefreshLoadMoreListener);
        mVipLoadingStateView.setShowType(VipbookLoadingView.LOADING);//页面初始化,设置数据加载中..
        mStateViewScroolView.setVisibility(View.VISIBLE);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleview.setHasFixedSize(false);
        // Because the observer is sticky, an update event posted before this fragment subscribed
        // still triggers one reload from page 0.
        LiveEventBus.get().with("UPDATE_NOT_STUDYCENTER", UpdateNotVIpBookClassEvent.class).observeSticky(this, new Observer<UpdateNotVIpBookClassEvent>() {
            @Override
            public void onChanged(UpdateNotVIpBookClassEvent event) {
                if (mStateViewScroolView != null) {
                    mStateViewScroolView.setVisibility(View.VISIBLE);
                    mVipLoadingStateView.setShowType(VipbookLoadingView.LOADING);//设置数据加载中..
                    pageIndex = 0;
                    onRefresh();
                }
            }
        });

        // Assigned last in initView. lazyLoadData passes this observer to observe, so it must be
        // set before lazyLoad gets past its guard.
        mObserver = list -> onSucccess(list);
    }


    /**
     * Pull-to-refresh restarts at page 0, while load-more keeps pageIndex so the next page is
     * requested. The 2000 ms finish calls close the indicators even if no reply arrives;
     * onSucccess and the error handlers close them earlier.
     */
    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            pageIndex = 0;
            ClassTableWaitFragment.this.onRefresh();
            if (refreshlayout != null) {
                refreshlayout.finishRefresh(2000);
            }
        }

        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            ClassTableWaitFragment.this.onRefresh();
            if (refreshlayout != null) {
                refreshlayout.finishLoadMore(2000);
            }
        }
    };

    Observer<List<StudyTableBean>> mObserver;

    /**
     * Example: on page 0, a 20-item reply clears mData, adds the 20 items and sets pageIndex to 1,
     * so the next load-more asks for page 1. An empty later page leaves both mData and pageIndex
     * unchanged, so the same page is requested again.
     */
    private void onSucccess(List<StudyTableBean> bean) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();//结束下拉刷新
            mSmartRefreshLayout.finishLoadMore();
        }

        // The state view is hidden first and then shown again only when the first page comes back
        // empty.
        mVipLoadingStateView.setShowType(VipbookLoadingView.SUCCEED);//有数据,就隐藏界面状态提示控件View
        mStateViewScroolView.setVisibility(View.GONE);

        if (pageIndex == 0) {  //第一页
            mData.clear();
            if (bean == null || bean.size() == 0) {
                mStateViewScroolView.setVisibility(View.VISIBLE);
                mVipLoadingStateView.setShowType(VipbookLoadingView.EMPTY);
                ToastUtil.showToast("暂无数据");
            } else {
                mData.addAll(bean);
                pageIndex++;
            }
        } else {
            if (bean == null || bean.size() == 0) {

            } else {
                mData.addAll(bean);
                pageIndex++;
            }
        }
        // The adapter is built once over the same mData list. Later replies only mutate that list
        // and notify the adapter.
        if (mStudentAdapter == null) {
            mStudentAdapter = new StudyTableAdapter(getActivity(), mData);
            mStudentAdapter.setOnItemListeren(new StudyTableAdapter.OnItemClickListeren() {
                @Override
                public void clickGoPreView(StudyTableBean bean) {
                    String previewUrl = bean.getPreviewUrl();
                    gopreView(previewUrl);
                }

                @Override
                public void goReview(StudyTableBean bean) {

                }

                @Override
                public void goVideoBack(StudyTableBean bean) {

                }

                @Override
                public void goToClass(int clid) {
                    // classId is stored before the debounce check, so onResume uses the latest
                    // clicked id even when the click itself is dropped.
                    classId=clid;
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    // Drops a click within 2500 ms of the last accepted one. For example, with the
                    // last accepted click at 10000 ms, a click at 12000 ms (2000 ms later) is
                    // ignored, and a click at 12600 ms is accepted.
                    if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        goToRoomClass(clid);
                    }
                }
            });
            mRecycleview.setAdapter(mStudentAdapter);
        } else {
            mStudentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests page pageIndex with a page size of 20. Results reach onSucccess through the
     * observer registered in lazyLoadData.
     */
    public void onRefresh() {
        getModelDefaultOfA().getStudyTableBean(position, pageIndex, 20);
    }

    /**
     * On error, both indicators stop and the error state is shown; its refresh button reloads from
     * page 0.
     */
    @Override
    protected void showErrUI(String msg) {
        super.showErrUI(msg);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        if (mVipLoadingStateView != null) {
            mStateViewScroolView.setVisibility(View.VISIBLE);
            mVipLoadingStateView.setShowType(VipbookLoadingView.ERROR);
        }
    }

    @Override
    protected void showEmptyUI(String msg) {
        super.showEmptyUI(msg);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        if (mVipLoadingStateView != null) {
            mStateViewScroolView.setVisibility(View.VISIBLE);
            mVipLoadingStateView.setShowType(VipbookLoadingView.EMPTY);
        }
    }

    /**
     * For any other UI event, the indicators stop and the event's message is shown as a toast.
     */
    @Override
    protected void elseUIEvent(BaseActionEvent event) {
        super.elseUIEvent(event);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        ToastUtil.showToast(event.getMessage());
    }

    public void gopreView(String PreviewUrl) {
        // A blank URL shows a toast and returns, so neither navigation nor the statistics call
        // happens.
        if (TextUtils.isEmpty(PreviewUrl)) {
            ToastUtils.showLong(R.string.nomaterialnow);
            return;
        }
        ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(getActivity(), PreviewUrl, "", true);
        BurialStatisticsUtils.burialStatistics("timetable_finished_click_courseware");
    }

    /**
     * Streams the response body into a coursefiles folder under external storage, using a file
     * name taken from the URL, then opens the PDF page on the written file. The progress dialog
     * stays up until onEnd.
     */
    public void downloadFilePdf(String url) {
        showPDFLoading();
        FileDownloadService fileDownloadService = RetrofitManager.getInstance().createReq(FileDownloadService.class);
        Call<ResponseBody> responseBodyCall = fileDownloadService.downloadFile(url);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    BufferedSink sink = null;
                    try {
                        String destination = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "coursefiles" + File.separator;
                        FileUtil.createDirFile(destination);
                        File writtenFile = new File(destination + FileUtil.getFileName(url));
                        sink = Okio.buffer(Okio.sink(writtenFile));
                        sink.writeAll(response.body().source());
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpPDFActivity(writtenFile);
                        LogUtils.e("onResponse : success");
                    } catch (Exception e) {
                        // A write failure goes through the same onFailure path with a null call,
                        // which shows the error toast. Exceptions from these handlers are rethrown
                        // only when ConfigsCommon.isOpenWhenTest is set; otherwise they are
                        // printed.
                        try {
                            onFailure(null, e);
                        } catch (Exception e1) {
                            if (ConfigsCommon.isOpenWhenTest) {
                                throw e1;
                            }
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                    } finally {
                        // The sink is closed whether or not the write succeeded.
                        if (sink != null) {
                            try {
                                sink.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // A 404 shows the no-data toast; every other non-success code goes to
                    // onFailure.
                    if (response.code() == 404) {
                        try {
                            onNullData();
                        } catch (Exception e) {
                            if (ConfigsCommon.isOpenWhenTest) {
                                throw e;
                            }
                            e.printStackTrace();
                        }
                    } else {
                        //服务器错误
                        try {
                            onFailure(null, null);
                        } catch (Exception e) {
                            if (ConfigsCommon.isOpenWhenTest) {
                                throw e;
                            }
                            e.printStackTrace();
                        }
                    }
                    LogUtils.e("onResponse code: " + response.code());
                }
                // onEnd runs after every response, success or not, and dismisses the dialog.
                try {
                    onEnd();
                } catch (Exception e) {
                    if (ConfigsCommon.isOpenWhenTest) {
                        throw e;
                    }
                    e.printStackTrace();
                }
            }

            private void onNullData() {
                ToastUtils.showLong(R.string.nodatanow);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils.e("onFailure: " + (t == null ? "null" : t.getMessage()));
                ToastUtils.showLong(R.string.erropen);
                try {
                    onEnd();
                } catch (Exception e1) {
                    if (ConfigsCommon.isOpenWhenTest) {
                        throw e1;
                    }
                    e1.printStackTrace();
                }
            }

            void onEnd() {
                hidePDFLoading();
            }
        });
    }

    /**
     * The dialog is created on first use and reused after that. Any exception from creating or
     * showing it is swallowed.
     */
    public void showPDFLoading() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(getActivity(), false);
            }
            mProgressDialog.show();
        } catch (Exception e) {

        }
    }

    public void hidePDFLoading() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * This can be called before the views exist, hence the null check. lazyLoad's own guard holds
     * back loading until isPrepared is set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);
                mSmartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
            }
        }
        lazyLoad();
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the classroom tool reports that a class has ended, a pop-up for classId is shown
        // after 100 ms, but only if the activity is still alive and not finishing.
        if (ApiUtils.getApi(ApiClasstool.class).isClassEnd()) {
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            ApiUtils.getApi(ApiTempPop.class).showPop(activity, 2,"" + classId);
                        }
                    }
                    , 100);
        }

        // Performs the reload deferred by onEventMainThrad.
        if (isRefresh) {
            pageIndex = 0;
            onRefresh();
            isRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the classroom tool's room together with the fragment.
        ApiUtils.getApi(ApiClasstool.class).destroyRoom();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(true);
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
        }

    }

    /**
     * Loads only when the fragment is visible, prepared and not yet loaded, so the first call
     * meeting all three conditions is the only one that loads.
     */
    private void lazyLoad() {
        if (!getUserVisibleHint() || !isPrepared || isLazyLoaded) {
            return;
        }
        lazyLoadData();
        isLazyLoaded = true;
    }

    protected void lazyLoadData() {
        mStateViewScroolView.setVisibility(View.VISIBLE);
        mVipLoadingStateView.setShowType(VipbookLoadingView.LOADING);//页面初始化,设置数据加载中..
        pageIndex = 0;
        getModelDefaultOfA().getStudyTableBean(position, pageIndex, 20).observe(this, mObserver);
    }

    /**
     * Only sets a flag; the reload itself waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(UpdateClassEvent e) {
        isRefresh = true;
    }

    private final int MIN_CLICK_DELAY_TIME=2500;

    private long lastClickTime = 0;

    @Override
    public void onDebouncingClick(View view) {
    }

    /**
     * Shows the dialog, then posts a signed request for the lesson detail of clid; onEnd hides the
     * dialog whatever the outcome.
     */
    public void goToRoomClass(int clid) {
        showPDFLoading();
        HashMap<String, String> body = new HashMap<>();
        body.put("CLID", String.valueOf(clid));
        body = (HashMap) URLUtils.addSign(body);
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetLessonDetail", body, new CallBackForRetrofitChild<ClassDetailBeanFromVip>() {

            @Override
            protected void onSucceed(ClassDetailBeanFromVip vip) {
                super.onSucceed(vip);
                String class_tool_field = null;
                String class_tool_value = "";
                String serial = "";
                try {
                    if (!TextUtils.isEmpty(vip.getClass_tool())) {
                        // The tool text is split on the full-width colon "："; the part before it
                        // is the tool name and the part after it is the account. For example,
                        // "X：abc" gives tool "X" and account "abc". Without a colon, index 1
                        // throws and the account stays "".
                        class_tool_field = vip.getClass_tool().split("：")[0].trim();
                        class_tool_value = class_tool_field;
                    }
                    // Sits inside the same try, so toolType is still set when the tool text is
                    // empty.
                    toolType=vip.getToolType();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    serial = vip.getClass_tool().split("：")[1].trim();//上课账号
                } catch (Exception e) {
                    e.printStackTrace();
                }


                LogUtils.e("class_tool_field:" + class_tool_field + "       class_tool: " + class_tool_value + "   userAccount: " + serial);


                // A serial in scientific notation is turned into plain digits; for example,
                // "1.2345E8" becomes "123450000". If conversion fails, Clid becomes "" and the
                // rethrow skips the rest of this try, leaving the password empty and the counter
                // unchanged.
                String Clid = "" + vip.getSerial();
                String classTime = vip.getClasstime() == null ? "" : vip.getClasstime();

                //获取密码
                String passWordTemp = "";
                try {
                    if (Clid.contains(".") && Clid.contains("E")) {
                        try {
                            BigDecimal c = new BigDecimal(Clid);
                            Clid = c.toPlainString();
                        } catch (Exception e) {
                            //无法转换时不使用序列号和密码
                            Clid = "";
                            throw e;
                        }
                        LogUtils.e("ClassSerial", " serialis " + Clid + "passWord is ");
                    }
                    if (vip.getConfuserPwd() != null) {
                        passWordTemp = vip.getConfuserPwd();
                    }
                    // A counter kept in SharedPreferences goes up once per entry to the in-app
                    // classroom tool while it is 5 or less, so it stops at 6.
                    int ascClassToolsClick = SPUtils.getInstance("阿卡索学习中心").getInt("ClassToolsStudyAty", 0);
                    if (ascClassToolsClick <= 5 && ("阿卡索学习中心".equals(class_tool_value) || "A-Classroom".equals(class_tool_value))) {
                        ascClassToolsClick += 1;
                        SPUtils.getInstance("阿卡索学习中心").put("ClassToolsStudyAty", ascClassToolsClick);
                    }
                } catch (Exception e) {
                    //出错时沿用已取得的参数
                }
                // Argument order matters: the account split from the tool text goes in as
                // userAccountSkype, and the converted serial goes in as serial.
                goToClass(class_tool_value, date2TimeStamp(classTime), clid, serial, Clid, passWordTemp);

            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            public void onEnd() {
                hidePDFLoading();
            }

            @Override
            public void cantRequest(int... is) {
            }
        });
    }

    /**
     * Logs analytics events and then routes by tool name. Only the two in-app names go through the
     * permission and enterRoom path; every other name goes to startClasstool.
     */
    public void goToClass(String class_tool_value, long classDate, int clid, String userAccountSkype, String serial, String passWordTemp) {
        Map<String, Object> map = new HashMap<>();
        map.put("function_id", "等待上课");
        map.put("icon_id", "等待上课");
        map.put("icon_name", "进入教室");
        map.put("$title", "等待上课");
        map.put("to_title", "上课工具页");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
        MobclickAgentEventImpl.onEvent(getActivity(), "EnterObnovexClick");
        if ("阿卡索学习中心".equals(class_tool_value) || "A-Classroom".equals(class_tool_value)) {
            LogUtils.e("ClassroomTool", "classTime is " + classDate);
            LogUtils.e("ClassroomTool TimeManager.getInstance().getServiceTime() is " + TimeVipManager.getInstance().getServiceTime());
            // Entry is allowed only when server time + 600000 ms is later than the class time. For
            // example, with a class at 36000000 ms, a server time of 35300000 gives 35900000,
            // which is earlier, so entry is blocked; 35500000 gives 36100000, which is later, so
            // entry is allowed. A class time of 0 from a failed parse always passes.
            if ((TimeVipManager.getInstance().getServiceTime() + 600000L) <= classDate) { //判断是否在上课时间前10分钟
                ToastUtil.showToast("抱歉，未到上课时间，可提前10分钟进入教室");
                MobclickAgentEventImpl.onEvent(getActivity(), "ObnovexFailure", "未到上课时间");
                return;
            }
            requestPermissions("" + clid, serial, passWordTemp, classDate);
        } else {
            //classIn上课逻辑
            if ("ClassIn".equalsIgnoreCase(class_tool_value)) { //判断班级工具
                // This time check applies only when the name equals that tool ignoring case; names
                // that merely contain it skip the check in the else branch.
                if ((TimeVipManager.getInstance().getServiceTime() + 600000L) <= classDate) { //判断是否在上课时间前10分钟
                    ToastUtil.showToast("请在离上课时间10分钟内进入教室");
                    return;
                }
                startClasstool(getActivity(), class_tool_value, userAccountSkype, "" + clid);
            } else {
                startClasstool(getActivity(), class_tool_value, userAccountSkype, "" + clid);
            }
        }
        BurialStatisticsUtils.burialStatistics("wait_classroom");
    }


    /**
     * Dispatches on substrings of the tool name, and the first matching branch wins in the order
     * written. A name that matches none of them gets a toast asking the user to open that tool.
     */
    public void startClasstool(Activity context, String class_tool_value, String account, String clid) {
        if (class_tool_value.contains("QQ")) {
            try {
                AppInstallUtil.getInstance().isAppQQ(context, account);
            } catch (Exception e) {
                ToastUtils.showLong("检测您未安装," + class_tool_value + " 工具");
            }
        } else if (class_tool_value.contains("E-ClassRoom")) {
            // This branch needs a non-empty account, which it passes along with the user's name
            // when launching.
            if (!account.isEmpty()) {
                try {
                    AppInstallUtil.getInstance().launchClassroomWithNameAndPassword(context, UserUtils.getName(), account);
                } catch (Exception e) {
                    ToastUtils.showLong(R.string.erropen);
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showLong("上课参数有误，请联系客户");
            }

        } else if (class_tool_value.contains("Skype")) {
            try {
                AppInstallUtil.getInstance().isAppSkypeMainPage(context, account);
            } catch (Exception e) {
                ToastUtils.showLong("检测您未安装," + class_tool_value + "工具");
                try {
                    // When the app is not detected, this dialog's positive button opens a download
                    // through AppInstallUtil.toMarketDownload.
                    VipDialogUtil.showCourseDialog(context,
                            "检测未安装Skype有以下原因:" + "\n" + "1、设备未安装Skype." + "\n" + "2、设备已安装但不是官方提供正版Skype.", "稍后下载", "现在下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    AppInstallUtil.toMarketDownload("", "http://shouji.360tpcdn.com/160517/6c96bc3506d84f4c23c2741064772e12/com.skype.raider_102892230.apk");
                                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                }
                            }).show();
                } catch (Exception eee) {
                    eee.printStackTrace();
                }
            }
        } else if (class_tool_value.contains("ClassIn") || class_tool_value.contains("classIn") || class_tool_value.contains("classin")) {
            openClassIn(context, clid);
        } else {
            ToastUtils.showLong("请打开 " + class_tool_value + " 上课哦");
        }
    }

    /**
     * Asks for microphone, storage and camera permissions; enterRoom runs only in the granted
     * callback.
     */
    private void requestPermissions(String Clid, String serial, String passWordTemp, long classDate) {
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                enterRoom(Clid, serial, passWordTemp, classDate);
            }
        }, "MICROPHONE", "STORAGE", "CAMERA");
    }

    private void enterRoom(String Clid, String serial, String passWordTemp, long classDate) {
        showPDFLoading();
        // Passes toolType from the most recent lesson detail. The dialog is hidden in both the
        // success and the failure callback, and the failure message is shown as a toast.
        ApiUtils.getApi(ApiClasstool.class).enterRoom(Clid, getActivity(),toolType, 1,1,classDate,new com.syvotix.classtool.export.classtool.Callback() {
            @Override
            public void enterSuccess() {
                hidePDFLoading();
            }

            @Override
            public void enterFail(String msg) {
                hidePDFLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    private void openClassIn(Activity mContext, String clid) {
        // Returns early with a toast if the app's package is absent, before any dialog or request.
        if (!AppInstallUtil.hasPackage(mContext, "cn.galsalor.classin")) {
            ToastUtil.showToast("请先安装 ClassIn 哦");
            return;
        }
        showPDFLoading();
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("clid", clid);
        hashMap.put("userType", "2");
        hashMap.put("deviceType", "3");

        HashMap<String, String> body = hashMap;
        // Posts a signed request with clid, userType 2 and deviceType 3 to get a login address.
        HttpUtil.postURLcommon("GetLoginAddressV1", (HashMap) URLUtils.addSign(body), new CallBackForRetrofitChild<String>() {
            @Override
            public void onEnd() {
                dismissLoading();
            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            public void onFailur(String... args) {
                // Whatever arguments arrive, they are replaced by a fixed network-error message.
                super.onFailur("网络异常,请重试");
            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);
                // The result is unicode-decoded, then opened as a VIEW intent with
                // FLAG_ACTIVITY_NEW_TASK. An empty result does nothing, and a failed launch is
                // only logged.
                String result_ = UniCodeUtils.unicodeStr2String(result);
                if (!TextUtils.isEmpty(result_)) {
                    try {
                        Uri uri = Uri.parse(result_);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.d("跳转classin失败");
                    }
                }
            }

            @Override
            public void cantRequest(int... is) {
            }

        });

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as GMT+8 wall-clock time and returns epoch milliseconds. Text
     * that cannot be parsed, including the "" that goToRoomClass passes for a missing class time,
     * returns 0.
     */
    public static long date2TimeStamp(String date_str) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return sdf.parse(date_str).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

}
