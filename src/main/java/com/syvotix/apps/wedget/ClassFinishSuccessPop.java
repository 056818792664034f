/*
 * Bottom XPopup shown after a class ends, built from pop_class_finish. Tapping invite calls
 * onConfirm, logs an AdvertisingPopup event and dismisses; the close icon dismisses and logs the
 * close variant. onClick and onDismiss share the isConfirm flag, so onDissmiss reaches the
 * listener only when the popup closes without a confirm.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class ClassFinishSuccessPop extends BottomPopupView implements View.OnClickListener {
    private TextView mTvInvate;
    private OnConfirmLiseren onConfirmLiseren;
    private final Context mContext;
    /**
     * Set only when a listener exists and invite was tapped. It is never cleared, so a confirmed
     * instance never reports onDissmiss.
     */
    boolean isConfirm;

    public ClassFinishSuccessPop(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_class_finish;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvInvate = findViewById(R.id.tv_invate);
        findViewById(R.id.iv_dissmiss).setOnClickListener(this);
        mTvInvate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invate:
                if (onConfirmLiseren != null) {
                    // Set before the callback and before dismiss(), so the onDismiss override sees
                    // it.
                    isConfirm = true;
                    onConfirmLiseren.onConfirm();
                }
                AnalysisEvent(true);
                dismiss();

                break;
            case R.id.iv_dissmiss:
                dismiss();
                AnalysisEvent(false);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnConfirmLiseren(OnConfirmLiseren onConfirmLiseren) {
        this.onConfirmLiseren = onConfirmLiseren;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every close path. For example, the close icon leaves isConfirm false, so
        // onDissmiss is called.
        if (this.onConfirmLiseren != null && !isConfirm) {
            onConfirmLiseren.onDissmiss();
        }
    }

    public void AnalysisEvent(boolean isViewDetails) {

        Map<String, Object> params = new HashMap<>();
        params.put("popup_title", "上完课弹框");
        params.put("popup_position", "首页");
        params.put("is_view_details", isViewDetails);
        params.put("is_close", !isViewDetails);
        if (!isViewDetails)
            params.put("colse_position", "底部中间");

        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "AdvertisingPopup", params);
    }


    public interface OnConfirmLiseren {
        void onConfirm();

        void onDissmiss();

    }


}
