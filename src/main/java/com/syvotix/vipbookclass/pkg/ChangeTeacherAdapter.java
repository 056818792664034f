/*
 * Shows one row per tutor in a RecyclerView: a circle-cropped avatar, the tutor's name, a
 * class-time label and a modify button. The time label is built once in the constructor by parsing
 * the given string and reformatting it, so every row shows the same text. setChangeTeacherDataList
 * replaces the whole list and redraws every row. Tapping a row's button hands that row's
 * TutorReferralBean to the ChangeTeacherListener and then reports the click to Sensors analytics.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 改约
 */
public class ChangeTeacherAdapter extends RecyclerView.Adapter<ChangeTeacherAdapter.ChangeTeacherViewHolder> {

    /**
     * Owned by the adapter; entries from callers' lists are copied into it, and the caller's list
     * object is never kept.
     */
    private final List<TutorReferralBean> tutorReferralList = new ArrayList<>();

    /**
     * Already formatted for display in the constructor and shared by all rows.
     */
    private final String time;
    private final ChangeTeacherListener changeTeacherListener;
    private final Context mContext;


    public ChangeTeacherAdapter(Context context,String time, ChangeTeacherListener changeTeacherListener) {
        // The input must match yyyy-MM-dd HH:mm:ss; when it does not parse, the raw string is kept
        // and shown as it is.
        this.time = getClassTime(time,"yyyy-MM-dd HH:mm:ss");
        this.changeTeacherListener = changeTeacherListener;
        this.mContext = context;
    }

    /**
     * Clearing before addAll makes this a full replacement rather than an append; a null list
     * makes addAll throw.
     */
    public void setChangeTeacherDataList(List<TutorReferralBean> list) {
        tutorReferralList.clear();
        tutorReferralList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ChangeTeacherViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_teacher, viewGroup, false);
        return new ChangeTeacherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChangeTeacherViewHolder holder, int position) {
        // With no items getItemCount returns 0, so this guard matters only if a bind is requested
        // anyway.
        if (tutorReferralList.size() == 0) {
            return;
        }
        // The placeholder covers both loading and a failed load; DiskCacheStrategy.ALL keeps both
        // the source image and the cropped result on disk.
        Glide.with(mContext)
                .load(tutorReferralList.get(position).getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_teacherHead);
        holder.tv_time.setText(time);
        holder.tv_teachName.setText(tutorReferralList.get(position).getFullname());

        // These properties are attached to the button view so the analytics click event recorded
        // below carries them.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$title", "取消原因");
            jsonObject.put("$element_content", "改约");
            SensorsDataAPI.sharedInstance().setViewProperties(holder.tv_modify, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.tv_modify.setOnClickListener(v -> {
            // The listener runs before the click is tracked; the bean is looked up by the position
            // captured when this row was bound.
            changeTeacherListener.onModify(tutorReferralList.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public class ChangeTeacherViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_teacherHead;
        TextView tv_time;
        TextView tv_teachName;
        TextView tv_modify;

        public ChangeTeacherViewHolder(View itemView) {
            super(itemView);
            iv_teacherHead = itemView.findViewById(R.id.iv_teacherHead);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_teachName = itemView.findViewById(R.id.tv_teachName);
            tv_modify = itemView.findViewById(R.id.tv_modify);
        }
    }




    /**
     * Builds the "MM月dd日 E HH:mm" label. The weekday name comes from Locale.CHINA. A time that
     * does not parse is shown as it came.
     */
    private String getClassTime(String time, String format){
        Date date = string2Date(time,format);
        if (date == null) return time;
        // Parsing used GMT+8, but these formatters use the device's default time zone, so the hour
        // shown equals the input hour only when the device is in a GMT+8 zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sdf1=new SimpleDateFormat("E", Locale.CHINA);
        SimpleDateFormat sdf2=new SimpleDateFormat("HH:mm", Locale.CHINA);

        String week = sdf1.format(date);
        String time2 = sdf2.format(date);

 return simpleDateFormat.format(date)+ " " +week+" "+time2;
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern; the
     * ParseException is only logged.
     */
    private Date string2Date(String time, String format) {
        Date date = null;
        SimpleDateFormat sdf2 = new SimpleDateFormat(format);

        //设置时区，防止时间不正确
        sdf2.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        try {
            date = sdf2.parse(time);
        } catch (ParseException e) {
            LogUtils.e("ParseException is " + e);
        }
        return date;
    }

    @Override
    public int getItemCount() {
        return tutorReferralList.size();
    }

    /**
     * Receives the bean of the row whose modify button was tapped.
     */
    interface ChangeTeacherListener {
        void onModify(TutorReferralBean teacherListBean);
    }
}
