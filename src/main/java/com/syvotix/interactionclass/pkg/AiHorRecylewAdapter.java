/*
 * Horizontal list adapter for AI class types in the study centre: each row shows a name, a
 * subtitle, an age label and a rounded cover image, and reports taps to an optional listener. The
 * caller supplies the list and sets the listener; setUIStudyCenterHomepage does both before
 * attaching the adapter.
 */
package com.syvotix.interactionclass.pkg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.interactionclass.export.OutAiRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AiHorRecylewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; a null list yields zero rows.
     */
    public List<OutAiRecordBean.AppSmallAiType> mData;
    public Context mContext;

    public AiHorRecylewAdapter(Context context, List<OutAiRecordBean.AppSmallAiType> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params in the item root's XML are not applied and
        // RecyclerView supplies its defaults.
        View view = View.inflate(mContext, R.layout.item_aiclassroom_study_center, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OutAiRecordBean.AppSmallAiType appSmallAiType = mData.get(position);
        // The cast holds because onCreateViewHolder only ever creates VHolder.
        VHolder vHolder = (VHolder) holder;
        vHolder.tvName.setText(appSmallAiType.name);
        vHolder.tvSubtitle.setText("" + appSmallAiType.subtitle);
        // label is placed inside a fixed sentence, e.g. label 3-6 shows 适合3-6岁孩子学习.
        vHolder.tvLabel.setText("适合" + appSmallAiType.label + "岁孩子学习");
        // Rounded 6px corners; the same drawable stands in while loading and on failure, and
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(mContext).load(appSmallAiType.listcimg)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                .placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(vHolder.mIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set, only the tracking call runs.
                if (listerer != null) {
                    listerer.onClick(appSmallAiType);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvSubtitle, tvLabel;
        ImageView mIv;

        VHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvSubtitle = view.findViewById(R.id.tv_subtitle);
            tvLabel = view.findViewById(R.id.tv_label);
            mIv = view.findViewById(R.id.iv_pic);
        }
    }

    public interface OnlickAiItemListerer {
        void onClick(OutAiRecordBean.AppSmallAiType appSmallAiType);
    }

    /**
     * Public and may be null; set through setOnItemClickListeren.
     */
    public OnlickAiItemListerer listerer;

    public void setOnItemClickListeren(OnlickAiItemListerer l) {
        this.listerer = l;
    }
}
