/*
 * Groups a title, contents and a list of album records. Each AlbumListBean reports type
 * CONTENT_ITEM, so it can sit in a multi-type list beside header beans that report 1.
 */
package com.syvotix.apps.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class StudyClassifyListBean extends BaseBean {

	private String TopicName; // 专辑名称，有可能没有
	private String Contents;
	/**
	 * getAlbumList hands back this same list and setAlbumList keeps the given reference, so no
	 * copy is made and null passes through.
	 */
	private List<AlbumListBean> AlbumList;

	public String getContents() {
		return Contents;
	}

	public String getTopicName() {
		return TopicName;
	}

	public void setContents(String contents) {
		Contents = contents;
	}

	public void setTopicName(String topicName) {
		TopicName = topicName;
	}

	public List<AlbumListBean> getAlbumList() {
		return AlbumList;
	}

	public void setAlbumList(List<AlbumListBean> albumList) {
		AlbumList = albumList;
	}

	/**
	 * Implements MultiItemEntity so that a multi-type adapter can read its type; the two constants
	 * name the type values used for content and header rows.
	 */
	public static class AlbumListBean implements MultiItemEntity {
		// 普通内容
		public final static int CONTENT_ITEM = 0;
		// 段落
		public final static int HEAD_ITEM = 1;

		private String AlbumDesc; // 专辑描述，有可能没有
		private int AlbumID; // 专辑ID
		private String AlbumName; // 专辑名称
		private String AlbumPoster; // 专辑图片
		private int IsVIP;
		private int allcount; // 总共集数
		/**
		 * successcount and allcount are separate ints with no check between them, so progress such
		 * as 3 of 10 is read from both, and an allcount of 0 must be guarded before dividing.
		 */
		private int successcount; // 完成集数

		public String getAlbumDesc() {
			return AlbumDesc;
		}

		public void setAlbumDesc(String albumDesc) {
			AlbumDesc = albumDesc;
		}

		public int getAlbumID() {
			return AlbumID;
		}

		public void setAlbumID(int albumID) {
			AlbumID = albumID;
		}

		public String getAlbumName() {
			return AlbumName;
		}

		public void setAlbumName(String albumName) {
			AlbumName = albumName;
		}

		public String getAlbumPoster() {
			return AlbumPoster;
		}

		public void setAlbumPoster(String albumPoster) {
			AlbumPoster = albumPoster;
		}

		public int getIsVIP() {
			return IsVIP;
		}

		public void setIsVIP(int isVIP) {
			IsVIP = isVIP;
		}

		public int getAllcount() {
			return allcount;
		}

		public void setAllcount(int allcount) {
			this.allcount = allcount;
		}

		public int getSuccesscount() {
			return successcount;
		}

		public void setSuccesscount(int successcount) {
			this.successcount = successcount;
		}

		@Override
		public int getItemType() {
			return CONTENT_ITEM;
		}
	}
}
