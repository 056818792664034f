/*
 * Static helpers that build configured AlertDialogs and return them created but not shown, so
 * callers must call show() themselves. The class also manages one shared ProgressDialog, paired
 * with a weak reference to the Context it was built for. The two showProgressDialog variants reuse
 * that dialog when the same Context is passed again and build a new one otherwise.
 * dismissProgressDialog closes it and clears the field. Every call that touches a dialog must run
 * on the UI thread.
 */
package com.syvotix.studycenter.pkg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class StudycenterDialogUtil {

    private static final String TAG = "DialogUtil";
    /**
     * One progress dialog for the whole process. Later show calls reuse it while they pass the same
     * Context, and a different Context gets a new dialog bound to that caller's window.
     * dismissProgressDialog clears it.
     */
    private static ProgressDialog dialog;
    /**
     * Compared by identity with the incoming Context to decide whether to reuse the dialog. If the
     * referent has been collected, get() returns null, no live Context matches it, and a new
     * dialog is built.
     */
    static WeakReference<Context> softReference;
    /**
     * dismissProgresses dismisses every dialog held in this set.
     */
    static Set<ProgressDialog> mDialogs = new HashSet<>();

    /**
     * Not cancelable, so back presses and outside taps do nothing and only the two buttons close
     * the dialog. Buttons close an AlertDialog after running their listener.
     */
    public static AlertDialog showSaveImageDialog(Context activity, View view, String title, String successName, String secondName, DialogInterface.OnClickListener shareClickListener, DialogInterface.OnClickListener dimssClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton(successName, shareClickListener);
        builder.setCancelable(false);
        builder.setNegativeButton(secondName, dimssClickListener);
        return builder.create();
    }

    /**
     * The listener's which argument is the index of the tapped item in strings.
     */
    public static AlertDialog showLongMenu(Context context, String title, String[] strings, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setItems(strings, listener);
        return builder.create();
    }

    @Deprecated
    public static void showProgressDialog(Context mContext, String msg) {
        try {
            // An existing dialog for the same context is reshown with the new msg.
            if (dialog != null && softReference != null && softReference.get() == mContext) {
                dialog.setMessage(msg);
                dialog.show();
                return;
            }
            softReference = new WeakReference<>(mContext);
            // At this point get() returns mContext, because the parameter still holds it strongly.
            dialog = new ProgressDialog(softReference.get());
            dialog.setMessage(msg);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgresses() {

        // Each dismiss has its own try, so one failing dialog does not stop the rest from being
        // dismissed.
        for (ProgressDialog dialog : mDialogs) {
            try {
                dialog.dismiss();
            } catch (Exception e) {

            }
        }


    }

    @Deprecated
    public static void showProgressDialog(Context context, boolean dismissable) {
        try {
            if (dialog != null && softReference != null && softReference.get() == context) {
                dialog.show();
                return;
            }
            softReference = new WeakReference<>(context);

            dialog = new ProgressDialog(softReference.get());
            dialog.setMessage("Please wait...");
        } catch (Exception e) {
            e.printStackTrace();
            // Returns so that show() is not attempted on a dialog that failed to build.
            return;
        }

        try {
            dialog.show();
            // The setting is applied after show(). Errors in this block are dropped without
            // logging.
            dialog.setCancelable(false);
            if (dismissable){
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only BACK dismisses, on down or up, and only BACK is reported as
                        // consumed.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog.dismiss();
                        }
                        return keyCode == KeyEvent.KEYCODE_BACK;
                    }
                });

            }

        } catch (Exception e) {
        }
    }


    @Deprecated
    public static void dismissProgressDialog() {
        try {
            Log.e(TAG, "dismissProgressDialog: ");
            // Throws NullPointerException if no progress dialog was created since the last dismiss.
            // The catch logs it, so calling this early is harmless. The field is then cleared, so
            // the dialog no longer holds the screen.
            dialog.dismiss();
            dialog = null;

        } catch (Exception e) {
            Log.e(TAG, "dismissProgressDialog: " + e.toString());

            e.printStackTrace();
        }
    }

    /**
     * The negative button has a fixed label and a null listener, so it only closes the dialog.
     */
    public static AlertDialog showPhoneDialog(Context mContext, String title,
                                              String msg, String succedssName, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(succedssName, listener);
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    /**
     * Builds the same dialog as showPhoneDialog.
     */
    public static AlertDialog showMesDialog(Context mContext, String title, String msg,
                                            String succedssName, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(succedssName, listener);
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    /**
     * The single button sits in the negative slot, with a fixed label, and runs the listener.
     */
    public static AlertDialog showMesDialog(Context mContext, String msg,
                                            DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg);
        builder.setNegativeButton("确认", listener);
        return builder.create();
    }

    /**
     * Has no buttons and cannot be cancelled, so it stays open until the caller dismisses it, for
     * example from a click inside view.
     */
    public static AlertDialog showSaveImageDialog(Context activity, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(AppUtils.getAppName());
        builder.setView(view);
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * Not cancelable, so only the positive button or the fixed-label negative button closes it.
     */
    public static AlertDialog showPayDialog(Context activity, String title, String msg, String successName, DialogInterface.OnClickListener shareClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(successName, shareClickListener);
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    /**
     * Title only, with no message. It is cancelable, and the one fixed-label button sits in the
     * negative slot.
     */
    public static AlertDialog showPayDialog(Context activity, String title, DialogInterface.OnClickListener shareClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setNegativeButton("确认", shareClickListener);
        return builder.create();
    }

    /**
     * Not cancelable, with a positive action and a fixed-label negative button that only closes
     * the dialog.
     */
    public static AlertDialog showCaneclDialog(Context activity, String title, String msg, String sucessName, DialogInterface.OnClickListener shareClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(sucessName, shareClickListener);
        builder.setNegativeButton("否", null);
        return builder.create();
    }

    /**
     * Cancelable. Each button runs its own listener and then closes the dialog.
     */
    public static AlertDialog showViewMesDialog(Context context, String title, View view, String sucessName, DialogInterface.OnClickListener nedlativeClickListener, DialogInterface.OnClickListener shareClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(view);
        builder.setCancelable(true);
        builder.setPositiveButton(sucessName, shareClickListener);
        builder.setNegativeButton("取消", nedlativeClickListener);
        return builder.create();
    }

    /**
     * Like the two-argument showMesDialog, but the caller supplies the label of the single
     * negative-slot button.
     */
    public static AlertDialog showMesDialog(Context mContext, String msg,
                                            String succedssName, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg);
        builder.setNegativeButton(succedssName, listener);
        return builder.create();
    }

    /**
     * Not cancelable and has a single positive button, so that button is the only way to close it.
     */
    public static AlertDialog showCaneclDialog(Context mContext, String msg,
                                               String succedssName, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(succedssName, listener);
        return builder.create();
    }

    /**
     * Not cancelable. The negative button uses the cancle label and only closes the dialog.
     */
    public static AlertDialog showCourseDialog(Context activity, String succesMes, String cancle, String confirm, DialogInterface.OnClickListener shareClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(succesMes);
        builder.setCancelable(false);
        builder.setPositiveButton(confirm, shareClickListener);
        builder.setNegativeButton(cancle, null);
        return builder.create();
    }

    /**
     * The first string becomes the title and the second the message. With no buttons and
     * cancelable set, back or an outside tap closes it.
     */
    public static AlertDialog showCourseDialog(Context activity, String succesMes, String cancle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(succesMes);
        builder.setMessage(cancle);
        builder.setCancelable(true);
        return builder.create();
    }

    /**
     * Three buttons: the positive runs listener, the neutral has a fixed label and runs
     * dismissListener, and the negative only closes the dialog.
     */
    public static AlertDialog showMesDialog(Context mContext, String title, String msg,
                                            String succedssName, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(succedssName, listener);
        builder.setNeutralButton("已有账号", dismissListener);
        builder.setNegativeButton("取消", null);
        return builder.create();
    }


}
