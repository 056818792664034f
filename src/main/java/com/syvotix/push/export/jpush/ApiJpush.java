package com.syvotix.push.export.jpush;

import android.app.Activity;
import android.content.Intent;

import com.syvotix.standard.base.fp.DataFunc;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ApiUtils;

/**
 * 极光推送api
 */
public abstract class ApiJpush extends ApiUtils.BaseApi {
    /**
     * 检查HMS
     */
    abstract public void checkHMS(int hmsCode);

    /**
     * 检查HMS
     *
     * @param activity    act
     * @param requestCode 请求码
     * @param resultCode  响应码
     * @param data        数据
     */
    abstract public void checkHMSOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * 获取token（regid）
     */
    abstract public String getRegid();

    /**
     * 处理用户点击打开的通知
     *
     * @param activity the act
     */
    abstract public void handleOpenClick(Activity activity);

    /**
     * 初始化极光
     */
    abstract public void initJPush(boolean checkHms);

    /**
     * Implementations decide what navigation this performs; the abstract declaration fixes no
     * target.
     */
    abstract public void nav();

    abstract public boolean resumePushOr(boolean clear);

    /**
     * Takes the pop-up data and the dispatcher to begin from, and returns a dispatcher so further
     * steps can be chained on it.
     */
    abstract public FunctionDispatcherExt switchPop(DataFunc dataFunc, FunctionDispatcherExt beginDispatcher);

    abstract public void toAMsgSwitches();
}
