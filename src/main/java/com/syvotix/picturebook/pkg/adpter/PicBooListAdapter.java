/*
 * Binds picture-book entries to a RecyclerView as a cover image, name, English name and level
 * badge, and shows a single empty-state row when the list is null or empty. getItemViewType and
 * getItemCount together decide which holder onCreateViewHolder builds. With limit 0 the whole list
 * is shown, and a positive limit caps the rows at that number with no empty row. Tapping a row
 * opens PicBookPassActivity with the bean and records a click analytics event.
 */
package com.syvotix.picturebook.pkg.adpter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.PicBookPassActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PicBooListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    private List<BookPicBean> mDatas;
    /**
     * 0 means no cap. Only the three-argument constructor sets it.
     */
    private int limit;
    private static final int TYPE_NOMAL = 0;//正常条目

    /**
     * Returned for every position when mDatas is null or empty.
     */
    private static final int TYPE_EMPTY = -1;//空条目

    public PicBooListAdapter(Context mContext, List<BookPicBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;

    }

    public PicBooListAdapter(Context context, List<BookPicBean> bookPicBeans, int homeLimit) {
        this.mContext = context;
        this.mDatas = bookPicBeans;
        this.limit = homeLimit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOMAL) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_bookpic_list_new, parent, false);
            return new VHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, parent, false);
            return new EmptyHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType drives both this check and onCreateViewHolder, so the casts below match
        // the holder that was built.
        if (getItemViewType(position)==TYPE_EMPTY){
            EmptyHolder emptyHolder=(EmptyHolder) holder;
            emptyHolder.tvEmpty.setText("暂无绘本");
        }else {
            VHolder vHolder=(VHolder) holder;
            BookPicBean bean = mDatas.get(position);
            String picUrl = bean.PImgPath;
            // PImgPath must not be null. A path without "http" is treated as relative and prefixed
            // with the image host.
            if (picUrl.contains("http")) {
                ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, picUrl);
            }else {
                ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, "https://images.example" + picUrl);
            }
            vHolder.tvName.setText(bean.PName);
            // The listener captures this bind's bean, and a recycled holder gets a new listener
            // each time it is bound.
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.setClass(mContext, PicBookPassActivity.class);
                    // The whole bean is passed as the "bean" extra, so BookPicBean must be
                    // Serializable or Parcelable for this call to compile.
                    intent.putExtra("bean",bean);
                    mContext.startActivity(intent);
                    // The event is sent as "ClickIcon" with the page title, a function id and the
                    // book name, which the empty-string prefix turns into text even when it is
                    // null.
                    Map<String, Object> jsonObject = new HashMap<>();
                    jsonObject.put("$title", "首页");
                    jsonObject.put("function_id", "绘本阅读-首页列表");
                    jsonObject.put("icon_name", "" + bean.PName);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", jsonObject);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            vHolder.tvGrade.setText(""+bean.PLevel);
            vHolder.mTvEnName.setText(!TextUtils.isEmpty(bean.PName_En)?bean.PName_En:"");
            // tvGrade is filled and then hidden, so the level shows only as the badge.
            vHolder.tvGrade.setVisibility(View.GONE);
            // The three known levels each map to a badge, and any other level hides it. Visibility
            // is set in every branch because holders are reused.
            if (!TextUtils.isEmpty(bean.PLevel)){
                vHolder.mIVGradeButtom.setVisibility(View.VISIBLE);
                if (bean.PLevel.equals("初级")){
                    vHolder.mIVGradeButtom.setImageResource(R.drawable.icon_grade_low);
                }else if (bean.PLevel.equals("中级")){
                    vHolder.mIVGradeButtom.setImageResource(R.drawable.icon_grade_mid);
                }else if (bean.PLevel.equals("高级")){
                    vHolder.mIVGradeButtom.setImageResource(R.drawable.icon_grade_hig);
                }else {
                    vHolder.mIVGradeButtom.setVisibility(View.GONE);
                }
            }else {
                vHolder.mIVGradeButtom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Examples: limit 0 with 5 items gives 5 and with no items gives 1, the empty row. Limit 3
        // with 5 items gives 3, with 2 items gives 2, and with none gives 0.
        if(limit == 0){
            return mDatas != null && mDatas.size() != 0 ? mDatas.size() : 1;
        }
        if(mDatas != null && mDatas.size() != 0){
            return mDatas.size() >= limit ? limit : mDatas.size();
        }
        return 0;
    }

    /**
     * Replaces only the reference, so the caller must call a notify method for the RecyclerView to
     * redraw.
     */
    public void setList(List<BookPicBean> list) {
        this.mDatas = list;
    }

    class VHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;
        TextView tvName;
        TextView tvGrade;
        ImageView mIVGradeButtom;
        TextView mTvEnName;

        VHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView)itemView.findViewById(R.id.iv_bg);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvGrade = (TextView) itemView.findViewById(R.id.tv_grade);
            mIVGradeButtom=(ImageView)itemView.findViewById(R.id.iv_grade_button);
            mTvEnName=(TextView)itemView.findViewById(R.id.tv_en_name);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;
        TextView tvEmpty;

        EmptyHolder(View view) {
            super(view);
            ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
            tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        }
    }
    /**
     * The type depends only on whether the list has data, never on the position.
     */
    @Override
    public int getItemViewType(int position) {

        if (mDatas != null && mDatas.size() != 0) {
            //正常显示条目数据
            return TYPE_NOMAL;
        } else {
            //dataList的数据为空或者为null的时候返回空状态的TYPE类型
            return TYPE_EMPTY;
        }
    }
}
