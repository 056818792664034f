/*
 * On each global layout pass, compares the root view height with the visible window frame to tell
 * whether a soft keyboard covers part of the window. The result goes into the detector's shared
 * keyboardVisible flag. The detector's visibilityListener, when one is set, is called only when
 * that flag changes.
 */
package app.image;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.galsalor.liveroom.utils.KeyboardStatusDetector;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardStatusDetector detector;
    public final View v;


    public KeyboardLayoutListener(KeyboardStatusDetector detector, View v) {
        this.detector = detector;
        this.v = v;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        v.getWindowVisibleDisplayFrame(r);

        int screenHeight = v.getRootView().getHeight();
        // Root height 2000 with a visible frame 1200 tall gives 800, which counts as visible. A
        // 1950-tall frame gives 50, which counts as hidden.
        int heightDifference = screenHeight - (r.bottom - r.top);

        if (heightDifference > 100) { // Value should be less than keyboard's height
            // The flag is checked first so that the listener fires once per transition, not on
            // every layout pass.
            if (!detector.keyboardVisible) {
                detector.keyboardVisible = true;
                if (detector.visibilityListener != null) {
                    detector.visibilityListener.onVisibilityChanged(true);
                }
            }

        } else {
            if (detector.keyboardVisible) {
                detector.keyboardVisible = false;
                if (detector.visibilityListener != null) {
                    detector.visibilityListener.onVisibilityChanged(false);
                }
            }
        }
    }
}
