package com.syvotix.baselib.utils;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports classroom errors to the analytics service.
 */
public class MobclickAgentUtil {
    public static void reportRoomError(String error) {
        MobclickAgent.reportError(Utils.getApp(), error);
    }
}
