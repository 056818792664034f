package com.syvotix.extralib.utlis;

import com.syvotix.common.util.ToastUtil;

/**
 * Copies text for the user to paste elsewhere.
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
        ToastUtil.showToast("复制成功");
    }
}
