/*
 * Keeps one device ID in a static field backed by preferences under KeyDeviceID. saveDeviceID
 * writes both and uses PhoneUtils.getDeviceId() in place of an empty input. getDeviceID reads the
 * field and reloads it from preferences while it is empty.
 */
package com.syvotix.aoid;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;

public class PhoneDeviceUtil2 {
    private static String deviceID;
    private static final String KeyDeviceID = "KeyDeviceID";

    public static void saveDeviceID(String deviceID) {
        try {
            if (TextUtils.isEmpty(deviceID)) {
                PhoneDeviceUtil2.deviceID = PhoneUtils.getDeviceId();
                SPStaticUtils.put(KeyDeviceID, PhoneDeviceUtil2.deviceID, true);
            } else {
                PhoneDeviceUtil2.deviceID = deviceID;
                SPStaticUtils.put(KeyDeviceID, deviceID, true);
            }
        } catch (Exception e) {
            // A failure is only printed, so callers get no signal and the stored ID may be
            // unchanged.
            e.printStackTrace();
        }
    }

    public static String getDeviceID() {
        if (TextUtils.isEmpty(deviceID)) {
            deviceID = SPStaticUtils.getString(KeyDeviceID);
        }
        LogUtils.e("设备唯一标识：" + deviceID);
        return deviceID;
    }

}
