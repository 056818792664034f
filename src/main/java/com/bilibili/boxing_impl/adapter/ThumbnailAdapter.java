/*
 * Shows a list of media as thumbnails with rounded corners. Each ImageMedia's thumbnail path is
 * loaded through BoxingMediaLoader at 55dp square, and taps are reported by adapter position to an
 * optional OnThumbClickListener.
 */
package com.bilibili.boxing_impl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.common.util.ScreenUtil;

import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.R;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 缩略图适配器
 */
public class ThumbnailAdapter extends RecyclerView.Adapter {
    /**
     * Holds the list passed to setData directly, with no copy. Stays null until setData is called.
     */
    private ArrayList<BaseMedia> mImages;

    OnThumbClickListener listener;

    @Override
    public int getItemCount() {
        // Before any setData call the list is null, so the adapter reports zero items instead of
        // throwing.
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
        BaseMedia media = mImages.get(position);
        if (media instanceof ImageMedia) {
            // On every bind, a copy of the view's current shape model is built with all four
            // corners rounded to 4dp.
            thumbnailHolder.ivThumb.setShapeAppearanceModel(thumbnailHolder.ivThumb.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, ScreenUtil.dip2Px(4))
                    .build());

            // Requests a 55dp by 55dp thumbnail. The pixel size comes from ScreenUtil.dip2Px, so
            // it scales with screen density.
            BoxingMediaLoader.getInstance().displayThumbnail(thumbnailHolder.ivThumb, ((ImageMedia) media).getThumbnailPath(),
                    ScreenUtil.dip2Px(55), ScreenUtil.dip2Px(55));

            // A new listener is attached on each bind and reports the position given to that bind
            // call. Non-ImageMedia entries get no image and no listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View thumbView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumbnail, null);
        return new ThumbnailHolder(thumbView);
    }

    /**
     * Stores the caller's list reference and redraws every row.
     */
    public void setData(ArrayList<BaseMedia> mImages) {
        this.mImages = mImages;
        notifyDataSetChanged();
    }

    public void setThumbOnClickListener(OnThumbClickListener listener) {
        this.listener = listener;
    }

    private static class ThumbnailHolder extends RecyclerView.ViewHolder {

        ShapeableImageView ivThumb;

        ThumbnailHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_thumb);
        }

    }

    public interface OnThumbClickListener {
        void onClick(View view, int position);
    }
}
