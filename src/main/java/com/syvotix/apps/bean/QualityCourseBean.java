/*
 * Models one page of a paged list of course topics: paging counters, a next-page flag and the
 * Items list of nested ItemsBean records. Each record holds ids and names for a topic and two
 * levels of category, plus text, image, price and alert fields. Both classes only store values
 * behind private fields and plain accessors.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class QualityCourseBean {

	private int PageIndex;
	private int PageSize;
	private int TotalCount;
	private int TotalPages;
	private int IndexFrom;
	private boolean HasNextPage;

	/**
	 * getItems returns this same list and setItems stores the given reference, so the bean and its
	 * caller share one list, and either side may see null.
	 */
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

	public List<ItemsBean> getItems() {
		return Items;
	}

	public void setItems(List<ItemsBean> Items) {
		this.Items = Items;
	}

	/**
	 * Static nested, so it can be built on its own; each instance stands for one topic in Items.
	 */
	public static class ItemsBean {
		private int TopicID;
		/**
		 * BigCateId and CateId pair with BigCateName and CateName, but each is set separately, so
		 * an id and its name match only if whoever fills them keeps them together.
		 */
		private int BigCateId;
		private int CateId;
		private String CateName;
		private String BigCateName;
		private String TopicName;
		private String Contents;
		private int States;
		private int SortNo;
		private String ImageUrl;
		private String ImgAlertMsg;
		private int Money;
		private String Unit;
		private String AlertVipMsg;

		public int getTopicID() {
			return TopicID;
		}

		public void setTopicID(int TopicID) {
			this.TopicID = TopicID;
		}

		public String getBigCateName() {
			return BigCateName;
		}

		public void setBigCateName(String BigCateName) {
			this.BigCateName = BigCateName;
		}

		public String getCateName() {
			return CateName;
		}

		public void setCateName(String CateName) {
			this.CateName = CateName;
		}

		public String getTopicName() {
			return TopicName;
		}

		public void setTopicName(String TopicName) {
			this.TopicName = TopicName;
		}

		public String getContents() {
			return Contents;
		}

		public void setContents(String Contents) {
			this.Contents = Contents;
		}

		public int getStates() {
			return States;
		}

		public void setStates(int States) {
			this.States = States;
		}

		public int getSortNo() {
			return SortNo;
		}

		public void setSortNo(int SortNo) {
			this.SortNo = SortNo;
		}

		public String getImageUrl() {
			return ImageUrl;
		}

		public void setImageUrl(String ImageUrl) {
			this.ImageUrl = ImageUrl;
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

		public String getUnit() {
			return Unit;
		}

		public void setUnit(String Unit) {
			this.Unit = Unit;
		}

		public String getAlertVipMsg() {
			return AlertVipMsg;
		}

		public void setAlertVipMsg(String AlertVipMsg) {
			this.AlertVipMsg = AlertVipMsg;
		}

		/**
		 * The accessors for the two category ids sit at the end of the class but behave like the
		 * rest, returning or replacing the int as is.
		 */
		public int getBigCateId() {
			return BigCateId;
		}

		public void setBigCateId(int BigCateId) {
			this.BigCateId = BigCateId;
		}

		public int getCateId() {
			return CateId;
		}

		public void setCateId(int CateId) {
			this.CateId = CateId;
		}
	}
}
