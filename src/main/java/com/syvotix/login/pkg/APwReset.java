/*
 * Password-reset screen assembled from four view helpers, each inflated into a ViewStub. The
 * helpers are phone input, captcha input linked to the phone helper, password input, and a button
 * helper that receives the other three. The base class's showLoading and hideEmptyOrErrUI hooks
 * show and dismiss a progress dialog created first in initView.
 */
package com.syvotix.login.pkg;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.utlis.TokenNo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

@TokenNo
public class APwReset extends BaseVAChild<VMLogin> {

    @Override
    protected void settitleBar() {
        super.settitleBar();
        // Sets the title to the reset-password caption and hides the divider line.
        titlebar.setTitle("重新设置密码");
        titlebar.setLineVisible(false);
    }

    @Override
    protected void showLoading(String msg) {
        progressShow();
    }

    public void progressShow() {
        // Failures in show() are logged and swallowed so the loading hook never throws.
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


    @Override
    protected void hideEmptyOrErrUI() {
        progressDismiss();
    }

    public static void start() {
        ActivityUtils.startActivity(APwReset.class);
    }


    private VInputCaptchaHelper mVInputCaptchaHelper;
    private VInputPhoneHelper mVInputPhoneHelper;
    private VInputPwHelper mVInputPwHelper;
    private VLoginBtnHelper mVLoginBtnHelper;
    private ProgressDialog mProgressDialog;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.login_a_pwreset;
    }


    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        // Created first, because the loading hooks call it as soon as the helpers start work.
        mProgressDialog = U_Dialog.instant().initProgress(this, false);

        mVInputPwHelper = new VInputPwHelper(this);
        mVInputPwHelper.initUI((ViewStub) mRootView.findViewById(R.id.inputPwContainer));

        mVInputCaptchaHelper = new VInputCaptchaHelper(1);

        mVInputPhoneHelper = new VInputPhoneHelper(this);
        mVInputPhoneHelper.initUI((ViewStub) mRootView.findViewById(R.id.inputPhoneContainer));
        // The phone helper must already be built and initialized, because the captcha helper is
        // given it here.
        mVInputCaptchaHelper.initUI(mVInputPhoneHelper
                , (ViewStub) mRootView.findViewById(R.id.inputCaptchaContainer));

        // Built last because it takes the three input helpers created above.
        mVLoginBtnHelper = new VLoginBtnHelper(mVInputCaptchaHelper, mVInputPhoneHelper, mVInputPwHelper);
        mVLoginBtnHelper.initUI((ViewStub) mRootView.findViewById(R.id.loginbtnContainer));


    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void doBusiness() {

    }
}
