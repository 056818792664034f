/*
 * Hosts the app's main screen: a bar of five NavigationView tabs, each mapped to a fragment class
 * that the presenter shows. A tab id goes through showF, which looks up the tab index and its
 * class in mFragments and repaints the bar only when showing succeeds. On every resume the VIP
 * check re-shows the fragment of the third or first tab. It also reloads the activity switch data
 * and passes it on over EventBus. Intent extras and EventBus events drive tab changes and jumps to
 * other screens. A quick double back press leaves the app.
 */
package com.syvotix.apps.mmain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.appentrance.export.appversion.ApiVersion;
import com.syvotix.appentrance.export.appversion.CheckNewVersionByNum;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.ActivityData;
import com.syvotix.apps.bean.FreshmanPopBean;
import com.syvotix.apps.event.BeginRecordTimeEvent;
import com.syvotix.apps.event.FreshmanEvent;
import com.syvotix.apps.event.GoBooksTeacherEvent;
import com.syvotix.apps.event.JumpSeakClassEvent;
import com.syvotix.apps.event.JumpStudyCenterEvent;
import com.syvotix.apps.event.RetailStoreEvent;
import com.syvotix.apps.mhome.HomeFragment;
import com.syvotix.apps.mhome.HomeNotVipFragment;
import com.syvotix.apps.mmine.view.IViewUpdateVersion;
import com.syvotix.apps.mmine.view.fragment.PersonalCenterFragment;
import com.syvotix.apps.mschool.mspokenvideos.PublicClassListActviity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.SaveTimeUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.apps.view.NavigationView;
import com.syvotix.classorder.export.ApiOrderClassVipnot;
import com.syvotix.classtool.export.GoOpenclassEvent;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.bean.GoPublicClassEvent;
import com.syvotix.extralib.utlis.OpenInstallHepler;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.push.export.jpush.ApiJpush;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.studycenter.export.api.ApiStudyCenter;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lions.export.ApiLions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseVActivity<MainAtyPresenter> implements IViewUpdateVersion {
    /**
     * 在{@link #onResume}中读取，为 true 时切换到第二个标签
     */
    @Deprecated
    public static final String MAIN_ATY_COLLEGE = "MAIN_ATY_COLLEGE";

    /**
     * Text colour for unselected tabs; colorSelected below is for the selected one.
     */
    private final static int colorDef = Color.parseColor("#FF2D3551");
    private final static int colorSelected = Color.parseColor("#FF192E79");


    /**
     * Ordered radiobutton1, 2, 3, 4, 5, matching the indexes of the icon arrays and of mFragments.
     * It is filled in onCreate, so anything that indexes it must run after that.
     */
    private NavigationView[] btns;

    /**
     * Time of the back press that last showed the exit prompt; 0 until the first press.
     */
    private long exitTime;

    @BindView(R.id.radiobutton1)
    NavigationView mRadiobutton1;
    @BindView(R.id.radiobutton2)
    NavigationView mRadiobutton2;
    @BindView(R.id.radiobutton3)
    NavigationView mRadiobutton3;
    @BindView(R.id.radiobutton4)
    NavigationView mRadiobutton4;
    @BindView(R.id.radiobutton5)
    NavigationView mRadiobutton5;

    /**
     * Indexed by tab position, as returned by getBtnIndexByBtnId. The module classes are resolved
     * once, when the activity instance is built.
     */
    private final Class[] mFragments = new Class[]{
            HomeFragment.class,
            ApiUtils.getApi(ApiOpenC.class).getOpenClassFragment(),
            ApiUtils.getApi(ApiLions.class).getForestFragmentClass(),
            ApiUtils.getApi(ApiStudyCenter.class).getStydyCenterFragment(),
            PersonalCenterFragment.class
    };

    private final Class[] mFragmentsOptional = new Class[]{
            HomeNotVipFragment.class,
            ApiUtils.getApi(ApiStudyCenter.class).getStydyCenterFragment(),
            ApiUtils.getApi(ApiOrderClassVipnot.class).getOrderClassFragmentNotVIPClass(),
            ApiUtils.getApi(ApiLions.class).getForestFragmentClass(),
            PersonalCenterFragment.class
    };

    /**
     * Same order as btns: resesDefault[i] is drawn by resetBts and resesSelected[i] by
     * setBtnSelected.
     */
    private final int[]
            resesDefault = new int[]{R.mipmap.tab_study_unselect,
                                    R.mipmap.tab_live_class_unselect,
                                    R.mipmap.tab_class_library_unselect,
                                    R.mipmap.tab_service_unselect,
                                    R.mipmap.tab_mine_unselect},
            resesSelected = new int[]{R.mipmap.tab_study_select,
                                    R.mipmap.tab_live_class_select,
                                    R.mipmap.tab_class_library_select,
                                    R.mipmap.tab_service_select,
                                    R.mipmap.tab_mine_select};

    /**
     * Id of the tab whose fragment was last shown successfully. It starts at 0, so the first
     * showF(id) never takes the shortcut.
     */
    private int lastSucceedId;
    /**
     * Tab the user last asked for, even if showing it failed. It is saved across recreation and
     * read by the VIP switch methods.
     */
    private int mCurTabId = R.id.radiobutton1;

    /**
     * Result of UserUtils.isVip, started from onResume: yes leads to switchToVip, no to
     * switchToVipNot.
     */
    private final UserUtils.VIPor callbackVipor = new UserUtils.VIPor() {
        @Override
        public void end() {
            super.end();
        }

        @Override
        public void beforeStart() {
            super.beforeStart();
        }

        @Override
        public void yes(UserUtils.IsVip isVip) {
            super.yes(isVip);
            switchToVip();
        }

        @Override
        public void no() {
            super.no();
            switchToVipNot();
        }
    };

    public boolean mBeanDialogDismissed = true;
    /**
     * Popup id to whether it is showing. Created on first write in setIsShowingOr and read by
     * cantShow.
     */
    private Map<Integer, Boolean> isShowingPopup;
    public boolean updateShowed = false;
    public boolean isShowing188or;
    public boolean canDebug = ConfigsCommon.isOpenWhenDebug(false);
    public boolean showBigGift = false;
    public boolean isNewUserPath = false;

    /**
     * True while an activity switch request is in flight; getActivitySwitch sets it and the
     * callback's onEnd clears it.
     */
    boolean isLoadingActivitySwitch;
    public ActivityData.SuspensionBean mineActivityData;
    /**
     * Created on the first request and reused on every later one.
     */
    private CallBackForRetrofitChild<ActivityData> callbackOfActivityFloat;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so that parseIntent, which reads getIntent, sees it.
        setIntent(intent);
        parseIntent();
    }

    /**
     * Maps the key_MainPageTab extra to an action. 0 or missing extras clicks the first tab, 1
     * clicks the third tab, 20 posts a sticky GoOpenclassEvent, and 30 clicks the fifth tab. Any
     * other value does nothing.
     */
    private void parse2SomeTab(Intent intent) {
        int whichTab;
        Bundle extras = intent.getExtras();
        if (extras == null){
            whichTab = 0;
        }else {
            whichTab = extras.getInt("key_MainPageTab", 0);
        }

        switch (whichTab) {
            case 0:
                btns[0].performClick();
                break;
            case 1:
                btns[2].performClick();
                break;
            case 20:
                EventBus.getDefault().postSticky(new GoOpenclassEvent());
                break;
            case 30:
                btns[4].performClick();
                break;
        }
    }

    private void parseIntent(){
        Intent intent = getIntent();
        parse2SomeTab(intent);

        LogUtils.e("onNewIntent："+intent);
        ApiUtils.getApi(ApiJpush.class).handleOpenClick(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate and before the views are used by this method.
        setTheme(lions.pkg.R.style.TranslucentTheme);
        EventBus.getDefault().register(this);
        ApiUtils.getApi(ApiPicBook.class).setNeedShowPicbookShare(true);

        mProgressDialog.setMessage("学习内容准备中……");
        // Built here because mineShowTip and parseIntent, called later in this method, index into
        // it.
        btns = new NavigationView[]{
                mRadiobutton1,
                mRadiobutton2,
                mRadiobutton3,
                mRadiobutton4,
                mRadiobutton5
        };
        mineShowTip();
        // 恢复保存的标签
        if (null != savedInstanceState) {
            // The saved value is a view id, not an index. Tabs other than the first and third are
            // shown at once. Those two are left to the VIP-dependent switch that onResume starts.
            int indexShowingSaved = savedInstanceState.getInt("indicatorNum");
            mCurTabId = indexShowingSaved;
            if (indexShowingSaved != R.id.radiobutton1 && indexShowingSaved != R.id.radiobutton3){
                showF(indexShowingSaved);
            }
        }
        addQiYuKfListener();
        // the home pop chains: the home tab asks for its pops twice a round, VIP on 1, not VIP on 2
        UiMessageUtils.getInstance().addListener(1, new CallbackPops(2));
        UiMessageUtils.getInstance().addListener(2, new CallbackPops(2));
        getPresenter().getUserInfo();
        // Asks the server for freshman data. mineShowTip above has already read whatever an
        // earlier run stored.
        getFreshmanPopInfo();

        //友盟登录统计
        MobclickAgentEventImpl.onProfileSignIn("" + Constants.Extra.getWaiJiaoUId());

        //护眼模式开启时重置计时
        if (SPStaticUtils.getBoolean(com.syvotix.extralib.Constants.ProtectedEyeTime.ProtectedEyeTime_IS_OPEN, true)){
            // A protection type of -1 skips the reset even when protection is on.
            if (SPStaticUtils.getInt(com.syvotix.extralib.Constants.ProtectedEyeTime.ProtectedEye_TYPE, 0) != -1) {
                SaveTimeUtils.getInstance().resetTimeRecord();
            }
        }
        // Runs last so btns exists for the tab clicks it may perform.
        parseIntent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab's view id, which onCreate reads back as a view id.
        outState.putInt("indicatorNum",mCurTabId);
    }

    @Override
    protected void onResume() {
        // Starts the VIP check before super.onResume.
        goWithVipOr();
        super.onResume();
        boolean filed = SPUtils.getInstance().getBoolean(MAIN_ATY_COLLEGE, false);
        // The flag is cleared right after reading, so one stored true switches to the second tab
        // on only one resume.
        SPUtils.getInstance().put(MAIN_ATY_COLLEGE, false);
        if (filed) {
            btns[1].performClick();
        }

        if(mPresenter!=null)
            mPresenter.getUpdataRegisidId();
        getActivitySwitch();
        getPresenter().bindSensorsAndUmeng();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the listeners for ids 1 and 2 registered in onCreate.
        UiMessageUtils.getInstance().removeListeners(1);
        UiMessageUtils.getInstance().removeListeners(2);
        SaveTimeUtils.getInstance().removeAllcallback();
        OpenInstallHepler.getInstance().destroy();
    }

    private void getActivitySwitch() {
        // 已经在加载
        if (isLoadingActivitySwitch)
            return;

        // Flips false to true; onEnd flips it back, so a resume during a pending request sends no
        // second request.
        isLoadingActivitySwitch = !isLoadingActivitySwitch;

        // The ternary assigns callbackOfActivityFloat on the first call and passes the cached one
        // afterwards.
        getPresenter().getActivitySwitch(callbackOfActivityFloat == null ?
                callbackOfActivityFloat = new CallBackForRetrofitChild<ActivityData>() {
                    @Override
                    public void onFailur(String... ss) {
                        // Failure, null data and unexpected codes all post an empty ActivityData,
                        // so subscribers still receive a value.
                        postActivity2Fs(new ActivityData());
                    }

                    @Override
                    protected void onNullData() {
                        postActivity2Fs(new ActivityData());
                    }

                    @Override
                    protected void onElseCode(int s, String message) {
                        postActivity2Fs(new ActivityData());
                    }

                    @Override
                    protected void onSucceed(ActivityData activityData) {
                        postActivity2Fs(activityData);
                    }

                    @Override
                    public void onEnd() {
                        isLoadingActivitySwitch = !isLoadingActivitySwitch;
                    }

                    @Override
                    public void cantRequest(int... orderOr) {

                    }
                } :
                callbackOfActivityFloat);
    }

    /*
    info:新人有礼
     */
    private void getFreshmanPopInfo(){
        getPresenter().getFreshmanPopInfo(new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<FreshmanPopBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... orderOr) {

            }

            @Override
            public void onFailur(String... ss) {
                super.onFailur(ss);
            }

            @Override
            protected void onSucceed(FreshmanPopBean bean) {
                // Both values are stored for mineShowTip, which reads freshmanIsShow on a later
                // start. The sticky event is also delivered to subscribers that register later.
                int rewardgrowth = bean.rewardgrowth;
                int isshow = bean.isshow;
                //保存数据
                SPUtils.getInstance().put("freshmanRewardGrowth",rewardgrowth);
                SPUtils.getInstance().put("freshmanIsShow",isshow);
                EventBus.getDefault().postSticky(new FreshmanEvent());
                super.onSucceed(bean);
            }
        });
    }

    /**
     * Keeps the PersonalCenter part for later reads. It posts the whole data as sticky, then the
     * PersonalCenter part as a plain event. A missing PersonalCenter is replaced by an empty
     * SuspensionBean, so subscribers never get null.
     */
    private void postActivity2Fs(ActivityData data) {
        mineActivityData = data.PersonalCenter;

        EventBus.getDefault().postSticky(data);

        EventBus.getDefault().post(data.PersonalCenter == null ?
                new ActivityData.SuspensionBean() :
                data.PersonalCenter);
    }

    /**
     * 用来显示mine的红点
     * （1）如果新人有礼接口isshow=1，并且是当天第一次进入app，显示红点
     * （2）否则按当前版本是否点过“我的”标签决定
     */
    public void mineShowTip() {
        //(1)优先级最高
        if (SPUtils.getInstance().getInt("freshmanIsShow", 0) == 1 && isTodayFirstStartApp()){
            btns[4].showTip(true);
        }else {//(2)
            // A missing key reads as false, so a new version code shows the tip until the fifth
            // tab is clicked.
            if (!SPUtils.getInstance().getBoolean("KEY_MINE_TAB_NEW" + AppUtils.getAppVersionCode())) {//说明：没有点进去过，默认显示
                btns[4].showTip(true);
            } else {//说明：当前版本点进去过
                boolean mine_tab_new = SPUtils.getInstance().getBoolean("KEY_MINE_TAB_NEW" + AppUtils.getAppVersionCode());
                // Here the key is true, so this always hides the tip.
                btns[4].showTip(!mine_tab_new);
            }
        }
    }

    /*
    判断今天是否是第一次进入app
     */
    public boolean isTodayFirstStartApp(){
        try {
            // Compares the stored yyyy-MM-dd string with today's. When they differ, today is
            // stored and true is returned, so a second call on the same day returns false. Any
            // exception also yields false.
            String startAppTime = SPUtils.getInstance().getString("startAppTime", "2020-01-01");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date date = new Date();
            String currentTime = simpleDateFormat.format(date);

            if (!TextUtils.isEmpty(currentTime) && !TextUtils.isEmpty(startAppTime)){
                if (!startAppTime.equals(currentTime)){
                    SPUtils.getInstance().put("startAppTime",currentTime);
                    return true;
                }else {
                    return false;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 5000 ms shows the prompt. A press at 5600 ms is only 600 ms later,
        // so it exits, or only shows a toast when the test switch is on. A press at 6200 ms would
        // prompt again.
        if (System.currentTimeMillis() - exitTime > 1000) {
            ToastUtils.showShort("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            if (ConfigsCommon.isOpenWhenTest){
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("测试");
            }else {
                AppUtils.exitApp();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result to each fragment in mFragments that the presenter returns; classes
        // with no fragment are skipped.
        for (Class c : mFragments) {
            Fragment f = getPresenter().getFragment(c);
            if (f == null)
                continue;
            f.onActivityResult(requestCode, resultCode, intent);
        }

        if (requestCode == 9527) {//开始安装
            // The settings screen answers RESULT_CANCELED either way, so the permission itself
            // is checked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                ApiUtils.getApi(ApiVersion.class).installFromUri();
            } else {
                ToastUtils.showLong("请打开安装权限重试");
            }
        }
    }

    @OnClick({R.id.radiobutton1, R.id.radiobutton2, R.id.radiobutton3, R.id.radiobutton5, R.id.radiobutton4})
    public void onViewClicked(View view) {
        // Clicking the fifth tab marks it visited for this version code and hides its tip, which
        // mineShowTip then keeps hidden.
        if (view.getId() == R.id.radiobutton5){
            SPUtils.getInstance().put("KEY_MINE_TAB_NEW" + AppUtils.getAppVersionCode(), true);
            btns[4].showTip(false);
        }
        if (view.getId() == R.id.radiobutton2){
            // Read by resetBts to hide the new badge on the second tab from then on.
            SPStaticUtils.put("IS_CLICK_STUDENT_CENTER",true);
        }

        showF(view.getId());
    }

    /**
     * Repaints every tab as unselected. The second tab's new badge stays visible until
     * IS_CLICK_STUDENT_CENTER is stored.
     */
    private void resetBts() {
        for (int i = 0; i < btns.length; i++) {
            if (i == 1){
                boolean clickStudentCenter = SPStaticUtils.getBoolean("IS_CLICK_STUDENT_CENTER");
                btns[i].setHasNewVisiable(!clickStudentCenter);
            }
            btns[i].setIcon(resesDefault[i]);
            btns[i].setTextColor(colorDef);
        }
    }

    private void setBtnSelected(int index) {
        btns[index].setIcon(resesSelected[index]);
        btns[index].setTextColor(colorSelected);
    }

    /**
     * info：得到boolean型切换结果
     */
    public boolean showF(int id, Class<? extends Fragment> cls) {
        if (getPresenter() == null) {
            return false;
        }
        boolean b = getPresenter().showFragmentSucceed(cls);
        if (b) {
            lastSucceedId = id;
            setBtnButtom(id);
        }

        return b;
    }

    /**
     * showF(int id, Class<? extends Fragment> cls)
     */
    public boolean showF(int id) {
        // Records the request even when it returns early. Asking again for the tab already shown
        // returns true without work, except for the first and third tabs, which are always
        // re-shown. Example: clicking the fifth tab twice shows it once; clicking the first tab
        // twice shows it twice.
        mCurTabId = id;

        if(id == lastSucceedId && id != R.id.radiobutton3 && id != R.id.radiobutton1) {
            return true;
        }
        return showF(id, getFCByBtnId(id));
    }

    /**
     * {@link #showF(int, Class)}
     */
    private Class getFCByBtnId(int id) {
        // Only mFragments is read here.
        return mFragments[getBtnIndexByBtnId(id)];
    }

    /**
     * Re-shows the third tab's fragment when it is the current tab; otherwise nothing is shown.
     */
    private void switchToVip() {
        if (mCurTabId == R.id.radiobutton3){
            boolean b1 = showF(mCurTabId, getFCByBtnId(mCurTabId));
            if (!b1 && mCurTabId == R.id.radiobutton1){
                showF(mCurTabId, getFCByBtnId(mCurTabId));
            }
        }
    }

    private void goWithVipOr() {
        UserUtils.isVip(callbackVipor);
    }

    /**
     * Re-shows the current fragment when the current tab is the third or the first, and does
     * nothing for the others.
     */
    private void switchToVipNot() {
        if (mCurTabId == R.id.radiobutton3){
            showF(mCurTabId, getFCByBtnId(mCurTabId));
        } else if (mCurTabId == R.id.radiobutton1){
            showF(mCurTabId, getFCByBtnId(mCurTabId));
        }
    }

    /**
     * The ids do not follow index order in the switch: radiobutton4 maps to 3 and radiobutton5 to
     * 4. An unknown id falls back to 0, the first tab.
     */
    private int getBtnIndexByBtnId(int id) {
        int index = 0;
        switch (id) {
            case R.id.radiobutton1:
                index = 0;
                break;
            case R.id.radiobutton2:
                index = 1;
                break;
            case R.id.radiobutton3:
                index = 2;
                break;
            case R.id.radiobutton5:
                index = 4;
                break;
            case R.id.radiobutton4:
                index = 3;
                break;
        }
        return index;
    }

    private void setBtnButtom(int id) {
        resetBts();
        setBtnSelected(getBtnIndexByBtnId(id));
    }

    @Deprecated
    public void getAssessetAndBanner() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void checkVersionSucceed(CheckNewVersionByNum.DataBean dataBean) {
        // Success, failure and error all end by calling getAssessetAndBanner; failure and error
        // first show a test toast in debug.
        getAssessetAndBanner();
    }

    @Override
    public void checkVersionFailed(String msg) {
        if (ConfigsCommon.isOpenWhenDebug()) {
            ToastUtil.showForTest(msg);
        }
        getAssessetAndBanner();
    }

    @Override
    public void checkVersionError(Throwable e) {
        if (ConfigsCommon.isOpenWhenDebug()) {
            ToastUtil.showForTest("检测更新失败");
        }
        getAssessetAndBanner();
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    private void addQiYuKfListener() {
        ApiUtils.getApi(ApiQiyucsc.class).addQiyuListener();
    }

    /**
     * Writes overwrite the earlier flag for the same popup id.
     */
    public void setIsShowingOr(int id, boolean b){
        if (null == isShowingPopup)
            isShowingPopup = new HashMap<>();
        isShowingPopup.put(id, b);
    }

    /**
     * True when any recorded popup is flagged as showing. A null or empty map gives false, as does
     * a map of only false flags.
     */
    public boolean cantShow(){
        // null
        if (null == isShowingPopup)
            return false;

        // empty
        if(isShowingPopup.isEmpty())
            return false;

        Iterator<Boolean> iterator = isShowingPopup.values().iterator();
        while (iterator.hasNext()){
            Boolean next = iterator.next();
            if(next)
                return next;
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(GoBooksTeacherEvent event){
        try {
            // performClick goes through onViewClicked like a real tap on the third tab.
            btns[2].performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(GoPublicClassEvent event) {
        try {
                // Opens the public class list after 100 ms instead of at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent it = new Intent();
                        it.setClass(getActivity(), PublicClassListActviity.class);
                        getActivity().startActivity(it);
                    }
                }, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(GoOpenclassEvent event) {
        // Also reached from the sticky event that parse2SomeTab posts for tab value 20.
        Intent it = new Intent();
        it.setClass(this, PublicClassListActviity.class);
        startActivity(it);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(BeginRecordTimeEvent event){
        // Same reset rule as in onCreate.
        if(SPStaticUtils.getBoolean(com.syvotix.extralib.Constants.ProtectedEyeTime.ProtectedEyeTime_IS_OPEN, true)){
            if (SPStaticUtils.getInt(com.syvotix.extralib.Constants.ProtectedEyeTime.ProtectedEye_TYPE, 0) != -1) {
                SaveTimeUtils.getInstance().resetTimeRecord();
            }
        }
    }

    public void toLiveClass(){
        // Calls showF directly, so none of the click-side flags in onViewClicked are stored.
        showF(mRadiobutton2.getId());
    }

    public void toHomePage(){
        showF(mRadiobutton1.getId());
    }

    // 跳转零售店 切换底部按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(RetailStoreEvent event){
        if (event!=null){
            // Only type 1 switches, by clicking the third tab; other types are ignored.
            if (event.type == 1){
                mRadiobutton3.performClick();
            }
        }
    }

    //跳转口语课列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(JumpSeakClassEvent event){
        if (event!=null){
            ApiUtils.getApi(ApiMainJumpBookClass.class).jumpAllSpeakListActivity(getActivity(), event.taskID);
            // The task id reaches the study centre 500 ms after the speak list screen is opened.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApiUtils.getApi(ApiStudyCenter.class).setTaskId(event.taskID);
                }
            }, 500);
        }
    }

    //跳转学习中心
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(JumpStudyCenterEvent event){
        if (event!=null){
            // After 200 ms, switches to the study centre's tab and then opens the class table.
            // mRadiobutton4 is null-checked because this runs later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRadiobutton4!=null){
                        mRadiobutton4.performClick();
                    }
                    ApiUtils.getApi(ApiStudyCenter.class).jumpClassTableFragment(event.getType());
                }
            },200);
        }
    }

}
