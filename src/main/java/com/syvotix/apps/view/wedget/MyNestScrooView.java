/*
 * NestedScrollView that forwards every scroll-position change to one optional listener. It does so
 * after the base class has handled the change, passing the new and previous x and y offsets.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyNestScrooView extends NestedScrollView {
    private OnMyScroolChangListener mOnMyScroolChangListener;

    public MyNestScrooView(Context context) {
        super(context);
    }

    public MyNestScrooView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestScrooView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnMyScroolChangListener {
        void onMyScrollChanged(int x, int y, int oldX, int oldY);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mOnMyScroolChangListener != null) {
            mOnMyScroolChangListener.onMyScrollChanged(x, y, oldX, oldY);
        }

    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setMyOnScroolChangListener(OnMyScroolChangListener l) {
        this.mOnMyScroolChangListener = l;
    }
}
