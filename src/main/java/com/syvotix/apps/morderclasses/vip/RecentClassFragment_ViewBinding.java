/*
 * Binds RecentClassFragment's views from a root view and routes clicks on its two clickable text
 * views to onViewClicked through debouncing listeners. The constructor looks up each view by id,
 * failing if one is missing or of the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners. unbind then clears every bound field on the fragment, and a second call
 * throws because the target is already null.
 */
package com.syvotix.apps.morderclasses.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecentClassFragment_ViewBinding implements Unbinder {
	private RecentClassFragment target;
	private View tvRefreshView;
	private View tvToOrderClassView;

	public RecentClassFragment_ViewBinding(final RecentClassFragment target, View source) {
		this.target = target;
		target.srl_myTeacher = Utils.findRequiredViewAsType(source,
				R.id.srl_myTeacher, "field 'srl_myTeacher'", SmartRefreshLayout.class);
		target.recycleview_myTeacher = Utils.findRequiredViewAsType(source, R.id.recycleview_myTeacher, "field 'recycleview_myTeacher'", RecyclerView.class);
		target.loadview_myTeacher = Utils.findRequiredViewAsType(source, R.id.loadview_myTeacher, "field 'loadview_myTeacher'", LoadingView.class);
		target.rll_errorNet = Utils.findRequiredViewAsType(source, R.id.rll_errorNet, "field 'rll_errorNet'", RelativeLayout.class);
		// This view is both a field and a click target, so it is fetched as a plain View, cast for
		// the field and kept in tvRefreshView for unbind.
		View tv_refreshView = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh' and method 'onViewClicked'");
		target.tv_refresh = Utils.castView(tv_refreshView, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
		tvRefreshView = tv_refreshView;
		tv_refreshView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.rll_emptyData = Utils.findRequiredViewAsType(source, R.id.rll_emptyData, "field 'rll_emptyData'", RelativeLayout.class);
		View tv_toOrderClassView = Utils.findRequiredView(source, R.id.tv_toOrderClass, "field 'tv_toOrderClass' and method 'onViewClicked'");
		target.tv_toOrderClass = Utils.castView(tv_toOrderClassView, R.id.tv_toOrderClass, "field 'tv_toOrderClass'", TextView.class);
		tvToOrderClassView = tv_toOrderClassView;
		tv_toOrderClassView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// This id comes from lions.pkg.R, matching the field's annotation in the fragment.
		target.tv_errorNet = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_errorNet, "field 'tv_errorNet'", TextView.class);
	}

	@Override
	public void unbind() {
		RecentClassFragment target = this.target;
		// The target is cleared just below, so a repeated unbind reaches this throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.srl_myTeacher = null;
		target.recycleview_myTeacher = null;
		target.loadview_myTeacher = null;
		target.rll_errorNet = null;
		target.tv_refresh = null;
		target.rll_emptyData = null;
		target.tv_toOrderClass = null;
		target.tv_errorNet = null;

		tvRefreshView.setOnClickListener(null);
		tvRefreshView = null;
		tvToOrderClassView.setOnClickListener(null);
		tvToOrderClassView = null;
	}
}
