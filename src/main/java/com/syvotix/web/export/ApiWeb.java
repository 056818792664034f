package com.syvotix.web.export;

import com.blankj.utilcode.util.ApiUtils;

/**
 * Opens a web page in the app's web screen. Callers reach it through ApiUtils.getApi.
 */
public abstract class ApiWeb extends ApiUtils.BaseApi {
    /**
     * @param url   the page to load
     * @param title the screen title; null lets the page's own title show
     */
    public abstract void startSelf(String url, String title);
}
