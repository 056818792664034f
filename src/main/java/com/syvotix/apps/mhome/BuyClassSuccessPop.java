/*
 * Acts as one step in a FunctionDispatcherExt chain. When invalidateData() is true it shows a
 * popup advertising the newcomer task centre after a course purchase; otherwise super.run()
 * handles the step. The popup's close button, its go button and a dismissal without either each
 * report an "AdvertisingPopup" analytics event with different flags and labels.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.freshmanTask.export.ApiFreshmanTaskCenter;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 购买课程成功弹窗(展示新人任务入口)
 */
public class BuyClassSuccessPop extends FunctionDispatcherExt<DataBuyClassSuccessPop> {
    /**
     * The data and the next handler are both handed to the base class.
     */
    public BuyClassSuccessPop(DataBuyClassSuccessPop data, FunctionDispatcherExt next) {
        super(data, next);
    }

    @Override
    public void setData(DataBuyClassSuccessPop data) {
        // run() and the popup read the activity from dataFunc, so setData must be called before
        // run() if the data is replaced.
        dataFunc = data;
    }

    @Override
    public void run() {
        // When the popup is shown, super.run() is not called from this method.
        if (invalidateData()) {
            new XPopup.Builder(dataFunc.activity)
                    .asCustom(new BuyClassSuccessPopup(dataFunc.activity))
                    .show();
        } else {
            super.run();
        }
    }

    class BuyClassSuccessPopup extends CenterPopupView {
        /**
         * Set by either button so that the detach handler does not also report a mask close.
         */
        private boolean isButtonClicked;
        public BuyClassSuccessPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.freshmantask_togetreward_dialog_bg;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.freshman_close_toreward_tv)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Set before dismiss so the later detach sees it and skips the mask
                            // event.
                            isButtonClicked = true;
                            dismiss();
                            // Close button: not viewing details, closed, element "X", close
                            // position bottom centre.
                            onPointData(false, true,"X","底部中间");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            ((TextView)(findViewById(R.id.freshman_toreward_name_iv)))
                    .setText("新人任务-购买课程");
            findViewById(R.id.freshman_goto_reward_btn)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isButtonClicked = true;
                            // The task centre is opened through the ApiFreshmanTaskCenter API from
                            // ApiUtils, and the event is reported with is_view_details true.
                            ApiUtils.getApi(ApiFreshmanTaskCenter.class)
                                    .toFreshmanTaskCenterActivity(dataFunc.activity);
                            dismiss();
                            onPointData(true, false,"立即前往","");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        }
        @Override
        protected void onDetachedFromWindow() {
            // Any dismissal without a button, such as a tap on the mask, is reported as a close
            // with position "蒙版".
            if(!isButtonClicked){
                onPointData(false, true,"","蒙版");
            }
            super.onDetachedFromWindow();
        }
        /**
         * Builds one analytics event with a fixed popup title and position "首页"; the keys are sent
         * exactly as written, and the first argument to addAnalysisEvent is null.
         */
        private void onPointData(boolean isViewDetails, boolean isClose, String element_name,String colse_position) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("popup_title", "新人任务-购买课程");
            hashMap.put("popup_position", "首页");
            hashMap.put("is_view_details", isViewDetails);
            hashMap.put("is_close", isClose);
            hashMap.put("element_name", element_name);
            hashMap.put("colse_position", colse_position);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", hashMap);
        }
    }
}
