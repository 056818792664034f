package com.syvotix.social.export.share;

import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.standard.base.OnBaseCallBack;

/**
 * Shares a picture (a poster URL or a file path) straight to one channel: 1 a WeChat chat,
 * 2 WeChat moments. Resolved through ApiUtils, as ApiShare is.
 */
public abstract class ApiSharePop extends ApiUtils.BaseApi {

    public abstract void shareImage(Context context, int tag, String path);

    /**
     * Same share; the outcome goes to callBack (onSuccess with the channel's name).
     */
    public abstract void shareImage(Context context, int tag, String path, OnBaseCallBack<String> callBack);
}
