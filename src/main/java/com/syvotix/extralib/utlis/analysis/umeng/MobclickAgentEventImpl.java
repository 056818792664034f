/*
 * Gives thin static wrappers over MobclickAgent for events, page timing, session resume and pause,
 * and profile sign-in and sign-off. Attribute maps with values of any type go through toStrings
 * before they reach MobclickAgent; every other call is passed straight through.
 */
package com.syvotix.extralib.utlis.analysis.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Umeng events, pages and sign-ins.
 */
public class MobclickAgentEventImpl {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> attributes) {
        MobclickAgent.onEvent(context, eventId, toStrings(attributes));
    }

    public static void onEventValue(Context context, String eventId, Map<String, ?> attributes, int value) {
        MobclickAgent.onEventValue(context, eventId, toStrings(attributes), value);
    }

    /**
     * An event with one attribute, key = value.
     */
    public static void onEventValue(Context context, String eventId, String key, String value, int count) {
        // Builds a one-entry map, so the event carries key = value and count is its numeric value.
        Map<String, String> attributes = new HashMap<>();
        attributes.put(key, value);
        MobclickAgent.onEventValue(context, eventId, attributes, count);
    }

    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onProfileSignIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * Each value becomes String.valueOf(value), so a null value becomes the string "null". A null
     * map gives an empty map, never null.
     */
    private static Map<String, String> toStrings(Map<String, ?> attributes) {
        Map<String, String> strings = new HashMap<>();
        if (attributes != null) {
            for (Map.Entry<String, ?> e : attributes.entrySet()) strings.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return strings;
    }
}
