/*
 * Extends NestedScrollView to report each scroll change to one optional listener, passing the
 * previous and current vertical offsets.
 */
package com.syvotix.extralib.interaction.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {
    private OnScrollListener mOnScrollListener;

    public OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    /**
     * Called on every scroll position change; the listener hears of it before super runs, and the
     * horizontal offsets l and oldl are not passed on.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (mOnScrollListener != null)
            mOnScrollListener.onScroll(oldt, t);

        super.onScrollChanged(l, t, oldl, oldt);

    }

    public interface OnScrollListener {
        void onScroll(int oldT, int curT);
    }
}
