/*
 * Shows the user's rewards in three categories: class vouchers, sign-in red envelopes and package
 * red envelopes. Each category has its own TabLayout and ViewPager of four status fragments inside
 * its own container. initView binds the views, styles the title bar, builds all three pagers, and
 * then shows the category held in currentRewardType. Tapping one of the three header text views
 * changes currentRewardType. selectRewardTypeView then shows that category's container, hides the
 * other two and restyles the headers. The tab width adjustment is posted to run after the tabs
 * have been created.
 */
package com.syvotix.apps.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.fragment.ClassVoucherFragment;
import com.syvotix.apps.fragment.PackageRedEnvelopeFragment;
import com.syvotix.apps.fragment.SignInRedEnvelopeFragment;
import com.syvotix.apps.mmine.vm.MyRewardVM;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.SimpleFragmentPagerAdapter;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyRewardActivity extends BaseVAChild<MyRewardVM> {
	/**
	 * Header labels for the three reward types; ButterKnife routes their clicks to onViewClicked.
	 */
	@BindView(R.id.tv_classVoucher)
	TextView tv_classVoucher;
	@BindView(R.id.tv_signInRedEnvelope)
	TextView tv_signInRedEnvelope;
	@BindView(R.id.tv_packageRedEnvelope)
	TextView tv_packageRedEnvelope;

	@BindView(R.id.tl_classVoucher)
	TabLayout tl_classVoucher;
	@BindView(R.id.vp_classVoucher)
	ViewPager vp_classVoucher;

	@BindView(R.id.tl_signInRedEnvelope)
	TabLayout tl_signInRedEnvelope;
	@BindView(R.id.vp_signInRedEnvelope)
	ViewPager vp_signInRedEnvelope;

	@BindView(R.id.tl_packageRedEnvelope)
	TabLayout tl_packageRedEnvelope;
	@BindView(R.id.vp_packageRedEnvelope)
	ViewPager vp_packageRedEnvelope;

	/**
	 * One container per reward type, each holding one TabLayout and ViewPager pair;
	 * selectRewardTypeView shows one and hides the other two.
	 */
	@BindView(R.id.rll_classVoucher)
	RelativeLayout rll_classVoucher;
	@BindView(R.id.rll_signInRedEnvelope)
	RelativeLayout rll_signInRedEnvelope;
	@BindView(R.id.rll_packageRedEnvelope)
	RelativeLayout rll_packageRedEnvelope;


	private SimpleFragmentPagerAdapter mClassVoucherAdapter;
	private SimpleFragmentPagerAdapter mSignInRedEnvelopeAdapter;
	private SimpleFragmentPagerAdapter mPackageRedEnvelopeAdapter;

	/**
	 * Page titles shared by all three pagers; every fragment list holds four entries, so title i
	 * labels page i.
	 */
	private String[] titles = new String[]{"全部", "未使用", "已使用", "已过期"};

	/**
	 * Each list is filled once by its init method; running initAdapter a second time would append
	 * four more fragments to each list.
	 */
	private List<Fragment> classVoucherFragmentList = new ArrayList<>();
	private List<Fragment> signInRedEnvelopeFragmentList = new ArrayList<>();
	private List<Fragment> packageRedEnvelopeFragmentList = new ArrayList<>();

	public static final String CLASS_VOUCHER = "CLASS_VOUCHER";
	public static final String SIGNIN_RED_ENVELOPE = "SIGNIN_RED_ENVELOPE";
	public static final String PACKAGE_RED_ENVELOPE = "PACKAGE_RED_ENVELOPE";

	public static final String ALL = "ALL";
	public static final String NOT_USED = "NOT_USED";
	public static final String USED = "USED";
	public static final String EXPIRED = "EXPIRED";

	/**
	 * Category currently shown; it starts as class vouchers, and onViewClicked reads it to skip
	 * taps on the header that is already selected.
	 */
	private String currentRewardType = CLASS_VOUCHER;


	@Override
	public int getLayoutId() {
		return R.layout.activity_my_reward;
	}

	@Override
	public void initView(Bundle savedInstanceState, View contentView) {
		// Binding has to come first, because every later step reads the bound views, which stay
		// null until this call.
		ButterKnife.bind(this);

		setTitleBar();
		initAdapter();
		// Applies the starting selection, so the class voucher container is shown and its header
		// is styled as selected.
		selectRewardTypeView(currentRewardType);
	}

	private void initAdapter() {
		initClassVoucherAdapter();
		initSignInRedEnvelope();
		initPackageRedEnvelope();
	}

	private void initClassVoucherAdapter() {
		// The arguments here run 0, 3, 1, 2 while the titles keep one fixed order, so the second
		// tab gets argument 3; the other two lists pass 0 to 3 in order.
		classVoucherFragmentList.add(ClassVoucherFragment.newInstance(0));
		classVoucherFragmentList.add(ClassVoucherFragment.newInstance(3));
		classVoucherFragmentList.add(ClassVoucherFragment.newInstance(1));
		classVoucherFragmentList.add(ClassVoucherFragment.newInstance(2));

		// The TabLayout is linked before the adapter is set; it follows the pager's adapter change
		// and builds its tabs from the adapter's page titles.
		tl_classVoucher.setupWithViewPager(vp_classVoucher);
		// The indicator work is posted, so it runs after this method returns and the adapter has
		// supplied the tabs.
		setTabIndicator(tl_classVoucher);
		mClassVoucherAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), classVoucherFragmentList, titles);
		// With four pages, a limit of 3 keeps every page's fragment alive, so switching tabs does
		// not recreate any of them.
		vp_classVoucher.setOffscreenPageLimit(3);
		vp_classVoucher.setAdapter(mClassVoucherAdapter);
	}

	private void initSignInRedEnvelope() {
		signInRedEnvelopeFragmentList.add(SignInRedEnvelopeFragment.newInstance(0));
		signInRedEnvelopeFragmentList.add(SignInRedEnvelopeFragment.newInstance(1));
		signInRedEnvelopeFragmentList.add(SignInRedEnvelopeFragment.newInstance(2));
		signInRedEnvelopeFragmentList.add(SignInRedEnvelopeFragment.newInstance(3));

		tl_signInRedEnvelope.setupWithViewPager(vp_signInRedEnvelope);
		setTabIndicator(tl_signInRedEnvelope);
		mSignInRedEnvelopeAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), signInRedEnvelopeFragmentList, titles);
		vp_signInRedEnvelope.setOffscreenPageLimit(3);
		vp_signInRedEnvelope.setAdapter(mSignInRedEnvelopeAdapter);
	}

	private void initPackageRedEnvelope() {
		packageRedEnvelopeFragmentList.add(PackageRedEnvelopeFragment.newInstance(0));
		packageRedEnvelopeFragmentList.add(PackageRedEnvelopeFragment.newInstance(1));
		packageRedEnvelopeFragmentList.add(PackageRedEnvelopeFragment.newInstance(2));
		packageRedEnvelopeFragmentList.add(PackageRedEnvelopeFragment.newInstance(3));

		tl_packageRedEnvelope.setupWithViewPager(vp_packageRedEnvelope);
		setTabIndicator(tl_packageRedEnvelope);
		mPackageRedEnvelopeAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), packageRedEnvelopeFragmentList, titles);
		vp_packageRedEnvelope.setOffscreenPageLimit(3);
		vp_packageRedEnvelope.setAdapter(mPackageRedEnvelopeAdapter);
	}

	@Override
	public void doBusiness() {

	}

	@Override
	public void initData(Bundle bundle) {

	}

	@Override
	public void onDebouncingClick(View v) {

	}

	@OnClick({R.id.tv_classVoucher, R.id.tv_signInRedEnvelope, R.id.tv_packageRedEnvelope})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_classVoucher:
				// Tapping the header that is already selected returns at once, with no restyling;
				// the check compares references and holds because only the constants are ever
				// assigned.
				if (currentRewardType == CLASS_VOUCHER) return;
				currentRewardType = CLASS_VOUCHER;
				selectRewardTypeView(CLASS_VOUCHER);
				break;
			case R.id.tv_signInRedEnvelope:
				if (currentRewardType == SIGNIN_RED_ENVELOPE) return;
				currentRewardType = SIGNIN_RED_ENVELOPE;
				selectRewardTypeView(SIGNIN_RED_ENVELOPE);
				break;
			case R.id.tv_packageRedEnvelope:
				if (currentRewardType == PACKAGE_RED_ENVELOPE) return;
				currentRewardType = PACKAGE_RED_ENVELOPE;
				selectRewardTypeView(PACKAGE_RED_ENVELOPE);
				break;
			default:
				break;
		}
	}

	/**
	 * 选择某种奖励类型
	 */
	private void selectRewardTypeView(String rewardType) {
		// Matching is by reference against the three constants, so callers pass the constants
		// themselves; any other string matches no branch and leaves the views as they are.
		if (rewardType == CLASS_VOUCHER) {
			rll_classVoucher.setVisibility(View.VISIBLE);
			rll_signInRedEnvelope.setVisibility(View.GONE);
			rll_packageRedEnvelope.setVisibility(View.GONE);

			// The selected header gets the select shape and white text; the other two get the
			// unselect shape and dark grey text.
			tv_classVoucher.setBackgroundResource(R.drawable.shape_my_reward_coupon_select);
			tv_signInRedEnvelope.setBackgroundResource(R.drawable.shape_my_reward_coupon_unselect);
			tv_packageRedEnvelope.setBackgroundResource(R.drawable.shape_my_reward_coupon_unselect);

			tv_classVoucher.setTextColor(Color.parseColor("#FFFFFF"));
			tv_signInRedEnvelope.setTextColor(Color.parseColor("#333333"));
			tv_packageRedEnvelope.setTextColor(Color.parseColor("#333333"));
		} else if (rewardType == SIGNIN_RED_ENVELOPE) {
			rll_classVoucher.setVisibility(View.GONE);
			rll_signInRedEnvelope.setVisibility(View.VISIBLE);
			rll_packageRedEnvelope.setVisibility(View.GONE);

			tv_classVoucher.setBackgroundResource(R.drawable.shape_my_reward_coupon_unselect);
			tv_signInRedEnvelope.setBackgroundResource(R.drawable.shape_my_reward_coupon_select);
			tv_packageRedEnvelope.setBackgroundResource(R.drawable.shape_my_reward_coupon_unselect);

			tv_classVoucher.setTextColor(Color.parseColor("#333333"));
			tv_signInRedEnvelope.setTextColor(Color.parseColor("#FFFFFF"));
			tv_packageRedEnvelope.setTextColor(Color.parseColor("#333333"));
		} else if (rewardType == PACKAGE_RED_ENVELOPE) {
			rll_classVoucher.setVisibility(View.GONE);
			rll_signInRedEnvelope.setVisibility(View.GONE);
			rll_packageRedEnvelope.setVisibility(View.VISIBLE);

			tv_classVoucher.setBackgroundResource(R.drawable.shape_my_reward_coupon_unselect);
			tv_signInRedEnvelope.setBackgroundResource(R.drawable.shape_my_reward_coupon_unselect);
			tv_packageRedEnvelope.setBackgroundResource(R.drawable.shape_my_reward_coupon_select);

			tv_classVoucher.setTextColor(Color.parseColor("#333333"));
			tv_signInRedEnvelope.setTextColor(Color.parseColor("#333333"));
			tv_packageRedEnvelope.setTextColor(Color.parseColor("#FFFFFF"));
		}
	}

	/**
	 * 设置TabLayout指示器长度
	 */
	private void setTabIndicator(TabLayout tabLayout) {
		// Posting defers the work until the TabLayout holds its tab views; run at once, the strip
		// could still be empty.
		tabLayout.post(new Runnable() {
			@Override
			public void run() {
				try {
					//拿到tabLayout的mTabStrip属性
					LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
					for (int i = 0; i < mTabStrip.getChildCount(); i++) {
						View tabView = mTabStrip.getChildAt(i);

						//拿到tabView的mTextView属性
						Field mTextViewField = tabView.getClass().getDeclaredField("textView");
						mTextViewField.setAccessible(true);
						TextView mTextView = (TextView) mTextViewField.get(tabView);
						int distance = 0;
						// Padding is cleared so that the width set below is taken up by the text
						// alone.
						tabView.setPadding(0, 0, 0, 0);
						int width = mTextView.getWidth();
						if (width == 0) {
							// A width of 0 means the text has not been laid out yet; a measure
							// spec of 0 is unspecified, which yields the text's natural width.
							mTextView.measure(0, 0);
							width = mTextView.getMeasuredWidth();
						}
						// Each tab becomes as wide as its text, with 10dp on either side; for
						// example, at density 3 a 60px label takes 30 + 60 + 30 = 120px of the
						// strip.
						distance = SizeUtils.dp2px(10);
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
						params.width = width;
						params.leftMargin = distance;
						params.rightMargin = distance;
						tabView.setLayoutParams(params);
						tabView.invalidate();
					}
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void setTitleBar() {
		// Bold dark 18sp title with no bottom line.
		titlebar.setTitle("我的奖励");
		titlebar.setLeftIcon(lions.pkg.R.mipmap.back);
		titlebar.setLineVisible(false);
		titlebar.getTitleView().getPaint().setFakeBoldText(true);
		titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
		titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

		// Only the left icon acts, and it closes the activity; clicks on the title or the right
		// side do nothing.
		titlebar.setOnTitleBarListener(new OnTitleBarListener() {
			@Override
			public void onLeftClick(View v) {
				finish();
			}

			@Override
			public void onTitleClick(View v) {

			}

			@Override
			public void onRightClick(View v) {

			}
		});
	}
}
