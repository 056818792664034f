/*
 * Lists unfollow reasons as check boxes and keeps each reason's checked state in its own bean, so
 * the caller reads the choices back through getUnstarReasonList. setUnStarReasonDataList copies
 * the given items into the adapter's own list and redraws every row.
 */
package com.syvotix.apps.morderclasses.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UnStarReasonAdapter extends RecyclerView.Adapter<UnStarReasonAdapter.UnStarReasonViewHolder> {

	private final List<UnstarReasonBean> unstarReasonList = new ArrayList<>();
	private final Context mContext;

	public UnStarReasonAdapter(Context context) {
		this.mContext = context;
	}

	/**
	 * Only the list is copied; the beans are shared, so check flags changed here are seen by
	 * whoever holds them.
	 */
	public void setUnStarReasonDataList(List<UnstarReasonBean> unstarReasonDataList) {
		unstarReasonList.clear();
		unstarReasonList.addAll(unstarReasonDataList);
		notifyDataSetChanged();
	}

	public List<UnstarReasonBean> getUnstarReasonList() {
		return unstarReasonList;
	}

	@Override
	public UnStarReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_unstar_reason, parent, false);
		return new UnStarReasonViewHolder(view);
	}

	@Override
	public void onBindViewHolder(UnStarReasonViewHolder holder, final int position) {
		holder.cb_reason.setText(unstarReasonList.get(position).getName());
		holder.cb_reason.setChecked(unstarReasonList.get(position).isCheck());
		// Toggles from the bean's flag, not the box's, so box and bean end up equal; for example,
		// an unchecked reason becomes checked in both.
		holder.cb_reason.setOnClickListener(view -> {
			boolean check = unstarReasonList.get(position).isCheck();
			holder.cb_reason.setChecked(!check);
			unstarReasonList.get(position).setCheck(!check);
			// Reports the click to Sensors Analytics auto-tracking.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
	}

	@Override
	public int getItemCount() {
		return unstarReasonList.size();
	}

	public class UnStarReasonViewHolder extends RecyclerView.ViewHolder {

		CheckBox cb_reason;

		public UnStarReasonViewHolder(View itemView) {
			super(itemView);
			cb_reason = itemView.findViewById(R.id.cb_reason);
		}
	}
}
