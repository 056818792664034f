/*
 * Builds ProgressDialogs with a fixed message from one shared instance; the caller shows and
 * dismisses each dialog.
 */
package com.syvotix.extralib.deprecated.uirelated;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Makes the app's waiting dialogs.
 */
@Deprecated
public class U_Dialog {

    private static final U_Dialog INSTANCE = new U_Dialog();

    public static U_Dialog instant() {
        return INSTANCE;
    }

    /**
     * A waiting dialog, not yet shown.
     */
    public ProgressDialog initProgress(Context context, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        // Taps outside never close the dialog; cancelable decides only whether Back closes it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
