/*
 * Connects the views of a personal-center fragment's layout to that fragment's fields and sends
 * their clicks to it, using ButterKnife's binding helpers. The constructor looks up each id in the
 * given root view and casts it to the field's widget type. For twenty-three of these views it also
 * attaches a debouncing listener that passes the clicked view to the fragment's single
 * onViewClicked method. Those clickable views are also kept in this object's own fields, so that
 * unbind can later remove their listeners. Each binding is meant to be unbound once: unbind clears
 * the thirty fragment fields and every listener, and any later call throws.
 */
package com.syvotix.apps.mmine.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.talkshowonecloud.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Both target and the per-view fields hold references only between construction and unbind, and
 * unbind treats a null target as proof the binding was already cleared.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment that receives the bound views and all click callbacks; it is set by the
	 * constructor and nulled by unbind.
	 */
	private PersonalCenterFragment target;

	/**
	 * Each field ending in View holds the clickable view found for one id, kept only so unbind can
	 * remove the listener set on that exact object; views bound without a listener get no such
	 * field.
	 */
	private View ivSettingView;
	private View ivToSignView;
	private View ivSignedView;
	private View ivIdentityView;
	private View ivInviteFriendsView;
	private View tvABeanView;
	private View tvMedalView;
	private View tvMemberLevelView;
	private View rllServiceCenterView;
	private View rllMyTaskView;
	private View rllMyRewardView;
	private View rllStudyGiftView;
	private View rllMyOrderView;
	private View rllAiTestView;
	private View rllOrderClassInfoView;
	private View rllQualificationInquiryView;
	private View rllHeadView;
	private View gifivHeadView;
	private View rllMyDiscountView;
	private View rllExpandClassView;
	private View rllExchangeCenterView;
	private View rllOrderClassView;
	private View rllBuyVipView;

	/**
	 * source is the root searched for every id. A missing id makes findRequiredView throw
	 * IllegalStateException with the description string in its message, and a view of the wrong
	 * class makes castView throw. Either failure stops construction at that point, leaving earlier
	 * fragment fields assigned and their listeners attached.
	 */
	public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
		this.target = target;

		View view;
		// The description names both the field and the handler, so a failed lookup reports which
		// binding needed the view.
		view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onViewClicked'");
		// castView casts the view already found; the id and description are passed only to build
		// the error message if the cast fails.
		target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
		// Stored before the listener is set, so unbind can reach the same view object that holds
		// this listener.
		ivSettingView = view;
		// DebouncingOnClickListener filters rapid repeated clicks and calls doClick only for
		// clicks it lets through.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Every handler in this constructor forwards to the same method with the clicked
				// view, so the fragment must tell the sources apart from v alone.
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_toSign, "field 'iv_toSign' and method 'onViewClicked'");
		target.iv_toSign = Utils.castView(view, R.id.iv_toSign, "field 'iv_toSign'", ImageView.class);
		ivToSignView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_signed, "field 'iv_signed' and method 'onViewClicked'");
		target.iv_signed = Utils.castView(view, R.id.iv_signed, "field 'iv_signed'", ImageView.class);
		ivSignedView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// These three views only display data: findRequiredViewAsType looks up and casts in one
		// call, and no listener or retained field is created, so unbind only nulls them on the
		// fragment.
		target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RoundImage2.class);
		target.iv_isVip = Utils.findRequiredViewAsType(source, R.id.iv_isVip, "field 'iv_isVip'", ImageView.class);
		// The id for tv_name comes from lions.pkg.R rather than this module's R, yet it must still
		// resolve to a TextView inside source, or the lookup throws like any other.
		target.tv_name = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_name, "field 'tv_name'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_identity, "field 'iv_identity' and method 'onViewClicked'");
		target.iv_identity = Utils.castView(view, R.id.iv_identity, "field 'iv_identity'", ImageView.class);
		ivIdentityView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_inviteFriends, "field 'iv_inviteFriends' and method 'onViewClicked'");
		target.iv_inviteFriends = Utils.castView(view, R.id.iv_inviteFriends, "field 'iv_inviteFriends'", ImageView.class);
		ivInviteFriendsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// A TextView accepts a click listener like any View, so text labels such as this one also
		// send their clicks to onViewClicked.
		view = Utils.findRequiredView(source, R.id.tv_aBean, "field 'tv_aBean' and method 'onViewClicked'");
		target.tv_aBean = Utils.castView(view, R.id.tv_aBean, "field 'tv_aBean'", TextView.class);
		tvABeanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_medal, "field 'tv_medal' and method 'onViewClicked'");
		target.tv_medal = Utils.castView(view, R.id.tv_medal, "field 'tv_medal'", TextView.class);
		tvMedalView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_memberLevel, "field 'tv_memberLevel' and method 'onViewClicked'");
		target.tv_memberLevel = Utils.castView(view, R.id.tv_memberLevel, "field 'tv_memberLevel'", TextView.class);
		tvMemberLevelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_serviceCenter, "field 'rll_serviceCenter' and method 'onViewClicked'");
		target.rll_serviceCenter = Utils.castView(view, R.id.rll_serviceCenter, "field 'rll_serviceCenter'", RelativeLayout.class);
		rllServiceCenterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// A display-only view placed between clickable ones. Each lookup reads source on its own,
		// so the order of bindings changes nothing except which fields are already set if a later
		// lookup throws.
		target.iv_isServiceCenterNew = Utils.findRequiredViewAsType(source, R.id.iv_isServiceCenterNew, "field 'iv_isServiceCenterNew'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rll_myTask, "field 'rll_myTask' and method 'onViewClicked'");
		target.rll_myTask = Utils.castView(view, R.id.rll_myTask, "field 'rll_myTask'", RelativeLayout.class);
		rllMyTaskView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_myReward, "field 'rll_myReward' and method 'onViewClicked'");
		target.rll_myReward = Utils.castView(view, R.id.rll_myReward, "field 'rll_myReward'", RelativeLayout.class);
		rllMyRewardView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_studyGift, "field 'rll_studyGift' and method 'onViewClicked'");
		target.rll_studyGift = Utils.castView(view, R.id.rll_studyGift, "field 'rll_studyGift'", RelativeLayout.class);
		rllStudyGiftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_myOrder, "field 'rll_myOrder' and method 'onViewClicked'");
		target.rll_myOrder = Utils.castView(view, R.id.rll_myOrder, "field 'rll_myOrder'", RelativeLayout.class);
		rllMyOrderView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_aiTest, "field 'rll_aiTest' and method 'onViewClicked'");
		target.rll_aiTest = Utils.castView(view, R.id.rll_aiTest, "field 'rll_aiTest'", RelativeLayout.class);
		rllAiTestView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_orderClassInfo, "field 'rll_orderClassInfo' and method 'onViewClicked'");
		target.rll_orderClassInfo = Utils.castView(view, R.id.rll_orderClassInfo, "field 'rll_orderClassInfo'", RelativeLayout.class);
		rllOrderClassInfoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_qualificationInquiry, "field 'rll_qualificationInquiry' and method 'onViewClicked'");
		target.rll_qualificationInquiry = Utils.castView(view, R.id.rll_qualificationInquiry, "field 'rll_qualificationInquiry'", RelativeLayout.class);
		rllQualificationInquiryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The container is bound without a listener, so clicks on it are not sent to onViewClicked
		// by this class.
		target.lly_focusCenter = Utils.findRequiredViewAsType(source, R.id.lly_focusCenter, "field 'lly_focusCenter'", LinearLayout.class);
		// rll_head also uses an id from another package's R class, com.syvotix.aiclassroom.pkg.R.
		// Both the lookup and the cast must keep naming that same class.
		view = Utils.findRequiredView(source, com.syvotix.aiclassroom.pkg.R.id.rll_head, "field 'rll_head' and method 'onViewClicked'");
		target.rll_head = Utils.castView(view, com.syvotix.aiclassroom.pkg.R.id.rll_head, "field 'rll_head'", RelativeLayout.class);
		rllHeadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.gifiv_head, "field 'gifiv_head' and method 'onViewClicked'");
		// GifImageView comes from the pl.droidsonroids.gif library; the cast succeeds only if the
		// layout element is that class or a subclass of it.
		target.gifiv_head = Utils.castView(view, R.id.gifiv_head, "field 'gifiv_head'", GifImageView.class);
		gifivHeadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_myDiscount, "field 'rll_myDiscount' and method 'onViewClicked'");
		target.rll_myDiscount = Utils.castView(view, R.id.rll_myDiscount, "field 'rll_myDiscount'", RelativeLayout.class);
		rllMyDiscountView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_expandClass, "field 'rll_expandClass' and method 'onViewClicked'");
		target.rll_expandClass = Utils.castView(view, R.id.rll_expandClass, "field 'rll_expandClass'", RelativeLayout.class);
		rllExpandClassView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_exchangeCenter, "field 'rll_exchangeCenter' and method 'onViewClicked'");
		target.rll_exchangeCenter = Utils.castView(view, R.id.rll_exchangeCenter, "field 'rll_exchangeCenter'", RelativeLayout.class);
		rllExchangeCenterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// findRequiredView is used here without any cast, so these two fields take a plain View
		// and accept whatever widget class the layout uses for these ids.
		target.v_aiTestPoint = Utils.findRequiredView(source, R.id.v_aiTestPoint, "field 'v_aiTestPoint'");
		target.v_expandClassPoint = Utils.findRequiredView(source, R.id.v_expandClassPoint, "field 'v_expandClassPoint'");
		view = Utils.findRequiredView(source, R.id.rll_orderClass, "field 'rll_orderClass' and method 'onViewClicked'");
		target.rll_orderClass = Utils.castView(view, R.id.rll_orderClass, "field 'rll_orderClass'", RelativeLayout.class);
		rllOrderClassView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The last clickable binding; when the constructor returns normally, all thirty fragment
		// fields are non-null.
		view = Utils.findRequiredView(source, R.id.rll_buyVip, "field 'rll_buyVip' and method 'onViewClicked'");
		target.rll_buyVip = Utils.castView(view, R.id.rll_buyVip, "field 'rll_buyVip'", RelativeLayout.class);
		rllBuyVipView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	/**
	 * Reverses the constructor: it nulls every fragment field, then removes each listener it
	 * attached and drops its own view references.
	 */
	@Override
	public void unbind() {
		// A local copy is needed because the field is cleared just below while the fragment's
		// fields still have to be reset.
		PersonalCenterFragment target = this.target;
		// A second call finds target null and throws, so each binding must be unbound exactly
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the remaining steps marks the binding as used even if a later
		// step throws.
		this.target = null;

		// Nulling the fragment's fields releases its references to the view tree, so fragment code
		// that reads these fields after unbind gets null.
		target.iv_setting = null;
		target.iv_toSign = null;
		target.iv_signed = null;
		target.rv_head = null;
		target.iv_isVip = null;
		target.tv_name = null;
		target.iv_identity = null;
		target.iv_inviteFriends = null;
		target.tv_aBean = null;
		target.tv_medal = null;
		target.tv_memberLevel = null;
		target.rll_serviceCenter = null;
		target.iv_isServiceCenterNew = null;
		target.rll_myTask = null;
		target.rll_myReward = null;
		target.rll_studyGift = null;
		target.rll_myOrder = null;
		target.rll_aiTest = null;
		target.rll_orderClassInfo = null;
		target.rll_qualificationInquiry = null;
		target.lly_focusCenter = null;
		target.rll_head = null;
		target.gifiv_head = null;
		target.rll_myDiscount = null;
		target.rll_expandClass = null;
		target.rll_exchangeCenter = null;
		target.v_aiTestPoint = null;
		target.v_expandClassPoint = null;
		target.rll_orderClass = null;
		target.rll_buyVip = null;

		// Removing a listener detaches the anonymous handler, which captured target, from the
		// view; the field is then nulled so this object stops referencing the view.
		ivSettingView.setOnClickListener(null);
		ivSettingView = null;
		ivToSignView.setOnClickListener(null);
		ivToSignView = null;
		ivSignedView.setOnClickListener(null);
		ivSignedView = null;
		ivIdentityView.setOnClickListener(null);
		ivIdentityView = null;
		ivInviteFriendsView.setOnClickListener(null);
		ivInviteFriendsView = null;
		tvABeanView.setOnClickListener(null);
		tvABeanView = null;
		tvMedalView.setOnClickListener(null);
		tvMedalView = null;
		tvMemberLevelView.setOnClickListener(null);
		tvMemberLevelView = null;
		rllServiceCenterView.setOnClickListener(null);
		rllServiceCenterView = null;
		rllMyTaskView.setOnClickListener(null);
		rllMyTaskView = null;
		rllMyRewardView.setOnClickListener(null);
		rllMyRewardView = null;
		rllStudyGiftView.setOnClickListener(null);
		rllStudyGiftView = null;
		rllMyOrderView.setOnClickListener(null);
		rllMyOrderView = null;
		rllAiTestView.setOnClickListener(null);
		rllAiTestView = null;
		rllOrderClassInfoView.setOnClickListener(null);
		rllOrderClassInfoView = null;
		rllQualificationInquiryView.setOnClickListener(null);
		rllQualificationInquiryView = null;
		// rll_head was looked up with an id from another package's R class, but it is released
		// here the same way as the rest.
		rllHeadView.setOnClickListener(null);
		rllHeadView = null;
		gifivHeadView.setOnClickListener(null);
		gifivHeadView = null;
		rllMyDiscountView.setOnClickListener(null);
		rllMyDiscountView = null;
		rllExpandClassView.setOnClickListener(null);
		rllExpandClassView = null;
		rllExchangeCenterView.setOnClickListener(null);
		rllExchangeCenterView = null;
		rllOrderClassView.setOnClickListener(null);
		rllOrderClassView = null;
		// The last of the twenty-three clickable views; once it is cleared, neither the fragment
		// nor this object refers to any bound view.
		rllBuyVipView.setOnClickListener(null);
		rllBuyVipView = null;
	}
}
