// Stand-in for hjq XToast (com.hjq.xtoast), which no registry serves: a small floating window put on the
// screen through the WindowManager, over an activity (or over all apps when made from the Application).
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.xtoast.draggable.MovingDraggable;

/**
 * This stub has no duration: a shown window stays until cancel, while XToast can close itself
 * after setDuration.
 */
public class XToast<X extends XToast<?>> {
    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout rootView;
    private boolean showing;

    public XToast(Activity activity) {
        this((Context) activity);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    public XToast(Application application) {
        this((Context) application);
        // Always the overlay type here, so below Android 8.0 the window cannot be added; XToast
        // uses TYPE_PHONE on those versions.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }

    private XToast(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rootView = new FrameLayout(context);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setDraggable(MovingDraggable draggable) {
        draggable.start(this);
        return self();
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return self();
    }

    public X setXOffset(int x) {
        params.x = x;
        return update();
    }

    public X setYOffset(int y) {
        params.y = y;
        return update();
    }

    public X setAnimStyle(int style) {
        params.windowAnimations = style;
        return update();
    }

    public X setView(int layoutId) {
        rootView.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, rootView, true);
        return self();
    }

    /** The content view, once setView has given one. */
    public View getView() {
        return rootView.getChildCount() == 0 ? null : rootView.getChildAt(0);
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public X setWindowParams(WindowManager.LayoutParams params) {
        this.params.copyFrom(params);
        return update();
    }

    /** The window's root, which the draggable moves. */
    public View getRootView() {
        return rootView;
    }

    public boolean isShow() {
        return showing;
    }

    public X show() {
        if (!showing) {
            windowManager.addView(rootView, params);
            showing = true;
        }
        return self();
    }

    public X cancel() {
        if (showing) {
            windowManager.removeViewImmediate(rootView);
            showing = false;
        }
        return self();
    }

    /** Applies changed window settings to a window on screen. */
    public X update() {
        if (showing) windowManager.updateViewLayout(rootView, params);
        return self();
    }
}
