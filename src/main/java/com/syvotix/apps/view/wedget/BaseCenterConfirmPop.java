/*
 * Shows a centered popup with a title, a message and one confirm button. Callers chain
 * setTitleContent and setListener before the popup builds its content, because initPopupContent
 * copies the strings into the text views only once. A confirm tap runs the listener and then
 * dismisses the popup when the builder enabled autoDismiss.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class BaseCenterConfirmPop extends CenterPopupView implements View.OnClickListener {
    private TextView mTvTitle, mTvConfirm, mTvMessage;
    /**
     * Read only in initPopupContent, so values set after the popup has built its content never
     * reach the screen.
     */
    private String mTitle, mContent;
    OnConfirmListener confirmListener;

    public BaseCenterConfirmPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_base_center_confirm;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvTitle = findViewById(R.id.tv_title);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvMessage = findViewById(R.id.tv_message);
        // A null or empty title or message leaves the text the layout already defines.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTvMessage.setText(mContent);
        }
        mTvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // The listener runs before dismiss, while the popup is still showing. With autoDismiss
            // off, the caller must close the popup itself.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
        // Every click is reported to Sensors analytics, including clicks that are not on the
        // confirm button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BaseCenterConfirmPop setListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
    public BaseCenterConfirmPop setTitleContent(String title, String content) {
        this.mTitle = title;
        this.mContent = content;
        return this;
    }


}
