/*
 * Shared constants for the network layer: base host URLs and API path prefixes that callers join
 * onto them, preference key names, media folder name parts, customer-service phone values, a
 * platform label and small numeric constants. Every member is implicitly public static final, as
 * in any Java interface.
 */
package com.syvotix.baselib.network;

import android.os.Environment;

import java.io.File;

public interface S {

    /**
     * Ends with a slash, and the api* prefixes below have no leading slash, so plain concatenation
     * works: Syvotix_iesapiWithXiegang + apiKYX gives the host followed by api/KouYuXiu/.
     */
    String Syvotix_iesapiWithXiegang = "https://iesapi.edusite.example/";
    String apiKYX = "api/KouYuXiu/";//口语秀api
    String apiPrimarySchool = "api/PrimarySchool/";
    String apiRainbowClass = "api/RainbowClass/";//彩虹口语

    String Uc_Uid = "Uc_Uid";
    String EMPTY = "";
    String UidNew = "UidNew";
    String Uc_UidNew = "Uc_UidNew";

    String SYVOTIX_video = "http://video.edusite.example";
    String SYVOTIX_admin = "https://admin.edusite.example";

    String videoDirPre = "video";
    String audioDirPre = "audio";
    String videoRecordDirPre = "videoRecord";
    String audioRecordDirPre = "audioRecord";
    String audioRecordInteractionclassDir = "audioRecordInteractionclass";
    String videoRecordTrainingwithDir = "videoRecordTrainingwith";
    String audioRecordDubbingDir = "audioRecordDubbing";
    /**
     * Computed once, when this field is first read, from the external storage root plus
     * File.separator and the folder name.
     */
    String SDCARDSyvotix = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
            "edusite";
    String RecordDirSuf = "Record";

    String Platform_type_V = "Android_PAD";
    String phonenumbercustomservice = "400-000-0000";
    String phonefirm = "4000000000";//拨打客服电话专用
    /**
     * Derived from phonenumbercustomservice, so the dialer URI changes whenever that constant
     * does.
     */
    String phoneNumberURI = "tel:" + phonenumbercustomservice;//拨打客服电话专用
    String KEY_BUNDLE = "bundle";

    String KEY_LID = "LID";

    int AppTagID = 17;
    int TWO = 2;
    int TWOHUNDRED = 200;
    int THREE = 3;
    int TEN = 10;
    int FIVEThousand = 5000;
    int FOURTY_FIVE = 45;
    int HUNDRED = 100;
    int THOUSAND = 1000;
    int WEEKDAYS = 7;
    int TENThousand = 10000;
    int THOUSNADANDHALF = 1500;

    String key_Coid = "coid";
}
