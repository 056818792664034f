/*
 * Drives the VIP home screen. When the view is created, resumed, shown again or pulled to refresh,
 * it asks the presenter for the home index. onSucceed receives that index. It fills the banner
 * through HomeFragmentHelper, the picture-book list and the rainbow view, and it converts the
 * AI-type and interactive-classroom entries into export-module beans for the interactive-classes
 * stub. Separate requests fetch a flag, the COID of the default booking order and the unread
 * message count. A nonzero count can show a top popup that opens activity or system notice
 * details. homeHelper is created in onCreateView and must exist before any event or network
 * callback reaches it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVFragment;
import com.syvotix.apps.bean.ActivityData;
import com.syvotix.apps.bean.FlagBean;
import com.syvotix.apps.bean.GetInteractiveClassroomList;
import com.syvotix.apps.bean.PrimarySchoolVipIndex;
import com.syvotix.apps.bean.SystemMessageCount;
import com.syvotix.apps.bean.SystemMessageCountListBean;
import com.syvotix.apps.event.FreshmanEvent;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.model.ItemCourse;
import com.syvotix.apps.morderclasses.vip.VipBookClassBean;
import com.syvotix.apps.mschool.mspokenvideos.SpeakListActviity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.view.HomeRainbowView;
import com.syvotix.apps.view.wedget.PhuketDialog;
import com.syvotix.apps.wedget.HomeMessageNotifyPop;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.extralib.interaction.widget.ImageCycleView;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.freshmanTask.export.GrowthNumberEvent;
import com.syvotix.interactionclass.export.AiTypeModelBean;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.syvotix.interactionclass.export.ClassModelBean;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.talkshowonecloud.R;
import com.syvotix.web.export.temppop.ApiTempPop;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataFragmentTitle(title = "首页")
public class HomeVipFragment extends BaseVFragment<HomeVipPresenter> implements ScreenAutoTracker {
    /**
     * CLID of the index's ScheduleModel, set in fillHomeView and sent as text to the class-end
     * popup in onResume; it stays 0 until an index with a ScheduleModel arrives.
     */
    private long clid;
    /**
     * Static, so one value is shared by every instance and is readable from other classes; it is
     * overwritten by each booking-page response in getCoidHttp.
     */
    public static boolean isPopOut;

    //首页分装的方法类抽离
    HomeFragmentHelper homeHelper;

    /**
     * Handed to the interaction-class module in onInteractiveClassListSuccess, which builds the
     * interactive classes section into this stub.
     */
    @BindView(R.id.ph_interactive_classes)
    ViewStub ph_interactive_classes;
    @BindView(R.id.ph_contentmodular)
    ViewStub ph_contentmodular;
    /**
     * Looked up by id in initView rather than bound; each pull reruns the index and flag requests.
     */
    SmartRefreshLayout refreshLayout;

    /**
     * Container that the picture-book module fills from VestList in fillHomeView.
     */
    private LinearLayout mLltPicBook;
    /**
     * Shown with the first ClassVideoModel entry, or hidden when that list is null or empty.
     */
    @BindView(R.id.home_rainbow_view)
    HomeRainbowView mHomeRainbowView;

    @BindView(R.id.iv_pictureRead)
    ImageView iv_pictureRead;//绘本
    @BindView(R.id.iv_aiClass)
    ImageView iv_aiClass;//AI课程


    // 埋点需要统计的变量
    private long enterTime;
    /**
     * One object is shared with homeHelper.initBanner and returned by getTrackProperties, so
     * whatever the helper writes into it becomes the screen's tracking properties.
     */
    JSONObject mTrackJsonObject = new JSONObject();

    @BindView(R.id.iv_magicClass)
    ImageView iv_magicClass;

    @BindView(R.id.iv_liveClass)
    ImageView iv_liveClass;
    @BindView(R.id.iv_talkShow)
    ImageView iv_talkShow;
    @BindView(R.id.iv_classLibrary)
    ImageView iv_classLibrary;

    /**
     * Requests the index and registers with EventBus; onDestroy undoes the registration.
     * Registration delivers any pending sticky FreshmanEvent at once, and that handler uses
     * homeHelper, so onCreateView must already have run.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().PrimarySchool_VipIndex2();
        EventBus.getDefault().register(this);
    }

    /**
     * Lets the base class inflate the layout from getLayoutId, then runs initView before
     * returning, so homeHelper and the looked-up views exist before onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        // Every later helper call (banner, notice badge, growth, freshman entrance, scholarship
        // analytics) goes through this one instance.
        homeHelper = new HomeFragmentHelper(getActivity(), rootView);
        homeHelper.setAndShowPopsVip();
        homeHelper.setAndShowPopsVip();
        // Pads the fitStatusBar view by the status bar height so its content starts below the bar.
        rootView.findViewById(R.id.fitStatusBar).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        // The lambda parameter shadows the field of the same name; each pull repeats the index and
        // flag requests.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getPresenter().PrimarySchool_VipIndex2();
            getFlag();
        });

        //首页bannerview
        homeHelper.initBanner((ImageCycleView) rootView.findViewById(R.id.banner), mTrackJsonObject);

        mLltPicBook = rootView.findViewById(R.id.llt_pic_book);

        // The flag and COID requests run once per view creation; unlike the index request they are
        // not repeated on resume or unhide.
        getFlag();
        getCoidHttp();
    }

    /**
     * Updates the banner and home views first. Then it maps AppSmallAiTypeList and
     * InteractiveClassroomList field by field into AiTypeModelBean and ClassModelBean lists,
     * wrapped in one GetInteractiveClassroomList. The try block catches any exception in that
     * mapping, such as a NullPointerException from a null list in a for-each. The views filled
     * before it keep their new data, and only the interactive section is left unchanged.
     */
    public void onSucceed(PrimarySchoolVipIndex.DataBean data) {
        homeHelper.updateBanner(data);

        fillHomeView(data);

        try {
            GetInteractiveClassroomList getInteractiveClassroomList = new GetInteractiveClassroomList();
            List<PrimarySchoolVipIndex.DataBean.AppSmallAiTypeListBean> appSmallAiTypeList = data.AppSmallAiTypeList;
            List<AiTypeModelBean> aiTypeModelList = new ArrayList<>();
            // Keeps source order and makes one bean per entry; three AI types from the server give
            // three AiTypeModelBean objects in the same order.
            for (PrimarySchoolVipIndex.DataBean.AppSmallAiTypeListBean it : appSmallAiTypeList) {
                AiTypeModelBean aiTypeModelBean = new AiTypeModelBean();
                aiTypeModelBean.setTid(it.tid);
                aiTypeModelBean.setName(it.name);
                aiTypeModelBean.setSubtitle(it.subtitle);
                aiTypeModelBean.setLabel(it.label);
                aiTypeModelBean.setListcimg(it.listcimg);
                aiTypeModelBean.setThemeimg(it.themeimg);
                aiTypeModelBean.setFlag(it.flag);
                aiTypeModelBean.setTime(it.time);
                aiTypeModelList.add(aiTypeModelBean);
            }


            getInteractiveClassroomList.setAiTypeModelList(aiTypeModelList);
            //填充数据
            List<PrimarySchoolVipIndex.DataBean.InteractiveClassroomListBean> interactive = data.InteractiveClassroomList;
            List<ClassModelBean> interactive_ClassModelList = new ArrayList<>();
            for (PrimarySchoolVipIndex.DataBean.InteractiveClassroomListBean it : interactive) {
                ClassModelBean classModelBean = new ClassModelBean();
                classModelBean.setClassID(it.ClassID);
                classModelBean.setClassName(it.ClassName);
                classModelBean.setClassTeacher(it.ClassTeacher);
                classModelBean.setFacePic(it.FacePic);
                classModelBean.setUserFacePic(it.UserFacePic);
                classModelBean.setTeacherFacePic(it.TeacherFacePic);
                classModelBean.setIsEnable(it.IsEnable);
                classModelBean.setSpeakTime(it.SpeakTime);
                classModelBean.setTrainTime(it.TrainTime);
                interactive_ClassModelList.add(classModelBean);
            }
            getInteractiveClassroomList.setClassModel(interactive_ClassModelList);
            // Routed through onInteractiveClassListSuccess so the module renders both lists into
            // the ViewStub.
            onInteractiveClassListSuccess(getInteractiveClassroomList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for null data. clid is overwritten only when ScheduleModel is present, so
     * otherwise the earlier value stays. The picture-book module then rebuilds mLltPicBook from
     * VestList on every call.
     */
    public void fillHomeView(PrimarySchoolVipIndex.DataBean data) {
        if (null != data) {
            if (data.ScheduleModel != null) clid = data.ScheduleModel.CLID;
            //绘本列表
            ApiUtils.getApi(ApiPicBook.class).addPicBookView(getActivity(), mLltPicBook, data.VestList);

            // Only the first entry is displayed; a list of two models shows the one at index 0.
            if (data.ClassVideoModel != null && data.ClassVideoModel.size() > 0) {
                mHomeRainbowView.setVisibility(View.VISIBLE);
                mHomeRainbowView.initView(data.ClassVideoModel.get(0), true);
            } else {
                mHomeRainbowView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ButterKnife routes the six entry icons here, and the method dispatches by view id. The
     * live-class and class-library branches cast the host activity to MainActivity and call its
     * navigation methods. The other branches start activities with the application context or call
     * module APIs.
     */
    @OnClick({R.id.iv_pictureRead, R.id.iv_aiClass, R.id.iv_magicClass, R.id.iv_liveClass, R.id.iv_talkShow, R.id.iv_classLibrary})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_pictureRead) {
            ApiUtils.getApi(ApiPicBook.class).toPicbookList();
        } else if (view.getId() == R.id.iv_aiClass) {
            ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();
        } else if (view.getId() == R.id.iv_magicClass) {
            ActivityUtils.startActivity(new Intent(Utils.getApp(), RainbowListActivity.class));
        } else if (view.getId() == R.id.iv_liveClass) {
            ((MainActivity) getActivity()).toLiveClass();
        } else if (view.getId() == R.id.iv_talkShow) {
            ActivityUtils.startActivity(new Intent(Utils.getApp(), SpeakListActviity.class));
        } else if (view.getId() == R.id.iv_classLibrary) {
            ((MainActivity) getActivity()).toHomePage();
        }
    }

    /**
     * Created on the thread that builds the fragment and holds the three-second dismissal of the
     * message popup; onDestroy clears its queue so no pending dismissal runs after the fragment is
     * destroyed.
     */
    private final Handler mSystemPopHandler = new Handler();

    /**
     * Requests the index before super.onResume and records enterTime in whole seconds for
     * onPause's dwell-time event. It polls unread messages, may schedule the class-end popup, and
     * asks the presenter for student states.
     */
    @Override
    public void onResume() {
        getPresenter().PrimarySchool_VipIndex2();
        super.onResume();
        enterTime = System.currentTimeMillis() / 1000;

        getSystemMessage();

        // When the classtool module reports that a class has ended, popup type 2 is shown with
        // clid 100 ms later, and it is skipped if the activity is finishing by then.
        if (ApiUtils.getApi(ApiClasstool.class).isClassEnd()) {
            // This Handler is separate from mSystemPopHandler, so the queue cleared in onDestroy
            // does not include this delayed popup.
            new Handler().postDelayed(() -> {
                if (getActivity().isFinishing()) return;
                ApiUtils.getApi(ApiTempPop.class).showPop(getActivity(), 2, Long.toString(clid));
            }, 100);
        }
        getPresenter().getStudentStates();
    }

    /**
     * Only the unhide transition does work: it sets a light status bar and refreshes the index,
     * for example when the user switches back to this tab. Hiding changes nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            BarUtils.setStatusBarLightMode(getActivity(), true);
            getPresenter().PrimarySchool_VipIndex2();
        }
    }

    /**
     * Reports the seconds since the last onResume as the event value, cast to int; a resume at
     * 1000 s and a pause at 1045 s reports 45.
     */
    @Override
    public void onPause() {
        super.onPause();
        HashMap<String, String> map = new HashMap<>();
        map.put("首页_停留时长", "VP 单位/秒");
        MobclickAgentEventImpl.onEventValue(getContext(), "home_StopTime", map, (int) (System.currentTimeMillis() / 1000 - enterTime));

    }

    /**
     * Builds the scholarship dialog with three coloured spans and an 80 amount. Its positive and
     * negative buttons each log a Umeng click with value 1 or -1, then call the helper's analysis
     * (guarded for a null helper) and the Sensors click tracker. The display-count event is logged
     * right after show is requested.
     */
    public void showScholarship() {
        PhuketDialog.getInstance()
                .setTitle("奖学金红包")
                .setMessage(new SpanUtils()
                        .append("你已购课时即将上完，\n送你")
                        .setForegroundColor(0xff999999)
                        .append("80元")
                        .setForegroundColor(0xfffc6970)
                        .append("奖学金以资鼓励。")
                        .setForegroundColor(0xff999999)
                        .create())
                .setMoney("¥80")
                .setBackground(R.drawable.phuket_bg_2)
                .setPositive("去使用", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgentEventImpl.onEventValue(getActivity(),
                                "PopupScholarshipBag_click", "奖学金红包弹窗", "点击去使用", 1);
                        if (homeHelper != null) {
                            homeHelper.AnalysisEvent("奖学金弹框", true, "");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setNegative(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close button tells the user the red packet was added to their
                        // rewards, where it can be found under My > My Rewards.
                        Toast.makeText(mActivity, "红包已加入到我的奖励中，您可以在我的-我的奖励中查看", Toast.LENGTH_SHORT).show();
                        MobclickAgentEventImpl.onEventValue(getActivity(),
                                "PopupScholarshipBag_click", "奖学金红包弹窗", "点击关闭", -1);
                        if (homeHelper != null) {
                            homeHelper.AnalysisEvent("奖学金弹框", false, "底部中间");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .show(getActivity().getSupportFragmentManager(), getClass().getSimpleName());
        MobclickAgentEventImpl.onEvent(getActivity(), "PopupScholarshipBag_sum");
    }

    /**
     * The base class inflates this layout in super.onCreateView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_vip;
    }

    /**
     * No screen URL is reported to the auto tracker; the screen's properties come from
     * getTrackProperties instead.
     */
    @Override
    public String getScreenUrl() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThrad(ActivityData activityData) {
    }

    /**
     * Because the subscription is sticky, a FreshmanEvent posted before registration is still
     * delivered during register in onViewCreated and then forwarded to the helper's freshman
     * entrance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThrad(FreshmanEvent event) {
        homeHelper.freshmanEntrance();
    }

    //刷新成长值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(GrowthNumberEvent event) {
        // Growth events are not sticky, so only those posted while the fragment is registered
        // reach the helper.
        homeHelper.refreshGrowth(event);
    }

    /**
     * Unregisters first so that no event handler reaches the helper during teardown. It then drops
     * the pending popup dismissal and tells the classtool module to destroy its room before the
     * base class cleans up.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mSystemPopHandler.removeCallbacksAndMessages(null);
        ApiUtils.getApi(ApiClasstool.class).destroyRoom();
        super.onDestroy();
    }

    /**
     * Returns at once unless Constants.IS_VIVO is set. Otherwise it posts GetAppChoiseFlag with
     * FlagNumber 1005 in signed parameters. Success only reaches super.onSucceed, and other error
     * codes are routed to onFailur with no arguments, while the remaining hooks are empty.
     */
    public void getFlag() {
        if (!Constants.IS_VIVO) {
            return;
        }
        CallBackForRetrofitChild<FlagBean> callBack = new CallBackForRetrofitChild<FlagBean>() {
            @Override
            protected void onSucceed(final FlagBean bean) {
                super.onSucceed(bean);
            }

            @Override
            public void onNullData() {
            }

            @Override
            public void onFailur(String... s) {
                super.onFailur(s);
            }

            @Override
            public void onElseCode(int ErrorCode, String Msg) {
                onFailur();
            }

            @Override
            public void cantRequest(int... ints) {
            }

            @Override
            public void onBeforeRequest() {
            }

            @Override
            public void onEnd() {
            }
        };
        HashMap<String, String> maps = new HashMap<>();
        maps.put("FlagNumber", "1005");
        // addSign adds the signature to the parameter map before posting; the raw HashMap cast
        // matches the post method's parameter type.
        HttpUtil.postURLcommon("GetAppChoiseFlag", (HashMap) URLUtils.addSign(maps), callBack);
    }

    /**
     * Hands the stub, both converted lists and the activity to the interaction-class module, which
     * fills the homepage section.
     */
    public void onInteractiveClassListSuccess(GetInteractiveClassroomList getInteractiveClassroomList) {
        ApiUtils.getApi(ApiInteractionclass.class).setUIHomepage(ph_interactive_classes, getInteractiveClassroomList.getClassModel(),
                getInteractiveClassroomList.getAiTypeModelList(), getActivity());
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returns the shared object itself, so later writes by the banner helper show up in
        // tracked properties.
        return mTrackJsonObject;
    }

    /*
     * @description 请求预约Coid
     */
    private void getCoidHttp() {
        // Uses the apps-module callback class, written fully qualified because the imported
        // CallBackForRetrofitChild is a different class. The request sends only the signature
        // parameters.
        com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild<VipBookClassBean> callback = new com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild<VipBookClassBean>() {
            @Override
            public void onFailur(String... strings) {

            }

            @Override
            protected void onElseCode(int ErrorCode, String Msg) {
            }

            @Override
            protected void onSucceed(VipBookClassBean bean) {
                super.onSucceed(bean);
                isPopOut = bean.IsPopOut;
                // Scans OrdersList in order, stores the COID of the first order with IsDefault 1,
                // and stops. With flags 0, 1, 1 the second order's COID is stored, and with no
                // default order the stored COID stays unchanged.
                if (bean == null || bean.OrdersList == null) return;
                for (int i = 0; i < bean.OrdersList.size(); i++) {
                    ItemCourse orderBean = bean.OrdersList.get(i);
                    if (orderBean.IsDefault == 1) {
                        UserUtils.setCoid(orderBean.COID);
                        return;
                    }
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... ints) {
            }
        };
       com.syvotix.extralib.network.http.HttpUtil.postURLAppointment("AppointmentHomePage_V1", (HashMap) URLUtils.addSign(new HashMap<>()), callback);
    }

    /**
     * Posts MessageReminder and passes the names ErrorCode, Body and Msg to the callback. On
     * success the helper's badge always gets the unread count. The popup appears only when the
     * count is above zero and msgcenter's needPopNotice is true, and the flag is then cleared, so
     * later calls only update the badge until something sets it again.
     */
    public void getSystemMessage() {
       com.syvotix.extralib.network.http.HttpUtil.postAllURL("api/NotificationCenter/MessageReminder", (HashMap) URLUtils.addSign(new HashMap<>()), new CallBackForRetrofitChild<SystemMessageCount>(
                "ErrorCode", "Body", "Msg") {
            @Override
            protected void onSucceed(final SystemMessageCount data) {
                super.onSucceed(data);
                int unread = data.unread;
                //详情跳不同的界面
                homeHelper.setNotice(unread);
                if (unread > 0 && com.syvotix.apps.msgcenter.Constants.needPopNotice) {
                    final HomeMessageNotifyPop assessPop = new HomeMessageNotifyPop(getActivity(), unread, data.latestnews);
                    assessPop.setOnConfirmClickListener(new HomeMessageNotifyPop.OnConfirmClickListener() {
                        @Override
                        public void goSystemMessage() {
                            // typeid 1 opens a system notice and typeid 2 an activity notice, both
                            // identified by latestnewsid; any other typeid makes the confirm click
                            // do nothing.
                            if (data.typeid == 1) {
                                requestSystemNotice(data.latestnewsid);
                            } else if (data.typeid == 2) {
                                requestActivityNotice(data.latestnewsid);
                            }
                        }
                    });
                    // Anchored to the top of the activity's content view with no offset.
                    assessPop.showAtLocation((View) getActivity().findViewById(R.id.content), Gravity.TOP, 0, 0);
                    // Dismissed after 3000 ms through mSystemPopHandler, so onDestroy can cancel a
                    // dismissal that is still pending.
                    mSystemPopHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            assessPop.dismiss();
                        }
                    }, 3000);

                    com.syvotix.apps.msgcenter.Constants.needPopNotice = false;
                }
            }

            @Override
            public void onFailur(String... strings) {

            }

            @Override
            public void onElseCode(int ErrorCode, String Msg) {
                super.onElseCode(ErrorCode, Msg);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onNullData() {
            }

            @Override
            public void cantRequest(int... ints) {
            }
        });
    }

    /**
     * Shows loading before the request, and onEnd hides it. On success, seven activity fields are
     * copied into a Bundle under the keys that ActivityNoticeWebActivity reads, and that screen is
     * opened.
     */
    private void requestActivityNotice(int activityID) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("ACID", String.valueOf(activityID));
       com.syvotix.extralib.network.http.HttpUtil.postAllURL("api/NotificationCenter/GetActivityCenterDetails", (HashMap) URLUtils.addSign(params),
                new CallBackForRetrofitChild<SystemMessageCountListBean.ActivityNoticeBean>() {
                    @Override
                    public void onEnd() {
                        hideLoading();
                    }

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
                    public void cantRequest(int... ints) {
                    }
                });
    }

    /**
     * Same flow as requestActivityNotice, but it sends the id as MId and passes the title, content
     * and date to SystemNoticeDetailActivity.
     */
    private void requestSystemNotice(int systemID) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("MId", String.valueOf(systemID));
       com.syvotix.extralib.network.http.HttpUtil.postAllURL("api/NotificationCenter/GetSystemNoticeDetails", (HashMap) URLUtils.addSign(params),
                new CallBackForRetrofitChild<SystemMessageCountListBean.SystemNoticeBean>() {
                    @Override
                    public void onEnd() {
                        hideLoading();
                    }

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
                    public void cantRequest(int... ints) {
                    }
                });
    }
}
