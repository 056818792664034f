/*
 * Declares the abstract share service, which shows a share dialog for a title, text and web link
 * with the image given as a URL (showShareOr), a resource id (showShareOrRes) or both
 * (showShareOr2). Extending ApiUtils.BaseApi lets callers obtain an implementation through
 * ApiUtils.
 */
package com.syvotix.social.export.share;

import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiShare extends ApiUtils.BaseApi {

    /**
     * 初始化分享的账户
     *
     * @param shareAppId     分享平台的应用 id
     * @param shareAppSecret 分享平台的应用密钥
     */
    public abstract void init(String shareAppId, String shareAppSecret);

    /**
     * 显示分享弹窗，分享网络图片和链接
     */
    public abstract void showShareOr(Context context, String title, String text, String imageUrl, String webUrl,
                                     PlatformActionListenerProxy proxy, Object... args);

    public abstract void showShareOrRes(Context context, String title, String text, String webUrl,
                                        PlatformActionListenerProxy proxy, int imageRes, Object... args);

    /**
     * Takes both an image URL and a resource id; which one is used is left to the implementation.
     */
    public abstract void showShareOr2(Context context, String title, String text, String imageUrl, String webUrl,
                                      PlatformActionListenerProxy proxy, int imageRes, Object... args);
}
