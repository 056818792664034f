package com.syvotix.apps.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Addresses of the app's web pages.
 */
public class UrlUtil {

    /**
     * The map as a query ("?a=1&b=2") to put after an address; with encode, the values are
     * URL-encoded.
     */
    public static String map2UrlString(Map<String, ?> map, boolean... encode) {
        StringBuilder query = new StringBuilder();
        boolean encoded = encode.length > 0 && encode[0];
        for (Map.Entry<String, ?> e : map.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(e.getKey()).append("=");
            String value = String.valueOf(e.getValue());
            try {
                query.append(encoded ? URLEncoder.encode(value, "UTF-8") : value);
            } catch (UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return query.toString();
    }
}
