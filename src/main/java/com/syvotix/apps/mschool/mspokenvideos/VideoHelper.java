/*
 * Builds the share sheet for a spoken-practice video page, reports shares and practice starts as
 * analytics events, and opens the dubbing screen. share stores whether playback finished and the
 * current CourseFirstPage, then showShare fills a OnekeyShare with the cached video name and
 * image. It hides Weibo, and QQ too when that client is not usable, then shows the sheet.
 * Completed or cancelled shares become EnorCh-free EnterOralExercise events built from the stored
 * fields. isPlayComplete and mCourseFirstPage are shared state, so share or startLearning must run
 * before any event reads them.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.bean.CourseFirstPage;
import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoHelper {
    /**
     * Only share sets this, so startLearning reports whatever value the last share call left,
     * which is false if share was never called.
     */
    private boolean isPlayComplete;
    /**
     * Every event builder reads fields from this page, so share or startLearning must set it first
     * or those reads throw NullPointerException.
     */
    private CourseFirstPage mCourseFirstPage;
    private final Context mContext;
    /**
     * Rebuilt on every showShare call.
     */
    OnekeyShare oks;

    public VideoHelper(Context context) {
        mContext = context;
    }

    public void share(boolean isPlayComplete, CourseFirstPage courseFirstPage) {
        this.isPlayComplete = isPlayComplete;
        this.mCourseFirstPage = courseFirstPage;
        showShare();
    }

    private void showShare() {
        // When sharing is switched off in the app constants, a toast is shown and nothing else is
        // built.
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        oks = new OnekeyShare();
        oks.setCallback(mPlatformActionListener);
        oks.setTitleUrl("https://ies.syvotix.com.cn/Ips/primarySchool/sharesubject.aspx");
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(ACache.get(mContext).getAsString("video_name"));
        oks.setText("我在【" + AppUtils.getAppName() + "】练习英语口语哦！快来一起学习吧！ ");
        //分享图片
        try {
            String image = ACache.get(mContext).getAsString("video_img");
            // If the video_img key holds nothing, the image URL falls back to the share_url_188
            // string resource.
            if (image == null) {
                image = mContext.getString(R.string.share_url_188);
            }
            oks.setImageUrl(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Completed and cancelled shares both send the analytics event; errors only log the action
        // code.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                analysisShareTo(platform);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e(i + "");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                analysisShareTo(platform);
            }

            private void analysisShareTo(Platform platform) {
                // Turns ShareSDK platform names into the labels used in analytics. For example,
                // WechatMoments.NAME becomes 朋友圈; any unknown name passes through unchanged.
                String platformName = platform.getName();
                if (TextUtils.equals(platformName, QQ.NAME)) {
                    platformName = "qq";
                } else if (TextUtils.equals(platformName, SinaWeibo.NAME)) {
                    platformName = "新浪微博";
                } else if (TextUtils.equals(platformName, WechatMoments.NAME)) {
                    platformName = "朋友圈";
                } else if (TextUtils.equals(platformName, Wechat.NAME)) {
                    platformName = "微信";
                } else if (TextUtils.equals(platformName, QZone.NAME)) {
                    platformName = "qq空间";
                }

                Map<String, Object> map = new HashMap<>();
                map.put("button_name", "分享");
                map.put("share_to", platformName);
                map.put("enter_position", "口语视频页");
                // isPlayComplete and mCourseFirstPage are read when the callback fires, not when
                // the sheet opened. A share or startLearning call in between therefore changes
                // what gets reported.
                map.put("is_video_complete", isPlayComplete);
                map.put("courseName", "" + mCourseFirstPage.VideoTitle);//课程名称
                map.put("courseType", "" + mCourseFirstPage.CategoryName);//课程类型
                map.put("courseType", "" + mCourseFirstPage.difficulty);
                AnalysisUtils.getInstance().addAnalysisEvent(mContext, "EnterOralExercise", map);
            }
        });

        oks.setUrl("https://ies.syvotix.com.cn/Ips/primarySchool/sharesubject.aspx");
        oks.setSite(mContext.getString(lions.pkg.R.string.app_name));
        oks.setSiteUrl("https://ies.syvotix.com.cn/Ips/primarySchool/sharesubject.aspx");
        // Weibo is always hidden. QQ is hidden only when ShareSDK reports its client as invalid,
        // and any error while checking is swallowed, which leaves QQ visible.
        oks.addHiddenPlatform(SinaWeibo.NAME);
        try {
            Platform qq;
            qq = ShareSDK.getPlatform(QQ.NAME);
            if (qq != null) {
                if (!qq.isClientValid()) {
                    oks.addHiddenPlatform(QQ.NAME);
                }
            }
        } catch (Exception e) {
        }
        // 启动分享GUI
        if (!com.syvotix.extralib.Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }
        oks.show(mContext);
        // This is logged once the sheet opens, so it counts openings rather than finished shares.
        MobclickAgentEventImpl.onEvent(mContext, "OpenClassShare");
    }

    /**
     * Logs success, failure or cancel and sends each of them through shareShence.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            MyLogUtil.e("分享", "成功");
            shareShence(platform);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            MyLogUtil.e("分享", "失败");
            shareShence(platform);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            MyLogUtil.e("分享", "取消");
            shareShence(platform);
        }
    };

    /**
     * share_to is filled only for the five known platforms; for any other name the key is left
     * out. courseName and courseType are stored as raw field values, not prefixed strings.
     */
    public void shareShence(Platform platform) {
        String name = platform.getName();
        Map<String, Object> map = new HashMap<>();
        if (WechatMoments.NAME.equals(name)) {
            map.put("share_to", "朋友圈");//分享到
        } else if (Wechat.NAME.equals(name)) {
            map.put("share_to", "微信");//分享到
        } else if (QQ.NAME.equals(name)) {
            map.put("share_to", "qq");//分享到
        } else if (SinaWeibo.NAME.equals(name)) {
            map.put("share_to", "新浪微博");//分享到
        } else if (QZone.NAME.equals(name)) {
            map.put("share_to", "qq空间");//分享到
        }

        map.put("is_video_complete", "右上角");
        // The boolean isPlayComplete is the value that ends up stored under this key.
        map.put("is_video_complete", isPlayComplete);//视频是否播放完成
        map.put("courseName", mCourseFirstPage.VideoTitle);//课程名称
        map.put("courseType", mCourseFirstPage.CategoryName);//课程类型
        map.put("courseType", mCourseFirstPage.difficulty + "");
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "EnterOralExercise", map);
    }

    /**
     * Opens the dubbing of the video shown (the page is kept for the events, as share() keeps it).
     */
    public void startLearning(CourseFirstPage courseFirstPage) {
        this.mCourseFirstPage = courseFirstPage;
        Intent intent = new Intent(mContext, VideoPalyVoiceActivity.class);
        // The video id travels as a string extra, so a VideoID of 42 is sent as "42".
        intent.putExtra(VideoPalyVoiceActivity.KEY_VIDEO_ID, String.valueOf(mCourseFirstPage.VideoID));
        if (mCourseFirstPage != null) {
            intent.putExtra("bean", mCourseFirstPage);
        }
        // The dubbing screen is started first. Two EnterOralExercise events follow: one with the
        // course fields, and one with fixed labels for the dubbing entry.
        mContext.startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put("enter_position", "口语视频页");
        map.put("button_name", "开始练习");
        map.put("is_video_complete", isPlayComplete);
        map.put("courseName", mCourseFirstPage.VideoTitle);//课程名称
        map.put("courseType", mCourseFirstPage.CategoryName);//课程类型
        map.put("courseType", mCourseFirstPage.difficulty + "");
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "EnterOralExercise", map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("function_id", "配音详情");
        map1.put("icon_id", "location_4");
        map1.put("icon_name", "开启配音");
        map1.put("to_title", "配音中页");
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "EnterOralExercise", map1);
    }

    public void onCollectSuccess(String collectSuccess, Object view) {

    }

    /**
     * Builds a signed map in which qid, type and likeid are each turned into a string with "" +,
     * so a null argument is sent as "null". It posts SetUserLike when isZan is true and
     * RemoveUserLike otherwise, and hands the result to the caller's callback.
     */
    public void zan(String getQid, String type, String parseInt, CallBackForRetrofitChild child, boolean isZan) {
        HashMap map = new HashMap<>();
        map.put("qid", "" + getQid);
        map.put("type", "" + type);
        map.put("likeid", "" + parseInt);
        HttpUtil.postURLKYX(isZan ? "SetUserLike" : "RemoveUserLike", (HashMap) URLUtils.addSign(map), child);
    }
}
