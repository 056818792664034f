/*
 * Deprecated service for storing values by key and opening interaction class screens; the
 * implementation stores the AI type list through setData and uses back2InteractionclassList for
 * its list buttons.
 */
package com.syvotix.interactionclass.export;

import android.app.Activity;

import com.blankj.utilcode.util.ApiUtils;

/**
 * 服务：互动课堂
 * 服务：获取或存储数据
 */
@Deprecated
public abstract class ApiInteractionTemp extends ApiUtils.BaseApi {

    public abstract void back2InteractionclassList();

    public abstract void setData(String key, Object value);

    public abstract Object getData(String key);

    public abstract void toInteractionclassActivity(Activity activity, int tid);
}
