package com.syvotix.apps.mmine.view;

import com.syvotix.appentrance.export.appversion.CheckNewVersionByNum;

/**
 * A screen that shows the result of the app version check.
 */
public interface IViewUpdateVersion {
    void checkVersionSucceed(CheckNewVersionByNum.DataBean dataBean);

    void checkVersionFailed(String msg);

    void checkVersionError(Throwable e);
}
