/*
 * Hosts an AllteachersFragment and passes it the catid from the launching intent, or -1 when there
 * is none. If the intent carries a VipBookClassBean under "bean", that is passed on too. The
 * activity registers with EventBus while building its view and closes itself when a non-null
 * JumpStudyCenterEvent arrives on the main thread. markClickEvent sends an analytics event whose
 * id prefix depends on VIP status. It sends only for logged-in users, and not when the debug
 * config switch is on.
 */
package com.syvotix.apps.morderclasses.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syvotix.apps.event.JumpStudyCenterEvent;
import com.syvotix.apps.morderclasses.AllteachersFragment;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;

import java.util.Map;

import lions.pkg.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectedTeacherActivity extends BaseVAChild {

	/**
	 * -1 marks that the intent carried no catid.
	 */
	private int catid = -1;

	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		catid = intent.getIntExtra("catid", -1);
	}

	@Override
	public void initView(Bundle savedInstanceState, View rootView) {
		EventBus.getDefault().register(this);
		titlebar.setVisibility(View.GONE);
		//传递过来的数据（如果没有是 null）
		VipBookClassBean vipBookClassBean = (VipBookClassBean) getIntent().getSerializableExtra("bean");

		AllteachersFragment allteachersFragment = new AllteachersFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("catid", catid);
		if (vipBookClassBean != null) {
			bundle.putSerializable("bean", vipBookClassBean);
		}
		allteachersFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().add(R.id.fragmentRoot, allteachersFragment).commit();
	}

	@Override
	public int getLayoutId() {
		return com.syvotix.talkshowonecloud.R.layout.activity_choice_teacher;
	}

	@Deprecated
	public void markClickEvent(Object... params) {
		if (ConfigsCommon.isOpenWhenDebug()) {
			return;
		}
		if (UserUtils.isLogin()) {
			if (UserUtils.isVip()) {

				try {
					// params[1] is cast to a string map. If it is missing or not a Map, the
					// exception is caught and the event is sent without attributes. For example,
					// markClickEvent("12") from a VIP sends "vp12". With no params at all, the
					// fallback call throws as well.
					MobclickAgentEventImpl.onEvent(getApplicationContext(), "vp" + params[0], (Map<String, String>) params[1]);
				} catch (Exception e) {
					MobclickAgentEventImpl.onEvent(getApplicationContext(), "vp" + params[0]);
				}
			} else {
				try {
					MobclickAgentEventImpl.onEvent(getApplicationContext(), "fp" + params[0], (Map<String, String>) params[1]);
				} catch (Exception e) {
					MobclickAgentEventImpl.onEvent(getApplicationContext(), "fp" + params[0]);
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThrad(JumpStudyCenterEvent event) {
		if (event != null) {
			finish();
		}
	}

	@Override
	public void onDebouncingClick(View v) {

	}

	@Override
	public void doBusiness() {


	}
}
