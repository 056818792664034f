/*
 * Data carrier for the recommendation popup that pairs a PopRecommend with the Activity to show it
 * in. It reports itself invalid unless both are present and the PopRecommend says it needs
 * showing, and two instances are equal when both fields are equal.
 */
package com.syvotix.popupwindows.export.entrance;

import android.app.Activity;

import com.syvotix.standard.base.fp.DataFunc;

public class DataRecommendPopVipnot extends DataFunc {

    public PopRecommend mPopRecommend;
    public Activity mActivity;

    /**
     * Invalid when either field is null or needShow() is false. For example, MDAlert "0" and
     * SKAlert "0" make needShow false, so this returns true.
     */
    @Override
    public boolean isInvalidateState() {
        if (mActivity == null) {
            return true;
        }
        if (mPopRecommend == null) {
            return true;
        }
        return !mPopRecommend.needShow();
    }

    public DataRecommendPopVipnot(PopRecommend popRecommend, Activity activity) {
        this.mPopRecommend = popRecommend;
        this.mActivity = activity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataRecommendPopVipnot)) return false;

        DataRecommendPopVipnot that = (DataRecommendPopVipnot) o;

        if (mPopRecommend != null ? !mPopRecommend.equals(that.mPopRecommend) : that.mPopRecommend != null)
            return false;
        return mActivity != null ? mActivity.equals(that.mActivity) : that.mActivity == null;
    }

    @Override
    public int hashCode() {
        int result = mPopRecommend != null ? mPopRecommend.hashCode() : 0;
        result = 31 * result + (mActivity != null ? mActivity.hashCode() : 0);
        return result;
    }
}
