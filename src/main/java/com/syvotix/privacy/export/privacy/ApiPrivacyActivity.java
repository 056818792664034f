/*
 * Abstract ApiUtils service contract for opening the privacy screen from a given Context.
 */
package com.syvotix.privacy.export.privacy;

import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiPrivacyActivity extends ApiUtils.BaseApi {
    public abstract void startPrivacyActivity(Context context);

}
