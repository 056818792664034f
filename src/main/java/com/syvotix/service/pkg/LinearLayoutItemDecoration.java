package com.syvotix.service.pkg;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given size below every row of a vertical list.
 */
public class LinearLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpace;

    public LinearLayoutItemDecoration(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = verticalSpace;
    }
}
