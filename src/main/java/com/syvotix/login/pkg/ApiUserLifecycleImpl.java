/*
 * Implements the login lifecycle hooks. Both startLogin overloads run the same reset first: they
 * clear the cached user, log out through ApiQiyucsc when ApiUtils returns one, and set the
 * VipBookClass order selection back to an empty name and zero ids. They then open ALogin and
 * finish every other activity. toOneKeyLogin only posts a OneKeyLoginEvent on the default EventBus
 * for its subscribers. The Context argument is not used; the login screen is started from the
 * application context.
 */
package com.syvotix.login.pkg;

import android.content.Context;
import android.content.Intent;

import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;

public class ApiUserLifecycleImpl extends ApiUserLifecycle {

    @Override
    public boolean startLogin(Context context) {
        UserUtils.resetUserBase();

        ApiQiyucsc apiQiyucsc = ApiUtils.getApi(ApiQiyucsc.class);
        // Null-checked because ApiUtils.getApi returns null when no implementation is registered.
        if (apiQiyucsc != null)
            apiQiyucsc.logout();

        ApiUtils.getApi(ApiVipbookclass.class).setCategoryname("");
        ApiUtils.getApi(ApiVipbookclass.class).setOrderCatid(0);
        ApiUtils.getApi(ApiVipbookclass.class).setOrderSid(0);
        ApiUtils.getApi(ApiVipbookclass.class).setOrderIscustomsid(0);

        startLoginActivity(false);
        return true;
    }

    /**
     * Starts ALogin from the application context with isCloseOther as an extra. It then finishes
     * every activity that is not ALogin, so the login screen is left alone on the stack.
     */
    private static void startLoginActivity(boolean isCloseOther) {
        Intent intent = new Intent(Utils.getApp(), ALogin.class);
        intent.putExtra("isCloseOther", isCloseOther);
        ActivityUtils.startActivity(intent);
        ActivityUtils.finishOtherActivities(ALogin.class);
    }

    /**
     * Runs the same reset sequence as the one-argument overload; only the isCloseOther flag handed
     * to ALogin differs.
     */
    @Override
    public boolean startLogin(Context context, boolean isCloseOther) {
        UserUtils.resetUserBase();

        ApiQiyucsc apiQiyucsc = ApiUtils.getApi(ApiQiyucsc.class);
        if (apiQiyucsc != null)
            apiQiyucsc.logout();

        ApiUtils.getApi(ApiVipbookclass.class).setCategoryname("");
        ApiUtils.getApi(ApiVipbookclass.class).setOrderCatid(0);
        ApiUtils.getApi(ApiVipbookclass.class).setOrderSid(0);
        ApiUtils.getApi(ApiVipbookclass.class).setOrderIscustomsid(0);

        startLoginActivity(isCloseOther);
        return true;
    }

    @Override
    public void toOneKeyLogin() {
        EventBus.getDefault().post(new OneKeyLoginEvent());
    }

}
