/*
 * Holds a status code, its message and a user id in private fields, exposed through plain getters
 * and setters.
 */
package com.syvotix.apps.bean;

public class ReturnStatusBean {

	private int ReturnStatus;// 状态码
	private String StatusMsg;// 错误信息
	/**
	 * UID is a long, so ids beyond the int range still fit.
	 */
	private long UID;// 用户id

	public long getUID() {
		return UID;
	}

	public void setUID(long uID) {
		UID = uID;
	}

	public int getReturnStatus() {
		return ReturnStatus;
	}

	public void setReturnStatus(int returnStatus) {
		ReturnStatus = returnStatus;
	}

	public String getStatusMsg() {
		return StatusMsg;
	}

	public void setStatusMsg(String statusMsg) {
		StatusMsg = statusMsg;
	}

}
