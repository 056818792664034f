/*
 * Shows the dialog_loading layout in a dialog that is sized to the full default display and has a
 * transparent window background. All the window setup happens in onCreate, so it takes effect when
 * the dialog is first shown. The constructors only pass their arguments through to Dialog.
 */
package com.syvotix.apps.morderclasses.vip;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.syvotix.talkshowonecloud.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取Dialog的WindowManager
        WindowManager windowmanager = getWindow().getWindowManager();
        //设置背景无色
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The size is read from the display the dialog's window manager reports, not from the
        // parent activity's bounds.
        Display display = windowmanager.getDefaultDisplay();
        // 获取Dialog的LayoutParams
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置dialog宽高为屏幕的宽高
        lp.height = display.getHeight();
        // Both dimensions are in pixels, so a 1080 by 1920 display gives a window of 1080 wide by
        // 1920 high.
        lp.width = display.getWidth();
        // The edited attributes only take effect once they are written back with setAttributes.
        getWindow().setAttributes(lp);
        // 设置dialog的布局
        setContentView(R.layout.dialog_loading);
    }
}
