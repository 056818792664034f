// Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn), which no registry serves: a plain
// stand-in that keeps what the app hands it (options, the signed-in user, push listeners) and hands a
// customer-service message that a run or test delivers to the listeners.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Unicorn {
    private static YSFOptions options;
    private static YSFUserInfo userInfo;
    private static final List<OnPushMessageListener> pushListeners = new ArrayList<>();

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        if (context == null || appKey == null) return false;
        options = ysfOptions;
        return true;
    }

    public static boolean isInit() {
        return options != null;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    public static void addPushMessageListener(OnPushMessageListener listener) {
        synchronized (pushListeners) {
            pushListeners.add(listener);
        }
    }

    /** Delivers a message from customer service, as the service would push it. */
    public static void deliverPushMessage(String content, String role) {
        List<OnPushMessageListener> listeners;
        synchronized (pushListeners) {
            listeners = new ArrayList<>(pushListeners);
        }
        PushMessage message = new PushMessage(content);
        for (OnPushMessageListener l : listeners) l.onReceive(message, role);
    }

    public static void logout() {
        userInfo = null;
    }
}
