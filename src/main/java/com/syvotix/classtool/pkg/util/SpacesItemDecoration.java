/*
 * Spaces out the items of a list whose items sit side by side. It adds a left gap before every
 * item except the first and draws a 1dp line just right of each visible child.
 */
package com.syvotix.classtool.pkg.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
        paint = new Paint();
        // Colour, anti-aliasing and a 1dp stroke are set once here and reused for every line.
        paint.setColor(Color.parseColor("#F6F8F8"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(ConvertUtils.dp2px(1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildPosition gives the view's adapter position, so only adapter item 0 gets no
        // offset. With space 20, every later item moves 20 px right.
        if (parent.getChildPosition(view) != 0)
            outRect.left = space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the item views are drawn, so the lines appear beneath the items.
        drawVerticalLine(c, parent, state);
    }

    /**
     * 绘制垂直分界线
     */
    public void drawVerticalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line starts at the child's right edge plus its right margin, inside the gap
            // that getItemOffsets leaves before the next item. It runs from the parent's top
            // padding to its height minus bottom padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + ConvertUtils.dp2px(1);
            c.drawLine(left, top, right, bottom, paint);
        }
    }
}
