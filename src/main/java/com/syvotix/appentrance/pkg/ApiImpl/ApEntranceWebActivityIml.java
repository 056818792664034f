/*
 * Implements the web-page service, and every variant opens BannerIsShareWebActivity with the URL
 * under link_url. The variants differ in extras and launch mode. Two add NEW_TASK and can start
 * from any context, two need an Activity, and one hands everything to the activity's own start
 * helper.
 */
package com.syvotix.appentrance.pkg.ApiImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.login.export.ApiUserLifecycle;
import com.blankj.utilcode.util.ApiUtils;

public class ApEntranceWebActivityIml extends ApiEnterWebActivity {

    @Override
    public void startWebPage(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("link_url", url);
        intent.putExtra("is_go_first", false);
        intent.putExtra("is_show_choicefile_pop", true);
        intent.putExtra("is_come_frome_push", true);
        intent.setClass(context, BannerIsShareWebActivity.class);
        // NEW_TASK allows a non-Activity context. CLEAR_TOP reuses an instance already in the task
        // by finishing the activities above it. Only this variant sets is_come_frome_push to true.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void startWebPage(Context context, String url, boolean isNeedLogin) {
        // When login is needed, the login screen is started first, and the web page right after in the same call.
        if (isNeedLogin) {
            ApiUtils.getApi(ApiUserLifecycle.class).startLogin(context);
        }
        Intent intent = new Intent();
        intent.putExtra("link_url", url);
        intent.putExtra("is_go_first", false);
        intent.putExtra("is_show_choicefile_pop", true);
        intent.setClass(context, BannerIsShareWebActivity.class);
        // Only NEW_TASK is set here, so activities already above an open web page are kept.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void startWebPage(Context context, String url, String title, boolean isOnlyOrigin) {
        Intent intent = new Intent();
        intent.putExtra("link_url", url);
        intent.putExtra("link_title", title);
        intent.putExtra("IS_ORGIN_ALERT", isOnlyOrigin);
        intent.putExtra("is_show_choicefile_pop", true);
        intent.setClass(context, BannerIsShareWebActivity.class);
        // No flags are added, so a non-Activity context would make startActivity fail; is_go_first
        // is not set in this variant.
        context.startActivity(intent);
    }

    @Override
    public void startWebPageForResult(Activity activity, String url, String title, boolean isOnlyOrigin, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("link_url", url);
        intent.putExtra("link_title", title);
        intent.putExtra("IS_ORGIN_ALERT", isOnlyOrigin);
        intent.putExtra("is_show_choicefile_pop", true);
        intent.setClass(activity, BannerIsShareWebActivity.class);
        // The result comes back to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void starWebAndSensorData(Activity activity, String url, String title, String tabName) {
        // Extras and flags are left to BannerIsShareWebActivity.startActivity.
        BannerIsShareWebActivity.startActivity(activity, url, title, tabName);
    }

}
