/*
 * Wraps a list of the system notice records defined in SystemMessageCountListBean.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class SystemNoticeListBean {

	public List<SystemMessageCountListBean.SystemNoticeBean> SystemNotice;


}
