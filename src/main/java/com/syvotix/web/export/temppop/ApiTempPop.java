package com.syvotix.web.export.temppop;

import android.app.Activity;

import com.blankj.utilcode.util.ApiUtils;

/**
 * 课后弹窗：type 2 为约课课程，3 为公开课；id 为课程 id
 */
public abstract class ApiTempPop extends ApiUtils.BaseApi {

    public abstract void showPop(Activity activity, int type, String id);

    /** The open-class lists' form, called right after a sign-up. */
    public abstract void showPop(Activity activity, int type, boolean afterSignUp, String id);
}
