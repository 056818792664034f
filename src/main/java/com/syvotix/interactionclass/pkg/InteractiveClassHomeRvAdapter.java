/*
 * Shows a list of ClassModelBean items as cards with teacher, class name, two durations in minutes
 * and a cover image. When a card is tapped, it builds an InteractionClassInfo from the item and
 * passes it to ApiInteractionclass.toAIncisiveOrPlayback. It then logs a click event whose target
 * title depends on a per-class value stored in SPStaticUtils. setList only swaps the list
 * reference, so the caller must notify the adapter afterwards for RecyclerView to redraw.
 */
package com.syvotix.interactionclass.pkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.syvotix.interactionclass.export.ClassModelBean;
import com.syvotix.interactionclass.export.InteractionClassInfo;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractiveClassHomeRvAdapter extends RecyclerView.Adapter<InteractiveClassHomeRvAdapter.VHolder> {

    private final Context mContext;
    /**
     * Null until setList is called; getItemCount then reports 0, so onBindViewHolder is never
     * reached with a null list.
     */
    private List<ClassModelBean> mList;

    public InteractiveClassHomeRvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list as is and does not call any notify method.
     */
    public void setList(List<ClassModelBean> list) {
        mList = list;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // still lets the layout params of the root take effect.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_interactive_home_rv1, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // The click listener below captures this item and the bind-time position, so icon_id
        // reports the position the card had when it was last bound.
        ClassModelBean item = mList.get(position);
        // Appending "" makes a null teacher or class name show as the text "null" instead of
        // failing.
        holder.mTvTitle1.setText(item.getClassTeacher() + "");
        holder.mTvTitle2.setText(item.getClassName() + "");
        // Durations are shown as stored, for example a speakTime of 15 is printed as 15 between
        // the fixed label and the minute unit, with no conversion.
        holder.mTvMsg1.setText("精讲练习：" + item.getSpeakTime() + "分钟");
        holder.mTvMsg2.setText("实战陪练：" + item.getTrainTime() + "分钟");

        String facePic = item.getFacePic();
        // Any value starting with "http" (https included) is used as it is. Other values get
        // Constants.SYVOTIX_IES put in front. Null is passed to Glide unchanged.
        if (facePic != null && !facePic.startsWith("http")) {//非完整地址时补全前缀
            facePic = Constants.SYVOTIX_IES + facePic;
        }
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk,
        // so rebinding the same card reuses the cache.
        Glide.with(mContext).load(facePic).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivBg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入互动课堂
                InteractionClassInfo info = new InteractionClassInfo();
                info.setClassID(item.getClassID());
                // Passes the raw facePic from the item, not the prefixed URL built above.
                info.setFacePicTeacher(item.getFacePic());
                info.setClassName(item.getClassName());
                info.setNameTeacher(item.getClassTeacher());
                info.setEnabled(true);

                ApiUtils.getApi(ApiInteractionclass.class).toAIncisiveOrPlayback(info, 0);

                Map<String, Object> sensorsDataMap = new HashMap<>();
                sensorsDataMap.put("$title", "互动课堂列表页");
                sensorsDataMap.put("function_id", "首页_互动课堂");
                sensorsDataMap.put("icon_id", "location_" + position);
                sensorsDataMap.put("icon_name", "去互动");

                // Uses the class ID as the preference key and gets 0 when nothing was saved for
                // that class.
                int recordedKey = SPStaticUtils.getInt(String.valueOf(item.getClassID()),0);
                // The limit is 60 in test mode and 80 otherwise; a stored 70 gives the replay
                // title in test mode but the practice title in normal mode.
                String functionTitle = recordedKey < (ConfigsCommon.isOpenWhenTest?60:80) ? "精讲练习":"互动回放";
                sensorsDataMap.put("to_title", functionTitle);

                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", sensorsDataMap);
                // Reports the view click to the Sensors auto-track SDK, separately from the custom
                // ClickIcon event above.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the six views of one card; the annotations use R2 ids and are filled when the
     * constructor runs.
     */
    public static class VHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.mTvTitle1)
        TextView mTvTitle1;
        @BindView(R2.id.mTvTitle2)
        TextView mTvTitle2;
        @BindView(R2.id.mTvMsg1)
        TextView mTvMsg1;
        @BindView(R2.id.mTvMsg2)
        TextView mTvMsg2;
        @BindView(R2.id.tvGo)
        TextView tvGo;
        @BindView(R2.id.bg)
        ImageView ivBg;

        public VHolder(View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so these bindings stay until the holder is
            // collected.
            ButterKnife.bind(this, itemView);
        }
    }
}
