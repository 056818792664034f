/*
 * A bottom pop that shows the learner's level in its text and has two clickable views. Both
 * dismiss the pop, and the confirm view then calls the listener. Each click is also passed to the
 * Sensors Analytics tracking helper.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The level-test result pop of the home pop chain (LevelTestPop): the learner's English level,
 * a close icon and a confirm text that opens the result. Confirm dismisses first, then calls the
 * listener.
 */
public class TestUnitLeverPop extends BottomPopupView implements View.OnClickListener {
    private OnConfirmLiseren onConfirmLiseren;
    /**
     * The level shown in the text. It is 0 if setLevle was not called.
     */
    private int levle;

    public TestUnitLeverPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_test_unit_lever;
    }

    @Override
    protected void initPopupContent() {
        // The level is read here, when the content is built, so setLevle must come before the pop
        // is shown.
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_level)).setText(getContext().getString(R.string.test_unit_level_shellmine, levle));
        findViewById(R.id.iv_dissmiss).setOnClickListener(this);
        findViewById(R.id.tv_invate).setOnClickListener(this);
    }

    /**
     * Changes after the content is built are not shown.
     */
    public void setLevle(int levle) {
        this.levle = levle;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_dissmiss) {
            // Closing by the icon does not call the listener.
            dismiss();
        } else if (id == R.id.tv_invate) {
            dismiss();
            if (onConfirmLiseren != null) onConfirmLiseren.onConfirm();
        }
        // Tracks every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnConfirmLiseren {
        void onConfirm();
    }

    public void setOnConfirmLiseren(OnConfirmLiseren onConfirmLiseren) {
        this.onConfirmLiseren = onConfirmLiseren;
    }
}
