/*
 * Data for the question-report pop, holding the activity and a string payload d. Both must be
 * non-null: in debug configuration a null throws IllegalArgumentException, otherwise the data
 * reports itself invalid. Equality uses both fields, so equal reports collapse into one hash set
 * entry.
 */
package com.syvotix.apps.mmain;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.standard.base.fp.DataFunc;

public class DataActivityQuestionReport extends DataFunc {
    public FragmentActivity mActivity;
    public String d;

    public DataActivityQuestionReport(String d, FragmentActivity activity) {
        this.d = d;
        mActivity = activity;
    }

    @Override
    public boolean isInvalidateState() {
        // The activity is checked first, so when both fields are null the exception names
        // mActivity.
        if (mActivity == null) {
            //p data 不合法的时候提示或者抛异常
            if (ConfigsCommon.isOpenWhenDebug())
                throw new IllegalArgumentException("mActivity == null");
            else return true;
        }
        if (d == null) {
            //p data 不合法的时候提示或者抛异常
            if (ConfigsCommon.isOpenWhenDebug())
                throw new IllegalArgumentException("d == null");
            else return true;
        }
        // d is only null-checked, so any non-null string passes.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataActivityQuestionReport))
            return false;

        DataActivityQuestionReport that = (DataActivityQuestionReport) o;

        // Either field may be null here, so equals and hashCode compare them null-safely.
        if (d != null ? !d.equals(that.d) : that.d != null) return false;
        return mActivity != null ? mActivity.equals(that.mActivity) : that.mActivity == null;
    }

    @Override
    public int hashCode() {
        int result = d != null ? d.hashCode() : 0;
        result = 31 * result + (mActivity != null ? mActivity.hashCode() : 0);
        return result;
    }
}
