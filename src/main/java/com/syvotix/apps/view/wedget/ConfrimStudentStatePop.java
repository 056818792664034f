/*
 * Centered, window-wide notice popup whose single confirm button closes it. Each click is also
 * passed to the analytics click tracker.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

/**
 * 我知道学生状态
 */
public class ConfrimStudentStatePop extends CenterPopupView implements View.OnClickListener {

    public ConfrimStudentStatePop(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxWidth() {
        // The maximum width equals the window width, so the inflated layout alone decides how wide
        // the popup is.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_confirm_studenstate;
    }
}
