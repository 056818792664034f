package com.syvotix.appentrance.export.mainpage;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ApiUtils;

/**
 * 启动主页面
 */
public abstract class ApiBootstrapper extends ApiUtils.BaseApi{
    /**
     * 进入课堂
     *
     */
    public abstract void enterClassroom(String url);

    /**
     * 跳转到试课报告
     * @param url 访问网址
     */
    public abstract void toTryclassReport(String url);

    /**
     * 跳转到主页面
     * @param context createdContext
     * @return boolean 主页面启动结果
     */
    public abstract boolean startMainPage(Context context);

    /**
     * 跳转到主页面
     * @param context createdContext
     * @param bundle param
     * @return boolean 主页面启动结果
     */
    @Deprecated
    public abstract boolean startMainPage(Context context, Bundle bundle);

    /**
     * 跳转到主页面
     * @param context createdContext
     * @param toIndexId page of index
     */
    public abstract void startMainPage2Show(Context context, int toIndexId);
}
