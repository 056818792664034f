/*
 * Carries booking data between screens as a Serializable extra: a course list, a category name,
 * ids, and web page entries for appointment and class tools. All fields are public. The nested
 * beans implement Serializable as well, since the whole object graph must serialize to be written
 * into an Intent.
 */
package com.syvotix.apps.morderclasses.vip;

import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.model.ItemCourse;

import java.io.Serializable;
import java.util.List;

public class VipBookClassBean implements Serializable {
	/**
	 * 课程列表
	 */
	public List<ItemCourse> OrdersList;
	public boolean IsPopOut;
	public int sid;
	public int catid;
	public int coid;
	//课程类别
	public String catName;
	public int isshuntuser;

	public String subjectname;

	public AppointmentWebBean Appointment;
	public ClassToolsWebBean ClassTools;

	public List<ClasstoolBean> ClassToolslist;

	public static class AppointmentWebBean implements Serializable {
		public String AppointmentPage;
		public String AppointmentTitle;
		public String AppointmentDescribe;
	}

	public static class ClassToolsWebBean implements Serializable {
		public String ClassToolsPage;
		public String ClassToolsTitle;
		public String ClassToolsDescribe;
	}
}
