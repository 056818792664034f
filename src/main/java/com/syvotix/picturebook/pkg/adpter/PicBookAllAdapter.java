/*
 * Lists picture-book categories; each row holds a title, a help icon and a nested three-column
 * grid of that category's books. onBindViewHolder builds a fresh grid adapter from the category's
 * items, title, taskID and couponsize. The help icon opens a popup with the category's title and
 * description through showPop. A null or empty list yields one placeholder row instead.
 */
package com.syvotix.picturebook.pkg.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.picturebook.export.api.PicBookListBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.pop.PicbookDescPop;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PicBookAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PicBookListBean.PicBookCate> mDatas;

    private int limit;//最多显示的条数，0为不限制
    private static final int TYPE_NOMAL = 0;
    private static final int TYPE_EMPTY = -1;
    private int taskID;
    public Context mContext;
    /**
     * Passed to every grid adapter created on bind, so setCouponSize reaches only rows bound
     * afterwards.
     */
    private int couponsize;

    /**
     * taskID and couponsize stay 0 with this constructor.
     */
    public PicBookAllAdapter(Context context, List<PicBookListBean.PicBookCate> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    public PicBookAllAdapter(Context context, List<PicBookListBean.PicBookCate> mDatas, int taskID, int couponsize) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.taskID = taskID;
        this.couponsize = couponsize;
    }

    /**
     * Rows already bound keep their old grid adapter, so the caller must rebind them, for example
     * with notifyDataSetChanged, for the new size to reach them.
     */
    public void setCouponSize(int couponsize) {
        this.couponsize = couponsize;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_picbookall, parent, false);
            return new VHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, parent, false);
            return new EmptyHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_EMPTY) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.tvEmpty.setText("暂无绘本");
        } else {
            VHolder vHolder = ((VHolder) holder);
            final PicBookListBean.PicBookCate bean = mDatas.get(position);
            // A null or empty title shows as blank text, but the raw title is still passed to the
            // grid adapter and to the help popup.
            vHolder.mTvtitle.setText(TextUtils.isEmpty(bean.title) ? "" : bean.title);
            // A new layout manager and grid adapter are set on each bind, so a recycled row drops
            // the previous category's grid entirely.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            vHolder.mGuidRecycleview.setLayoutManager(layoutManager);
            vHolder.mGuidRecycleview.setHasFixedSize(true);

            PicBooListNotEmptyAdapter picBooListNotEmptyAdapter = new PicBooListNotEmptyAdapter(mContext, bean.item, bean.title, taskID,couponsize);
            vHolder.mGuidRecycleview.setAdapter(picBooListNotEmptyAdapter);
            vHolder.mIvHelper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on each bind, so it always refers to the category
                    // the row currently shows.
                    showPop(bean.title, bean.desc);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // No constructor or setter assigns limit, so it stays 0 and the count is either the list
        // size or 1 for the placeholder.
        int count;
        if (limit == 0) {//limit为0时不限制条数
            if (mDatas == null || mDatas.size() == 0) {
                count = 1;//显示EmptyItem
            } else {
                count = mDatas.size();
            }
        } else {
            if (mDatas == null || mDatas.size() == 0) {
                count = 0;
            } else {
                if (mDatas.size() >= limit) {
                    count = limit;
                } else {
                    count = mDatas.size();
                }
            }
        }
        return count;
    }

    /**
     * Swaps the reference only; notify the adapter for the rows to refresh.
     */
    public void setList(List<PicBookListBean.PicBookCate> data) {
        this.mDatas = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives the same answer for every position: placeholder rows only when the list is empty,
        // category rows otherwise.
        if (mDatas == null || mDatas.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NOMAL;
        }
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView mTvtitle;
        RecyclerView mGuidRecycleview;
        ImageView mIvHelper;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            mTvtitle = (TextView) itemView.findViewById(R.id.tv_title);
            mGuidRecycleview = (RecyclerView) itemView.findViewById(R.id.grid_view);
            mIvHelper = itemView.findViewById(R.id.iv_helper);

        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;
        TextView tvEmpty;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv_empty);
            tvEmpty = (TextView) itemView.findViewById(R.id.tv_empty);
        }
    }

    /**
     * Creates a new popup on each call, with no check for one that is already open.
     */
    public void showPop(String title, String desc) {
        PicbookDescPop picbookDescPop = new PicbookDescPop(mContext, title, desc);
        new XPopup.Builder(mContext)
                .asCustom(picbookDescPop)
                .show();
    }
}
