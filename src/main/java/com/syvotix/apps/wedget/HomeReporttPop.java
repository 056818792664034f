/*
 * Shows a centered XPopup card with a banner image, a study button and a close icon. The banner or
 * the study button sends an empty signed AddQuestionnaire request, dismisses the card, logs an
 * AdvertisingPopup event, then calls onGoStudy and onDismiss on the listener. The close icon
 * dismisses, calls onDismiss, and logs the same event with the close element name. The listener is
 * optional and is set through setOnConfirmClickListener.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class HomeReporttPop extends CenterPopupView implements View.OnClickListener{
    private final Context mContext;
    private OnConfirmClickListener mOnConfirmClickListener;
    private TextView mTvStudy;
    private ImageView mIvBg;

    public HomeReporttPop(Context context, String info) {
        super(context);
        mContext = context;
    }


    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the card may span the full window width;
        // any other value is used as given.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_home_question;
    }

    @Override
    protected void initPopupContent() {
        // The views are looked up after super.initPopupContent, which has inflated
        // pop_home_question.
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
                // The request is fired before dismissing, and its outcome is ignored.
                callServiceCloseType();
                dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("popup_title", "品牌调研");
                params.put("popup_position", "首页");
                params.put("element_name", "立即领取");
                // A null context is passed to the analytics call, since the event needs no
                // Activity here.
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", params);
                // onGoStudy runs before onDismiss, so the listener can start navigation before it
                // learns the card has closed.
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onGoStudy();
                    mOnConfirmClickListener.onDismiss();
                }
                break;
            case R.id.iv_close:
                // On close, the listener's onDismiss runs before the close event is logged.
                dismiss();
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onDismiss();
                }
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Map<String, Object> map = new HashMap<>();
                map.put("popup_title", "品牌调研");
                map.put("popup_position", "首页");
                map.put("element_name", "关闭");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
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
     * Without a listener, clicks still dismiss the card, log the event and, for the banner or
     * study button, send the request.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    private void callServiceCloseType() {
        HashMap<String, String> params = new HashMap<>();
        // Only the signature from URLUtils.addSign is sent, with no other parameters, and every
        // callback is empty.
        HttpUtil.postURLcommon("AddQuestionnaire",
            (HashMap<String, String>) URLUtils.addSign(params),
            new CallBackForRetrofitChild<String>() {
                @Override
                protected void onSucceedString(String result) {
                }

                @Override
                public void onSucceed(String body) {
                    super.onSucceed(body);
                }

                @Override
                public void cantRequest(int... codes) {
                }

                @Override
                public void onElseCode(int code, String msg) {
                }

                @Override
                public void onEnd() {
                }

                @Override
                public void onFailur(String... msgs) {
                }

                @Override
                public void onNullData() {
                }
            });
    }

}
