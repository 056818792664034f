/*
 * Login screen that switches between password and captcha forms inside a Gloading holder wrapped
 * around loginPH. Each switch restyles the tabs and sends page-view analytics. initView registers
 * for EventBus and shows the title bar only when the isCloseOther extra is true. It wires both
 * tabs to updateUI, starts on the captcha form, inflates the privacy text and tries one-key login
 * after 500 ms. The title bar's left icon and each OneKeyLoginEvent repeat that attempt. Pressing
 * back twice within a second exits the app.
 */
package com.syvotix.login.pkg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.utlis.Media;
import com.syvotix.extralib.utlis.TokenNo;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.loginonekey.export.ApiLoginJ;
import com.syvotix.privacy.export.privacy.ApiUserPrivacy;
import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.OnTitleBarListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录 Activity
 */
@Media
@TokenNo
public class ALogin extends BaseVAChild<VMLogin> {

    private TextView toLoginByPw;
    private TextView toLoginByCaptcha;
    /**
     * Read from the "isCloseOther" extra both on creation and on onNewIntent. Its only effect here
     * is the title bar's visibility.
     */
    private boolean isCloseOther = false;
    private View hint_registedor;
    private ProgressDialog mProgressDialog;
    /**
     * Created on the first updateUI call. Status 1 shows the password form and status 2 the
     * captcha form.
     */
    private Gloading.Holder mHolder;
    /**
     * Runs the delayed one-key attempt. onDestroy clears it so the attempt cannot fire on a
     * destroyed activity.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }

    private ConstraintLayout constraintLayout;

    @Override
    public int getLayoutId() {
        return R.layout.login_a_login;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, otherwise getIntent would still return the old extras.
        setIntent(intent);
        isCloseOther = getIntent().getBooleanExtra("isCloseOther", false);
        titlebar.setVisibility(!isCloseOther ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        // Paired with the unregister in onDestroy. Without registering, OneKeyLoginEvent would
        // never reach onEventMainThrad.
        EventBus.getDefault().register(this);
        mProgressDialog = U_Dialog.instant().initProgress(this, false);

        hint_registedor = mRootView.findViewById(R.id.hint_registedor);
        constraintLayout = (ConstraintLayout) mRootView.findViewById(R.id.selected_cl);
        titlebar.setLeftIcon(getResources().getDrawable(R.mipmap.login_back_icon));
        isCloseOther = getIntent().getBooleanExtra("isCloseOther", false);
        titlebar.setVisibility(isCloseOther ? View.VISIBLE : View.GONE);
        titlebar.setLineVisible(false);
        // Replaces the tab selector's layout params with LinearLayout ones. The dp margins are
        // converted to pixels for the current screen density.
        LinearLayout.LayoutParams constraintParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        constraintParams.topMargin = ConvertUtils.dp2px(50);
        constraintParams.bottomMargin = ConvertUtils.dp2px(65);
        constraintParams.leftMargin = ConvertUtils.dp2px(24);
        constraintLayout.setLayoutParams(constraintParams);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                // The back icon retries one-key login instead of closing the screen.
                ALogin.this.toOneKeyLogin();
            }

            @Override
            public void onTitleClick(View titleBar) {
            }

            @Override
            public void onRightClick(View titleBar) {
            }
        });
        toLoginByCaptcha = (TextView) mRootView.findViewById(R.id.toLoginByCaptcha);

        ClickUtils.applySingleDebouncing(toLoginByCaptcha, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        toLoginByPw = (TextView) mRootView.findViewById(R.id.toLoginByPw);

        ClickUtils.applySingleDebouncing(toLoginByPw, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /* 切换页面 */
        updateUI(false);
        // Inflates the privacy text into the ph_privacy_textview stub through the privacy module's
        // API.
        prvacy();

        // Delays the first one-key attempt by 500 ms instead of starting it inside initView.
        mHandler.postDelayed(() -> {
            toOneKeyLogin();
        }, 500);

    }

    private void prvacy() {
        ApiUtils.getApi(ApiUserPrivacy.class).addTextViewVersion((ViewStub) findViewById(R.id.ph_privacy_textview));
    }

    /**
     * One-key login runs only when the SDK reports successful init and the current network
     * supports verification. The stored user base is reset before handing off. In every other case
     * the method only logs, and the user stays on the form.
     */
    private void toOneKeyLogin() {
        // 初始化成功
        if (ApiUtils.getApi(ApiLoginJ.class).isInitSuccess()) {
            LogUtils.e("极光一键登录初始化", "Init Success");
            if (ApiUtils.getApi(ApiLoginJ.class).checkVerifyEnable()) {
                //清空之前用户账号
                UserUtils.resetUserBase();
                //走一键登录
                ApiUtils.getApi(ApiLoginJ.class).handlerOneKeyLogin(this);
            } else {
                //当前网络环境不支持认证
                LogUtils.e("极光一键登录初始化", "old : 当前网络环境不支持认证");
            }
        } else {
            LogUtils.e("极光一键登录初始化", "Init failed");
        }
    }

    /**
     * Always shows status 1 for the password form or 2 for the captcha form. Together with
     * setTopUI, each switch logs two $AppViewScreen events with the same title: one here with a
     * null context, one there with this activity.
     */
    private void updateUI(boolean isLoginByPw) {

        if (mHolder == null) {
            Gloading.Adapter adapter = new LgoinTwoTypesAdapter(this);
            mHolder = Gloading.from(adapter).wrap(findViewById(R.id.loginPH));
        }
        if (isLoginByPw) {
            mHolder.showLoadingStatus(1);
        } else {
            mHolder.showLoadingStatus(2);
        }

        setTopUI(isLoginByPw);
        Map<String, Object> properties = new HashMap<>();

        /* 页面事件 - 神策埋点 */
        properties.put("$title", isLoginByPw ? "密码登录页" : "验证码登录页");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", properties);

    }

    /**
     * Colours the active tab black and the other grey. The register hint becomes INVISIBLE,
     * keeping its space, on the password form. The page name goes through CacheMemoryStaticUtils
     * under "loginPageNameCur" and is read back for analytics and the window title.
     */
    private void setTopUI(boolean isLoginByPw) {
        if (isLoginByPw) {

            toLoginByPw.setTextColor(getResources().getColor(R.color.login_black));
            toLoginByCaptcha.setTextColor(getResources().getColor(R.color.login_grey));
        } else {
            toLoginByCaptcha.setTextColor(getResources().getColor(R.color.login_black));
            toLoginByPw.setTextColor(getResources().getColor(R.color.login_grey));
        }
        hint_registedor.setVisibility(isLoginByPw ? View.INVISIBLE : View.VISIBLE);

        CacheMemoryStaticUtils.put("loginPageNameCur", isLoginByPw ? "密码登录页" : "验证码登录页");

        /* 神策埋点 */
        Map map = new HashMap();
        map.put("$title", CacheMemoryStaticUtils.get("loginPageNameCur"));
        AnalysisUtils.getInstance().addAnalysisEvent(ALogin.this, "$AppViewScreen", map);
        setTitle((CharSequence) CacheMemoryStaticUtils.get("loginPageNameCur"));
    }


    /**
     * The base class's loading hook shows the progress dialog; msg is ignored.
     */
    @Override
    protected void showLoading(String msg) {
        progressShow();
    }

    public void progressShow() {
        // show() can throw, for example when the window is not attached. The exception is only
        // logged so the caller is not interrupted.
        try {
            mProgressDialog.show();
            LogUtils.e("mProgressDialog.show：：" + "BaseVActivity(" + this.getClass().getName() + ")");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public void progressDismiss() {
        try {
            mProgressDialog.dismiss();
            LogUtils.e("mProgressDialog.dismiss：：" + "BaseVActivity(" + this.getClass().getName() + ")");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Dismisses the progress dialog when the base class hides its loading or error state.
     */
    @Override
    protected void hideEmptyOrErrUI() {
        progressDismiss();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * Time of the last counted back press in milliseconds. Starting at 0 means the first press
     * always lands in the toast branch.
     */
    private double firstClickTime = 0;

    /*实现双击退出应用*/
    @Override
    public void onBackPressed() {
        double current = System.currentTimeMillis();
        double period = current - firstClickTime;
        // Example: a press at time t shows the toast. A press at t+600 gives a period of 600,
        // which is not above 1000, so the app exits. A press at t+1500 starts a new window
        // instead.
        if (period > 1000) {
            firstClickTime = current;
            //一秒内连续按两次才会退出应用
            ToastUtil.showToast("双击退出");
        } else {
            //退出
            AppUtils.exitApp();
        }
    }


    /**
     * Delivered on the main thread, so toOneKeyLogin can touch views and start UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(OneKeyLoginEvent event) {
        toOneKeyLogin();
    }

    @Override
    protected void onDestroy() {
        // Dropping all pending messages stops the delayed one-key attempt from running after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDebouncingClick(View v) {
    }

    @Override
    public void doBusiness() {
    }
}
