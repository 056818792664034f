/*
 * Obtains a device identifier through the MDID SDK and stores it with PhoneDeviceUtil2.
 * saveDeviceId initialises the SDK library when needed, then MiitHelper reports back. A reported
 * ID is stored and handed to the callback. An error or exception stores an empty ID, which
 * PhoneDeviceUtil2 replaces with a fallback.
 */
package com.syvotix.aoid;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bun.miitmdid.core.JLibrary;

public class AoidUtils {

    public void saveDeviceId(Context context, OnNewDeciceCallback onNewDeciceCallback) {
        try {
            // Runs on first use, and again whenever no ID is stored, even if the inited flag is
            // already set.
            if (!SPStaticUtils.getBoolean("inited", false) || TextUtils.isEmpty(AoidUtils.getDeviceId())) {
                JLibrary.InitEntry(context);
                SPStaticUtils.put("inited", true);
            }
            new MiitHelper(new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnIdsAvalid(String ids) {
                    PhoneDeviceUtil2.saveDeviceID(ids);
                    if (onNewDeciceCallback != null) {
                        onNewDeciceCallback.support(ids);
                    }
                }

                @Override
                public void unSupport() {

                    // An unsupported device stores nothing, and the callback gets an empty string.
                    if (onNewDeciceCallback != null) {
                        onNewDeciceCallback.unsupport("");
                    }
                }

                @Override
                public void onError() {
                    PhoneDeviceUtil2.saveDeviceID("");
                }
            }).getDeviceIds(context);


        } catch (Exception e) {
            PhoneDeviceUtil2.saveDeviceID("");
        }
    }

    public static String getDeviceId() {
        return PhoneDeviceUtil2.getDeviceID();
    }

}
