/*
 * Bottom XPopup shown after a class is booked, built from pop_books_success. The invite button
 * dismisses, calls OnConfirmLiseren.onConfirm and logs an AdvertisingPopup event. The close icon
 * dismisses and logs the same event with the close flag. AnalysisEvent builds the parameters for
 * both paths.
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

public class BooksClassSuccessPop extends BottomPopupView implements View.OnClickListener {
    private TextView mTvInvate;
    private OnConfirmLiseren onConfirmLiseren;
    private final Context mContext;

    public BooksClassSuccessPop(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return (R.layout.pop_books_success);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvInvate = findViewById(R.id.tv_invate);
        mTvInvate.setOnClickListener(this);
        findViewById(R.id.iv_dissmiss).setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invate:
                // Dismisses before calling the listener, and the event is logged after the
                // callback returns.
                dismiss();
                if (onConfirmLiseren != null) {
                    onConfirmLiseren.onConfirm();
                }
                AnalysisEvent(true);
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

    /**
     * is_view_details and is_close are always opposite, and colse_position is added only on the
     * close path. For example, false gives is_view_details false, is_close true and the
     * bottom-middle position.
     */
    public void AnalysisEvent(boolean isViewDetails) {

        Map<String, Object> params = new HashMap<>();
        params.put("popup_title", "约课成功弹框");
        params.put("popup_position", "约课界面");
        params.put("is_view_details", isViewDetails);
        params.put("is_close", !isViewDetails);
        if (!isViewDetails)
            params.put("colse_position", "底部中间");

        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "AdvertisingPopup", params);
    }

    public interface OnConfirmLiseren {
        void onConfirm();

    }


}
