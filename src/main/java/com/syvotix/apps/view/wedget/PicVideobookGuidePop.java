/*
 * Attached popup that shows a fixed guide layout and closes when the user taps anywhere on its
 * main container.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class PicVideobookGuidePop extends AttachPopupView  {
    private RecyclerView mRecycleView;
    private String title;
    private Context mContext;


    public PicVideobookGuidePop(@NonNull Context context) {
        super(context);
    }

    public PicVideobookGuidePop(Context context, String title) {
        super(context);
        this.title = title;
        this.mContext = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The whole container is the close target, and the tap is also reported to the Sensors
        // helper.
        findViewById(R.id.llt_pop_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pic_vido_guide;
    }
}
