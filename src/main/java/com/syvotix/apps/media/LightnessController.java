package com.syvotix.apps.media;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The screen's brightness for one activity, on the 0..255 scale of the system setting.
 */
public class LightnessController {

    /** The activity window's brightness, or the system's when the window has none of its own. */
    public static int getLightness(Activity activity) {
        float own = activity.getWindow().getAttributes().screenBrightness;
        if (own >= 0) {
            return (int) (own * 255);
        }
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }

    /** Sets the activity window's brightness, kept within 1..255 (the screen never goes black). */
    public static void setLightness(Activity activity, int lightness) {
        int value = Math.max(1, Math.min(255, lightness));
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = value / 255f;
        activity.getWindow().setAttributes(params);
    }
}
