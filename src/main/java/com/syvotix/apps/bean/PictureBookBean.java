/*
 * Models one page of a paged list of picture-book entries: paging counters, a flag for a further
 * page, and the Items list of nested ItemsBean records. The outer and nested classes only store
 * values through private fields with getters and setters. No logic ties the counters to each other
 * or to the size of the list.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class PictureBookBean {

	/**
	 * Field names start with capitals and each setter parameter has the same name, so the setters
	 * need this. to reach the field; without it the parameter would just be assigned to itself.
	 */
	private int PageIndex;
	private int PageSize;
	private int TotalCount;
	private int TotalPages;
	private int IndexFrom;
	/**
	 * HasNextPage, PageIndex, TotalPages and TotalCount are independent values, and nothing here
	 * checks them against each other. For example, PageIndex 3 with TotalPages 3 still returns
	 * whatever HasNextPage was set to.
	 */
	private boolean HasNextPage;

	private List<ItemsBean> Items;

	public int getPageIndex() {
		return PageIndex;
	}

	public void setPageIndex(int PageIndex) {
		this.PageIndex = PageIndex;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int PageSize) {
		this.PageSize = PageSize;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int TotalCount) {
		this.TotalCount = TotalCount;
	}

	public int getTotalPages() {
		return TotalPages;
	}

	public void setTotalPages(int TotalPages) {
		this.TotalPages = TotalPages;
	}

	public int getIndexFrom() {
		return IndexFrom;
	}

	public void setIndexFrom(int IndexFrom) {
		this.IndexFrom = IndexFrom;
	}

	public boolean isHasNextPage() {
		return HasNextPage;
	}

	public void setHasNextPage(boolean HasNextPage) {
		this.HasNextPage = HasNextPage;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show in this bean; it
	 * is null until setItems runs or a parser fills it.
	 */
	public List<ItemsBean> getItems() {
		return Items;
	}

	/**
	 * Keeps a reference to the given list rather than copying it, and accepts null.
	 */
	public void setItems(List<ItemsBean> Items) {
		this.Items = Items;
	}

	/**
	 * Static nested, so it can be created without an outer PictureBookBean; each instance holds
	 * the fields of one picture-book entry.
	 */
	public static class ItemsBean {
		private int ID;
		private String PName;
		private int PLevel;
		private String PImgPath;
		private int CoreWordNum;
		private int ReadingQuantitys;
		private int Sort;
		private int State;
		private int AppTageID;
		private String CreateDate;
		private int CreateUID;
		/**
		 * UpdateDate, UpdateUID and PNameAudio are typed Object, so any value can be stored; code
		 * reading them must check the runtime type before casting.
		 */
		private Object UpdateDate;
		private Object UpdateUID;
		private String ShareImg;
		private String CBackgroundImg;
		private Object PNameAudio;
		private int ThemeID;
		private String PName_En;
		private String ImgAlertMsg;
		private int Money;
		private String AlertVipMsg;
		private String Unit;

		public int getID() {
			return ID;
		}

		public void setID(int ID) {
			this.ID = ID;
		}

		public String getPName() {
			return PName;
		}

		public void setPName(String PName) {
			this.PName = PName;
		}

		public int getPLevel() {
			return PLevel;
		}

		public void setPLevel(int PLevel) {
			this.PLevel = PLevel;
		}

		public String getPImgPath() {
			return PImgPath;
		}

		public void setPImgPath(String PImgPath) {
			this.PImgPath = PImgPath;
		}

		public int getCoreWordNum() {
			return CoreWordNum;
		}

		public void setCoreWordNum(int CoreWordNum) {
			this.CoreWordNum = CoreWordNum;
		}

		public int getReadingQuantitys() {
			return ReadingQuantitys;
		}

		public void setReadingQuantitys(int ReadingQuantitys) {
			this.ReadingQuantitys = ReadingQuantitys;
		}

		public int getSort() {
			return Sort;
		}

		public void setSort(int Sort) {
			this.Sort = Sort;
		}

		public int getState() {
			return State;
		}

		public void setState(int State) {
			this.State = State;
		}

		public int getAppTageID() {
			return AppTageID;
		}

		public void setAppTageID(int AppTageID) {
			this.AppTageID = AppTageID;
		}

		public String getCreateDate() {
			return CreateDate;
		}

		public void setCreateDate(String CreateDate) {
			this.CreateDate = CreateDate;
		}

		public int getCreateUID() {
			return CreateUID;
		}

		public void setCreateUID(int CreateUID) {
			this.CreateUID = CreateUID;
		}

		public Object getUpdateDate() {
			return UpdateDate;
		}

		public void setUpdateDate(Object UpdateDate) {
			this.UpdateDate = UpdateDate;
		}

		public Object getUpdateUID() {
			return UpdateUID;
		}

		public void setUpdateUID(Object UpdateUID) {
			this.UpdateUID = UpdateUID;
		}

		public String getShareImg() {
			return ShareImg;
		}

		public void setShareImg(String ShareImg) {
			this.ShareImg = ShareImg;
		}

		public String getCBackgroundImg() {
			return CBackgroundImg;
		}

		public void setCBackgroundImg(String CBackgroundImg) {
			this.CBackgroundImg = CBackgroundImg;
		}

		public Object getPNameAudio() {
			return PNameAudio;
		}

		public void setPNameAudio(Object PNameAudio) {
			this.PNameAudio = PNameAudio;
		}

		public int getThemeID() {
			return ThemeID;
		}

		public void setThemeID(int ThemeID) {
			this.ThemeID = ThemeID;
		}

		/**
		 * The getter and setter keep the underscore from PName_En, so the property name that
		 * reflection-based tools see includes it.
		 */
		public String getPName_En() {
			return PName_En;
		}

		public void setPName_En(String PName_En) {
			this.PName_En = PName_En;
		}

		public String getImgAlertMsg() {
			return ImgAlertMsg;
		}

		public void setImgAlertMsg(String ImgAlertMsg) {
			this.ImgAlertMsg = ImgAlertMsg;
		}

		public int getMoney() {
			return Money;
		}

		public void setMoney(int Money) {
			this.Money = Money;
		}

		public String getAlertVipMsg() {
			return AlertVipMsg;
		}

		public void setAlertVipMsg(String AlertVipMsg) {
			this.AlertVipMsg = AlertVipMsg;
		}

		public String getUnit() {
			return Unit;
		}

		public void setUnit(String Unit) {
			this.Unit = Unit;
		}
	}
}
