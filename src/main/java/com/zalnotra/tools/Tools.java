/*
 * Builds message dialogs on demand and keeps one shared progress dialog reference, which
 * HideProgressDialog dismisses and clears.
 */
package com.zalnotra.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

/**
 * Dialogs of the room screens: a message dialog with an optional cancel and an ok button, and the
 * progress dialog shown while a room is being entered.
 */
public class Tools {
    /**
     * HideProgressDialog sets this back to null even when the dialog was not showing.
     */
    private static Dialog progressDialog;

    public interface OnDialogClick1 {
        void dialog_cancle(Dialog dialog);

        void dialog_ok(Dialog dialog);
    }

    public static void showDialog(Activity activity, int title, String message, String cancel, String ok,
                                  boolean cancelable, final OnDialogClick1 click) {
        // No dialog is built for a missing or finishing activity, because its window could not
        // host one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        // A null or empty label leaves that button out; with both empty, the dialog has no buttons
        // and can be closed only if it is cancelable.
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, (dialog, which) -> {
                // click may be null; the button still closes the dialog, because AlertDialog
                // dismisses itself after a button's listener runs.
                if (click != null) click.dialog_cancle((Dialog) dialog);
            });
        }
        if (!TextUtils.isEmpty(ok)) {
            builder.setPositiveButton(ok, (dialog, which) -> {
                if (click != null) click.dialog_ok((Dialog) dialog);
            });
        }
        builder.show();
    }

    public static void HideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
