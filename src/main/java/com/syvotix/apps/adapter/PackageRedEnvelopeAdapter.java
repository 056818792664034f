/*
 * Lists gift-pack red envelopes in a RecyclerView and draws each one with the shared
 * SignInAwardItemView. Each PackageRedEnvelopeBean is turned into a LuckDrawPrizeListBean inside
 * the holder, so the award view can render it as if it were a prize record. The caller hands over
 * the list with setPackageRedEnvelopeDataList, which swaps in the new list and refreshes every
 * row.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.GetRewardRecordBean;
import com.syvotix.apps.mmine.bean.PackageRedEnvelopeBean;
import com.syvotix.apps.view.SignInAwardItemView;
import com.syvotix.talkshowonecloud.R;

import java.util.ArrayList;

/**
 * 礼包   红包
 */
public class PackageRedEnvelopeAdapter extends RecyclerView.Adapter<PackageRedEnvelopeAdapter.PackageRedEnvelopeViewHolder> {

    private Context mContext;
    private ArrayList<PackageRedEnvelopeBean> listData;

    public PackageRedEnvelopeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setPackageRedEnvelopeDataList(ArrayList<PackageRedEnvelopeBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public PackageRedEnvelopeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_package_red_envelope, parent, false);
        return new PackageRedEnvelopeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PackageRedEnvelopeViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // When no list has been set, the adapter reports zero rows, so onBindViewHolder is never
        // called on a null list.
        return listData == null ? 0 : listData.size();
    }

    public class PackageRedEnvelopeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.signInAwardView)
        SignInAwardItemView signInAwardView;

        public PackageRedEnvelopeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(PackageRedEnvelopeBean dataBean) {
            // The award view only takes prize records, so a new record is built on each bind from
            // the envelope's fields.
            GetRewardRecordBean.LuckDrawPrizeListBean item = new GetRewardRecordBean.LuckDrawPrizeListBean();
            item.Title = dataBean.getPrice();
            // PrizeType is always 1 for these rows, so every envelope is drawn in that prize
            // style.
            item.PrizeType = 1;
            item.MinimumConsumption = dataBean.getMinimumConsumption();
            item.ExpiryDate = dataBean.getExpiryDate();
            item.IsExpiry = dataBean.isIsExpiry();
            // A used envelope maps to state 1 and an unused one to 0.
            item.State = dataBean.isBeenUse() ? 1 : 0;

            signInAwardView.setData(item);
        }
    }
}
