/*
 * Builds full request URLs for the shared API host and sends them through the inherited
 * postURLsomeip. Each module helper adds its module path, such as api/Common/, to the caller's
 * endpoint and hands the result to postURLIPiesapi, which adds the host. postAllURL takes a path
 * that already includes the module. For example, postURLcommon("GetX", ...) posts to the host
 * followed by api/Common/GetX. The map and callback pass through unchanged.
 */
package com.syvotix.extralib.network.http;

import java.util.Map;

import retrofit2.Callback;

/**
 * @描述: 网络请求类
 */
public class HttpUtil extends com.syvotix.base.httpretrofit.HttpUtil {

    public static void postURLcommon(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/Common/" + partUrl, map, callback);
    }

    public static void postURLWaijiao(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/Waijiao/" + partUrl, map, callback);
    }

    /**
     * The host string ends with a slash, so partUrl must not start with one.
     */
    public static void postURLIPiesapi(String partUrl, Map map, Callback callback) {
        postURLsomeip("https://api.example/" + partUrl, map, callback);
    }

    public static void postURLPrimarySchool(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/PrimarySchool/" + partUrl, map, callback);
    }

    public static void postURLAppointment(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/Appointment/" + partUrl, map, callback);
    }

    public static void postURLRainbowClass(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/RainbowClass/" + partUrl, map, callback);
    }

    public static void postURLVest(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/Vest/" + partUrl, map, callback);
    }

    public static void postURLUserBase(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/UserBase/" + partUrl, map, callback);
    }

    public static void postURLVisit(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/Visit/" + partUrl, map, callback);
    }

    public static void postURLVersion(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/Version/" + partUrl, map, callback);
    }

    public static void postURLInteractiveClassroom(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/InteractiveClassroom/" + partUrl, map, callback);
    }

    public static void postURLKYX(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/KouYuXiu/" + partUrl, map, callback);
    }

    public static void postURLNewbieTask(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/NewbieTask/" + partUrl, map, callback);
    }

    public static void postURLTest(String partUrl, Map map, Callback callback) {
        postURLIPiesapi("api/Test/" + partUrl, map, callback);
    }

    /**
     * Takes the module and endpoint together, as in CommonHttp's api/AppChildEnglish/GetIsVipPro.
     */
    public static void postAllURL(String Url, Map map, Callback callback) {
        postURLIPiesapi(Url, map, callback);
    }

    private static void postObnoVexApi(String partUrl, Map map, Callback callback) {
        postURLsomeip("https://backend.example" + partUrl, map, callback);
    }

}
