/*
 * Lists the knowledge points of a lesson report, each with a running number, its text and a review
 * label. setKnowledgeDataList replaces the whole list and the expand flag, then redraws.
 * getItemCount shows at most five rows until the caller passes isExpand as true.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeAdapter extends RecyclerView.Adapter<KnowledgeAdapter.KnowledgeViewHolder> {

    private final Context mContext;
    private final List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> knowledgeList = new ArrayList<>();
    /**
     * false limits the visible rows to the first five entries.
     */
    private boolean isExpand = false;

    public KnowledgeAdapter(Context context){
        this.mContext = context;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list
     * appear only after another call.
     */
    public void setKnowledgeDataList(List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> list, boolean isExpand) {
        this.isExpand = isExpand;
        knowledgeList.clear();
        knowledgeList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public KnowledgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.knowledge_item,parent,false);
        return new KnowledgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KnowledgeViewHolder holder, int position) {
        // Skips binding while the list is empty; getItemCount already returns 0 in that case.
        if (knowledgeList.size() == 0) return;
        // Numbering starts at 1: position 0 shows "1".
        holder.num.setText(position + 1 + "");
        holder.tv_content.setText(knowledgeList.get(position).getText());
        // A false ischecked flag gives the grey "已掌握" label and mastered icon; true gives the
        // darker "需复习" label with the review icon. Both branches set every property because
        // recycled rows keep old values.
        if (!knowledgeList.get(position).isIschecked()) {
            holder.tv_master.setText("已掌握");
            holder.tv_master.setTextColor(Color.parseColor("#999999"));
            holder.iv_master.setImageResource(R.mipmap.vipbook_knowledge_master);
        }else {
            holder.tv_master.setText("需复习");
            holder.tv_master.setTextColor(Color.parseColor("#383B46"));
            holder.iv_master.setImageResource(R.mipmap.vipbook_knowledge_review);
        }

        // Rows alternate: even positions (the first, third, and so on) get #FAFAFA and odd ones
        // white.
        if (position % 2 == 0) {
            holder.rll_item.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else {
            holder.rll_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        // For 8 items the collapsed count is min(8, 5) = 5 and the expanded count is 8; for 3
        // items both give 3.
        return knowledgeList.size() == 0 ? 0 : isExpand ? knowledgeList.size() : Math.min(knowledgeList.size(), 5);
    }

    public class KnowledgeViewHolder extends RecyclerView.ViewHolder{

        TextView num, tv_content, tv_master;
        RelativeLayout rll_item;
        ImageView iv_master;

        public KnowledgeViewHolder(View itemView) {
            super(itemView);
            rll_item = itemView.findViewById(R.id.rll_item);
            num = itemView.findViewById(R.id.num);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_master = itemView.findViewById(R.id.tv_master);
            iv_master = itemView.findViewById(R.id.iv_master);
        }
    }
}
