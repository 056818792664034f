/*
 * Holds the base addresses of the classroom services and web pages as mutable static strings, with
 * a debug flag.
 */
package com.syvotix.baselib.constant;

/**
 * The classroom services' addresses; the app points them at the test hosts when debug is set.
 */
public class Constant {
    public static boolean debug;

    /**
     * The fields are not final, so they can be reassigned at run time; base addresses end with a
     * slash so that relative paths append to them.
     */
    public static String BASE_OBNOVEX_URL_ = "https://classroom-api.example/";
    public static String BASE_AGARO_URL_ = "https://rtc-api.example/";
    public static String BASE_AGARO_URL_NEW_ = "https://core-api.example/";
    public static String BASE_ACTOOL_URL_ = "https://tool-api.example/";
    public static String DOWNLOAD_URL_ = "https://files.school.example/uploads/SubDocument/Official/";
    public static String WEB_URL_ = "https://www.school.example/";
    public static String WEB_URL_PHONE = "https://www.school.example/";
    /**
     * These page addresses end with "?" so that query parameters can be appended straight after.
     */
    public static String WEB_SOS_URL_ = "https://www.school.example/SSO/RsaLogin.aspx?";
    public static String WEB_PREVIEW_PAD_URL = "https://web.school.example/previewPad?";
    public static String WEB_PREVIEW_PHONE_URL = "https://mobile.school.example/previewReview/preview?";
    public static String WEB_REVIEW_PAD_URL = "https://web.school.example/reviewPad?";
    public static String WEB_REVIEW_PHONE_URL = "https://mobile.school.example/previewReview/review?";
    /** The customer service page. */
    public static String SERVICE_URL = "https://www.school.example/service";
}
