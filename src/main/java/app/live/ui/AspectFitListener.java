package app.live.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.galsalor.liveroom.widget.GestureViewController;

public final class AspectFitListener implements ViewTreeObserver.OnPreDrawListener {
    public final GestureViewController controller;

    public AspectFitListener(GestureViewController controller1) {
        controller = controller1;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the resize runs once; otherwise the setLayoutParams call below would
        // trigger it again on the next pre-draw.
        controller.targetView.getViewTreeObserver().removeOnPreDrawListener(this);

        // get view's width and height
        float viewWidth = controller.targetView.getWidth();
        float viewHeight = controller.targetView.getHeight();

        // get container's size (aspectFit range)
        float availableWidth = controller.containerView.getWidth();
        float availableHeight = controller.containerView.getHeight();

        // get layoutParams of view
        ViewGroup.LayoutParams params = controller.targetView.getLayoutParams();
        float heightScale = availableHeight / viewHeight;
        float newHeight;

        // if view's width is less than the container's width
        // stretch view's width to fit and scale its height
        if (viewWidth < availableWidth
                && (newHeight = availableWidth / viewWidth * viewHeight) <= availableHeight) {
            params.width = (int) availableWidth;
            params.height = (int) newHeight;
        }

        // otherwise, if view's height is less than the container's height
        // stretch view's height to fit and scale its width
        else if (viewHeight < availableHeight) {
            float newWidth = heightScale * viewWidth;
            if (newWidth <= availableWidth) {
                params.height = (int) availableHeight;
                params.width = (int) newWidth;
            }
        }

        // apply all new params
        controller.targetView.setLayoutParams(params);

        // Returning true lets the current frame draw.
        return true;
    }
}
