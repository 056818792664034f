/*
 * Shows Huabei instalment plans in a RecyclerView, one row per plan, with the per-period amount,
 * the number of periods and the fee rate, and lets the user pick one row. The chosen row is kept
 * in checkedIndex, which getCheckedIndex exposes to the caller and setData resets to -1. Clicking
 * a row rebinds every row, so only the chosen row's layoutItem is selected.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.ALiHBPayBean;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class HuabeiAdapter extends RecyclerView.Adapter {

    private final Context context;

    /**
     * -1 means no plan is chosen; otherwise it is the adapter position of the selected row.
     */
    private int checkedIndex = -1;

    private List<ALiHBPayBean.AntFlowerRuleListBean> mList;

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public HuabeiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_huabei, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ALiHBPayBean.AntFlowerRuleListBean bean = mList.get(position);
        bean.getTotalprice();
        // For example, an instalment price of 100 and 3 periods render as "￥100 × 3期".
        String mouth = "￥" + bean.getInstallmentprice() + " × " + bean.getNum() + "期";
        viewHolder.tvMouth.setText(mouth);

        // An empty rate clears tvFee; only the exact string "0" shows 免息.
        if (!TextUtils.isEmpty(bean.getRate())) {
            if ("0".equals(bean.getRate())) {
                viewHolder.tvFee.setText("免息");
            } else {
                String rate = bean.getRate();
                try {
                    // A rate that does not parse as a number throws, is caught and logged, and
                    // tvFee then keeps whatever text the recycled holder had.
                    double v = Float.valueOf(rate);
                    BigDecimal b2 = new BigDecimal(rate.trim());
                    BigDecimal b22 = new BigDecimal("100"); //此处b22 = 100
                    // The rate is a fraction turned into a percentage rounded half-up to two
                    // places; for example, "0.0175" × 100 gives 1.75, shown as "手续费 1.75%/期".
                    double f = b2.multiply(b22).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    viewHolder.tvFee.setText("手续费 " + f + "%/期");
                } catch (Exception e) {
                    LogUtils.e("showselectedHuabei:手续费数据转换异常");
                }

            }
        } else {
            viewHolder.tvFee.setText("");
        }

        viewHolder.layoutItem.setSelected(position == checkedIndex);
        viewHolder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The position captured at bind time becomes the selection; notifyDataSetChanged
                // rebinds every row so the previous choice loses its selected state.
                checkedIndex = position;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Until setData supplies a list, the adapter reports no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item)
        View layoutItem;
        @BindView(R.id.tv_mouth)
        TextView tvMouth;
        @BindView(R.id.tv_fee)
        TextView tvFee;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<ALiHBPayBean.AntFlowerRuleListBean> list) {
        // checkedIndex is reset, so no selection carries over to the new list.
        checkedIndex = -1;
        this.mList = list;
        notifyDataSetChanged();
    }
}
