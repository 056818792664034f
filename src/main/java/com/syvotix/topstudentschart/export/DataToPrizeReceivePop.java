package com.syvotix.topstudentschart.export;

import android.app.Activity;

import com.syvotix.standard.base.fp.DataFunc;

/**
 * Data of the top-students prize pop-up: the user's rank, the WeChat account to copy, and whether
 * the award was already received (then there is nothing to show).
 */
public class DataToPrizeReceivePop extends DataFunc {

    public Activity context;
    public String num;
    public String wechat;
    public boolean received;

    public DataToPrizeReceivePop(Activity context, String num, String wechat, boolean received) {
        this.context = context;
        this.num = num;
        this.wechat = wechat;
        this.received = received;
    }

    @Override
    protected boolean isInvalidateState() {
        return context == null || received;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataToPrizeReceivePop)) return false;
        DataToPrizeReceivePop that = (DataToPrizeReceivePop) o;
        return received == that.received && java.util.Objects.equals(context, that.context)
                && java.util.Objects.equals(num, that.num) && java.util.Objects.equals(wechat, that.wechat);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(context, num, wechat, received);
    }
}
