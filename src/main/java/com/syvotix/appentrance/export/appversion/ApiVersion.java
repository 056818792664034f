package com.syvotix.appentrance.export.appversion;

import com.blankj.utilcode.util.ApiUtils;

/**
 * App version update. Callers reach it through ApiUtils.getApi.
 */
public abstract class ApiVersion extends ApiUtils.BaseApi {
    /**
     * Installs the downloaded package, once the user has allowed installs from this app.
     */
    public abstract void installFromUri();
}
