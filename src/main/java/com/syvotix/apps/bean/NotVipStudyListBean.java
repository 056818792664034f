/*
 * Holds iscancel, servertime, qrcode, wechatnumber and a list of NotVipbookItemBean.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class NotVipStudyListBean
{
	public int iscancel;
	public String servertime;
	public String qrcode;
	public String wechatnumber;
	public List<NotVipbookItemBean> list;

}
