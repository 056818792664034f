/*
 * Wraps the newbie-task server actions as static calls. Each method fills a string map with its
 * parameters (a task id, a task type, a progress id, or nothing), replaces that map with the one
 * URLUtils.addSign returns, and posts it with HttpUtil.postURLNewbieTask under an action name.
 * Most methods pass the caller's callback through unchanged. getTaskReceive,
 * getGetNewBieTaskQrcode and getAddAppNewbieTaskShare build their own callback instead, either
 * adapting success to TaskCallBack or FreshmanWeichatCallBack or ignoring the result.
 */
package com.syvotix.freshmanTask.pkg;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.freshmanTask.pkg.bean.WeichatBean;

import java.util.HashMap;

public class HttpHelper {

    //领取任务奖励
    public static void getTaskReceiveRewards(int taskId, CallBackForRetrofitChild callBack) {
        // Every key is put in before addSign is called, and only the map that addSign returns is
        // posted.
        HashMap<String, String> params = new HashMap<>();
        params.put("TaskId", String.valueOf(taskId));
        params = (HashMap<String, String>) URLUtils.addSign(params);
        HttpUtil.postURLNewbieTask("TaskReceiveRewards", params, callBack);
    }

    //进度条领取奖励
    public static void getProgressReward(CallBackForRetrofitChild callBack, int prid) {
        // The callback comes before the progress id here, unlike the other helpers; the id is sent
        // as Prid to TriggerProgressTask.
        HashMap<String, String> params = new HashMap<>();
        params.put("Prid", String.valueOf(prid));
        params = (HashMap<String, String>) URLUtils.addSign(params);
        HttpUtil.postURLNewbieTask("TriggerProgressTask", params, callBack);
    }

    //触发新手任务
    public static void getTriggerTask(int taskType, CallBackForRetrofitChild callBack) {
        // Called from ApiFreshmanCompleteTaskImpl.setTextAndType with the finished task type, e.g.
        // 2 after the interactive class video, sent as its decimal string "2".
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("TaskType", String.valueOf(taskType));
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("TriggerTask", headerParams, callBack);
    }

    //任务领取
    public static void getTaskReceive(int taskId, TaskCallBack callBack) {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("TaskId", String.valueOf(taskId));
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("TaskReceive", headerParams, new CallBackForRetrofitChild() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceedString(String jsonString) {
                super.onSucceedString(jsonString);
                callBack.todo();
            }

            @Override
            public void cantRequest(int... retcode) {

            }
        });
    }

    //获取二维码
    public static void getGetNewBieTaskQrcode(int taskId, FreshmanWeichatCallBack callBack) {
        // Unlike the untyped pass-through helpers, this one asks for a typed WeichatBean response,
        // so onSucceed receives parsed fields.
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("TaskId", String.valueOf(taskId));
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("GetNewBieTaskQrcode", headerParams, new CallBackForRetrofitChild<WeichatBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... retcode) {

            }

            @Override
            protected void onSucceed(WeichatBean bean) {
                super.onSucceed(bean);
                // Passes the bean's qrcode and wechatnumber fields as the url and wechatNumber
                // arguments, in that order.
                callBack.getNumAndUrl(bean.qrcode, bean.wechatnumber);
            }
        });
    }

    //试听课任务
    public static void getTryClassTaskFront(CallBackForRetrofitChild callBack) {
        // Sends no parameters beyond what addSign adds; every callback-only method below follows
        // the same empty-map pattern.
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("TryClassTaskFront", headerParams, callBack);
    }

    //上报新手任务分享
    public static void getAddAppNewbieTaskShare() {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        // The share report gives its caller no callback, so success and failure are not visible
        // outside this class.
        HttpUtil.postURLNewbieTask("AddAppNewbieTaskShare", headerParams, new CallBackForRetrofitChild() {
            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... retcode) {

            }

        });
    }

    //是否绑定用户
    public static void getIsBindingUser(int taskType, CallBackForRetrofitChild callBack) {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("TaskType", String.valueOf(taskType));
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("GetIsBindingUser", headerParams, callBack);
    }

    //公众号任务
    public static void getOfficialAccount(CallBackForRetrofitChild callBack) {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("OfficialAccountTask", headerParams, callBack);
    }

    //完善个人信息
    public static void getPerfectUserInfoTask(CallBackForRetrofitChild callBack) {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("PerfectUserInfoTask", headerParams, callBack);
    }

    //添加学习顾问
    public static void getAddLearningAdvisorTask(CallBackForRetrofitChild callBack) {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("AddLearningAdvisorTask", headerParams, callBack);
    }

    //加入口语学习班
    public static void getJoinOralStudyClubTask(CallBackForRetrofitChild callBack) {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams = (HashMap<String, String>) URLUtils.addSign(headerParams);
        HttpUtil.postURLNewbieTask("JoinOralStudyClubTask", headerParams, callBack);
    }

    /**
     * Maps types 1, 2 and 3 to "123", "124" and "125"; for example exchangeType(2) returns "124",
     * while exchangeType(7) matches no case and keeps "0".
     */
    private static String exchangeType(int type) {
        String reHmType = "0";
        switch (type) {
            case 1:
                reHmType = "123";
                break;
            case 2:
                reHmType = "124";
                break;
            case 3:
                reHmType = "125";
                break;
        }
        return reHmType;
    }
}
