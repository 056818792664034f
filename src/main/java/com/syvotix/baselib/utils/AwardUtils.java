/*
 * Puts a trophy image in the middle of the container and animates it onto the given seat view.
 * When the animation ends, the image removes itself from its parent.
 */
package com.syvotix.baselib.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvotix.baselib.R;

/**
 * The trophy a teacher awards: it appears in the middle of the screen and flies to the student's
 * seat, where the count goes up.
 */
public class AwardUtils {
    public static void showAward(View seat, Activity activity, RelativeLayout container, View titleView) {
        ImageView trophy = new ImageView(activity);
        trophy.setImageResource(R.drawable.ic_trophy);
        int size = Utils.dp(64);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // The image starts centred, so its offset is measured from the container's centre.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(trophy, params);
        int[] from = new int[2];
        int[] to = new int[2];
        container.getLocationInWindow(from);
        seat.getLocationInWindow(to);
        // Both positions are window coordinates, so dx is the seat centre minus the container
        // centre; for example, a seat centred at 900 in a container centred at 600 gives 300.
        float dx = to[0] + seat.getWidth() / 2f - (from[0] + container.getWidth() / 2f);
        float dy = to[1] + seat.getHeight() / 2f - (from[1] + container.getHeight() / 2f);
        // It waits 600 ms in the middle, then moves for 800 ms while shrinking to 30 percent of
        // its size.
        trophy.animate().translationX(dx).translationY(dy).scaleX(0.3f).scaleY(0.3f)
                .setStartDelay(600).setDuration(800)
                .withEndAction(() -> ((ViewGroup) trophy.getParent()).removeView(trophy))
                .start();
    }
}
