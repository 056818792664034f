/*
 * Binds teacher rows for a RecyclerView: avatar, name, seniority text, score as text and stars,
 * and a follow toggle. The list is supplied by reference through setChooseTeacherDataList. Taps
 * are forwarded to MyTeacherListener, which does the work and later flips isFollowed and rebinds
 * the row. The follow button's label and style depend on that flag at bind time.
 */
package com.syvotix.apps.morderclasses.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowonecloud.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ChooseTeacherAdapter extends RecyclerView.Adapter<ChooseTeacherAdapter.ChooseTeacherViewHolder> {

    private final Context mContext;
    private ArrayList<OptimizationTeacherBean> optimizationTeacherList;
    /**
     * The ".0" pattern keeps exactly one decimal and no required integer digit. 4.56 formats as
     * "4.6", 4.0 as "4.0", and 0.5 as ".5".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat(".0");
    private final MyTeacherListener myTeacherListener;

    public ChooseTeacherAdapter(Context context, MyTeacherListener myTeacherListener) {
        this.mContext = context;
        this.myTeacherListener = myTeacherListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy. The fragment passes its own list, so its
     * later setFollowed calls change what the next bind reads.
     */
    public void setChooseTeacherDataList(ArrayList<OptimizationTeacherBean> optimizationTeacherList) {
        this.optimizationTeacherList = optimizationTeacherList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChooseTeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_teacher, parent, false);
        return new ChooseTeacherViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseTeacherViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Returns without binding when the list is empty. getItemCount is already 0 then, so
        // normally no bind happens.
        if (optimizationTeacherList.size() == 0) return;

        //赋值
        OptimizationTeacherBean optimizationTeacherBean = optimizationTeacherList.get(position);
        //头像
        Glide.with(mContext)
                .load(optimizationTeacherBean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_teacherHead);
        //老师姓名
        holder.tv_teachName.setText(optimizationTeacherBean.getFullName());
        //老师资历
        holder.tv_teachAge.setText(optimizationTeacherBean.getTeachAgeLevel());
        //评分
        holder.tv_score.setText(decimalFormat.format(optimizationTeacherBean.getHealthScore()) + "分");
        // The same score drives the star bar. How many stars fill depends on the RatingBar's
        // settings in the layout.
        holder.rb_healthCore.setRating(optimizationTeacherBean.getHealthScore());
        //关注
        if (optimizationTeacherBean.isFollowed()) {
            holder.cb_follow.setText("取消关注");
            holder.cb_follow.setTextColor(Color.parseColor("#192E79"));
            holder.cb_follow.setBackgroundResource(R.drawable.shape_orderclass_follow);
        } else {
            holder.cb_follow.setText("+ 关注");
            holder.cb_follow.setTextColor(Color.parseColor("#FFFFFF"));
            holder.cb_follow.setBackgroundResource(R.drawable.shape_orderclass_unfollow);
        }

        //关注
        holder.cb_follow.setOnClickListener(v -> {
            if (optimizationTeacherBean.isFollowed()) {
                myTeacherListener.unFollow((int) optimizationTeacherBean.getTUID(), position, optimizationTeacherBean.getFullName());
            } else {
                myTeacherListener.follow((int) optimizationTeacherBean.getTUID(), position, optimizationTeacherBean.getFullName());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        //跳转预约
        holder.rll_item.setOnClickListener(v -> {
            // Always passes false for isAward. TUID is narrowed to int for every callback.
            myTeacherListener.itemClick((int) optimizationTeacherBean.getTUID(), false, optimizationTeacherBean.getFullName(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setChooseTeacherDataList is called, counts as zero rows.
        return optimizationTeacherList == null ? 0 : optimizationTeacherList.size();
    }

    public class ChooseTeacherViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_teacherHead;
        TextView tv_teachName, tv_score;
        RatingBar rb_healthCore;
        TextView tv_teachAge;
        TextView cb_follow;
        RelativeLayout rll_item;

        public ChooseTeacherViewHolder(View itemView) {
            super(itemView);
            iv_teacherHead = itemView.findViewById(R.id.iv_teacherHead);
            tv_teachName = itemView.findViewById(R.id.tv_teachName);
            cb_follow = itemView.findViewById(R.id.cb_follow);
            rll_item = itemView.findViewById(R.id.rll_item);
            tv_teachAge = itemView.findViewById(R.id.tv_teachAge);
            rb_healthCore = itemView.findViewById(R.id.rb_healthCore);
            tv_score = itemView.findViewById(R.id.tv_score);
        }
    }
}
