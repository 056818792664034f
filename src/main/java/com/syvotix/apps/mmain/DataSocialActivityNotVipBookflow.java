/*
 * Pairs a text value d with its FragmentActivity as a DataFunc. isInvalidateState reports the pair
 * unusable when either part is null, and throws instead when the debug switch is on. equals and
 * hashCode count two instances as equal when both d and mActivity are equal.
 */
package com.syvotix.apps.mmain;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.standard.base.fp.DataFunc;

public class DataSocialActivityNotVipBookflow extends DataFunc {

    public String d;

    public FragmentActivity mActivity;

    public DataSocialActivityNotVipBookflow(String d, FragmentActivity m) {
        this.d = d;
        mActivity = m;
    }

    @Override
    public boolean isInvalidateState() {
        // The activity is checked first, so when both are null the debug message names mActivity.
        if (mActivity == null) {
            if (ConfigsCommon.isOpenWhenDebug())
                throw new IllegalArgumentException("mActivity == null");

            return true;
        }

        if (d == null) {
            if (ConfigsCommon.isOpenWhenDebug())
                throw new IllegalArgumentException("d == null");

            return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof DataSocialActivityNotVipBookflow))
            return false;
        DataSocialActivityNotVipBookflow bookflow = (DataSocialActivityNotVipBookflow) object;
        if (!d.equals(bookflow.d))
            return false;
        return mActivity.equals(bookflow.mActivity);
    }

    @Override
    public int hashCode() {
        // Example: a d hash of 2 and an activity hash of 5 give 2 * 31 + 5 = 67.
        return d.hashCode() * 31 + mActivity.hashCode();
    }

}
