package com.syvotix.apps.mmain;

import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ApiUtils;

/**
 * The home pop-up step of a new not-VIP user ("NewUserPath"): the way to book the trial class
 * opens, and the chain goes on.
 */
class SocialActivityNotVipBookflow extends FunctionDispatcherExt<DataSocialActivityNotVipBookflow> {

    SocialActivityNotVipBookflow(DataSocialActivityNotVipBookflow data, FunctionDispatcherExt next) {
        super(data, next);
    }

    @Override
    public void run() {
        if (!invalidateData() && "NewUserPath".equals(dataFunc.d)) {
            ApiUtils.getApi(ApiMainJumpBookClass.class).jumpNewUserPathBookActivity(dataFunc.mActivity);
        }
        super.run();
    }

    @Override
    public void setData(DataSocialActivityNotVipBookflow data) {
        dataFunc = data;
    }
}
