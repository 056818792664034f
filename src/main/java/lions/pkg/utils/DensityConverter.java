/*
 * Converts dp and sp values to whole pixels using the display metrics of the context's resources.
 */
package lions.pkg.utils;

import android.content.Context;

/**
 * dp / sp 与像素换算
 */
public class DensityConverter {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values: 3dp at density 1.5 is 4.5, which
        // becomes 5 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
