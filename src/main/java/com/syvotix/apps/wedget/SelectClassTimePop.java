/*
 * A part-shadow popup that lists the time slots marked checked in a two-dimensional TimeBean grid,
 * shown two per row, with a count out of 6 in the title. Tapping a slot's close icon does several
 * things in turn: it unchecks that TimeBean, drops it from the list, refreshes the count and
 * notifies the OnCancleListener. Once no slots remain, the popup dismisses itself.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.morderclasses.bookclasses.timetable.SelectionPeriodPresenter;
import com.syvotix.apps.morderclasses.bookclasses.timetable.SelectionPeriodPresenter.TimeBean;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lions.pkg.R;

public class SelectClassTimePop extends PartShadowPopupView implements View.OnClickListener {

	private final Context              mContext;
	/**
	 * Held by reference, so unchecking an item here changes the same TimeBean objects the caller
	 * passed in.
	 */
	private final SelectionPeriodPresenter.TimeBean[][] data;
	private       RecyclerView         mRecyclerView;
	private       TextView             mTvTitle;
	private       OnCancleListener     mOnListener;

	public interface OnCancleListener {
		void onCanclePopTime();
	}


	public SelectClassTimePop(Context context, SelectionPeriodPresenter.TimeBean[][] times) {
		super(context);
		mContext = context;
		data = times;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		List<TimeBean> timeBeans = new ArrayList<>();
		// Rows and cells are walked in order, so the list keeps the grid's row-by-row order; when
		// nothing is checked, the title reads 0/6.
		for (TimeBean[] time : data) {
			for (TimeBean bena : time) {
				if (bena.isChecked) {
					timeBeans.add(bena);
				}
			}
		}
		mTvTitle.setText("已选择时间(" + timeBeans.size() + "/6)");
		BaseAdapter<TimeBean> adapter = new BaseAdapter<TimeBean>(com.syvotix.talkshowonecloud.R.layout.item_alread_selected_time, timeBeans, mContext) {
			@Override
			protected void convert(ViewHolder helper, final TimeBean item, final int position) {
				TextView tvTime = (TextView) helper.getView(com.syvotix.talkshowonecloud.R.id.tv_time_item);
				// Each slot is shown as month-day, weekday and time; for example, 9 March at 14:30
				// yields the parts 03-09 and 14:30 around the weekday text.
				String hhmm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(item.date);
				String MMdd = new SimpleDateFormat("MM-dd", Locale.CHINA).format(item.date);
				String E = "周" + new SimpleDateFormat("E", Locale.CHINA).format(item.date);
				tvTime.setText(MMdd + " " + E + " " + hhmm);
				helper.getView(com.syvotix.talkshowonecloud.R.id.iv_close_time).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The shared TimeBean is unchecked before the list changes, so the caller
						// already sees the new state when the listener runs.
						item.isChecked = false;
						timeBeans.remove(position);
						notifyDataSetChanged();
						mTvTitle.setText("已选择时间(" + timeBeans.size() + "/6)");
						if (mOnListener != null) {
							mOnListener.onCanclePopTime();
						}
						// When nothing is left selected, the popup closes itself.
						if (timeBeans.size() == 0) {
							dismiss();
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}
		};
		mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setAdapter(adapter);
	}

	/**
	 * Two dates count as the same day when era, year and day of year all match in the default
	 * calendar and time zone. A null on either side returns false.
	 */
	public static boolean sameDate(Date d, Date d1) {
		if (d == null || d1 == null) {
			return false;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		Calendar c1 = Calendar.getInstance();
		c1.setTime(d1);
		return c.get(Calendar.ERA) == c1.get(Calendar.ERA) &&
				c.get(Calendar.YEAR) == c1.get(Calendar.YEAR) &&
				c.get(Calendar.DAY_OF_YEAR) == c1.get(Calendar.DAY_OF_YEAR);
	}

	@Override
	protected int getImplLayoutId() {
		return com.syvotix.talkshowonecloud.R.layout.pop_select_class_time;
	}

	@Override
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);

	}

	public SelectClassTimePop setOnCanClassTime(OnCancleListener onListener) {
		mOnListener = onListener;
		return this;
	}
}
