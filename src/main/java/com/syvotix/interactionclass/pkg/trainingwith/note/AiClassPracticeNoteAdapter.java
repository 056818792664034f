/*
 * Feeds the practice-module grid. The activity passes the module list to setPracticeNoteDataList,
 * which copies it into the adapter's own list. Each row shows a name and a rounded image. A tap on
 * a row looks up its current position, enters that module through the AI classroom API using its
 * tid, and logs a click event named after the module.
 */
package com.syvotix.interactionclass.pkg.trainingwith.note;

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

import com.syvotix.aiclassroom.export.ApiAiClassRoom;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.pkg.R;
import com.syvotix.interactionclass.pkg.R2;
import com.blankj.utilcode.util.ApiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiClassPracticeNoteAdapter extends RecyclerView.Adapter<AiClassPracticeNoteAdapter.AiClassPracticeNoteViewHolder> {

    private Context mContext;

    /**
     * The adapter's own copy of the modules. It is replaced wholesale on each update and is read
     * by binding and by row clicks.
     */
    private List<AiClassPracticeNoteBean.AppSmallAiTypeListBean> dataList = new ArrayList<>();

    public AiClassPracticeNoteAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is cleared, then filled, then every row is rebound. A null beanList makes addAll
     * throw NullPointerException after the old data is already cleared. An empty list leaves zero
     * rows.
     */
    public void setPracticeNoteDataList(List<AiClassPracticeNoteBean.AppSmallAiTypeListBean> beanList) {
        dataList.clear();
        dataList.addAll(beanList);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AiClassPracticeNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_aiclass_practice_note,parent,false);
        return new AiClassPracticeNoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AiClassPracticeNoteViewHolder holder, int position) {
        holder.tv_name.setText(dataList.get(position).getName());
        // Glide applies 6-pixel rounded corners and uses the same drawable as placeholder and
        // error image. DiskCacheStrategy.ALL caches both the original and the transformed image.
        Glide.with(mContext).load(dataList.get(position).getListcimg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(6))).placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_pic);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Declared as an inner, non-static class so the click listener can read the adapter's
     * dataList.
     */
    public class AiClassPracticeNoteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_pic)
        ImageView iv_pic;
        @BindView(R2.id.tv_name)
        TextView tv_name;

        public AiClassPracticeNoteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than stored at bind time, so a
                    // recycled holder acts on the row it currently shows. NO_POSITION (for
                    // example, while the row is being removed) skips the click so that get(-1) is
                    // never called.
                    int position = getAbsoluteAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;

                    // Passes the module's tid, with 0 as the second argument unchanged.
                    ApiUtils.getApi(ApiAiClassRoom.class).enterAiClassModule(dataList.get(position).getTid(),0);

                    Map<String,Object> param = new HashMap<>();
                    param.put("$title","互动课堂");
                    param.put("icon_name",dataList.get(position).getName());
                    AnalysisUtils.getInstance().addAnalysisEvent(null,"ClickIcon",param);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
