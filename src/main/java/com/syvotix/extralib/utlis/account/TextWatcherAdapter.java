/*
 * A TextWatcher whose three callbacks only log the text length and edit offsets at error level
 * through LogUtils. Subclasses override just the callbacks they need, and the ones they do not
 * override keep logging.
 */
package com.syvotix.extralib.utlis.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.LogUtils;

/**
 * 里面已经加了日志,可以参考适配
 */

public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtils.e("beforeTextChanged:length " + s.length() + ";start " + start + ";count " + count + ";after " + after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtils.e("onTextChanged:length " + s.length() + ";start " + start + ";count " + count + ";before " + before);
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.e("afterTextChanged:length " + s.length());
    }
}
