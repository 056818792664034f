/*
 * Listens to an animator and, on end, hides only the GIF view passed in. Start, repeat and cancel
 * are no-ops, so cancelling leaves the view visible. The AwardAnimationView argument is ignored
 * and not stored.
 */
package app.classroom.video;

import android.animation.Animator;
import android.view.View;

import pl.droidsonroids.gif.GifImageView;

/**
 * 动画结束后隐藏
 */
public class GifHideOnEndListenerAlt implements Animator.AnimatorListener {

    public final GifImageView gifView;

    public GifHideOnEndListenerAlt(AwardAnimationView animationView, GifImageView gifImageView) {
        this.gifView = gifImageView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        gifView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
