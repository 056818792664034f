/*
 * Abstract ApiUtils service contract for the user-privacy flow. It covers recording agreement,
 * building the privacy popup dispatcher from DataPrivacy, and an agree popup whose outcome arrives
 * through PricacyCallback's confirm or cancel.
 */
package com.syvotix.privacy.export.privacy;

import android.app.Activity;
import android.view.ViewStub;

import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiUserPrivacy<Callback> extends ApiUtils.BaseApi {
    public abstract void agreePrivacyPolicy(boolean agreed, Callback callback);

    public abstract FunctionDispatcherExt getPrivacyPolicyPop(DataPrivacy dataPrivacy, FunctionDispatcherExt function);

    public abstract void showAgreePop(Activity activity, PricacyCallback callback);

    public abstract boolean pass();

    public abstract void addTextViewVersion(ViewStub arg);

    public interface PricacyCallback {
        void confirm();

        void cancel();
    }
}
