package com.syvotix.appentrance.pkg.ApiImpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.classtool.export.classtool.Callback;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.apps.mhome.TestReportbwebActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.Utils;

public class ApiAppEntranceMainImpl extends ApiBootstrapper {
    @Override
    public boolean startMainPage(Context context) {
        // Delegates with a null bundle, so no extras are added.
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
        // Started through ActivityUtils, so context only names the target class. Finishing others
        // afterwards leaves MainActivity running.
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
        // The tab index travels under key_MainPageTab, and the receiver must read that same key.
        bundle.putInt("key_MainPageTab", toIndexId);
        startMainPage(context, bundle);
    }

    public void toTryclassReport(String url) {
        // Starts from the application context rather than a caller's Activity.
        Context mContext = Utils.getApp();
        Intent tryClass_Intent = new Intent(mContext, TestReportbwebActivity.class);
        Bundle tryClass_bundle = new Bundle();
        tryClass_bundle.putString("path", url);
        tryClass_bundle.putString("title", "英语水平评测报告");
        tryClass_Intent.putExtras(tryClass_bundle);
        mContext.startActivity(tryClass_Intent);
    }

    public void enterClassroom(String str) {
        // The first commit ran this through a list-less NotVipbooclassAdapter's
        // requestPrimissEnterClassRoom, which the adapter as written does not hold: the same
        // request (the class permissions, then the class tool's room) is made here.
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, () ->
                ApiUtils.getApi(ApiClasstool.class).enterRoom(str, ActivityUtils.getTopActivity(), 0, 1, 1, 0, new Callback() {
                    @Override
                    public void enterFail(String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void enterSuccess() {
                    }
                }), "MICROPHONE", "STORAGE", "CAMERA");
    }

}
