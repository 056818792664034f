/*
 * Shows one row per coupon item with its description, count and time text, and picks one of two
 * icons by the item's type. It also holds a separate helper that parses a date string, shifts it
 * by eight hours and formats it for display. Binding does not call that helper.
 */
package com.syvotix.picturebook.pkg.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.picturebook.export.api.PicBookListCouponBean;
import com.syvotix.picturebook.pkg.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PicturebookCouponAdapter extends RecyclerView.Adapter<PicturebookCouponAdapter.CouponListHolder> {
    private final Context context;
    /**
     * Public and kept by reference, so callers may replace or edit it and then notify the adapter.
     */
    public List<PicBookListCouponBean.CouponItemBean> mData;

    public PicturebookCouponAdapter(Context context,List<PicBookListCouponBean.CouponItemBean> list) {
        super();
        this.context = context;
        this.mData = list;
    }

    @Override
    public CouponListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list,parent,false);
        return new CouponListHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponListHolder holder, int position) {
        PicBookListCouponBean.CouponItemBean bean = mData.get(position);
        holder.listName.setText(bean.desc);
        holder.listNumber.setText(bean.smic);
        holder.listDate.setText(bean.time);
        // Type 4 gets its own icon; every other type, unknown ones included, gets the shared
        // coupon icon.
        if (bean.type == 4){
            holder.listIv.setImageResource(R.drawable.picbook_icon_abean);
        }else {
            holder.listIv.setImageResource(R.drawable.picbook_icon_conpumn);
        }
    }

    /**
     * Parses UTCStampStr with the given pattern in the default time zone, adds eight to the
     * half-day hour field and formats the result as yyyy/MM/dd HH:mm:ss. For example, 20:00 has
     * HOUR 8 in the PM half; setting it to 16 rolls the lenient calendar over to 04:00 the next
     * day. A string that does not match pattern throws ParseException.
     */
    public String UTCToCST(String UTCStampStr, String pattern) throws ParseException {
        Date date = null;
        //注意format的格式要与日期String的格式相匹配
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        date = sdf.parse(UTCStampStr);
        //转为北京时间(东八区)
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) + 8);
        date = cal.getTime();
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String dateStr = sdf.format(date);
        System.out.println("北京时间: " + dateStr);
        return dateStr;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class CouponListHolder extends RecyclerView.ViewHolder {

        private final TextView listName; //绘本名称
        private final TextView listDate; //时间
        private final TextView listNumber; //数量
        private final ImageView listIv; //图标

        public CouponListHolder(View itemView) {
            super(itemView);
            listName = itemView.findViewById(R.id.picturebook_list_name);
            listDate = itemView.findViewById(R.id.picturebook_list_date);
            listNumber = itemView.findViewById(R.id.picturebook_coupon_number);
            listIv = itemView.findViewById(R.id.picturebook_list_iv);
        }
    }

}
