/*
 * Writes one room preference of any type to the "tk_room" file, choosing the typed editor call
 * from the value's runtime type.
 */
package com.zalnotra.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The room UI's saved choices (guides seen, modes picked) in the "tk_room" preferences.
 */
public class SharePreferencesHelper {
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("tk_room", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // Boolean, Integer, Long and Float keep their type; anything else, such as a Double, is
        // stored as its toString text, and null is stored as a null string.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply updates memory at once and writes to disk in the background, so a failed write is
        // not reported here.
        editor.apply();
    }
}
