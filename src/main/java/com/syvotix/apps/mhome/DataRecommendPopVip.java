/*
 * Bundles the activity, WeChat id and cash-back amount shown by the referral pop step, with value
 * equality over all three.
 */
package com.syvotix.apps.mhome;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.standard.base.fp.DataFunc;

/**
 * Data of the VIP referral pop (RecommendPopVip): the WeChat id to add and the cash-back amount.
 */
public class DataRecommendPopVip extends DataFunc {
    public FragmentActivity mActivity;
    public String weiXin;
    public String money;

    public DataRecommendPopVip(FragmentActivity activity, String weiXin, String money) {
        this.mActivity = activity;
        this.weiXin = weiXin;
        this.money = money;
    }

    @Override
    protected boolean isInvalidateState() {
        // Only a missing activity marks the data invalid; the WeChat id and the amount may each be
        // null.
        return mActivity == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataRecommendPopVip)) return false;
        DataRecommendPopVip that = (DataRecommendPopVip) o;
        if (mActivity != null ? !mActivity.equals(that.mActivity) : that.mActivity != null) return false;
        // All three fields take part in equality, and a null field matches only null.
        if (weiXin != null ? !weiXin.equals(that.weiXin) : that.weiXin != null) return false;
        return money != null ? money.equals(that.money) : that.money == null;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields as equals with the usual 31 multiplier, so equal data gives
        // equal hashes.
        int result = mActivity != null ? mActivity.hashCode() : 0;
        result = 31 * result + (weiXin != null ? weiXin.hashCode() : 0);
        result = 31 * result + (money != null ? money.hashCode() : 0);
        return result;
    }
}
