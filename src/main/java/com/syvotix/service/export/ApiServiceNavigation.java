/*
 * Abstract navigation API for the service module, with four entry points: class help, feedback, a
 * titled banner web page opened by URL, and the survey.
 */
package com.syvotix.service.export;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiServiceNavigation extends ApiUtils.BaseApi {

    /**
     * 上课帮助
     */
    public abstract void toClassHelper();

    /**
     * 意见反馈
     */
    public abstract void toAdviceFeedback();

    /**
     * 打开Banner网页
     */
    public abstract void toBannerWebView(String url, String title);

    /**
     * 推荐调查度
     */
    public abstract void toRecommondSurvey();
}
