/*
 * Shows a centered, full-width popup explaining that a course is already booked at the given time.
 * Its set-password button forwards to the registered OnConfirmListeren and does not dismiss the
 * popup itself.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PreBookLockHintPop extends CenterPopupView implements View.OnClickListener {

    private OnConfirmListeren mListeren;
    /**
     * Booking time inserted into the message; it is null with the one-argument constructor.
     */
    private String time;

    public PreBookLockHintPop(Context context) {
        super(context);
    }

    public PreBookLockHintPop(Context context, String time) {
        super(context);
        this.time = time;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_prebook_lock_hint;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_set_pwd).setOnClickListener(this);
        TextView tvHint2 = (TextView) findViewById(lions.pkg.R.id.tv_message);
        // Builds the message by combining the time with the pre_book_lock_hint2 string resource.
        tvHint2.setText("您在"+time+"已经预约了课程,"+getResources().getString(R.string.pre_book_lock_hint2));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_set_pwd:
                // Without a listener the button click only gets tracked.
                if (mListeren != null) {
                    mListeren.onConfirm();
                }
                break;
        }
        // Every click is reported to SensorsData, including ids the switch does not match.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnConfirmListeren(OnConfirmListeren listeren) {
        this.mListeren = listeren;
    }

    public interface OnConfirmListeren {
        void onConfirm();
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }
}
