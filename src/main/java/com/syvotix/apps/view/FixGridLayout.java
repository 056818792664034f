package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.syvotix.extralib.deprecated.util.MyLogUtil;

import java.util.Hashtable;

/**
 * Flow layout that places children left to right and wraps to a new row once a child, with the
 * gaps and padding, would pass the width spec; positions are worked out in onMeasure, stored per
 * view, and applied in onLayout.
 */
public class FixGridLayout extends LinearLayout {

	public FixGridLayout(Context context) {
		super(context);
	}

	public FixGridLayout(Context context,int attrs ,int defStyle) {
		super(context); 
	}
	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs); 
	}
	Hashtable map = new Hashtable();
 
	 
	int mLeft,mTop,mRight,mBottom;
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		MyLogUtil.e("specMode_h=="+heightMode);
		if(widthMode==MeasureSpec.EXACTLY){
			MyLogUtil.e("EXACTLY=="+widthMode);
		}
		if(heightMode==MeasureSpec.AT_MOST){
			MyLogUtil.e("AT_MOST=="+MeasureSpec.AT_MOST);
		}
		
		MyLogUtil.e("FixGridLayout=="+widthSize+"=="+"specMode=="+widthMode+"=width="+widthMeasureSpec+"=height="+heightMeasureSpec);
		int cCount = getChildCount(); 
		int cWidth = 0;
		int cHeight = 0;
		// mTop starts at 5, so the first row sits 5px below the top (8px once the +3 below is
		// added).
		mLeft = 0;mRight = 0;mTop=5;mBottom=0;
		int used = 0;
		// index of the first child in the current row
		int rowStart = 0;
		int lastTop = 0;
		// tallest child in the current row, and lowest bottom of all children so far
		int rowHeight = 0;
		int maxBottom = 0;
        
		for (int i = 0; i < cCount; i++) {
			
			View cView = getChildAt(i);
			// A spec of 0 means UNSPECIFIED with size 0, so each child reports its natural size
			// whatever its layout params say.
			cView.measure(0, 0);
			cWidth = cView.getMeasuredWidth();
			cHeight = cView.getMeasuredHeight();
			used += cWidth;
			Position p = new Position();
			// to set left
			mLeft = getPosition(i - rowStart, i);
			// to set right
			mRight = mLeft + cView.getMeasuredWidth();
			// wrap to a new row when the row is full
			if (mRight + getPaddingRight() > widthSize) {
				// On wrap the child starts at x=0, ignoring left padding. The next row's top is
				// the previous top plus the previous row's tallest child height plus 5, and `used`
				// restarts from this child's width alone.
				mLeft = 0;
				mRight = mLeft + cView.getMeasuredWidth();
				mTop = lastTop + rowHeight + 5;
				rowStart = i;
				used = cWidth;
				rowHeight = 0;
			}
			rowHeight = Math.max(rowHeight, cHeight);
			mBottom = mTop + cView.getMeasuredHeight();
			lastTop = mTop;
			// to save view's position
			p.left = mLeft;
			p.top = mTop+3;
			p.right = mRight;
			p.bottom = mBottom+3;
			maxBottom = Math.max(maxBottom, p.bottom);
			map.put(cView, p);
		} 
		
		// The width is always the spec size, even when the mode is not EXACTLY. The height is the
		// lowest bottom of all children, or 0 with no children.
		setMeasuredDimension(widthSize, maxBottom);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
        return new  LayoutParams(0,0);
	}
	@Override
	protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View cView = getChildAt(i);
			// Positions come from the last onMeasure; a child with no stored entry is skipped and
			// never laid out.
			Position p = (Position) map.get(cView);
			if (p != null) {
				cView.layout(p.left, p.top, p.right, p.bottom);
			}
		}
	}

	private class Position {
		int left, top, right, bottom;
	}

	// left offset of child i, given the count of children before it in its row, spaced 8px apart
	public int getPosition(int count, int i) {
		if (count > 0) {
			// Left is padding plus each earlier row child's width plus 8. With padding 10 and
			// widths 40 and 60, the third child starts at 10+40+8+60+8 = 126. Recursion depth
			// equals count.
			int pre = getChildAt(i-1).getMeasuredWidth() + getPosition(count - 1, i-1);
			return pre + 8;
		} else {
			return getPaddingLeft();
		}
	}

}
