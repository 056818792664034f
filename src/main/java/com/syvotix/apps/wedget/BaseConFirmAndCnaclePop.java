/*
 * Centered XPopup dialog with a title, a message, and cancel and confirm buttons, built from
 * pop_base_confirm_cancle. The constructors only store text and options, and initPopupContent
 * applies them when XPopup builds the content. Both buttons dismiss the dialog before reporting to
 * the OnConfirmListern. The listener is read at tap time, so it may be set after construction.
 */
package com.syvotix.apps.wedget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class BaseConFirmAndCnaclePop extends CenterPopupView {
    private TextView mTvTitle, mTvMessage;
    private View mRootView;
    private final String message, title;
    Activity context;
    private TextView mTvCancle, mTvConfirm;
    private OnConfirmListern onConfirmListern;
    private String leftBtnStr;
    private String rightBtnStr;
    /**
     * When true, the message is centered. Only the third constructor sets it; otherwise it stays
     * false and the layout's gravity applies.
     */
    private boolean isMessageCencer;

    public BaseConFirmAndCnaclePop(Activity context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;


    }


    public BaseConFirmAndCnaclePop(Activity context, String title, String message, String leftBtnStr, String rightBtnStr) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
    }

    public BaseConFirmAndCnaclePop(Activity context, String title, String message, boolean isMessageCencer) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.isMessageCencer = isMessageCencer;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvTitle = findViewById(R.id.tv_title);
        mTvMessage = findViewById(R.id.tv_message);
        // An empty or null title hides the title view entirely rather than leaving a blank row.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
        mTvMessage.setText(message + "");
        if (isMessageCencer) {
            mTvMessage.setGravity(Gravity.CENTER);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses first, then calls cancle on the listener if one is set; confirm
                // below follows the same order with onConfirm.
                dismiss();
                if (BaseConFirmAndCnaclePop.this.onConfirmListern != null) {
                    onConfirmListern.cancle();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (BaseConFirmAndCnaclePop.this.onConfirmListern != null) {
                    onConfirmListern.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Custom labels replace the layout's text only when non-empty. For example, leftBtnStr
        // "No" relabels the cancel button, while null keeps its default; in that case mTvCancle
        // and mTvConfirm stay null.
        if (!TextUtils.isEmpty(leftBtnStr)) {
            mTvCancle = findViewById(R.id.tv_cancel);
            mTvCancle.setText(leftBtnStr);
        }
        if (!TextUtils.isEmpty(rightBtnStr)) {
            mTvConfirm = findViewById(R.id.tv_confirm);
            mTvConfirm.setText(rightBtnStr);
        }
    }

    public void setOnConfirmListern(OnConfirmListern onConfirmListern) {
        this.onConfirmListern = onConfirmListern;
    }

    @Override
    protected int getImplLayoutId() {
        return (R.layout.pop_base_confirm_cancle);
    }

    public interface OnConfirmListern {
        void onConfirm();

        void cancle();

    }


}
