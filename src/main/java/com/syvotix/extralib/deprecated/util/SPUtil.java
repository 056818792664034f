/*
 * Wraps one SharedPreferences file per instance. putSPValue picks a typed setter from the runtime
 * type of the value, and getSPValue picks a typed getter from the runtime type of the default, so
 * a key has to be read with a default of the type it was written with.
 */
package com.syvotix.extralib.deprecated.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * A named SharedPreferences file holding values of the type they were put with.
 */
@Deprecated
public class SPUtil {

    private final SharedPreferences sp;

    private SPUtil(String name, int mode) {
        // Needs utilcode's Utils to be initialised before use.
        sp = Utils.getApp().getSharedPreferences(name, mode);
    }

    public static SPUtil getSpUtil(String name, int mode) {
        return new SPUtil(name, mode);
    }

    public void putSPValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Integer, Boolean, Long and Float values keep their type; a Double or any other object is
        // stored as its toString text, so 1.5d becomes "1.5", and null removes the key.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value == null) editor.remove(key);
        else editor.putString(key, value.toString());
        // apply updates memory at once and writes to disk later, so a read right after sees the
        // new value.
        editor.apply();
    }

    public boolean getSPKeyContains(String key) {
        return sp.contains(key);
    }

    /**
     * The value stored under key, of the type of defValue (a String where defValue is null).
     */
    @SuppressWarnings("unchecked")
    public <T> T getSPValue(String key, T defValue) {
        // SharedPreferences throws ClassCastException when the stored type differs, for example
        // when an int key is read with a String default.
        if (defValue instanceof Integer) return (T) (Integer) sp.getInt(key, (Integer) defValue);
        if (defValue instanceof Boolean) return (T) (Boolean) sp.getBoolean(key, (Boolean) defValue);
        if (defValue instanceof Long) return (T) (Long) sp.getLong(key, (Long) defValue);
        if (defValue instanceof Float) return (T) (Float) sp.getFloat(key, (Float) defValue);
        // Every other default, a Double included, comes back as the stored String.
        return (T) sp.getString(key, defValue == null ? null : defValue.toString());
    }
}
