/*
 * A view model for a push-reminder settings screen that loads the user's reminder switches from
 * the server, builds the rows to show, and sends back whatever the user toggled. initStates fills
 * a default state for each reminder title and requests the saved states, overlaying any it
 * receives. In onEnd it builds the row list with Item2MsgSetting.from and posts it over EventUtil.
 * Each switch row's click handler flips the row and writes a {RemingType, Status} entry into the
 * shared changes map. submitRemindSettings sends those entries as one JSON array, and onResume
 * resyncs the first row with the system notification setting.
 */
package com.syvotix.push.pkg.msg;

import android.app.Application;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.push.export.msg.ItemStatusPushremind;
import com.syvotix.push.export.msg.NewItemStausPushBean;
import com.syvotix.push.export.msg.UpdatePushBean;
import com.syvotix.push.pkg.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMMsg extends BaseVMChild {
	/**
	 * Last list built in onEnd; index 0 is always the system-notification row, which onResume
	 * relies on.
	 */
	private List<Item2MsgSetting> list;
	/**
	 * Pending toggles keyed by row title, so toggling the same row again overwrites its entry and
	 * only the latest state is sent.
	 */
	private Map<String, Map<String, Integer>> changes;
	/**
	 * Event key posted with a row's index inside its group's child list.
	 */
	public static final String update2nd = "updateClass";
	/**
	 * Event key posted with a top-level index: 0 from setOpenPush for the notification row, 1 from
	 * the personal-push row.
	 */
	public static final String updateOne = "updateOne";

	public VMMsg(Application application) {
		super(application);

	}

	/**
	 * Every default has Status 1, so any reminder the server does not return shows as switched on.
	 * The VIP check decides which titles get entries, and it must match the rows that from
	 * creates.
	 */
	void initStates() {
		Map<String, ItemStatusPushremind> map = new HashMap<>();
		map.put(Item2MsgSetting.personalPush,
				new ItemStatusPushremind(26, 1));
		map.put(Item2MsgSetting.classBefore10min,
				new ItemStatusPushremind(33, 1));
		map.put(Item2MsgSetting.classBefore3h,
				new ItemStatusPushremind(32, 1));
		map.put(Item2MsgSetting.openCtake,
				new ItemStatusPushremind(38, 1));

		map.put(Item2MsgSetting.classAfterReview,
				new ItemStatusPushremind(UserUtils.isVip() ? 43 : 35, 1));
		if (UserUtils.isVip()) {
			map.put(Item2MsgSetting.classAfterComment,
					new ItemStatusPushremind(47, 1));
			map.put(Item2MsgSetting.classAfterReport,
					new ItemStatusPushremind(8888, 1));
			map.put(Item2MsgSetting.teacherQuit,
					new ItemStatusPushremind(42, 1));
			map.put(Item2MsgSetting.teacherUpdateClass,
					new ItemStatusPushremind(41, 1));
		} else {
			map.put(Item2MsgSetting.classAfterTryReport,
					new ItemStatusPushremind(37, 1));
		}
		// The request body is an empty map passed through URLUtils.addSign.
		HashMap<String, String> m = new HashMap<>();
		HttpUtil.postURLPrimarySchool("PrimarySchool_GetUserRemindStatusList",
				(HashMap<String, String>) URLUtils.addSign(m),
				new CallBackForRetrofitChild<NewItemStausPushBean>() {


					@Override
					protected void onNullData() {
					}

					@Override
					public void onEnd() {
						// The list is built here with the map as it stands after any overlay.
						// getStatus empties the pending-change map, so toggles recorded against an
						// earlier list are dropped.
						EventUtil.getInstance().post("PrimarySchool_GetUserRemindStatusList", list = Item2MsgSetting.from(getStatus(), map));
					}

					@Override
					public void onSucceed(NewItemStausPushBean data) {
						super.onSucceed(data);
						// A null or empty remind list goes to onNullData, which does nothing, so
						// the defaults stay in place.
						if (data.getJGPushRemindList() != null && data.getJGPushRemindList().size() > 0) {
							for (int i = 0; i < data.getJGPushRemindList().size(); i++) {
								ItemStatusPushremind itemStatusPushremind = data.getJGPushRemindList().get(i);
								// A server entry replaces the default object under its title, so
								// the row later takes both its status and its RemindType from the
								// server. Types not listed here are ignored.
								switch (itemStatusPushremind.RemindType) {
									case 26://个性化推送
										map.put(Item2MsgSetting.personalPush, itemStatusPushremind);
										break;
									case 33:
										//课前10提醒
										map.put(Item2MsgSetting.classBefore10min, itemStatusPushremind);
										break;
									case 32:
										// 课前 3小时
										map.put(Item2MsgSetting.classBefore3h, itemStatusPushremind);
										break;
									case 38:
										// 公开
										map.put(Item2MsgSetting.openCtake, itemStatusPushremind);
										break;
									case 37:
										// 试课提醒
										map.put(Item2MsgSetting.classAfterTryReport, itemStatusPushremind);
										break;
									// Types 35 and 43 fall through to the same review row, and 44
									// and 45 likewise share the report row.
									case 35:
										//普通课后复习提醒
									case 43:
										//vip课后复习提醒
										map.put(Item2MsgSetting.classAfterReview, itemStatusPushremind);
										break;
									case 44:
									case 45:
										//学习报告
										map.put(Item2MsgSetting.classAfterReport, itemStatusPushremind);
										break;
									case 47:
										//课程评价提醒
										map.put(Item2MsgSetting.classAfterComment, itemStatusPushremind);
										break;
									case 41:
										//教师更新提醒
										map.put(Item2MsgSetting.teacherUpdateClass, itemStatusPushremind);
										break;
									case 42:
										//教师离职提醒
										map.put(Item2MsgSetting.teacherQuit, itemStatusPushremind);
										break;


								}

							}
						} else {
							onNullData();
						}
					}



					@Override
					public void onFailur(String... message) {

					}

					@Override
					public void cantRequest(int... permission) {

					}
				});
	}

	/**
	 * Returns the same map instance on every call and only clears it. Click handlers made for
	 * earlier lists still hold that instance, so they keep writing into the live map.
	 */
	private Map<String, Map<String, Integer>> getStatus() {
		if (changes != null && !changes.isEmpty()) {
			changes.clear();
		}
		return changes == null ? changes= new HashMap<>() : changes;
	}

	/**
	 * Does nothing when no toggle was recorded. Only the map's values are sent, one object per
	 * title. For example, if personal push starts on and is tapped twice, it still sends
	 * {RemingType: 26, Status: 1}. The map is not cleared after sending.
	 */
	void submitRemindSettings() {
		if (changes == null || changes.isEmpty()) return;
		List<Map<String, Integer>> list = new ArrayList<>();
		for (Map.Entry<String, Map<String, Integer>> entry : changes.entrySet()) {
			list.add(entry.getValue());
		}
		String json = GsonUtils.toJson(list);
		HashMap<String, String> map = new HashMap<>();
		map.put("UserRemindJson", json);
		HttpUtil.postURLPrimarySchool("PrimarySchool_UpdateUserRemindStatus",
				(HashMap<String, String>) URLUtils.addSign(map),
				new CallBackForRetrofitChild<UpdatePushBean>() {



					@Override
					public void onNullData() {

					}

					@Override
					public void onEnd() {

					}



					@Override
					public void onSucceed(UpdatePushBean data) {
						super.onSucceed(data);

					}

					@Override
					public void onElseCode(int code, String message) {

					}

					@Override
					public void onFailur(String... message) {

					}

					@Override
					public void cantRequest(int... permission) {

					}
				});
	}

	/**
	 * Lets the notification row reflect a change the user made in system settings after leaving
	 * through that row's click.
	 */
	void onResume() {
		if (list == null || list.isEmpty()) return;
		list.get(0).setOpenPush();
	}

	/**
	 * One settings row. It is either a switch, whose bg is the on or off icon, or a navigation row
	 * with an arrow icon whose child rows sit in datas and are opened by ASwitches.start.
	 */
	static class Item2MsgSetting {
		/**
		 * These titles are the keys of the state map and the changes map. from looks up the map
		 * with literal strings equal to them, so any text change must be made in both places.
		 */
		static final String all = "接受新消息通知";
		static final String personalPush = "个性化推送提醒";
		static final String classBefore3h = "课前3小时提醒";
		static final String classBefore10min = "课前10分钟提醒";
		static final String openCtake = "公开课上课提醒";
		static final String classAfterReview = "课后复习提醒";
		static final String classAfterTryReport = "试课报告提醒";
		static final String classAfterReport = "周报/学习报告提醒";
		static final String classAfterComment = "课程评价提醒";
		static final String teacherQuit = "外教老师离职提醒";
		static final String teacherUpdateClass = "外教老师时间更新提醒";
		String title;
		private CharSequence hint;
		int bg;
		boolean open;
		private int remindType;
		private int type;
		private List<Item2MsgSetting> datas;

		public List<Item2MsgSetting> getDatas() {
			return datas;
		}

		public void setDatas(List<Item2MsgSetting> datas) {
			this.datas = datas;
		}

		public Item2MsgSetting(String title) {
			this.title = title;
			bg = R.drawable.arrow_right;
		}

		/**
		 * Used only for the notification row. It has no remindType and never writes to the changes
		 * map.
		 */
		public Item2MsgSetting(String title, boolean isOpen) {
			this.title = title;
			this.open = isOpen;
			bg = isOpen ? R.mipmap.push_switch_on : R.mipmap.push_switch_off;
		}

		public Item2MsgSetting(String title, CharSequence hint, ItemStatusPushremind data) {
			this(title, data);
			setHint(hint);
		}

		/**
		 * data must not be null. It is found in the map by title, so initStates must have put an
		 * entry for that title.
		 */
		public Item2MsgSetting(String title, ItemStatusPushremind data) {
			this.title = title;
			// Only Status 1 counts as on, and any other value shows as off.
			this.open = data.Status == 1;
			bg = open ? R.mipmap.push_switch_on : R.mipmap.push_switch_off;
			this.remindType = data.RemindType;
		}


		View.OnClickListener mClickListener;

		private void setHint(CharSequence hint) {
			this.hint = hint;
		}

		/**
		 * Rows are added in a fixed order: notification, personal push, before-class group,
		 * after-class group, then the teacher group for VIP users only. The indices posted by the
		 * click handlers match these positions.
		 */
		public static List<Item2MsgSetting> from(Map<String, Map<String, Integer>> status, Map<String, ItemStatusPushremind> map) {
			List<Item2MsgSetting> list = new ArrayList<>();
			Item2MsgSetting all = new Item2MsgSetting(Item2MsgSetting.all, NotificationUtils.areNotificationsEnabled());
			all.setOnlickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Turning notifications off first asks for confirmation through SwitchPop, and
					// turning them on does not. Both paths only open the app's system settings
					// page, and the row's state is updated later by onResume.
					if (all.open) {
						SwitchPop.opSwitchOFF(new OnConfirmListener() {
							@Override
							public void onConfirm() {
								sure();
							}
						});
					} else {
						sure();
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}

				void sure() {
					PermissionUtils.launchAppDetailsSettings();
				}
			});
			list.add(all);
			Item2MsgSetting personal = new Item2MsgSetting(Item2MsgSetting.personalPush, map.get("个性化推送提醒"));
			personal.setOnlickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					personal.setOpen(status);
					EventUtil.getInstance().post(updateOne, 1);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			list.add(personal);
			Item2MsgSetting beforeManage = new Item2MsgSetting("课前提醒管理");
			beforeManage.setOnlickListener(v -> {
				ASwitches.start(beforeManage);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			});
			List<Item2MsgSetting> beforeChildren = new ArrayList<>();
			SpannableString hint = new SpannableString("提醒范围是6:15-23:45的课程");
			// The spans split the hint by character index. Indices 0–5 cover "提醒范围是" in grey, 5–15
			// cover the ten characters "6:15-23:45" in red, and the rest is grey.
			hint.setSpan(new ForegroundColorSpan(Color.parseColor("#FF575960")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			hint.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC1821")), 5, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			hint.setSpan(new ForegroundColorSpan(Color.parseColor("#FF575960")), 15, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			Item2MsgSetting before3h = new Item2MsgSetting(Item2MsgSetting.classBefore3h, hint, map.get("课前3小时提醒"));
			before3h.setOnlickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					before3h.setOpen(status);
					// 0, 1 and 2 are the positions of the 3-hour, 10-minute and open-class rows in
					// beforeChildren.
					EventUtil.getInstance().post(update2nd, 0);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			beforeChildren.add(before3h);
			Item2MsgSetting before10min = new Item2MsgSetting(Item2MsgSetting.classBefore10min, map.get("课前10分钟提醒"));

			before10min.setOnlickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					before10min.setOpen(status);
					EventUtil.getInstance().post(update2nd, 1);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			beforeChildren.add(before10min);
			Item2MsgSetting openClass = new Item2MsgSetting(Item2MsgSetting.openCtake, map.get("公开课上课提醒"));
			openClass.setOnlickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openClass.setOpen(status);
					EventUtil.getInstance().post(update2nd, 2);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			beforeChildren.add(openClass);
			beforeManage.setDatas(beforeChildren);
			list.add(beforeManage);
			Item2MsgSetting afterManage = new Item2MsgSetting("课后提醒管理");
			afterManage.setOnlickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ASwitches.start(afterManage);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			List<Item2MsgSetting> afterChildren = new ArrayList<>();
			// The first after-class row is the trial-report reminder for non-VIP users and the
			// course-comment reminder for VIP users. Either way it posts index 0.
			Item2MsgSetting afterFirst;
			if (!UserUtils.isVip()) {
				afterFirst = new Item2MsgSetting(Item2MsgSetting.classAfterTryReport, map.get("试课报告提醒"));
			} else {
				afterFirst = new Item2MsgSetting(Item2MsgSetting.classAfterComment, map.get("课程评价提醒"));
			}
			afterFirst.setOnlickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					afterFirst.setOpen(status);
					EventUtil.getInstance().post(update2nd, 0);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			afterChildren.add(afterFirst);
			Item2MsgSetting afterReview = new Item2MsgSetting(Item2MsgSetting.classAfterReview, map.get("课后复习提醒"));
			afterReview.setOnlickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					afterReview.setOpen(status);
					// The index is looked up at click time, so it follows the row's actual
					// position (1 here).
					EventUtil.getInstance().post(update2nd, afterChildren.indexOf(afterReview));
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			afterChildren.add(afterReview);
			// The report row exists only for VIP users, for whom initStates puts a
			// classAfterReport entry.
			if (UserUtils.isVip()) {
				Item2MsgSetting afterReport = new Item2MsgSetting(Item2MsgSetting.classAfterReport, map.get("周报/学习报告提醒"));
				afterReport.setOnlickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						afterReport.setOpen(status);
						EventUtil.getInstance().post(update2nd, afterChildren.indexOf(afterReport));
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				afterChildren.add(afterReport);
			}
			afterManage.setDatas(afterChildren);
			list.add(afterManage);
			if (UserUtils.isVip()) {
				Item2MsgSetting teacherManage = new Item2MsgSetting("外教老师提醒管理");
				teacherManage.setOnlickListener(v -> {
					ASwitches.start(teacherManage);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				});
				List<Item2MsgSetting> teacherChildren = new ArrayList<>();
				SpannableString quitHint = new SpannableString("学生名下或关注的老师离职时提醒");
				quitHint.setSpan(new ForegroundColorSpan(Color.parseColor("#FF696B71")), 0, quitHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				Item2MsgSetting quitItem = new Item2MsgSetting(Item2MsgSetting.teacherQuit, quitHint, map.get("外教老师离职提醒"));
				quitItem.setOnlickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						quitItem.setOpen(status);
						EventUtil.getInstance().post(update2nd, teacherChildren.indexOf(quitItem));
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				teacherChildren.add(quitItem);
				SpannableString updateHint = new SpannableString("学生名下或关注的老师放课时提醒");
				updateHint.setSpan(new ForegroundColorSpan(Color.parseColor("#FF696B71")), 0, updateHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				Item2MsgSetting updateItem = new Item2MsgSetting(Item2MsgSetting.teacherUpdateClass, updateHint, map.get("外教老师时间更新提醒"));
				updateItem.setOnlickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						updateItem.setOpen(status);
						EventUtil.getInstance().post(update2nd, teacherChildren.indexOf(updateItem));
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				teacherChildren.add(updateItem);
				teacherManage.setDatas(teacherChildren);
				list.add(teacherManage);

			}
			return list;
		}

		/**
		 * XOR with true flips the flag. The icon is then chosen to match the new state.
		 */
		private void setOpen() {
			open ^= true;
			if (open) {
				bg = R.mipmap.push_switch_on;
			} else {
				bg = R.mipmap.push_switch_off;
			}
		}

		/**
		 * Reads the live system permission instead of flipping, then posts updateOne with index 0
		 * so the notification row is redrawn.
		 */
		public void setOpenPush() {
			open = NotificationUtils.areNotificationsEnabled();
			if (open) {
				bg = R.mipmap.push_switch_on;
			} else {
				bg = R.mipmap.push_switch_off;
			}
			EventUtil.getInstance().post(updateOne, 0);
		}

		/**
		 * Flips first so the recorded Status (1 or 0) is the new state. The entry is stored under
		 * the title, replacing any earlier toggle of this row.
		 */
		private void setOpen(Map<String, Map<String, Integer>> map) {
			setOpen();
			HashMap<String, Integer> integerMap = new HashMap<>();
			integerMap.put("RemingType", remindType);
			integerMap.put("Status", open ? 1 : 0);
			map.put(title, integerMap);
		}

		/**
		 * The stored listener is handed out by getOnClickListener, and rows without one return
		 * null there.
		 */
		private void setOnlickListener(View.OnClickListener onclickListener) {
			this.mClickListener = onclickListener;
		}

		public String getTitle() {
			return title;
		}

		public View.OnClickListener getOnClickListener() {
			return mClickListener;
		}

		public int getBg() {
			return bg;
		}

		public CharSequence getHint() {
			return hint;
		}
	}
}
