/*
 * Offers fixed A-bean packs and pays for the one that is tapped. onCreate adds one text view per
 * PACKS entry, and each view's click calls createOrder with its count. createOrder posts a signed
 * order request; on success it passes the returned OrderInfo to PayUtil.aliPay, whose listener
 * either closes the screen or tells the user the payment is still open.
 */
package com.syvotix.apps.mmine.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mvip.PayUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

/**
 * Buying A-beans ("立即充值" of the gift page): a pack a button; a pack places an unpaid A-bean
 * order (PrimarySchool_CreateABeanOrder) and hands it to PayUtil. The beans come with the paid order.
 */
public class ChargeABeanAty extends BaseVActivity<BaseP> {
    /**
     * Bean counts per pack, shown in this order; each value adds one button.
     */
    static final int[] PACKS = {100, 500, 1000};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_abean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("A豆充值");
        LinearLayout packs = findViewById(R.id.ll_abean_packs);
        for (int count : PACKS) {
            TextView pack = new TextView(this);
            // The label gets the count and a tenth of it by integer division: 100 shows 10, 500
            // shows 50 and 1000 shows 100.
            pack.setText(getString(R.string.abean_pack_shellmine, count, count / 10));
            pack.setPadding(24, 24, 24, 24);
            pack.setOnClickListener(v -> createOrder(count));
            packs.addView(pack);
        }
    }

    private void createOrder(int count) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Count", String.valueOf(count));
        HttpUtil.postURLPrimarySchool("PrimarySchool_CreateABeanOrder", (HashMap<String, String>) URLUtils.addSign(map), new CallBackForRetrofitChild<PayUtil.PayOrder>() {
            @Override
            protected void onSucceed(PayUtil.PayOrder data) {
                PayUtil.aliPay(ChargeABeanAty.this, data.OrderInfo, new PayUtil.PayResultListener() {
                    @Override
                    public void paySucceed() {
                        ToastUtils.showShort("支付成功");
                        // The screen finishes only on success, so it stays open for another try
                        // after a failure.
                        finish();
                    }

                    @Override
                    public void payFailure() {
                        ToastUtils.showShort("支付未完成，可在我的订单中继续支付");
                    }
                });
            }

            @Override
            protected void onElseCode(int code, String msg) {
                // The server's refusal message is shown as it is.
                ToastUtils.showShort(msg);
            }
        });
    }
}
