/*
 * Lists followed teachers in a RecyclerView. Each row shows a round Glide avatar, the teacher's
 * name, a class count, a badge, a follow toggle and an optional booking note.
 * setMyFocusTeacherDataList supplies the list and redraws every row, and until it is called the
 * adapter reports zero items. Taps on the follow button or on the whole row are not handled here.
 * They are forwarded to MyTeacherListener with the teacher's tuid, the bound position and the
 * name, and every tap is also reported to SensorsDataAutoTrackHelper.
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

public class MyFocusTeacherAdapter extends RecyclerView.Adapter<MyFocusTeacherAdapter.MyFocusTeacherViewHolder> {
    private final Context mContext;
    private final MyTeacherListener myTeacherListener;
    /**
     * Null until the first setter call, and stored as given rather than copied.
     */
    private ArrayList<MyFollowTeacherBean.TeachersBean> myFollowTeacherList;

    public MyFocusTeacherAdapter(Context context, MyTeacherListener myTeacherListener) {
        this.mContext = context;
        this.myTeacherListener = myTeacherListener;
    }

    /**
     * Passing null empties the list, because getItemCount then returns 0.
     */
    public void setMyFocusTeacherDataList(ArrayList<MyFollowTeacherBean.TeachersBean> myFollowTeacherList) {
        this.myFollowTeacherList = myFollowTeacherList;
        notifyDataSetChanged();
    }

    @Override
    public MyFocusTeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_focus_teacher, parent, false);
        return new MyFocusTeacherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyFocusTeacherViewHolder holder, final int position) {
        // With an empty list there is nothing to bind, so the holder is left as it is.
        if (myFollowTeacherList.size() == 0) {
            return;
        }
        // The bean is final so that the click lambdas below act on this row's teacher.
        final MyFollowTeacherBean.TeachersBean teachersBean = myFollowTeacherList.get(position);

        Glide.with(mContext)
                .load(teachersBean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(lions.pkg.R.drawable.pic_syvotix)//默认图片
                .error(lions.pkg.R.drawable.pic_syvotix)//加载失败图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略：本地硬盘
                .into(holder.iv_teacherHead);
        holder.tv_teachName.setText(teachersBean.getFullname());
        // For example, a class count of 12 produces 已为您服务12节课.
        holder.tv_content.setText("已为您服务" + teachersBean.getClassCount() + "节课");
        // The badge shows only when getIsSpecialTutor returns exactly 1, and any other value hides
        // it.
        holder.iv_exclusiveLogo.setVisibility(teachersBean.getIsSpecialTutor() == 1?View.VISIBLE:View.GONE);
        // Both branches set the text, the colour and the background, because a recycled holder may
        // still carry the other state.
        if (teachersBean.isFollowed()) {
            holder.cb_follow.setText("取消关注");
            holder.cb_follow.setTextColor(Color.parseColor("#192E79"));
            holder.cb_follow.setBackgroundResource(lions.pkg.R.drawable.shape_orderclass_follow);
        } else {
            holder.cb_follow.setText("+ 关注");
            holder.cb_follow.setTextColor(Color.parseColor("#FFFFFF"));
            holder.cb_follow.setBackgroundResource(lions.pkg.R.drawable.shape_orderclass_unfollow);
        }
        // A bookstate of 1 hides the note, and any other value shows bookreason.
        if (teachersBean.getBookstate() == 1) {
            holder.tv_tip.setVisibility(View.GONE);
        } else {
            holder.tv_tip.setVisibility(View.VISIBLE);
            holder.tv_tip.setText(teachersBean.getBookreason());
        }
        // The followed flag is read at tap time, but position is the one captured at bind time, so
        // the list must be rebound after a change for later taps to send the right values.
        holder.cb_follow.setOnClickListener((v) -> {
            if (teachersBean.isFollowed()) {
                myTeacherListener.unFollow(teachersBean.getTuid(), position, teachersBean.getFullname());
            } else {
                myTeacherListener.follow(teachersBean.getTuid(), position, teachersBean.getFullname());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.rll_item.setOnClickListener((v)->{
            // The second argument is true only when getIsSpecialTutor is 2, while the badge above
            // uses 1.
            myTeacherListener.itemClick(teachersBean.getTuid(), teachersBean.getIsSpecialTutor() == 2, teachersBean.getFullname(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the RecyclerView can query the adapter before any data is set.
        return myFollowTeacherList == null ? 0 : myFollowTeacherList.size();
    }

    /**
     * Finds the child views once per holder so that binding does not search the view tree again.
     */
    public class MyFocusTeacherViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_teacherHead;
        TextView tv_teachName;
        TextView cb_follow;
        TextView tv_content;
        TextView tv_tip;
        RelativeLayout rll_item;
        ImageView iv_exclusiveLogo;
        public MyFocusTeacherViewHolder(View itemView) {
            super(itemView);
            iv_teacherHead = itemView.findViewById(R.id.iv_teacherHead);
            tv_teachName = itemView.findViewById(R.id.tv_teachName);
            // This id and tv_tip's id come from resource classes of other packages, not the app's
            // R.
            tv_content = itemView.findViewById(lions.pkg.R.id.tv_content);
            cb_follow = itemView.findViewById(R.id.cb_follow);
            rll_item = itemView.findViewById(R.id.rll_item);
            tv_tip = itemView.findViewById(cn.galsalor.liveroom.R.id.tv_tip);
            iv_exclusiveLogo = itemView.findViewById(R.id.iv_exclusiveLogo);
        }
    }
}
