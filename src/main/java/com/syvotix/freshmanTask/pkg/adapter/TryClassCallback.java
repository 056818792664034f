/*
 * Decides from the try-class response whether to open the class-booking screen or tell the user a
 * class is already booked.
 */
package com.syvotix.freshmanTask.pkg.adapter;

import android.app.Activity;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.blankj.utilcode.util.ApiUtils;

class TryClassCallback extends CallBackForRetrofitChild {
    final TaskClickListener outer;

    TryClassCallback(TaskClickListener taskClickListener) {
        super();
        this.outer = taskClickListener;
    }

    @Override
    protected void onSucceedString(String data) {
        super.onSucceedString(data);
        // The response text is parsed as a float and truncated, so "0", "0.0" and "0.9" all open
        // booking, while null or "1" shows the toast. A non-numeric string makes parseFloat throw.
        if (data != null && (int) Float.parseFloat(data) == 0) {// 可以预约
            // Requires the adapter's context to be an Activity.
            ApiUtils.getApi(ApiVipbookclassNavigation.class).toOrderClassActivity((Activity) outer.owner.context, 8);
        } else {
            ToastUtil.showToast("您已预约课程，请按时间进入教室，试课完成就可获得奖励哦~");
        }
    }

    @Override
    public void cantRequest(int... ints) {

    }

    @Override
    public void onEnd() {

    }
}
