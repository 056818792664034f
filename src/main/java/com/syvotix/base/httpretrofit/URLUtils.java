package com.syvotix.base.httpretrofit;

import com.syvotix.common.util.MD5Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Signs the form parameters of the main API: every name but appid in lower case with its value,
 * in ascending order of name, joined with "&", followed by the app secret; the MD5 of that text
 * goes into "sign", and "appid" is added. Common parameters are merged into every request, the
 * unsigned ones after the sign is made.
 */
public class URLUtils {

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_SECRET = "YOUR_APP_SECRET";

    private static final URLUtils URL_UTILS = new URLUtils();
    private final Map<String, String> paramsCommonWithoutEncryption = new HashMap<>();

    public static URLUtils getInstance() {
        return URL_UTILS;
    }

    /**
     * Signs the map in place (its values as text) and returns it as a HashMap.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static HashMap addSign(Map sourceMap) {
        sourceMap.remove("sign");
        sourceMap.remove("appid");
        sourceMap.keySet().removeAll(getInstance().paramsCommonWithoutEncryption.keySet());
        List<String> keys = new ArrayList<String>(sourceMap.keySet());
        keys.sort(String::compareToIgnoreCase);
        StringBuilder toBeSigned = new StringBuilder();
        for (String key : keys) {
            if (toBeSigned.length() > 0) toBeSigned.append("&");
            toBeSigned.append(key.toLowerCase()).append("=").append(sourceMap.get(key));
        }
        toBeSigned.append(APP_SECRET);
        sourceMap.put("sign", MD5Util.encryptMD5ToHexString(toBeSigned.toString()));
        sourceMap.put("appid", APP_ID);
        sourceMap.putAll(getInstance().paramsCommonWithoutEncryption);
        return sourceMap instanceof HashMap ? (HashMap) sourceMap : new HashMap(sourceMap);
    }

    /**
     * The analytics app name goes with every request, outside the signature.
     */
    public void addSensorsdataCommonParams(String sensorsAppName) {
        paramsCommonWithoutEncryption.put("SensorsAppName", sensorsAppName);
    }
}
