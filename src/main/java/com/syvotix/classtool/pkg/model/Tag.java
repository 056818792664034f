/*
 * Holds two tag lists that share the element type TagsListBean. One is exposed as getTagsList and
 * setTagsList over the field CateList, the other through getLevelList only.
 */
package com.syvotix.classtool.pkg.model;

import java.util.List;

public class Tag {
    private List<TagsListBean> CateList;
    /**
     * Has a getter but no setter, so it stays null unless it is filled another way.
     */
    private List<TagsListBean> levelList;

    public List<TagsListBean> getLevelList() {
        return levelList;
    }

    public List<TagsListBean> getTagsList() {
        return CateList;
    }

    public void setTagsList(List<TagsListBean> tagsList) {
        CateList = tagsList;
    }

    public static class TagsListBean{
        /// 标签ID
        private int TagID;
        /// 标签名称
        private String TagName;

        /**
         * The only constructor needs both values, so code cannot build a bean without an ID and a
         * name.
         */
        public TagsListBean(int TagID,String TagName){
            this.TagID = TagID;
            this.TagName = TagName;
        }

        public int getTagID() {
            return TagID;
        }

        public void setTagID(int tagID) {
            TagID = tagID;
        }

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String tagName) {
            TagName = tagName;
        }
    }
}
