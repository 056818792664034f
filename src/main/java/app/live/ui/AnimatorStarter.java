/*
 * Wraps an Animator as a Runnable so it can be run later; running it only calls start on the held
 * animator.
 */
package app.live.ui;

import android.animation.Animator;

import cn.galsalor.liveroom.widget.CommonPopupWindow;

public class AnimatorStarter implements Runnable {
    public final Animator animator;

    public AnimatorStarter(CommonPopupWindow commonPopupWindow, Animator animator) {
        this.animator = animator;
    }

    @Override public void run() {
        animator.start();
    }
}
