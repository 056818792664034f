package com.syvotix.extralib.interaction.rv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts an adapter on a RecyclerView (a vertical list unless another layout manager is set) and
 * asks for more when the list is scrolled to its end.
 */
public class RecyclerViewHelper {

    public interface Loadmore {
        void loadMore();
    }

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> adapter;
    private Loadmore loadmore;
    private boolean canLoadmore;

    public RecyclerViewHelper(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (canLoadmore && loadmore != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && !view.canScrollVertically(1)) {
                    loadmore.loadMore();
                }
            }
        });
    }

    public RecyclerViewHelper setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    public RecyclerViewHelper setHasfixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
        return this;
    }

    public RecyclerViewHelper setCannestedscroll(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
        return this;
    }

    public RecyclerViewHelper addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
        return this;
    }

    /**
     * A line of the given thickness and colour between the items.
     */
    public RecyclerViewHelper addItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        return addItemDecoration(new RecycleViewDivider(context, orientation, dividerHeight, dividerColor));
    }

    /**
     * Calls loadmore when the list is scrolled to its end, while canLoadmore is on.
     */
    public RecyclerViewHelper canLoadmore(Loadmore loadmore, boolean canLoadmore) {
        this.loadmore = loadmore;
        this.canLoadmore = canLoadmore;
        return this;
    }

    public void notifyList() {
        adapter.notifyDataSetChanged();
    }

    public void notifyItem(int position) {
        adapter.notifyItemChanged(position);
    }
}
