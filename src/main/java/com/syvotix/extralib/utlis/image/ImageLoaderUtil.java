package com.syvotix.extralib.utlis.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Loads pictures into views (Glide): from an address, a file or a resource; while loading and on
 * failure the given placeholders show (the first for both when only one is given).
 */
public class ImageLoaderUtil {

    private static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    public static ImageLoaderUtil getInstance() {
        return INSTANCE;
    }

    public void load(Context context, ImageView imageView, Object source, int... placeholders) {
        RequestBuilder<Drawable> request = Glide.with(context).load(source);
        if (placeholders != null && placeholders.length > 0) {
            request = request.apply(new RequestOptions()
                    .placeholder(placeholders[0])
                    .error(placeholders.length > 1 ? placeholders[1] : placeholders[0]));
        }
        request.into(imageView);
    }

    /**
     * The picture blurred, e.g. as a background behind its sharp copy.
     */
    public void loadBlur(Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(imageView);
    }
}
