/*
 * Holds one second-level category entry, a content label ID and a content name, with plain getters
 * and setters. Instances fill the list kept by AlbumCategoryFirstEntity.
 */
package com.syvotix.classtool.pkg.model;

// 专辑分类
public class AlbumCategorySecondEntity {
    private int ContentLableID;
    private String ContentName;

    public int getContentLableID() {
        return ContentLableID;
    }

    public void setContentLableID(int contentLableID) {
        ContentLableID = contentLableID;
    }

    public String getContentName() {
        return ContentName;
    }

    public void setContentName(String contentName) {
        ContentName = contentName;
    }
}
