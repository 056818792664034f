/*
 * Runs a personal-center screen. It binds its views, uses stored flags to decide which entries and
 * red dots show, and fills the header from personal-info live data that initView observes. Each
 * onResume asks the view model for sign-in status and personal info again, then after 400 ms reads
 * invite-banner data from the hosting MainActivity and passes it to the same handler EventBus
 * calls. Every bound click goes through onViewClicked, which opens a screen or module API, may
 * clear a stored "new" flag, and logs an analytics click. onSuccess stores the identity type in
 * SPStaticUtils, and both setUserClassifyState and the identity click read it back from there.
 */
package com.syvotix.apps.mmine.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.appentrance.export.mainpage.ApiChoiceStudentStates;
import com.syvotix.apps.activity.MyRewardActivity;
import com.syvotix.apps.bean.ActivityData;
import com.syvotix.apps.event.UpdateMineNotVipPathEvent;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mhome.NotVipAlreadyBookClassActivity;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.mmine.MyAllPageListActivty;
import com.syvotix.apps.mmine.MyMedalActivity;
import com.syvotix.apps.mmine.bean.MyPersonalInfo;
import com.syvotix.apps.mmine.view.ABeanExchangeActivity;
import com.syvotix.apps.mmine.view.EditUserInfoActivity;
import com.syvotix.apps.mmine.view.MineGuidePop;
import com.syvotix.apps.mmine.view.MyOrderActivity;
import com.syvotix.apps.mmine.view.OrderClassActivity;
import com.syvotix.apps.mmine.view.SettingsActivity;
import com.syvotix.apps.mmine.view.StudentStateActivity;
import com.syvotix.apps.mmine.vm.MineVM;
import com.syvotix.apps.msign.SignInActivity;
import com.syvotix.apps.utils.GlideApp;
import com.syvotix.apps.utils.RouteUtils;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.freshmanTask.export.ApiFreshmanTaskCenter;
import com.syvotix.membercenter.export.ApiUserlayer;
import com.syvotix.service.export.ApiService;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * @describe 我的
 */
@SensorsDataFragmentTitle(title = "我的")
public class PersonalCenterFragment extends BaseVF<MineVM> {

    /**
     * Views bound by ButterKnife.bind in initView; they stay null until then, so every method that
     * touches them needs initView to have run first.
     */
    @BindView(R.id.rv_head)
    RoundImage2 rv_head;
    /**
     * This id comes from a different R class than most bindings, and it also appears in the
     * OnClick list and in an onViewClicked comparison, so all three places must change together.
     */
    @BindView(com.syvotix.aiclassroom.pkg.R.id.rll_head)
    RelativeLayout rll_head;
    @BindView(R.id.rll_myTask)
    RelativeLayout rll_myTask;
    @BindView(R.id.tv_memberLevel)
    TextView tv_memberLevel;
    @BindView(R.id.iv_isVip)
    ImageView iv_isVip;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    /**
     * Bound through yet another package's R class; the layout must hold a view with this id or
     * binding fails.
     */
    @BindView(lions.pkg.R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_identity)
    ImageView iv_identity;
    @BindView(R.id.tv_aBean)
    TextView tv_aBean;
    @BindView(R.id.tv_medal)
    TextView tv_medal;
    @BindView(R.id.iv_inviteFriends)
    ImageView iv_inviteFriends;
    @BindView(R.id.iv_signed)
    ImageView iv_signed;
    @BindView(R.id.iv_toSign)
    ImageView iv_toSign;
    @BindView(R.id.rll_myDiscount)
    RelativeLayout rll_myDiscount;
    @BindView(R.id.rll_buyVip)
    RelativeLayout rll_buyVip;
    @BindView(R.id.rll_aiTest)
    RelativeLayout rll_aiTest;
    @BindView(R.id.v_aiTestPoint)
    View v_aiTestPoint;
    @BindView(R.id.rll_expandClass)
    RelativeLayout rll_expandClass;
    @BindView(R.id.v_expandClassPoint)
    View v_expandClassPoint;
    @BindView(R.id.rll_orderClass)
    RelativeLayout rll_orderClass;
    @BindView(R.id.rll_studyGift)
    RelativeLayout rll_studyGift;
    @BindView(R.id.rll_qualificationInquiry)
    RelativeLayout rll_qualificationInquiry;
    @BindView(R.id.rll_exchangeCenter)
    RelativeLayout rll_exchangeCenter;
    @BindView(R.id.lly_focusCenter)
    LinearLayout lly_focusCenter;
    @BindView(R.id.iv_isServiceCenterNew)
    ImageView iv_isServiceCenterNew;
    @BindView(R.id.rll_myReward)
    RelativeLayout rll_myReward;
    @BindView(R.id.rll_orderClassInfo)
    RelativeLayout rll_orderClassInfo;
    @BindView(R.id.rll_serviceCenter)
    RelativeLayout rll_serviceCenter;
    @BindView(R.id.gifiv_head)
    GifImageView gifiv_head;
    @BindView(R.id.rll_myOrder)
    RelativeLayout rll_myOrder;

    /**
     * Latest invite banner data stored by onEventMainThrad, possibly null; the invite click branch
     * only acts when this is non-null and its LinkUrl is non-empty.
     */
    private ActivityData.SuspensionBean bean;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Binding must come first because every later step in initView reads or writes bound
        // views.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so this must run only once per instance.
        EventBus.getDefault().register(this);
        // Shows the identity icon cached from an earlier session before fresh personal info
        // arrives.
        setUserClassifyState();

        // Only a stored value of exactly 1 shows the task entry; any other value, including an
        // absent key, hides it.
        rll_myTask.setVisibility(SPUtils.getInstance().getInt("freshmanIsShow") == 1 ? View.VISIBLE : View.GONE);

        // Each red dot stays visible until its flag is stored as true by the matching click branch
        // in onViewClicked.
        v_aiTestPoint.setVisibility(SPUtils.getInstance().getBoolean("isClickAiTest", false) ? View.GONE : View.VISIBLE);
        v_expandClassPoint.setVisibility(SPUtils.getInstance().getBoolean("isClickExpandClass", false) ? View.GONE : View.VISIBLE);

        // Same pattern for the service-center "new" marker, which the rll_serviceCenter click sets
        // and hides.
        iv_isServiceCenterNew.setVisibility(SPUtils.getInstance().getBoolean("isClickServer", false) ? View.GONE : View.VISIBLE);
        //初始化个人数据
        getModelDefaultOfA().getLdMyPersonalInfo().observe(this, personalInfo -> onSuccess(personalInfo));

        // Runs at most once per install because showMineGuide clears its flag as soon as it shows.
        showMineGuide();
        showOrderClassInfo();
        /**
         * 神策
         */
        Map<String, Object> map = new HashMap<>();
        map.put("$title", "我的");
        // Reports a screen-view analytics event with the same title used by clickAnalysisEvent.
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map);
    }

    // 非VIP新用户显示约课信息入口
    private void showOrderClassInfo() {
        // The cast requires the host to be MainActivity, because the new-user path flag lives
        // there.
        MainActivity activity = (MainActivity) getActivity();
        // A detached fragment has no activity, so nothing is changed.
        if (activity == null) return;
        // VIP users never get the booking-info entry.
        if (UserUtils.isVip()) return;
        // Both the stored close flag and the activity's new-user path must be true; this method
        // only ever reveals the row and never hides it again.
        if (SPStaticUtils.getBoolean("IS_CLOSED_NOT_VIP_BOOK") && activity.isNewUserPath) {
            rll_orderClassInfo.setVisibility(View.VISIBLE);
        }
    }

    private void showMineGuide() {
        // The default of true makes the guide show on first launch, before the key has ever been
        // written.
        if (SPStaticUtils.getBoolean("isShowMineGuide", true)) {
            MineGuidePop mineGuidePop = new MineGuidePop(getActivity());
            // Back press and outside touches cannot dismiss the guide, so the user must close it
            // through the popup itself.
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mineGuidePop)
                    .show();
            // Cleared right after showing, so the guide is not shown again even if the user leaves
            // without closing it.
            SPStaticUtils.put("isShowMineGuide", false);
        }
    }

    /**
     * Feeds the activity's stored banner data into the same handler EventBus uses, calling it
     * directly instead of posting an event.
     */
    private void initInviteFriendBanner() {
        // 延迟读取MainActivity中的活动数据
        new Handler().postDelayed(() -> {
            // The catch covers a null or non-MainActivity host after the 400 ms delay, for example
            // when the fragment detaches first; the banner is then left as it was.
            try {
                onEventMainThrad(((MainActivity) getActivity()).mineActivityData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 400);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void doBusiness() {

    }

    /**
     * Fills the header from one personal-info result; it runs each time the observed live data
     * emits.
     */
    private void onSuccess(MyPersonalInfo personalInfo) {
        // A value of 0 hides the expand-class entry and any other value shows it.
        rll_expandClass.setVisibility(personalInfo.getIsexpandingClass() == 0 ? View.GONE : View.VISIBLE);
        iv_isVip.setVisibility(personalInfo.isIsVIP() ? View.VISIBLE : View.GONE);
        tv_name.setText(personalInfo.getNick());
        // The type must be stored before setUserClassifyState runs, because that method reads the
        // icon choice back from storage rather than from personalInfo.
        SPStaticUtils.put(Constants.StuentState.StuentStateType, personalInfo.getPowerClassify());//身份
        setUserClassifyState();
        // Counts above 9999 are capped in the label: 12000 shows "9999+A豆", while 250 shows
        // "250A豆".
        tv_aBean.setText(personalInfo.getABeanCount() > 9999 ? "9999+A豆" : personalInfo.getABeanCount() + "A豆");
        tv_medal.setText(personalInfo.getMedalCount() + "枚勋章");
        tv_memberLevel.setText("会员等级" + personalInfo.getLevel());
        rll_qualificationInquiry.setVisibility(personalInfo.isIsVIP() ? View.VISIBLE : View.GONE);

        // When inCount is 0 and the head has never been clicked, a missing face picture shows the
        // animated placeholder. Clicking the head sets isClickHead, after which the placeholder
        // never returns.
        if (personalInfo.getInCount() == 0 && !SPStaticUtils.getBoolean("isClickHead", false)) {
            if (TextUtils.isEmpty(personalInfo.getFacePic())) {
                gifiv_head.setVisibility(View.VISIBLE);
                rv_head.setVisibility(View.GONE);
            } else {
                gifiv_head.setVisibility(View.GONE);
                rv_head.setVisibility(View.VISIBLE);
                Glide.with(this).load(personalInfo.getFacePic()).diskCacheStrategy(DiskCacheStrategy.ALL).into(rv_head);
            }
        } else {
            gifiv_head.setVisibility(View.GONE);
            rv_head.setVisibility(View.VISIBLE);
            // With no face picture, a default drawable is picked by sex: "1" selects the boy icon,
            // and any other value, null included, selects the girl icon.
            if (TextUtils.isEmpty(personalInfo.getFacePic())) {
                Glide.with(this).load(TextUtils.equals(personalInfo.getSex(), "1") ? lions.pkg.R.drawable.icon_head_boy : lions.pkg.R.drawable.icon_head_girl).diskCacheStrategy(DiskCacheStrategy.ALL).into(rv_head);
            } else {
                Glide.with(this).load(personalInfo.getFacePic()).diskCacheStrategy(DiskCacheStrategy.ALL).into(rv_head);
            }
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * Each id handled below must also be listed here, or its branch never runs; a listed id that
     * matches no branch does nothing.
     */
    @OnClick({R.id.tv_aBean, R.id.tv_medal, R.id.tv_memberLevel, R.id.rll_serviceCenter,
            R.id.iv_setting, R.id.iv_toSign, R.id.iv_signed, R.id.rll_myTask,
            R.id.rll_myReward, R.id.rll_studyGift, R.id.iv_inviteFriends, R.id.rll_aiTest,
            R.id.rll_orderClassInfo, R.id.rll_qualificationInquiry, com.syvotix.aiclassroom.pkg.R.id.rll_head, R.id.gifiv_head, R.id.rll_myDiscount, R.id.rll_expandClass,
            R.id.rll_exchangeCenter, R.id.rll_orderClass, R.id.rll_buyVip, R.id.rll_myOrder, R.id.iv_identity})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_identity) {
            // Reads the type stored by onSuccess, defaulting to 0 when it has never been stored.
            int type = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
            // Types 0 and 4 mean no identity is chosen yet, so the chooser opens and the current
            // time is stored under the close-policy key.
            if (type == 0 || type == 4) {
                ApiUtils.getApi(ApiChoiceStudentStates.class).showStudentState(getActivity());
                SPStaticUtils.put(Constants.ClosePolicyPop.ClosePolicyPop, System.currentTimeMillis());
            } else {
                ActivityUtils.startActivity(new Intent(getActivity(), StudentStateActivity.class));
            }
            // getIdentity returns an empty label for types 0 and 4, so those clicks are logged
            // with empty content.
            clickAnalysisEvent(getIdentity(type));
        } else if (view.getId() == R.id.iv_inviteFriends) {
            //推荐有奖
            if (bean != null && !TextUtils.isEmpty(bean.LinkUrl)) {
                BannerIsShareWebActivity.start(bean.toBannerBean(), "我的胶囊_推荐有奖_分享赚钱");
                clickAnalysisEvent("推荐有奖");
            }
        } else if (view.getId() == R.id.tv_aBean) {
            //A豆
            ActivityUtils.startActivity(new Intent(Utils.getApp(), ABeanExchangeActivity.class));
            clickAnalysisEvent("A豆");
        } else if (view.getId() == R.id.tv_medal) {
            //勋章
            Intent intent = new Intent(Utils.getApp(), MyMedalActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("path", "https://www.school.example/wx/newwx/userMedal/personalMedal.aspx");
            bundle.putString("title", "我的勋章");
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
            clickAnalysisEvent("勋章");
        } else if (view.getId() == R.id.tv_memberLevel) {
            //会员中心
            ApiUtils.getApi(ApiUserlayer.class).toMembershipCenter();
            clickAnalysisEvent("会员中心");
        } else if (view.getId() == R.id.rll_serviceCenter) {
            //服务中心
            SPStaticUtils.put("isClickServer", true);
            iv_isServiceCenterNew.setVisibility(View.GONE);
            ApiUtils.getApi(ApiService.class).Jump2Service();
            clickAnalysisEvent("服务中心");
        } else if (view.getId() == R.id.iv_setting) {
            //设置
            ActivityUtils.startActivity(new Intent(Utils.getApp(), SettingsActivity.class));
            clickAnalysisEvent("设置");
        } else if (view.getId() == R.id.iv_toSign) {
            //签到
            ActivityUtils.startActivity(new Intent(Utils.getApp(), SignInActivity.class));
            clickAnalysisEvent("签到");
        } else if (view.getId() == R.id.iv_signed) {
            //已签到
            ActivityUtils.startActivity(new Intent(Utils.getApp(), SignInActivity.class));
            clickAnalysisEvent("签到");
        } else if (view.getId() == R.id.rll_myTask) {
            //新生任务
            ApiUtils.getApi(ApiFreshmanTaskCenter.class).toFreshmanTaskCenterActivity(getActivity());
            clickAnalysisEvent("我的任务");
        } else if (view.getId() == R.id.rll_myReward) {
            //我的奖励
            ActivityUtils.startActivity(new Intent(Utils.getApp(), MyRewardActivity.class));
            clickAnalysisEvent("我的奖励");
        } else if (view.getId() == R.id.rll_studyGift) {
            //我的礼包
            ActivityUtils.startActivity(new Intent(Utils.getApp(), MyAllPageListActivty.class));
            clickAnalysisEvent("学习礼包");
        } else if (view.getId() == R.id.rll_myOrder) {
            //我的订单
            ActivityUtils.startActivity(new Intent(Utils.getApp(), MyOrderActivity.class));
            clickAnalysisEvent("我的订单");
        } else if (view.getId() == R.id.rll_aiTest) {
            //AI测试
            SPStaticUtils.put("isClickAiTest", true);
            v_aiTestPoint.setVisibility(View.GONE);
            // The path is appended to Constants.SYVOTIX_www, which must have no trailing slash.
            String url = Constants.SYVOTIX_www + "/app/Ai_Leve_test/index.html";

            Intent intent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("link_url", url);
            bundle.putString("link_title", "AI测试");
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
            clickAnalysisEvent("AI测试");

        } else if (view.getId() == R.id.rll_orderClassInfo) {
            //预约课信息
            Intent intent = new Intent(Utils.getApp(), NotVipAlreadyBookClassActivity.class);
            intent.putExtra("comeFrom", 1);
            ActivityUtils.startActivity(intent);
            clickAnalysisEvent("约课信息");
        } else if (view.getId() == R.id.rll_qualificationInquiry) {
            RouteUtils.toCheckCertificateOfTeacher_Web(0);
            clickAnalysisEvent("资质查询");
        } else if (view.getId() == com.syvotix.aiclassroom.pkg.R.id.rll_head || view.getId() == R.id.gifiv_head) {
            ActivityUtils.startActivity(new Intent(Utils.getApp(), EditUserInfoActivity.class));
            SPStaticUtils.put("isClickHead", true);
            clickAnalysisEvent("头像");
        } else if (view.getId() == R.id.rll_myDiscount) {
            //我的优惠
            String url;
            // The debug switch chooses between a local-network address and the production address
            // for this page.
            if (ConfigsCommon.isOpenWhenDebug()) {
                url = "http://192.168.74.58:8074/myOffer?tab=free";
            } else {
                url = "https://wechat.school.example/myOffer?showSubtract=true";
            }

            Intent intent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
            // Extras are put directly on the intent here, not through a Bundle; the keys match the
            // other web branches, plus isFromMyDiscount.
            intent.putExtra("link_url", url);
            intent.putExtra("link_title", "我的优惠");
            intent.putExtra("isFromMyDiscount", true);
            ActivityUtils.startActivity(intent);
            clickAnalysisEvent("我的优惠");
        } else if (view.getId() == R.id.rll_expandClass) {
            //拓展课程
            SPStaticUtils.put("isClickExpandClass", true);
            v_expandClassPoint.setVisibility(View.GONE);
            ApiUtils.getApi(ApiUserlayer.class).jump2ExpandClass();
            clickAnalysisEvent("拓展课程");
        } else if (view.getId() == R.id.rll_exchangeCenter) {
            //兑换中心
            String url;
            if (ConfigsCommon.isOpenWhenDebug()) {
                url = "http://192.168.74.58:8888/rh/right.htm";
            } else {
                url = "https://www.school.example/rh/right.htm";
            }

            Intent intent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("link_url", url);
            bundle.putString("link_title", "兑换中心");
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
            clickAnalysisEvent("兑换中心");
        } else if (view.getId() == R.id.rll_orderClass) {
            //约课
            ActivityUtils.startActivity(new Intent(Utils.getApp(), OrderClassActivity.class));
        } else if (view.getId() == R.id.rll_buyVip) {
            //购买Vip
            String url;
            if (ConfigsCommon.isOpenWhenDebug()) {
                url = "http://192.168.74.58:8075/MySuperCourse";
            } else {
                url = "https://web.school.example/MySuperCourse";
            }

            Intent intent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("link_url", url);
            bundle.putString("link_title", "购买VIP");
            // The extra flag is passed only for the VIP purchase page.
            bundle.putBoolean("IS_ORGIN_ALERT", true);
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
            clickAnalysisEvent("购买VIP");
        }

    }

    /**
     * Every click event carries the same screen title as the screen-view event, plus the tapped
     * entry's label.
     */
    private void clickAnalysisEvent(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("$title", "我的");
        map.put("$element_content", name);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is refreshed on every resume, so changes the activity makes to its banner
        // data appear when the user returns.
        initInviteFriendBanner();
        // Both requests go through the view model; personal info reaches onSuccess through the
        // observer set up in initView.
        getModelDefaultOfA().getSignInResult();
        getModelDefaultOfA().getPersonalInfo();
        //获取签到结果数据
        getModelDefaultOfA().getLdSignInBean().observe(this, signInBean -> {
            // Status 1 means already signed in; the two sign icons always get opposite visibility.
            iv_signed.setVisibility(signInBean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            iv_toSign.setVisibility(signInBean.getStatus() == 1 ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * 设置身份图标
     */
    private void setUserClassifyState() {
        // A type never stored reads as 0, which shows the select-identity icon.
        int type = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
        // Types 0 and 4 share the select icon; any value outside 0 to 4 leaves the current icon
        // unchanged.
        switch (type) {
            case 0:
                iv_identity.setImageResource(R.mipmap.mine_identity_select);
                break;
            case 1:
                iv_identity.setImageResource(R.mipmap.mine_child);
                break;
            case 2:
                iv_identity.setImageResource(R.mipmap.mine_school_student);
                break;
            case 3:
                iv_identity.setImageResource(R.mipmap.mine_adult);
                break;
            case 4:
                iv_identity.setImageResource(R.mipmap.mine_identity_select);
                break;
        }
    }

    /**
     * Runs on the main thread because it changes views; it is also called directly from
     * initInviteFriendBanner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(ActivityData.SuspensionBean bean) {
        // The bean is stored even when null, which disables the invite click branch.
        this.bean = bean;
        // The banner shows only when both the image and the link are present.
        if (bean != null && !TextUtils.isEmpty(bean.AdImg) && !TextUtils.isEmpty(bean.LinkUrl)) {
            iv_inviteFriends.setVisibility(View.VISIBLE);
            // A shown banner pulls the focus block up 20dp; a hidden one pulls it up 110dp so the
            // block fills the gap.
            setViewMargin(lly_focusCenter, ConvertUtils.dp2px(16), -ConvertUtils.dp2px(20), ConvertUtils.dp2px(16), 0);
            // An image path not starting with "http" is treated as relative and prefixed with
            // SYVOTIX_VIDEO.
            if (!TextUtils.isEmpty(bean.AdImg) && !bean.AdImg.startsWith("http")) {
                ImageLoaderUtil.getInstance().load(getActivity(), iv_inviteFriends, com.syvotix.apps.utils.Constants.SYVOTIX_VIDEO + bean.AdImg, new int[]{lions.pkg.R.drawable.roundbigcornerwhite, lions.pkg.R.drawable.roundbigcornerwhite});
            } else {
                // Absolute URLs ending in png or gif load through Glide; other absolute URLs go
                // through ImageLoaderUtil with the same rounded placeholder.
                if (bean.AdImg.endsWith("png") || bean.AdImg.endsWith("gif")) {
                    MainActivity activity = (MainActivity) getActivity();
                    GlideApp.with(iv_inviteFriends).load(bean.AdImg).placeholder(lions.pkg.R.drawable.roundbigcornerwhite).into(iv_inviteFriends);
                } else {
                    ImageLoaderUtil.getInstance().load(getActivity(), iv_inviteFriends, bean.AdImg, new int[]{lions.pkg.R.drawable.roundbigcornerwhite, lions.pkg.R.drawable.roundbigcornerwhite});
                }
            }
        } else {
            iv_inviteFriends.setVisibility(View.GONE);
            setViewMargin(lly_focusCenter, ConvertUtils.dp2px(16), -ConvertUtils.dp2px(110), ConvertUtils.dp2px(16), 0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(UpdateMineNotVipPathEvent event) {
        // Re-checks the booking-info entry when the new-user path changes; since
        // showOrderClassInfo only reveals, this cannot hide the row.
        showOrderClassInfo();
    }


    /**
     * Margins are in pixels, so callers convert from dp first. A null view returns null, and any
     * other view gets margin params, newly built if its current params lack margins.
     */
    private ViewGroup.LayoutParams setViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams layoutParams;
        if (view == null) {
            return null;
        }
        layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else { //不是MarginLayoutParams时创建一个新的
            // The new margin params copy width and height from the old params, so only the margins
            // change.
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        marginLayoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(marginLayoutParams);
        return marginLayoutParams;
    }

    /**
     * 显示客服热线
     *
     * @param manager 管理Fragment的manager
     * @param tag     容器tag
     */
    public static void showLiaison(FragmentManager manager, String tag, View.OnClickListener onPositive, View.OnClickListener onNegative) {
        // Builds a two-button hotline dialog; the caller supplies both button listeners and the
        // manager and tag used to show it.
        MintDialog.build(2)
                .setTitle("客服热线")
                .setMessage("400-000-0000")
                .setNegative("取消", onNegative)
                .setPositive("呼叫", onPositive)
                .show(manager, tag);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so no EventBus handler can reach views after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Gives the analytics label for an identity type: 1 to 3 have labels, and 0, 4 and any other
     * value map to an empty string.
     */
    private String getIdentity(int type) {
        if (type == 1) {
            return "学龄前幼儿";
        } else if (type == 2) {
            return "少儿";
        } else if (type == 3) {
            return "成人";
        } else if (type == 0 || type == 4) {
            return "";
        } else {
            return "";
        }
    }

}
