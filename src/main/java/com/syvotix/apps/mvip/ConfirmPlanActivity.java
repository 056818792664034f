/*
 * Shows a class package and buys it. onCreate takes the package id from the KEY_CID extra and
 * shows whatever title and lesson count the intent carries. It then asks
 * PrimarySchool_GetPackDetail for the package, and the answer overwrites those fields and adds the
 * price. The pay button posts PrimarySchool_CreatePackOrder with the same signed PackId and passes
 * the returned OrderInfo to PayUtil.aliPay. A paid order closes the screen, an unpaid one only
 * toasts, and both requests toast the server's message on other codes.
 */
package com.syvotix.apps.mvip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;

import java.util.HashMap;

/**
 * Buying a class package: shows the package (key_title, key_time lessons, key_cid id; the server's
 * PrimarySchool_GetPackDetail gives its price and fills in what the caller did not pass), and "pay"
 * places an unpaid order for it (PrimarySchool_CreatePackOrder) and hands the order to PayUtil. An
 * order not paid stays in My Orders to be paid later.
 */
public class ConfirmPlanActivity extends BaseVActivity<BaseP> {
    static final String KEY_TITLE = "key_title";
    static final String KEY_TIME = "key_time";
    static final String KEY_CID = "key_cid";

    private TextView mTvTitle;
    private TextView mTvLessons;
    private TextView mTvPrice;
    private String mPackId;

    public static void startActivity(Context context, String packId) {
        Intent intent = new Intent(context, ConfirmPlanActivity.class);
        intent.putExtra(KEY_CID, packId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_plan;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText(R.string.confirm_plan_title_shellmine);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitle = findViewById(R.id.tv_title);
        mTvLessons = findViewById(R.id.tv_lessons);
        mTvPrice = findViewById(R.id.tv_price);
        // The extra is read as Object and turned into text with String.valueOf, so an id put as a
        // number (the int 12 gives "12") works as well as a String; a missing extra leaves mPackId
        // null.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get(KEY_CID);
        mPackId = id == null ? null : String.valueOf(id);
        showPack(getIntent().getStringExtra(KEY_TITLE), getIntent().getStringExtra(KEY_TIME), null);
        findViewById(R.id.tv_to_pay).setOnClickListener(v -> createOrder());
        getPackDetail();
    }

    /**
     * Each empty argument is skipped, so that field keeps its earlier text: onCreate passes null
     * for the price, and an empty server value never blanks what the intent gave; a price of "99"
     * shows as "¥99".
     */
    private void showPack(String packTitle, String lessons, String price) {
        if (!TextUtils.isEmpty(packTitle)) mTvTitle.setText(packTitle);
        if (!TextUtils.isEmpty(lessons)) mTvLessons.setText(getString(R.string.confirm_plan_lessons_shellmine, lessons));
        if (!TextUtils.isEmpty(price)) mTvPrice.setText("¥" + price);
    }

    private HashMap<String, String> packParams() {
        HashMap<String, String> map = new HashMap<>();
        // A null id is sent as an empty PackId rather than left out, and the map is signed before
        // the detail request and the order request both use it.
        map.put("PackId", mPackId == null ? "" : mPackId);
        return (HashMap<String, String>) URLUtils.addSign(map);
    }

    private void getPackDetail() {
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetPackDetail", packParams(), new CallBackForRetrofitChild<GetNewClassCourse.DataBean.SecondPackBean>() {
            @Override
            protected void onSucceed(GetNewClassCourse.DataBean.SecondPackBean data) {
                // The reply can arrive after the user has left, so nothing is written into a
                // closing screen.
                if (isFinishing()) return;
                showPack(data.titie, data.course, data.price);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void createOrder() {
        HttpUtil.postURLPrimarySchool("PrimarySchool_CreatePackOrder", packParams(), new CallBackForRetrofitChild<PayUtil.PayOrder>() {
            @Override
            protected void onSucceed(PayUtil.PayOrder data) {
                PayUtil.aliPay(getActivity(), data.OrderInfo, new PayUtil.PayResultListener() {
                    @Override
                    public void paySucceed() {
                        ToastUtils.showShort("支付成功");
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
                ToastUtils.showShort(msg);
            }
        });
    }
}
