/*
 * Binds a list of teachers into rows that show a circular avatar, name, class count and a follow
 * toggle. The adapter changes no data itself: the follow button and the row hand the teacher id,
 * bound position and name to MyTeacherListener. New data arrives only through
 * setRecentClassDataList, which redraws every row.
 */
package com.syvotix.apps.morderclasses.vip;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowonecloud.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RecentClassAdapter extends RecyclerView.Adapter<RecentClassAdapter.RecentClassViewHolder> {
    private final Context mContext;
    private ArrayList<RecentClassTeacherBean> recentClassTeacherList;
    private final MyTeacherListener myTeacherListener;

    public RecentClassAdapter(Context context, MyTeacherListener myTeacherListener) {
        this.mContext = context;
        this.myTeacherListener = myTeacherListener;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list show only
     * after another notify call. A null list is allowed and yields zero items.
     */
    public void setRecentClassDataList(ArrayList<RecentClassTeacherBean> recentClassTeacherList) {
        this.recentClassTeacherList = recentClassTeacherList;
        notifyDataSetChanged();
    }

    @Override
    public RecentClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recent_class, parent, false);
        return new RecentClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentClassViewHolder holder, int RealPosition) {
        // Returns early on an empty list before get() could throw.
        if (recentClassTeacherList.size() == 0) return;
        RecentClassTeacherBean recentBean = recentClassTeacherList.get(RealPosition);

        // The avatar is cropped to a circle, and the same placeholder shows while loading and on
        // error. DiskCacheStrategy.ALL caches both source and transformed images on disk.
        Glide.with(mContext)
                .load(recentBean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(lions.pkg.R.drawable.pic_syvotix)
                .error(lions.pkg.R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_teacherHead);
        holder.tv_teachName.setText(recentBean.getFullName());
        // Builds the count text; for example, a class count of 12 gives "已为您服务12节课".
        holder.tv_content.setText("已为您服务" + recentBean.getClassCount() + "节课");
        // Both branches set text, colour and background, because recycled holders keep the
        // previous row's styling.
        if (recentBean.isFollowed()) {
            holder.cb_follow.setText("取消关注");
            holder.cb_follow.setTextColor(Color.parseColor("#192E79"));
            holder.cb_follow.setBackgroundResource(lions.pkg.R.drawable.shape_orderclass_follow);
        } else {
            holder.cb_follow.setText("+ 关注");
            holder.cb_follow.setTextColor(Color.parseColor("#FFFFFF"));
            holder.cb_follow.setBackgroundResource(lions.pkg.R.drawable.shape_orderclass_unfollow);
        }

        // The listener reads isFollowed at click time, so it chooses follow or unfollow from the
        // bean's current state. TUID is cast to int for the listener.
        holder.cb_follow.setOnClickListener(v -> {
            if (recentBean.isFollowed()) {
                myTeacherListener.unFollow((int) recentBean.getTUID(), RealPosition, recentBean.getFullName());
            } else {
                myTeacherListener.follow((int) recentBean.getTUID(), RealPosition, recentBean.getFullName());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.rll_item.setOnClickListener(v -> {
            // Row clicks pass false as the second argument, together with the TUID, name and bound
            // position.
            myTeacherListener.itemClick((int) recentBean.getTUID(), false, recentBean.getFullName(), RealPosition);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public int getItemCount() {
        return recentClassTeacherList == null ? 0 : recentClassTeacherList.size();
    }

    public class RecentClassViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_teacherHead;
        TextView tv_teachName;
        TextView tv_content;
        TextView cb_follow;
        RelativeLayout rll_item;

        public RecentClassViewHolder(View itemView) {
            super(itemView);
            iv_teacherHead = itemView.findViewById(R.id.iv_teacherHead);
            tv_teachName = itemView.findViewById(R.id.tv_teachName);
            tv_content = itemView.findViewById(lions.pkg.R.id.tv_content);
            cb_follow = itemView.findViewById(R.id.cb_follow);
            rll_item = itemView.findViewById(R.id.rll_item);
        }
    }

}
