/*
 * Defines the hooks other modules call to report newcomer task progress: video and picture-book
 * progress, a successful booking, and a completed profile, all exposed as an ApiUtils base API.
 */
package com.syvotix.freshmanTask.export;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiFreshmanCompleteTask extends ApiUtils.BaseApi {
    /**
     * 上报视频进度
     */
    public abstract void publishVideoProgress(int taskType, int progress, int duration);

    /**
     * 上报绘本阅读进度
     */
    public abstract void publishProgress(int taskType, int progress);

    /**
     * 上报预约课程成功
     */
    public abstract void onOrderSucceed(int taskType);

    /**
     * 上报完善个人信息
     */
    public abstract void onCompletedInfo();

}
