package com.syvotix.qiyucsc.pkg.qiyucsc;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the pictures of a customer-service conversation for the QiYu SDK, through Glide.
 */
public class UILImageLoader implements UnicornImageLoader {

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        try {
            return Glide.with(Utils.getApp()).asBitmap().load(uri).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }
}
