/*
 * Draws one slot row of the booking grid horizontally, with one cell per day taken from the shared
 * TimeBean table. Cell width splits the container or screen width into four or five parts. Each
 * cell shows its HH:mm time and its state, and only available cells accept clicks. A click reports
 * the cell's [row, column] over EventBus. Inside PreClassActivity it is posted as a plain int
 * array after the formatted time is stored on the activity; elsewhere it goes as an
 * UpdateClassPopTimEvent that also carries the time.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.event.UpdateClassPopTimEvent;
import com.syvotix.apps.morderclasses.bookclasses.PreClassActivity;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 对应一排时间的适配器
 */
public class SelectionPeriodTimeTableItemAdapter extends RecyclerView.Adapter<SelectionPeriodTimeTableItemAdapter.TableHolder> implements View.OnClickListener {

	private final SelectionPeriodPresenter.TimeBean[][] mAllTimeBeans;
	private final DateFormat                      dateFormatHour        = new SimpleDateFormat("HH:mm", Locale.CHINA);
	/**
	 * Format of the time string sent out on click.
	 */
	private final DateFormat                      baseAppTimeDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
	private final Context                         mContext;
	private final int                             mRowPosition;
	/**
	 * The row this adapter draws; bind positions index its columns.
	 */
	private final SelectionPeriodPresenter.TimeBean[]                     aRowTimeBean;
	private       ViewGroup                       mViewGroupWidth;

	public SelectionPeriodTimeTableItemAdapter(Context context, SelectionPeriodPresenter.TimeBean[][] allTimeBeans, int rowPosition) {
		mContext = context;
		mAllTimeBeans = allTimeBeans;
		aRowTimeBean = allTimeBeans[rowPosition];
		SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
		mRowPosition = rowPosition;
	}

	public SelectionPeriodTimeTableItemAdapter(Context context, SelectionPeriodPresenter.TimeBean[][] allTimeBeans, int rowPosition, ViewGroup viewGroup) {
		mContext = context;
		mAllTimeBeans = allTimeBeans;
		aRowTimeBean = allTimeBeans[rowPosition];
		mViewGroupWidth = viewGroup;
		SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
		mRowPosition = rowPosition;
	}

	@Override
	public TableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_selection_period_all_time_table_item, parent, false);
		// Screen width is the fallback; a given container's width wins, and that width is 0 if the
		// container has not been laid out yet.
		int width = parent.getContext().getResources().getDisplayMetrics().widthPixels;
		if (mViewGroupWidth != null) {
			width = mViewGroupWidth.getWidth();
		}
		if (inflate != null) {
			ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
			if (layoutParams != null) {
				LogUtils.d("时间:"+mAllTimeBeans.length);

				//列数少于5时一屏显示4个格子,否则显示5个
				if (mAllTimeBeans.length>0&&mAllTimeBeans[0].length<5){
					layoutParams.width=width/4;
				}else {
					layoutParams.width=width/5;
				}
			}
		}
		// Setting the listener makes the view clickable, but setData later resets that from each
		// bean's available flag.
		inflate.setOnClickListener(this);
		return new TableHolder(inflate);
	}

	@Override
	public void onBindViewHolder(TableHolder holder, int position) {
		holder.setData(position);
		// onClick reads this tag as the column index, so it must be set on every bind.
		holder.view.setTag(position);
	}

	@Override
	public int getItemCount() {
		if (mContext instanceof PreClassActivity) {
			// Inside PreClassActivity each row shows all 15 days; other hosts show 4, so their
			// rows need at least 4 columns.
			return 15;
		}
		return 4;
	}

	@Override
	public void onClick(View v) {
		int columPosition = (int) v.getTag();
		SelectionPeriodPresenter.TimeBean serializableTimeBean = aRowTimeBean[columPosition];
		String time = baseAppTimeDateFormat.format(serializableTimeBean.date);
		//把选中的时间和格子位置发送出去
		if (mContext instanceof PreClassActivity) {
			PreClassActivity preClassActivity = (PreClassActivity) mContext;
			if (TextUtils.isEmpty(time)) {
				ToastUtil.showToast("该课程可能已结束了哦");
			} else {
				((PreClassActivity) mContext).SelectTime = time;
				int[] cellPosition = new int[]{mRowPosition, columPosition};
				EventBus.getDefault().post(cellPosition);
			}
		} else {
			UpdateClassPopTimEvent event = new UpdateClassPopTimEvent();
			event.coordinate = new int[]{mRowPosition, columPosition};
			event.time = time;
			EventBus.getDefault().post(event);
		}
		// Records the click with the analytics helper after the event is posted.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * 单个时间格子的ViewHolder
	 */
	class TableHolder extends RecyclerView.ViewHolder {
		CheckedTextView tvHour;
		private final View view;

		TableHolder(View itemView) {
			super(itemView);
			tvHour = itemView.findViewById(R.id.tvHour);
			view = itemView;
		}

		public void setData(int position) {
			SelectionPeriodPresenter.TimeBean timeBean = aRowTimeBean[position];
			view.setClickable(timeBean.available);
			// The checked style applies only to available cells; an unavailable cell loses its
			// background even if isChecked is set.
			if (timeBean.available) {
				if (timeBean.isChecked) {
					tvHour.setBackgroundResource(R.drawable.selector_time_selected);
					tvHour.setTextColor(Color.WHITE);
				} else {
					tvHour.setBackgroundResource(R.drawable.shape_time_clickable2);
					tvHour.setTextColor((int) 0xFF333333L);
				}
			} else {
				tvHour.setBackground(null);
				tvHour.setTextColor(0xFFCCCCCC);
			}
			String s = dateFormatHour.format(timeBean.date);
			tvHour.setText(s);
			// The checked state follows isChecked whatever the availability, keeping the view in
			// step with the bean.
			tvHour.setChecked(timeBean.isChecked);
		}
	}
}
