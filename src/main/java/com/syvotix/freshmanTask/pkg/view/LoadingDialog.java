/*
 * Shows a dialog whose window fills the whole default display with a transparent background, so
 * only the content of the loading layout is visible.
 */
package com.syvotix.freshmanTask.pkg.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.syvotix.freshmanTask.pkg.R;

/**
 * description：加载布局
 */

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

        WindowManager m = getWindow().getWindowManager();
        // A transparent window background lets the screen behind show through around the layout
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();

        // The size is set before setContentView, so the layout is placed in a window that already
        // covers the full display width and height.
        p.height = d.getHeight();   //高度设置为屏幕
        p.width = d.getWidth();    //宽度设置为屏幕

        getWindow().setAttributes(p);
        setContentView(R.layout.freshmantask_dialog_loading);
    }
}
