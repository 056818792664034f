/*
 * Shows a bottom sheet for choosing an eye-protection interval. Picking 15, 30 or 40 minutes
 * stores an enabled flag and the matching type constant through SPStaticUtils. It then posts a
 * BeginRecordTimeEvent on the default EventBus and dismisses. Cancel dismisses without touching
 * the stored values.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.view.View;

import com.syvotix.apps.event.BeginRecordTimeEvent;
import com.syvotix.extralib.Constants;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class SelectProtectedTimePop extends BottomPopupView implements View.OnClickListener {

    public SelectProtectedTimePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_protect_time;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // tv_procted gets this listener, but onClick has no case for it, so its clicks are only
        // tracked.
        findViewById(R.id.tv_procted).setOnClickListener(this);
        findViewById(R.id.tv_15_min).setOnClickListener(this);
        findViewById(R.id.tv_30_min).setOnClickListener(this);
        findViewById(R.id.tv_40_min).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_15_min:
                // Each interval branch sets the enabled flag to true together with its own type
                // constant, so the last choice overwrites earlier ones.
                SPStaticUtils.put(Constants.ProtectedEyeTime.ProtectedEyeTime_IS_OPEN, true);
                SPStaticUtils.put(Constants.ProtectedEyeTime.ProtectedEye_TYPE, Constants.ProtectedEyeTime.ProtectedEye_TYPE_15);
                EventBus.getDefault().post(new BeginRecordTimeEvent());
                dismiss();
                break;
            case R.id.tv_30_min:
                SPStaticUtils.put(Constants.ProtectedEyeTime.ProtectedEyeTime_IS_OPEN, true);
                // In this branch the event is posted before the 30-minute type is written, whereas
                // the 15 and 40 branches store the type first.
                EventBus.getDefault().post(new BeginRecordTimeEvent());
                SPStaticUtils.put(Constants.ProtectedEyeTime.ProtectedEye_TYPE, Constants.ProtectedEyeTime.ProtectedEye_TYPE_30);
                dismiss();
                break;
            case R.id.tv_40_min:
                SPStaticUtils.put(Constants.ProtectedEyeTime.ProtectedEyeTime_IS_OPEN, true);
                SPStaticUtils.put(Constants.ProtectedEyeTime.ProtectedEye_TYPE, Constants.ProtectedEyeTime.ProtectedEye_TYPE_40);
                EventBus.getDefault().post(new BeginRecordTimeEvent());
                dismiss();
                break;
        }
        // Tracking runs for every click after the switch, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
