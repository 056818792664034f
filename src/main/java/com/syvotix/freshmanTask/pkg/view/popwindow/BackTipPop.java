/*
 * Shows a centered confirm dialog with two actions. The deny action dismisses the popup and
 * finishes the host screen, while the continue action only dismisses it. Each tap is also reported
 * to the analytics click tracker.
 */
package com.syvotix.freshmanTask.pkg.view.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvotix.freshmanTask.pkg.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BackTipPop extends CenterPopupView {
    /**
     * Kept so the deny action can finish the host. It is cast to Activity there, so the popup must
     * be built with an Activity context.
     */
    private final Context mContext;
    private TextView denyTv;
    private TextView continueTv;

    public BackTipPop(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.freshmantask_back_bg;
    }

    @Override
    protected void onCreate() {
        denyTv = findViewById(R.id.freshman_deny_tv);
        continueTv = findViewById(R.id.freshman_continue_tv);
        denyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mContext != null) {
                    ((Activity) mContext).finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        continueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
