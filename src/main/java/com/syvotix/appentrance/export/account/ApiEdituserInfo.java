/*
 * Declares an ApiUtils service that opens the user-info editing screen for a given user identity.
 */
package com.syvotix.appentrance.export.account;

import android.app.Activity;

import com.blankj.utilcode.util.ApiUtils;

/**
 * 修改用户信息的Api
 */
public abstract class ApiEdituserInfo extends ApiUtils.BaseApi{

    public abstract void toEditUserInfoActivity(Activity context, int userIdentity);
}
