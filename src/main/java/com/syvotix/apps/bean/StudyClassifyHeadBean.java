/*
 * Holds a title and contents for a header row and reports item type 1, the same value as
 * HEAD_ITEM, so a multi-type list can tell it apart from album rows, which report 0.
 */
package com.syvotix.apps.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudyClassifyHeadBean implements MultiItemEntity {

	private String TopicName; // 专辑名称，有可能没有
	private String Contents;

	@Override public int getItemType() {
		return 1;
	}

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
}
