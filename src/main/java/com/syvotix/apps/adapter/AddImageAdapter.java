/*
 * A RecyclerView adapter for a grid that picks up to limit images, backed directly by the caller's
 * list. While the list holds fewer than limit items, one extra cell at the end shows an add
 * button; at the limit, only image cells appear. A LocalImageCallback maps each item to a file
 * path that is decoded for display. Taps on the add cell or an image go to OnItemPIcClickListener,
 * while the delete icon removes its item from the shared list and refreshes the grid.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AddImageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * This is the caller's own list instance: addData and removeData change it in place, and
     * changes made from outside need a notify call to show.
     */
    public List<T> datas;
    public int limit;
    public Context mContext;

    public AddImageAdapter(Context context, int limit, List<T> datas) {
        this.limit = limit;
        this.datas = datas;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void showImage() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_add_image, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // Shows the add cell when the list is empty, or at index size while under the limit. For
        // example, with limit 3 and two items, positions 0 and 1 show images and position 2 shows
        // the add button.
        if (datas == null || datas.size() == 0 || (datas.size() < limit && position == datas.size())) {
            //显示添加按钮
            itemHolder.addImageView.setVisibility(View.VISIBLE);
            itemHolder.itemImageView.setVisibility(View.GONE);
            itemHolder.mIvDelete.setVisibility(View.GONE);
        } else if (datas.size() >= limit) {
            //显示item图片
            itemHolder.addImageView.setVisibility(View.GONE);
            itemHolder.itemImageView.setVisibility(View.VISIBLE);
            itemHolder.mIvDelete.setVisibility(View.VISIBLE);
            // Without a LocalImageCallback, the image cell is shown but keeps whatever bitmap its
            // recycled view last had.
            if (mLocalImageCallback != null) {
                T t = datas.get(position);
                String imagePath = mLocalImageCallback.getImagePath(t);
                // decodeFile loads the full-size image during bind and returns null for a missing
                // or unreadable path, which leaves the image empty.
                itemHolder.itemImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            }
        } else {
            //显示item图片
            itemHolder.addImageView.setVisibility(View.GONE);
            itemHolder.itemImageView.setVisibility(View.VISIBLE);
            itemHolder.mIvDelete.setVisibility(View.VISIBLE);
            if (mLocalImageCallback != null) {
                T t = datas.get(position);
                String imagePath = mLocalImageCallback.getImagePath(t);
                itemHolder.itemImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            }
        }

        // New listeners are created on every bind, so each one captures that bind's position.
        itemHolder.addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemPicClickListener != null) {
                    mOnItemPicClickListener.onClickAddPicture();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        itemHolder.itemImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. Every change made through this
                // adapter calls notifyDataSetChanged, so cells are rebound with current positions.
                if (datas.size() > 0 && mOnItemPicClickListener != null) {
                    //查看
                    mOnItemPicClickListener.onClickItemPicture(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        itemHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon is hidden on the add cell, so this position refers to a real
                // item. remove works by equals, so when items are duplicated, the first equal item
                // is removed.
                T t = datas.get(position);
                removeData(t);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is 1 for an empty list, size + 1 under the limit and limit otherwise. For
        // example, limit 9 with 4 items gives 5 cells, and items beyond limit are never shown.
        if (datas == null || datas.size() == 0) {
            return 1;
        } else if (datas.size() < limit) {
            return datas.size() + 1;
        } else if (datas.size() >= limit) {
            return limit;
        }
        return 0;
    }


    public void addData(T t) {
        // Adds are ignored once the list reaches limit or if the list is null.
        if (datas != null && datas.size() < limit) {
            datas.add(t);
            notifyDataSetChanged();
        }
    }

    public void removeData(T t) {
        if (datas != null && datas.size() > 0) {
            datas.remove(t);
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImageView;
        public ImageView itemImageView;
        public TextView mTvSize;
        public ImageView mIvDelete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            addImageView = itemView.findViewById(R.id.iv_add_image);
            itemImageView = itemView.findViewById(R.id.iv_item_image);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    private OnItemPIcClickListener mOnItemPicClickListener;

    public void setOnItemPicClickListener(OnItemPIcClickListener onItemPicClickListener) {
        mOnItemPicClickListener = onItemPicClickListener;
    }

    public interface OnItemPIcClickListener {
        void onClickAddPicture();

        void onClickItemPicture(int position);
    }

    private LocalImageCallback mLocalImageCallback;

    public void setLocalImageCallBack(LocalImageCallback<T> localImageCallback) {
        mLocalImageCallback = localImageCallback;
    }

    public interface LocalImageCallback<T> {
        String getImagePath(T t);
    }
}
