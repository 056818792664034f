/*
 * Spaces grid cells by giving every item a left gap and a bottom gap. Items in the first column
 * get no left gap. The column is found as the position modulo the count: with count 3, positions
 * 0, 3 and 6 start their rows and get left 0.
 */
package com.syvotix.service.pkg;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;
    private int spaceCount;

    public GridLayoutItemDecoration(int horizontalSpace, int verticalSpace, int count) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spaceCount = count;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        outRect.left = horizontalSpace;
        outRect.bottom = verticalSpace;

        //第一列间距为0
        if (parent.getChildLayoutPosition(view) % spaceCount == 0) {
            outRect.left = 0;
        }
    }

}
