package com.syvotix.apps.mmain;

import com.syvotix.apps.wedget.HomePushDialog;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;

/**
 * The home pop-up step of a banner (community, activity): the banner dialog shows, and the next
 * step runs once it closes (or at once when there is nothing to show).
 */
class SocialActivity4flow extends FunctionDispatcherExt<DataSocialActivity4flow> {

    SocialActivity4flow(DataSocialActivity4flow data, FunctionDispatcherExt next) {
        super(data, next);
    }

    @Override
    public void run() {
        if (invalidateData()) {
            super.run();
            return;
        }
        HomePushDialog.getInstance(dataFunc.d, () -> SocialActivity4flow.super.run())
                .show(dataFunc.mActivity.getSupportFragmentManager(), "HomePushDialog");
    }

    @Override
    public void setData(DataSocialActivity4flow data) {
        dataFunc = data;
    }
}
