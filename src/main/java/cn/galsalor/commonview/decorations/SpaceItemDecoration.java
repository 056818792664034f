/*
 * For each row as RecyclerView lays it out, checks by adapter position whether it is the last row,
 * and otherwise gives it a bottom offset of 8 dp in pixels.
 */
package cn.galsalor.commonview.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A blank gap below every row of a list but the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACE_DP = 8;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A row with no adapter position (-1) also gets the gap whenever the adapter is not empty.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null && position < adapter.getItemCount() - 1) {
            // At density 2.625 the gap is 21 px.
            outRect.bottom = Math.round(SPACE_DP * view.getResources().getDisplayMetrics().density);
        }
    }
}
