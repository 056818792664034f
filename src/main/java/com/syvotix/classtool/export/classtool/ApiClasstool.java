package com.syvotix.classtool.export.classtool;

import android.app.Activity;

import com.blankj.utilcode.util.ApiUtils;

/**
 * enterRoom returns nothing. Its outcome reaches the caller through the Callback's enterSuccess or
 * enterFail.
 */
public abstract class ApiClasstool extends ApiUtils.BaseApi {
    /**
     * 释放教室
     */
    public abstract void destroyRoom();

    /**
     * 判断当课堂结束
     */
    public abstract boolean isClassEnd();

    /**
     * 进入教室
     * @param ucId 优漫账号Id
     * @param mContext
     * @param liveId  公开课才有 公开课ID  不是必填
     * @param classId
     * @param type  业务线
     * @param courseId
     * @param mCallBack  回调
     */
    public abstract void enterRoom(String ucId, Activity mContext, int liveId, int classId, int type, long courseId, Callback mCallBack);
}
