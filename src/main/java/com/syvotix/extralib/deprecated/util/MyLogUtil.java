package com.syvotix.extralib.deprecated.util;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs through LogUtils (on only in test mode, see ConfigsCommon).
 */
@Deprecated
public class MyLogUtil {

    public static void e(Object... contents) {
        LogUtils.e(contents);
    }

    public static void i(Object... contents) {
        LogUtils.i(contents);
    }

    public static void d(Object... contents) {
        LogUtils.d(contents);
    }
}
