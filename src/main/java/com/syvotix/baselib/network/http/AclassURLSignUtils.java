/*
 * Signs request parameter maps for the API. addSign merges shared parameters into the caller's
 * map, builds a key=value string in case-insensitive key order from getAndSortKeys, appends the
 * app secret, and stores the MD5 hex digest under sign before adding appid. Two lazily created
 * maps on the singleton hold common parameters: one is merged before signing, the other after.
 * addSign changes and returns the same map it is given.
 */
package com.syvotix.baselib.network.http;

import android.text.TextUtils;

import com.syvotix.common.util.MD5Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AclassURLSignUtils {

    private static final AclassURLSignUtils URL_UTILS = new AclassURLSignUtils();
    private Map<String, String> paramsCommon;//需加密公共参数
    private Map<String, String> paramsCommonWithoutEncryption;//不需加密公共参数

    public static AclassURLSignUtils getInstance(){
        return URL_UTILS;
    }
    //为url接口添加签名参数，除字段appid外，其余字段名均转为小写，字段值未作变化，按字段名升序排列后拼接字符，最后拼接appsecret，再用MD5加密后赋值到sign字段
    public static Map<String, String> addSign(Map<String, String> sourceMap, boolean... isLowerCases){
        // Example in the default mode: keys appid, Name and age sort to age, appid, Name, giving
        // age=<v>&name=<v> followed by the secret; with isLowerCases[0] true the string is
        // age=<v>&name=<v>& followed by the secret. Any sign key already in the map is signed and
        // then overwritten.
        Map<String, String> map = getInstance().getCommonParams();
        if (!map.isEmpty()) {
            sourceMap.putAll(map);
        }
        List<String> keys = getAndSortKeys(sourceMap);
        StringBuilder toBeSigned = new StringBuilder();
        // Despite its name, isLowerCases only picks the separator style; keys are lowercased in
        // both branches, while the map keeps its original key spelling.
        if (isLowerCases == null || isLowerCases.length <= 0 || !isLowerCases[0]){//字段之间以&分隔
            int index = 0;
            for (String key: keys) {
                // The check is case-sensitive, so a key spelled AppID would still be included in
                // the signed string.
                if (TextUtils.equals(key, "appid")) continue;
                if (index != 0) toBeSigned.append("&");
                index++;
                toBeSigned.append(key.toLowerCase()).append("=").append(sourceMap.get(key));//除字段appid外，其余字段名均转为小写
            }
        } else {//每个字段后都追加&
            for (String key: keys) {
                if (TextUtils.equals(key, "appid")) continue;
                toBeSigned.append(key.toLowerCase()).append("=").append(sourceMap.get(key)).append("&");//除字段appid外，其余字段名均转为小写
            }
        }
        toBeSigned.append("YOUR_APP_SECRET");
        String strToBeSigned = toBeSigned.toString();
        sourceMap.put("sign", MD5Util.encryptMD5ToHexString(strToBeSigned));
        // appid is added after the digest, so it is never part of the signed string; the unsigned
        // common parameters are merged after signing for the same reason.
        sourceMap.put("appid", "YOUR_APP_ID");
        Map<String, String> mapWithoutEncryption = getInstance().getCommonParamsWithoutEncryption();
        if (!mapWithoutEncryption.isEmpty()) {
            sourceMap.putAll(mapWithoutEncryption);
        }
        return sourceMap;
    }

    /**
     * 将集合中的 key 进行升序排序，再以集合形式返回
     *     @param map map
     */
    public static <k, v> List<k> getAndSortKeys(Map<k, v> map) {
        List<k> dest = new ArrayList<>();
        if (map.isEmpty()) return dest;
        Set<k> keys = map.keySet();
        List list = new ArrayList<>(keys);
        // Case is ignored: b, A, c sorts to A, b, c. Keys that are equal ignoring case keep the
        // order the key set gave them, because Collections.sort is stable.
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareToIgnoreCase(o2);
            }
        });
        return list;
    }

    private Map<String, String> getCommonParams() {
        if (paramsCommon == null) {
            paramsCommon = new HashMap<>();
        }
        return paramsCommon;
    }

    private Map<String, String> getCommonParamsWithoutEncryption() {
        if (paramsCommonWithoutEncryption == null) paramsCommonWithoutEncryption = new HashMap<>();
        return paramsCommonWithoutEncryption;
    }
}
