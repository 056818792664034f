package com.syvotix.baselib.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;
import android.os.StatFs;
import android.util.TypedValue;

import com.blankj.utilcode.util.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syvotix.baselib.network.http.AclassURLSignUtils;
import com.syvotix.common.util.DesUtil;
import com.syvotix.common.util.MD5Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the classroom library: the app and device, request signatures, texts.
 */
public class Utils {

    /** The LiveEventBus key on which a refused token is announced. */
    public static final String KEY_TOKEN_INVALID = "key_tokenInvalid";

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    public static boolean isTabletDevice() {
        return (getApp().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getAppName(Context context) {
        return AppUtils.getAppName(context.getPackageName());
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }

    /**
     * dp in pixels.
     */
    public static int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * dp in pixels, for the app's screen.
     */
    public static int dp2px(float dp) {
        return (int) (dp * getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp in pixels, for the context's screen.
     */
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Tells the screens (LiveEventBus key_tokenInvalid) that the server refused the token.
     */
    public static void sendTokenValidateBroadcast() {
        LiveEventBus.get(KEY_TOKEN_INVALID).post("token invalid");
    }

    /**
     * Signs the parameters with the classroom signing rule (AclassURLSignUtils).
     */
    @SuppressWarnings("unchecked")
    public static Map<String, String> addSign(Map parameters) {
        return AclassURLSignUtils.addSign((Map<String, String>) parameters);
    }

    /** The password as the classroom login takes it: its MD5. */
    public static String encrypt(String password) {
        return MD5Util.encryptMD5ToHexString(password);
    }

    /** Account data as the classroom login takes it: AES in Base64, as the app's login sends it. */
    public static String desEncode(String text) {
        return DesUtil.encipherAES2Base64(text);
    }

    /**
     * The Signature header of a room request: the classroom signing rule over its values.
     */
    public static String getRoomSig(int clid, String token, long time, String clientName) {
        Map<String, String> values = new HashMap<>();
        values.put("clid", String.valueOf(clid));
        values.put("token", token);
        values.put("timespan", String.valueOf(time));
        values.put("clientname", clientName);
        return AclassURLSignUtils.addSign(values).get("sign");
    }

    /**
     * The Signature header of a lesson page request: the classroom signing rule over its values.
     */
    public static String getLessonPageSig(long uid, long startTime, long endTime, int page, int pageSize,
                                          String clientName, long time, String token) {
        Map<String, String> values = new HashMap<>();
        values.put("uid", String.valueOf(uid));
        values.put("starttime", String.valueOf(startTime));
        values.put("endtime", String.valueOf(endTime));
        values.put("page", String.valueOf(page));
        values.put("pagesize", String.valueOf(pageSize));
        values.put("clientname", clientName);
        values.put("timespan", String.valueOf(time));
        values.put("token", token);
        return AclassURLSignUtils.addSign(values).get("sign");
    }

    /**
     * The text cut to at most maxLength characters, with "..." where it was cut.
     */
    public static String handleText(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) return text;
        return text.substring(0, maxLength) + "...";
    }

    /**
     * The text with each match of the pattern replaced.
     */
    public static String sensitiveRegex(String text, String regex, String replacement) {
        return text == null ? null : text.replaceAll(regex, replacement);
    }

    /** Free memory in MB. */
    public static long getAvailMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.availMem / (1024 * 1024);
    }

    /** Free external storage in MB, as text. */
    public static String getSDCardMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return String.valueOf(stat.getAvailableBytes() / (1024 * 1024));
    }
}
