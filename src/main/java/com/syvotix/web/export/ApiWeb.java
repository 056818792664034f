/*
 * Lets other modules open a page from its URL and title.
 */
package com.syvotix.web.export;

import com.blankj.utilcode.util.ApiUtils;

/**
 * 打开通用网页
 */
public abstract class ApiWeb extends ApiUtils.BaseApi {

    public abstract void startSelf(String url, String title);
}
