/*
 * Stand-in for pl.droidsonroids.gif.GifImageView of android-gif-drawable, whose GIF decoding is an
 * Android-only native library that can't load on the host. The project uses it as an ImageView
 * (from layouts, by ButterKnife and in code) that shows the drawables it is given, GifDrawable among them.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
