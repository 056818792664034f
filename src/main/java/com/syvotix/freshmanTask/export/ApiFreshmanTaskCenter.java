/*
 * Exposes one call that opens the newcomer task centre from another module through ApiUtils.
 */
package com.syvotix.freshmanTask.export;

import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiFreshmanTaskCenter extends ApiUtils.BaseApi {
    /**
     * 跳转新手任务中心
     */
    public abstract void toFreshmanTaskCenterActivity(Context context);
}
