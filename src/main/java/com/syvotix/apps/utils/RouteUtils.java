package com.syvotix.apps.utils;

import android.app.Activity;

import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Pages of the web site that several screens open.
 */
public class RouteUtils {

    /**
     * The teachers' qualification certificates on the web site: one teacher's, or with 0 the
     * public list of all.
     */
    public static void toCheckCertificateOfTeacher_Web(int tuid) {
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) return;
        String url = com.syvotix.extralib.Constants.SYVOTIX_www + "/lps/syvotixApp/teacherCertificate.htm"
                + (tuid > 0 ? "?tuid=" + tuid : "");
        BannerIsShareWebActivity.startActivity(top, url, "资质查询");
    }
}
