/*
 * Data for the birthday-care pop that BirthdayCarePop shows, holding the activity and a string
 * payload d. It is valid only with both fields set; in debug configuration a missing field throws
 * IllegalArgumentException instead of reporting invalid.
 */
package com.syvotix.apps.mmain;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.standard.base.fp.DataFunc;

public class DataBirthdayCare extends DataFunc {
    public FragmentActivity mActivity;
    public String d;

    public DataBirthdayCare(String d, FragmentActivity activity) {
        this.d = d;
        mActivity = activity;
    }

    @Override
    public boolean isInvalidateState() {
        // The activity is tested before d, so if both are missing the message names mActivity.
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
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataBirthdayCare))
            return false;

        DataBirthdayCare that = (DataBirthdayCare) o;

        // equals and hashCode call d and mActivity directly, so both must be non-null before an
        // instance is compared or put in a hash set.
        if (!d.equals(that.d)) return false;
        return mActivity.equals(that.mActivity);
    }

    @Override
    public int hashCode() {
        int result = d.hashCode();
        result = 31 * result + mActivity.hashCode();
        return result;
    }
}
