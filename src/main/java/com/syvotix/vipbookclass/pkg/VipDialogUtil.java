/*
 * Builds AlertDialogs from AlertDialog.Builder and returns them unshown, so the caller must call
 * show(). It also manages one shared ProgressDialog through static fields. The two
 * showProgressDialog overloads reuse that dialog when the caller passes the same Context held in
 * the weak reference, and otherwise build a new one for that Context. dismissProgressDialog
 * dismisses the shared dialog and clears it. dismissProgresses works separately, on the dialogs
 * held in the mDialogs set.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class VipDialogUtil {

    private static final String TAG = "DialogUtil";
    /**
     * Shared by both showProgressDialog overloads and by dismissProgressDialog. Later show calls
     * reuse it while they pass the same Context, and a different Context gets a new dialog bound to
     * that caller's window. dismissProgressDialog clears it.
     */
    private static ProgressDialog dialog;
    /**
     * Written each time a new shared dialog is built; the show calls compare it with their Context.
     */
    static WeakReference<Context> softReference;
    /**
     * Dialogs that dismissProgresses closes together. Because it is a HashSet, the same dialog is
     * held at most once.
     */
    static Set<ProgressDialog> mDialogs = new HashSet<>();

    /**
     * Not cancelable, so back and outside taps do nothing and only the two buttons close it. Each
     * button runs its listener, and either listener may be null.
     */
    public static AlertDialog showSaveImageDialog(Context mContext, View imageView, String titles,
                                                  String positiveTitles, String negativeTitles,
                                                  OnClickListener onPositiveClickListener,
                                                  OnClickListener onNegativeClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(titles);
        builder.setView(imageView);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        builder.setCancelable(false);
        builder.setNegativeButton(negativeTitles, onNegativeClickListener);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * @param mContext context
     * @param title    title
     * @param items    items
     */
    public static AlertDialog showLongMenu(Context mContext, String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title).setItems(items, listener);
        return builder.create();
    }

    /**
     * show ProgressDialog
     */
    @Deprecated
    public static void showProgressDialog(Context context, String title) {

        // Any exception from building or showing the dialog is printed, and the call returns
        // without a dialog on screen.
        try {
            // An existing dialog for the same context is reshown with the new title as its message.
            if (dialog != null && softReference != null && softReference.get() == context) {
                dialog.setMessage(title);
                dialog.show();
                return;
            }
            // A different Context gets its own dialog. The previous shared dialog is not dismissed
            // here; the field simply points at the new one from now on.
            softReference = new WeakReference<>(context);
            // The referent is the parameter, which is still strongly held here, so get() returns
            // that Context and not null.
            dialog = new ProgressDialog(softReference.get());
            dialog.setMessage(title);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each dismiss failure is swallowed so the loop goes on to the rest. The set is not emptied
     * afterwards.
     */
    public static void dismissProgresses() {
        for (ProgressDialog dialog : mDialogs) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }

        }
    }

    /**
     * The reuse path only reshows the dialog and leaves the message and key listener it already
     * had. A new dialog gets the fixed message and, when isCancel is set, a back-key listener.
     */
    @Deprecated
    public static void showProgressDialog(Context context, boolean isCancel) {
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
            // Returning here stops the show block below from running on a dialog whose setup
            // failed. If the constructor threw, the field could still hold null or the dialog for
            // the old Context.
            return;
        }

        {
            try {
                dialog.show();
                // The dialog is made non-cancelable in every case, so isCancel alone decides
                // back-key behaviour. With false, back does nothing; with true, the listener below
                // closes the dialog.
                dialog.setCancelable(false);
                if (isCancel) {
                    // The listener stays on the shared dialog, so a later call with the same
                    // Context still closes it on back.
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                            // Only back dismisses it, on key-down or key-up, and only back is
                            // reported as consumed.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                // This dismiss leaves the static field pointing at the dialog, so
                                // the next show call with the same Context reshows it.
                                dialog.dismiss();
                            }
                            return keyCode == KeyEvent.KEYCODE_BACK;
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Dismisses the most recently built shared dialog, whatever Context the caller has. Because
     * the field becomes null, the next show call builds a new dialog even for the same Context.
     */
    @Deprecated
    public static void dismissProgressDialog() {
        try {
            Log.e(TAG, "dismissProgressDialog: ");
            // Throws NullPointerException if no dialog was created since the last dismiss, caught and
            // logged. The field is then cleared, so the dialog no longer holds the screen.
            dialog.dismiss();
            dialog = null;
        } catch (Exception e) {
            Log.e(TAG, "dismissProgressDialog: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * The fixed negative button has no listener, so clicking it only closes the dialog. Back and
     * outside taps also close it, since cancelable is left at its default.
     */
    public static AlertDialog showPhoneDialog(Context mContext, String titles, String content, String positiveTitles, OnClickListener onPositiveClickListener) {


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(titles);
        builder.setMessage(content);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        return dialog;

    }

    /**
     * Built the same way as showPhoneDialog: a title, a message, the caller's positive button and
     * a fixed negative button that only closes.
     */
    public static AlertDialog showMesDialog(Context mContext, String titles, String content, String positiveTitles, OnClickListener onPositiveClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(titles);
        builder.setMessage(content);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * The single confirm button sits in the negative slot, so its listener receives
     * BUTTON_NEGATIVE as which.
     */
    public static AlertDialog showMesDialog(Context mContext, String content, OnClickListener onPositiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(content);
        builder.setNegativeButton("确认", onPositiveClickListener);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * The title comes from AppUtils.getAppName(). With no buttons and cancel turned off, the
     * dialog closes only when code dismisses it.
     */
    public static AlertDialog showSaveImageDialog(Context mContext, View imageView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(AppUtils.getAppName());
        builder.setView(imageView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        return dialog;
    }


    /**
     * Not cancelable, so the dialog leaves the screen only through the positive button or the
     * fixed negative one.
     */
    public static AlertDialog showPayDialog(Context mContext, String titles, String content, String positiveTitles, OnClickListener onPositiveClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(titles);
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * The content is used as the title and there is no message. The single button sits in the
     * negative slot, and back or outside taps also close the dialog.
     */
    public static AlertDialog showPayDialog(Context mContext, String content, OnClickListener onPositiveClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(content);
        builder.setCancelable(true);
        builder.setNegativeButton("确认", onPositiveClickListener);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * Not cancelable; the fixed negative button closes the dialog without a callback.
     */
    public static AlertDialog showCaneclDialog(Context mContext, String titles, String content, String positiveTitles, OnClickListener onPositiveClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(titles);
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        builder.setNegativeButton("否", null);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * Note the parameter order: the negative listener comes before the positive one, the reverse
     * of the button order.
     */
    public static AlertDialog showViewMesDialog(Context mContext, String titles, View view,
                                                String positiveTitles, OnClickListener onNegativeClickListener, OnClickListener onPositiveClickListener) {


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(titles);
        builder.setView(view);
        builder.setCancelable(true);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        builder.setNegativeButton("取消", onNegativeClickListener);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * Titles is the label of the single button, which sits in the negative slot.
     */
    public static AlertDialog showMesDialog(Context mContext, String content, String Titles, OnClickListener onPositiveClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(content);
        builder.setNegativeButton(Titles, onPositiveClickListener);
        AlertDialog dialog = builder.create();
        return dialog;
    }


    /**
     * Only one button and not cancelable, so the positive button is the only way to close the
     * dialog.
     */
    public static AlertDialog showCaneclDialog(Context mContext, String content, String positiveTitles, OnClickListener onPositiveClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        AlertDialog dialog = builder.create();
        return dialog;
    }


    /**
     * The negative button uses the caller's label but no listener, so clicking it just closes the
     * dialog.
     */
    public static AlertDialog showCourseDialog(Context mContext, String content, String negativeTitles, String positiveTitles, OnClickListener onPositiveClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        builder.setNegativeButton(negativeTitles, null);
        AlertDialog dialog = builder.create();
        return dialog;
    }


    /**
     * No buttons. Being cancelable, the dialog closes on back or an outside tap.
     */
    public static AlertDialog showCourseDialog(Context mContext, String titles, String content) {


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(titles);
        builder.setMessage(content);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * Three buttons: the fixed neutral one runs onNegativeClickListener, and the fixed negative
     * one only closes the dialog.
     */
    public static AlertDialog showMesDialog(Context mContext, String titles, String content, String positiveTitles, OnClickListener onPositiveClickListener, OnClickListener onNegativeClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(titles);
        builder.setMessage(content);
        builder.setPositiveButton(positiveTitles, onPositiveClickListener);
        builder.setNeutralButton("已有账号", onNegativeClickListener);
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        return dialog;
    }

}
