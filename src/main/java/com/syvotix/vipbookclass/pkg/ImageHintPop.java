/*
 * Popup attached to an anchor that shows the pop_image_hint layout, closes when its hint area is
 * tapped and reports each click to the analytics helper.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImageHintPop extends AttachPopupView implements View.OnClickListener {

    private TextView mTvTitle;

    public ImageHintPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_image_hint;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The content views exist only after super.initPopupContent, so the lookups happen here
        // rather than in the constructor.
        mTvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.flt_hint).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flt_hint) dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
