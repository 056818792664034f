/*
 * Builds the home-screen privacy consent dialog, a centered, screen-wide Dialog that neither the
 * back key nor an outside touch can close, whose message holds clickable links to the user
 * agreement and the privacy policy. The constructor wires the accept and cancel buttons, and
 * callbacks are attached afterwards through the chained setters. Because the click handlers read
 * the callback fields only at click time, callbacks set after construction still take effect. Each
 * button runs its callback and records an analytics event when a callback is set, then always
 * dismisses the dialog and reports the click to Sensors Data.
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

import com.syvotix.extralib.S;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

class AcceptHomeDialog {
    private final Dialog mDialog;
    private final Context mContext;
    private final ViewHolder viewHolder;
    /**
     * Null until setAcceptCallback is called; while it is null, Accept only dismisses the dialog
     * and logs no AdvertisingPopup event.
     */
    private DialogCallback mDialogAcceptCallback;
    private DialogCallback mDialogCancelCallback;

    static class ViewHolder {
        TextView mTvMsg;
        View mTvAccept;
        View mTvCancel;

        /**
         * The dialog_accept_home layout must contain all three ids. A missing view leaves a null
         * field, and the constructor's setOnClickListener calls would then throw.
         */
        ViewHolder(Dialog mDialog) {
            this.mTvMsg = mDialog.findViewById(R.id.tv_msg);
            this.mTvAccept = mDialog.findViewById(R.id.tv_accept);
            this.mTvCancel = mDialog.findViewById(R.id.tv_cancel);
        }
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    AcceptHomeDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext, R.style.ConfirmDialogTheme);
        mDialog.setContentView(R.layout.dialog_accept_home);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Width is set to the full screen width; height keeps whatever value the window attributes
        // already hold.
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);

        viewHolder = new ViewHolder(mDialog);

        // The callback runs before dismiss, so it receives the still-showing Dialog. The analytics
        // map marks this as the accept element with is_close true.
        viewHolder.mTvAccept.setOnClickListener(view -> {
            if (mDialogAcceptCallback != null) {
                mDialogAcceptCallback.dialogAction(mDialog);
                Map<String, Object> map = new HashMap<>();
                map.put("popup_title", "用户隐私弹窗");
                map.put("popup_position", "首页");
                map.put("is_view_details", false);
                map.put("element_name", "同意");
                map.put("is_close", true);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Mirrors the accept handler with the cancel callback and element name. Dismissal happens
        // whether or not a callback is set.
        viewHolder.mTvCancel.setOnClickListener(view -> {
            if (mDialogCancelCallback != null) {
                mDialogCancelCallback.dialogAction(mDialog);
                Map<String, Object> map = new HashMap<>();
                map.put("popup_title", "用户隐私弹窗");
                map.put("popup_position", "首页");
                map.put("is_view_details", false);
                map.put("element_name", "取消");
                map.put("is_close", true);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Runs last, so the agreement text replaces whatever the layout put in mTvMsg.
        setDialogAgreementSpan();
    }

    AcceptHomeDialog setAcceptCallback(DialogCallback mDialogAcceptCallback) {
        this.mDialogAcceptCallback = mDialogAcceptCallback;
        return this;
    }

    AcceptHomeDialog setCancelCallback(DialogCallback mDialogCancelCallback) {
        this.mDialogCancelCallback = mDialogCancelCallback;
        return this;
    }


    /**
     * Replaces the whole message, including the agreement links built in the constructor.
     */
    public AcceptHomeDialog setMsg(CharSequence msg) {
        viewHolder.mTvMsg.setText(msg);
        return this;
    }

    /**
     * Builds the message from the app name followed by two links. Each link opens its URL through
     * the ApiWeb service and logs a view-details event with is_close false, so the dialog stays
     * open underneath.
     */
    void setDialogAgreementSpan() {

        SpanUtils.with(viewHolder.mTvMsg)
                .append("欢迎您使用" + AppUtils.getAppName() + "。请您仔细阅读并确认示例科技的")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ApiUtils.getApi(ApiWeb.class).startSelf(S.URL_userAgreement, null);
                        Map<String, Object> map = new HashMap<>();
                        map.put("popup_title", "用户隐私弹窗");
                        map.put("popup_position", "首页");
                        map.put("is_view_details", true);
                        map.put("element_name", "看隐私政策和用户协议");
                        map.put("is_close", false);
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Opaque link color with no underline; both links get the same styling.
                        ds.setColor(0xFF192E79);
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ApiUtils.getApi(ApiWeb.class).startSelf(S.URL_privacyAgreement, null);
                        Map<String, Object> map = new HashMap<>();
                        map.put("popup_title", "用户隐私弹窗");
                        map.put("popup_position", "首页");
                        map.put("is_view_details", true);
                        map.put("element_name", "看隐私政策和用户协议");
                        map.put("is_close", false);
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFF192E79);
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    /**
     * Any exception from Dialog.show is printed and swallowed, so callers get no signal when the
     * dialog fails to appear.
     */
    void show() {
        try {
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hide keeps the Dialog for a later show, while the private dismiss used by the buttons ends
     * it.
     */
    public void hide() {
        mDialog.hide();
    }

    private void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Receives the Dialog that fired the action, before that dialog is dismissed.
     */
    public interface DialogCallback {
        void dialogAction(Dialog mDialog);
    }
}
