package com.syvotix.appentrance.export.appversion;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.standard.base.fp.DataFunc;

/**
 * Data of the new-version pop: the version check's answer and the page it shows over.
 */
public class DataVerPop extends DataFunc {
    public FragmentActivity mActivity;
    public CheckNewVersionByNum.DataBean d;

    public DataVerPop(CheckNewVersionByNum.DataBean d, FragmentActivity activity) {
        this.d = d;
        this.mActivity = activity;
    }

    /**
     * Whether this version must be installed before the app goes on.
     */
    public boolean must() {
        return d != null && d.getIsMustUpdate() == 1;
    }

    public String getUpdateInfo() {
        return d == null ? null : d.getDetails();
    }

    public String getDownPath() {
        return d == null ? null : d.getDownPath();
    }

    /**
     * Nothing to show without a page or without a newer version.
     */
    @Override
    protected boolean isInvalidateState() {
        return mActivity == null || d == null || d.getHaveNewVersion() != 1;
    }
}
