/*
 * Holds app-wide constants as implicitly public static final interface fields: dial strings,
 * bundle and user-id key names, named numbers, base hosts and API path segments, and directory
 * names for saved video and audio. The storage root path is computed once, when the interface is
 * first initialized, from the external storage directory.
 */
package com.syvotix.baselib.utils;

import android.os.Environment;

import java.io.File;

public interface S {

    /**
     * 拨号号码
     */
    String phoneNumberURI = "tel:400-555-0100";
    /**
     * Same number as phoneNumberURI without the tel: scheme; phonefirm below also drops the
     * dashes.
     */
    String phonenumbercustomservice = "400-555-0100";
    String phonefirm = "4005550100";

    String KEY_LID = "LID";
    String KEY_BUNDLE = "bundle";
    String key_Coid = "coid";

    String EMPTY = "";
    int TEN = 10;
    int WEEKDAYS = 7;
    int HUNDRED = 100;
    int THOUSAND = 1000;
    int THOUSNADANDHALF = 1500;
    int FIVEThousand = 5000;
    int TENThousand = 10000;
    int TWOHUNDRED = 200;
    int MINUSfour = -4;
    int MINUSeight = -8;
    int Sseven = 7;
    int TWO = 2;
    int THREE = 3;

    //默认登录UID
    String Uc_Uid = "Uc_Uid";
    //最新UID
    String Uc_UidNew = "Uc_UidNew";
    String UidNew = "UidNew";
    /**
     * 渠道标识
     */
    int AppTagID = 7;

    /**
     * 下载内容保存路径
     */
    String RecordDirSuf = "Record";
    String audioRecordDirPre = "audioRecord";
    String videoRecordDirPre = "videoRecord";

    String SYVOTIX_admin = "https://admin.eduapp.example";
    String SYVOTIX_video = "http://video.eduapp.example";
    /**
     * Ends with a slash, and each segment such as apiPrimarySchool ends with one too, so base plus
     * segment joins into a path without adding a separator.
     */
    String Syvotix_iesapiWithXiegang = "https://iesapi.eduapp.example/";
    String apiPrimarySchool = "api/PrimarySchool/";

    // 彩虹班
    String apiRainbowClass = "api/RainbowClass/";
    // 口语秀
    String apiKYX = "api/KouYuXiu/";


    /**
     * SDCard一级目录路径
     */
    String SDCARDSyvotix = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "eduapp";

    /**
     * 视频文件路径前缀
     */
    String videoDirPre = "video";
    String videoRecordTrainingwithDir = "videoRecordTrainingwith";

    /**
     * 音频文件路径前缀
     */
    String audioDirPre = "audio";
    String audioRecordDubbingDir = "audioRecordDubbing";
    String audioRecordInteractionclassDir = "audioRecordInteractionclass";


}
