/*
 * Centered, full-width notice popup with confirm and cancel buttons that both close it the same
 * way.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.view.View;

import com.syvotix.apps.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class PolicyPop extends CenterPopupView implements View.OnClickListener {
    public PolicyPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_policy;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm and cancel behave alike: each shows a toast pointing to the settings screen
            // for changing the learner identity, then dismisses, and every click is tracked.
            case R.id.tv_confirm:
                ToastUtil.showToast("如需修改学员身份请前往“我的-设置”中进行修改！");
                dismiss();
                break;
            case R.id.tv_cancel:
                ToastUtil.showToast("如需修改学员身份请前往“我的-设置”中进行修改！");
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }
}
