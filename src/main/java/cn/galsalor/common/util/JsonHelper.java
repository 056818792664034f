package cn.galsalor.common.util;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON through Gson; unreadable JSON gives null. Written in Java, so Kotlin callers take the result
 * as the platform type they use it as (some check it for null, some read it straight).
 */
public final class JsonHelper {
    private static final Gson gson = new Gson();

    private JsonHelper() {
    }

    public static <T> T jsonToObject(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> jsonToList(String json, Class<T[]> type) {
        T[] items = jsonToObject(json, type);
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static String objectToJson(Object value) {
        return gson.toJson(value);
    }
}
