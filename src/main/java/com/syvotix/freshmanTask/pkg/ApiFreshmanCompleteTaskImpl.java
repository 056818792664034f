/*
 * Turns completion reports into a toast plus a TriggerTask request: each report method checks its
 * threshold or task type and, when it is met, passes a message and the type to setTextAndType,
 * which shows the toast and then posts through HttpHelper.getTriggerTask.
 */
package com.syvotix.freshmanTask.pkg;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.freshmanTask.export.ApiFreshmanCompleteTask;

public class ApiFreshmanCompleteTaskImpl extends ApiFreshmanCompleteTask {
    @Override
    public void publishVideoProgress(int taskType, int progress, int duration) {

        // A zero duration returns at once, so a video of unknown length never counts as finished.
        if (duration == 0) return;
        if (progress >= duration) {
            // Only task types 2 and 6 react; any other type that reaches the end does nothing.
            switch (taskType) {
                case 2:
                    setTextAndType("恭喜您已完成体验互动课堂学习内容，请到任务中心领取奖励", taskType);
                    break;
                case 6:
                    setTextAndType("恭喜您已完成口语课体验任务，请到任务中心领取奖励", taskType);
                    break;
            }
        }
    }

    @Override
    public void publishProgress(int taskType, int progress) {
        // 60 or more counts as done, e.g. 60 triggers and 59 does not.
        if (progress >= 60) {
            setTextAndType("恭喜您已完成绘本阅读任务，请到任务中心领取奖励", taskType);
        }
    }

    @Override
    public void onOrderSucceed(int taskType) {
        if (taskType == 5) {
            setTextAndType("恭喜您已完成公开课预约任务，请到任务中心领取奖励", taskType);
        } else if (taskType == 8) {
            setTextAndType("恭喜您已完成预约试听课任务，请到任务中心领取奖励", taskType);
        }
    }

    /**
     * Left empty, so profile completion shows no toast and sends no request here.
     */
    @Override
    public void onCompletedInfo() {

    }

    private void setTextAndType(String text, int taskType) {
        ToastUtil.showToast(text);
        HttpHelper.getTriggerTask(taskType, new CallBackForRetrofitChild() {
            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... retcode) {

            }
        });
    }
}
