/*
 * Shows course items as RecyclerView rows, each with a Glide-loaded image, a name, a description
 * and a price, and hands the tapped row's item to the listener given at construction.
 * setQualityCourseData replaces the adapter's list and redraws every row. The inner view holder
 * reads that same list and the listener when a row is clicked, which is why it is not a static
 * class.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.QualityCourseBean;
import com.syvotix.talkshowonecloud.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QualityCourseAdapter extends RecyclerView.Adapter<QualityCourseAdapter.QualityCourseViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never null; callers' items are copied in, so editing the passed
     * list afterwards changes nothing until the next set.
     */
    private List<QualityCourseBean.ItemsBean> dataList = new ArrayList<>();
    private QualityCourseListener listener;

    public QualityCourseAdapter(Context mContext, QualityCourseListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * An empty list leaves no rows; notifyDataSetChanged rebinds every row because no finer change
     * is worked out.
     */
    public void setQualityCourseData(List<QualityCourseBean.ItemsBean> lists) {
        dataList.clear();
        dataList.addAll(lists);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QualityCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quality_course, parent, false);
        return new QualityCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QualityCourseViewHolder holder, int position) {
        final QualityCourseBean.ItemsBean bean = dataList.get(position);
        // The same drawable shows while loading and on failure; RESOURCE keeps only the decoded
        // image in the disk cache, not the downloaded source.
        Glide.with(mContext)
                .load(bean.getImageUrl())
                .placeholder(lions.pkg.R.drawable.pic_syvotix)
                .error(lions.pkg.R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.iv_pic);
        holder.tv_name.setText(bean.getTopicName());
        holder.tv_desc.setText(bean.getContents());
        // Appending "" turns the amount into a String, so setText shows it as text.
        holder.tv_price.setText(bean.getMoney() + "");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class QualityCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(lions.pkg.R.id.tv_name)
        TextView tv_name;
        @BindView(lions.pkg.R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public QualityCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at bind, so a row that moved
                    // since binding reports its current item; NO_POSITION, as for a row being
                    // removed, skips the listener but the click is still tracked.
                    int positon = getAbsoluteAdapterPosition();
                    if (positon != RecyclerView.NO_POSITION) {
                        listener.onClick(dataList.get(positon));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public interface QualityCourseListener {
        void onClick(QualityCourseBean.ItemsBean bean);
    }
}
