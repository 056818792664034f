/*
 * Flips a view like a coin: initialize stores its horizontal middle, and each frame scales its
 * width by a cosine there.
 */
package com.syvotix.apps.utils;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * A view turning once a second around its vertical middle line, as a coin being flipped.
 */
public class AwardRotateAnimation extends Animation {

    private float centerX;

    public AwardRotateAnimation() {
        setDuration(1000);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Cosine over one period: t 0 gives 1, 0.25 gives 0 (edge-on), 0.5 gives -1 (mirrored), 1
        // gives 1 again.
        float scale = (float) Math.cos(2 * Math.PI * interpolatedTime);
        t.getMatrix().setScale(scale, 1, centerX, 0);
    }
}
