/*
 * A centred popup whose layout spans the full window width. Tapping the confirm view dismisses it.
 * Every click that reaches onClick is also passed to the Sensors Data auto-track helper.
 */
package com.syvotix.apps.wedget.abnormal1;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class CofirmPop extends CenterPopupView implements View.OnClickListener {
    Activity context;

    public CofirmPop(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Only the confirm view is registered here, and no other click reaches this listener from
        // this class.
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
        // This runs after the id check, so the click is tracked whether or not it dismissed the
        // popup.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.home_dawei_accept;
    }
}
