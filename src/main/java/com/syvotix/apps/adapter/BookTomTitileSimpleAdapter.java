/*
 * A fixed-count RecyclerView adapter that leaves all item content to a BindData callback. It
 * inflates the given layout and sets each item's width to the RecyclerView's width divided by num,
 * so num items fill one row. Bind and click events are forwarded with the item index, and
 * BindDataAdapter supplies empty defaults so callers override only what they need.
 */
package com.syvotix.apps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BookTomTitileSimpleAdapter extends RecyclerView.Adapter<BookTomTitileSimpleAdapter.ViewHolder> implements View.OnClickListener {
    private final int itemLayoutId;
    private final int itemCount;
    private final BindData bindData;
    private final int num;
    private final RecyclerView mRecycleview;

    public BookTomTitileSimpleAdapter(int itemLayoutId, int itemCount, BindData bindData, int num, RecyclerView recyclerview) {
        this.itemLayoutId = itemLayoutId;
        this.itemCount = itemCount;
        this.bindData = bindData;
        this.num = num;
        mRecycleview = recyclerview;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutId, viewGroup, false);
        viewGroup.getContext().getResources().getDisplayMetrics();
        // Uses the RecyclerView's current width, which is 0 before its first layout and then
        // yields zero-width items. For example, 1080 px with num 4 gives 270 px per item; num 0
        // throws ArithmeticException.
        int widthPixels = mRecycleview.getWidth();
        int itemWidth = widthPixels / num;  //子view的宽度
        view.getLayoutParams().width = itemWidth;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // When bindData is null, no click listener is attached, so onClick never runs with a null
        // bindData.
        if (bindData != null) {
            // The index is stored in the tag so that the single shared onClick can tell which item
            // was tapped.
            viewHolder.itemView.setTag(i);
            viewHolder.itemView.setOnClickListener(this);
            bindData.onBindData(viewHolder.itemView, i);
        }
    }

    /**
     * 必须重写否则不显示
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the last bind of this view.
        bindData.onItemClick(v, (int) v.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface BindData {
        void onBindData(View view, int index);

        void onItemClick(View view, int index);
    }

    public static class BindDataAdapter implements BindData {
        @Override
        public void onBindData(View view, int index) {
        }

        @Override
        public void onItemClick(View view, int index) {

        }
    }
}
