/*
 * Centered prompt shown when the user already has a class at an adjacent time, letting them keep
 * the current time or choose another. The message is built from the time passed to the
 * constructor. Each button dismisses the popup, records an AdvertisingPopup analytics event naming
 * the choice, and calls the matching listener method.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class ContinuePreBookHintPop extends CenterPopupView implements View.OnClickListener {
    /**
     * Stays null with the one-argument constructor, and the message then shows null inside the
     * brackets.
     */
    private String time;
    private OnConfirmListeren mListeren;

    public ContinuePreBookHintPop(Context context) {
        super(context);
    }


    public ContinuePreBookHintPop(Context context, String time) {
        super(context);
        this.time = time;
    }
    
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
      findViewById(R.id.tv_selecte_current_time).setOnClickListener(this);
      findViewById(R.id.tv_selected_other_time).setOnClickListener(this);
      TextView mMessage = findViewById(lions.pkg.R.id.tv_message);
      mMessage.setText("您在相邻时间【"+time+"已经有课】"+getResources().getString(R.string.pre_continu_bookclass_hint2));
    }

    @Override
    public void onClick(View v) {
        // A fresh map per click. Each branch fills the same three fixed keys plus its own
        // element_name.
        Map<String, Object> map = new HashMap<>();

        switch (v.getId()) {
            case R.id.tv_selecte_current_time:
                // In this branch the popup is dismissed first. The analytics event and the
                // callback are sent only when a listener is registered.
                dismiss();
                if (mListeren != null) {
                    map.put("popup_title","约连续课提醒");
                    map.put("popup_position","约课_连续约课提醒");
                    map.put("is_close",false);
                    map.put("element_name","仍选当前时间");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup",map);

                    mListeren.onConfirmCurrenTime();
                }
                break;
            case R.id.tv_selected_other_time:

                // Unlike the current-time branch, this event is recorded before dismissing and
                // whether or not a listener is set.
                map.put("popup_title","约连续课提醒");
                map.put("popup_position","约课_连续约课提醒");
                map.put("is_close",false);
                map.put("element_name","选其他时间");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup",map);


                dismiss();
                if(mListeren!=null){
                    mListeren.onConfirmOtherTime();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnConfirmListeren(OnConfirmListeren l) {
        this.mListeren = l;
    }

    public interface OnConfirmListeren {
        void onConfirmCurrenTime();

        void onConfirmOtherTime();
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_continuous_bookclass_hint;
    }
}
