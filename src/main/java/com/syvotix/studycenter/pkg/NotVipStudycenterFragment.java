/*
 * Shows the study center screen for users without VIP status: it fills schedule, trial-report,
 * speaking and interaction-class sections from a StudyCenterBean and routes taps to web pages,
 * other activities or toasts. Data arrives through mObserver, which initData attaches to the view
 * model's getStudyCenter() result; pull-to-refresh, the loading view's retry, a sticky bus event
 * and returning from a web page with request code 999 all re-attach that same observer, and each
 * delivery goes to fillView. fillView stores the bean in mData, which every click handler reads,
 * so taps before the first delivery fall back to toasts or do nothing. An optional IStudyCenter
 * callback is told about refreshes and "more schedule" taps.
 */
package com.syvotix.studycenter.pkg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiJumpStudyRecord;
import com.syvotix.appentrance.export.mainpage.ApiShowCallPhoneDialog;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.interaction.NewLoadingView;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.syvotix.studycenter.export.api.UpdateNotVIpBookClassEvent;
import com.syvotix.studycenter.pkg.bean.StudyCenterBean;
import com.syvotix.studycenter.pkg.iml.JumpVideoBackClassedEvent;
import com.syvotix.studycenter.pkg.iml.NewUserTaskEvent;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataFragmentTitle(title = "学习中心")
public class NotVipStudycenterFragment extends BaseVF<StudyCenterVM> implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Created in initData; the refresh, retry, bus and activity-result handlers set up in initView
     * read it only when they fire, so they rely on initData having run by then.
     */
    public Observer<StudyCenterBean> mObserver;
    private RecyclerView mRecycleStudyDate;
    private TextView mTvStudyDateMore, mTvStudyList;
    private LinearLayout mLltInstraClass;
    private SpeakClassView mSpeakview;
    private ImageView mIvGoNewClassBook;//领取新的课本与课程
    private ImageView mIvGoVideoBook;//查看回放课程
    /**
     * Latest bean passed to fillView by a non-VIP user; stays null until then, which the click
     * handlers check before using it.
     */
    private StudyCenterBean mData;
    public NewLoadingView mLoadingView;
    /**
     * Mirrors onHiddenChanged; fillView uses it to keep the one-time guide popup from opening
     * while the fragment is hidden.
     */
    public boolean hidden = false;
    /**
     * Set to true on every fillView call and never reset here.
     */
    public boolean netSuccess;
    private SmartRefreshLayout mNOtVipRefreshLayout;//刷新控件
    private TextView mTvHasRepeportMessage;
    private TextView mTvCalssReport;

    private LinearLayout mLLtStudyDate;//学习日程

    private ImageView mIvClassReportLeft;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_center_not_vip_2;
    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        mLoadingView = mRootView.findViewById(R.id.loadingview2);
        mTvStudyDateMore = mRootView.findViewById(R.id.tv_more_study_date);
        mRecycleStudyDate = mRootView.findViewById(R.id.recycleview_study_date);
        mTvStudyList = mRootView.findViewById(R.id.tv_more_study_list);
        mLltInstraClass = mRootView.findViewById(R.id.llt_instra_class);
        mSpeakview = mRootView.findViewById(R.id.speakview);
        //刷新控件
        mNOtVipRefreshLayout = mRootView.findViewById(R.id.vipfreshLayout);
        mTvHasRepeportMessage = mRootView.findViewById(R.id.tv_has_report_message);
        mTvCalssReport = mRootView.findViewById(R.id.tv_class_report);
        mIvClassReportLeft = mRootView.findViewById(R.id.iv_class_report_left);

        mLLtStudyDate = mRootView.findViewById(R.id.llt_study_date);
        mIvGoNewClassBook = mRootView.findViewById(R.id.iv_go_book_class);
        mIvGoVideoBook = mRootView.findViewById(R.id.iv_look_backvideo);
        //云学堂
        ApiUtils.getApi(ApiInteractionclass.class).setUIStudyCenterHomepage(mLltInstraClass, null, getActivity());
        mRootView.findViewById(R.id.llt_ai_test).setOnClickListener(NotVipStudycenterFragment.this);
        mRootView.findViewById(R.id.rlt_report_test).setOnClickListener(NotVipStudycenterFragment.this);
        mRootView.findViewById(R.id.rlt_error_book).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_more_study_list).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_more_study_date).setOnClickListener(NotVipStudycenterFragment.this);
        mIvGoNewClassBook.setOnClickListener(NotVipStudycenterFragment.this);
        mIvGoVideoBook.setOnClickListener(NotVipStudycenterFragment.this);

        // Pull-down refresh only; there is no paging, so load-more stays off.
        mNOtVipRefreshLayout.setEnableLoadMore(false);
        mNOtVipRefreshLayout.setEnableRefresh(true);
        mNOtVipRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getModelDefaultOfA().getStudyCenter().observe(NotVipStudycenterFragment.this, mObserver);
                if (refreshLayout != null) {
                    // Closes the refresh header after a 2000 ms delay whatever happens to the
                    // request; fillView and showErrUI may close it sooner.
                    refreshLayout.finishRefresh(2000);
                }
                if (studyCenterListeren != null) {
                    studyCenterListeren.onRefresh();
                }
            }
        });


        // observeSticky also delivers the last event posted before this fragment registered, so a
        // task id sent earlier still reaches the speaking view. A zero id is ignored.
        LiveEventBus.get().with("task_id", NewUserTaskEvent.class).observeSticky(this, new Observer<NewUserTaskEvent>() {
            @Override
            public void onChanged(NewUserTaskEvent newUserTaskEvent) {
                if (newUserTaskEvent != null) {
                    if (newUserTaskEvent.taskID != 0) {
                        if (mSpeakview != null) {
                            mSpeakview.setTaskId(newUserTaskEvent.taskID);
                        }
                    }
                }
            }
        });


        mLoadingView.setOnLoadStateListerrn(new NewLoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                // Switch to the loading state first so the retry tap shows progress; fillView
                // later sets SUCCEED or showErrUI sets ERROR.
                mLoadingView.setShowType(NewLoadingView.LOADING);
                getModelDefaultOfA().getStudyCenter().observe(NotVipStudycenterFragment.this, mObserver);
            }

            @Override
            public void onClickEmptyBtn() {

            }
        });
        mLoadingView.setErrorView(R.drawable.icon_base_ereor2, "网络可能出错了，请点击重试");

        // Being sticky, an update event posted while this fragment did not exist triggers one
        // reload as soon as it registers, besides any later posts.
        LiveEventBus.get().with("UPDATE_NOT_STUDYCENTER", UpdateNotVIpBookClassEvent.class).observeSticky(this, new Observer<UpdateNotVIpBookClassEvent>() {
            @Override
            public void onChanged(UpdateNotVIpBookClassEvent updateNotVIpBookClassEvent) {
                getModelDefaultOfA().getStudyCenter().observe(NotVipStudycenterFragment.this, mObserver);
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mObserver = new Observer<StudyCenterBean>() {
            @Override
            public void onChanged(StudyCenterBean studyCenterBean) {
                fillView(studyCenterBean);
            }
        };
        getModelDefaultOfA().getStudyCenter().observe(this, mObserver);
    }

    /**
     * Marks the load as done and hides the loading view before the VIP check, so a VIP user gets a
     * finished loading state but no UI change, no stored data and no call to finishRefresh;
     * pull-to-refresh then relies on its 2000 ms delayed close.
     */
    public void fillView(StudyCenterBean bean) {
        netSuccess = true;
        if (mLoadingView != null) {
            mLoadingView.setShowType(NewLoadingView.SUCCEED);
        }

        if (UserUtils.isVip()) {
            return;
        }
        if (mNOtVipRefreshLayout != null) {
            mNOtVipRefreshLayout.finishRefresh();
        }
        mData = bean;
        // Publishes the course id to the account utilities; the book-class click later needs a
        // non-zero COID to open ordering instead of the phone dialog.
        UserUtils.setCoid(mData.COID);

        //学习日程
        if (mData.classes != null && mData.classes.size() > 0) {
            mLLtStudyDate.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off so the list lays out all its rows and the outer
            // refresh layout does the scrolling.
            mRecycleStudyDate.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecycleStudyDate.setHasFixedSize(false);
            StudyDateAdapter adapter = new StudyDateAdapter(getActivity(), mData.classes);
            mRecycleStudyDate.setAdapter(adapter);
        } else {
            mLLtStudyDate.setVisibility(View.GONE);
        }

        // The same button shows a different image for the new booking flow; its tap handler makes
        // the matching choice between ordering and the phone dialog.
        if (mData.IsNewAppNewPath) {
            mIvGoNewClassBook.setImageResource(R.drawable.studycenter_go_book_class);
        } else {
            mIvGoNewClassBook.setImageResource(R.drawable.icon_188_new_user2);
        }
        // Visibility rules: without a course, the book button shows and replay hides; with a
        // course but VideoAddress false, both hide; with a course and VideoAddress true, only
        // replay shows and the schedule section hides too, overriding the choice made above.
        if (mData.UserHaveCourse) //拥有回放课程
        {
            if (!mData.VideoAddress) {
                mIvGoNewClassBook.setVisibility(View.GONE);
                mIvGoVideoBook.setVisibility(View.GONE);
            } else {
                mIvGoVideoBook.setVisibility(View.VISIBLE);
                mLLtStudyDate.setVisibility(View.GONE);
                mIvGoNewClassBook.setVisibility(View.GONE);
            }
        } else {
            mIvGoNewClassBook.setVisibility(View.VISIBLE);
            mIvGoVideoBook.setVisibility(View.GONE);
        }

        if (mData != null) {
            ApiUtils.getApi(ApiInteractionclass.class).setUIStudyCenterHomepage(mLltInstraClass, mData.out_AiRecord, getActivity());
        }

        //重新设置UI(AI测评,试课报告,口语录音)
        if (mData != null) {
            mSpeakview.fillview(mData.out_AppSubject);
        }
        // Trial-report entry: with no report url, or with a url but issend not 1, the label is
        // grey and the badge hidden. With a url and issend == 1 the label is dark and the badge
        // shows until the report has been opened once, as recorded in CLASS_REPORT_IS_READED.
        if (mData.Arrondi != null) {
            if (TextUtils.isEmpty(mData.Arrondi.reporturl)){
                mTvHasRepeportMessage.setVisibility(View.GONE);
                mTvCalssReport.setTextColor(Color.parseColor("#bebebe"));
                mIvClassReportLeft.setImageDrawable(getResources().getDrawable(R.mipmap.studycenter_test_class_report));
            }else {
                boolean is_read = SPStaticUtils.getBoolean("CLASS_REPORT_IS_READED", false);
                if (mData.Arrondi.issend == 1) {
                    if (is_read) {
                        mTvHasRepeportMessage.setVisibility(View.GONE);
                    } else {
                        mTvHasRepeportMessage.setVisibility(View.VISIBLE);
                    }
                    mTvCalssReport.setTextColor(Color.parseColor("#333333"));
                    mIvClassReportLeft.setImageDrawable(getResources().getDrawable(R.mipmap.studycenter_text_record));
                }else {
                    mTvHasRepeportMessage.setVisibility(View.GONE);
                    mTvCalssReport.setTextColor(Color.parseColor("#bebebe"));
                    mIvClassReportLeft.setImageDrawable(getResources().getDrawable(R.mipmap.studycenter_test_class_report));
                }
            }
        }

        //首次进入时显示引导弹窗
        if (!hidden && !SPStaticUtils.getBoolean("IS_SHOW_STUDY_CENTER_TIP")) {
            NotVipGuidePop notVipGuidePop = new NotVipGuidePop(getActivity());
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(notVipGuidePop)
                    .show();
            SPStaticUtils.put("IS_SHOW_STUDY_CENTER_TIP", true);
        }

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * Dispatches on the view id; the unit-test and test-record branches only run if those views
     * get this listener elsewhere, since initView does not attach it to them. Whichever branch
     * runs, the click is reported to the analytics SDK at the end.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlt_error_book) //错题本
        {
            goErrorBook();

        } else if (v.getId() == R.id.rlt_unit_text) //单元测试
        {
            goUnitTest();
        } else if (v.getId() == R.id.rlt_test_record) //考试记录
        {
            goTestRecord();
        } else if (v.getId() == R.id.tv_more_study_list) //查看更多
        {
            goStudyList();

        } else if (v.getId() == R.id.llt_ai_test) //AI测评UI入口
        {
            goAiTest();
        } else if (v.getId() == R.id.rlt_report_test) //试课报告
        {
            // Three outcomes: no data yet, no report produced yet, or a report that is either
            // viewable (issend == 1) or must be requested from the advisor.
            if (mData == null || mData.Arrondi == null) {
                ToastUtils.showShort("暂未获取到数据,请稍后重试");
            } else if (TextUtils.isEmpty(mData.Arrondi.reporturl)) {
                ToastUtils.showShort("完成试课后才会产出报告哦，赶紧去试课吧");
            } else {
                if (mData.Arrondi.issend == 1) {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("$title", "学习中心");
                    properties.put("function_id", "学习专区");
                    properties.put("icon_name", "试课报告");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);

                    // Hiding the badge and storing the read flag together keeps later fillView
                    // calls from showing the badge again.
                    mTvHasRepeportMessage.setVisibility(View.GONE);
                    SPStaticUtils.put("CLASS_REPORT_IS_READED", true);
                    // Request code 999 makes onActivityResult reload the study center data when
                    // the web page returns.
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPageForResult(getActivity(), mData.Arrondi.reporturl, "", true, 999);
                } else {
                    ToastUtils.showShort("请联系您的学习顾问，查看报告");
                }

            }
        } else if (v.getId() == R.id.iv_go_book_class) //领取新课本和课程
        {
            // Ignored silently before the first data delivery. Ordering opens only when the new
            // flow is on and a course id exists; for example IsNewAppNewPath true with COID 0
            // still ends in the phone dialog.
            if (mData != null) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("$title", "学习中心");
                properties.put("function_id", "学习日程");
                properties.put("icon_name", "去领取");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
                if (mData.IsNewAppNewPath && mData.COID != 0) {
                    ApiUtils.getApi(ApiVipbookclassNavigation.class).toOrderClassActivity(getActivity(), 8);
                } else {
                    showCallPhoneDialog();
                }
            }

        } else if (v.getId() == R.id.iv_look_backvideo) //查看回放课程
        {

            Map<String, Object> properties = new HashMap<>();
            properties.put("$title", "学习中心");
            properties.put("function_id", "学习日程");
            properties.put("icon_name", "课程回放提醒");

            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);

            // Other screens listening on this bus key handle the jump to replayed classes; the
            // view model is then asked to record the course address.
            LiveEventBus.get().with("jump_classtable_classed").post(new JumpVideoBackClassedEvent());
            getModelDefaultOfA().InsertUserCourseAddress();

        } else if (v.getId() == R.id.tv_more_study_date) {
            goStudyDateList();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing, not even analytics, when no IStudyCenter callback is set, because the host
     * owns the schedule navigation.
     */
    public void goStudyDateList() {
        if (studyCenterListeren != null) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("$title", "学习中心");
            properties.put("function_id", "自主约课");
            properties.put("icon_name", "查看更多");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
            studyCenterListeren.clickMoreDate();
        }
    }

    public void goAiTest() {
        // Needs a level-test url; the AI_Hiddden_RED flag is stored before opening, and the page
        // uses request code 999 so returning reloads data.
        if (mData == null || mData.Arrondi == null || TextUtils.isEmpty(mData.Arrondi.leveltest)) {
            ToastUtils.showShort("暂未获取到数据,请稍后重试");
        } else {
            SPStaticUtils.put("AI_Hiddden_RED", true);
            Map<String, Object> properties = new HashMap<>();
            properties.put("$title", "学习中心");
            properties.put("function_id", "学习专区");
            properties.put("icon_name", "AI测试");

            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPageForResult(getActivity(), mData.Arrondi.leveltest, "", true, 999);
        }
    }

    /**
     * The analytics event is logged even when there is no data; the list screen opens only when
     * the bean's Arrondi is available, and it gets that object as the "bean" extra.
     */
    public void goStudyList() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "学习中心");
        properties.put("function_id", "学习专区");
        properties.put("icon_name", "查看更多");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
        if (mData != null && mData.Arrondi != null) {
            Intent intent = new Intent();
            intent.putExtra("bean", mData.Arrondi);
            intent.setClass(getActivity(), NotVipStudyListActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Non-VIP users always get the VIP-only toast after the tap is logged.
     */
    public void goErrorBook() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "学习中心");
        properties.put("function_id", "学习专区");
        properties.put("icon_name", "错题本");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);

        ToastUtils.showShort("成为VIP学员才能查看哦！");

    }

    /**
     * Analytics is logged before the url check, so taps without data are counted too; the test
     * page uses request code 999 like the other web entries.
     */
    public void goUnitTest() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "学习中心");
        properties.put("function_id", "学习专区");
        properties.put("icon_name", "单元测试");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);

        if (mData == null || mData.Arrondi == null || TextUtils.isEmpty(mData.Arrondi.unittest)) {
            ToastUtils.showShort("暂未获取到数据,请稍后重试");
        } else {
            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPageForResult(getActivity(), mData.Arrondi.unittest, "单元评测", true, 999);

        }
    }

    public void goTestRecord() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "学习中心");
        properties.put("function_id", "学习专区");
        properties.put("icon_name", "考试记录");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);

        ApiUtils.getApi(ApiJumpStudyRecord.class).jumpStudyRecordActivity(getActivity());
    }

    /**
     * Keeps the visibility state for fillView's guide-popup check.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;

    }

    /**
     * Optional host callback, may be null; refresh and "more schedule" use it only after a null
     * check.
     */
    IStudyCenter studyCenterListeren;

    /**
     * Replaces any earlier listener; passing null turns off both callbacks.
     */
    public void setOnCliekStudyDateListeren(IStudyCenter studyCenterListeren) {
        this.studyCenterListeren = studyCenterListeren;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * No screen url is reported; only the title from getTrackProperties identifies the page.
     */
    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("$title", "学习中心");
        return jsonObject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the web pages opened with 999 (AI test, trial report, unit test) trigger a reload
        // here; other request codes are left to the base class.
        if (requestCode == 999) {
            getModelDefaultOfA().getStudyCenter().observe(this, mObserver);
        }
    }

    /**
     * Stops the refresh header at once and switches the loading view to its error state, whose
     * retry button goes through onClickRefresh.
     */
    @Override
    protected void showErrUI(String error) {
        super.showErrUI(error);
        if (mNOtVipRefreshLayout != null) {
            mNOtVipRefreshLayout.finishRefresh();
        }
        if (mLoadingView != null) {
            mLoadingView.setShowType(NewLoadingView.ERROR);
        }
    }

    /**
     * Fallback for the book-class button when ordering cannot open.
     */
    public void showCallPhoneDialog() {
        ApiUtils.getApi(ApiShowCallPhoneDialog.class).showCallPhone(getActivity());
    }
}
