/*
 * Runs the VIP class-booking home screen. It binds the layout views with ButterKnife, observes the
 * booking data the view model publishes, and redraws the package, teaching material and class tool
 * rows each time that data arrives. Each update goes through mObserver: it stores the bean in
 * mVipBookListBean and stops if the default package is frozen or expired. Otherwise it fills the
 * views, fetches the electronic contract state and shows reminder pop-ups. Click handlers read the
 * same mVipBookListBean and mSelectedclasstoolBean, so most of them do nothing until one update
 * has arrived. EventBus events and the toOrderReal event can re-run the fetch or press the booking
 * button.
 */
package com.syvotix.apps.mmine.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.syvotix.apps.morderclasses.vip.MyTeacherActivity;
import com.syvotix.apps.morderclasses.vip.OrderClassVipVM;
import com.syvotix.apps.morderclasses.vip.SelectedTeacherActivity;
import com.syvotix.apps.morderclasses.vip.VipBookClassBean;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.wedget.ChoiceVipClassMealPop;
import com.syvotix.apps.wedget.ConfirmBookAgreePop;
import com.syvotix.apps.wedget.SelectClassToolsPopNew;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.qiyucsc.export.qiyucsc.QiyuInfo;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lions.pkg.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The OrderClassVipVM view model is reached through getModelDefault(). It supplies the booking
 * info LiveData and receives the chosen class tool code.
 */
public class OrderClassActivity extends BaseVAChild<OrderClassVipVM> {


    @BindView(R.id.tv_packageName)
            TextView tv_packageName;

    @BindView(R.id.tv_classToolName)
            TextView tv_classToolName;

    @BindView(R.id.tv_class_tools_mustlook)
            TextView tv_class_tools_mustlook;

    @BindView(R.id.tv_book_class_lookmust)
            TextView tv_book_class_lookmust;

    @BindView(R.id.tv_teachMaterial)
            TextView tv_teachMaterial;

    @BindView(R.id.rll_myTeacher)
            RelativeLayout rll_myTeacher;

    @BindView(R.id.rll_myTimetable)
            RelativeLayout rll_myTimetable;

    @BindView(R.id.rll_myTeachMaterial)
            RelativeLayout rll_myTeachMaterial;

    @BindView(R.id.rll_classToolAbout)
            RelativeLayout rll_classToolAbout;

    @BindView(R.id.rll_preOrderAbout)
            RelativeLayout rll_preOrderAbout;

    @BindView(R.id.tv_preOrderAbout)
            TextView tv_preOrderAbout;

    @BindView(R.id.tv_bookclass_desc)
            TextView tv_bookclass_desc;

    @BindView(R.id.tv_classToolAbout)
            TextView tv_classToolAbout;

    @BindView(R.id.tv_orderClass)
            TextView tv_orderClass;
    @BindView(R.id.toclass)
            TextView toclass;
    @BindView(R.id.tv_teachMaterialExchange)
            TextView tv_teachMaterialExchange;

    @BindView(R.id.tv_classToolExchange)
            TextView tv_classToolExchange;

    @BindView(R.id.tv_classtools_desc)
            TextView tv_classtools_desc;

    @BindView(R.id.tv_myTeachMaterial_new)
            TextView tv_myTeachMaterial_new;

    @BindView(R.id.rll_customerService)
            RelativeLayout rll_customerService;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshlayout;
    @BindView(R.id.tv_lose_hint)
    TextView mTvLoseHint;
    @BindView(R.id.tv_frozen)
    TextView tv_frozen;

    /**
     * Set from isshuntuser on each data update. When true, the material links and the booking
     * checks below take their alternate routes.
     */
    private boolean isShuntUser;
    /**
     * The refresh listener, onResume and the coid change event all pass this same observer, so
     * every fetch of booking info ends in the same redraw path.
     */
    public Observer<VipBookClassBean> mObserver;
    /**
     * These are preference keys. Once one is stored as true, the matching "must look" badge is
     * hidden when the screen is next created, across launches.
     */
    private static final String BookClassMustLookHasClick = "BookClassMustLook";
    private static final String CLassTOOLSMustLookHasClick = "CLassTOOLSMustLook";
    private PopOrderclassVipHelper mPopOrderclassVipHelper;
    private BookAgreeBean mBookAgreeBean;
    /**
     * Never reassigned in this class. The non-forced contract prompt after each fetch therefore
     * depends only on isShowed and beforeCoid.
     */
    private boolean isShow = true;
    /**
     * Set true once a contract response has arrived successfully.
     */
    private boolean isNetSuccess;
    /**
     * Cached add-material reminder. It is created on the first update with catid 0, re-shown on
     * later such updates, and dismissed once a material exists.
     */
    private BasePopupView popupView;
    /**
     * Held so that a new class tool reminder is not stacked on one that is still showing.
     */
    private BasePopupView classToolChangePop;
    /**
     * The class tool the user picked. It survives data updates, so fillView can re-mark it in the
     * fresh list; pull-to-refresh sets it back to null so the server's selection wins again.
     */
    private ClasstoolBean mSelectedclasstoolBean;
    /**
     * Set when the user switches package, so the next update forces the contract prompt. Cleared
     * right after that request is sent.
     */
    private boolean mIsChangeCoid = false;
    /**
     * beforeCoid and isShowed limit the non-forced contract prompt to once per package. For
     * example, after it is shown for coid 12, a later update with coid 12 is skipped, but an
     * update with coid 15 shows it again.
     */
    private int beforeCoid;
    private boolean isShowed = false;

    private Unbinder unbinder;

    /**
     * Created once inside fillView. This keeps the toOrderReal subscription from being added again
     * each time fillView runs.
     */
    private Observer toOrderRealObserver;
    /**
     * The last non-null booking data. Every click handler and the pop-up helpers read it.
     */
    private VipBookClassBean mVipBookListBean;

    /**
     * Makes the status bar transparent with dark icons, so the page shows beneath it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {


        BarUtils.setStatusBarColor(OrderClassActivity.this, getResources().getColor(android.R.color.transparent));
        BarUtils.setStatusBarLightMode(OrderClassActivity.this, true);

    }

    @Override
    public void initView(Bundle savedInstanceState, View mainView) {
        // Binding must happen before any of the fields above are used, including inside this
        // method.
        ButterKnife.bind(this);
        // The empty and error states cover the page under its title bar, so 返回 stays.
        mContentView = mSmartRefreshlayout;
        // Pairs with the unregister call in onDestroy. Without it, the two @Subscribe handlers at
        // the end of the class never receive events.
        EventBus.getDefault().register(OrderClassActivity.this);
        mObserver = new Observer<VipBookClassBean>() {
            @Override
            public void onChanged(VipBookClassBean vipBookClassBean) {
                LogUtils.e("\u66f4\u65b0\u4e86\u7ea6\u8bfe\u754c\u9762\u6570\u636e");
                // Stops the pull-to-refresh spinner as soon as any update lands, whatever its
                // content.
                if (mSmartRefreshlayout != null) {
                    mSmartRefreshlayout.finishRefresh();
                }
                // A null update leaves the previous bean in place rather than clearing it.
                if (vipBookClassBean != null) {
                    mVipBookListBean = vipBookClassBean;
                }
                isShuntUser = vipBookClassBean.isshuntuser == 1;
                // When the default package is frozen or expired, the update stops here. fillView,
                // the contract check and both reminders are skipped, and the banner keeps the text
                // setCurrentPackage chose.
                if (setCurrentPackage()) return;
                fillView();
                // mIsChangeCoid is read before it is cleared. So only the first update after a
                // package switch forces the contract prompt; later updates fall back to the
                // once-per-package rule.
                getBookAgree(mIsChangeCoid);
                mIsChangeCoid = false;
                showAddTeachMaterialPop();
                showClassToolChangePop();
            }
        };

        // The key defaults to true, so the "new" badge on the teaching material row shows until
        // the user opens that row, which stores false.
        if (SPStaticUtils.getBoolean("isFirst", true)) {
            tv_myTeachMaterial_new.setVisibility(View.VISIBLE);
        } else {
            tv_myTeachMaterial_new.setVisibility(View.GONE);
        }

        mPopOrderclassVipHelper = new PopOrderclassVipHelper(OrderClassActivity.this);

        // getBoolean returns false for an unset key, so on a fresh install both badges are visible
        // until their keys are written.
        if (SPStaticUtils.getBoolean(CLassTOOLSMustLookHasClick)) {
            tv_book_class_lookmust.setVisibility(View.GONE);
        } else {
            tv_book_class_lookmust.setVisibility(View.VISIBLE);
        }
        if (SPStaticUtils.getBoolean(BookClassMustLookHasClick)) {
            tv_class_tools_mustlook.setVisibility(View.GONE);
        } else {
            tv_class_tools_mustlook.setVisibility(View.VISIBLE);
        }
        // Only pull-down refresh is used; this screen has no paging.
        mSmartRefreshlayout.setEnableLoadMore(false);
        mSmartRefreshlayout.setEnableRefresh(true);
        mSmartRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the local pick lets the next fillView take whichever tool the server
                // flags with IsSelected.
                mSelectedclasstoolBean = null;
                getModelDefault().getAppointmentClassInfo().observe(OrderClassActivity.this, mObserver);
                if (refreshlayout != null) {
                    // Closes the spinner after 1.5 seconds even if no update reaches the observer.
                    refreshlayout.finishRefresh(1500);
                }
            }
        });
    }

    /**
     * Shows the default package and stores its coid.
     *
     * @return true if the default package is frozen or expired
     */
    private boolean setCurrentPackage() {
        // Walks every order. Each IsDefault entry updates the coid and the name, and the first
        // frozen or expired default returns true at once.
        if (mVipBookListBean.OrdersList != null) {
            for (int i = 0; i < mVipBookListBean.OrdersList.size(); i++) {
                ItemCourse itemCourse = mVipBookListBean.OrdersList.get(i);
                if (itemCourse.IsDefault == 1) {
                    // Stores the default package's COID in UserUtils. getBookAgree, the teacher
                    // page intent and the contract prompt read it back through getCoid().
                    UserUtils.setCoid(itemCourse.COID);

                    String courseName = itemCourse.CourseName;
                    tv_packageName.setText(TextUtils.isEmpty(courseName) ? "" : courseName);

                    // When both flags are set, the expired text wins because IsOverder is checked
                    // first.
                    if (itemCourse.IsFreeze == 1 || itemCourse.IsOverder) {
                        if (itemCourse.IsOverder) {
                            mTvLoseHint.setText("\u5957\u9910\u5df2\u8fc7\u671f\u65e0\u6cd5\u9884\u7ea6\u8bfe\u7a0b\uff0c\u8bf7\u5207\u6362\u5957\u9910\u6216\u8054\u7cfb\u5ba2\u670d\uff01");
                        } else {
                            mTvLoseHint.setText("\u5957\u9910\u51bb\u7ed3\u65f6\u65e0\u6cd5\u9884\u7ea6\u8bfe\u7a0b\uff0c\u8bf7\u5207\u6362\u5957\u9910\u6216\u8054\u7cfb\u5ba2\u670d\u89e3\u51bb\u5957\u9910\u540e\u518d\u7ea6\u8bfe");
                        }
                        mTvLoseHint.setVisibility(View.VISIBLE);
                        // Deselecting the booking button only changes its look. The tv_orderClass
                        // click branch re-checks both flags itself before booking.
                        tv_orderClass.setSelected(false);
                        return true;
                    } else {
                        mTvLoseHint.setVisibility(View.GONE);
                        tv_orderClass.setSelected(true);
                    }

                }
            }
        }
        // Also returned when OrdersList is null or has no default entry, so the redraw goes ahead.
        return false;
    }

    /**
     * Shows the class tool change reminder when the server sets IsPopOut or HomeVipFragment has
     * raised its static flag. That flag is cleared before showing, so it triggers only once.
     */
    private void showClassToolChangePop() {
        if (classToolChangePop != null && classToolChangePop.isShow()) {
            return;
        }
        if (mVipBookListBean.IsPopOut || HomeVipFragment.isPopOut) {
            HomeVipFragment.isPopOut = false;
            // On confirm, the entry with code 8 becomes the local selection, its code is sent to
            // the view model, and a success reminder follows.
            classToolChangePop = mPopOrderclassVipHelper.changeClassToolpopReminder(() -> {
                setClassTool();
                getModelDefault().setClassTool(mSelectedclasstoolBean.ClassTools);
                mPopOrderclassVipHelper.changeClassToolSuccesspopReminder();
            });
        }
    }

    /**
     * Marks the entry whose ClassTools is 8 as selected and all others as unselected, updating the
     * label and mSelectedclasstoolBean. If no entry has code 8, every entry ends up unselected
     * while mSelectedclasstoolBean keeps its earlier value.
     */
    private void setClassTool() {
        for (int i = 0; i < mVipBookListBean.ClassToolslist.size(); i++) {
            ClasstoolBean classtools = mVipBookListBean.ClassToolslist.get(i);
            if (classtools.ClassTools == 8) {
                tv_classToolName.setText(classtools.getClassToolsName2());
                mSelectedclasstoolBean = classtools;
                mVipBookListBean.ClassToolslist.get(i).IsSelected = 1;
            } else {
                mVipBookListBean.ClassToolslist.get(i).IsSelected = 0;
            }
        }
    }


    /**
     * Asks the user to add a teaching material when none is set.
     */
    private void showAddTeachMaterialPop() {
        // A catid of 0 means no teaching material is set. The reminder's button opens the material
        // page, choosing the page by isShuntUser at the moment of the tap.
        if (mVipBookListBean.catid == 0) {
            if (popupView == null) {
                popupView = mPopOrderclassVipHelper.popReminder(false, "\u60a8\u8fd8\u6ca1\u6709\u53ef\u4e0a\u8bfe\u7684\u6559\u6750\uff0c\u8bf7\u6dfb\u52a0\u4e0a\u8bfe\u7684\u6559\u6750\u518d\u7ea6\u8bfe\u3002", "\u6dfb\u52a0\u6559\u6750", () -> {
                    String url = "https://www.school.example/wx/newwx/TeachingMaterialLibraryInfo.aspx";
                    // Shunt users are sent to the book library page instead of the material
                    // library page.
                    if (isShuntUser) {
                        url = "https://www.school.example/wx/newwx/bookLibrary.aspx?fromApp=1";
                    }
                    ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(url);
                });
            } else {
                popupView.show();
            }
        } else {
            // Once a material exists, any reminder left open from an earlier update is closed.
            if (popupView != null) {
                popupView.dismiss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_class;
    }

    /**
     * Returns true to the base class's title bar switch.
     */
    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    /**
     * Loading happens in onResume and in the refresh listener, so nothing is done here.
     */
    @Override
    public void doBusiness() {
    }


    /**
     * Request code 1 with result code 3 carries the chosen teaching material. catid and sid
     * default to -1 when the extras are missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 3) {
            String categoryname = data.getStringExtra("categoryname");

            ApiUtils.getApi(ApiVipbookclass.class).setOrderCatid(data.getIntExtra("catid", -1));
            ApiUtils.getApi(ApiVipbookclass.class).setOrderSid(data.getIntExtra("sid", -1));


            // The name is stored in ApiVipbookclass and read back for the label. Because that name
            // is now non-empty, later fillView calls keep this catid and sid instead of
            // overwriting them with server data.
            ApiUtils.getApi(ApiVipbookclass.class).setCategoryname(categoryname);

            tv_teachMaterial.setText(ApiUtils.getApi(ApiVipbookclass.class).getCategoryname());


        }

    }


    /**
     * A single click handler serves all listed views. The branches that return early skip their
     * analytics call at the end.
     */
    @OnClick({R.id.rll_myTeacher, R.id.rll_myTimetable, R.id.rll_myTeachMaterial, R.id.rll_classToolAbout, R.id.rll_preOrderAbout, R.id.tv_orderClass, R.id.tv_teachMaterialExchange, R.id.tv_classToolExchange, R.id.tv_packageName, R.id.rll_customerService, R.id.rll_classStudyReport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rll_classStudyReport: {
                // Debug builds open the learning report from a local test server; other builds use
                // the public one.
                String reportUrl = ConfigsCommon.isOpenWhenDebug() ? "http://192.168.74.58:8074/learningReport"
                        : "https://wechat.school.example/learningReport";
                Intent reportIntent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("link_url", reportUrl);
                bundle.putString("link_title", "\u6211\u7684\u5b66\u4e60\u62a5\u544a");
                reportIntent.putExtras(bundle);
                ActivityUtils.startActivity(reportIntent);
                clickAnalysisEvent("\u5b66\u4e60\u6307\u5f15", "\u6211\u7684\u5b66\u4e60\u62a5\u544a");
                break;
            }

            case R.id.rll_myTimetable:

                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpStudyCenterAndClassTable();
                // Opening the timetable also stores BookClassMustLookHasClick and hides
                // tv_book_class_lookmust straight away.
                SPStaticUtils.put(BookClassMustLookHasClick, true);
                tv_book_class_lookmust.setVisibility(View.GONE);
                clickAnalysisEvent("\u5b66\u4e60\u6307\u5f15", "\u6211\u7684\u8bfe\u8868");
                break;

            case R.id.rll_myTeachMaterial:
                // Storing false keeps the "new" badge hidden on later launches as well.
                SPStaticUtils.put("isFirst", false);
                tv_myTeachMaterial_new.setVisibility(View.GONE);
                String url = "https://www.school.example/wx/newwx/TeachingMaterialLibraryInfo.aspx";
                if (isShuntUser) {
                    // Shunt users need loaded booking data before leaving. Without it, the tap
                    // does nothing at all, not even analytics.
                    if (mVipBookListBean == null)
                        return;
                    url = "https://wechat.school.example/bookDetail?iosOrAndroid=true&fromApp=1";
                }
                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(url);
                clickAnalysisEvent("\u5b66\u4e60\u6307\u5f15", "\u6211\u7684\u6559\u6750");
                break;

            case R.id.rll_myTeacher:
                // When the contract response has ischeck set, the forced contract prompt is shown
                // instead of opening the teacher page.
                if(mBookAgreeBean!=null&&mBookAgreeBean.ischeck) {
                    showAgreeBookPop(true);
                    return;
                }
                Intent intent = new Intent(Utils.getApp(), MyTeacherActivity.class);
                intent.putExtra("coid", UserUtils.getCoid());
                ActivityUtils.startActivity(intent);
                clickAnalysisEvent("\u5b66\u4e60\u6307\u5f15", "\u6211\u7684\u8001\u5e08");
                break;

            case R.id.tv_packageName:

                // The package chooser opens only after booking data has loaded; the analytics
                // event is sent either way.
                if (mVipBookListBean != null && mVipBookListBean.ClassToolslist != null) {
                    ChoiceVipClassMealPop popChoiceClassMeal = new ChoiceVipClassMealPop(this, mVipBookListBean.OrdersList);
                    popChoiceClassMeal.setOnChangeMealListerr(new ChoiceVipClassMealPop.OnChangeMealListeren() {
                        @Override
                        public void onChagneMeal(ItemCourse itemCourse) {
                            // The new COID is saved globally and in the bean. mIsChangeCoid makes
                            // the next update force the contract prompt.
                            UserUtils.setCoid(itemCourse.COID);
                            tv_packageName.setText("" + itemCourse.CourseName);
                            mVipBookListBean.coid = itemCourse.COID;
                            mIsChangeCoid = true;
                            // Requests the booking info again without attaching an observer here.
                            getModelDefault().getAppointmentClassInfo();
                        }
                    });

                    new XPopup.Builder(OrderClassActivity.this)
                            .asCustom(popChoiceClassMeal).show();
                }
                clickAnalysisEvent("\u7ea6\u8bfe\u9009\u62e9", "\u5207\u6362\u5957\u9910");
                break;

            case R.id.tv_classToolExchange:

                if (mVipBookListBean != null && mVipBookListBean.ClassToolslist != null) {
                    // selectIndex stays -1 when nothing has been picked yet. Otherwise it is the
                    // list position of the picked tool code; for example, picked code 3 found at
                    // index 2 gives 2.
                    int selectIndex = -1;
                    if (mVipBookListBean.ClassToolslist != null && mSelectedclasstoolBean != null)
                        for (int i = 0; i < mVipBookListBean.ClassToolslist.size(); i++) {
                            int classTool = mVipBookListBean.ClassToolslist.get(i).ClassTools;
                            if (classTool == mSelectedclasstoolBean.ClassTools) {
                                selectIndex = i;
                                break;
                            }
                        }
                    SelectClassToolsPopNew sctpn = new SelectClassToolsPopNew(OrderClassActivity.this, selectIndex, mVipBookListBean.ClassToolslist);
                    sctpn.setOnConfrimListeren(new SelectClassToolsPopNew.OnConfirmListeren() {
                        @Override
                        public void onConfrim(int position) {
                            if (mVipBookListBean.ClassToolslist != null) {
                                // Only the local selection and its IsSelected flags change here.
                                // Unlike the reminder confirm and the UpdateClassToolEvent
                                // handler, nothing is sent to the view model.
                                mSelectedclasstoolBean = mVipBookListBean.ClassToolslist.get(position);
                                for (int i = 0; i < mVipBookListBean.ClassToolslist.size(); i++) {
                                    if (i == position) {
                                        mVipBookListBean.ClassToolslist.get(i).IsSelected = 1;
                                    }else {
                                        mVipBookListBean.ClassToolslist.get(i).IsSelected = 0;
                                    }

                                }
                            }
                            tv_classToolName.setText("" + mSelectedclasstoolBean.getClassToolsName2());
                        }
                    });
                    new XPopup.Builder(OrderClassActivity.this)
                            .asCustom(sctpn).show();
                    clickAnalysisEvent("\u7ea6\u8bfe\u9009\u62e9", "\u5207\u6362\u4e0a\u8bfe\u5de5\u5177");
                }
                break;

            case R.id.tv_teachMaterialExchange:
                // Shunt users pick the material in-app through ApiVipbookclass, starting from the
                // current catid. Everyone else goes to the web material library.
                if (isShuntUser) {
                    if (mVipBookListBean == null)
                        return;
                    ApiUtils.getApi(ApiVipbookclass.class).homePageOfAppointment2ChangeTeachMaterial(OrderClassActivity.this, ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid());
                } else {
                    ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity("https://www.school.example/wx/newwx/TeachingMaterialLibraryInfo.aspx");
                }
                clickAnalysisEvent("\u7ea6\u8bfe\u9009\u62e9", "\u5207\u6362\u6559\u6750");
                break;

            case R.id.rll_classToolAbout:
                // Needs a non-empty guide page. Otherwise the tap does nothing and sends no
                // analytics.
                if (mVipBookListBean != null && mVipBookListBean.ClassTools != null && !TextUtils.isEmpty(mVipBookListBean.ClassTools.ClassToolsPage)) {
                    clickAnalysisEvent("\u5b66\u4e60\u6307\u5f15", "\u4e0a\u8bfe\u5de5\u5177\u76f8\u5173");
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(OrderClassActivity.this, mVipBookListBean.ClassTools.ClassToolsPage, mVipBookListBean.ClassTools.ClassToolsTitle, true);
                    SPStaticUtils.put(CLassTOOLSMustLookHasClick, true);
                    tv_class_tools_mustlook.setVisibility(View.GONE);
                }
                break;
            case R.id.rll_preOrderAbout:
                // Sends an extra ClickIcon event with its own title before opening the page. The
                // generic click event below is sent even when the page is missing.
                if (mVipBookListBean != null && mVipBookListBean.Appointment != null && !TextUtils.isEmpty(mVipBookListBean.Appointment.AppointmentPage)) {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("$title", "\u7ea6\u8bfe\u76f8\u5173");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(OrderClassActivity.this, mVipBookListBean.Appointment.AppointmentPage, mVipBookListBean.Appointment.AppointmentTitle, true);
                    SPStaticUtils.put(BookClassMustLookHasClick, true);
                    tv_book_class_lookmust.setVisibility(View.GONE);
                }
                clickAnalysisEvent("\u5b66\u4e60\u6307\u5f15", "\u9884\u7ea6\u76f8\u5173");
                break;

            case R.id.tv_orderClass:

                // The same contract gate as the teacher row: while ischeck is set, booking is
                // blocked and the forced prompt is shown.
                if(mBookAgreeBean!=null&&mBookAgreeBean.ischeck) {
                    showAgreeBookPop(true);
                    return;
                }

                if (mVipBookListBean != null && mVipBookListBean.isshuntuser == 1) {
                    // For shunt users, a positive catid with sid 0 blocks booking and offers to
                    // re-choose the courseware. For example, catid 57 with sid 0 shows the
                    // reminder, while catid 0 skips the check.
                    if (ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid() > 0 && ApiUtils.getApi(ApiVipbookclass.class).getOrderSid() == 0) {
                        mPopOrderclassVipHelper.popReminder(true, "\u5f53\u524d\u6559\u6750\u5df2\u5b66\u5230\u6700\u540e\u4e00\u8282\uff0c\u82e5\u9700\u8981\u4e0a\u8be5\u6559\u6750\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u8bfe\u4ef6\u540e\u518d\u8fdb\u884c\u7ea6\u8bfe\u3002", "\u53bb\u9009\u62e9", () -> {
                            ApiUtils.getApi(ApiVipbookclass.class).homePageOfAppointment2ChangeTeachMaterial(OrderClassActivity.this, ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid());
                        });

                        return;
                    }
                }

                // The default package is re-checked at tap time, with a toast, because
                // setSelected(false) alone does not stop the click.
                if (mVipBookListBean != null && mVipBookListBean.OrdersList != null) {
                    for (int i = 0; i < mVipBookListBean.OrdersList.size(); i++) {
                        ItemCourse itemCourse = mVipBookListBean.OrdersList.get(i);
                        if (itemCourse.IsDefault == 1) {
                            String courseName = itemCourse.CourseName;
                            tv_packageName.setText(TextUtils.isEmpty(courseName) ? "" : courseName);

                            // A frozen or expired default package cannot be booked
                            if (itemCourse.IsFreeze == 1 || itemCourse.IsOverder) {

                                if (itemCourse.IsOverder) {
                                    ToastUtil.showToast("\u5957\u9910\u5df2\u8fc7\u671f");
                                } else {
                                    ToastUtil.showToast("\u5957\u9910\u5df2\u88ab\u51bb\u7ed3");
                                }
                                return;
                            }
                        }
                    }
                    // The whole bean and the current catid go to SelectedTeacherActivity. Nothing
                    // opens if OrdersList is null.
                    Intent intent1 = new Intent(OrderClassActivity.this, SelectedTeacherActivity.class);
                    VipBookClassBean vipBookListBean = this.mVipBookListBean;
                    if (vipBookListBean != null) {
                        intent1.putExtra("bean", vipBookListBean);
                    }
                    intent1.putExtra("catid", ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid());

                    startActivity(intent1);
                }
                clickAnalysisEvent("\u7ea6\u8bfe\u9009\u62e9", "\u7ea6\u8bfe");
                break;
            case R.id.rll_customerService:
                showServiceDialog();
                clickAnalysisEvent("\u5b66\u4e60\u6307\u5f15", "\u8054\u7cfb\u5ba2\u670d");
                break;
        }
    }

    /**
     * Builds the support dialog from its own layout. The click listener is attached after show(),
     * and each of the three buttons dismisses the dialog.
     */
    private void showServiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.customer_service_dialog, null);
        builder.setView(view);
        AlertDialog customerServiceDialog = builder.create();
        Window window = customerServiceDialog.getWindow();
        if (null != window) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        customerServiceDialog.show();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btnOnlineConsult) {
                    // Passes the user id, the name, and the course name and course count cached
                    // under about_order_info to the customer service API.
                    ApiUtils.getApi(ApiQiyucsc.class).set7FishInfo(new QiyuInfo(UserUtils.getWaiJiaoUIdNew(), UserUtils.getName(),
                            SPUtils.getInstance("about_order_info").getString("sp_key_about_order_info_cname"),
                            SPUtils.getInstance("about_order_info").getInt("sp_key_about_order_info_course_list_size")));
                    customerServiceDialog.dismiss();
                } else if (id == R.id.btnCallPhoneConsult) {
                    // Starts the phone call path with a null argument, then closes the dialog.
                    MyActivityUtils.toCallcompany(null);
                    customerServiceDialog.dismiss();
                } else if (id == R.id.close) {
                    customerServiceDialog.dismiss();
                }
            }
        };
        view.findViewById(R.id.btnOnlineConsult).setOnClickListener(onClickListener);
        view.findViewById(R.id.btnCallPhoneConsult).setOnClickListener(onClickListener);
        view.findViewById(R.id.close).setOnClickListener(onClickListener);
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * Every icon click event shares the same page title. function_id groups the row, and icon_name
     * identifies the tapped item.
     */
    private void clickAnalysisEvent(String function_name, String icon_name) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "\u9884\u7ea6\u9996\u9875");
        properties.put("function_id", function_name);
        properties.put("icon_name", icon_name);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(OrderClassActivity.this);
    }

    /**
     * Redraws the screen from mVipBookListBean. Once a category name is stored in ApiVipbookclass,
     * it wins over server data, so a material picked in onActivityResult is not overwritten.
     */
    public void fillView() {
        if (mVipBookListBean != null) {


            // An empty stored name means no local pick has been made yet, so catid, sid and the
            // name are seeded from the server.
            if (TextUtils.isEmpty(ApiUtils.getApi(ApiVipbookclass.class).getCategoryname())) {
                ApiUtils.getApi(ApiVipbookclass.class).setOrderCatid(mVipBookListBean.catid);
                ApiUtils.getApi(ApiVipbookclass.class).setOrderSid(mVipBookListBean.sid);
                tv_teachMaterial.setText("" + (TextUtils.isEmpty(mVipBookListBean.catName) ? "" : mVipBookListBean.catName));

                ApiUtils.getApi(ApiVipbookclass.class).setCategoryname(mVipBookListBean.catName);
            } else {
                tv_teachMaterial.setText(ApiUtils.getApi(ApiVipbookclass.class).getCategoryname());
            }
            if (mVipBookListBean.OrdersList != null) {
                for (int i = 0; i < mVipBookListBean.OrdersList.size(); i++) {
                    ItemCourse itemCourse = mVipBookListBean.OrdersList.get(i);
                    if (itemCourse.IsDefault == 1) {
                        String courseName = itemCourse.CourseName;
                        tv_packageName.setText(TextUtils.isEmpty(courseName) ? "" : courseName);

                        // Only IsFreeze is checked here. The observer already returns before
                        // fillView when the default package is frozen or expired.
                        if (itemCourse.IsFreeze == 1) {
                            mTvLoseHint.setVisibility(View.VISIBLE);
                            tv_orderClass.setSelected(false);
                        } else {
                            mTvLoseHint.setVisibility(View.GONE);
                            tv_orderClass.setSelected(true);
                        }
                    }

                }
            }

            List<ClasstoolBean> classToolslist = mVipBookListBean.ClassToolslist;
            if (classToolslist != null) {
                // With no local pick, the first server entry flagged IsSelected becomes the pick.
                // With a pick, the fresh list is re-flagged to match it by tool code, so the
                // user's choice survives updates.
                if (mSelectedclasstoolBean == null) {
                    for (int i = 0; i < mVipBookListBean.ClassToolslist.size(); i++) {
                        ClasstoolBean classtools = mVipBookListBean.ClassToolslist.get(i);
                        if (classtools.IsSelected == 1) {
                            tv_classToolName.setText(classtools.getClassToolsName2());
                            mSelectedclasstoolBean = classtools;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < mVipBookListBean.ClassToolslist.size(); i++) {
                        ClasstoolBean classtools = mVipBookListBean.ClassToolslist.get(i);
                        if (classtools.ClassTools == mSelectedclasstoolBean.ClassTools) {
                            classtools.IsSelected = 1;
                            tv_classToolName.setText(classtools.getClassToolsName2());
                        } else {
                            classtools.IsSelected = 0;
                        }
                    }
                }
            }

            // Titles and descriptions are replaced only when the server sends non-empty text;
            // otherwise the layout's text stays.
            if (mVipBookListBean != null && mVipBookListBean.Appointment != null) {
                if (!TextUtils.isEmpty(mVipBookListBean.Appointment.AppointmentTitle)) {
                    tv_preOrderAbout.setText("" + mVipBookListBean.Appointment.AppointmentTitle);
                }
                if (!TextUtils.isEmpty(mVipBookListBean.Appointment.AppointmentDescribe)) {
                    tv_bookclass_desc.setText("" + mVipBookListBean.Appointment.AppointmentDescribe);
                }
            }


            if (mVipBookListBean != null && mVipBookListBean.ClassTools != null) {
                if (!TextUtils.isEmpty(mVipBookListBean.ClassTools.ClassToolsTitle)) {
                    tv_classToolAbout.setText("" + mVipBookListBean.ClassTools.ClassToolsTitle);
                }
                if (!TextUtils.isEmpty(mVipBookListBean.ClassTools.ClassToolsDescribe)) {
                    tv_classtools_desc.setText("" + mVipBookListBean.ClassTools.ClassToolsDescribe);
                }
            }
            if (toOrderRealObserver == null) {
                // A true value programmatically taps the booking button, so every check in the
                // tv_orderClass branch still runs.
                toOrderRealObserver = new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            tv_orderClass.performClick();
                        }
                    }
                };
                // Registered with this activity as owner through EventUtil's observeSticky.
                EventUtil.getInstance().observeSticky("toOrderReal", this, toOrderRealObserver);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(UpdateChangeCoidEvent updateChangeCoidEvent) {
        // A package change made elsewhere refetches booking info into the same observer.
        getModelDefault().getAppointmentClassInfo().observe(this, mObserver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(UpdateClassToolEvent updateClassToolEvent) {
        // Applies the code 8 tool locally and in the view model, as the class tool reminder's
        // confirm does.
        setClassTool();
        getModelDefault().setClassTool(mSelectedclasstoolBean.ClassTools);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so returning from the teacher, material or contract pages
        // refreshes the screen.
        getModelDefault().getAppointmentClassInfo().observe(this, mObserver);
    }

    /**
     * Posts the current COID with a signature added by URLUtils.addSign. Only the success callback
     * acts; on failure mBookAgreeBean keeps its previous value.
     */
    public void getBookAgree(boolean isChangeCoid) {
        Map<String, String> map = new HashMap<>();
        map.put("COID", UserUtils.getCoid() + "");
        URLUtils.addSign(map);
        HttpUtil.postURLcommon("GetUserElectronicContract  ", map, new CallBackForRetrofitChild<BookAgreeBean>() {
            @Override
            public void cantRequest(int... i) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFailur(String... e) {

            }

            @Override
            protected void onSucceed(BookAgreeBean bean) {
                LogUtils.e("\u66f4\u65b0\u4e86\u7b7e\u8ba2\u5408\u540c\u6570\u636e");
                mBookAgreeBean = bean;
                isNetSuccess = true;
                // After a package switch the prompt is forced. Otherwise, with isShow true,
                // showAgreeBookPop(false) applies the once-per-package rule.
                if (isChangeCoid) {
                    showAgreeBookPop(true);
                } else {
                    if(isShow)
                    showAgreeBookPop(false);
                }


            }

            @Override
            protected void onElseCode(int i, String s) {

            }
        });
    }

    /**
     * The leading if has no braces, so it guards the whole if/else below. With no bean or with
     * ischeck false, nothing happens at all, and beforeCoid and isShowed are not updated.
     */
    public void showAgreeBookPop(boolean isChangeCoid) {
        if(mBookAgreeBean!=null&&mBookAgreeBean.ischeck)
        if(isChangeCoid){
            // The forced path also records the coid and sets isShowed, so a following non-forced
            // call for the same package is skipped.
            beforeCoid = UserUtils.getCoid();
            isShowed = true;
            ConfirmBookAgreePop confirmBookAgreePop = new ConfirmBookAgreePop(OrderClassActivity.this, mBookAgreeBean.coursename+"", 10);
            confirmBookAgreePop.setOnConfirmListern(new ConfirmBookAgreePop.OnConfirmListern() {
                @Override
                public void onConfirm() {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("popup_title", "\u7b7e\u8ba2\u5408\u540c\u5f15\u5bfc\u5f39\u7a97");
                    properties.put("popup_position", "\u7ea6\u8bfe");
                    properties.put("is_close", false);
                    properties.put("element_name", "\u524d\u5f80");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", properties);
                    // ischeck is read again at tap time. The contract URL opens in the web page
                    // activity with the file chooser flag set.
                    if (mBookAgreeBean.ischeck) {
                        Intent intent = new Intent();
                        intent.putExtra("link_url", mBookAgreeBean.redirecturl);
                        intent.putExtra("is_show_choicefile_pop",true);
                        intent.setClass(OrderClassActivity.this, BannerIsShareWebActivity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void cancle(int position) {
                    // Position 1 is not logged; any other cancel position sends a close event.
                    if (position != 1) {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("popup_title", "\u7b7e\u8ba2\u5408\u540c\u5f15\u5bfc\u5f39\u7a97");
                        properties.put("popup_position", "\u7ea6\u8bfe");
                        properties.put("is_close", true);
                        properties.put("element_name", "\u5173\u95ed");
                        if (position == -1) {
                            properties.put("colse_position", "\u5e95\u90e8\u4e2d\u95f4");
                        } else {
                            properties.put("colse_position", "\u5e95\u90e8\u4e2d\u95f4");
                        }
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", properties);
                    }
                }
            });

            new XPopup.Builder(OrderClassActivity.this)
                    .asCustom(confirmBookAgreePop).show();
        }else {

            // Shown only once per package unless the package changes
            int coid = UserUtils.getCoid();
            if( isShowed&&beforeCoid==coid){
                return;
            }

            // Recorded before the pop-up is built, so the prompt counts as shown for this coid as
            // soon as this point is reached.
            beforeCoid = coid;
            isShowed = true;

            if (mBookAgreeBean != null && mBookAgreeBean.ischeck) {
                ConfirmBookAgreePop confirmBookAgreePop = new ConfirmBookAgreePop(OrderClassActivity.this, mBookAgreeBean.coursename, 10);
                confirmBookAgreePop.setOnConfirmListern(new ConfirmBookAgreePop.OnConfirmListern() {
                    @Override
                    public void onConfirm() {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("popup_title", "\u7b7e\u8ba2\u5408\u540c\u5f15\u5bfc\u5f39\u7a97");
                        properties.put("popup_position", "\u7ea6\u8bfe");
                        properties.put("is_close", false);
                        properties.put("element_name", "\u524d\u5f80");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", properties);
                        if (mBookAgreeBean.ischeck) {
                            Intent intent = new Intent();
                            intent.putExtra("link_url", mBookAgreeBean.redirecturl);
                            intent.putExtra("is_show_choicefile_pop",true);
                            intent.setClass(OrderClassActivity.this, BannerIsShareWebActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void cancle(int position) {
                        if (position != 1) {
                            Map<String, Object> properties = new HashMap<>();
                            properties.put("popup_title", "\u7b7e\u8ba2\u5408\u540c\u5f15\u5bfc\u5f39\u7a97");
                            properties.put("popup_position", "\u7ea6\u8bfe");
                            properties.put("is_close", true);
                            properties.put("element_name", "\u5173\u95ed");
                            // -1 is logged under one close position, and any other value except 1
                            // under the other.
                            if (position == -1) {
                                properties.put("colse_position", "\u53f3\u4e0a\u89d2");
                            } else {
                                properties.put("colse_position", "\u8499\u7248");
                            }
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", properties);
                        }
                    }
                });

                new XPopup.Builder(OrderClassActivity.this)
                        .asCustom(confirmBookAgreePop).show();
            }

        }

    }
}
