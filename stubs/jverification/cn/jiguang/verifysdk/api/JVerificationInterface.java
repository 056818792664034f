// Stand-in for JVerification (cn.jiguang.verifysdk), the one-key login SDK no registry serves. One-key login
// works from the device's own inputs: it is possible when the device knows its phone number
// (TelephonyManager.getLine1Number), and the login token stands for that number (jverify:NUMBER), which the
// app's backend stand-in (stubs/server, JiGuang_OneKeyLogin) takes for the phone. loginAuth shows the authorization page
// over the resumed activity (AuthPage); callbacks arrive on the main thread, as the SDK's do.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class JVerificationInterface {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String TOKEN_PREFIX = "jverify:";

    private static boolean initSuccess;
    private static Application application;
    private static Activity resumedActivity;
    private static JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder().build();

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        // Follows the activities of the application; a later Application (a test's, as a new process) anew.
        if (application != context.getApplicationContext()) {
            application = (Application) context.getApplicationContext();
            resumedActivity = null;
            application.registerActivityLifecycleCallbacks(new ResumedActivityTracker());
        }
        initSuccess = true;
        MAIN.post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** One-key login needs a phone number the device knows. */
    public static boolean checkVerifyEnable(Context context) {
        return !TextUtils.isEmpty(phoneNumber(context));
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        boolean enabled = checkVerifyEnable(context);
        MAIN.post(() -> listener.onResult(enabled ? 7000 : 7001, enabled ? "pre login success" : "当前网络环境不支持认证"));
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        String number = phoneNumber(context);
        String operator = operator(context);
        if (TextUtils.isEmpty(number)) {
            MAIN.post(() -> listener.onResult(2016, "当前网络环境不支持认证", operator));
        } else {
            fetchToken(number, operator, listener, 2000);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** Shows the authorization page; pressing its login button with the privacy box ticked hands over the token. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        String number = phoneNumber(context);
        String operator = operator(context);
        Activity activity = context instanceof Activity ? (Activity) context : resumedActivity;
        MAIN.post(() -> {
            if (TextUtils.isEmpty(number)) {
                listener.onResult(6001, "fetch loginToken failed: 当前网络环境不支持认证", operator);
            } else if (activity == null || activity.isFinishing()) {
                listener.onResult(6001, "fetch loginToken failed: no page to show", operator);
            } else {
                new AuthPage(activity, uiConfig, settings, listener, number, operator).show();
            }
        });
    }

    /** The token the app's backend takes for the SIM's number (jverify:NUMBER, stubs/server); answers okCode with it. */
    static void fetchToken(String number, String operator, VerifyListener listener, int okCode) {
        MAIN.post(() -> listener.onResult(okCode, TOKEN_PREFIX + number, operator));
    }

    private static String phoneNumber(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException noPermission) {
            return null;
        }
    }

    private static String operator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony == null ? null : telephony.getSimOperatorName();
        return name == null ? "" : name;
    }

    private static class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

        @Override public void onActivityStarted(Activity activity) { }

        @Override public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
        }

        @Override public void onActivityPaused(Activity activity) { }

        @Override public void onActivityStopped(Activity activity) { }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override public void onActivityDestroyed(Activity activity) {
            if (resumedActivity == activity) resumedActivity = null;
        }
    }
}
