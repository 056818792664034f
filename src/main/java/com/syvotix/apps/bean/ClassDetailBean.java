/*
 * Holds one class record's details: teacher data, time, tool strings, score, record id and a
 * comment list, mostly through getters and setters.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class ClassDetailBean
{
	private String TName;//教师姓名
	private String ConfuserPwd;//教室标记（时间秒数前7位）
	private String classtime;//上课时间
	private String class_tool;//后台用上课工具字段
	/**
	 * Separate from class_tool; the two strings are stored and read independently.
	 */
	private String ClassTool;//上课工具 后台约课传过来的英文字符串
	private String ListSub;//上课内容
	private String Score;//教师分数
	private String UserAccount;//教师账户
	private int CLID;//上课记录
	private int Sex;//教师性别 0-女  1--男
	private int Tuid;//教师id
	private int IsShow;//0没评价  1有评价

	/**
	 * A long, unlike the int ids above.
	 */
	private long Serial;
	/**
	 * Has a getter but no setter in this class, so it keeps 0 unless assigned some other way.
	 */
	private int toolType; //课堂类型: 0=小班课, 1=一对一, 2=班课, 3=VIP学习, 4=多人口语,
	//  5=视频面授, 6=MooMoo, 10=一对一试听, 11=班课试听, 12=初级班课

	public int getToolType() {
		return toolType;
	}

	public int getTuid() {
		return Tuid;
	}

	public void setTuid(int tuid) {
		Tuid = tuid;
	}

	public String getTName() {
		return TName;
	}

	public void setTName(String tName) {
		TName = tName;
	}

	public int getSex() {
		return Sex;
	}

	public void setSex(int sex) {
		Sex = sex;
	}

	public String getScore() {
		return Score;
	}

	public void setScore(String score) {
		Score = score;
	}

	public String getListSub() {
		return ListSub;
	}

	public void setListSub(String listSub) {
		ListSub = listSub;
	}

	public String getClassTool() {
		return ClassTool;
	}

	public void setClassTool(String classTool) {
		ClassTool = classTool;
	}

	public String getClasstime() {
		return classtime;
	}

	public void setClasstime(String classtime) {
		this.classtime = classtime;
	}

	public int getCLID() {
		return CLID;
	}

	public void setCLID(int CLID) {
		this.CLID = CLID;
	}

	public String getClass_tool() {
		return class_tool;
	}

	public void setClass_tool(String class_tool) {
		this.class_tool = class_tool;
	}

	public int getIsShow() {
		return IsShow;
	}

	public void setIsShow(int isShow) {
		IsShow = isShow;
	}

	public String getUserAccount() {
		return UserAccount;
	}

	public void setUserAccount(String userAccount) {
		UserAccount = userAccount;
	}

	public long getSerial() {
		return Serial;
	}

	public void setSerial(long Serial) {
		this.Serial = Serial;
	}

	public String getConfuserPwd() {
		return ConfuserPwd;
	}

	public void setConfuserPwd(String confuserPwd) {
		ConfuserPwd = confuserPwd;
	}

	public List<CommentBean> getComment() {
		return Comment;
	}

	public void setComment(List<CommentBean> comment) {
		Comment = comment;
	}

	/**
	 * Declares no fields, so each element of Comment carries no data of its own.
	 */
	public static class CommentBean
	{
	}

	/**
	 * Declared after its accessors; getComment() returns null until setComment is called.
	 */
	private List<CommentBean> Comment;
}
