/*
 * Gloading adapter that supplies the two login forms by treating the status position as a form id:
 * 1 yields the password view and 2 the captcha view. Each helper is created against the owning
 * activity on first request and then reused for later requests.
 */
package com.syvotix.login.pkg;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.billy.android.loading.Gloading;

/**
 * 登录 密码 验证码，两种方式
 */
class LgoinTwoTypesAdapter implements Gloading.Adapter {

    public LgoinTwoTypesAdapter(FragmentActivity owner) {
        this.owner = owner;
    }

    /**
     * These values arrive as position in getView; any other position returns null, so no view is
     * shown.
     */
    final static int loginByPw = 1;
    final static int loginByCaptcha = 2;

    private final FragmentActivity owner;
    private VPwHelper mVPwHelper;
    private VCaptchaHelper mVCaptchaHelper;

    @Override
    public View getView(Gloading.Holder holder, View convertView, int position) {
        if (position == loginByPw) {
            return getPwV();
        } else if (position == loginByCaptcha) {
            return getCaptchaV();
        }
        return null;
    }

    private View getPwV() {
        if (mVPwHelper == null)
            mVPwHelper = new VPwHelper(owner);
        return mVPwHelper.getV();
    }

    private View getCaptchaV() {
        if (mVCaptchaHelper == null)
            mVCaptchaHelper = new VCaptchaHelper(owner);
        return mVCaptchaHelper.getV();
    }
}
