/*
 * Click listener that calls the evaluate fragment's finishFragmentActivity and then reports the
 * click to the analytics auto-track helper.
 */
package app.classroom.share;

import android.view.View;

import cn.galsalor.liveroom.EvaluateTeacherFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class EvaluateClickListener implements View.OnClickListener {
    public final EvaluateTeacherFragment fragment;

    public EvaluateClickListener(EvaluateTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.finishFragmentActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
