/*
 * Lists the goods that A-beans can buy and exchanges one when it is tapped. onCreate binds the
 * views and calls loadGoods. Both the list request and an exchange return a Goods, and showGoods
 * redraws the balance and every row from it, so after an exchange the screen shows the server's
 * new balance and offer. Refusals from either request appear as the server's message in
 * mTvMessage.
 */
package com.syvotix.apps.mmine.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The A-bean exchange (opened from the Mine page, sign-in and the A-bean details): the user's
 * balance and the goods on offer; exchanging one spends its price in A-beans, which the server
 * refuses when the balance is short.
 */
public class ABeanExchangeActivity extends AppCompatActivity {
    /**
     * Set from Goods.Balance each time showGoods runs.
     */
    private TextView mTvBalance;
    /**
     * Holds either the server's refusal text or the last exchange's confirmation, whichever was
     * set last.
     */
    private TextView mTvMessage;
    private LinearLayout mLlGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abean_exchange_shellmine);
        mTvBalance = findViewById(R.id.tv_abean_balance);
        mTvMessage = findViewById(R.id.tv_abean_message);
        mLlGoods = findViewById(R.id.ll_abean_goods);
        // The back view just closes the screen.
        findViewById(R.id.tv_abean_back).setOnClickListener(v -> finish());
        loadGoods();
    }

    private void loadGoods() {
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetABeanExchangeGoods", (HashMap) URLUtils.addSign(new HashMap<>()),
                new CallBackForRetrofitChild<Goods>() {
                    @Override
                    protected void onSucceed(Goods data) {
                        showGoods(data);
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        mTvMessage.setText(msg);
                    }
                });
    }

    private void showGoods(Goods data) {
        mTvBalance.setText(getString(R.string.abean_balance_shellmine, data.Balance));
        // Old rows are removed first, so repeated redraws after exchanges never stack duplicate
        // rows.
        mLlGoods.removeAllViews();
        // A missing Items list draws no rows, leaving only the balance on screen.
        for (Goods.Item item : data.Items == null ? new ArrayList<Goods.Item>() : data.Items) {
            View row = getLayoutInflater().inflate(R.layout.item_abean_goods_shellmine, mLlGoods, false);
            ((TextView) row.findViewById(R.id.tv_goods_name)).setText(getString(R.string.abean_goods_shellmine, item.Name, item.Price));
            // Each row's listener holds its own item, so a tap exchanges exactly that row's goods.
            row.findViewById(R.id.tv_goods_exchange).setOnClickListener(v -> exchange(item));
            mLlGoods.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void exchange(Goods.Item item) {
        HashMap<String, String> map = new HashMap<>();
        // Only the goods id is sent with the signed map.
        map.put("GoodsId", item.Id);
        HttpUtil.postURLPrimarySchool("PrimarySchool_ExchangeABeanGoods", (HashMap) URLUtils.addSign(map),
                new CallBackForRetrofitChild<Goods>() {
                    @Override
                    protected void onSucceed(Goods data) {
                        mTvMessage.setText(getString(R.string.abean_exchanged_shellmine, item.Name));
                        // The reply replaces the whole list, so both the rows and the balance
                        // follow the server after the exchange.
                        showGoods(data);
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        mTvMessage.setText(msg);
                    }
                });
    }

    /** The balance and the goods on offer. */
    public static class Goods {
        public int Balance;
        public List<Item> Items;

        public static class Item {
            public String Id;
            public String Name;
            public int Price;
        }
    }
}
