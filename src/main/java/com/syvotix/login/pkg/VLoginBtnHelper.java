/*
 * Binds a login button to phone, captcha and password input helpers and sends a request through a
 * shared VMLogin when it is clicked. The constructor used decides the mode: captcha only means
 * captcha login, password only means password login, and both mean password reset. initUI inflates
 * the button, watches each input so the button is enabled only while every present field passes
 * its AccountUIHelper check, and observes the view model's result message. A click validates
 * again, sends the matching request and disables the button until the observer re-enables it or
 * closes the screen on a successful password update.
 */
package com.syvotix.login.pkg;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.syvotix.extralib.interaction.BaseVHelper;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.account.AccountUIHelper;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.privacy.export.privacy.ApiUserPrivacy;
import com.blankj.utilcode.util.ApiUtils;

import java.util.HashMap;

/**
 * 校验 + 登录 V层辅助类
 */
class VLoginBtnHelper extends BaseVHelper {
    /**
     * Obtained from ViewModelProviders for the carrier, so every helper that asks the same carrier
     * for VMLogin shares this instance and its isLoginOrResetPw flag.
     */
    private final VMLogin mVMLogin;
    /**
     * Null until initUI runs, so initUI must be called before any click reaches onDebouncingClick.
     */
    private TextView login;
    //验证码环节 可为空
    private VInputCaptchaHelper mVInputCaptchaHelper;
    //电话环节 必有
    private final VInputPhoneHelper mVInputPhoneHelper;
    //密码环节 可为空
    private VInputPwHelper mVInputPwHelper;

    /**
     * 无密码登录调用
     */
    public VLoginBtnHelper(VInputCaptchaHelper vInputCaptchaHelper, VInputPhoneHelper vInputPhoneHelper) {
        super(vInputPhoneHelper.getCarrier());
        mVMLogin = ViewModelProviders.of(vInputPhoneHelper.getCarrier()).get(VMLogin.class);
        mVInputCaptchaHelper = vInputCaptchaHelper;
        mVInputPhoneHelper = vInputPhoneHelper;
    }

    /**
     * 密码重置时调用
     */
    public VLoginBtnHelper(VInputCaptchaHelper vInputCaptchaHelper, VInputPhoneHelper vInputPhoneHelper, VInputPwHelper vInputPwHelper) {
        // Reuses the captcha-login setup and then adds the password helper, which makes isResetPw
        // true.
        this(vInputCaptchaHelper, vInputPhoneHelper);
        mVInputPwHelper = vInputPwHelper;
    }

    /**
     * 有密码登录调用
     */
    public VLoginBtnHelper(VInputPhoneHelper vInputPhoneHelper, VInputPwHelper vInputPwHelper) {
        // Leaves mVInputCaptchaHelper null, so every captcha check is skipped and a click takes
        // the password-login branch.
        super(vInputPhoneHelper.getCarrier());
        mVMLogin = ViewModelProviders.of(vInputPhoneHelper.getCarrier()).get(VMLogin.class);
        mVInputPwHelper = vInputPwHelper;
        mVInputPhoneHelper = vInputPhoneHelper;
    }

    void initUI(ViewStub viewStub) {
        // Inflates the button area from the stub and uses its login view as the clickable button.
        View llParent = ViewStubUtil.getInstance().initContentV(viewStub, "", R.layout.login_loginbtn_area);
        TextView login = (TextView) llParent.findViewById(R.id.login);
        this.login = login;
        applyClick(login);

        // When the message equals the password-update success text, the carrier is finished. Any
        // other message re-enables the button that the click disabled, so a failed request can be
        // retried.
        mVMLogin.getLDLoginbtn().observe(getCarrier(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                if (TextUtils.equals(msg, "密码更新成功")) {
                    getCarrier().finish();
                } else {
                    //返回后按钮恢复
                    login.setEnabled(true);
                }
            }
        });

        //有密码 有验证码 重置密码
        if (isResetPw())
            login.setText("确定");


        //电话监听
        mVInputPhoneHelper.setInputWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // While a request is in flight, the flag is set and the button state is left
                // alone. Otherwise the button is enabled only if the phone passes, the captcha
                // passes when that helper exists, and the password passes when that helper exists.
                // For example, a valid phone with a captcha helper whose code fails leaves the
                // button disabled.
                if (!mVMLogin.isLoginOrResetPw) {
                    boolean isphonePass = AccountUIHelper.isPassPhone(s.toString());
                    if (isphonePass
                            && (mVInputCaptchaHelper == null || AccountUIHelper.isPassCode(mVInputCaptchaHelper.getCaptcha()))
                            && (mVInputPwHelper == null || AccountUIHelper.isPassPwd(mVInputPwHelper.getPw())))
                        login.setEnabled(true);
                    else
                        login.setEnabled(false);
                }
                // Runs the adapter's own afterTextChanged after the button state is updated.
                super.afterTextChanged(s);
            }


        });

        //密码监听
        if (mVInputPwHelper != null) {
            mVInputPwHelper.setInputWatcher(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the same rule as the phone watcher, seen from the password field: the
                    // new password text plus the current captcha and phone.
                    if (!mVMLogin.isLoginOrResetPw) {
                        boolean isPass = AccountUIHelper.isPassPwd(s.toString());
                        if (isPass
                                && (mVInputCaptchaHelper == null || AccountUIHelper.isPassCode(mVInputCaptchaHelper.getCaptcha()))
                                && AccountUIHelper.isPassPhone(mVInputPhoneHelper.getPhone()))
                            login.setEnabled(true);
                        else
                            login.setEnabled(false);
                    }
                    super.afterTextChanged(s);
                }
            });
        }

        //验证码监听
        if (mVInputCaptchaHelper != null) {
            mVInputCaptchaHelper.setInputWatcher(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!mVMLogin.isLoginOrResetPw) {
                        boolean isPass = AccountUIHelper.isPassCode(s.toString());
                        // The code must pass and, in reset mode, so must the password; the phone
                        // is checked next to give the same rule as the other watchers.
                        boolean isCodePass = isPass
                                && (mVInputPwHelper == null || AccountUIHelper.isPassPwd(mVInputPwHelper.getPw()));
                        if (isCodePass
                                && AccountUIHelper.isPassPhone(mVInputPhoneHelper.getPhone()))
                            login.setEnabled(true);
                        else
                            login.setEnabled(false);
                    }
                    super.afterTextChanged(s);
                }
            });
        }
    }

    @Override
    protected void onDebouncingClick(View view) {
        super.onDebouncingClick(view);
        // Reaching the end of this branch disables the button. A failed phone, password or privacy
        // check returns early and leaves it enabled.
        if (view.getId() == R.id.login) {
            String phone = mVInputPhoneHelper.getPhone();
            if (!AccountUIHelper.isPassPhone(phone))
                return;

            //重置密码
            if (isResetPw()) {
                String pw = mVInputPwHelper.getPw();
                String captcha = mVInputCaptchaHelper.getCaptcha();
                mVMLogin.resetPw(phone, captcha, pw, mVInputPhoneHelper.getAreaCode());
            } else {

                //验证码登录
                if (mVInputCaptchaHelper != null) {
                    String captcha = mVInputCaptchaHelper.getCaptcha();

                    // If the privacy check does not pass, nothing is sent and the button keeps its
                    // current state.
                    if (!ApiUtils.getApi(ApiUserPrivacy.class).pass()){
                        return;
                    }
                    mVMLogin.loginCaptcha(view, phone, captcha,mVInputPhoneHelper.getAreaCode());

                    // Records an $AppClick analytics event, with page title and element content,
                    // only after the login request has been sent.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("$title","验证码登录页");
                    hashMap.put("$element_content","验证码登录");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", hashMap);
                } else {
                    //密码登录
                    String pw = mVInputPwHelper.getPw();
                    // The password is checked again here, since the button state may have been set
                    // before the last edit.
                    if (!AccountUIHelper.isPassPwd(pw))
                        return;

                    if (!ApiUtils.getApi(ApiUserPrivacy.class).pass()){
                        return;
                    }

                    mVMLogin.loginPw(view, phone, pw,mVInputPhoneHelper.getAreaCode());

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("$title","密码登录页");
                    hashMap.put("$element_content","密码登录");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", hashMap);
                }

            }

            //防止频繁点击
            login.setEnabled(false);
        }
    }

    /**
     * Only the three-argument constructor sets both helpers, so only that path chooses reset mode.
     */
    private boolean isResetPw() {
        return mVInputCaptchaHelper != null && mVInputPwHelper != null;
    }

}
