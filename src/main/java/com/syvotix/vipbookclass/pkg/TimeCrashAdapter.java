/*
 * Shows a list of course-time strings, each reformatted from yyyy-MM-dd HH:mm into month and day,
 * weekday and hour:minute, with a modify control that hands the row's original string to
 * TimeCrashListener. string2Date parses, getClassTime formats, and the raw string is shown
 * unchanged when parsing fails.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeCrashAdapter extends  RecyclerView.Adapter<TimeCrashAdapter.TimeCrashViewHolder>{
    private final Context mContext;
    private final TimeCrashListener listener;
    /**
     * Owned by the adapter and replaced as a whole by setTimeDataList.
     */
    private final List<String> timeList=new ArrayList<>();



    public TimeCrashAdapter(Context context, TimeCrashListener listener){
        this.mContext=context;
        this.listener=listener;
    }

    public void setTimeDataList(List<String> timeDataList){
        timeList.clear();
        timeList.addAll(timeDataList);
        notifyDataSetChanged();
    }

    @Override
    public TimeCrashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_time_crash,parent,false);
        return new TimeCrashViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TimeCrashViewHolder holder, int position) {
        if (timeList.size()==0){
            return;
        }
        holder.tv_time.setText(getClassTime(timeList.get(position),"yyyy-MM-dd HH:mm"));
        // The listener captures this bind's position; setTimeDataList redraws all rows, so the
        // index stays in step with the list.
        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unformatted string is passed, not the displayed text.
                listener.onModify(timeList.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    public class TimeCrashViewHolder extends  RecyclerView.ViewHolder{
        TextView tv_time;
        TextView tv_modify;
        public TimeCrashViewHolder(View itemView) {
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_modify=itemView.findViewById(R.id.tv_modify);
        }
    }

    interface TimeCrashListener{
        void onModify(String courseTime);
    }

    private String getClassTime(String dateStr,String pattern) {
        Date date = string2Date(dateStr, pattern);
        // A string that does not parse is shown as it came.
        if (date == null) return dateStr;
        String data="";
        // The month-day part uses the default locale, while the weekday from E below is named in
        // the Chinese locale.
        SimpleDateFormat format3=new SimpleDateFormat("MM月dd日");
        data+= format3.format(date)+" ";
        SimpleDateFormat format4=new SimpleDateFormat("E", Locale.CHINA);
        data+= format4.format(date)+" ";
        SimpleDateFormat format5=new SimpleDateFormat("HH:mm",Locale.CHINA);
        data+=format5.format(date);
        return data;
    }

    /**
     * Returns null, after logging, when the text does not match; parse reads only from the start,
     * so trailing text such as seconds is ignored.
     */
    private Date string2Date(String dateStr,String pattern){
        DateFormat format= new SimpleDateFormat(pattern);
        // The input is read as GMT+8 time whatever the device's zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            LogUtils.e("ParseException is "+e);
        }
        return date;
    }
}
