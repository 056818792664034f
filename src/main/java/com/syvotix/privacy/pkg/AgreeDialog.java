/*
 * Builds the general privacy agreement dialog, a centered, screen-wide Dialog with a title, a
 * message holding user-agreement and privacy-policy links, and accept and cancel buttons. Unlike
 * the home dialog, every action goes to one DialogListerer supplied after construction. The dialog
 * itself opens no pages and logs nothing beyond Sensors Data click tracking. The buttons call the
 * listener and then dismiss, while link taps only notify the listener and leave the dialog open.
 */
package com.syvotix.privacy.pkg;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AgreeDialog {
    /**
     * Package-visible and possibly null. Each handler reads it at click time, so a listener set
     * after construction is still used.
     */
    DialogListerer mListeren;
    private final Dialog mDialog;
    private final Context mContext;
    private final ViewHolder viewHolder;

    public static class ViewHolder {
        public TextView mTvTitle;
        public TextView mTvMsg;
        public View mTvAccept;
        public View mTvCancel;

        /**
         * The dialog_agree layout must provide all four ids, or the later setText and
         * setOnClickListener calls on a null view throw.
         */
        ViewHolder(Dialog mDialog) {
            this.mTvTitle = mDialog.findViewById(R.id.tv_title);
            this.mTvMsg = mDialog.findViewById(R.id.tv_msg);
            this.mTvAccept = mDialog.findViewById(R.id.tv_accept);
            this.mTvCancel = mDialog.findViewById(R.id.tv_cancel);
        }
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    AgreeDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext, R.style.ConfirmDialogTheme);
        mDialog.setContentView(R.layout.dialog_agree);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);

        viewHolder = new ViewHolder(mDialog);
        // Neither the back key nor an outside touch can cancel, so only the two buttons or a hide
        // or dismiss call from code close the dialog.
        mDialog.setCancelable(false);

        // The listener sees the Dialog before dismiss runs, and dismissal happens even when no
        // listener is set.
        viewHolder.mTvAccept.setOnClickListener(view -> {
            if (mListeren != null) {
                mListeren.confirm(mDialog);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewHolder.mTvCancel.setOnClickListener(view -> {
            if (mListeren != null) {
                mListeren.cancle(mDialog);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Called last, so the link text overwrites the layout's message; a later setMsg in turn
        // overwrites the links.
        setDialogAgreementSpan(viewHolder.mTvMsg);
    }

    AgreeDialog setAgreeeListerrn(DialogListerer mListeren) {
        this.mListeren = mListeren;
        return this;
    }

    /**
     * Sets the title view only; the message and its links are untouched.
     */
    public AgreeDialog setTitle(CharSequence msg) {
        viewHolder.mTvTitle.setText(msg);
        return this;
    }

    public AgreeDialog setMsg(CharSequence msg) {
        viewHolder.mTvMsg.setText(msg);
        return this;
    }

    /**
     * Failures inside Dialog.show are printed and otherwise ignored.
     */
    public void show() {
        try {
            mDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Appends the app name from the app_name string resource, then two clickable spans that call
     * userAgrementClick and privatePolicyClick respectively. Both spans use an opaque color with
     * no underline.
     */
    private void setDialogAgreementSpan(TextView mTvMsg) {
        SpanUtils.with(mTvMsg)
                .append("感谢您下载并使用" + mContext.getResources().getString(R.string.app_name) + "！我们非常重视您的个人信息和隐私保护，为了更好的保障您的权益，请您认真阅读")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mListeren != null) {
                            mListeren.userAgrementClick();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFF192E79);
                        ds.setUnderlineText(false);
                    }
                })
                .append("与")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mListeren != null) {
                            mListeren.privatePolicyClick();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFF192E79);
                        ds.setUnderlineText(false);
                    }
                })
                .append("的内容。")
                .create();
    }

    /**
     * confirm and cancle receive the Dialog while it is still showing. The two link callbacks take
     * no arguments, and the dialog does nothing else on a link tap.
     */
    public interface DialogListerer {
        void confirm(Dialog mDialog);

        void cancle(Dialog mDialog);

        void userAgrementClick();

        void privatePolicyClick();
    }
}
