/*
 * Bottom popup with a close icon and an invite button that logs an analytics event whichever way
 * it is closed. Tapping the close icon logs is_view_details false and dismisses. Tapping the
 * invite text dismisses, runs the confirm listener if one is set, then logs is_view_details true.
 * Every click is also passed to the Sensors auto-track helper.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.view.View;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

class TestUnitPop extends BottomPopupView implements View.OnClickListener {

    private final Context mContext;
    private View mTvInvate;

    public TestUnitPop(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Views are looked up here, once the content from getImplLayoutId is in place, rather than
        // in the constructor.
        mTvInvate = findViewById(R.id.tv_invate);

        findViewById(R.id.iv_dissmiss).setOnClickListener(this);
        mTvInvate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dissmiss:
                AnalysisEvent(false);
                dismiss();
                break;
            case R.id.tv_invate:
                dismiss();
                // With no listener set, confirming only closes the popup and logs the event.
                if (onConfirmLiseren != null) onConfirmLiseren.onConfirm();
                AnalysisEvent(true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnConfirmLiseren onConfirmLiseren;

    public void setOnConfirmLiseren(OnConfirmLiseren onConfirmLiseren) {
        this.onConfirmLiseren = onConfirmLiseren;
    }

    public interface OnConfirmLiseren {
        void onConfirm();
    }
    /**
     * Builds the AdvertisingPopup event: is_close is always the opposite of is_view_details, and
     * the close position is added only when the popup was closed. Example: AnalysisEvent(false)
     * sends is_view_details false, is_close true and a close position.
     */
    public void AnalysisEvent(boolean is_view_details) {
        Map<String, Object> properties = new HashMap<>();

        properties.put("popup_title", "单元评测弹框");
        properties.put("popup_position", "首页");
        properties.put("is_view_details", is_view_details);
        properties.put("is_close", !is_view_details);
        if (!is_view_details){
            properties.put("colse_position", "底部中间");
        }
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "AdvertisingPopup", properties);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_unit_test;
    }
}
