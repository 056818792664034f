/*
 * Builds the captcha login form once and caches it. getV inflates login_captcha from the top
 * activity and fills three ViewStubs with the phone input, the captcha input and the login button.
 * The order matters: the captcha helper takes its carrier and phone text from the phone helper,
 * and the button helper is given both inputs.
 */
package com.syvotix.login.pkg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.syvotix.extralib.interaction.BaseVHelper;
import com.blankj.utilcode.util.ActivityUtils;

class VCaptchaHelper extends BaseVHelper {
    private VInputPhoneHelper mVInputPhoneHelper;
    private VLoginBtnHelper mVLoginBtnHelper;
    private VInputCaptchaHelper mVInputCaptchaHelper;
    private final VMLogin mVMLogin;
    private View root;

    public VCaptchaHelper(FragmentActivity owner) {
        super(owner);
        mVMLogin = ViewModelProviders.of(owner).get(VMLogin.class);
    }

    public View getV() {
        // Later calls return the same root, so the stubs are inflated and wired only once.
        if (root == null) {
            root = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.login_captcha, null);
            // 6 is stored as smsType and passed to VMLogin.getCaptcha when a code is requested.
            mVInputCaptchaHelper = new VInputCaptchaHelper(6);
            mVInputPhoneHelper = new VInputPhoneHelper(getCarrier());
            mVInputPhoneHelper.initUI((ViewStub) root.findViewById(R.id.inputPhoneContainer));
            mVInputCaptchaHelper.initUI(mVInputPhoneHelper, (ViewStub) root.findViewById(R.id.inputCaptchaContainer));
            mVLoginBtnHelper = new VLoginBtnHelper(mVInputCaptchaHelper, mVInputPhoneHelper);
            mVLoginBtnHelper.initUI((ViewStub) root.findViewById(R.id.loginbtnContainer));
        }
        return root;
    }
}
