/*
 * Handles the reward-claim response for one row. On success it asks the host to refresh through
 * the adapter's callback, then plays a floating bean tip over the row's holder.
 */
package com.syvotix.freshmanTask.pkg.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

class RewardCallback extends CallBackForRetrofitChild {
    final TaskClickListener outer;

    RewardCallback(TaskClickListener taskClickListener) {
        super();
        this.outer = taskClickListener;
    }

    @Override
    protected void onSucceedString(String data) {
        super.onSucceedString(data);
        // The refresh runs before the animation, on the holder captured at bind time.
        outer.owner.fineTaskRefreshCallback.refreshView();
        outer.holder.aDouTip.setVisibility(View.VISIBLE);
        // The alpha fades from 1 to 0 while the translation moves the tip 50 px up, both over 700
        // ms; the set shares one interpolator.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f,0f);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -50);

        animation.setDuration(700);
        alphaAnimation.setDuration(700);

        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.addAnimation(alphaAnimation);
        mAnimationSet.addAnimation(animation);

        // After the set ends, the tip returns to its original position and opacity until the end
        // listener hides it.
        mAnimationSet.setFillAfter(false);
        mAnimationSet.setAnimationListener(new AnimationEndListener(RewardCallback.this));
        outer.holder.aDouTip.startAnimation(mAnimationSet);
    }

    @Override
    public void cantRequest(int... ints) {

    }

    @Override
    public void onEnd() {

    }
}
