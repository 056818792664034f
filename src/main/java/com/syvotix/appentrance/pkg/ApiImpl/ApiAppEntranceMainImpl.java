/*
 * Implements the main-page service plus the report and classroom entries. Every main-page start
 * ends in startMainPage(Context, Bundle), which launches MainActivity with optional extras and
 * closes all other activities. The report entry starts from the application context instead of a
 * caller's one.
 */
package com.syvotix.appentrance.pkg.ApiImpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.apps.adapter.NotVipbooclassAdapter;
import com.syvotix.apps.mhome.TestReportbwebActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class ApiAppEntranceMainImpl extends ApiBootstrapper {
    @Override
    public boolean startMainPage(Context context) {
        // A null bundle means no extras are added.
        return startMainPage(context, null);
    }

    /**
     * 启动主页
     *
     * @param context
     * @param bundle
     * @return
     */
    @Override
    public boolean startMainPage(Context context, Bundle bundle) {
        Intent intent = new Intent(context, com.syvotix.apps.mmain.MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (null != bundle)
            intent.putExtras(bundle);
        // The intent is started through ActivityUtils, so the context argument only supplies the
        // package for the component. Other activities are finished after the start request,
        // leaving MainActivity. The method always returns true.
        ActivityUtils.startActivity(intent);
        ActivityUtils.finishOtherActivities(com.syvotix.apps.mmain.MainActivity.class);
        return true;
    }

    /**
     * 启动主页面并显示到指定一级页面
     *
     * @param context
     * @param toIndexId
     */
    @Override
    public void startMainPage2Show(Context context, int toIndexId) {
        Bundle bundle = new Bundle();
        // The tab index travels under key_MainPageTab. For example, startMainPage2Show(ctx, 2)
        // opens MainActivity with that int extra set to 2.
        bundle.putInt("key_MainPageTab", toIndexId);
        startMainPage(context, bundle);
    }

    public void toTryclassReport(String url) {
        Context mContext = Utils.getApp();
        Intent tryClass_Intent = new Intent(mContext, TestReportbwebActivity.class);
        // Outside an Activity, a start needs a task of its own.
        tryClass_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle tryClass_bundle = new Bundle();
        tryClass_bundle.putString("path", url);
        tryClass_bundle.putString("title", "英语水平评测报告");
        tryClass_Intent.putExtras(tryClass_bundle);
        mContext.startActivity(tryClass_Intent);
    }

    public void enterClassroom(String str) {
        // A new adapter instance is created just to run its classroom-entry request with the given
        // string.
        NotVipbooclassAdapter adapter = new NotVipbooclassAdapter();
        adapter.requestPrimissEnterClassRoom(str);
    }

}
