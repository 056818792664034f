/*
 * Drives the VIP study-center tab. initData registers mObserver on the view model's study-center
 * data; each delivery for a VIP user turns the loading view to success and calls fillView, which
 * rebuilds the schedule list, the interactive-class panel and the speak view, and shows a guide
 * popup the first time. Pull-to-refresh and a return from a web page opened with request code 999
 * call getStudyCenter() again and observe it with the same mObserver. Tile taps log analytics and
 * open web pages, the record screen or VipStudyListActivity, and "more schedule" is handed to the
 * IStudyCenter listener. A sticky "task_id" bus event passes task ids to the speak view.
 */
package com.syvotix.studycenter.pkg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiJumpStudyRecord;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.interaction.NewLoadingView;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.syvotix.studycenter.pkg.bean.StudyCenterBean;
import com.syvotix.studycenter.pkg.iml.NewUserTaskEvent;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class VipStudycenterFragmentItem extends BaseVF<StudyCenterVM> implements View.OnClickListener {

    private TextView mTvStudyDateMore;
    private RecyclerView mRecycleStudyDate;
    /**
     * This is set to SUCCEED when data arrives in mObserver and to ERROR in showErrUI.
     */
    public NewLoadingView mLoadingView;
    private LinearLayout mLltInstraClass;
    /**
     * Holds the last bean given to fillView and stays null until the first delivery; the tile
     * handlers check it before using Arrondi.
     */
    private StudyCenterBean mData;
    private LinearLayout mLLtStudyDate;
    private SmartRefreshLayout mVipRefreshLayout;
    /**
     * fillView sets this to true, and nothing in this class resets it.
     */
    public boolean netSuccess;
    private boolean isGetSuccess;
    /**
     * This listener is optional; while it is null, refresh only re-observes locally and the "more
     * schedule" tap does nothing.
     */
    IStudyCenter studyCenterListeren;
    /**
     * While this is true, fillView skips the first-time guide popup.
     */
    public boolean hidden = false;
    private SpeakClassView mSpeakview;

    /**
     * initData creates this observer, and both the refresh listener and onActivityResult reuse it,
     * so they rely on initData having run first.
     */
    public Observer<StudyCenterBean> mObserver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_center_vip_item;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mLoadingView = contentView.findViewById(R.id.loadingview2);
        mTvStudyDateMore = contentView.findViewById(R.id.tv_more_study_date);
        mRecycleStudyDate = contentView.findViewById(R.id.recycleview_study_date);
        mLltInstraClass = contentView.findViewById(R.id.llt_instra_class);
        mLLtStudyDate = contentView.findViewById(R.id.llt_study_date);
        mSpeakview = contentView.findViewById(R.id.speakview);
        mVipRefreshLayout = contentView.findViewById(R.id.vipfreshLayout);
        // This sets up the panel with a null record so it has a state before data arrives;
        // fillView calls it again with mData.out_AiRecord.
        ApiUtils.getApi(ApiInteractionclass.class).setUIStudyCenterHomepage(mLltInstraClass,null,getActivity());
        contentView.findViewById(R.id.rlt_test_record).setOnClickListener(this);
        contentView.findViewById(R.id.rlt_unit_text).setOnClickListener(this);
        contentView.findViewById(R.id.rlt_test_record).setOnClickListener(this);
        contentView.findViewById(R.id.tv_more_study_list).setOnClickListener(this);
        contentView.findViewById(R.id.tv_more_study_date).setOnClickListener(this);
        contentView.findViewById(R.id.rlt_error_book).setOnClickListener(this);
        // Only pull-down refresh is allowed here, because the tab has nothing to page through.
        mVipRefreshLayout.setEnableLoadMore(false);
        mVipRefreshLayout.setEnableRefresh(true);

        mVipRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This calls getStudyCenter() again and attaches the same observer, so a result is
                // handled by the same VIP check and fillView path.
                getModelDefaultOfA().getStudyCenter().observe(VipStudycenterFragmentItem.this,mObserver);
                if (mVipRefreshLayout != null) {
                    // The spinner ends after 2000 ms even if no data arrives; when data does
                    // arrive, mObserver calls finishRefresh() earlier.
                    mVipRefreshLayout.finishRefresh(2000);
                }
                if (studyCenterListeren!=null) {
                    studyCenterListeren.onRefresh();
                }
            }
        });

        // observeSticky also delivers the last event posted before this fragment subscribed; a
        // null event or a taskID of 0 is ignored.
        LiveEventBus.get()
                .with("task_id", NewUserTaskEvent.class)
                .observeSticky(this, new Observer<NewUserTaskEvent>() {
                    @Override
                    public void onChanged(NewUserTaskEvent event) {
                        if(event!=null && event.taskID!=0 && mSpeakview != null){
                            mSpeakview.setTaskId(event.taskID);
                        }
                    }
                });
       mLoadingView.setErrorView(R.drawable.icon_base_ereor2,"网络可能出错了，请点击重试");

    }

    @Override
    public void onDebouncingClick(View view) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
         mObserver = new Observer<StudyCenterBean>() {
            @Override
            public void onChanged(StudyCenterBean studyCenterBean) {
                // Deliveries for non-VIP users are dropped entirely, so the loading view and
                // content stay as they were.
                if (UserUtils.isVip()) {
                        mLoadingView.setShowType(NewLoadingView.SUCCEED);
                        if (mVipRefreshLayout != null) {
                            //刷新
                            mVipRefreshLayout.finishRefresh();
                        }
                        fillView(studyCenterBean);
                }

            }
        };
        getModelDefaultOfA().getStudyCenter().observe(this, mObserver);
    }

    /**
     * The item must be non-null, because classes is read before the later null checks on mData;
     * each call replaces the schedule adapter with the new bean's classes.
     */
    public void fillView(StudyCenterBean item) {
        mData = item;
        netSuccess = true;
        //学习日程
        if (mData.classes != null && mData.classes.size() > 0) {
            mLLtStudyDate.setVisibility(View.VISIBLE);
            // Turning off vertical scrolling lets the list lay out all its rows inside the refresh
            // layout instead of scrolling on its own.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRecycleStudyDate.setLayoutManager(layoutManager);
            mRecycleStudyDate.setHasFixedSize(false);
            StudyDateAdapter adapter = new StudyDateAdapter(getActivity(), mData.classes);
            mRecycleStudyDate.setAdapter(adapter);
        } else {
            mLLtStudyDate.setVisibility(View.GONE);
        }


        if(mData != null)
            ApiUtils.getApi(ApiInteractionclass.class).setUIStudyCenterHomepage(mLltInstraClass,mData.out_AiRecord,getActivity());

        if (mData != null) {
            mSpeakview.fillview(mData.out_AppSubject);
        }

        // The flag is saved right after showing, so the popup appears at most once per preference
        // store; back press and outside taps cannot dismiss it.
        if(!hidden){
            if (!SPStaticUtils.getBoolean("IS_SHOW_STUDY_CENTER_TIP"))  {
                VipGuidePop vipGuidePop = new VipGuidePop(getActivity());
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(vipGuidePop).show();
                SPStaticUtils.put("IS_SHOW_STUDY_CENTER_TIP", true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlt_error_book) { //错题本
            goErrorBook();
        } else if (view.getId() == R.id.rlt_unit_text) { //单元测试
            goUnitTest();
        } else if (view.getId() == R.id.rlt_test_record) { //考试记录
            goTestRecord();
        } else if (view.getId() == R.id.tv_more_study_list) { //学习专区
            goStudyList();
        } else if (view.getId() == R.id.tv_more_study_date) { //查看更多
            goStudyDateList();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 学习日程跳转
     */
    public void goStudyDateList() {
        // With no listener set, the tap is neither logged nor handled.
        if (studyCenterListeren!=null) {

            Map<String, Object> eMap = new HashMap<>();
            eMap.put("$title", "学习中心");
            eMap.put("function_id", "学习日程");
            eMap.put("icon_name", "查看更多");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);

            studyCenterListeren.clickMoreDate();
        }
    }

    /**
     * 学习专区跳转
     */
    public void goStudyList() {
        // Before data has loaded, or when Arrondi is absent, this tap does nothing and shows no
        // toast.
        if (mData != null && mData.Arrondi != null) {

            Map<String, Object> eMap = new HashMap<>();
            eMap.put("$title", "学习中心");
            eMap.put("function_id", "学习专区");
            eMap.put("icon_name", "查看更多");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);


            Intent intent = new Intent();
            // Arrondi travels as a Serializable extra, and VipStudyListActivity reads it back
            // under the same "bean" key.
            intent.putExtra("bean", mData.Arrondi);
            intent.setClass(getActivity(), VipStudyListActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 错题本跳转
     */
    public void goErrorBook() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("$title", "学习中心");
        eMap.put("function_id", "学习专区");
        eMap.put("icon_name", "错题本");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);
        // The analytics event is logged before the check, so a tap is counted even when it only
        // ends in the retry toast.
        if (mData != null && mData.Arrondi != null && !TextUtils.isEmpty(mData.Arrondi.wrongbook)) {
            // Request code 999 ties this page to onActivityResult, which reloads the study-center
            // data when the page returns.
            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPageForResult(getActivity(), mData.Arrondi.wrongbook, "错题本", true, 999);
        } else {
            ToastUtils.showShort("暂未获取到数据,请稍后重试");
        }
    }

    /**
     * 单元测试
     */
    public void goUnitTest() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("$title", "学习中心");
        eMap.put("function_id", "学习专区");
        eMap.put("icon_name", "单元测试");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);

        if (mData != null && mData.Arrondi != null && !TextUtils.isEmpty(mData.Arrondi.unittest)) {
            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPageForResult(getActivity(), mData.Arrondi.unittest, "单元评测", true, 999);
        } else {
            ToastUtils.showShort("暂未获取到数据,请稍后重试");
        }
    }

    /**
     * 考试纪录跳转
     */
    public void goTestRecord() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("$title", "学习中心");
        eMap.put("function_id", "学习专区");
        eMap.put("icon_name", "考试记录");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);

        // This is the only tile that opens its screen without needing any loaded data.
        ApiUtils.getApi(ApiJumpStudyRecord.class).jumpStudyRecordActivity(getActivity());
    }


    public void setOnCliekStudyDateListeren(IStudyCenter studyCenterListeren) {
        this.studyCenterListeren = studyCenterListeren;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Ends any running refresh and switches the loading view to its error layout, which shows the
     * retry text set in initView.
     */
    @Override
    protected void showErrUI(String errMsg) {
        super.showErrUI(errMsg);

        if (mVipRefreshLayout != null) {
            //刷新
            mVipRefreshLayout.finishRefresh();
        }
        mLoadingView.setShowType(NewLoadingView.ERROR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the error-book or unit-test page (both use 999) re-observes the data,
        // whatever the result code.
        if (requestCode == 999) {
            getModelDefaultOfA().getStudyCenter().observe(this, mObserver);
        }
    }

    @Override
    public void doBusiness() {

    }
}
