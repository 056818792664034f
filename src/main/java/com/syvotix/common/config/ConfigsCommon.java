/*
 * Turns logging on or off from a test flag, answers debug-only switches and installs a crash
 * logger. setTestMode must be used rather than writing isOpenWhenTest directly, since only it
 * reapplies the LogUtils settings.
 */
package com.syvotix.common.config;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;

public class ConfigsCommon {
    public static void setTestMode(boolean mode) {
        isOpenWhenTest = mode;
        initLogutil();
    }

    /**
     * Only a debug build honours the first argument, so isOpenWhenDebug(false) is false there;
     * release builds always get false.
     */
    public static boolean isOpenWhenDebug(boolean... mode) {
        if (AppUtils.isAppDebug() && mode != null && mode.length > 0) {
            return mode[0];
        } else {
            return AppUtils.isAppDebug();
        }
    }

    public static boolean isOpenWhenTest;

    private static void initLogutil() {
        LogUtils.getConfig().setLogSwitch(isOpenWhenTest);
        LogUtils.getConfig().setConsoleSwitch(isOpenWhenTest);
        if (isOpenWhenTest) {
            LogUtils.getConfig().setBorderSwitch(false).setSingleTagSwitch(true).setConsoleFilter(LogUtils.E).setFileFilter(LogUtils.W);
        }
    }

    public static void initCrash() {
        class CrashImpl implements CrashUtils.OnCrashListener {
            @Override
            public void onCrash(CrashUtils.CrashInfo crashInfo) {
                LogUtils.e(crashInfo.toString());

            }
        }
        CrashUtils.init(new CrashImpl());
    }
}
