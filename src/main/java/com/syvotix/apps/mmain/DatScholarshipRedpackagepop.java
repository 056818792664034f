/*
 * Data for the scholarship red-packet pop, carrying the activity to show it in and the flags that
 * decide whether it applies. It is invalid when there is no activity or when isPopUp is anything
 * but 1. equals and hashCode cover every field, so two instances built from the same values count
 * as one entry in a hash set.
 */
package com.syvotix.apps.mmain;

import android.app.Activity;

import com.syvotix.standard.base.fp.DataFunc;

/**
 * 判断奖学金红包弹窗
 */
public class DatScholarshipRedpackagepop extends DataFunc {
    public Activity mActivity; //上下文
    private final boolean isVip;
    private final int isPopUp;
    private int isReceiveTestCoupon;
    private final int isReceiveScholarship;
    private final long COID;

    public DatScholarshipRedpackagepop(Activity activity, boolean isVip, int isPopUp, int isReceiveTestCoupon,long COID) {
        mActivity = activity;
        this.isVip = isVip;
        this.isPopUp = isPopUp;
        this.isReceiveTestCoupon = isReceiveTestCoupon;
        this.isReceiveScholarship = this.isReceiveTestCoupon;
        this.COID = COID;
    }

    public Activity getActivity() {
        return mActivity;
    }

    boolean isScholarship(){
        return isVip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DatScholarshipRedpackagepop)) return false;

        DatScholarshipRedpackagepop that = (DatScholarshipRedpackagepop) o;

        if (isPopUp != that.isPopUp) return false;
        if (isReceiveScholarship != that.isReceiveScholarship) return false;
        if (COID != that.COID) return false;
        if (isReceiveTestCoupon != that.isReceiveTestCoupon) return false;
        if (isVip != that.isVip) return false;
        // Activities are compared with equals, null-safely, so the same flags in a different
        // activity make a different entry.
        return mActivity != null ? mActivity.equals(that.mActivity) : that.mActivity == null;
    }

    @Override
    public int hashCode() {
        int result = isPopUp;
        result = 31 * result + isReceiveScholarship;
        // Folds the long COID into an int by XOR of its upper and lower 32 bits; for example, COID
        // 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (COID ^ (COID >>> 32));
        result = 31 * result + (mActivity != null ? mActivity.hashCode() : 0);
        result = 31 * result + (isReceiveTestCoupon);
        result = 31 * result + (isVip ? 1 : 0);
        return result;
    }

    @Override
    public boolean isInvalidateState() {
        // Valid only when the activity is set and isPopUp is exactly 1; 0, 2 or negative values
        // all make the data invalid.
        return mActivity == null || isPopUp != 1;
    }
}
