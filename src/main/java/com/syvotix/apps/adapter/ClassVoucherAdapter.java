/*
 * Shows a user's class vouchers as RecyclerView rows and reports taps on usable ones. Data arrives
 * through setClassVoucherDataList, which swaps in the new list and refreshes. Each bind picks a
 * picture from the course name, sets the use button's look from beenUse and expiry through
 * setUsable, and attaches a click listener only for usable vouchers. A tap passes the voucher's
 * course type and ID to the ClassVoucherCallback given at construction.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.mmine.bean.ClassVoucherBean;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ClassVoucherAdapter extends RecyclerView.Adapter<ClassVoucherAdapter.ClassVoucherViewHolder> {

    private final Context mContext;
    /**
     * Stays null until setClassVoucherDataList is called, and getItemCount reports 0 until then.
     */
    private ArrayList<ClassVoucherBean.ClasshourListBean> listData;
    private ClassVoucherCallback mCallback;


    public ClassVoucherAdapter(Context context, ClassVoucherCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    public void setClassVoucherDataList(ArrayList<ClassVoucherBean.ClasshourListBean> data) {
        listData = data;
        notifyDataSetChanged();
    }

    @Override
    public ClassVoucherViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_ticket1, viewGroup, false);
        return new ClassVoucherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassVoucherViewHolder viewHolder, int i) {
        ClassVoucherBean.ClasshourListBean classVoucherBean = listData.get(i);
        int cID = classVoucherBean.getID();
        String courseName = classVoucherBean.getCourseName();
        int courseType = classVoucherBean.getCourseType();
        String expiryDate = classVoucherBean.getExpiryDate();
        String expiry = classVoucherBean.getExpiry();
        int beenUse = classVoucherBean.getBeenUse();

        viewHolder.tvTitle.setText(courseName);
        viewHolder.tvTime.setText(expiryDate);
        // The names are tested in this order and the first match wins, so a name containing both
        // 定制 and 中外 gets the 定制 picture. A name that matches none of them falls back to the same
        // picture as the first case.
        if (courseName.contains("国际")) {
            viewHolder.ivImg.setImageResource(R.drawable.pic_gjtc);
        } else if (courseName.contains("定制")) {
            viewHolder.ivImg.setImageResource(R.drawable.pic_dztc);
        } else if (courseName.contains("中外")) {
            viewHolder.ivImg.setImageResource(R.drawable.pic_zwtc);
        } else if (courseName.contains("美国")) {
            viewHolder.ivImg.setImageResource(R.drawable.pic_mgxx);
        } else {
            viewHolder.ivImg.setImageResource(R.drawable.pic_gjtc);
        }

        // This maps to the setUsable states. beenUse 0 with expiry "0" gives 0; beenUse 0 with any
        // other expiry, null included, gives 2; any nonzero beenUse gives 1.
        if (beenUse == 0) {
            if (TextUtils.equals("0",expiry)) {
                //可以使用
                viewHolder.setUsable(0);
                viewHolder.tvUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener captures this voucher's courseType and ID at bind time.
                        mCallback.onClick(courseType, cID);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }else{
                viewHolder.setUsable(2);
                // Clearing the listener matters because holders are recycled: a holder that last
                // showed a usable voucher would otherwise still fire the callback.
                viewHolder.tvUse.setOnClickListener(null);
            }

        } else {
            //已使用
            viewHolder.setUsable(1);
            viewHolder.tvUse.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class ClassVoucherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(lions.pkg.R.id.tv_title)
        TextView tvTitle;
        @BindView(cn.galsalor.classinsdk.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_use)
        TextView tvUse;

        public ClassVoucherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 设置课券是否可用
         *
         * @param state 0 可用  1 已使用  2 已过期
         */
        public void setUsable(int state) {
            if (state == 0) {
                tvUse.setBackgroundResource(R.drawable.pic_lijishiyong);
            } else if (state == 1) {
                tvUse.setBackgroundResource(R.drawable.pic_yishiyong);
            } else {
                // Any state other than 0 or 1 shows the expired background.
                tvUse.setBackgroundResource(R.drawable.pic_yiguoqi);
            }
        }
    }

    public interface ClassVoucherCallback {
        void onClick(int courseType, int cid);
    }


}
