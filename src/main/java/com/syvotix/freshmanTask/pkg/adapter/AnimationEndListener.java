/*
 * Hides the reward tip of the row whose claim succeeded, once the float-up animation set started
 * by RewardCallback finishes.
 */
package com.syvotix.freshmanTask.pkg.adapter;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final RewardCallback outer;

    AnimationEndListener(RewardCallback rewardCallback) {
        this.outer = rewardCallback;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This is needed because the set ends without fill-after, so the tip would otherwise stay
        // visible at its start position.
        outer.outer.holder.aDouTip.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
