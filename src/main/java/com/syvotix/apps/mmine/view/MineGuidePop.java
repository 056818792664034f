/*
 * A centered popup that shows two guide pages in turn. Tapping the first page's next button or
 * main image hides that page and shows the second. Tapping the second page's button or image
 * closes the popup. Views are looked up and listeners set in initPopupContent, and every click is
 * also reported to the analytics helper.
 */
package com.syvotix.apps.mmine.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MineGuidePop extends CenterPopupView implements View.OnClickListener {
    private ImageView iv_guide_2_main;
    private ImageView iv_guide_1_main;
    private ImageView iv_know;
    private ImageView iv_next;
    private LinearLayout lly_guide_2;
    private LinearLayout lly_guide_1;

    public MineGuidePop(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        lly_guide_1 = (LinearLayout) findViewById(R.id.lly_guide_1);
        iv_next=findViewById(com.syvotix.obnovex.R.id.iv_next);
        lly_guide_2 = (LinearLayout) findViewById(R.id.lly_guide_2);
        iv_know=findViewById(R.id.iv_know);
        iv_guide_1_main=findViewById(R.id.iv_guide_1_main);
        iv_guide_2_main=findViewById(R.id.iv_guide_2_main);
        iv_next.setOnClickListener(this);
        iv_know.setOnClickListener(this);
        iv_guide_1_main.setOnClickListener(this);
        iv_guide_2_main.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.syvotix.obnovex.R.id.iv_next:
            case R.id.iv_guide_1_main:
                // GONE, unlike INVISIBLE, removes the first page from the layout, so the second
                // page takes its place.
                lly_guide_1.setVisibility(View.GONE);
                lly_guide_2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_know:
            case R.id.iv_guide_2_main :
                dismiss();
                break;
        }
        // This runs after the switch for every click, including the one that dismisses the popup.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected int getMaxWidth() {
        // Returns the window width, so the popup's width limit is the whole screen width.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mine_guide;
    }
}
