/*
 * Shows an XPopup bottom sheet from pop_exam_test with a dismiss icon and an invite button. Both
 * close the sheet. The invite button then calls the optional onConfirm listener, so the caller
 * acts only after the sheet has started closing.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LevelExamUnitPop extends BottomPopupView implements View.OnClickListener{
    private final int resoure;
    private OnConfirmLiseren onConfirmLiseren;

    public LevelExamUnitPop(Context context, int id) {
        super(context);
        this.resoure = id;
    }

    private TextView mTvInvate;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_exam_test;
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
            case R.id.iv_dissmiss:
                dismiss();
                break;
            case R.id.tv_invate:
                // Dismisses before notifying, so onConfirm runs even though the sheet is already
                // closing.
                dismiss();
                if (onConfirmLiseren != null) {
                    onConfirmLiseren.onConfirm();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnConfirmLiseren {
        void onConfirm();
    }

    /**
     * With no listener set, the invite button only dismisses.
     */
    public void setOnConfirmLiseren(OnConfirmLiseren onConfirmLiseren) {
        this.onConfirmLiseren = onConfirmLiseren;
    }
}
