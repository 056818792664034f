/*
 * Declares an ApiUtils service that opens the study-record screen from a given context.
 */
package com.syvotix.appentrance.export.mainpage;

import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

/**
 * 跳转学习记录
 */
public abstract class ApiJumpStudyRecord extends ApiUtils.BaseApi{
    public abstract void jumpStudyRecordActivity(Context context);
}
