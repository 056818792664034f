package com.syvotix.apps.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Picture loading settings and pictures of the app's resources.
 */
public class ImageUtils {

    /**
     * Cached, with the head placeholder while loading and on failure.
     */
    public static DisplayImageOptions imageOptionsLoaderCharhs() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(lions.pkg.R.drawable.pic_syvotix)
                .showImageForEmptyUri(lions.pkg.R.drawable.pic_syvotix)
                .showImageOnFail(lions.pkg.R.drawable.pic_syvotix)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * Cached, with nothing shown while loading or on failure.
     */
    public static DisplayImageOptions imageOptionsLoaderNull() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(Utils.getApp().getResources(), resId);
    }
}
