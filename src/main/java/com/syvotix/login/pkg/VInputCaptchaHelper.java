/*
 * Manages the captcha row: the get-code button, the captcha field and its underline. It borrows
 * the activity, the VMLogin and the phone text from a VInputPhoneHelper. The button is enabled
 * only for a phone that passes AccountUIHelper.isPassPhone, and only while no countdown is shown.
 * A countdown is recognised by 秒 in the button text pushed from VMLogin's countdown LiveData. A
 * press requests a code with the phone, smsType and area code, and logs an $AppClick event.
 */
package com.syvotix.login.pkg;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.syvotix.extralib.interaction.BaseVHelper;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.account.AccountUIHelper;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

class VInputCaptchaHelper extends BaseVHelper {
    private final int smsType;

    public VInputCaptchaHelper(int smsType) {
        // Created without an activity; initUI sets the carrier from the phone helper, so initUI
        // must run before any other method.
        super(null);
        this.smsType = smsType;
    }

    private EditText inputCaptcha;
    private TextView getCaptcha;
    private View buttomLinePhone;
    private VInputPhoneHelper mVInputPhoneHelper;
    private VMLogin mVMLogin;

    void initUI(VInputPhoneHelper mVPhoneHelper, final ViewStub vs) {
        setCarrier(mVPhoneHelper.getCarrier());
        mVMLogin = ViewModelProviders.of(getCarrier()).get(VMLogin.class);

        mVInputPhoneHelper = mVPhoneHelper;
        View contentV = ViewStubUtil.getInstance().initContentV(vs, "", R.layout.login_inputcaptcha);
        getCaptcha = contentV.findViewById(R.id.getCaptcha);
        buttomLinePhone = contentV.findViewById(R.id.buttomLinePhone);
        inputCaptcha = contentV.findViewById(R.id.inputCaptcha);
        inputCaptcha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setDivideLight(!hasFocus);
            }
        });
        // Phone edits re-check the button only when no countdown text is shown, so typing cannot
        // re-enable it mid-countdown.
        mVInputPhoneHelper.setInputWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!getCaptcha.getText().toString().contains("秒")) {
                    getCaptcha.setEnabled(AccountUIHelper.isPassPhone(s.toString()));
                    getCaptcha.setTextColor(ColorUtils.getColor(getCaptcha.isEnabled() ? R.color.login_FF0733B8 : R.color.login_grey));
                }
                super.afterTextChanged(s);
            }
        });
        applyClick(getCaptcha);
        // The phone helper has already pre-filled this saved number before this watcher was
        // attached. The watcher never saw it, so the initial button state is computed here.
        String phone = SPUtils.getInstance().getString("USER_PHONE_LOGIN");
        getCaptcha.setEnabled(AccountUIHelper.isPassPhone(phone));
        getCaptcha.setTextColor(ColorUtils.getColor(getCaptcha.isEnabled() ? R.color.login_FF0733B8 : R.color.login_grey));
        mVMLogin.getLDCountdowntime().observe(getCarrier(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any posted text containing 秒 disables the button. Text without it re-enables the
                // button whatever the phone field holds.
                getCaptcha.setEnabled(!s.contains("秒"));
                getCaptcha.setTextColor(ColorUtils.getColor(getCaptcha.isEnabled() ? R.color.login_FF0733B8 : R.color.login_grey));
                getCaptcha.setText(s);
            }
        });
    }

    void setInputWatcher(TextWatcher watcher) {
        inputCaptcha.addTextChangedListener(watcher);
    }

    /**
     * true gives grey, used when the field loses focus; a focused field gets the highlight colour.
     */
    void setDivideLight(boolean isLight) {
        buttomLinePhone.setBackgroundColor(ColorUtils.getColor(isLight ? R.color.login_grey : R.color.login_FF0733B8));
    }

    String getCaptcha() {
        return inputCaptcha.getText().toString().trim();
    }

    @Override
    protected void onDebouncingClick(View v) {
        super.onDebouncingClick(v);
        if (v.getId() == R.id.getCaptcha) {
            String phone = mVInputPhoneHelper.getPhone();
            if (!AccountUIHelper.isPassPhone(phone)) {
                return;
            }
            // Disabled at once so a second tap cannot send another request before countdown text
            // arrives.
            getCaptcha.setEnabled(false);
            mVMLogin.getCaptcha(phone, smsType, mVInputPhoneHelper.getAreaCode());

            HashMap<String, Object> params = new HashMap<>();
            params.put("$title", "验证码登录页");
            // The analytics label separates a first request from a resend. Only the exact text
            // 获取验证码 counts as first; any other button text is logged as 重新获取.
            if (TextUtils.equals(getCaptcha.getText().toString().trim(), "获取验证码"))
                params.put("$element_content", "获取验证码");
            else
                params.put("$element_content", "重新获取");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", params);
        }
    }
}
