package com.syvotix.apps.bean;

public class SystemMessageCount {

	/**
	 * Kept as a plain int, so values outside the three listed are stored unchanged.
	 */
	public int typeid;// SystemNoticeType==1,//系统消息 ActivityNoticeType ==2, //活动通知
						// AppClassType == 3, //特色课堂
	public int unread;// 获取该专辑未读信息数量
	public String latestnews;// 最新消息
	public int latestnewsid;// 最新消息ID
}
