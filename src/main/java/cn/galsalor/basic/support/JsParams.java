/*
 * Builds the JSON strings handed to web page scripts: client info, user info, a school id for a
 * course, and signatures over parameters. Each method is static and reads current state from the
 * context holder, the controller factory and network time, so results follow login, connection and
 * host settings. The signing methods share one scheme. It is an MD5 over text that includes the
 * current network timestamp and a fixed salt, and the same timestamp is returned beside the hash.
 */
package cn.galsalor.basic.support;

import android.net.Uri;
import android.text.TextUtils;

import cn.galsalor.basic.ext.ExtensionKt;
import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.common.util.AppUtil;
import cn.galsalor.common.util.LanguageUtils;
import cn.galsalor.common.util.MD5;
import cn.galsalor.common.util.NetworkTime;
import cn.galsalor.control.ControlFactory;
import cn.galsalor.control.SchoolController;
import cn.galsalor.logger.LoggerFactory;
import cn.galsalor.storage.database.entity.school.CourseEntity;
import cn.galsalor.storage.database.entity.user.UserGeneralEntity;
import cn.galsalor.storage.preference.AppPreference;
import cn.galsalor.tools.utils.DeviceUtils;
import cn.galsalor.tools.utils.NetTypeUtil;
import cn.galsalor.utils.AccountUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsParams {
    /**
     * Maps the app language setting to the tag sent to scripts. "en" and the listed codes pass
     * through, "zh-hant" becomes "zh-TW" and "in" becomes "id". Any other value falls back to
     * "zh-CN".
     */
    public static String getCurrentLanguage() {
        String language = LanguageUtils.getDefaultLang(EOContextHolder.app());
        if (!language.equals("en")) {
            if (language.equals("zh-hant")) {
                return "zh-TW";
            } else if (language.equals("es")) {
                return "es";
            } else if (language.equals("ja")) {
                return "ja";
            } else if (language.equals("ko")) {
                return "ko";
            } else if (language.equals("vi")) {
                return "vi";
            } else if (language.equals("in")) {
                return "id";
            } else if (language.equals("hu")) {
                return "hu";
            } else if (language.equals("ar")) {
                return "ar";
            } else if (language.equals("fr")) {
                return "fr";
            } else if (language.equals("ru")) {
                return "ru";
            }
            return "zh-CN";
        }
        return "en";
    }

    public static String getClientInfo() {
        String version = AppUtil.getVersionName();
        Uri uriStatic = Uri.parse(EOContextHolder.getStaticHost());
        Uri uriDynaimc = Uri.parse(EOContextHolder.getDynamicHost());
        // Uri.getPort returns -1 when no port is given, so the port is appended only when
        // explicit. A host with port 8443 gives "host:8443", and a host without a port gives just
        // the host.
        String hostStatic = (uriStatic.getPort() > 0) ? (uriStatic.getHost() + ":" + uriStatic.getPort()) : uriStatic.getHost();
        String hostDynamic = (uriDynaimc.getPort() > 0) ? (uriDynaimc.getHost() + ":" + uriDynaimc.getPort()) : uriDynaimc.getHost();
        String deviceId = AppPreference.getDeviceIdentifyCode(EOContextHolder.app());

        LoggerFactory.INSTANCE.getLogger("deviceId######").debug("deviceId:" + deviceId);
        String ip = EOContextHolder.getClientIp();
        String deviceType = DeviceUtils.isPad(EOContextHolder.app()) ? "pad" : "phone";
        // The JSON is assembled by formatting rather than by a JSON library, so values are
        // inserted as they are. networkType is the 1/2/3 code from getCurrentNetWorkType.
        String result = String.format(Locale.CHINA, "{\"version\": \"%s\", \"OSType\": \"android\",\"language\": \"%s\",\"deviceType\": \"%s\",\"hosts\": {\"static\": \"%s\",\"dynamic\": \"%s\"},\"webVersion\": \"7\",\"ip\": \"%s\",\"deviceId\": \"%s\",\"networkType\": \"%s\"}",
                version, getCurrentLanguage(), deviceType, hostStatic, hostDynamic, ip, deviceId,getCurrentNetWorkType());
        LoggerFactory.INSTANCE.getLogger("JsParams").info("clientInfo:" + result);
        return result;
    }

    /**
     * @param courseId 课程id
     * @return String
     */
    public static String getSchoolId(long courseId) {
        // Stays empty when there is no school controller or no course with this id, yet a JSON
        // object is still returned: {"schoolId":""}.
        String schoolId = "";
        SchoolController schoolController = ControlFactory.INSTANCE.getMSchoolController();
        if (schoolController != null) {
            CourseEntity courseEntity = null;
            // Linear search; the first course with a matching id wins.
            for (CourseEntity course : schoolController.getAllCourses()) {
                if (course.getCourseId() == courseId) {
                    courseEntity = course;
                    break;
                }
            }
            if (courseEntity != null) {
                schoolId = String.valueOf(courseEntity.getSid());
            }
        }
        return String.format(Locale.CHINA, "{\"schoolId\":\"%s\"}",
                schoolId);
    }

    //*********************************************************************************************/
    // 以下为返回JSON数据给到JS代码

    public static String getUserInfo() {
        int timeStamp = NetworkTime.getInstance().getIntCurrentNetworkTime();
        LoggerFactory.INSTANCE.getLogger("JsParams").info("timeStamp:" + timeStamp);
        long userId = AccountUtils.getCurrentLoginId();
        // The int timestamp and the user id are joined as text before the salt. Timestamp
        // 1700000000 and user 42 hash "170000000042" followed by the salt.
        String signKey = MD5.md5(timeStamp + String.valueOf(userId) + "sign_salt_placeholder");
        if (ControlFactory.INSTANCE.getMUserController() != null) {
            UserGeneralEntity user = ControlFactory.INSTANCE.getMUserController().getUserGeneralInfo(userId);
            if (user != null) {
                String name = ExtensionKt.getTitleName(user);
                // JSONObject.quote escapes quotes, backslashes and control characters and wraps
                // the result in quotes. Stripping the outer pair leaves an escaped name that fits
                // inside the hand-built JSON string.
                String quotedName = JSONObject.quote(name);
                name = quotedName.substring(1, quotedName.length() - 1);
                String userInfo = String.format(Locale.CHINA, "{\"id\":\"%s\",\"nickname\":\"%s\",\"phone\":\"%s\",\"safeKey\":\"%s\",\"timeStamp\":\"%s\"}",
                        userId, name, user.getLoginMobile(), signKey, timeStamp);
                LoggerFactory.INSTANCE.getLogger("JsParams").info("userInfo: id=" + userId);
                return userInfo;
            }
        }
        // Null when there is no user controller or no stored profile for the current login, so
        // callers must handle a missing result.
        return null;

    }

    public static String getSignKey(long userId) {
        // Uses the same signature formula as getUserInfo, but here timeStamp is emitted as a JSON
        // number rather than a quoted string.
        int timeStamp = NetworkTime.getInstance().getIntCurrentNetworkTime();
        String signKey = MD5.md5(timeStamp + String.valueOf(userId) + "sign_salt_placeholder");
        return String.format(Locale.CHINA, "{\"signKey\":\"%s\",\"timeStamp\":%d}",
                signKey, timeStamp);
    }

    /**
     * Collapses the status code from NetTypeUtil into three values: 1 stays 1, 2 through 5 become
     * 2, and anything else becomes 3.
     */
    public static int getCurrentNetWorkType() {
        int network = NetTypeUtil.getNetWorkStatus(EOContextHolder.app());
        int result = 3;
        switch (network) {
            case 1:
                result = 1;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                result = 2;
                break;
            default:
                break;
        }
        return result;
    }

    //*********************************************************************************************************/
    // 以下为JS数据签名
    public static String generateSignKey(String paramString) {
        JSONObject locallyParam;
        try {
            locallyParam = new JSONObject(paramString);
            Iterator<String> iterator = locallyParam.keys();

            // TreeMap orders keys by String.compareTo, so the signed text is the same in whatever
            // order the keys arrive; uppercase sorts before lowercase.
            TreeMap<String, Object> treeMap = new TreeMap<>(String::compareTo);
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = locallyParam.getString(key);
                // Keys with empty values are left out of the signed text.
                if (!TextUtils.isEmpty(value)) {
                    treeMap.put(key, value);
                }
            }
            Integer timeStamp= NetworkTime.getInstance().getIntCurrentNetworkTime();
            // Any timeStamp key from the input is overwritten with the current network time, so
            // the signature covers the timestamp that is returned.
            treeMap.put("timeStamp",timeStamp);

            StringBuilder signStr = new StringBuilder();
            Set<Map.Entry<String, Object>> set = treeMap.entrySet();
            for(Map.Entry<String, Object> entry : set){
                signStr.append(entry.getKey()).append("=")
                        .append(entry.getValue()).append("&");
            }
            // For input {"b":"2","a":"1","c":""} at time T, this signs "a=1&b=2&timeStamp=T&key="
            // followed by the salt, with c dropped.
            String signKey = MD5.md5(signStr.append("key=sign_salt_placeholder").toString());
            // The input parameters are not echoed back; the result holds only the hash and the
            // timestamp used.
            locallyParam = new JSONObject();
            locallyParam.put("signKey", signKey);
            locallyParam.put("timeStamp", timeStamp);
            return locallyParam.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            LoggerFactory.INSTANCE.getLogger("JsParams").info("generateSignKey:" + e.toString());
        }
        // Unparseable input yields an empty string, not null.
        return "";
    }

}
