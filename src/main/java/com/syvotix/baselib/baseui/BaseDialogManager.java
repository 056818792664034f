/*
 * Shows tip and custom dialogs from one shared instance, which is created on first use by
 * getInstance() and dropped again by clear(). Each show method inflates a layout, builds a
 * DialogUtils through its Builder, stores it in dialogUtils, shows it and then adjusts the
 * window's gravity and width. The showCustomDialog overloads fill in defaults and pass on to one
 * of two full versions. Those with a canceledOnTouchOutside flag end in the first, and the rest
 * end in the URL-capable one, which always allows outside-touch cancel.
 */
package com.syvotix.baselib.baseui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvotix.baselib.R;
import com.syvotix.baselib.utils.DialogUtils;
import com.syvotix.baselib.utils.Utils;

public class BaseDialogManager {
    /**
     * Shared instance handed out by getInstance(); clear() sets it back to null, so the next
     * getInstance() call builds a new manager with no dialog.
     */
    protected static BaseDialogManager mBaseDialogManager;

    /**
     * Holds only the most recently built dialog. Every show method overwrites it, and clear()
     * dismisses whatever it holds.
     */
    public DialogUtils dialogUtils;

    public DialogUtils getDialogUtils() {
        return dialogUtils;
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot each create their
     * own manager.
     */
    public synchronized static BaseDialogManager getInstance() {
        if (mBaseDialogManager == null) {
            mBaseDialogManager = new BaseDialogManager();
        }

        return mBaseDialogManager;
    }

    /**
     * Any exception from dismissing is swallowed, and the finally block clears both references
     * whether or not the dismiss succeeded.
     */
    public void clear() {
        try {
            if (dialogUtils != null) {
                dialogUtils.dismiss();
            }

        } catch (Exception e) {

        } finally {
            dialogUtils = null;
            mBaseDialogManager = null;
        }
    }

    /**
     * No earlier dialog is dismissed here; the field is simply overwritten with the new one.
     */
    public void showTip(Context mContext, boolean canceledOnTouchOutside, String msg, String positiveText, String cancelText, DialogUtils.OnDialogClick click) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setOnDialogClick(click)
                .setpText(positiveText)
                .setnText(cancelText)
                .setView(dialogView)
                .setSize(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_370), (int) Utils.dp2px(mContext, 250))
                .build(mContext);
        // The message goes into the view with id msg, while the resource-id variant below writes
        // to dialog_content instead.
        TextView tv = (TextView) dialogUtils.getmView().findViewById(R.id.msg);
        tv.setText(msg);
        dialogUtils.show();
        // The attributes are read back after show() and written with setAttributes, so the centred
        // gravity and the dp_370 width apply to the window already on screen.
        WindowManager.LayoutParams lp = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_370);
        dialogUtils.getmAlertDialog().getWindow().setAttributes(lp);

    }

    public void showTip(Context mContext, boolean canceledOnTouchOutside, String msg, DialogUtils.OnDialogClick click) {
        // Uses fixed literal labels for the confirm and cancel buttons, not string resources.
        showTip(mContext, canceledOnTouchOutside, msg, "确定", "取消", click);
    }

    /**
     * Same flow as the String variant, but the button labels are string resource ids, the height
     * comes from dp_250 and the message view id differs.
     */
    public void showTip(Context mContext, boolean canceledOnTouchOutside, String msg, int positiveText, int cancelText, DialogUtils.OnDialogClick click) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setOnDialogClick(click)
                .setpId(positiveText)
                .setnId(cancelText)
                .setView(dialogView)
                .setSize(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_370), mContext.getResources().getDimensionPixelOffset(R.dimen.dp_250))
                .build(mContext);
        TextView tv = (TextView) dialogUtils.getmView().findViewById(R.id.dialog_content);
        tv.setText(msg);
        dialogUtils.show();
        WindowManager.LayoutParams lp = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_370);
        dialogUtils.getmAlertDialog().getWindow().setAttributes(lp);
    }

    public void showCustomDialog(Context mContext, boolean canceledOnTouchOutside, CharSequence msgContent, CharSequence title, String positiveText, String cancelText, int msgGravity, int msgIcon, DialogUtils.OnDialogClick click) {
        // Dismisses the previous dialog first, so that at most one custom dialog from this manager
        // is on screen.
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip1, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setOnDialogClick(click)
                .setpText(positiveText)
                .setnText(cancelText)
                .setMsgContent(msgContent)
                .setImageId(msgIcon)
                .setView(dialogView)
                .setSize(msgGravity, 0)
                .setTitle(title)
                .build(mContext);

        // When outside-touch cancel is off, the dismiss view is hidden. INVISIBLE still reserves
        // its space in the layout.
        if(!canceledOnTouchOutside){
            dialogView.findViewById(R.id.dismiss).setVisibility(View.INVISIBLE);
        }

        // Padding is removed from the decor view before showing, so the inflated layout reaches
        // the window edges.
        dialogUtils.getmAlertDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialogUtils.show();
        WindowManager.LayoutParams lp = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // WRAP_CONTENT lets the window take the width of the inflated content, not a fixed
        // dimension.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogUtils.getmAlertDialog().getWindow().setAttributes(lp);

    }

    /**
     * Full version for the overloads without a cancel flag. Outside-touch cancel is always on, the
     * dismiss view is never hidden and a urlString can be passed to the builder.
     */
    public void showCustomDialog(Context mContext, CharSequence title, CharSequence msgContent, CharSequence urlString, String positiveText, String cancelText, int msgGravity, int msgIcon, DialogUtils.OnDialogClick click) {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip1, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(true)
                .setOnDialogClick(click)
                .setpText(positiveText)
                .setnText(cancelText)
                .setMsgContent(msgContent)
                .setImageId(msgIcon)
                .setUrlString(urlString)
                .setView(dialogView)
                .setSize(msgGravity, 0)
                .setTitle(title)
                .build(mContext);
        dialogUtils.show();
        WindowManager.LayoutParams lp = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogUtils.getmAlertDialog().getWindow().setAttributes(lp);

    }

    public void showCustomDialog(Context mContext, boolean canceledOnTouchOutside, CharSequence msgContent, CharSequence title, String positiveText, String cancelText, int msgGravity, DialogUtils.OnDialogClick click) {
        // A msgIcon of 0 is passed as the image id when the caller gives no icon.
        showCustomDialog(mContext, canceledOnTouchOutside, msgContent, title, positiveText, cancelText, msgGravity, 0, click);
    }

    public void showCustomDialog(Context mContext, boolean canceledOnTouchOutside, CharSequence msgContent, String positiveText, String cancelText, int msgGravity, int msgIcon, DialogUtils.OnDialogClick click) {
        // Passes a null title through to the flag-taking full version.
        showCustomDialog(mContext, canceledOnTouchOutside, msgContent, null, positiveText, cancelText, msgGravity, msgIcon, click);
    }

    public void showCustomDialog(Context mContext, boolean canceledOnTouchOutside, CharSequence msgContent, String positiveText, String cancelText, int msgGravity, DialogUtils.OnDialogClick click) {
        showCustomDialog(mContext, canceledOnTouchOutside, msgContent, null, positiveText, cancelText, msgGravity, 0, click);
    }

    public void showCustomDialog(Context mContext, CharSequence msgContent, CharSequence title, String positiveText, String cancelText, int msgGravity, DialogUtils.OnDialogClick click) {
        // Goes through the eight-argument overload below, which then calls the URL-capable version
        // with a null urlString.
        showCustomDialog(mContext, msgContent, title, positiveText, cancelText, msgGravity, 0, click);
    }

    public void showCustomDialog(Context mContext, CharSequence msgContent, String positiveText, String cancelText, int msgGravity, int msgIcon, DialogUtils.OnDialogClick click) {
        // The first null is the title and the second is urlString; these resolve to the
        // CharSequence version because null cannot be a boolean.
        showCustomDialog(mContext, null, msgContent, null, positiveText, cancelText, msgGravity, msgIcon, click);
    }

    public void showCustomDialog(Context mContext, CharSequence msgContent, String positiveText, String cancelText, int msgGravity, int msgIcon, CharSequence title, DialogUtils.OnDialogClick click) {
        // Only the argument order differs from the overload at the end; both pass a null
        // urlString.
        showCustomDialog(mContext, title, msgContent, null, positiveText, cancelText, msgGravity, msgIcon, click);
    }

    public void showCustomDialog(Context mContext, CharSequence msgContent, String positiveText, String cancelText, int msgGravity, DialogUtils.OnDialogClick click) {
        showCustomDialog(mContext, null, msgContent, null, positiveText, cancelText, msgGravity, 0, click);
    }

    public void showCustomDialog(Context mContext, CharSequence msgContent, CharSequence title, String positiveText, String cancelText, int msgGravity, int msgIcon, DialogUtils.OnDialogClick click) {
        showCustomDialog(mContext, title, msgContent, null, positiveText, cancelText, msgGravity, msgIcon, click);
    }

}
