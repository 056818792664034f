/*
 * Shows a centered, full-width rest reminder with the number of minutes studied, taken from the
 * constructor, and a confirm button that dismisses it.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class ProtectEyePop extends CenterPopupView implements View.OnClickListener {

    /**
     * Minutes studied; stays 0 with the one-argument constructor.
     */
    private int time;

    public ProtectEyePop(Context context) {
        super(context);
    }

    public ProtectEyePop(Context context, int time) {
        super(context);
        this.time = time;
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_protected_eye;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        TextView tvTime = (TextView) findViewById(R.id.tv_message);
        // For time 30 the text reads as two lines, the minute count on the first and the rest
        // prompt on the second, split by the newline.
        tvTime.setText("您已经学习了"+time+"分钟"+"\n"+"休息一下吧");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

}
