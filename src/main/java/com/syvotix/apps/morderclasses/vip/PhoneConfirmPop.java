/*
 * Shows a centred confirm/cancel popup. Confirm runs the registered listener and then dismisses if
 * the popup is set to auto-dismiss, while cancel only dismisses under that same flag.
 */
package com.syvotix.apps.morderclasses.vip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class PhoneConfirmPop extends CenterPopupView implements View.OnClickListener {

    private TextView mTvConfirm;
    private TextView mTvCancle;
    OnConfirmListener1 confirmListener;

    public interface OnConfirmListener1 {
        void onConfirm();
    }

    public PhoneConfirmPop(Context context) {
        super(context);
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);
        // The cancel id and the layout come from a different R class than the confirm id, so all
        // of them must resolve in the inflated layout.
        mTvCancle = findViewById(com.syvotix.talkshowonecloud.R.id.tv_cancle);
        mTvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            // The listener runs before dismissal, and a null listener still lets the popup close.
            if (popupInfo.autoDismiss) dismiss();
        }
        if (v.getId() == com.syvotix.talkshowonecloud.R.id.tv_cancle && popupInfo.autoDismiss) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns this, so the listener can be set in a call chain.
     */
    public PhoneConfirmPop setListener(OnConfirmListener1 confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }


    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.phone_call_confirm;
    }
}
