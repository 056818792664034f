/*
 * Drives the VIP class-booking home screen, rebuilding it each time the view model's
 * getAppointmentClassInfo LiveData delivers a VipBookClassBean to mObserver. Each update first
 * checks the default package. If that package is expired or frozen it stops there. Otherwise it
 * fills the labels, requests the electronic-contract status and may show the add-material and
 * class-tool reminders. Click handlers read the cached bean, the locally chosen class tool and the
 * contract response to decide whether booking may go ahead. Small preference flags control the
 * "new" and "must look" badges. initView must run before onResume, because it creates mObserver
 * and registers with EventBus; onDestroyView undoes the bindings and the registration.
 */
package com.syvotix.apps.morderclasses.vip;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.apps.bean.BookAgreeBean;
import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.bean.UpdateChangeCoidEvent;
import com.syvotix.apps.bean.UpdateClassToolEvent;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mhome.HomeVipFragment;
import com.syvotix.apps.model.ItemCourse;
import com.syvotix.apps.morderclasses.PopOrderclassVipHelper;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.wedget.ChoiceVipClassMealPop;
import com.syvotix.apps.wedget.ConfirmBookAgreePop;
import com.syvotix.apps.wedget.SelectClassToolsPopNew;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.qiyucsc.export.qiyucsc.QiyuInfo;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.obnovex.test.ClassTestActivity;
import com.obnovex.test.MutipleClick;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.HashMap;
import java.util.Map;

import lions.pkg.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The same page title is sent as "$title" by clickAnalysisEvent.
 */
@SensorsDataFragmentTitle(title = "预约首页")
public class OrderClassVipFragment extends BaseVF<OrderClassVipVM> {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshlayout;
    /**
     * Its visibility is set in initView from the BookClassMustLook flag and hidden when the
     * class-tool guide opens.
     */
    @BindView(R.id.tv_class_tools_mustlook)
    TextView tv_class_tools_mustlook;
    /**
     * Its visibility is set in initView from the CLassTOOLSMustLook flag and hidden when the
     * timetable or pre-order guide opens.
     */
    @BindView(R.id.tv_book_class_lookmust)
    TextView tv_book_class_lookmust;
    @BindView(R.id.tv_packageName)
    TextView tv_packageName;
    @BindView(R.id.tv_orderClass)
    TextView tv_orderClass;
    @BindView(R.id.tv_teachMaterial)
    TextView tv_teachMaterial;
    @BindView(R.id.tv_classToolName)
    TextView tv_classToolName;
    @BindView(R.id.tv_preOrderAbout)
    TextView tv_preOrderAbout;
    @BindView(R.id.tv_classToolAbout)
    TextView tv_classToolAbout;
    @BindView(R.id.tv_bookclass_desc)
    TextView tv_bookclass_desc;
    @BindView(R.id.tv_classtools_desc)
    TextView tv_classtools_desc;
    /**
     * Shows the expired or frozen message written by setCurrentPackage, or stays visible without
     * new text when fillView sees a frozen default package.
     */
    @BindView(R.id.tv_lose_hint)
    TextView mTvLoseHint;
    @BindView(R.id.tv_frozen)
    TextView tv_frozen;
    @BindView(R.id.tv_teachMaterialExchange)
    TextView tv_teachMaterialExchange;
    /**
     * A "new" badge, shown while the "isFirst" preference is unset or true and cleared once the
     * materials entry is tapped.
     */
    @BindView(R.id.tv_myTeachMaterial_new)
    TextView tv_myTeachMaterial_new;
    @BindView(R.id.tv_classToolExchange)
    TextView tv_classToolExchange;

    @BindView(R.id.rll_myTeachMaterial)
    RelativeLayout rll_myTeachMaterial;
    @BindView(R.id.rll_classToolAbout)
    RelativeLayout rll_classToolAbout;
    @BindView(R.id.rll_preOrderAbout)
    RelativeLayout rll_preOrderAbout;
    @BindView(R.id.rll_customerService)
    RelativeLayout rll_customerService;
    @BindView(R.id.rll_myTimetable)
    RelativeLayout rll_myTimetable;
    @BindView(R.id.rll_myTeacher)
    RelativeLayout rll_myTeacher;
    /**
     * Opens ClassTestActivity through a MutipleClick listener, so a single tap does not run
     * OnMoreClick.
     */
    @BindView(R.id.toclass)
    TextView toclass;

    /**
     * Holds the latest non-null bean delivered to mObserver; it stays null until the first update,
     * and the handlers that check for null do nothing before then.
     */
    private VipBookClassBean mVipBookListBean;
    /**
     * The class tool chosen on this screen. fillView reapplies it to every refreshed list so the
     * choice survives reloads; pull-to-refresh clears it so the server's IsSelected entry is used
     * again.
     */
    private ClasstoolBean mSelectedclasstoolBean;
    /**
     * Preference key that is set once the timetable or pre-order guide has been opened.
     */
    private static final String BookClassMustLookHasClick = "BookClassMustLook";
    /**
     * Preference key that is set once the class-tool guide page has been opened.
     */
    private static final String CLassTOOLSMustLookHasClick = "CLassTOOLSMustLook";
    private PopOrderclassVipHelper mPopOrderclassVipHelper;
    /**
     * Recomputed on every update as isshuntuser == 1; it picks the material URLs and whether
     * material switching uses the native flow or a web page.
     */
    private boolean isShuntUser;
    /**
     * The no-material reminder, built on first need and then reshown or dismissed instead of being
     * rebuilt.
     */
    private BasePopupView popupView;
    /**
     * Created in initView and passed to observe from onResume, from pull-to-refresh and from
     * UpdateChangeCoidEvent, so every data path ends in the same handler.
     */
    public Observer<VipBookClassBean> mObserver;
    /**
     * Mirrors onHiddenChanged; getBookAgree only shows the contract popup unprompted while this is
     * true.
     */
    private boolean isShow = true;

    /**
     * Kept from onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Last successful contract response; when ischeck is true, booking and "my teacher" are
     * blocked behind the contract popup.
     */
    private BookAgreeBean mBookAgreeBean;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_class_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Set when the user picks another package, read by the next observer update to force the
     * contract popup, and then cleared so later updates go back to the deduplicated path.
     */
    private boolean mIsChangeCoid = false;

    @Override
    public void onDebouncingClick(View v) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated root and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void initView(Bundle viewCreated, View mView) {
        // EventBus throws if the same subscriber is registered twice, so this view setup must be
        // paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, mView);
        toclass.setOnClickListener(new MutipleClick() {
            @Override
            protected void OnMoreClick() {
                Intent intent = new Intent(getActivity(), ClassTestActivity.class);
                ActivityUtils.startActivity(intent);
            }
        });
        // Runs on each data delivery in this order: stop the refresh animation, cache the bean,
        // update the shunt flag, then check the default package. Only a usable or missing default
        // lets it fill the view, request the contract, and evaluate the two reminders.
        mObserver = new Observer<VipBookClassBean>() {
            @Override
            public void onChanged(VipBookClassBean bean) {
                LogUtils.e("更新了约课界面数据");
                if (mSmartRefreshlayout!=null) {
                    mSmartRefreshlayout.finishRefresh();
                }

                if (bean!=null) {
                    mVipBookListBean = bean;
                }
                isShuntUser=bean.isshuntuser==1;
                
                // A true result means the default package is expired or frozen; its hint is
                // already shown, and the contract check and popups are skipped for this update.
                if(setCurrentPackage())return;

                fillView();
                // The flag is read before being reset, so only the update that follows a package
                // switch passes true.
                getBookAgree(mIsChangeCoid);
                mIsChangeCoid = false;
                showAddTeachMaterialPop();
                showClassToolChangePop();
            }
        };
        // The default of true shows the badge on a fresh install until the materials entry is
        // tapped.
        if (SPStaticUtils.getBoolean("isFirst", true)) {
            tv_myTeachMaterial_new.setVisibility(View.VISIBLE);
        }else{
            tv_myTeachMaterial_new.setVisibility(View.GONE);
        }
        mPopOrderclassVipHelper = new PopOrderclassVipHelper(getActivity());

        // The flag written by the class-tool guide hides tv_book_class_lookmust here, and the one
        // written by the timetable and pre-order guides hides tv_class_tools_mustlook.
        if (SPStaticUtils.getBoolean(CLassTOOLSMustLookHasClick)) {
            tv_book_class_lookmust.setVisibility(View.GONE);
        }else{
            tv_book_class_lookmust.setVisibility(View.VISIBLE);
        }
        if (SPStaticUtils.getBoolean(BookClassMustLookHasClick)) {
            tv_class_tools_mustlook.setVisibility(View.GONE);
        }else{
            tv_class_tools_mustlook.setVisibility(View.VISIBLE);
        }


        // Only pull-down refresh is used; there is no paging.
        mSmartRefreshlayout.setEnableLoadMore(false);
        mSmartRefreshlayout.setEnableRefresh(true);
        mSmartRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the local tool so that fillView adopts whichever entry the server marks
                // IsSelected.
                mSelectedclasstoolBean=null;
                getModelDefaultOfA().getAppointmentClassInfo().observe(OrderClassVipFragment.this,mObserver);
                if (refreshLayout!=null) {
                    // Ends the animation after 1500 ms even if no new data arrives; the observer
                    // finishes it sooner when data does arrive.
                    refreshLayout.finishRefresh(1500);
                }
            }
        });
    }

    /**
     * Scans OrdersList for entries with IsDefault == 1, passes each COID to UserUtils.setCoid and
     * shows its name. It returns true at the first such entry that is expired or frozen; expiry
     * wins when both are set. For example, IsFreeze = 1 and IsOverder = false shows the frozen
     * message, deselects the booking button and returns true. It returns false for a null list, no
     * default, or a usable default. It needs mVipBookListBean to be non-null.
     */
    private boolean setCurrentPackage() {
        //默认套餐
        if (mVipBookListBean.OrdersList!=null) {
            for (int i = 0; i < mVipBookListBean.OrdersList.size(); i++) {
                ItemCourse course = mVipBookListBean.OrdersList.get(i);
                if (course.IsDefault==1) {
                    UserUtils.setCoid(course.COID);
                    tv_packageName.setText(""+(TextUtils.isEmpty(course.CourseName)?"":course.CourseName));
                    if (course.IsFreeze==1||course.IsOverder) {
                        if (course.IsOverder) {
                            mTvLoseHint.setText("套餐已过期无法预约课程，请切换套餐或联系客服！");
                        }else{
                            mTvLoseHint.setText("套餐冻结时无法预约课程，请切换套餐或联系客服解冻套餐后再约课");
                        }
                        mTvLoseHint.setVisibility(View.VISIBLE);
                        tv_orderClass.setSelected(false);
                        return true;
                    }else {
                        mTvLoseHint.setVisibility(View.GONE);
                        tv_orderClass.setSelected(true);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Kept so the class-tool reminder is not stacked while one is already showing.
     */
    private BasePopupView classToolChangePop;
    /**
     * Shows the reminder only if none is showing, the fragment is visible, and either the bean's
     * IsPopOut or the static HomeVipFragment.isPopOut is set. It clears the static flag so that
     * flag triggers at most once. Confirming selects tool code 8 locally, sends it to the model
     * and shows the success popup.
     */
    private void showClassToolChangePop() {
        if(classToolChangePop!=null&&classToolChangePop.isShow()) return;
        if ((mVipBookListBean.IsPopOut||HomeVipFragment.isPopOut)&&this.isVisible()) {
            HomeVipFragment.isPopOut=false;
            classToolChangePop = mPopOrderclassVipHelper.changeClassToolpopReminder(new PopOrderclassVipHelper.ReminderCallback() {
                @Override
                public void btnClick() {
                    setClassTool();
                    getModelDefaultOfA().setClassTool(mSelectedclasstoolBean.ClassTools);
                    mPopOrderclassVipHelper.changeClassToolSuccesspopReminder();
                }
            });
        }
    }
    /**
     * Marks the entry whose ClassTools equals 8 as selected, sets every other entry to 0 and
     * updates the label. If no entry has code 8, all entries end up unselected and
     * mSelectedclasstoolBean keeps its previous value.
     */
    private void setClassTool() {
        for (int i = 0; i < mVipBookListBean.ClassToolslist.size(); i++) {
            ClasstoolBean bean = mVipBookListBean.ClassToolslist.get(i);
            if (bean.ClassTools==8) {
                tv_classToolName.setText(bean.getClassToolsName2());
                mSelectedclasstoolBean = bean;
                mVipBookListBean.ClassToolslist.get(i).IsSelected=1;
            }else{
                mVipBookListBean.ClassToolslist.get(i).IsSelected=0;
            }
        }
    }

    /**
     * A catid of 0 triggers the reminder to add a material; any other value dismisses an existing
     * reminder. The popup is built once and reused. The shunt check inside the lambda runs when
     * the button is tapped, so it uses the flag's value at that time.
     */
    private void showAddTeachMaterialPop() {
        if (mVipBookListBean.catid==0) {
            if (popupView==null) {
                popupView = mPopOrderclassVipHelper.popReminder(false,
                        "您还没有可上课的教材，请添加上课的教材再约课。", "添加教材", () -> {
                            String url = isShuntUser ?
                                    "https://www.school.example/wx/newwx/bookLibrary.aspx?fromApp=1" :
                                    "https://www.school.example/wx/newwx/TeachingMaterialLibraryInfo.aspx";
                            ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(url);
                        });
            }else{
                popupView.show();
            }
        }else{
            if (popupView!=null) {
                popupView.dismiss();
            }
        }
    }
    /**
     * Request 1 with result 3 carries the material the user picked. It is stored in
     * ApiVipbookclass, so fillView keeps showing this name instead of the server's catName.
     * Missing catid or sid extras become -1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 3) {
                String categoryname = data.getStringExtra("categoryname");
                int catID = data.getIntExtra("catid", -1);
                int sid = data.getIntExtra("sid", -1);
                ApiUtils.getApi(ApiVipbookclass.class).setOrderCatid(catID);
                ApiUtils.getApi(ApiVipbookclass.class).setOrderSid(sid);
                ApiUtils.getApi(ApiVipbookclass.class).setCategoryname(categoryname);
                tv_teachMaterial.setText(ApiUtils.getApi(ApiVipbookclass.class).getCategoryname());
            }
        }

    }

    /**
     * One handler for all bound entries; url is the non-shunt material library page, replaced for
     * shunt users in the materials case.
     */
    @OnClick({R.id.rll_myTeachMaterial, R.id.rll_classToolAbout, R.id.rll_preOrderAbout, R.id.tv_orderClass, R.id.rll_customerService, R.id.rll_myTimetable,
            R.id.rll_myTeacher, R.id.tv_packageName, R.id.tv_teachMaterialExchange, R.id.tv_classToolExchange,R.id.rll_classStudyReport})
    public void onViewClicked(View view) {
        String url = "https://www.school.example/wx/newwx/TeachingMaterialLibraryInfo.aspx";
        Intent intent;
        switch (view.getId()) {
            // Lists OrdersList in a popup. Picking a package stores its COID, updates the label
            // and the cached bean and sets mIsChangeCoid, then asks the model to reload; the
            // observer already attached delivers the result. The analytics event is logged even
            // when no popup opens.
            case R.id.tv_packageName: {//套餐
                VipBookClassBean mVipBookListBean = this.mVipBookListBean;
                if(mVipBookListBean!=null&&mVipBookListBean.ClassToolslist!=null) {
                    ChoiceVipClassMealPop pop = new ChoiceVipClassMealPop(getActivity(), this.mVipBookListBean.OrdersList);
                    pop.setOnChangeMealListerr(new ChoiceVipClassMealPop.OnChangeMealListeren() {
                        @Override
                        public void onChagneMeal(ItemCourse bean1) {
                            UserUtils.setCoid(bean1.COID);
                            tv_packageName.setText("" + bean1.CourseName);
                            OrderClassVipFragment.this.mVipBookListBean.coid=bean1.COID;
                            mIsChangeCoid = true;
                            getModelDefaultOfA().getAppointmentClassInfo();
                        }
                    });
                    new XPopup.Builder(getActivity()).asCustom(pop).show();
                }
                clickAnalysisEvent("约课选择", "切换套餐");
                break;
            }
            // Checks run in order: pending contract, then a shunt user's finished material, then a
            // frozen or expired default package. Only when all pass does SelectedTeacherActivity
            // open with the bean and the current catid. The analytics event is logged only when
            // none of the checks returns early.
            case R.id.tv_orderClass://预约课程
                if (mBookAgreeBean != null && mBookAgreeBean.ischeck ) {
                    showAgreeBookPop(true);
                    return;
                }
                if (mVipBookListBean!=null&&mVipBookListBean.isshuntuser==1) {//分流用户
                    // A material is chosen but its sid is 0, for example catid 12 and sid 0, so
                    // the user is sent to choose courseware; catid 0 skips this check.
                    if (ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid()>0&&ApiUtils.getApi(ApiVipbookclass.class).getOrderSid()==0) {
                        mPopOrderclassVipHelper.popReminder(true, "当前教材已学到最后一节，若需要上该教材，请重新选择课件后再进行约课。",
                                "去选择", () -> ApiUtils.getApi(ApiVipbookclass.class)
                                        .homePageOfAppointment2ChangeTeachMaterial(getActivity(), ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid()));
                        return;
                    }
                }
                if (mVipBookListBean!=null&&mVipBookListBean.OrdersList!=null) {
                    for (int i = 0; i < mVipBookListBean.OrdersList.size(); i++) {
                        ItemCourse course = mVipBookListBean.OrdersList.get(i);
                        if (course.IsDefault==1) {
                            // Repeats the default-package test at tap time, because the package
                            // could have been switched since the last update.
                            tv_packageName.setText(""+(TextUtils.isEmpty(course.CourseName)?"":course.CourseName));
                            if (course.IsFreeze==1||course.IsOverder) {
                                if (course.IsOverder) {
                                    ToastUtil.showToast("套餐已过期");
                                }else{
                                    ToastUtil.showToast("套餐已被冻结");
                                }
                                return;
                            }
                        }
                    }
                    intent = new Intent(getActivity(), SelectedTeacherActivity.class);
                    if (mVipBookListBean != null) {
                        intent.putExtra("bean", mVipBookListBean);
                    }
                    intent.putExtra("catid", ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid());
                    startActivity(intent);
                }

                clickAnalysisEvent("约课选择", "约课");
                break;
            case R.id.rll_customerService:
                showServiceDialog();
                clickAnalysisEvent("学习指引", "联系客服");
                break;
            case R.id.rll_classStudyReport:
                // The debug flag from ConfigsCommon chooses between the local and the public
                // report address.
                String analysisUrl = ConfigsCommon.isOpenWhenDebug()?
                        "http://192.168.74.58:8074/learningReport":
                        "https://wechat.school.example/learningReport";
                intent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("link_url", analysisUrl);
                bundle.putString("link_title", "我的学习报告");
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
                clickAnalysisEvent("学习指引", "我的学习报告");
                break;
            case R.id.rll_myTimetable://我的课表
                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpStudyCenterAndClassTable();
                // Marks the booking guide as seen and hides its badge in the same step, so it
                // stays hidden on later visits.
                SPStaticUtils.put(BookClassMustLookHasClick,true);
                tv_book_class_lookmust.setVisibility(View.GONE);
                clickAnalysisEvent("学习指引", "我的课表");
                break;
            case R.id.rll_myTeacher://我的老师
                // Blocked by a pending contract exactly like booking.
                if (mBookAgreeBean != null && mBookAgreeBean.ischeck) {
                    showAgreeBookPop(true);
                    return;
                }
                intent = new Intent(Utils.getApp(), MyTeacherActivity.class);
                intent.putExtra("coid",UserUtils.getCoid());
                ActivityUtils.startActivity(intent);
                clickAnalysisEvent("学习指引", "我的老师");
                break;
            case R.id.tv_classToolExchange:
                VipBookClassBean mVipBookListBean1 = this.mVipBookListBean;
                if(mVipBookListBean1!=null&&mVipBookListBean1.ClassToolslist!=null) {
                    // Stays -1 when no tool has been chosen yet or the chosen code is no longer in
                    // the list.
                    int selectedIndex=-1;
                    if (this.mVipBookListBean.ClassToolslist!=null&&mSelectedclasstoolBean!=null) {
                        for (int i = 0; i < this.mVipBookListBean.ClassToolslist.size(); i++) {
                            if (this.mVipBookListBean.ClassToolslist.get(i).ClassTools==mSelectedclasstoolBean.ClassTools) {
                                selectedIndex=i;
                                break;
                            }
                        }
                    }
                    SelectClassToolsPopNew sctpn = new SelectClassToolsPopNew(getActivity(), selectedIndex,this.mVipBookListBean.ClassToolslist);
                    sctpn.setOnConfrimListeren(new SelectClassToolsPopNew.OnConfirmListeren() {
                        @Override
                        public void onConfrim(int position) {
                            if (OrderClassVipFragment.this.mVipBookListBean.ClassToolslist!=null) {
                                mSelectedclasstoolBean = OrderClassVipFragment.this.mVipBookListBean.ClassToolslist.get(position);
                                for (int i = 0; i < OrderClassVipFragment.this.mVipBookListBean.ClassToolslist.size(); i++) {
                                    if (i==position) {
                                        OrderClassVipFragment.this.mVipBookListBean.ClassToolslist.get(i).IsSelected=1;
                                    }else{
                                        OrderClassVipFragment.this.mVipBookListBean.ClassToolslist.get(i).IsSelected=0;
                                    }
                                }
                            }
                            tv_classToolName.setText(""+mSelectedclasstoolBean.getClassToolsName2());
                        }
                    });
                    new XPopup.Builder(getActivity()).asCustom(sctpn).show();
                    clickAnalysisEvent("约课选择", "切换上课工具");
                }

                break;
            case R.id.rll_classToolAbout:
                // Opens the guide and clears the class-tool badge only when the page address is
                // non-empty; otherwise the tap does nothing, analytics included.
                if (mVipBookListBean != null && mVipBookListBean.ClassTools!=null&&!TextUtils.isEmpty(mVipBookListBean.ClassTools.ClassToolsPage)) {
                    clickAnalysisEvent("学习指引", "上课工具相关");
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(getActivity(), mVipBookListBean.ClassTools.ClassToolsPage, mVipBookListBean.ClassTools.ClassToolsTitle, true);
                    SPStaticUtils.put(CLassTOOLSMustLookHasClick,true);
                    tv_class_tools_mustlook.setVisibility(View.GONE);
                }
                break;
            case R.id.rll_preOrderAbout:
                if (mVipBookListBean != null && mVipBookListBean.Appointment!=null&&!TextUtils.isEmpty(mVipBookListBean.Appointment.AppointmentPage)) {
                    // An extra ClickIcon event with its own title is sent before the page opens;
                    // the common page event below is logged whether or not the page opened.
                    Map<String, Object> map = new HashMap<>();
                    map.put("$title", "约课相关");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon",map);

                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(getActivity(), mVipBookListBean.Appointment.AppointmentPage, mVipBookListBean.Appointment.AppointmentTitle, true);
                    SPStaticUtils.put(BookClassMustLookHasClick,true);
                    tv_book_class_lookmust.setVisibility(View.GONE);
                }
                clickAnalysisEvent("学习指引", "预约相关");
                break;
            case R.id.rll_myTeachMaterial://我的教材
                // The badge is cleared before the shunt check, so a shunt user who taps before
                // data arrives loses the badge without any page opening.
                SPStaticUtils.put("isFirst",false);
                tv_myTeachMaterial_new.setVisibility(View.GONE);
                if (isShuntUser) {
                    if(this.mVipBookListBean==null) return;
                    url = "https://wechat.school.example/bookDetail?iosOrAndroid=true&fromApp=1";
                }
                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(url);
                clickAnalysisEvent("学习指引", "我的教材");
                break;
            case R.id.tv_teachMaterialExchange://切换教材
                // Shunt users switch material in the native flow, starting from the current catid;
                // other users get the web material library.
                if (isShuntUser) {
                    if(this.mVipBookListBean==null) return;
                    ApiUtils.getApi(ApiVipbookclass.class).homePageOfAppointment2ChangeTeachMaterial(getActivity(), ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid());
                } else {
                    ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(url);
                }
                clickAnalysisEvent("约课选择", "切换教材");
                break;

        }

    }

    /**
     * Shows the customer-service dialog with a transparent window background, so only the inflated
     * layout is visible. The shared listener dismisses the dialog for each of its three buttons.
     * Online consult first passes the user id, name and the cached order name and course count
     * from the "about_order_info" preferences. Every tap is reported to Sensors through
     * trackViewOnClick.
     */
    private void showServiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.customer_service_dialog,null);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btnOnlineConsult) {
                    ApiUtils.getApi(ApiQiyucsc.class).set7FishInfo(new QiyuInfo(UserUtils.getWaiJiaoUIdNew(),
                            UserUtils.getName(), SPUtils.getInstance("about_order_info").getString("sp_key_about_order_info_cname")
                            , SPUtils.getInstance("about_order_info").getInt("sp_key_about_order_info_course_list_size")));

                    dialog.dismiss();

                }else if(v.getId() == R.id.btnCallPhoneConsult){

                    MyActivityUtils.toCallcompany(null);
                    dialog.dismiss();

                }else if(v.getId() == com.zalnotra.R.id.close){
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        view.findViewById(R.id.btnOnlineConsult).setOnClickListener(listener);
        view.findViewById(R.id.btnCallPhoneConsult).setOnClickListener(listener);
        view.findViewById(com.zalnotra.R.id.close).setOnClickListener(listener);

    }

    /**
     * Builds a two-button hotline dialog with a fixed message; sPhone is only passed as the second
     * argument of show.
     */
    private void showLiaison(FragmentManager supportFragmentManager, String sPhone,
                             View.OnClickListener confirmListener,
                             View.OnClickListener deleteClientListener) {
        MintDialog.build(2).setTitle("客服热线").setMessage("400-000-0000")
                .setNegative("取消", deleteClientListener)
                .setPositive("呼叫", confirmListener)
                .show(supportFragmentManager, sPhone);
    }

    /**
     * Sends a ClickIcon event carrying this page's title and the given function and icon names.
     */
    private void clickAnalysisEvent(String functionid,String iconname){
        Map<String, Object> map = new HashMap<>();
        map.put("$title", "预约首页");
        map.put("function_id", functionid);
        map.put("icon_name", iconname);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings from onCreateView and the EventBus registration from initView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Registered at most once per fragment instance by fillView, so repeated updates do not add
     * extra listeners that would each click the booking button.
     */
    private Observer toOrderRealObserver;

    /**
     * Fills the screen from the cached bean. The material comes from ApiVipbookclass when a name
     * is stored there; otherwise the server's catid, sid and name are copied into it. The package
     * label and booking state follow the default package, and at this step only the frozen state
     * is checked. The class tool either adopts the server's IsSelected entry when none is chosen
     * locally, or reapplies the local choice by code. For example, with local code 8 and a list
     * where code 3 is selected, code 8 becomes 1 and code 3 becomes 0.
     */
    public void fillView() {
        if (this.mVipBookListBean == null) return;
        if (TextUtils.isEmpty(ApiUtils.getApi(ApiVipbookclass.class).getCategoryname())) {
            ApiUtils.getApi(ApiVipbookclass.class).setOrderCatid(this.mVipBookListBean.catid);
            ApiUtils.getApi(ApiVipbookclass.class).setOrderSid(this.mVipBookListBean.sid);
            tv_teachMaterial.setText(TextUtils.isEmpty(this.mVipBookListBean.catName) ? "" : this.mVipBookListBean.catName);
            ApiUtils.getApi(ApiVipbookclass.class).setCategoryname(this.mVipBookListBean.catName);
        } else {
            tv_teachMaterial.setText(ApiUtils.getApi(ApiVipbookclass.class).getCategoryname());
        }
        //默认套餐
        if (this.mVipBookListBean.OrdersList!=null) {
            for (int i = 0; i < this.mVipBookListBean.OrdersList.size(); i++) {
                ItemCourse course = this.mVipBookListBean.OrdersList.get(i);
                if (course.IsDefault==1) {
                    tv_packageName.setText(""+(TextUtils.isEmpty(course.CourseName)?"":course.CourseName));
                    if (course.IsFreeze==1) {
                        mTvLoseHint.setVisibility(View.VISIBLE);
                        tv_orderClass.setSelected(false);
                    }else {
                        mTvLoseHint.setVisibility(View.GONE);
                        tv_orderClass.setSelected(true);
                    }
                }
            }
        }

        if (this.mVipBookListBean.ClassToolslist!=null) {
            if (mSelectedclasstoolBean==null) {
                for (int i = 0; i < this.mVipBookListBean.ClassToolslist.size(); i++) {
                    ClasstoolBean bean = this.mVipBookListBean.ClassToolslist.get(i);
                    if (bean.IsSelected==1) {
                        tv_classToolName.setText(bean.getClassToolsName2());
                        mSelectedclasstoolBean = bean;
                        break;
                    }
                }
            }else{
                for (int i = 0; i < this.mVipBookListBean.ClassToolslist.size(); i++) {
                    ClasstoolBean bean = this.mVipBookListBean.ClassToolslist.get(i);
                    if (bean.ClassTools==mSelectedclasstoolBean.ClassTools) {
                        bean.IsSelected=1;
                        tv_classToolName.setText(bean.getClassToolsName2());
                    }else{
                        bean.IsSelected=0;
                    }
                }
            }
        }

        // Guide titles and descriptions replace the current text only when the server value is
        // non-empty, so empty fields leave the previous text.
        if (this.mVipBookListBean!=null&&this.mVipBookListBean.Appointment!=null) {
            if (!TextUtils.isEmpty(this.mVipBookListBean.Appointment.AppointmentTitle)) {
                tv_preOrderAbout.setText(""+this.mVipBookListBean.Appointment.AppointmentTitle);
            }
            if (!TextUtils.isEmpty(this.mVipBookListBean.Appointment.AppointmentDescribe)) {
                tv_bookclass_desc.setText(""+this.mVipBookListBean.Appointment.AppointmentDescribe);
            }
        }
        if (this.mVipBookListBean!=null&&this.mVipBookListBean.ClassTools!=null) {
            if (!TextUtils.isEmpty(this.mVipBookListBean.ClassTools.ClassToolsTitle)) {
                tv_classToolAbout.setText(""+this.mVipBookListBean.ClassTools.ClassToolsTitle);
            }
            if (!TextUtils.isEmpty(this.mVipBookListBean.ClassTools.ClassToolsDescribe)) {
                tv_classtools_desc.setText(""+this.mVipBookListBean.ClassTools.ClassToolsDescribe);
            }
        }
        if (toOrderRealObserver==null) {
            EventUtil.getInstance().observeSticky("toOrderReal", this,toOrderRealObserver = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // A true "toOrderReal" value simulates a tap on the booking button, so every
                    // booking check runs before anything opens.
                    if (aBoolean) {
                        tv_orderClass.performClick();
                    }
                }
            });
        }

    }

    /**
     * A change of package made elsewhere reloads the screen through the same observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(UpdateChangeCoidEvent aEvent) {
        getModelDefaultOfA().getAppointmentClassInfo().observe(this,mObserver);
    }

    /**
     * Applies tool code 8 and reports it to the model, as the class-tool reminder's confirm button
     * does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(UpdateClassToolEvent aEvent) {
        setClassTool();
        getModelDefaultOfA().setClassTool(mSelectedclasstoolBean.ClassTools);
    }

    /**
     * When the fragment is shown again it restores the light status bar and isShow. Once any
     * contract response has arrived, it offers the contract popup, which showAgreeBookPop limits
     * to once per coid.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)BarUtils.setStatusBarLightMode(getActivity(),true);
        if(!hidden){
            isShow = true;
            if (isNetSuccess) {
                showAgreeBookPop(false);
            }
        }else{
            isShow = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; LiveData accepts the same observer and owner again.
        getModelDefaultOfA().getAppointmentClassInfo().observe(this,mObserver);
    }

    /**
     * isShowed and beforeCoid together limit the unprompted contract popup to one showing per
     * coid.
     */
    private boolean isShowed = false;//记录本次弹窗签署本次弹窗是签署合同引导弹窗
    private int beforeCoid;
    /**
     * Set only by a successful contract response and never cleared, so a later failed request
     * still lets onHiddenChanged use the older mBookAgreeBean.
     */
    private boolean isNetSuccess = false;//预约课程页网络请求是否成功

    /**
     * Posts the current COID, signed by URLUtils.addSign, to the contract endpoint. A success
     * stores the response; after a package switch it always shows the popup, otherwise only while
     * the fragment is visible. Error codes, blocked requests and failures are ignored, so
     * mBookAgreeBean keeps its previous value.
     */
    public void getBookAgree(final boolean isChangeCoid) {
        HashMap map = new HashMap();
        map.put("COID", "" + UserUtils.getCoid());
        URLUtils.addSign(map);
        HttpUtil.postURLcommon("GetUserElectronicContract  ", map, new CallBackForRetrofitChild<BookAgreeBean>() {
            @Override
            protected void onSucceed(BookAgreeBean bean) {
                LogUtils.e("更新了签订合同数据");
                OrderClassVipFragment.this.mBookAgreeBean = bean;
                isNetSuccess = true;
                if (isChangeCoid) {//如果是切换coid直接调用
                    showAgreeBookPop(true);
                }else if(isShow) {//第一次进入只有显示时才调用
                    showAgreeBookPop(false);
                }
            }
            @Override
            protected void onElseCode(int code, String msg) {

            }
            @Override
            public void cantRequest(int... resultCode) {

            }
            @Override
            public void onFailur(String... msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }
    /**
     * Does nothing unless a contract is pending. With false, the popup is skipped when it was
     * already shown for the current coid; otherwise the coid is recorded and the popup shown. For
     * example, after showing for coid 5, a later call with coid 5 returns early, but coid 6 shows
     * it again. With true, the popup always shows and the coid is recorded, so later calls with
     * false for that coid are skipped.
     */
    public void showAgreeBookPop(boolean isChangeCoid) {
        if (mBookAgreeBean == null || !mBookAgreeBean.ischeck) {
            return;
        }
        if(!isChangeCoid){//如果不是改变coid本次弹窗必须在改变coid之后
            int coid = UserUtils.getCoid();
            if(isShowed&&beforeCoid==coid)return;//未改变coid并且已经弹窗弹出过了
            beforeCoid = coid;
            isShowed = true;
            if (mBookAgreeBean == null || !mBookAgreeBean.ischeck) {
                return;
            }
            ConfirmBookAgreePop pop = new ConfirmBookAgreePop(getActivity(),
                    mBookAgreeBean.coursename,10);
            pop.setOnConfirmListern(new ConfirmBookAgreePop.OnConfirmListern() {
                @Override
                public void onConfirm() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("popup_title", "签订合同引导弹窗");
                    map.put("popup_position", "约课");
                    map.put("is_close", false);
                    map.put("element_name", "前往");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);

                    // Confirm opens the contract's redirecturl in BannerIsShareWebActivity with
                    // the file-choice popup enabled.
                    if (mBookAgreeBean.ischeck) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("link_url", mBookAgreeBean.redirecturl);
                        intent2.putExtra("is_show_choicefile_pop",true);
                        intent2.setClass(getActivity(), BannerIsShareWebActivity.class);
                        startActivity(intent2);
                    }

                }

                @Override
                public void cancle(int type) {
                    // A cancel of type 1 is not logged; -1 is reported as the top-right close and
                    // every other type as the mask.
                    if (type!=1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("popup_title", "签订合同引导弹窗");
                        map.put("popup_position", "约课");
                        map.put("is_close", true);
                        map.put("element_name", "关闭");
                        if (type == -1){
                            map.put("colse_position", "右上角");
                        }else {
                            map.put("colse_position", "蒙版");
                        }
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
                    }
                }
            });
            XPopup.Builder builder = new XPopup.Builder(getActivity());
            builder.asCustom(pop).show();
        }else {
            beforeCoid = UserUtils.getCoid();
            isShowed = true;
            ConfirmBookAgreePop pop = new ConfirmBookAgreePop(getActivity(),
                    ""+mBookAgreeBean.coursename, 10);
            pop.setOnConfirmListern(new ConfirmBookAgreePop.OnConfirmListern() {
                @Override
                public void onConfirm() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("popup_title", "签订合同引导弹窗");
                    map.put("popup_position", "约课");
                    map.put("is_close", false);
                    map.put("element_name", "前往");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);

                    if (mBookAgreeBean.ischeck) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("link_url", mBookAgreeBean.redirecturl);
                        intent2.putExtra("is_show_choicefile_pop",true);
                        intent2.setClass(getActivity(), BannerIsShareWebActivity.class);
                        startActivity(intent2);
                    }
                }

                @Override
                public void cancle(int type) {
                    // Every close type except 1 is logged with the same bottom-middle position.
                    if (type!=1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("popup_title", "签订合同引导弹窗");
                        map.put("popup_position", "约课");
                        map.put("is_close", true);
                        map.put("element_name", "关闭");
                        if (type == -1){
                            map.put("colse_position", "底部中间");
                        }else {
                            map.put("colse_position", "底部中间");
                        }
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
                    }
                }
            });
            XPopup.Builder builder = new XPopup.Builder(getActivity());
            builder.asCustom(pop).show();
        }
    }



}
