/*
 * A centred popup guide that steps forward each time its root, rlt_main_pop, is tapped. On page 1
 * a tap shows llt_guid_2, hides the other two sections and relabels tv_next, and a later tap on
 * page 2 dismisses. getMaxWidth lets the popup be as wide as the window.
 */
package com.syvotix.studycenter.pkg;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NotVipGuidePop extends CenterPopupView implements View.OnClickListener {
    private LinearLayout mLltGuide1;
    private LinearLayout mLltGuide2;
    private LinearLayout mLltGuide3;
    private TextView mTvNext;
    private RelativeLayout mRltMain;
    /**
     * Starts at 1 and is public. Within this class it changes only through the delayed step from
     * page 1, and pages 2 and 3 both dismiss when tapped.
     */
    public int guidePage = 1;

    public NotVipGuidePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_show_glid_notvip;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mRltMain = (RelativeLayout) findViewById(R.id.rlt_main_pop);
        mLltGuide1 = (LinearLayout) findViewById(R.id.llt_guid_1);
        mLltGuide2 = (LinearLayout) findViewById(R.id.llt_guid_2);
        mLltGuide3 = (LinearLayout) findViewById(R.id.llt_guid_3);
        mTvNext = (TextView) findViewById(R.id.tv_next);
        mRltMain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlt_main_pop) {
            if (guidePage == 1) {
                mLltGuide1.setVisibility(GONE);
                mLltGuide2.setVisibility(VISIBLE);
                mLltGuide3.setVisibility(GONE);
                mTvNext.setText("知道了");
                // guidePage becomes 2 only 200 ms after the tap. A second tap inside that delay
                // takes the page-1 branch again and reapplies the same visibilities instead of
                // dismissing.
                mTvNext.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        guidePage = 2;
                    }
                }, 200);
            } else if (guidePage == 2) {
                dismiss();
            } else if (guidePage == 3) {
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxWidth() {

        // Returns the full window width as the maximum, so the popup's width is not capped below
        // the screen width.
        return XPopupUtils.getWindowWidth(getContext());
    }
}
