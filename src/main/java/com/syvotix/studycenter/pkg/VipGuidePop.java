/*
 * A centered three-step guide popup. Each tap on the root view hides the current panel and shows
 * the next one, and the third tap dismisses the popup. guidePage advances 200 ms after a tap, so a
 * second tap within that window repeats the current step instead of skipping one. Every click is
 * also reported to the analytics tracker.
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

public class VipGuidePop extends CenterPopupView implements View.OnClickListener {

    private RelativeLayout mRltMain;
    private LinearLayout mLltGuide1, mLltGuide2, mLltGuide3;
    private TextView mTvNext;

    /**
     * Takes the values 1 to 3 and is changed only by the delayed runnables in onClick.
     */
    public int guidePage = 1;

    public VipGuidePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_show_glide;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mRltMain = findViewById(R.id.rlt_main_pop);
        mLltGuide1 = findViewById(R.id.llt_guid_1);
        mLltGuide2 = findViewById(R.id.llt_guid_2);
        mLltGuide3 = findViewById(R.id.llt_guid_3);
        mTvNext = findViewById(R.id.tv_next);
        // Only the root view gets this listener, so taps are handled in onClick by matching its
        // id.
        mRltMain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlt_main_pop){
            if (guidePage == 1){
                mLltGuide1.setVisibility(GONE);
                mLltGuide2.setVisibility(VISIBLE);
                mLltGuide3.setVisibility(GONE);
                mTvNext.setText("下一步");

                // The page changes only after the delay. For example, two taps 100 ms apart both
                // see guidePage == 1.
                mTvNext.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        guidePage = 2;
                    }
                },200);

            }else if (guidePage == 2 ){
                mLltGuide1.setVisibility(GONE);
                mLltGuide2.setVisibility(GONE);
                mLltGuide3.setVisibility(VISIBLE);
                mTvNext.setText("知道了");

                mTvNext.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        guidePage = 3;
                    }
                },200);

            }else if (guidePage == 3){
                dismiss();

            }

        }
        // Runs for every click, including the final one that dismisses the popup.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getMaxWidth() {
        // Uses the full window width so the popup is not held to a narrower default maximum.
        return XPopupUtils.getWindowWidth(getContext());
    }

}
