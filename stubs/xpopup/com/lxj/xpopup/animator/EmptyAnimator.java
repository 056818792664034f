// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: shows and hides the content at once.
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target) {
        super(target);
    }

    @Override
    public void initAnimator() {
        if (targetView != null) targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        if (targetView != null) targetView.setAlpha(1f);
    }

    @Override
    public void animateDismiss() {
        if (targetView != null) targetView.setAlpha(0f);
    }
}
