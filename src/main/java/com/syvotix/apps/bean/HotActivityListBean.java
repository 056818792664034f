/*
 * Wraps one list of ActivityNoticeBean entries from SystemMessageCountListBean.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class HotActivityListBean
{
	public List<SystemMessageCountListBean.ActivityNoticeBean> ActivityNotice;

}
