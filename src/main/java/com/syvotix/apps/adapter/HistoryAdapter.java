/*
 * Fills a ListView with the user's course learning history, one row per History entry showing
 * course name, learn time, score, a status tag and a thumbnail. Rows reuse inflated views through
 * a ViewHolder kept in each view's tag. Tapping either the status tag or the whole row stores the
 * chosen course's id, name and image in shared preferences and ACache, then opens VideoActivity.
 * The adapter works directly on the caller's list rather than a copy, so addItemHistory and
 * clearHistory change that same list.
 */
package com.syvotix.apps.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.apps.bean.History;
import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.mschool.mspokenvideos.VideoActivity;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {
    Activity mContext;
    /**
     * Holds the caller's list by reference; getCount, getItem and the click handlers all read it,
     * so it must not be null when the list view asks for rows.
     */
    List<History> list = null;

    public HistoryAdapter(Activity context,
                          List<History> mlist) {
        mContext = context;
        list = mlist;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row exists: inflate one and cache its child views
        // in a ViewHolder stored in the tag, so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_home_history1, null, false);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.iv_detail_logo);
            holder.name = (TextView) convertView.findViewById(R.id.tv_detail_name_s);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.score = (TextView) convertView.findViewById(R.id.tv_score);
            holder.tag = (TextView) convertView.findViewById(R.id.btn_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list!=null) {
            holder.name.setText(list.get(position).CrsName);
            holder.time.setText(list.get(position).LearnTime);

            // A score of 0 shows as blank rather than "成绩:0"; for example, a TotalScore of 85
            // renders as "成绩:85".
            if (list.get(position).TotalScore == 0) {
                holder.score.setText("");
            } else {
                holder.score.setText("成绩:" + list.get(position).TotalScore);
            }

            // Status 1 shows the "已学习" style and 2 the "继续学" style; any other value leaves the tag
            // exactly as the recycled row had it.
            int i = list.get(position).Status;
            if (i == 1) {
                holder.tag.setBackgroundResource(R.drawable.shape_btn_yixuexi);
                holder.tag.setTextColor(0xffE0CB8C);
                holder.tag.setText("已学习");
            } else if (i == 2) {
                holder.tag.setBackgroundResource(R.drawable.shape_btn_jixuxuexi);
                holder.tag.setTextColor(0xffffffff);
                holder.tag.setText("继续学");
            }

            // URLs starting with "http" are loaded as given, others get Constants.SYVOTIX_www
            // prepended; an empty URL loads nothing and keeps the recycled row's image.
            if(!TextUtils.isEmpty(list.get(position).CrsImgUrl)) {
                if (list.get(position).CrsImgUrl.startsWith("http")) {
                    ImageLoaderUtil.getInstance().load(convertView.getContext(), holder.mImageView, list.get(position).CrsImgUrl);
                } else {
                    ImageLoaderUtil.getInstance().load(convertView.getContext(), holder.mImageView, Constants.SYVOTIX_www + list.get(position).CrsImgUrl);
                }
            }

        }
        // Listeners are set again on every bind, so the captured position always matches the row
        // now shown in this recycled view.
        holder.tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video id, name and image are written before the activity starts, so they are
                // already stored when VideoActivity opens.
                SPUtil.getSpUtil("video_info", 0).putSPValue("video_id",list.get(position).QID);
                ACache.get(mContext).put("video_name",list.get(position).CrsName);
                ACache.get(mContext).put("video_id",Integer.valueOf(list.get(position).QID));
                // Unlike the thumbnail above, the cached image URL always gets the SYVOTIX_VIDEO
                // prefix, even when CrsImgUrl already starts with "http".
                ACache.get(mContext).put("video_img",com.syvotix.apps.utils.Constants.SYVOTIX_VIDEO+list.get(position).CrsImgUrl);
                Intent intent = new Intent();
                intent.setClass(mContext, VideoActivity.class);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the tag listener, and also logs the stored id read back from
                // the preferences, with 0 as the default.
                SPUtil spUtil = SPUtil.getSpUtil("video_info", 0);
                spUtil.putSPValue("video_id",list.get(position).QID);
                MyLogUtil.e("video===>"+spUtil.getSPValue("video_id",0));
                ACache.get(mContext).put("video_name",list.get(position).CrsName);
                ACache.get(mContext).put("video_id",Integer.valueOf(list.get(position).QID));
                ACache.get(mContext).put("video_img",com.syvotix.apps.utils.Constants.SYVOTIX_VIDEO+list.get(position).CrsImgUrl);
                Intent intent = new Intent();
                intent.setClass(mContext, VideoActivity.class);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Replaces the contents of the shared list in place with historyList; nothing here calls
     * notifyDataSetChanged, so the caller must do that before the list view refreshes.
     */
    public void addItemHistory(List<History> historyList) {
        list.clear();
        for (int i = 0;i<historyList.size();i++) {
            list.add(historyList.get(i));
        }
    }

    public void clearHistory(){
        list.clear();
    }

    private class ViewHolder {
        TextView time;
        TextView name;
        ImageView mImageView;
        TextView score;
        TextView tag;
    }
}
