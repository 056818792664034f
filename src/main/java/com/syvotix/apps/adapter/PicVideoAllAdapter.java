/*
 * Shows a vertical list of categories, one row each with the category title, a horizontal nested
 * list of its videos and a label with the video count. When the list is null or empty, it shows a
 * single placeholder row instead. A video click in the nested PicVideoItemAdapter is passed up to
 * the listener set through setOnClickVideoListeren. Tapping the count label opens a
 * PicVideobookDescPop for that category. comeFrom is handed to every nested adapter and popup, and
 * it also decides whether the count label sends an analytics event.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.PicbookVideoBean;
import com.syvotix.apps.view.wedget.PicVideobookDescPop;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lions.pkg.R;

public class PicVideoAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    private List<PicbookVideoBean.CategorylistBean> mDatas;
    private OnClickVideoListeren clikVideListeren;
    private final static int TYPE_NOMAL = 0;
    /**
     * A negative value, so it can never clash with TYPE_NOMAL.
     */
    private final static int TYPE_EMPTY = -1;
    /**
     * Stays 0 when the two-argument constructor is used. Values 1 and 2 turn on the "more"
     * analytics event below, and every value is passed on unchanged to the nested adapters and the
     * popup.
     */
    private int comeFrom;

    public PicVideoAllAdapter(Context context, List<PicbookVideoBean.CategorylistBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public PicVideoAllAdapter(Context context, List<PicbookVideoBean.CategorylistBean> videolist, int comeFrom) {
        mContext = context;
        mDatas = videolist;
        this.comeFrom = comeFrom;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, so any value other than TYPE_NOMAL gets the
        // placeholder layout.
        if (viewType == TYPE_NOMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_vdieo_bookall,parent,false);
            return new VHolder(view);
        }else{
            View view = LayoutInflater.from(mContext).inflate(com.syvotix.talkshowonecloud.R.layout.item_empty_view,parent,false);
            return new EmptyHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder type only appears when the list is null or empty, so mDatas.get is never
        // reached in that state.
        if (getItemViewType(position) == TYPE_EMPTY){
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.tvEmpty.setText("暂无绘本");
        }else {
            VHolder vHolder = (VHolder) holder;
            final PicbookVideoBean.CategorylistBean bean = mDatas.get(position);
            vHolder.mTvtitle.setText(TextUtils.isEmpty(bean.ctitle) ? "" : bean.ctitle);
            // A fresh layout manager and nested adapter are built on every bind, so a recycled row
            // always shows the current category's videos and never the previous one's.
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            vHolder.mGuidRecycleview.setLayoutManager(manager);
            vHolder.mGuidRecycleview.setHasFixedSize(true);
            final PicVideoItemAdapter adapter = new PicVideoItemAdapter(mContext,bean.videolist,bean.ctitle,0, comeFrom);
            adapter.setOnClickVideoListeren(new PicVideoItemAdapter.OnClickVideoListeren() {
                @Override
                public void onClickListeren(int vid) {
                    // The field is read when the click happens, so a listener set after binding
                    // still gets clicks. With no listener the click is dropped here, but the
                    // nested adapter still opens the player.
                    if (clikVideListeren != null)  clikVideListeren.onClickListeren(vid);
                }
            });
            vHolder.mGuidRecycleview.setAdapter(adapter);
            // The count is the size of the category's video list. For example, 5 videos give
            // "共5节", and a null list gives "共0节".
            vHolder.mTvMore.setText("共" + (mDatas.get(position).videolist != null ? mDatas.get(position).videolist.size() : 0) + "节");
            vHolder.mTvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(bean.ctitle,bean.cid,bean.videolist);
                    // Only the entry points 1 and 2 log the "more" click; every other value just
                    // opens the popup.
                    if (comeFrom == 1 || comeFrom == 2) {
                        Map<String, Object> analysisMap = new HashMap<String, Object>();
                        analysisMap.put("$title", "学习大礼包列表页");
                        analysisMap.put("function_id", "" + bean.ctitle);
                        analysisMap.put("icon_name", "更多");
                        analysisMap.put("to_title", "" + bean.ctitle);
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", analysisMap);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row so the placeholder can be drawn. For
        // example, null gives 1, an empty list gives 1, and 3 categories give 3.
        return mDatas == null || mDatas.size() == 0 ? 1 : mDatas.size();
    }

    /**
     * Only swaps the reference and does not notify. The caller must call notifyDataSetChanged for
     * the change to appear.
     */
    public void setList(List<PicbookVideoBean.CategorylistBean> list) {
        mDatas = list;
    }

    class VHolder extends RecyclerView.ViewHolder{

        TextView mTvtitle;
        TextView mTvMore;
        RecyclerView mGuidRecycleview;

        VHolder(View view){
            super(view);
            mTvtitle = view.findViewById(R.id.tv_title);
            mGuidRecycleview = view.findViewById(R.id.grid_view);
            mTvMore = view.findViewById(R.id.tv_more);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder{

        ImageView ivEmpty;
        TextView tvEmpty;

        EmptyHolder(View view){
            super(view);
            ivEmpty = view.findViewById(com.qiyukf.unicorn.R.id.iv_empty);
            tvEmpty = view.findViewById(com.qiyukf.unicorn.R.id.tv_empty);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on whether the list is empty, so it is the same for every
        // position.
        if (mDatas == null || mDatas.size() == 0){
            return TYPE_EMPTY;
        }else {
            return TYPE_NOMAL;
        }
    }

    /**
     * Builds a new popup on every call and hands it the current listener and comeFrom, so video
     * clicks inside the popup reach the same listener.
     */
    public void showPop(String title,int cid,List<PicbookVideoBean.CategorylistBean.videolistBean> data){
        PicVideobookDescPop descPop = new PicVideobookDescPop(mContext,title,cid,data,clikVideListeren,comeFrom);
        new XPopup.Builder(mContext).asCustom(descPop).show();
    }

    public void setOnClickVideoListeren(OnClickVideoListeren listeren) {
        this.clikVideListeren = listeren;
    }

    public interface OnClickVideoListeren{
        void onClickListeren(int vid);
    }
}
