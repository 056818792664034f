/*
 * Draws list dividers between RecyclerView items using the theme's listDivider drawable.
 * Orientation 0 puts a vertical line to the right of each child, and 1 puts a horizontal line
 * below each child. getItemOffsets reserves room the size of the drawable's intrinsic width or
 * height, and onDraw paints the divider into that room. The theme must define listDivider, because
 * the drawable is used without a null check.
 */
package app.live.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public int orientation;
    public Drawable divider;

    public ListDividerDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);

        // Index 0 matches the only entry in ATTRS. The TypedArray is recycled right after reading.
        divider = a.getDrawable(0);
        a.recycle();

        setOrientation(orientation);
    }
    /** 设置方向. */
    public void setOrientation(int newOrientation) {
        // Only 0 and 1 are accepted, so a bad value also makes the constructor throw.
        if (newOrientation != 0 && newOrientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = newOrientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            // Room is added only on the trailing side, so a divider follows every child, the last
            // one included.
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            /* 竖直分割线. */
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just past the child's right margin and spans the parent's
                // height inside its padding.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            /* 水平分割线. */
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just past the child's bottom margin and spans the parent's
                // width inside its padding.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

}
