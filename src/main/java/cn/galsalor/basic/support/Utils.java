/*
 * Static helpers for views: resolving a theme color attribute, reading the display width in pixels
 * and converting dp to pixels.
 */
package cn.galsalor.basic.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

public class Utils {

    private Utils() {
    }

    public static int fetchContextColor(Context context, int color) {
        final TypedValue typedValue = new TypedValue();
        // A fresh TypedValue has data 0, so the attribute is read from the context theme. The
        // array is recycled after its single color is read.
        final TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[]{color});
        final int resourceColors = typedArray.getColor(0, NO_COLOR);
        typedArray.recycle();

        return resourceColors;
    }

    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        manager.getDefaultDisplay().getSize(size);
        return size.x;
    }

    public static final int NO_COLOR = 0;

    public static int dp2px(Context context, float value) {
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }
}
