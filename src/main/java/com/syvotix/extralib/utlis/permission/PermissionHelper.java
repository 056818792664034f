/*
 * Wraps PermissionUtils so that callers can request one or more permission groups with a reason
 * for the user and optional listeners. On grant the granted listener runs. On denial the reason is
 * shown as a toast, then the denied listener runs. requestStorage and requestPhone fix the group,
 * and Permission holds the reason texts callers pass in.
 */
package com.syvotix.extralib.utlis.permission;

import android.text.TextUtils;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvotix.common.util.ToastUtil;

/**
 * Asks for permission groups (PermissionConstants names) and runs the granted or the denied
 * listener; on denial the reason tells the user what the permission was for.
 */
public class PermissionHelper {

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied();
    }

    /** Why the app asks, told to the user when a permission is denied. */
    public static class Permission {
        public static final String permissionReasonGOClsaa = "上课需要麦克风、存储和摄像头权限";
        public static final String permissionReasonPhone = "需要电话权限以识别设备";
        public static final String permissionReasonPicfromcamera = "拍照需要摄像头和存储权限";
        public static final String permissionReasonPicfromalbum = "选择相册图片需要存储权限";
        /**
         * The same text as permissionReasonPicfromalbum, under a second name.
         */
        public static final String permissionReasonForPicfromalbum = permissionReasonPicfromalbum;
        public static final String permissionReasonStoragePDF = "下载课件需要存储权限";
        public static final String permissionReasonStorageSpokenPractice = "口语练习需要麦克风和存储权限";
        public static final String permissionReasonStorage_SAVE = "保存图片需要存储权限";
        public static final String permissionReasonStorage_Share = "分享需要存储权限";
    }

    /**
     * With no denied listener, a denial only shows the reason.
     */
    public static void request(String reason, OnPermissionGrantedListener granted, String... groups) {
        request(reason, granted, null, groups);
    }

    public static void request(String reason, OnPermissionGrantedListener granted, OnPermissionDeniedListener denied, String... groups) {
        // The groups are varargs, so one request can combine several, and the callback picks one
        // listener by the combined outcome.
        PermissionUtils.permission(groups).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (granted != null) granted.onPermissionGranted();
            }

            @Override
            public void onDenied() {
                // An empty or null reason skips the toast, but the denied listener still runs.
                if (!TextUtils.isEmpty(reason)) ToastUtil.showToast(reason);
                if (denied != null) denied.onPermissionDenied();
            }
        }).request();
    }

    public static void requestStorage(String reason, OnPermissionGrantedListener granted, OnPermissionDeniedListener denied) {
        request(reason, granted, denied, PermissionConstants.STORAGE);
    }

    public static void requestPhone(String reason, OnPermissionGrantedListener granted, OnPermissionDeniedListener denied) {
        request(reason, granted, denied, PermissionConstants.PHONE);
    }
}
