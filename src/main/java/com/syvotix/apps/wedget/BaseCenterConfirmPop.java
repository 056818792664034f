/*
 * Centered XPopup dialog with a title, a message and a single confirm button, built from
 * pop_base_center_confirm. Callers configure it through the chained setters before it is shown.
 * initPopupContent then copies the stored text into the views and wires the confirm tap to the
 * OnConfirmListener.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class BaseCenterConfirmPop extends CenterPopupView implements View.OnClickListener {
    private TextView mTvTitle, mTvMessage, mTvConfirm;
    OnConfirmListener confirmListener;
    private String mTitle, mContent;

    public BaseCenterConfirmPop(Context context) {
        super(context);
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        mTvTitle = findViewById(R.id.tv_title);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvMessage = findViewById(R.id.tv_message);
        // Title and content are read only here, so setTitleContent must run before the popup
        // content is initialised; an empty or null value keeps the layout's own text.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTvMessage.setText(mContent);
        }
        mTvConfirm.setOnClickListener(this);

    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_base_center_confirm;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (confirmListener != null)
                confirmListener.onConfirm();
            // The dialog dismisses only when it was built with autoDismiss on; otherwise the
            // caller has to close it from onConfirm.
            if (popupInfo.autoDismiss)
                dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
