/*
 * Holds one tag category, an integer id and a display name, together with a list of CateItemBean
 * entries that each pair a tag id with a tag name. Both classes are plain mutable beans: no
 * constructor assigns anything, so ints start at 0 and references at null until their setters run.
 */
package com.syvotix.classtool.export.classtool;

import java.io.Serializable;
import java.util.List;

/**
 * A category of past-class tags with its items. It is Serializable, and so is the nested
 * CateItemBean.
 */
public class PastClassTag implements Serializable {

    private int CateId;
    private String CateName;
    /**
     * The getter and setter pass this list reference through unchanged, so a caller that edits the
     * returned list edits this object's list.
     */
    private List<CateItemBean> CateItem;

    public int getCateId() {
        return CateId;
    }

    public void setCateId(int CateId) {
        this.CateId = CateId;
    }

    public String getCateName() {
        return CateName;
    }

    public void setCateName(String CateName) {
        this.CateName = CateName;
    }

    public List<CateItemBean> getCateItem() {
        return CateItem;
    }

    public void setCateItem(List<CateItemBean> CateItem) {
        this.CateItem = CateItem;
    }

    @Override
    public String toString() {
        // The items are printed through the list's own toString, which calls CateItemBean.toString
        // for each entry; a null list prints as null.
        return "PastClassTag{" +
                "CateId=" + CateId +
                ", CateName='" + CateName + '\'' +
                ", CateItem=" + CateItem +
                '}';
    }

    public static class CateItemBean implements Serializable {

        private int TagID;
        private String TagName;

        public int getTagID() {
            return TagID;
        }

        public void setTagID(int TagID) {
            this.TagID = TagID;
        }

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String TagName) {
            this.TagName = TagName;
        }

        @Override
        public String toString() {
            return "CateItemBean{" +
                    "TagID=" + TagID +
                    ", TagName='" + TagName + '\'' +
                    '}';
        }
    }
}
