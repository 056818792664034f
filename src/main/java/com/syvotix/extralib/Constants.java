/*
 * Holds app-wide string keys, API method names, storage paths and mode flags, plus a few helpers.
 * Static nested classes group related keys; Extra forwards user details to UserUtils and Config
 * keeps a weak handle on the foreground Activity. getChannel picks the install channel code,
 * falling back through several sources, and getVideoID reads a stored video id from
 * SharedPreferences. Several fields are computed at class initialization from the package name and
 * external storage path, so they stay fixed for the process once Constants is first used.
 */
package com.syvotix.extralib;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.utlis.ChannelsHuaweiI;
import com.syvotix.extralib.utlis.OpenInstallHepler;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;

import java.io.File;
import java.lang.ref.WeakReference;

@Deprecated
public class Constants {
    /**
     * These hosts are non-final, so they can be reassigned at runtime; S builds its agreement URLs
     * from SYVOTIX_www during its own initialization, so reassign it before S is first used for
     * those URLs to follow.
     */
    public static String SYVOTIX_www = "https://www.learnhub.example";
    public static String SYVOTIX_m = "https://m.learnhub.example";
    public static String SYVOTIX_iesapi = "http://192.168.74.46:7019";
    public static String SYVOTIX_VIDEO = "http://video.learnhub.example";
    public static String SYVOTIX_IES = "https://ies.learnhub.example";
    public static String SYVOTIX_aclassroomapi = "http://aclassroomapi.learnhub.example";

    /**
     * Refers to DIR through the class name because DIR is declared further down; as a compile-time
     * constant DIR is inlined, so SDCARD is the external storage root followed by separator, DIR,
     * separator. The storage call runs when Constants is first initialized.
     */
    public static final String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + Constants.DIR + File.separator;
    /**
     * Same string as SDCARD, not a subfolder of it.
     */
    public final static String CDCARD_PATH_PICTRUE = Constants.SDCARD;
    public final static String RECOID_AUDIO_DIR = "record+" + File.separator;
    /**
     * SDCARD plus the srt_tv subfolder, ending in a separator.
     */
    public final static String CDCARD_SRT = Constants.SDCARD + "srt_tv" + File.separator;
    public static final String DIR = "learnhub";
    public static final String COID = "coidd";
    public static final String UID = "uid";
    public static final String USER_NAME = "uname";
    public final static String WAIJIAO = "Uc_Uid";
    public static final String USERPIC = "upic";
    public static final String USER_PASSWORD = "u_pw";
    public static final String USER_PASSWORD20140101 = "u_pw20140101";
    public static final String USER_PHONE_LOGIN = "USER_PHONE_LOGIN";
    public static final String SEX = "sex";

    public static final String ISVIP = "isVip";

    /**
     * getChannel compares the injected channel against this text and, on a match, asks
     * ChannelsHuaweiI for the code, keeping this text when that call returns empty.
     */
    public static final String ChannelHW = "XXWJHuawei_1094977";

    public static final String GetPictureBookV30 = "GetPictureBookV30";

    public static final String AddAppPictureStatisticsDegree = "AddAppPictureStatisticsDegree";

    public static final String AddAppPictureStatistics = "AddAppPictureStatistics";

    public static final String PrimarySchool_GetUserRemindStatusList = "PrimarySchool_GetUserRemindStatusList";

    public static final String PrimarySchool_UpdateUserRemindStatus = "PrimarySchool_UpdateUserRemindStatus";

    public static final String GetAppPBLPictureBookContentList = "GetAppPBLPictureBookContentList";

    public static final String GetAppPBLGiftPackList = "GetAppPBLGiftPackList";
    public static final String GetAppPBLPictureBookList = "GetAppPBLPictureBookList";

    public static final String GetAppPictureStatisticsDegree = "GetAppPictureStatisticsDegree";

    public static final String GetPictureBookPosterSharing = "GetPictureBookPosterSharing";

    public static final String GetAppPictureBookList = "GetAppPictureBookList";

    public static final String GetAppPictureBookPageByID = "GetAppPictureBookPageByID";

    public static final String GetCatIDByUserInterest = "GetCatIDByUserInterest";

    public static final String GetClassTimeList = "GetClassTimeList";

    public static final String QuestionRecord = "QuestionRecord";

    public static final String SaveUserAppointment = "SaveUserAppointment";
    public static final String GetUserAppointmentList = "GetUserAppointmentList";
    public static final String GetUserAppointmentListV30 = "GetUserAppointmentListV30";

    public static final String GetNewUserInfoModel = "GetNewUserInfoModel";

    public static final String UpdateStarInvitation = "UpdateStarInvitation";

    /**
     * Unlike the bare method names around them, these two carry an api/ path prefix.
     */
    public static final String GetPosterPopupByType = "api/DistributionEntrance/GetPosterPopupByType";
    public static final String UpdateDEShares = "api/DistributionEntrance/UpdateDEShares";

    public static final String GetHomePageInfo = "GetHomePageInfo";

    public static final String GetTikTokVideoList = "GetTikTokVideoList";
    public static final String TikTokVideoClick = "TikTokVideoClick";

    public static final String GetUserClassify = "GetUserClassify  ";

    public static final String RecordUserLabel = "RecordUserLabel";

    public static final String GetLabelMessagew = "GetLabelMessage";
    /**
     * The signed-in user's stored details (see UserUtils).
     */
    public static class Extra {
        /**
         * Each accessor forwards straight to UserUtils and keeps nothing here, so values set
         * through Extra are the ones UserUtils returns, and the reverse.
         */
        public static int getUId() {
            return UserUtils.getUId();
        }

        public static int getWaiJiaoUId() {
            return UserUtils.getWaiJiaoUId();
        }

        public static boolean isVip() {
            return UserUtils.isVip();
        }

        public static String getName() {
            return UserUtils.getName();
        }

        public static void setName(String name) {
            UserUtils.setName(name);
        }

        public static String getPic() {
            return UserUtils.getPic();
        }

        public static void setPic(String pic) {
            UserUtils.setPic(pic);
        }

        public static String getSex() {
            return UserUtils.getSex();
        }

        public static void setSex(String sex) {
            UserUtils.setSex(sex);
        }
    }

    /**
     * Keys of the youth mode state kept in SharedPreferences.
     */
    public static class YongState {
        public static final String GETYONG_DATE_SUCCESS = "GETYONG_DATE_SUCCESS";
        public static final String IsOpen = "YongState_IsOpen";
        public static final String IsSetPwd = "YongState_IsSetPwd";
    }

    /**
     * The screen in the foreground, recorded as screens resume and pause.
     */
    public static class Config {
        /**
         * A weak reference lets the recorded Activity be garbage-collected after it is destroyed;
         * it starts out holding null rather than being null itself, so get() can be called without
         * a null check.
         */
        private static WeakReference<Activity> resumedActivity = new WeakReference<>(null);

        public static void setonResumeActivity(Activity activity) {
            // Replaces the record unconditionally, so the last screen to resume wins.
            resumedActivity = new WeakReference<>(activity);
        }

        public static void setonPauseActivity(Activity activity) {
            // Compares by identity and clears only when the pausing screen is the recorded one, so
            // a late pause from an older screen does not erase a newer screen that has already
            // resumed.
            if (resumedActivity.get() == activity) resumedActivity = new WeakReference<>(null);
        }
    }

    /**
     * The teacher-comment page of the class last opened for comments.
     */
    public static String CommentBookclasses;

    public static class ClosePolicyPop {
        public static String ClosePolicyPop = "ClosePolicyPop";
    }
    public static class ClosePolicyHInt {
        public static String ClosePolicyHInt = "ClosePolicyHInt";
    }

    public static class StuentState {
        /**
         * These codes and the keys below are not final, so any assignment changes them for every
         * reader in the process.
         */
        public static int StuentState_Body = 1;
        public static int StuentState_Student = 2;
        public static int StuentState_YONG = 3;

        public static String StuentStateType = "StuentStateStrType";
        public static String NET_SUTDENT_STATE_SUCCESS = "NET_SUTDENT_STATE_SUCCESS";
        public static String CloseLessonTable = "CloseLessonTable";
        public static String IsNewHorseRace = "IsNewHorseRace";
        public static String Stuent_ISNEW_USER = "Stuent_ISNEW_USER";

        public static String UserClassifyLimit = "UserClassifyLimit";
        public static String HAS_SHOW_Choice_State = "HAS_SHOW_Choice_State";

        public static String HAS_SHOW_POLICY = "HAS_SHOW_POLICY";
    }


    public static class ProtectedEyeTime {
        public static String ProtectedEyeTime_IS_OPEN = "protectedeyetime_is_open";
        public static String APP_START_TIME_EYE = "APP_START_TIME_EYE";
        public static String ProtectedEye_TYPE = "ProtectedEye_TYPE";
        public static String APP_HAS_USEETIME = "app_has_useetime";
        public static String APP_BACK_TIME = "APP_BACK_TIME";
        public static String APP_ReSTART_TIME = "APP_RESTART_TIME";
        public static String FINNAL_RECORD_TIME = "FINNAL_RECORD_TIME";

        /**
         * The five type values are distinct, the cancel value being the only negative one; none is
         * final.
         */
        public static int PROTECTEDEYE_TYPE_CANCLE = -1;
        public static int ProtectedEye_TYPE_EYEY = 1;
        public static int ProtectedEye_TYPE_15 = 15;
        public static int ProtectedEye_TYPE_30 = 30;
        public static int ProtectedEye_TYPE_40 = 40;

    }
    /**
     * Evaluated once when Constants initializes: a package name ending in "one" makes it true, and
     * getChannel then returns its fixed code without consulting any other source.
     */
    public static final boolean IS_VIVO = AppUtils.getAppPackageName().endsWith("one");

    public static String IS_AI_YUEKE = "IS_AI_YUEKE";
    public static String LESSON_NUM = "LESSON_NUM";

    /**
     * True only when the package name ends with ".talkshow"; unlike IS_VIVO it is non-final, so it
     * can be overridden after initialization.
     */
    public static boolean IsOpenShareSDk = AppUtils.getAppPackageName().endsWith(".talkshow");

    public static final String PREFERENCESHELPER_USER_VL = "user_info";

    // Channel lookup order: OpenInstall, then the injected UMENG_CHANNEL meta-data, then the default channel
    public static String getChannel() {
        if (IS_VIVO) {
            return "xxwjvivo_4864240";
        }
        // An empty result from OpenInstallHepler, including null, moves on to the manifest
        // meta-data.
        String channel = OpenInstallHepler.getInstance().getChannelCode();
        if (TextUtils.isEmpty(channel)) {
            channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
            // The literal text "null" counts as absent just like an empty value, so it also falls
            // back to the default channel.
            if (TextUtils.isEmpty(channel) || TextUtils.equals(channel, "null")) {
                channel = "XXWJofficialAndroid_1174453";
                // Each branch logs the chosen code at error level, which still passes the console
                // filter that ConfigsCommon sets in test mode.
                LogUtils.e("用的默认渠道号:" + channel);
            } else {
                // Example: meta-data equal to ChannelHW with ChannelsHuaweiI returning an empty
                // string yields ChannelHW itself; any other injected value is returned unchanged.
                if (TextUtils.equals(channel, Constants.ChannelHW)) {
                    channel = ChannelsHuaweiI.getChannel();
                    if (TextUtils.isEmpty(channel)) {
                        channel = ChannelHW;
                    }
                }
                LogUtils.e("用的注入渠道号:" + channel);
            }
        } else {
            LogUtils.e("用的openinstall渠道号:" + channel);
        }
        return channel;
    }

    /**
     * Reads the int stored under VIDEO_ID in the private video_info preferences, giving 0 when
     * nothing has been stored yet.
     */
    public static int getVideoID() {
        return SPUtil.getSpUtil(PREFERENCESHELPER_VIDEO, Context.MODE_PRIVATE).getSPValue(VIDEO_ID, 0);
    }

    public static final String VIDEO_ID = "video_id";
    public static final String PREFERENCESHELPER_VIDEO = "video_info";

    public static final String GetTutorByTimeOfPad = "api/AppPad/GetTutorByTimeOfPad";

    public static final String UpdateNewUserInfo = "UpdateNewUserInfo";

    public static final String SubmitCurrentTextbook = "SubmitCurrentTextbook";
    public static final String GetPictureReadByCatID = "GetPictureReadByCatID";
    public static final String GetQuestionRecordNew = "GetQuestionRecordNew";
    public static final String GetUserElectronicContract = "GetUserElectronicContract  ";
    public static final String StudentsForProblem = "/api/PrimarySchool/StudentsForProblem";

    public static final String ALEADY_READED_PAGE = "ALEADY_READED_PAGE";

    public static final String UPDATEIES_QUESTIONHEAT = "UpdateIESQuestionHeat";

    public static final int STARTQUESTIONREPORT = 32906;

    public static String IS_SHOW_GUIDE_PICBOOKE_VIDEO = "is_show_guide_picbooke_video";

    public final static String IS_AUTO_BACKGROUND_MUSIC = "IS_AUTO_BACKGROUND_MUSIC";
    public final static String IS_AUTO_CHANGE_APGE = "IS_AUTO_CHANGE_APGE";
}
