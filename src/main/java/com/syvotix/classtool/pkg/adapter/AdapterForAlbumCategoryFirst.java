/*
 * Shows first-level album categories by name, styling the row at selectedPosition with the
 * selected colour and background and clearing that style on every other row. The selection changes
 * only through setCurrentPosition, which redraws the whole list.
 */
package com.syvotix.classtool.pkg.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.model.AlbumCategoryFirstEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AdapterForAlbumCategoryFirst extends BaseQuickAdapter<AlbumCategoryFirstEntity, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted before any call to setCurrentPosition.
     */
    private int selectedPosition;

    public AdapterForAlbumCategoryFirst(List<AlbumCategoryFirstEntity> data) {
        super(R.layout.item_album_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumCategoryFirstEntity item) {
        TextView albumCategoryName = helper.getView(R.id.albumCategoryName);
        albumCategoryName.setText(item.getLableName());

        // Compares the row's layout position, so the highlight follows the row index, not a
        // particular entity.
        if (helper.getLayoutPosition() == selectedPosition) {
            albumCategoryName.setTextColor(ContextCompat.getColor(getContext(), R.color.albumCategorySelected));
            albumCategoryName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_album_category));
        } else {
            albumCategoryName.setTextColor(ContextCompat.getColor(getContext(), R.color.albumCategoryNormal));
            // A null background clears the selected shape from a recycled row.
            albumCategoryName.setBackground(null);
        }
    }

    public void setCurrentPosition(int position) {
        selectedPosition = position;
        // Rebinding every row is what removes the style from the previously selected row.
        notifyDataSetChanged();
    }
}
