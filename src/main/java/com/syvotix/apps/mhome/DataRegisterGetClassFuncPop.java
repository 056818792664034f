/*
 * Bundles the activity, the kind of gifted class and the anchor view for the registration pop
 * step; equality uses only the first two.
 */
package com.syvotix.apps.mhome;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.standard.base.fp.DataFunc;

/**
 * Data of the new-registration gift pop (RegisterGetClassFuncPop): the kind of class given and
 * the home view it is shown over.
 */
public class DataRegisterGetClassFuncPop extends DataFunc {
    public FragmentActivity mActivity;
    public int sendClassType;
    public View view;

    public DataRegisterGetClassFuncPop(FragmentActivity activity, int sendClassType, View view) {
        this.mActivity = activity;
        this.sendClassType = sendClassType;
        this.view = view;
    }

    @Override
    protected boolean isInvalidateState() {
        // Invalid, and so skipped, when either the activity or the view is missing.
        return mActivity == null || view == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataRegisterGetClassFuncPop)) return false;
        DataRegisterGetClassFuncPop that = (DataRegisterGetClassFuncPop) o;
        // The view is left out of equality: two instances that differ only in their view compare
        // equal.
        if (sendClassType != that.sendClassType) return false;
        return mActivity != null ? mActivity.equals(that.mActivity) : that.mActivity == null;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals and leaves out the view, so equal instances hash
        // alike.
        int result = mActivity != null ? mActivity.hashCode() : 0;
        result = 31 * result + sendClassType;
        return result;
    }
}
