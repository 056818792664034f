/*
 * Holds the followed-teacher list response: a course order id, class-tool fields, the followed
 * teachers and the teachers listed in diateachers. The fragment reads the two lists; it passes the
 * teacher names from diateachers into a dialog and flips the followed flag on teacher rows after
 * follow or unfollow results. Accessors only, with no validation, so any list stays null until it
 * is set.
 */
package com.syvotix.apps.morderclasses.vip;

import java.util.List;

public class MyFollowTeacherBean {

	private int coid;
	private int classtool;
	private String classtoolstring;
	private List<TeachersBean> teachers;
	private List<LeavinTeacher> diateachers;

	public int getCoid() {
		return coid;
	}

	public void setCoid(int coid) {
		this.coid = coid;
	}

	public int getClasstool() {
		return classtool;
	}

	public void setClasstool(int classtool) {
		this.classtool = classtool;
	}

	public String getClasstoolstring() {
		return classtoolstring;
	}

	public void setClasstoolstring(String classtoolstring) {
		this.classtoolstring = classtoolstring;
	}

	public List<TeachersBean> getTeachers() {
		return teachers;
	}

	public void setTeachers(List<TeachersBean> teachers) {
		this.teachers = teachers;
	}

	public List<LeavinTeacher> getDiateachers() {
		return diateachers;
	}

	public void setDiateachers(List<LeavinTeacher> diateachers) {
		this.diateachers = diateachers;
	}

	/**
	 * One row of the followed list. The fragment sets followed after a follow or unfollow result
	 * event, then tells the adapter that the row changed.
	 */
	public static class TeachersBean {

		/**
		 * Typed as Object, so these two fields accept a value of any type without conversion.
		 */
		private Object state;
		private Object healthscore;
		/**
		 * Starts false until it is set.
		 */
		private boolean followed;
		private int bookstate;
		private String bookreason;
		private int tuid;
		private String fullname;
		private int sex;
		private String avatar;
		private int ClassCount;
		private double Star;
		private int IsSpecialTutor;

		public Object getState() {
			return state;
		}

		public void setState(Object state) {
			this.state = state;
		}

		public Object getHealthscore() {
			return healthscore;
		}

		public void setHealthscore(Object healthscore) {
			this.healthscore = healthscore;
		}

		public boolean isFollowed() {
			return followed;
		}

		public void setFollowed(boolean followed) {
			this.followed = followed;
		}

		public int getBookstate() {
			return bookstate;
		}

		public void setBookstate(int bookstate) {
			this.bookstate = bookstate;
		}

		public String getBookreason() {
			return bookreason;
		}

		public void setBookreason(String bookreason) {
			this.bookreason = bookreason;
		}

		public int getTuid() {
			return tuid;
		}

		public void setTuid(int tuid) {
			this.tuid = tuid;
		}

		public String getFullname() {
			return fullname;
		}

		public void setFullname(String fullname) {
			this.fullname = fullname;
		}

		public int getSex() {
			return sex;
		}

		public void setSex(int sex) {
			this.sex = sex;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public int getClassCount() {
			return ClassCount;
		}

		public void setClassCount(int ClassCount) {
			this.ClassCount = ClassCount;
		}

		public double getStar() {
			return Star;
		}

		public void setStar(double Star) {
			this.Star = Star;
		}

		public int getIsSpecialTutor() {
			return IsSpecialTutor;
		}

		public void setIsSpecialTutor(int IsSpecialTutor) {
			this.IsSpecialTutor = IsSpecialTutor;
		}
	}

	/**
	 * The fragment reads only fullname, joining the names with commas for the dialog.
	 */
	public static class LeavinTeacher {
		private int tuid;
		private String fullname;

		public int getTuid() {
			return tuid;
		}

		public void setTuid(int tuid) {
			this.tuid = tuid;
		}

		public String getFullname() {
			return fullname;
		}

		public void setFullname(String fullname) {
			this.fullname = fullname;
		}
	}
}
