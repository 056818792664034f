package com.syvotix.extralib.network.http;

import java.util.HashMap;

import retrofit2.Callback;

/**
 * @描述: 网络请求类
 */
public class HttpUtil extends com.syvotix.base.httpretrofit.HttpUtil {

    /**
     * Each module helper adds its own path prefix and delegates to postURLIPiesapi, so every call
     * lands on the same host.
     */
    public static void postURLcommon(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/Common/" + partUrl, map, callback);
    }

    public static void postURLWaijiao(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/Waijiao/" + partUrl, map, callback);
    }

    public static void postURLIPiesapi(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLsomeip("https://api.example/" + partUrl, map, callback);
    }

    public static void postURLPrimarySchool(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/PrimarySchool/" + partUrl, map, callback);
    }

    public static void postURLAppointment(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/Appointment/" + partUrl, map, callback);
    }

    public static void postURLRainbowClass(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/RainbowClass/" + partUrl, map, callback);
    }

    public static void postURLVest(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/Vest/" + partUrl, map, callback);
    }

    public static void postURLUserBase(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/UserBase/" + partUrl, map, callback);
    }

    public static void postURLVisit(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/Visit/" + partUrl, map, callback);
    }

    public static void postURLVersion(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/Version/" + partUrl, map, callback);
    }

    public static void postURLInteractiveClassroom(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/InteractiveClassroom/" + partUrl, map, callback);
    }

    /**
     * The prefix is api/KouYuXiu/, not the method's short name.
     */
    public static void postURLKYX(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/KouYuXiu/" + partUrl, map, callback);
    }

    public static void postURLNewbieTask(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/NewbieTask/" + partUrl, map, callback);
    }

    public static void postURLTest(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi("api/Test/" + partUrl, map, callback);
    }

    /**
     * Despite its name, Url is a path relative to the same host, because postURLIPiesapi prepends
     * the base.
     */
    public static void postAllURL(String Url, HashMap<String, String> map, Callback callback) {
        postURLIPiesapi(Url, map, callback);
    }

    /**
     * Joined without a separator, so partUrl must begin with '/'.
     */
    private static void postObnoVexApi(String partUrl, HashMap<String, String> map, Callback callback) {
        postURLsomeip("https://backend.example" + partUrl, map, callback);
    }

}
