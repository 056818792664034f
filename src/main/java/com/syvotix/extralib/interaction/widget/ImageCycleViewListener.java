package com.syvotix.extralib.interaction.widget;

import android.view.View;

/**
 * A tap on a picture of an ImageCycleView.
 */
public interface ImageCycleViewListener {
    void onImageClick(int position, View imageView);
}
