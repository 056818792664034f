/*
 * Base for helpers tied to a FragmentActivity carrier that route clicks through one debounced
 * listener. Subclasses register views with applyClick and handle taps by overriding
 * onDebouncingClick, after which each click is reported to Sensors analytics.
 */
package com.syvotix.extralib.interaction;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.common.config.ConfigsCommon;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseVHelper {
    private FragmentActivity mCarrier;

    protected void applyClick(View... views) {
        for (View view : views) {
            ClickUtils.applySingleDebouncing(view, mClickListener);
        }
    }

    private final View.OnClickListener mClickListener = view -> {
        onDebouncingClick(view);
        // Only under the test flag, logs the clicked view's resource name with "/" replaced by
        // ".". A view without an id makes getResourceName throw, and that exception is ignored.
        if (ConfigsCommon.isOpenWhenTest) {
            try {
                LogUtils.e("ID of ViewClicked: " + Utils.getApp().getResources().getResourceName(view.getId()).replace("/", "."));
            } catch (Exception ignored) {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };

    protected void onDebouncingClick(View view) {

    }

    public BaseVHelper(FragmentActivity activity) {
        setCarrier(activity);
    }

    public FragmentActivity getCarrier() {
        return mCarrier;
    }

    public void setCarrier(FragmentActivity carrier) {
        mCarrier = carrier;
    }
}
