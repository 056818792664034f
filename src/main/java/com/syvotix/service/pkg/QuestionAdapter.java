/*
 * Lists question titles in a RecyclerView and reports taps to a QuestionListener, then makes an
 * analytics auto-track call. setQuestionDataList replaces the held copy and redraws. With
 * isShowLimited set, the adapter reports at most five items, so a longer list shows only its first
 * five while the full list stays stored.
 */
package com.syvotix.service.pkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    private Context mContext;
    private List<ServiceBean.QuestionModBean.ItemBeanX> questionList = new ArrayList<>();
    private QuestionListener questionListener;
    /**
     * When true, the visible count is capped at five. The stored list itself is never trimmed.
     */
    private boolean isShowLimited;

    public QuestionAdapter(Context mContext, boolean isShowLimited, QuestionListener questionListener) {
        this.mContext = mContext;
        this.questionListener = questionListener;
        this.isShowLimited = isShowLimited;
    }

    public void setQuestionDataList(List<ServiceBean.QuestionModBean.ItemBeanX> questionList) {
        this.questionList.clear();
        this.questionList.addAll(questionList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {

        holder.tv_question.setText(questionList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {

        //限制显示时最多5条
        return isShowLimited ? (questionList.size() > 5 ? 5 : questionList.size()) : questionList.size();
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        TextView tv_question;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_question = itemView.findViewById(R.id.tv_question);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        questionListener.onClick(questionList.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    interface QuestionListener {
        void onClick(ServiceBean.QuestionModBean.ItemBeanX itemBeanX);
    }
}
