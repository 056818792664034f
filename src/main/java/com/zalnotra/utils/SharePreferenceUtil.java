/*
 * Saves a boolean choice in the room's "tk_room" preferences through SharePreferencesHelper.
 */
package com.zalnotra.utils;

import android.content.Context;

public class SharePreferenceUtil {
    public static void putBoolean(Context context, String key, boolean value) {
        SharePreferencesHelper.put(context, key, value);
    }
}
