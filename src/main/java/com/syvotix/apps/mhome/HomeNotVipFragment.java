/*
 * Builds the home screen for users without a paid membership, filling the banner, course sections,
 * picture books, interactive classes and a trial-lesson entry from two server payloads. Each
 * onResume and each pull-to-refresh asks the presenter for index data and for booking data. The
 * booking data is answered through the onBaseCallBack field. The same pass fetches the unread
 * message count and, when IS_VIVO is set, a display flag. onSucceed takes the index bean and
 * stores it in dataBean, which onClick and the dialog helpers read later, then runs fillHomeView
 * and manyDialog to pick the sections and dialogs to show. EventBus subscriptions live from
 * onCreateView to onDestroy, where pending popup callbacks are also cleared.
 */
package com.syvotix.apps.mhome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.apps.base.mvp.BaseVFragment;
import com.syvotix.apps.bean.ActivityData;
import com.syvotix.apps.bean.FlagBean;
import com.syvotix.apps.bean.GetInteractiveClassroomList;
import com.syvotix.apps.bean.NotVipbooClassHomeBean;
import com.syvotix.apps.bean.PrimarySchoolNoVipIndex;
import com.syvotix.apps.bean.SystemMessageCount;
import com.syvotix.apps.bean.SystemMessageCountListBean;
import com.syvotix.apps.event.FreshmanEvent;
import com.syvotix.apps.event.UpdateMineBigGiFEvent;
import com.syvotix.apps.event.UpdateMineNotVipPathEvent;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.utils.UserUtils;
import com.syvotix.apps.view.HomeAboutShowView;
import com.syvotix.apps.view.HomeChoiceClassView;
import com.syvotix.apps.view.HomeMostShowView;
import com.syvotix.apps.view.HomeNotvipBookClassView;
import com.syvotix.apps.view.HomeRainbowView;
import com.syvotix.apps.view.wedget.PhuketDialog;
import com.syvotix.apps.wedget.HomeMessageNotifyPop;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.GoOpenclassEvent;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.classtool.export.classtool.ViewCallBack;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.widget.ImageCycleView;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.BusinessLogicUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.freshmanTask.export.GrowthNumberEvent;
import com.syvotix.interactionclass.export.AiTypeModelBean;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.syvotix.interactionclass.export.ClassModelBean;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.talkshowonecloud.R;
import com.syvotix.yueke.export.api.ApiAIyueke;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home fragment driven by HomeNotVipPresenter; it also handles clicks on the trial entry itself
 * and supplies tracking properties through ScreenAutoTracker.
 */
@SensorsDataFragmentTitle(title = "首页")
public class HomeNotVipFragment extends BaseVFragment<HomeNotVipPresenter> implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Scrolled back to the top once, after the first index load in onSucceed.
     */
    @BindView(com.syvotix.qiyucsc.pkg.R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.llt_pic_book)
    LinearLayout lltPicBook;
    @BindView(R.id.home_choiceclassview)
    HomeChoiceClassView mHomeChoiceclassview;
    @BindView(R.id.home_rainbow_view)
    HomeRainbowView mHomeRainbowView;
    @BindView(R.id.home_people_show)
    HomeMostShowView mHomePeopleShow;
    @BindView(R.id.home_about_view)
    HomeAboutShowView mHomeAboutView;
    @BindView(R.id.flt_public_class_view)
    FrameLayout mHomePublicClassView;
    @BindView(R.id.home_not_vip_book)
    HomeNotvipBookClassView mHomeNotVipView;
    @BindView(R.id.llt_reservation)
    LinearLayout llt_reservation;
    /**
     * Placeholder that homeHelper.updateContentModular fills from the first ClassVideoModel entry.
     */
    @BindView(R.id.ph_contentmodular)
    ViewStub ph_contentmodular;
    /**
     * Placeholder handed to the interaction-class module in onInteractiveClassListSuccess.
     */
    @BindView(R.id.ph_interactive_classes)
    ViewStub ph_interactive_classes;

    @BindView(R.id.llt_main2)
    LinearLayout mLLtMain;
    View rootView;
    /**
     * Created in initView and used by most callbacks, so it must exist before any EventBus
     * delivery or network result arrives.
     */
    public HomeFragmentHelper homeHelper;
    private View banner;
    SmartRefreshLayout refreshLayout;
    /**
     * Trial or "188" entry; onBaseCallBack toggles it against mHomeNotVipView, and its click
     * listener is attached only in onSucceed.
     */
    View mIv188;

    /**
     * Result of the flag request in getFlag; hiddenVideo reads it to show or hide the show
     * sections, and it is false until a flag answer arrives.
     */
    private boolean isNeedHidden;
    Unbinder unbinder;
    private int t;
    /**
     * Resume time in whole seconds, subtracted in onPause to get the time spent on the screen.
     */
    private long enterTime;
    /**
     * Last index bean handled by onSucceed, kept public alongside dataBean.
     */
    public PrimarySchoolNoVipIndex.DataBean beanOut;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_not_vip;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the inflated root; the @BindView fields are still null at this
        // point.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // initView runs before ButterKnife.bind, so it may only use findViewById on the given
        // view, never the bound fields.
        initView(rootView);
        // Registering after initView matters: sticky ActivityData and FreshmanEvent events are
        // delivered during register and call homeHelper, which initView has just created.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }


    /**
     * Sets up the parts not covered by ButterKnife: status bar padding, the helper, the banner,
     * the trial entry and pull-to-refresh.
     */
    public void initView(View view) {
        // Pads the top by the status bar height so the content starts below the status bar.
        view.findViewById(R.id.fitStatusBar).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        homeHelper = new HomeFragmentHelper(getActivity(), view);
        banner = view.findViewById(R.id.banner);
        // The banner shares mTrackJsonObject with getTrackProperties; field initializers run
        // before onCreateView, so the object already exists here.
        homeHelper.initBanner((ImageCycleView) banner, mTrackJsonObject);
        mIv188 = view.findViewById(R.id.iv188);
        refreshLayout = view.findViewById(lions.pkg.R.id.smartRefreshLayout);
        // A pull repeats the same three requests that onResume makes.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().primarySchool_NoVipIndex2();
                getPresenter().getNotVipBookData_3_0(onBaseCallBack);
                getFlag();
            }
        });

        homeHelper.setAndShowPopsVipnot();
        homeHelper.setAndShowPopsVipnot();
    }

    /**
     * Chooses between the booking view and the trial entry and updates MainActivity state. Cases:
     * info null shows the entry; info.clid non-zero shows the booking view unless the saved
     * HIDDEN_HOME_NOT_VIP_AUTOBOOK flag is true; clid 0 with istryclass non-zero shows the booking
     * view; clid 0 with istryclass 0 shows the entry.
     */
    OnBaseCallBack<NotVipbooClassHomeBean> onBaseCallBack = new OnBaseCallBack<NotVipbooClassHomeBean>() {
        @Override
        public void onSuccess(int ErrorCode, NotVipbooClassHomeBean bean) {
            mHomeNotVipView.setVisibility(View.VISIBLE);
            UserUtils.setCoid(bean.coid);
            // The cast requires the host activity to be MainActivity; any other host throws
            // ClassCastException here.
            MainActivity mainActivity = (MainActivity) getActivity();
            // Only the value 1 turns the gift on, and the new state is broadcast so other screens
            // can follow it.
            mainActivity.showBigGift = bean.isbiggiftbag == 1 ? true : false;
            EventBus.getDefault().post(new UpdateMineBigGiFEvent(mainActivity.showBigGift));
            if (bean.info != null) {
                if (bean.info.clid != 0) {
                    mIv188.setVisibility(View.GONE);
                    mHomeNotVipView.setVisibility(View.VISIBLE);
                    mainActivity.isNewUserPath = true;
                    EventBus.getDefault().post(new UpdateMineNotVipPathEvent());
                    // The saved flag defaults to false. For example, with clid 5 and the key never
                    // saved, the booking view is filled; once the key is saved true, the entry
                    // shows instead.
                    if (SPStaticUtils.getBoolean("HIDDEN_HOME_NOT_VIP_AUTOBOOK", false)) {
                        mHomeNotVipView.setVisibility(View.GONE);
                        mIv188.setVisibility(View.VISIBLE);
                    } else {
                        mHomeNotVipView.initView(bean, getActivity());
                    }
                } else {
                    // With no class id, a non-zero istryclass still counts as the new-user path
                    // and gets the booking view.
                    if (bean.istryclass != 0) {
                        mIv188.setVisibility(View.GONE);
                        mHomeNotVipView.setVisibility(View.VISIBLE);
                        mHomeNotVipView.initView(bean, getActivity());
                        mainActivity.isNewUserPath = true;
                        EventBus.getDefault().post(new UpdateMineNotVipPathEvent());
                    } else {
                        mIv188.setVisibility(View.VISIBLE);
                        mHomeNotVipView.setVisibility(View.GONE);
                    }
                }
            } else {
                mIv188.setVisibility(View.VISIBLE);
                mHomeNotVipView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailed(int ErrorCode, String msg) {
            // On failure only the booking view is hidden; the trial entry keeps its previous
            // visibility.
            mHomeNotVipView.setVisibility(View.GONE);
        }
    };


    /**
     * Cleared only after a scroll has happened with a bound scroll_view, so a load that finds it
     * null retries on the next load.
     */
    private boolean isFirst = true;

    /**
     * Applies one index result. dataBean is assigned first because manyDialog, shareSucceedDialog
     * and onClick all read it.
     */
    public void onSucceed(PrimarySchoolNoVipIndex.DataBean bean) {
        dataBean = bean;
        homeHelper.noVipBean = bean;
        // A value of 0 means the free trial-course variant; the same test is repeated in
        // isTestCourse so the image and the click branch agree.
        boolean feeTestCourse = bean.IsGiveTestCourse == 0;
        ImageView iv = mIv188.findViewById(R.id.iv_188_bg);
        if (feeTestCourse) {
            iv.setImageResource(R.drawable.icon_188_new_user);
        } else {
            // In the other variant the background image is hidden; the surrounding entry's
            // visibility stays under onBaseCallBack's control.
            iv.setVisibility(View.GONE);
            iv.setImageResource(R.drawable.icon_288_new_user);
        }
        // Attached here rather than in initView, so a click on the entry can only reach onClick
        // after dataBean has been set.
        mIv188.setOnClickListener(this);


        homeHelper.updateBanner(bean);

        fillHomeView(bean);

        beanOut = bean;
        manyDialog(bean);

        if (isFirst) {
            // Posted 100 ms later on the current thread's looper instead of scrolling at once, so
            // it runs after this pass rather than inside it; the view may be gone by then, hence
            // the null check.
            new Handler().postDelayed(() -> {
                if (scroll_view != null) {
                    scroll_view.scrollTo(0, 0);
                    isFirst = false;
                }
            }, 100);
        }

        // Converts the server lists into the interaction-class module's own model types. Any
        // exception, such as iterating a null list, is caught and printed, and the interactive
        // section then keeps its previous content.
        try {
            GetInteractiveClassroomList getInteractiveClassroomList = new GetInteractiveClassroomList();
            List<PrimarySchoolNoVipIndex.DataBean.AppSmallAiTypeListBean> list1 = bean.AppSmallAiTypeList;
            List<AiTypeModelBean> list2 = new ArrayList<>();
            // One AiTypeModelBean per entry, copying eight fields; order and duplicates are kept
            // as received.
            for (PrimarySchoolNoVipIndex.DataBean.AppSmallAiTypeListBean appSmallAiTypeListBean : list1) {
                AiTypeModelBean aiTypeModelBean = new AiTypeModelBean();
                aiTypeModelBean.setTid(appSmallAiTypeListBean.tid);
                aiTypeModelBean.setName(appSmallAiTypeListBean.name);
                aiTypeModelBean.setSubtitle(appSmallAiTypeListBean.subtitle);
                aiTypeModelBean.setLabel(appSmallAiTypeListBean.label);
                aiTypeModelBean.setListcimg(appSmallAiTypeListBean.listcimg);
                aiTypeModelBean.setThemeimg(appSmallAiTypeListBean.themeimg);
                aiTypeModelBean.setFlag(appSmallAiTypeListBean.flag);
                aiTypeModelBean.setTime(appSmallAiTypeListBean.time);
                list2.add(aiTypeModelBean);
            }
            getInteractiveClassroomList.setAiTypeModelList(list2);

            List<PrimarySchoolNoVipIndex.DataBean.InteractiveClassroomListBean> list3 = bean.InteractiveClassroomList;
            List<ClassModelBean> list4 = new ArrayList<>();
            // One ClassModelBean per entry, copying nine fields in the same way.
            for (PrimarySchoolNoVipIndex.DataBean.InteractiveClassroomListBean interactiveClassroomListBean : list3) {
                ClassModelBean classModelBean = new ClassModelBean();
                classModelBean.setClassID(interactiveClassroomListBean.ClassID);
                classModelBean.setClassName(interactiveClassroomListBean.ClassName);
                classModelBean.setClassTeacher(interactiveClassroomListBean.ClassTeacher);
                classModelBean.setFacePic(interactiveClassroomListBean.FacePic);
                classModelBean.setUserFacePic(interactiveClassroomListBean.UserFacePic);
                classModelBean.setTeacherFacePic(interactiveClassroomListBean.TeacherFacePic);
                classModelBean.setIsEnable(interactiveClassroomListBean.IsEnable);
                classModelBean.setSpeakTime(interactiveClassroomListBean.SpeakTime);
                classModelBean.setTrainTime(interactiveClassroomListBean.TrainTime);
                list4.add(classModelBean);
            }
            getInteractiveClassroomList.setClassModel(list4);
            onInteractiveClassListSuccess(getInteractiveClassroomList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the content sections from one index bean; a null bean leaves every section untouched.
     */
    public void fillHomeView(PrimarySchoolNoVipIndex.DataBean bean) {
        if (bean != null) {
            // The open-class module builds its own view inside the container and reports loading
            // through the callback; switchOpenclass is turned into a GoOpenclassEvent for other
            // screens to handle.
            ApiUtils.getApi(ApiOpenC.class).getHomeList(mHomePublicClassView, getFragmentManager(), bean.OpenClassList, new ViewCallBack() {
                @Override
                public void showLoading() {
                    progressShow();
                }

                @Override
                public void hideLoading() {
                    progressDismiss();
                }

                @Override
                public void switchOpenclass() {
                    EventBus.getDefault().post(new GoOpenclassEvent());
                }
            });
            mHomeChoiceclassview.initView(bean.FeaturedCourseList);

            ApiUtils.getApi(ApiPicBook.class).addPicBookView(getActivity(), lltPicBook, bean.VestList);

            // Only the first ClassVideoModel entry is used, both for the rainbow view and for the
            // content placeholder; an empty or null list hides the rainbow view.
            if (bean.ClassVideoModel != null && bean.ClassVideoModel.size() > 0) {
                mHomeRainbowView.setVisibility(View.VISIBLE);
                mHomeRainbowView.initView(bean.ClassVideoModel.get(0), true);
                homeHelper.updateContentModular(ph_contentmodular, bean.ClassVideoModel.get(0));
            } else {
                mHomeRainbowView.setVisibility(View.GONE);
            }

            // An empty or null list leaves the view with whatever it showed before, rather than
            // clearing it.
            if (bean.CoffeeShowList != null && bean.CoffeeShowList.size() > 0) {
                if (mHomePeopleShow != null) {
                    mHomePeopleShow.initView(bean.CoffeeShowList);
                }
            }
            if (bean.ACSList != null && bean.ACSList.size() > 0) {
                if (mHomeAboutView != null) {
                    mHomeAboutView.initView(bean.ACSList);
                }
            }
            // Runs last so the latest flag decides the visibility of the show sections after they
            // are refilled.
            hiddenVideo();
        }
    }

    /**
     * Last index bean, null until the first onSucceed; the methods below dereference it without a
     * null check.
     */
    private PrimarySchoolNoVipIndex.DataBean dataBean;

    /**
     * Decides which one-off dialog, if any, follows a load. It returns early without an activity,
     * when the activity says it can't show dialogs, without a bean, or for a first registration. A
     * pending report dialog then wins and skips the coupon step. Example: baseLabel 2 loads the
     * reservation view and skips both the report and the coupon request.
     */
    public void manyDialog(PrimarySchoolNoVipIndex.DataBean bean) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            LogUtils.e("MainActivity 为空");
            return;
        }
        if (activity.cantShow()) {
            return;
        }



        // In debug mode the first-register flag is set before it is checked below.
        if (activity.canDebug) {
            BusinessLogicUtil.setFirstRegister(true);
        }
        if (bean == null) {
            return;
        }
        if (BusinessLogicUtil.getFirstRegister()) {
            return;
        }
        // Both 0 and 1 skip the reservation view; any other label, such as 2, loads it into
        // llt_reservation with the trial entry passed along.
        if (bean.getLabelList() != null && (bean.getLabelList().getBaseLabel() != 0)) {
            if (bean.getLabelList().getBaseLabel() != 1) {
                ApiUtils.getApi(ApiAIyueke.class).getReservationData(this.getActivity(), llt_reservation, mIv188, BannerIsShareWebActivity.class, bean.getLabelList(), UserUtils.getName(), com.syvotix.extralib.utlis.account.UserUtils.getToken());
            }
        }
        // Needs an unread report with a non-zero id, a label other than 2, and onceReport
        // returning true; state 21 is then flagged on the activity and the method stops.
        if (bean.IsRead == 0 && bean.ReportId != 0) {
            if (bean.getLabelList() == null || bean.getLabelList().getBaseLabel() != 2) {
                if (BusinessLogicUtil.OnceDialog.onceReport(bean.ReportId)) {
                    activity.setIsShowingOr(21, true);
                    return;
                }
            }
        }

        // If the test coupon was not received, only the 288 step is tried; otherwise the coupon is
        // requested and its result picks state 22 or the 288 step.
        if (bean.IsReceiveTestCoupon == 0) {
            shareSucceedDialog();
        } else {
            if (bean.getLabelList() == null || bean.getLabelList().getBaseLabel() != 2) {
                getPresenter().PrimarySchool_ReceiveCoupon(new HomeNotVipPresenter.TestCoupon() {
                    @Override
                    public void getSucceed() {
                        activity.setIsShowingOr(22, true);
                    }

                    @Override
                    public void getFailure() {
                        shareSucceedDialog();
                    }
                });
            }
        }
    }


    /**
     * Asks the presenter for the 288 offer only when IsReceive188Course is above 0; both callbacks
     * leave the screen as it is.
     */
    private void shareSucceedDialog() {
        if (dataBean.IsReceive188Course > 0) {
            getPresenter().PrimarySchool_Receive288(new HomeNotVipPresenter.OnlyNewbie() {

                @Override
                public void getSucceed() {
                }

                @Override
                public void getFailure() {

                }
            });
        }
    }

    /**
     * Returns a boxed value computed from dataBean, so it requires onSucceed to have run.
     */
    private Boolean isTestCourse() {
        return dataBean.IsGiveTestCourse == 0;
    }

    /**
     * True only when IsReceive188Course is exactly 1 and once288 also returns true; any other
     * course value returns false without calling once288.
     */
    private Boolean isShowComplete288() {
        int isReceive188 = dataBean.IsReceive188Course;
        if (isReceive188 != 1) {
            return false;
        }
        return BusinessLogicUtil.OnceDialog.once288();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv188) {
            if (isTestCourse()) {
                if (dataBean.IsIsExperimentUser == 0) {
                    PhuketDialog.directShow(this.getActivity(), null, "赶紧联系课程顾问\n去试课吧！", null, R.drawable.phuket_bg_service,
                            "联系客服",
                            callView -> {
                                MyActivityUtils.toCallcompany(null);
                                // Analytics errors are caught so the tracking below still runs
                                // after the call.
                                try {
                                    MobclickAgentEventImpl.onEventValue(this.getActivity(), "home_click_call", "首页_点击去试课", "弹出拨打电话框/呼叫", 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Event properties for the icon click, sent through the shared
                                // analysis helper.
                                Map<String, Object> options = new HashMap<>();
                                options.put("function_id", "动态模块");
                                options.put("icon_id", "location_1");
                                options.put("icon_name", "新人试课");
                                options.put("to_title", "电话弹窗");
                                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", options);
                                SensorsDataAutoTrackHelper.trackViewOnClick(callView);
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgentEventImpl.onEventValue(HomeNotVipFragment.this.getActivity(), "home_click_call", "首页_点击去试课", "弹出拨打电话框/取消", -1);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, "试课热线");
                    MobclickAgentEventImpl.onEvent(this.getActivity(), "home_click_trial");
                } else if (dataBean.IsIsExperimentUser == 2) {
                    PhuketDialog.directShow(this.getActivity(), null, "赶紧联系课程顾问\n去试课吧！", null,
                            R.drawable.phuket_bg_service, "联系客服",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyActivityUtils.toCallcompany(null);
                                    try {
                                        MobclickAgentEventImpl.onEventValue(HomeNotVipFragment.this.getActivity(), "home_click_call", "首页_点击去试课", "弹出拨打电话框/呼叫", 1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Map<String, Object> options = new HashMap<>();
                                    options.put("function_id", "动态模块");
                                    options.put("icon_id", "location_1");
                                    options.put("icon_name", "新人试课");
                                    options.put("to_title", "电话弹窗");
                                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", options);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgentEventImpl.onEventValue(HomeNotVipFragment.this.getActivity(), "home_click_call", "首页_点击去试课", "弹出拨打电话框/取消", -1);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, "试课热线");

                    MobclickAgentEventImpl.onEvent(this.getActivity(), "home_click_trial");
                } else if (dataBean.IsIsExperimentUser == 1) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), BannerIsShareWebActivity.class);
                    // The page address is built from the shared Constants.SYVOTIX_www base plus a
                    // fixed path, and the flag lets the page offer a file-choice popup.
                    intent.putExtra("link_url", Constants.SYVOTIX_www + "/WebNew/user/TrialLesson/MakeAppointmentClass.aspx");
                    intent.putExtra("is_show_choicefile_pop", true);
                    startActivity(intent);
                    MobclickAgentEventImpl.onEventValue(this.getActivity(), "home_click_trial", "msg", "自主约课实验用户", 0);
                }
            } else {
                if (dataBean._$188Info != null) {
                    // Both ids are passed as strings built from the numeric fields.
                    Home188Activity.startActivity(getActivity(), String.valueOf(dataBean._$188Info.Course188Id), String.valueOf(dataBean._$188Info.Sub188Id));
                }
            }
        }
        // Reached for every click, including the ones the branch above ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        setEntranceJinli();
        // Whole seconds since the epoch, matched by the same division in onPause.
        enterTime = System.currentTimeMillis() / 1000;
        getSystemMessage();
        getPresenter().primarySchool_NoVipIndex2();
        getPresenter().getNotVipBookData_3_0(onBaseCallBack);
        getFlag();
    }

    /**
     * Holds the popup's auto-dismiss task so onDestroy can cancel it.
     */
    private Handler mSystemPopHandler = new Handler();

    /**
     * Fetches the unread count, shows it as a badge and may pop a notice. The popup appears only
     * when the count is above 0 and the shared needPopNotice flag is set. The flag is then
     * cleared, so later resumes show only the badge until the flag is set again.
     */
    public void getSystemMessage() {
        HashMap<String, String> map = new HashMap<>();

        // The cast assumes addSign returns a HashMap; any other Map type throws
        // ClassCastException.
        map = (HashMap<String, String>) URLUtils.addSign(map);
        HttpUtil.postAllURL("api/NotificationCenter/MessageReminder", map, new CallBackForRetrofitChild<SystemMessageCount>("ErrorCode", "Body", "Msg") {
            @Override
            protected void onSucceed(SystemMessageCount data) {
                super.onSucceed(data);
                int unread = data.unread;
                homeHelper.setNotice(unread);
                if (unread > 0 && com.syvotix.apps.msgcenter.Constants.needPopNotice) {
                    HomeMessageNotifyPop pop = new HomeMessageNotifyPop(getActivity(), unread, data.latestnews);
                    pop.setOnConfirmClickListener(new HomeMessageNotifyPop.OnConfirmClickListener() {
                        @Override
                        public void goSystemMessage() {
                            // Type 1 opens a system notice and type 2 an activity notice, both by
                            // the latest news id; any other type does nothing on tap.
                            if (data.typeid == 1) {
                                requestSystemNotice(data.latestnewsid);
                            } else if (data.typeid == 2) {
                                requestActivityNotice(data.latestnewsid);
                            }
                        }
                    });
                    // Anchored at the top of the activity's content view.
                    pop.showAtLocation((View) getActivity().findViewById(lions.pkg.R.id.content), Gravity.TOP, 0, 0);
                    // Dismisses the popup after 3000 ms if the user has not acted on it.
                    mSystemPopHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pop.dismiss();
                        }
                    }, 3000);
                    com.syvotix.apps.msgcenter.Constants.needPopNotice = false;
                }
            }

            @Override
            public void cantRequest(int... call) {
            }

            @Override
            public void onNullData() {
            }

            @Override
            public void onFailur(String... msg) {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onElseCode(int ErrorCode, String msg) {
                super.onElseCode(ErrorCode, msg);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            BarUtils.setStatusBarLightMode(getActivity(), true);
            setEntranceJinli();
        }
    }

    private void setEntranceJinli() {
    }

    /**
     * Sticky: the last posted ActivityData also arrives during register in onCreateView, and
     * homeHelper then opens or updates the activity entrance.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(ActivityData activityData) {
        homeHelper.openOrActivityEntrance(activityData);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return mTrackJsonObject;
    }

    /**
     * Sticky, so a FreshmanEvent posted before this fragment existed still shows the newcomer
     * entrance.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(FreshmanEvent event) {
        homeHelper.freshmanEntrance();
    }

    /**
     * Not sticky: only growth updates posted while the fragment is registered reach the helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(GrowthNumberEvent event) {
        homeHelper.refreshGrowth(event);
    }

    JSONObject mTrackJsonObject = new JSONObject();

    @Override
    public void onPause() {
        super.onPause();
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("首页_停留时长", "FP 单位/秒");
        MobclickAgentEventImpl.onEventValue(getContext(), "home_StopTime", eventMap, (int) (System.currentTimeMillis() / 1000 - enterTime));


    }


    @Override
    public void onDestroy() {
        if (mHomeNotVipView != null) {
            mHomeNotVipView.removeHander();
        }
        EventBus.getDefault().unregister(this);
        mSystemPopHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * On vivo builds, asks the server for flag 1005, which decides whether the show sections are hidden.
     */
    public void getFlag() {
        // Outside IS_VIVO builds no request is made and isNeedHidden stays false.
        if (!com.syvotix.apps.utils.Constants.IS_VIVO) {
            return;
        }
        CallBackForRetrofitChild callBack = new CallBackForRetrofitChild<FlagBean>() {
            @Override
            protected void onSucceed(FlagBean bean) {
                super.onSucceed(bean);
                // A FlagValue of 0 hides the sections; any other value, or a null bean, shows
                // them.
                if (bean != null && bean.FlagValue == 0) {
                    isNeedHidden = true;
                    hiddenVideo();
                } else {
                    isNeedHidden = false;
                    hiddenVideo();
                }
            }


            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
            }

            @Override
            public void onElseCode(int ErrorCode, String msg) {
                // Other result codes are routed to onFailur, which leaves isNeedHidden and the
                // views unchanged.
                onFailur();
            }

            @Override
            public void cantRequest(int... call) {
            }

            @Override
            public void onNullData() {
            }

            @Override
            public void onBeforeRequest() {
            }

            @Override
            public void onEnd() {
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("FlagNumber", "1005");
        com.syvotix.apps.utils.retrofit.HttpUtil.postURLcommon("GetAppChoiseFlag", (HashMap<String, String>) URLUtils.addSign(params), callBack);
    }


    /**
     * No-op unless IS_VIVO is set; otherwise it applies isNeedHidden to the about and show views,
     * skipping any that are not bound.
     */
    public void hiddenVideo() {
        if (!com.syvotix.apps.utils.Constants.IS_VIVO) {
            return;
        }
        if (isNeedHidden) {
            if (mHomeAboutView != null) {

                mHomeAboutView.setVisibility(View.GONE);
            }
            if (mHomePeopleShow != null) {
                mHomePeopleShow.setVisibility(View.GONE);
            }
        } else {
            if (mHomeAboutView != null) {

                mHomeAboutView.setVisibility(View.VISIBLE);
            }
            if (mHomePeopleShow != null) {
                mHomePeopleShow.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Hands the placeholder and both converted lists to the interaction-class module, which builds
     * the section.
     */
    public void onInteractiveClassListSuccess(GetInteractiveClassroomList getInteractiveClassroomList) {
        ApiUtils.getApi(ApiInteractionclass.class).setUIHomepage(ph_interactive_classes, getInteractiveClassroomList.getClassModel(),
                getInteractiveClassroomList.getAiTypeModelList(), getActivity());
    }


    /**
     * Loads one activity notice by id and opens its web page, copying seven fields into the
     * bundle.
     */
    private void requestActivityNotice(int ACID) {
        // The loading indicator is hidden in onEnd rather than in onSucceed.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("ACID", String.valueOf(ACID));
        map = (HashMap<String, String>) URLUtils.addSign(map);
        HttpUtil.postAllURL("api/NotificationCenter/GetActivityCenterDetails", map, new CallBackForRetrofitChild<SystemMessageCountListBean.ActivityNoticeBean>() {
            @Override
            protected void onSucceed(SystemMessageCountListBean.ActivityNoticeBean data) {
                super.onSucceed(data);
                Bundle bundle = new Bundle();
                bundle.putString("url", data.activitylinkurl);
                bundle.putString("title", data.activitysharetitle);
                bundle.putString("bigImage", data.activitysharebigimg);
                bundle.putString("content", data.activitysharecontent);
                bundle.putString("shareUrl", data.activitysharelinkurl);
                bundle.putString("littleImage", data.activitysharelittleimg);
                bundle.putString("endTime", data.activityendtime);
                ActivityNoticeWebActivity.goActivityNoticeWebActivity(getActivity(), bundle);
            }

            @Override
            public void cantRequest(int... call) {
            }

            @Override
            public void onEnd() {
                hideLoading();
            }
        });
    }

    /**
     * Loads one system notice by id and opens its detail screen with title, content and date.
     */
    private void requestSystemNotice(int MId) {
        // As with activity notices, loading is shown here and hidden in onEnd.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("MId", String.valueOf(MId));
        map = (HashMap<String, String>) URLUtils.addSign(map);
        HttpUtil.postAllURL("api/NotificationCenter/GetSystemNoticeDetails", map, new CallBackForRetrofitChild<SystemMessageCountListBean.SystemNoticeBean>() {
            @Override
            protected void onSucceed(SystemMessageCountListBean.SystemNoticeBean data) {
                super.onSucceed(data);
                Bundle bundle = new Bundle();
                bundle.putString("title", data.systemtitle);
                bundle.putString("content", data.systemcontent);
                bundle.putString("date", data.systemdate);
                SystemNoticeDetailActivity.goSystemNoticeDetailActivity(getActivity(), bundle);
            }

            @Override
            public void cantRequest(int... call) {
            }

            @Override
            public void onEnd() {
                hideLoading();
            }
        });
    }
}
