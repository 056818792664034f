/*
 * Holds a search type and a list of prize records.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class GetRewardRecordBean
{
	/**
	 * Starts at -1 until setSearchType assigns a value.
	 */
	private int searchType = -1;
	public List<LuckDrawPrizeListBean> LuckDrawPrizeList;

	public int getSearchType()
	{
		return searchType;
	}

	public void setSearchType(int searchType)
	{
		this.searchType = searchType;
	}

	/**
	 * Every field is public with no accessors; entries are read and written directly.
	 */
	public static class LuckDrawPrizeListBean
	{
		/**
		 * ActivityTitle : 活动一
		 * CreateTime :
		 * ExpiryDate :
		 * IsExpiry : true
		 * LuckDrawId : 139
		 * MinimumConsumption : 满100元可用
		 * PhoneCode :
		 * PrizeType : 1
		 * PrizeUrl : https://weixin.qq.com/
		 * State : 0
		 * TermOfValidity : -1010
		 * Title : 活动标题1
		 */

		public String ActivityTitle;
		public String CreateTime;
		public String ExpiryDate;
		public boolean IsExpiry;
		public int LuckDrawId;
		public String MinimumConsumption;
		public String PhoneCode;
		public int PrizeType;
		public String PrizeUrl;
		public int State;
		public int TermOfValidity;
		public String Title;
	}
}
