/*
 * A RecyclerView that always reports itself as focused by overriding isFocused; nothing else
 * changes.
 */
package com.syvotix.picturebook.pkg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFouceing extends RecyclerView {

    public RecyclerViewFouceing(Context context) {
        super(context);
    }

    public RecyclerViewFouceing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewFouceing(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true whether or not the view holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
