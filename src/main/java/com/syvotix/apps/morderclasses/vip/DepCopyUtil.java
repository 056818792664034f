package com.syvotix.apps.morderclasses.vip;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Deep copies of lists, so a screen can change its copy's items (ticks) without touching the
 * caller's.
 */
public class DepCopyUtil {

    @SuppressWarnings("unchecked")
    public static <T> List<T> depCopy(List<T> source) {
        List<T> copy = new ArrayList<>();
        if (source == null) return copy;
        Gson gson = new Gson();
        for (T item : source) {
            copy.add(item == null ? null : (T) gson.fromJson(gson.toJson(item), item.getClass()));
        }
        return copy;
    }
}
