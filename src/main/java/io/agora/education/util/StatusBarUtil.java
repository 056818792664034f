package io.agora.education.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.content.ContextCompat;

/****************************************
 * 功能说明: 状态栏颜色
 ****************************************/
public class StatusBarUtil {

    /**
     * Colours the status bar of the activity the context belongs to; a context with no activity
     * behind it is left alone.
     */
    public static void setStatusBarColor(Context context, int colorRes) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((Activity) context).getWindow().setStatusBarColor(ContextCompat.getColor(context, colorRes));
        }
    }
}
