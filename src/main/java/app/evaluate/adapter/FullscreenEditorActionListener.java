/*
 * Editor action listener that, when the keyboard's Done action fires, re-applies fullscreen system
 * UI flags to the window of the evaluate adapter's activity.
 */
package app.evaluate.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.galsalor.liveroom.adapter.EvaluateAdapter;

public final class FullscreenEditorActionListener implements TextView.OnEditorActionListener {
    public final EvaluateAdapter adapter;

    public FullscreenEditorActionListener(EvaluateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            FragmentActivity activity = adapter.activity;
            View decorView;
            // A missing activity or window leaves decorView null, and the flags are then not
            // applied.
            if (activity != null) {
                Window window = activity.getWindow();
                decorView = window != null ? window.getDecorView() : null;
            } else {
                decorView = null;
            }

            // 5894 is the sum of the View flags IMMERSIVE_STICKY 4096, LAYOUT_FULLSCREEN 1024,
            // LAYOUT_HIDE_NAVIGATION 512, LAYOUT_STABLE 256, FULLSCREEN 4 and HIDE_NAVIGATION 2.
            if (decorView != null) {
                // immersive sticky fullscreen with hidden navigation
                decorView.setSystemUiVisibility(5894);
            }
        }

        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs.
        return false;
    }
}
