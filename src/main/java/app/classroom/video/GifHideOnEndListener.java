/*
 * Animator listener that sets its GIF view to GONE when the animation ends. Start, cancel and
 * repeat do nothing, so a cancelled animation leaves the view showing. The AwardAnimationView
 * argument is not kept.
 */
package app.classroom.video;

import android.animation.Animator;
import android.view.View;

import pl.droidsonroids.gif.GifImageView;

public class GifHideOnEndListener implements Animator.AnimatorListener {

    public final GifImageView gifView;

    public GifHideOnEndListener(AwardAnimationView animationView, GifImageView gifImageView) {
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
