/*
 * Lists a teacher's recorded course albums in a RecyclerView, each row showing cover, name, lesson
 * count and price. setTeacherRecordingClassData copies new items into the adapter's own list.
 * onBindViewHolder fills a row from the item at its position. A tap on a row passes that item to
 * the TeacherRecordClassListener given to the constructor.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.TeacherRecordingClassBean;
import com.syvotix.talkshowonecloud.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师的录播课 名称 共有多少节 价格 图片
 */
public class TeacherRecordingClassAdapter extends RecyclerView.Adapter<TeacherRecordingClassAdapter.TeacherRecordingClassViewHolder> {

    /**
     * The adapter owns this list and never swaps it out; only its contents change, so it does not
     * share the caller's list.
     */
    private List<TeacherRecordingClassBean.ItemsBean> dataList = new ArrayList<>();
    private Context mContext;
    private TeacherRecordClassListener listener;

    public TeacherRecordingClassAdapter(Context mContext, TeacherRecordClassListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setTeacherRecordingClassData(List<TeacherRecordingClassBean.ItemsBean> dataList) {
        // Clearing before addAll makes this a replacement, not an append. A null argument throws
        // from addAll after the old items are already gone.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public TeacherRecordingClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_recording_class, parent, false);
        return new TeacherRecordingClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherRecordingClassViewHolder holder, int position) {
        // The cover uses the same default picture while loading and on failure. Only the decoded
        // image is cached on disk, not the source data.
        TeacherRecordingClassBean.ItemsBean bean = dataList.get(position);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .load(bean.getAlbumConer())
                .placeholder(lions.pkg.R.drawable.pic_syvotix))
                .error(lions.pkg.R.drawable.pic_syvotix))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(holder.iv_pic);

        holder.tv_name.setText(bean.getAlbumName());
        // The lesson count sits inside fixed text; for example, a count of 12 yields (共12节).
        holder.tv_num.setText("(共" + bean.getACbeanCount() + "节)");

        // Double.toString prints the money value as is; for example, 9.9 shows as 9.9 and 10 shows
        // as 10.0.
        holder.tv_price.setText(Double.toString(bean.getMoney()));


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class TeacherRecordingClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(lions.pkg.R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_unlock)
        TextView tv_unlock;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public TeacherRecordingClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, because a recycled holder may
                    // now show a different item. NO_POSITION means the holder has no valid
                    // position, for example after a full refresh before the next layout, and then
                    // no item is passed on.
                    int absoluteAdapterPosition = getAbsoluteAdapterPosition();
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        listener.onClick(dataList.get(absoluteAdapterPosition));
                    }
                    // The click is recorded for analytics whether or not the listener ran.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Receives the item from the adapter's list at the tapped row.
     */
    public interface TeacherRecordClassListener {

        void onClick(TeacherRecordingClassBean.ItemsBean item);
    }
}
