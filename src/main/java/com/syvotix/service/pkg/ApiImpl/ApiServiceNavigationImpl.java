/*
 * Implements the navigation API by building an Intent for each target screen and launching it
 * through ActivityUtils with the Application context from Utils.getApp(). The web-page targets
 * open BannerIsShareWebActivity and pass the page address and title under the keys "link_url" and
 * "link_title". The class-help target opens ClassHelpActivity2 with no extras.
 */
package com.syvotix.service.pkg.ApiImpl;

import android.content.Intent;
import android.os.Bundle;

import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mmine.ClassHelpActivity2;
import com.syvotix.extralib.Constants;
import com.syvotix.service.export.ApiServiceNavigation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class ApiServiceNavigationImpl extends ApiServiceNavigation {

    @Override
    public void toRecommondSurvey() {
        Intent intent = new Intent();
        intent.putExtra("link_url", Constants.SYVOTIX_IES + "/Ips/survey/index.html");
        intent.putExtra("link_url", Constants.SYVOTIX_IES + "/Ips/survey/index.html?datasources=1");
        intent.putExtra("link_title", "推荐度调查");
        // These flags are extra to the address and title; this flow sets is_show_choicefile_pop to
        // true, while toBannerWebView sets neither flag.
        intent.putExtra("is_go_first", false);
        intent.putExtra("is_show_choicefile_pop", true);
        intent.setClass(Utils.getApp(), BannerIsShareWebActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void toAdviceFeedback() {
        BannerIsShareWebActivity.startActivity(Utils.getApp(), "https://service.example/complaint");
    }

    @Override
    public void toClassHelper() {
        ActivityUtils.startActivity(new Intent(Utils.getApp(), ClassHelpActivity2.class));
    }

    /**
     * A null url or rawTitle is stored as is, since Bundle.putString accepts null.
     */
    @Override
    public void toBannerWebView(String url, String rawTitle) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("link_url", url);
        bundle.putString("link_title", rawTitle);
        intent.putExtras(bundle);
        intent.setClass(Utils.getApp(), BannerIsShareWebActivity.class);
        ActivityUtils.startActivity(intent);
    }

}
