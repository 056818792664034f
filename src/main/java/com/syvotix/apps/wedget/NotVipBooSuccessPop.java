/*
 * Shows a centered XPopup card from pop_wuhan_ill with a banner image, a study button and a close
 * icon. It follows the same click flow as the questionnaire card but sends no server request. The
 * banner or the study button dismisses, logs an AdvertisingPopup event, then calls onGoStudy and
 * onDismiss. The close icon logs its event before dismissing and then calls onDismiss.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class NotVipBooSuccessPop extends CenterPopupView implements View.OnClickListener {
    private final Context mContext;
    private OnConfirmClickListener mOnConfirmClickListener;

    private TextView mTvStudy;
    private ImageView mIvBg;

    public NotVipBooSuccessPop(Context context,String info) {
        super(context);
        mContext = context;
    }


    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the full window width is used; otherwise the
        // configured width applies.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_wuhan_ill;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvStudy = findViewById(R.id.tv_study);
        mTvStudy.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        mIvBg = findViewById(R.id.banner);
        mIvBg.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_study:
            case R.id.banner:
                // The card is dismissed before logging and before the listener callbacks run.
                dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("popup_title", "学习大礼包弹窗");
                params.put("popup_position", "首页");
                params.put("element_name", "立即领取");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", params);
                // onGoStudy is called before onDismiss; with no listener set, the click only
                // closes the card and logs.
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onGoStudy();
                    mOnConfirmClickListener.onDismiss();
                }
                break;
            case R.id.iv_close:
                // Unlike the study path, the close event is logged before dismissing.
                Map<String, Object> map = new HashMap<>();
                map.put("popup_title", "学习大礼包弹窗");
                map.put("popup_position", "首页");
                map.put("element_name", "关闭");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
                dismiss();
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onDismiss();
                }
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    public interface OnConfirmLiseren {
        void onConfirm();
    }

    public interface OnConfirmClickListener {
        void onGoStudy();
        void onDismiss();
    }

    /**
     * Replaces any earlier listener; passing null turns off both callbacks.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }
}
