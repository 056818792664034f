/*
 * Displays an image URL in an ImageView through Universal Image Loader's singleton, using one
 * placeholder drawable while loading, for an empty URI and on failure. Both overloads build the
 * same options: they cache in memory and on disk, apply EXIF orientation, and pass no listener.
 */
package com.syvotix.apps.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import lions.pkg.R;

/**
 * 功能：加载图片工具Util
 *
 */
@Deprecated
public class ImageLoaderUtil {
    /**
     * Options are rebuilt on every call, and with a null listener callers get no completion
     * callback.
     */
    public static void load(Context context, ImageView imageView, String url) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pic_syvotix)
                .showImageForEmptyUri(R.drawable.pic_syvotix)
                .showImageOnFail(R.drawable.pic_syvotix)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options, null);
    }

    public static void load(ImageView imageView, String url) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pic_syvotix)
                .showImageForEmptyUri(R.drawable.pic_syvotix)
                .showImageOnFail(R.drawable.pic_syvotix)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options, null);
    }
}
