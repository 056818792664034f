/*
 * Declares the deprecated ApiUtils service for opening web pages: by URL, with an optional login
 * step, with a title and origin flag, for an activity result, or with a tab name.
 * ApEntranceWebActivityIml backs every variant with BannerIsShareWebActivity.
 */
package com.syvotix.appentrance.export.mainpage;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

/**
 * 使用WebView 展示的功能采用改Api
 */
@Deprecated
public abstract class ApiEnterWebActivity extends ApiUtils.BaseApi {


    public abstract void startWebPage(Context context, String url);

    public abstract void startWebPage(Context context, String url, boolean isNeedLogin);

    public abstract void startWebPage(Context context, String url, String title, boolean isOnlyOrigin);

    public abstract void startWebPageForResult(Activity activity, String url, String title, boolean isOnlyOrigin, int requestCode);

    public abstract void starWebAndSensorData(Activity activity, String url, String title, String tabName);
}
