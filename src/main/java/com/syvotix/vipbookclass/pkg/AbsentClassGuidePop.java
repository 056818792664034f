/*
 * Shows a centered XPopup guide dialog from the pop_absent_class_guide layout that closes when its
 * root layout is tapped.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AbsentClassGuidePop extends CenterPopupView implements View.OnClickListener {
    private RelativeLayout rll_main;

    public AbsentClassGuidePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_absent_class_guide;
    }


    @Override
    protected void initPopupContent() {
        // The base class inflates the layout here, so the view lookup must come after this call.
        super.initPopupContent();
        rll_main = (RelativeLayout) findViewById(R.id.rll_main);
        rll_main.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.rll_main){
            dismiss();
        }
        // Every click is reported to the Sensors Data tracker, whether or not it dismissed the
        // popup.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    protected int getMaxWidth() {
        // Lets the centered popup be as wide as the whole window.
        return XPopupUtils.getWindowWidth(getContext());
    }
}
