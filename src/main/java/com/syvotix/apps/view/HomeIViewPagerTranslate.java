/*
 * Gives ViewPager pages a carousel look: the centred page (position 0) is largest, and pages away
 * from centre shrink, slide a third of a width inward and sit lower in Z. Only pages at or left of
 * centre stay clickable.
 */
package com.syvotix.apps.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述： viewPager的luntans效果实现
 */
public class HomeIViewPagerTranslate implements ViewPager.PageTransformer {
    private final int mScale = 30;

    @Override
    public void transformPage(View view, float v) {
        animScale(view, v);
    }

    private void animScale(View view, float position) {
        float scaleValue = 1;
        float P = -view.getWidth() / 3f * position;

        if (position <= 0) {
            // E.g. width 900 at position 1: (900 - 150) / 900 ≈ 0.83, drawn at about 0.71 scale.
            scaleValue = (view.getWidth() + position * 150) / view.getWidth();
            view.setTranslationX(P);
            view.setClickable(true);
        } else if (position > 0) {
            scaleValue = (view.getWidth() - position * 150) / view.getWidth();
            view.setTranslationX(P);
            view.setClickable(false);

        }
        view.setTranslationZ(scaleValue * 20); // 阴影
        view.setScaleX(scaleValue * 0.85f);
        view.setScaleY(scaleValue * 0.85f);
    }
}
