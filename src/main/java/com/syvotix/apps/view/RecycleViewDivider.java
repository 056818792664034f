/*
 * An ItemDecoration that reserves and paints a strip after each child of a linear RecyclerView: to
 * the right for HORIZONTAL and below for VERTICAL. By default the strip is painted with the
 * theme's listDivider drawable. One constructor uses a given drawable whose intrinsic height sets
 * the strip size. Another adds a Paint-filled rectangle of a given colour and size. getItemOffsets
 * makes the room and onDraw paints into it, and both use mDividerHeight as the strip's thickness.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.config.ConfigsCommon;

/**
 * recycleView的分割线
 */

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Item的方向
     */
    private final int mOrientation;
    /**
     * Android自带的方式获取分割线
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * 分割线的Drawable
     */
    private Drawable mDivider;

    /**
     * 分割线的高度,默认是8px
     */
    private int mDividerHeight = 8;

    /**
     * 用Paint来绘制分割线,更加便利
     */
    private Paint mPaint;

    /**
     * 默认的是LinearLayoutManager的方向,不传入Drawable的构造函数
     */
    public RecycleViewDivider(Context context, int orientation) {
        // Any value other than the two LinearLayoutManager constants is rejected, so onDraw's else
        // branch only ever sees HORIZONTAL.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.mOrientation = orientation;

        // Resolved against the context's theme. getDrawable returns null if the theme defines no
        // listDivider, in which case only a paint can draw the strip.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 默认的是LinearLayoutManager的方向
     *
     * @param context
     * @param orientation
     * @param drawableId
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        // Runs the two-argument constructor first, so the orientation check and theme lookup
        // happen before the drawable is replaced.
        this(context, orientation);
        // A null drawable here makes getIntrinsicHeight throw inside the try. The exception is
        // rethrown when ConfigsCommon.isOpenWhenDebug() is true; otherwise it is printed and the
        // height stays 8.
        mDivider = ContextCompat.getDrawable(context, drawableId);
        try {
            // A drawable with no intrinsic size reports -1, in which case the height stays 8.
            mDividerHeight = mDivider.getIntrinsicHeight() >= 0 ? mDivider.getIntrinsicHeight() : mDividerHeight;
        } catch (Exception e) {
            if (ConfigsCommon.isOpenWhenDebug()) {
                throw e;
            } else {
                e.printStackTrace();
            }
        }
    }

    /**
     * 默认的是LinearLayoutManager的方向
     *
     * @param context
     * @param orientation
     * @param mDividerHeight
     * @param dividerColor
     */
    public RecycleViewDivider(Context context, int orientation, int mDividerHeight, int dividerColor) {
        this(context, orientation);
        // The given height replaces the default 8 for both the offsets and the painted strip. The
        // theme's listDivider drawable from the two-argument constructor is kept and drawn first
        // over the same bounds.
        this.mDividerHeight = mDividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, and the set calls below overwrite it in full.
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved to the right of each item in a horizontal list, otherwise below it,
        // e.g. 8 px by default.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL draws a strip below each child. Any other orientation draws a strip
        // to the right of each child.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * 绘制横向 item 分割线
     *
     * @param canvas
     * @param parent
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The strip spans the list's width inside its padding; for example, a measured width of
        // 1080 with 16 px padding on each side gives left 16 and right 1064.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Only the children currently attached are visited, and the last one gets a strip too,
        // matching the offset reserved for every item.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts just past the child's bottom margin, inside the space
            // getItemOffsets reserved; for example, bottom 200, margin 0 and height 8 give y 200
            // to 208.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            // When both the drawable and the paint exist, the paint rectangle is drawn second and
            // therefore sits on top.
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 绘制纵向 item 分割线
     *
     * @param canvas
     * @param parent
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The strip spans the list's height inside its top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child with right 300, margin 4 and height 8 gets a strip from x 304
            // to 312.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
