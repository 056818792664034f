/*
 * Serializable base for response beans, carrying ErrorCode and Msg with accessors. toString uses
 * Gson on the runtime class, so subclass fields appear in the JSON too.
 */
package com.syvotix.apps.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseBean implements Serializable {

	/**
	 * 统一的 codeerror字段, msg字段.
	 */
	/**
	 * 接口错误时的返回码
	 */
	protected int ErrorCode;
	/**
	 * 响应的消息： 1、失败时,描述错误原因 2、成功时,描述成功信息
	 */
	protected String Msg;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	public int getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(int errorCode) {
		this.ErrorCode = errorCode;
	}

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String msg) {
		this.Msg = msg;
	}

}
