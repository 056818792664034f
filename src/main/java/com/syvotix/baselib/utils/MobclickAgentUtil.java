package com.syvotix.baselib.utils;

import com.umeng.analytics.MobclickAgent;

/**
 * Errors of the classroom reported to Umeng.
 */
public class MobclickAgentUtil {

    public static void reportRoomError(String error) {
        MobclickAgent.reportError(Utils.getApp(), error);
    }
}
