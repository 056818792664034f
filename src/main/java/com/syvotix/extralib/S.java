/*
 * Shared constants for API path prefixes, record directory names, preference keys, agreement
 * pages, contact numbers and small numeric values. Interface fields are implicitly public static
 * final; those built from method calls or other classes' fields, such as SDCARDSyvotix and the
 * agreement URLs, are computed once when S is first initialized. Classes can implement S to use
 * the names unqualified.
 */
package com.syvotix.extralib;

import android.os.Environment;

import java.io.File;

public interface S {
    int AppTagID = 74;
    String apiKYX = "api/KouYuXiu/";
    String apiPrimarySchool = "api/PrimarySchool/";
    String apiRainbowClass = "api/RainbowClass/";
    String Syvotix_iesapiWithXiegang = "https://iesapi.learnhub.example/";

    /**
     * Same text as Constants.ChannelHW, which getChannel compares against; the two are separate
     * constants.
     */
    String ChannelNumHUAWEI = "XXWJHuawei_1094977";

    String SYVOTIX_admin = "https://admin.learnhub.example";
    String SYVOTIX_video = "http://video.learnhub.example";

    String HaveGotAbeanAfterRegister = "HaveGotAbeanAfterRegister";
    String AD_CODE = "2000050000000";

    String RecordDirSuf = "Record";
    String audioDirPre = "audio";
    String videoDirPre = "video";

    String audioRecordDirPre = "audioRecord";
    String audioRecordDubbingDir = "audioRecordDubbing";
    String audioRecordInteractionclassDir = "audioRecordInteractionclass";
    String audioRecordAiclassDir = "audioRecordaiclass";
    String videoRecordDirPre = "videoRecord";
    String videoRecordTrainingwithDir = "videoRecordTrainingwith";

    /**
     * Has no trailing separator, unlike Constants.SDCARD, so callers append File.separator before
     * a child name.
     */
    String SDCARDSyvotix = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "learnhub";
    String Uc_Uid = "Uc_Uid";

    String UidNew = "UidNew";
    String Uc_UidNew = "Uc_UidNew";
    String AnonymousId = "AnonymousId";
    String PROGRESS = "progress";
    String KEY_BUNDLE = "bundle";
    String KEY_LID = "LID";

    String key_Coid = "coid";

    String EMPTY = "";
    /**
     * These URLs copy Constants.SYVOTIX_www when S is initialized. Reassigning that field
     * afterwards does not change them.
     */
    String URL_privacyAgreement = Constants.SYVOTIX_www + "/lps/protocol/privacyPolicy.htm";
    String URL_userAgreement = Constants.SYVOTIX_www + "/lps/protocol/registerProtocol.htm";
    String URL_BACK_PAY_Agreement = Constants.SYVOTIX_www + "/policy/RefundAgreement.htm";

    int FIVEThousand = 5000;
    int TENThousand = 10000;


    /**
     * Holds two drawable resource ids; the array reference is final but its elements can still be
     * overwritten, changing them for every user of S.
     */
    int head[] = new int[]{R.drawable.tutor_woman,R.drawable.tutor_man};
    String phonenumbercustomservice = "400-123-4567";
    String phonefirm = "4001234567";
    String phoneNumberURI = "tel:400-123-4567";

    int channelForPush = 3;

    int Sseven = 7;

    @Deprecated
    int ZERO = 0;
    @Deprecated
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int TEN = 10;
    int TWOHUNDRED = 200;
    int THOUSAND = 1000;
    int HUNDRED = 100;
    int THOUSNADANDHALF = 1500;
    int MINUSfour = -4;
    int MINUSeight = -8;

    int WEEKDAYS = 7;
}
