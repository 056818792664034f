/*
 * Builds and fills the booking grid of 30-minute slots, with one row per slot starting at 06:00
 * today and one column per day across 15 days, and tells SelectionPeriodFragment which cells can
 * be picked. initData must run first: it creates mTwoWeeksDate and mTimeBeanTable, which the later
 * steps read and change in place before asking the fragment to redraw. loadData then takes one of
 * two paths, chosen by the activity. When a course table is ordered, it asks the server for a
 * teacher's details and opens only the returned class times. Otherwise it opens every cell except
 * today's slots that have already started.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import com.syvotix.apps.bean.NewTeachDetailBean;
import com.syvotix.apps.bean.TopDateBean;
import com.syvotix.apps.morderclasses.bookclasses.PreClassActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit2.Callback;

public class SelectionPeriodPresenter {


	private static final String TAG = "SelectionPeriodPresente";
	private final String NETWORK_ERROR = "数据异常，请稍后重试或联系客服";
	private final String NETWORK_NULL = "半月内暂无可选时间";
	private final SelectionPeriodFragment selectionPeriodFragment;
	private final PreClassActivity         mPreClassActivity;
	/**
	 * Indexed [slot row][day column]; cell [i][j] starts at day 0 06:00 plus j days plus 30*i
	 * minutes, e.g. [2][1] is tomorrow at 07:00.
	 */
	TimeBean[][]              mTimeBeanTable;
	/**正半月的日期*/
	private        ArrayList<TopDateBean> mTwoWeeksDate;

	public SelectionPeriodPresenter(SelectionPeriodFragment selectionPeriodFragment) {
		this.selectionPeriodFragment = selectionPeriodFragment;
		this.mPreClassActivity = (PreClassActivity) selectionPeriodFragment.getActivity();
	}

	void initData() {
		// The 15 columns match the 15 header dates built next; the row count comes from the
		// fragment's constant.
		mTimeBeanTable = new TimeBean[SelectionPeriodFragment.EVERY_COURSE_COUNT][15];
		// Order matters: initTimeBean reads mTwoWeeksDate.get(0), so the dates must exist before
		// the cells are built.
		createTitleDateInfo();
		initTimeBean();

		selectionPeriodFragment.initTitle(mTwoWeeksDate);
		selectionPeriodFragment.initTimeTable(mTimeBeanTable);
	}

	/**
	 * 从今天06:00起,创建连续15天的日期
	 */
	private void createTitleDateInfo() {
		Date currentData= new Date();
		String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(currentData);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		try {
			// If parsing fails, currentData keeps the exact current time, and every slot is then
			// measured from that time instead of 06:00.
			currentData = sdf.parse(format+" 06:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		mTwoWeeksDate = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentData);
		TopDateBean addData = new TopDateBean();
		addData.mDate=currentData;
		mTwoWeeksDate.add(addData);
		// Fourteen more days after the first give 15 entries, one per table column.
		for (int i = 0; i < 14; i++) {
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			TopDateBean data = new TopDateBean();
			data.mDate = calendar.getTime();
			mTwoWeeksDate.add(data);
		}
	}

	/**
	 * 以第一天的日期为起点填充时间表:
	 * 每一列往后加一天,每一行往后加30分钟
	 */
	private void initTimeBean() {
		Calendar calendar =  Calendar.getInstance();
		calendar.setTime(mTwoWeeksDate.get(0).mDate);

		Calendar rowTime = Calendar.getInstance();
		Calendar itemTime =  Calendar.getInstance();

		rowTime.setTime(calendar.getTime());
		for (int i = 0; i < mTimeBeanTable.length; i++) {
			// Each row restarts from its own slot time, so the day steps taken across the previous
			// row do not carry over.
			itemTime.setTime(rowTime.getTime());
			for (int j = 0; j < mTimeBeanTable[i].length; j++) {
				TimeBean itemBean = new TimeBean();
				itemBean.date = itemTime.getTime();
				mTimeBeanTable[i][j] = itemBean;
				// Calendar day arithmetic keeps the local clock time, so every cell in a row shows
				// the same hour of day.
				itemTime.add(Calendar.DAY_OF_MONTH, 1);
			}
			rowTime.add(Calendar.MINUTE, 30);
		}
	}

	public void loadData() {
		//如果无套餐 ,直接返回
		if (UserUtils.getCoid()==0 && cantRequestbyzerocoid()) {
			ToastUtils.showLong(R.string.choosecoursefirst);
			selectionPeriodFragment.dismissProgressDialog();
			return;
		}
		// 判断是先选中老师,然后加载时间对应的老师都有空.还是先加载可约时间,然后能够约课的老师都有那些
		if (mPreClassActivity.isCourseTableOrdered()) {
			teacherFirstTimeSecond();
		}else{
			timeFirstTeacherSecond();
		}
	}

	private Callback                     cTeacherThenTime;
	private CallBackForRetrofitChild cTimeThenTeacher;

	/**
	 * 先选时间,然后加载可约的老师
	 */
	private void timeFirstTeacherSecond() {

		Date currentData = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
		String startDate = sdf.format(currentData);

		Calendar calendar = new GregorianCalendar();
		calendar.setTime(currentData);
		calendar.add(Calendar.DATE, 14);
		Date currentDatePlus = calendar.getTime();
		String endDate = sdf.format(currentDatePlus);

		HashMap<String, String> params = new HashMap<>();

		// Repeats the loadData guard; in a debug configuration a missing course id throws instead
		// of only showing the toast.
		if (UserUtils.getCoid()==0 && cantRequestbyzerocoid()) {
			ToastUtils.showLong(R.string.choosecoursefirst);
			if (ConfigsCommon.isOpenWhenDebug()) {
				throw new IllegalArgumentException("无套餐ID");
			}
		}

		// No request is made on this path: all cells are opened locally, and today's past slots
		// are closed.
		updateAllTimeBeans();
		if (selectionPeriodFragment != null) {
			selectionPeriodFragment.dismissProgressDialog();
		}
	}


	private void teacherFirstTimeSecond() {

		HashMap<String,String> map = new HashMap<>();

		if (UserUtils.getCoid()==0 && cantRequestbyzerocoid()) {
			ToastUtils.showLong(R.string.choosecoursefirst);
			if (ConfigsCommon.isOpenWhenDebug()) {
				throw new IllegalArgumentException("无套餐ID");
			}
		}
		// COID and TUID are signed together by URLUtils.addSign before the post.
		map.put("COID",String.valueOf(UserUtils.getCoid()));
		try {
			// The teacher id is read from the hosting activity through the fragment; if that
			// fails, debug builds rethrow and other builds send the request without TUID.
			map.put("TUID", String.valueOf(((PreClassActivity) selectionPeriodFragment.getActivity()).tuid));

		}catch (Exception e){
			if (ConfigsCommon.isOpenWhenDebug()) {
				throw e;
			}
			e.printStackTrace();
		}

		HttpUtil.postURLAppointment("GetTeacherDetails",(HashMap<String, String>) URLUtils.addSign(map),new CallBackForRetrofitChild<NewTeachDetailBean>(){

			@Override
			protected void onElseCode(int code, String msg) {
				super.onElseCode(code, msg);
				// Code 101 closes the hosting activity, ending the booking screen.
				if (code == 101) {
					selectionPeriodFragment.getActivity().finish();
				}
			}

			@Override
			protected void onSucceed(NewTeachDetailBean mNewTeachBean) {
				super.onSucceed(mNewTeachBean);
				selectionPeriodFragment.mNewTeachBean = mNewTeachBean;
				selectionPeriodFragment.updateTeacherDetailView(mNewTeachBean.tacherinfo);
				selectionPeriodFragment.updateGetTeacherBtn(mNewTeachBean.isorder);

				if (mNewTeachBean!=null&&mNewTeachBean.classtimes != null) {
					// Only times that parse and land exactly on a grid cell open that cell; an
					// empty set leaves the grid unchanged.
					HashSet<Date> dateTimes = getDataSet(mNewTeachBean.classtimes);
					if (dateTimes == null || dateTimes.isEmpty()) {
					}else{
						updateTimeBeans(dateTimes);
					}
				}
				// A non-zero isorder sets isGetTeacher on the fragment.
				selectionPeriodFragment.isGetTeacher= selectionPeriodFragment.mNewTeachBean.isorder!=0;
			}

			@Override
			public void onEnd() {
				selectionPeriodFragment.dismissProgressDialog();
			}

			@Override
			public void onFailur(String... strings) {
			}

			@Override
			public void cantRequest(int... ints) {

			}
		});
	}

	/**
	 * Opens each cell whose start equals a server time to the millisecond, so a time such as 07:15
	 * matches no cell, and cells are never closed here. Then flags each header date that shares a
	 * calendar day with any server time, and refreshes both the grid and the header.
	 */
	private void updateTimeBeans(HashSet<Date> dateTimes) {
		for (Date date : dateTimes) {
			for (int i = 0; i < mTimeBeanTable[0].length; i++) {
				for (int j = 0; j < mTimeBeanTable.length; j++) {
					if (mTimeBeanTable[j][i].date.getTime() == date.getTime()) {
						mTimeBeanTable[j][i].available = true;
					}
				}
			}
		}

		for (int i = 0; i < mTwoWeeksDate.size(); i++) {
			Date twoWeeksDate= mTwoWeeksDate.get(i).mDate;
			for (Date date : dateTimes) {
				if (sameDate(date, twoWeeksDate)) {
					mTwoWeeksDate.get(i).isHasClass=true;
					break;
				}
			}
		}

		selectionPeriodFragment.updateTimeTable();
		selectionPeriodFragment.updateTopTimeTable();
	}


	/**
	 * 重置可约的时间
	 */
	public void updateAllTimeBeans() {
			// Columns are the outer loop and rows the inner one; every cell becomes available,
			// then only column 0 (today) is checked against the clock.
			for (int i = 0; i < mTimeBeanTable[0].length; i++) {
				for (int j = 0; j < mTimeBeanTable.length; j++) {
					//让所有格子变成可点击的状态
					mTimeBeanTable[j][i].available=true;
					//第一列(今天)的格子循环一遍,看看要把哪些设置成禁止点击的
					if (i == 0) {
						//当前的时间
						long currentTimeMillis = System.currentTimeMillis();
						Date currentDate = new Date(currentTimeMillis);
						mTimeBeanTable[j][0].available=true;
						//拿到表格子的日期
						Date itemTime = mTimeBeanTable[j][0].date;
						//格式化当前表格子的日期
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						// The fixed-width, zero-padded pattern makes string order equal time
						// order, so compareTo works as a time comparison.
						String format = sdf.format(itemTime);
						String format1 = sdf.format(currentDate);
						// 比较它们
						int x = format1.compareTo(format);
						// 今天已经过去的时间段设置成不可点击的
						if (x > 0) {
							// For example, at 07:10 the 06:00, 06:30 and 07:00 slots close and the
							// 07:30 slot stays open.
							mTimeBeanTable[j][i].available = false;
						}
					}
				}
			}
	}




	public boolean sameDate(Date date0, Date date1) {
		boolean result = false;
		if (date0 != null && date1 != null) {
			Calendar cal0 = Calendar.getInstance();
			cal0.setTime(date0);
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(date1);
			// Compares year, month and day in the default time zone and ignores the clock time; a
			// null argument gives false.
			result = cal0.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) && cal0.get(Calendar.MONTH) == cal1.get(Calendar.MONTH) && cal0.get(Calendar.DAY_OF_MONTH) == cal1.get(Calendar.DAY_OF_MONTH);
		}

		return result;
	}


	/**
	 * One grid cell: date is the slot start, available decides whether it can be clicked, and
	 * isChecked marks the user's pick; the item adapter reads both flags when drawing.
	 */
	public static class TimeBean {
		public Date    date;
		public String  timeString;
		public boolean available;
		public boolean isChecked;
	}

	private HashSet<Date> getDataSet(List<String> objs) {
		ArrayList<Long> mlist =new ArrayList<>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		try {
			for (String str : objs) {
				// Expects "yyyy-MM-dd HH:mm"; a parse failure ends the loop, so strings before it
				// are kept and the rest are dropped.
				mlist.add(sdf.parse(str).getTime());
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Collections.sort(mlist);
		// Equal times collapse into one entry in the set.
		HashSet<Date> mDateSet = new HashSet<>();
		for (Long aLong : mlist) {
			mDateSet.add(new Date(aLong));
		}
		return mDateSet;
	}

	private boolean cantRequestbyzerocoid() {
		// Always true, so each zero-course-id check depends only on getCoid().
		return true;
	}


}
