package com.syvotix.apps.media;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user the volume a swipe has set, as a percentage of the maximum.
 */
public class VolumnController {
    private final Context context;
    private Toast toast;

    public VolumnController(Context context) {
        this.context = context;
    }

    public void show(int percent) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, "音量 " + percent + "%", Toast.LENGTH_SHORT);
        toast.show();
    }
}
