package com.syvotix.baselib.utils;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs of the classroom library, through LogUtils.
 */
public class MyLogUtils {

    public static void e(Object... contents) {
        LogUtils.e(contents);
    }

    public static void d(Object... contents) {
        LogUtils.d(contents);
    }
}
