/*
 * Holds one row of the recent-class teacher list: the teacher's id, name, sex, avatar, class count
 * and whether the user follows them. In the shown code, only the followed flag is changed after
 * loading; the fragment sets it once a follow or unfollow succeeds.
 */
package com.syvotix.apps.morderclasses.vip;

public class RecentClassTeacherBean {
	private long TUID;
	private String FullName;
	private int Sex;
	private String Avatar;
	private boolean Followed;
	private int ClassCount;

	public RecentClassTeacherBean() {
		super();
	}

	public long getTUID() {
		return TUID;
	}

	public void setTUID(long TUID) {
		this.TUID = TUID;
	}

	public String getFullName() {
		return FullName;
	}

	public void setFullName(String fullName) {
		FullName = fullName;
	}

	public int getSex() {
		return Sex;
	}

	public void setSex(int sex) {
		Sex = sex;
	}

	public String getAvatar() {
		return Avatar;
	}

	public void setAvatar(String avatar) {
		Avatar = avatar;
	}

	public boolean isFollowed() {
		return Followed;
	}

	public void setFollowed(boolean followed) {
		Followed = followed;
	}

	public int getClassCount() {
		return ClassCount;
	}

	public void setClassCount(int classCount) {
		ClassCount = classCount;
	}
}
