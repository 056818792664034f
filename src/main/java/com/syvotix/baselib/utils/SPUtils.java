/*
 * Static helpers that store one value per key in a private SharedPreferences file, using the
 * value's type. They read it back using the type of the default that is passed in. The overloads
 * without a Context use the application context.
 */
package com.syvotix.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's default preferences file (the one blankj's SPUtils.getInstance() uses),
 * of the type they were put with.
 */
public class SPUtils {

    private static final String FILE_NAME = "spUtils";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Integer, Boolean, Long and Float keep their types; anything else is saved as its
        // toString text, and null is saved as a null string.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply writes to disk in the background, so a get right after put already sees the new
        // value in memory.
        editor.apply();
    }

    public static void put(String key, Object value) {
        put(Utils.getApp(), key, value);
    }

    /**
     * The value under key, of the type of defaultValue.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        // Reading a key with a different type from the one it was put with throws
        // ClassCastException; for example, put an Integer and then get with a Long default.
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        // Other defaults are read as strings; a Double default of 1.5 is looked up with the
        // default "1.5" and returns a String.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Object get(String key, Object defaultValue) {
        return get(Utils.getApp(), key, defaultValue);
    }

    public static void remove(Context context, String key) {
        // Removing a key that is not there does nothing.
        sp(context).edit().remove(key).apply();
    }
}
