package com.syvotix.apps.utils;

/**
 * The app's constants: those of extralib's Constants, and the ones the app screens add.
 */
public class Constants extends com.syvotix.extralib.Constants {

    /** Log and test switch of the old loopj HttpUtil. */
    public static boolean test;

    public static final String A_BEAN_RULE = SYVOTIX_m + "/ABean/Rule";
    public static final String GetLoginAddressV1 = "GetLoginAddressV1";
    public static final String PrimarySchool_GetCouponList = "PrimarySchool_GetCouponList";
    public static final String PrimarySchool_GetOrderGiftVoucherList = "PrimarySchool_GetOrderGiftVoucherList";

    /** The subtitle file of the video being played. */
    public static String STR_PATH = CDCARD_SRT + "subtitle.srt";

    /** Names of intent extras. */
    public static class ExtranNameBean {
        public static final String TASK_ID = "task_id";
    }
}
