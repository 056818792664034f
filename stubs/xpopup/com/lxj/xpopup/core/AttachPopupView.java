// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: a popup next to the Builder's atView,
// below it, or above it when PopupPosition.Top is asked for or there is no room below; shifted by offsetX.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void layoutContent(View content) {
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(at);
        getLocationInWindow(self);
        int atLeft = at[0] - self[0];
        int atTop = at[1] - self[1];
        int below = atTop + atView.getHeight();
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && below + content.getHeight() > getHeight());
        int x = Math.max(0, Math.min(atLeft + popupInfo.offsetX, getWidth() - content.getWidth()));
        int y = Math.max(0, above ? atTop - content.getHeight() : below);
        content.setTranslationX(x - content.getLeft());
        content.setTranslationY(y - content.getTop());
    }
}
