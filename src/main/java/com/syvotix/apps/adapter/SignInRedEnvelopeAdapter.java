/*
 * Lists prize records as RecyclerView rows, each row a SignInAwardItemView that the holder's
 * setData passes its record to. setSignInRedEnvelopeDataList keeps the caller's list itself rather
 * than a copy and redraws all rows.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.GetRewardRecordBean;
import com.syvotix.apps.view.SignInAwardItemView;
import com.syvotix.talkshowonecloud.R;

import java.util.ArrayList;

public class SignInRedEnvelopeAdapter extends RecyclerView.Adapter<SignInRedEnvelopeAdapter.SignInRedEnvelopeViewHolder> {

    private final Context mContext;
    /**
     * Null until the first set, which getItemCount treats as no rows; as the caller's own list,
     * later edits to it are read at the next bind without any notify.
     */
    private ArrayList<GetRewardRecordBean.LuckDrawPrizeListBean> listData;


    public SignInRedEnvelopeAdapter(Context context) {
        mContext = context;
    }

    public void setSignInRedEnvelopeDataList(ArrayList<GetRewardRecordBean.LuckDrawPrizeListBean> listData) {
        // Passing null empties the adapter again.
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SignInRedEnvelopeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_award, parent, false);
        return new SignInRedEnvelopeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignInRedEnvelopeViewHolder holder, final int position) {
        final GetRewardRecordBean.LuckDrawPrizeListBean luckDrawPrizeListBean = listData.get(position);
        holder.setData(luckDrawPrizeListBean);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class SignInRedEnvelopeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.signInAwardView)
        SignInAwardItemView signInAwardView;

        public SignInRedEnvelopeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * How the record is shown is left entirely to the award view.
         */
        public void setData(GetRewardRecordBean.LuckDrawPrizeListBean luckDrawPrizeListBean) {
            signInAwardView.setData(luckDrawPrizeListBean);
        }
    }
}
