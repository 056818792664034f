/*
 * Displays each course package from a VipBookClassNewBean as a card in a RecyclerView list. The
 * constructor takes the bean's OrdersList as the row data, onCreateViewHolder inflates the same
 * card layout for every row, and onBindViewHolder fills that card from the matching ItemCourse.
 * The card whose IsDefault is 1 is styled as the current package. Every other card shows a confirm
 * button; tapping it records an analytics event and passes the row position and COID to the
 * listener registered through setOnChangeMealListeren.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NOMAL = 0;
    /**
     * Row data, which may be null; getItemCount then reports no rows.
     */
    private List<VipBookClassNewBean.ItemCourse> mData;
    public Context mContext;
    private String mTitle;
    private OnChangeMealListeren onChangeMealListeren;
    /**
     * The adapter keeps a reference to the bean's own list rather than a copy, so later changes to
     * that list appear only after a notify call.
     */
    ClassMealAdapter(Context mContext, VipBookClassNewBean courseList) {
        this.mContext = mContext;
        mData=courseList.OrdersList;
        mTitle=courseList.Description;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself, and
        // passing parent still lets the item layout's params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_class_meal, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        final VipBookClassNewBean.ItemCourse courseListBean = mData.get(position);
        // Both branches set the background, check icon and confirm button, since a recycled holder
        // may still show the previous row's state.
        if (courseListBean.IsDefault==1){
            vHolder.mLLtBg.setBackgroundResource(R.drawable.vipbook_shape_blue_meal_selected);
            vHolder.mIvSelected.setVisibility(View.VISIBLE);
            vHolder.mTvConfirm.setVisibility(View.GONE);
        }else {
            vHolder.mLLtBg.setBackgroundResource(R.drawable.vipbook_shape_white_meal_nomal);
            vHolder.mIvSelected.setVisibility(View.GONE);
            vHolder.mTvConfirm.setVisibility(View.VISIBLE);
        }
        vHolder.mTvClassMealName.setText(courseListBean.CourseName+"\n");
        // With LessonQuantity 20 and ClassCount 5 this reads 共20节，已上课5节, meaning 20 lessons in all
        // with 5 attended.
        vHolder.mTvClassuplus.setText("共"+courseListBean.LessonQuantity+"节，已上课"+courseListBean.ClassCount+"节");
        vHolder.mTvDate.setText("有效期至"+courseListBean.ValidityDateTime);
        // A new listener is set on every bind and replaces the one that a recycled holder carried,
        // so a tap reports this row's COID.
        vHolder.mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //神策
                Map<String, Object> paramsEvent = new HashMap<>();
                paramsEvent.put("$title", "套餐详情");
                paramsEvent.put("function_id", "当前套餐");
                paramsEvent.put("icon_name", "更换教材");
                // The event is logged before the listener check, so it is recorded even when no
                // listener is registered.
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", paramsEvent);
                if (onChangeMealListeren!=null){
                    onChangeMealListeren.changeMealListeren(position,courseListBean.COID);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both cases are set here for the same recycling reason as the selected-state branch
        // above.
        if (courseListBean.IsOverder){
            vHolder.mIvLose.setVisibility(View.VISIBLE);
        }else {
            vHolder.mIvLose.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mData==null ? 0 : mData.size();
    }

    class VHolder extends RecyclerView.ViewHolder{
        TextView mTvClassMealName,mTvDate,mTvClassuplus,mTvConfirm;
        ImageView mIvSelected,mIvLose;
        RelativeLayout mLLtBg;
        /**
         * Each child view is looked up once per holder, so binding only sets values.
         */
        VHolder(View itemView) {
            super(itemView);
            mTvClassMealName = (TextView) itemView.findViewById(R.id.tv_class_meal_name);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mLLtBg = itemView.findViewById(R.id.llt_meal_bg);
            mTvClassuplus = itemView.findViewById(R.id.tv_class_meal_suplus);
            mIvSelected = itemView.findViewById(R.id.iv_selected);
            mIvLose = itemView.findViewById(R.id.iv_lose);
            mTvConfirm =  itemView.findViewById(R.id.tv_item_confirm);
        }
    }

    public void setOnChangeMealListeren(OnChangeMealListeren onChangeMealListeren) {
        this.onChangeMealListeren = onChangeMealListeren;
    }

    /**
     * The listener receives the tapped row's adapter position and that course's COID.
     */
    public interface OnChangeMealListeren{
        void changeMealListeren(int position,int coid);
    }
}
