/*
 * Shows a centered XPopup for the new-user task "完成试课" that offers to open the freshman task
 * center or to close, and logs one analytics event for each way it closes. run() shows the popup
 * when invalidateData() returns true and otherwise calls the base FunctionDispatcherExt run()
 * immediately. When the popup is shown, the base run() is called from its onDismiss instead. A
 * flag set by either button keeps the detach hook from also logging a mask close.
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

public class TryClassSuccessPop extends FunctionDispatcherExt<DataTryClassSuccessPop> {
    public TryClassSuccessPop(DataTryClassSuccessPop dataFunc, FunctionDispatcherExt preOftThis) {
        super(dataFunc, preOftThis);
    }

    @Override
    public void setData(DataTryClassSuccessPop dataFunc) {
        this.dataFunc = dataFunc;
    }

    @Override
    public void run() {
        if (invalidateData())
            new XPopup.Builder(dataFunc.activity)
                    .asCustom(new TryClassSuccessPopup(dataFunc.activity))
                    .show();
        else
            super.run();
    }

    /**
     * An inner class so it can reach dataFunc and the enclosing dispatcher's base run().
     */
    class TryClassSuccessPopup extends CenterPopupView {

        /**
         * Both buttons set this flag. It tells onDetachedFromWindow that the tap event was already
         * logged.
         */
        private boolean isButtonClicked;

        public TryClassSuccessPopup(Context context) {
            super(context);
        }

        /**
         * A mask close is logged here only when neither button has set the flag, so a button close
         * produces exactly one event, not two.
         */
        @Override
        protected void onDetachedFromWindow() {
            // closed without a button, i.e. by tapping the mask
            if (!isButtonClicked) onPointData(false, true, "", "蒙版");
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Resumes the chain once the popup has closed, whichever way it was closed.
            TryClassSuccessPop.super.run();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.freshman_close_toreward_tv).setOnClickListener(v -> {
                // The flag is set before dismiss() so the detach hook already sees it. This tap
                // logs element "X" at "底部中间" with is_close true and is_view_details false.
                isButtonClicked = true;
                dismiss();
                onPointData(false, true, "X", "底部中间");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ((TextView) findViewById(R.id.freshman_toreward_name_iv)).setText("新人任务-完成试课");
            findViewById(R.id.freshman_goto_reward_btn).setOnClickListener(v -> {
                // Opens the task center through the API registered with ApiUtils before closing.
                // It logs is_view_details true, is_close false and element "立即前往" with an empty
                // position.
                ApiUtils.getApi(ApiFreshmanTaskCenter.class).toFreshmanTaskCenterActivity(dataFunc.activity);
                isButtonClicked = true;
                dismiss();
                onPointData(true, false, "立即前往", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Sends one AdvertisingPopup event with no context. Unlike the report popup,
         * colse_position is always included and is empty when the event is not a close.
         */
        private void onPointData(boolean isopen, boolean isclose, String element, String address) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("popup_title", "新人任务-完成试课");
            data.put("popup_position", "首页");
            data.put("is_view_details", isopen);
            data.put("is_close", isclose);
            data.put("element_name", element);
            data.put("colse_position", address);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", data);
        }

        @Override
        protected int getImplLayoutId() {
            // The layout must contain the three ids used in onCreate.
            return R.layout.freshmantask_togetreward_dialog_bg;
        }
    }
}
