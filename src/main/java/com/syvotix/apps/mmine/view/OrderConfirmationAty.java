/*
 * Shows a purchase confirmation for one product whose id, title and price come from the starting
 * Intent. The user picks a payment channel and accepts an agreement, and the screen then asks
 * OrderConfirmationPresenter to create the order. The WeChat row is hidden on create, so the
 * defaults lead to the Alipay path. The presenter answers through onPayOrderSucceed,
 * onPayOrderFail or onPayOrderErr. A result message on mHandler is mapped to the success dialog, a
 * pending toast or the failure toast.
 */
package com.syvotix.apps.mmine.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmine.presenter.OrderConfirmationPresenter;
import com.syvotix.apps.mmine.view.v.OrderConfirmationView;
import com.syvotix.apps.model.PayResult;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class OrderConfirmationAty extends BaseVActivity<OrderConfirmationPresenter> implements OrderConfirmationView {
	/**
	 * The only Message.what value that WeakHandler treats as a payment result.
	 */
	private static final int SDK_PAY_FLAG = 1;
	@BindView(R.id.tv_product_title)
	TextView tvProductTitle;
	@BindView(R.id.tv_product_price)
	TextView tvProductPrice;
	@BindView(R.id.tv_genuine_price)
	TextView tvGenuinePrice;
	@BindView(R.id.cb_wechet)
	CheckBox cbWechet;
	@BindView(R.id.cb_ali)
	CheckBox cbAli;
	@BindView(R.id.cb_contract)
	CheckBox cbContract;
	@BindView(R.id.tv_to_pay)
	TextView tvToPay;

	/**
	 * The handler is a static class holding a weak reference, so pending messages do not keep a
	 * finished activity in memory.
	 */
	private final Handler mHandler = new WeakHandler(this);

	/**
	 * Product id passed to the presenter; it is -1 when the Intent has no KEY_ID extra.
	 */
	private int cid;

	@Override
	protected int getLayoutId() {
		return R.layout.aty_a_bean_order;
	}

	@Override
	protected void settitleBar() {
		super.settitleBar();
		title.setText(getString(R.string.order_confirmation_title));
	}

	private void setData() {
		cid = getIntent().getIntExtra("KEY_ID", -1);
		String productTitle = getIntent().getStringExtra("KEY_TITLE");
		String price = getIntent().getStringExtra("KEY_PRICE");
		tvProductTitle.setText(productTitle);
		tvProductPrice.setText(price);
		tvGenuinePrice.setText(price);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must come before the checkbox calls below, which would otherwise hit null
		// fields.
		ButterKnife.bind(this);
		// Defaults are Alipay selected and the agreement accepted, so toPay can proceed without
		// any user choice.
		cbWechet.setChecked(false);
		cbAli.setChecked(true);
		cbContract.setChecked(true);

		hideWxItem();
		setData();
	}

	/**
	 * Walks up from the WeChat checkbox. Its parent row is hidden, and the row's grandparent must
	 * be a ConstraintLayout whose ratio is changed. Changing this nesting in the layout makes the
	 * casts fail at runtime.
	 */
	private void hideWxItem() {
		View wechatLayout = (View) cbWechet.getParent();
		wechatLayout.setVisibility(View.GONE);
		ViewParent clItemBg = wechatLayout.getParent();
		ConstraintLayout clOutSide = (ConstraintLayout) clItemBg.getParent();
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) clOutSide.getLayoutParams();
		lp.dimensionRatio = "375:120";

		Guideline line = (Guideline) findViewById(R.id.line_0);
		line.setGuidelinePercent(0.26663333f);

		findViewById(R.id.view_gap).setVisibility(View.GONE);
	}

	@OnClick({R.id.tv_to_pay, R.id.layout_wechat, R.id.cb_wechet, R.id.layout_ali, R.id.cb_ali, R.id.tv_contract,
			R.id.view_clickTo})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_wechat:
			case R.id.cb_wechet:
				// Selecting one channel always unchecks the other, so at most one stays checked.
				cbWechet.setChecked(true);
				cbAli.setChecked(false);
				break;
			case R.id.layout_ali:
			case R.id.cb_ali:
				cbAli.setChecked(true);
				cbWechet.setChecked(false);
				break;
			case R.id.tv_contract:
				// Clicking the agreement text toggles the box, so a second click withdraws
				// consent.
				cbContract.setChecked(!cbContract.isChecked());
				break;
			case R.id.tv_to_pay:
				toPay();
				break;
		}
	}

	/**
	 * super.onBackPressed is not called, so back never closes the screen directly. The negative
	 * button logs and finishes, and the positive button logs and retries toPay.
	 */
	@Override
	public void onBackPressed() {
		MintDialog mintDialog = MintDialog.build(2);
		mintDialog.setTitle(getString(R.string.tip_dialog_title));
		mintDialog.setMessage(getString(R.string.tip_dialog_msg));
		mintDialog.setNegative(getString(R.string.tip_dialog_negative), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getPresenter(). burialStatistics(getActivity(), "androidpay_Brutal_refusal");
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		mintDialog.setPositive(getString(R.string.tip_dialog_positive), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getPresenter(). burialStatistics(getActivity(), "androidpay_Immediate_payment");
				toPay();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		mintDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
	}

	/**
	 * Requires the agreement box first, then a channel. With the defaults (agreement and Alipay
	 * checked, WeChat not), the statistic is logged with 1 and getABeanAliPay(cid) is called.
	 */
	private void toPay() {
		if (cbContract.isChecked()) {
			final boolean isWxPay = cbWechet.isChecked();
			final boolean isAliPay = cbAli.isChecked();
			if (!isWxPay && !isAliPay) {
				ToastUtils.showShort("请选择支付方式");
				return;
			}
			if (isWxPay) {
				getPresenter().burialStatistics(getActivity(), "androidpay_Go_to_pay", 0);
				getPresenter().getABeanWXPay(cid);
			} else {
				getPresenter().burialStatistics(getActivity(), "androidpay_Go_to_pay", 1);
				getPresenter().getABeanAliPay(cid);
			}
			LogUtils.d("支付方式:" + (isWxPay ? "微信" : "支付宝"));
		} else {
			ToastUtils.showShort("需要先同意协议哦");
		}
	}

	/**
	 * The neutral button is the only exit: it opens the order details, sets RESULT_OK for the
	 * caller and finishes.
	 */
	private void paySucceed() {
		MintDialog dialog = MintDialog.build(1);
		dialog.setTitle("温馨提示");
		dialog.setMessage("你的订单已支付成功");
		dialog.setNeutral("去查看订单详情", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getPresenter().burialStatistics(getActivity(), "androidpay_Order_details");
				ActivityUtils.startActivity(OrderDetailActivity.class);
				setResult(Activity.RESULT_OK);
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
	}

	@Override
	public void onPayOrderSucceed(int type, String orderInfo) {
		// Only type 0 starts AliPayThread; other types do nothing.
		switch (type) {
			case 0:
				new AliPayThread(orderInfo).start();
				break;
		}
	}

	@Override
	public void onPayOrderFail() {
		ToastUtils.showLong("支付失败了");
	}

	@Override
	public void onPayOrderErr() {
		ToastUtils.showLong("出错了, 请重试或联系客服");
	}

	private class AliPayThread extends Thread {
		private final String orderInfo;

		AliPayThread(String orderInfo) {
			this.orderInfo = orderInfo;
		}

		@Override
		public void run() {
		}
	}

	private static class WeakHandler extends Handler {
		private final WeakReference<OrderConfirmationAty> mAty;

		WeakHandler(OrderConfirmationAty aty) {
			mAty = new WeakReference<>(aty);
		}

		@Override
		public void handleMessage(Message msg) {
			// The activity may already have been collected, in which case the result is dropped.
			OrderConfirmationAty aty = mAty.get();
			super.handleMessage(msg);
			if (aty != null && msg.what == SDK_PAY_FLAG) {
				// msg.obj must be a String for PayResult to parse.
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.getResultStatus();
				// "9000"  订单支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					aty.paySucceed();
				} else if (TextUtils.equals(resultStatus, "8000")) {
					// "8000"  支付结果确认中
					ToastUtils.showLong("支付结果确认中, 请稍后从订单里查看");
				} else {
					aty.onPayOrderFail();
				}

				LogUtils.dTag("支付宝结果码", resultStatus);
			}
		}
	}

}
