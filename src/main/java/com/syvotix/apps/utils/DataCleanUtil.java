package com.syvotix.apps.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * The app's cache: how big it is, and emptying it.
 */
public class DataCleanUtil {

    /**
     * The size of the app's internal and external caches, as text (e.g. "1.20MB").
     */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = externalCache(context);
        if (external != null) size += FileUtils.getLength(external);
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = externalCache(context);
        if (external != null) FileUtils.deleteAllInDir(external);
    }

    private static File externalCache(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
    }
}
