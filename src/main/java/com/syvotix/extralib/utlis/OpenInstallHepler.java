package com.syvotix.extralib.utlis;

import android.content.Intent;
import android.net.Uri;

/**
 * The channel a user came from: a link that opens the app (wake-up) may carry it as the query
 * parameter "channelCode"; it is kept until destroy.
 */
public class OpenInstallHepler {

    private static final OpenInstallHepler INSTANCE = new OpenInstallHepler();
    private String channelCode;

    public static OpenInstallHepler getInstance() {
        return INSTANCE;
    }

    public void wakeUp(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data != null && data.isHierarchical() && data.getQueryParameter("channelCode") != null) {
            channelCode = data.getQueryParameter("channelCode");
        }
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void destroy() {
        channelCode = null;
    }
}
