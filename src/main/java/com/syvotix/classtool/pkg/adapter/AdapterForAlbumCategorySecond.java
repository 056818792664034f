/*
 * Shows second-level album categories by content name and styles only the row at selectedPosition
 * as selected. Until setCurrentPosition is called no row is highlighted, and each call restyles
 * the whole list.
 */
package com.syvotix.classtool.pkg.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.model.AlbumCategorySecondEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AdapterForAlbumCategorySecond extends BaseQuickAdapter<AlbumCategorySecondEntity, BaseViewHolder> {

    /**
     * -1 matches no layout position, so the list starts with nothing selected.
     */
    private int selectedPosition = -1;

    public AdapterForAlbumCategorySecond(List<AlbumCategorySecondEntity> data) {
        super(R.layout.item_album_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumCategorySecondEntity item) {
        TextView albumCategoryName = helper.getView(R.id.albumCategoryName);
        albumCategoryName.setText(item.getContentName());
        // The check is by row index, so a change to the data without a new position can leave the
        // highlight on a different entity.
        if (helper.getLayoutPosition() == selectedPosition) {
            albumCategoryName.setTextColor(ContextCompat.getColor(getContext(), R.color.albumCategorySelected));
            albumCategoryName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_album_category));
        } else {
            albumCategoryName.setTextColor(ContextCompat.getColor(getContext(), R.color.albumCategoryNormal));
            // Clearing the background is needed because rows are recycled.
            albumCategoryName.setBackground(null);
        }
    }

    public void setCurrentPosition(int position) {
        selectedPosition = position;
        // A full refresh is used because the old selected row must be rebound to lose its style.
        notifyDataSetChanged();
    }
}
