package com.syvotix.apps.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.syvotix.extralib.utlis.account.UserUtils;

/**
 * Shares a course of the new-user offer: a friend who opens the link and books a trial class earns
 * the sharer the course. The link names the course, the subject and a share id made of the
 * sharer, the course, the subject and the button that shared (the course category).
 */
public class ShareHelper {
    private final Activity activity;
    private final String sharePosition;
    private String shareId;

    public ShareHelper(Activity activity, String sharePosition) {
        this.activity = activity;
        this.sharePosition = sharePosition;
    }

    public void createShareId(String courseId, String subjectId, String courseCategory) {
        shareId = UserUtils.getUId() + "_" + courseId + "_" + subjectId + "_" + courseCategory;
    }

    /** The link shared for the course, carrying the share id made last. */
    public String getShareUrl(String courseId, String subjectId) {
        return Uri.parse(com.syvotix.extralib.Constants.SYVOTIX_IES + "/Ips/primarySchool/share.aspx").buildUpon()
                .appendQueryParameter("CourseId", courseId)
                .appendQueryParameter("SubjectId", subjectId)
                .appendQueryParameter("shareId", shareId == null ? "" : shareId)
                .appendQueryParameter("position", sharePosition)
                .appendQueryParameter("UserSource", com.syvotix.extralib.Constants.getChannel())
                .build().toString();
    }

    public void show(String courseId, String subjectId, PlatformActionListener listener, String courseCategory) {
        if (!com.syvotix.extralib.Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        if (TextUtils.isEmpty(shareId)) createShareId(courseId, subjectId, courseCategory);
        String link = getShareUrl(courseId, subjectId);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(activity.getString(lions.pkg.R.string.app_name));
        oks.setTitleUrl(link);
        oks.setText(activity.getString(lions.pkg.R.string.app_name));
        oks.setUrl(link);
        oks.setSiteUrl(link);
        oks.setCallback(listener);
        oks.show(activity);
    }
}
