package com.syvotix.extralib.interaction.widget;

import android.view.View;

/**
 * Receives an item's position and view; the implementer decides what to do with them.
 */
public interface ImageCycleViewSetListener {
    /**
     * @param position         当前点击图片的position
     * @param imageView        当前图片
     */
    void setItems(int position, View imageView);
}
