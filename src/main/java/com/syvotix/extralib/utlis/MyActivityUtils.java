/*
 * Starts other apps' screens from the application context: the dialer, pre-filled with a number,
 * and the launcher activity of the WECHAT package when that package is installed.
 */
package com.syvotix.extralib.utlis;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.S;

/**
 * Opens other apps: the dialer, WeChat.
 */
public class MyActivityUtils {

    private static final String WECHAT = "com.tencent.mm";

    /**
     * Opens the dialer with the number, or with the customer service number where none is given.
     */
    public static void toCallcompany(String phone) {
        // TextUtils.isEmpty treats null and "" alike. ACTION_DIAL only puts the number into the
        // dialer, and the user still taps to call.
        String number = TextUtils.isEmpty(phone) ? S.phonenumbercustomservice : phone;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static void startWechat() {
        if (!AppUtils.isAppInstalled(WECHAT)) {
            ToastUtil.showToast("请先安装微信");
            return;
        }
        // getLaunchIntentForPackage can return null even for an installed package, for example one
        // with no launcher activity; then nothing opens and no toast is shown.
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(WECHAT);
        if (intent != null) ActivityUtils.startActivity(intent);
    }
}
