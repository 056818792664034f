/*
 * Loads an image from a URL into an ImageView with Glide. The Glide request is tied to the view's
 * lifecycle.
 */
package lions.pkg.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 网络图片加载
 */
public class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, int placeholder) {
        // The same resource is shown while the image loads and if loading fails.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
