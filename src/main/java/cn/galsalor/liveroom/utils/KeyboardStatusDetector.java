package cn.galsalor.liveroom.utils;

/**
 * Whether the soft keyboard is open, as KeyboardLayoutListener last measured it, and who is told
 * when that changes.
 */
public class KeyboardStatusDetector {
    public boolean keyboardVisible;
    public KeyboardVisibilityListener visibilityListener;

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
