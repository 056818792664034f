/*
 * Declares an ApiUtils service whose single no-argument hook initialises SDKs.
 */
package com.syvotix.appentrance.export.mainpage;

import com.blankj.utilcode.util.ApiUtils;

/**
 * sdk初始化
 */
public abstract class ApiInitSDKs extends ApiUtils.BaseApi{


    public abstract void intiSdk();
}
