/*
 * Shows the user's gift packs in a RecyclerView, with one card per MyPackageBean holding its name,
 * title and image, or a single "暂无礼包" placeholder row when there is no data. getItemCount and
 * getItemViewType together decide whether that placeholder appears: an empty or null list gives
 * one row of type TYPE_EMPTY. Clicking a card passes its bean to the listener set through
 * setOnClickVideoListeren, if one is set.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.mmine.bean.MyPackageBean;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 礼包列表
 */
public class PackagebigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_EMPTY marks the placeholder row and TYPE_NOMAL marks a normal gift card;
     * onCreateViewHolder inflates a different layout for each.
     */
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_NOMAL = 0;
    public Context mContext;
    private final List<MyPackageBean> mDatas;
    /**
     * Caps the number of rows shown; 0 means no cap.
     */
    private int limit;
    private OnClicItemListeren clikVideListeren;

    public PackagebigAdapter(Context mContext, List<MyPackageBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOMAL) {
            View view = (LayoutInflater.from(mContext)).inflate(R.layout.item_my_package, parent, false);
            return new VHolder(view);
        } else {
            View view = (LayoutInflater.from(mContext)).inflate(R.layout.item_empty_view, parent, false);
            return new EmptyHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The view type decides the holder's class, so the casts below match what
        // onCreateViewHolder created.
        if (getItemViewType(position) == TYPE_EMPTY) {
            ((EmptyHolder) holder).tvEmpty.setText("暂无礼包");
        } else {
            final VHolder vHolder = (VHolder) holder;
            final MyPackageBean bean = mDatas.get(position);
            vHolder.mTvtitle.setText(TextUtils.isEmpty(bean.GiftName) ? "" : bean.GiftName);
            vHolder.mTvItmeDesc.setText(TextUtils.isEmpty(bean.Title) ? "" : bean.Title);
            String giftUrl = bean.GiftUrl;
            // A URL containing "http" is loaded as given; any other value is treated as a path and
            // gets the fixed host prefix.
            if (giftUrl.contains("http")) {
                ImageLoaderUtil.getInstance().load(mContext, vHolder.mIvGift, giftUrl);
            } else {
                ImageLoaderUtil.getInstance().load(mContext, vHolder.mIvGift, "https://api.example" + giftUrl);
            }
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click with no listener set does nothing except the analytics tracking
                    // call.
                    if (clikVideListeren != null) {
                        clikVideListeren.onClickListeren(bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    // 无数据时：不限制条数则显示一个空视图，限制条数则不显示
    @Override
    public int getItemCount() {
        // For example, with no cap and an empty list the count is 1, and that single row is the
        // placeholder; with a cap of 3 and 5 items the count is 3.
        if (limit == 0) {
            return mDatas == null || mDatas.size() == 0 ? 1 : mDatas.size();
        } else {
            return mDatas == null || mDatas.size() == 0 ? 0 : mDatas.size() >= limit ? limit : mDatas.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so an empty
        // list gives one placeholder row and a non-empty list gives only gift cards.
        if (mDatas == null || mDatas.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NOMAL;
        }
    }

    class VHolder extends RecyclerView.ViewHolder {
        final private ImageView mIvGift;
        TextView mTvtitle;
        TextView mTvItmeDesc;

        VHolder(View itemView) {
            super(itemView);
            mTvtitle = (TextView) itemView.findViewById(R.id.tv_item_title);
            mTvItmeDesc = (TextView) itemView.findViewById(R.id.tv_item_desc);
            mIvGift = (ImageView) itemView.findViewById(R.id.iv_bg);
        }
    }


    class EmptyHolder extends RecyclerView.ViewHolder {
        TextView tvEmpty;
        ImageView ivEmpty;

        EmptyHolder(View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv_empty);
            tvEmpty = (TextView) itemView.findViewById(R.id.tv_empty);
        }
    }

    public void setOnClickVideoListeren(OnClicItemListeren clikVideListeren) {
        this.clikVideListeren = clikVideListeren;
    }

    /**
     * Receives the MyPackageBean of the card that was clicked.
     */
    public interface OnClicItemListeren {
        void onClickListeren(MyPackageBean beans);
    }
}
