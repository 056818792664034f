/*
 * Bundles the activity and the evaluation record that the rate-your-teacher pop step needs, with
 * value equality over both.
 */
package com.syvotix.apps.mhome;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.bean.GetPopBanner2;
import com.syvotix.standard.base.fp.DataFunc;

/**
 * Data of the rate-your-teacher pop (AssessTeacherPop): the class just taken.
 */
public class DataAssessTeacherPop extends DataFunc {
    public FragmentActivity mActivity;
    public GetPopBanner2.EvalBean d;

    public DataAssessTeacherPop(FragmentActivity activity, GetPopBanner2.EvalBean d) {
        this.mActivity = activity;
        this.d = d;
    }

    @Override
    protected boolean isInvalidateState() {
        // The pop step treats the data as invalid, and skips the pop, when either the activity or
        // the evaluation record is missing.
        return mActivity == null || d == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataAssessTeacherPop)) return false;
        DataAssessTeacherPop that = (DataAssessTeacherPop) o;
        // Equal when the activities match and the evaluation records match, with null matching
        // only null.
        if (mActivity != null ? !mActivity.equals(that.mActivity) : that.mActivity != null) return false;
        return d != null ? d.equals(that.d) : that.d == null;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so equal data gives equal hashes.
        int result = mActivity != null ? mActivity.hashCode() : 0;
        result = 31 * result + (d != null ? d.hashCode() : 0);
        return result;
    }
}
